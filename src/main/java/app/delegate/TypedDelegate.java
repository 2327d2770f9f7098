package app.delegate;

import ambientlight.UiTask;

import app.callback.AnimatorHolder;
import app.callback.SnapshotConfig;
import app.callback.SnapshotOptions;
import app.callback.SnapshotState;

import app.club.creation.CreationActionListener;
import app.competition.FormItemHost;
import app.competition.ThreadFormViewHolder;
import app.conversion.ui.MedalDetailDialog;
import navigation.ActivityNavigator;
import app.navigation.CompositionNavigator;
import app.navigation.UserPageNavigator;
import app.publish.holder.BaseItemHolder;
import app.publish.holder.EditTextHolder;
import app.publish.holder.ItemListener;
import app.publish.holder.TitleHolder;
import app.scroll2.ScrollOffsetAnimator;
import app.task.TaskItem;
import app.ui.contract.ActivityContextProvider;
import app.viewutils.ViewUtils;
import app.widget.picker.ValueChangeListener;
import app.zoom.ViewListener;
import app.zoom.ViewStateListener;

import upload.Attachment;

import util.ViewInflater;

import decoder.DecoderOptions;
import decoder.DecoderSet;

import format.ValueFormatter;

import image.ImageSizes;
import image.ValueSupplier;

import labels.LabelProvider;

import media.MediaUtil;


import photography.CompositionDetailFragment;

import refresh.RefreshComponent;
import refresh.RefreshFooter;
import refresh.RefreshHeader;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import refreshstate.SpinnerBehavior;

import rtsp.RtspHeaders;

import snapshot.SnapshotFactory;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.i1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.load.data.DataRewinder;
import com.google.common.collect.D_2;
import com.google.common.collect.T_2;
import com.google.common.collect.U_2;
import com.google.common.collect.W_2;
import com.google.common.collect.j0_2;
import com.google.common.collect.t_2;
import com.google.common.collect.x_2;
import com.torviria.core.blur.IBlurSetCallback;
import com.torviria.core.blur.VBlurLinearLayout;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.smartrefresh.VSmartRefreshLayout;
import com.torviria.widget.smartrefresh.simple.SimpleComponent;
import com.torviria.widget.tabs.VTabLayout;
import com.torviria.widget.timepicker.VLunarDatePicker;
import com.vivo.club.Beans.MedalItemData;
import com.vivo.club.Beans.NewCreationData;
import com.vivo.club.Beans.User;
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity;
import com.vivo.club.OperationalActivities.photography.detail.PhotographyCompositionDetailActivity;
import com.vivo.club.OperationalActivities.photography.searchs.PhotographySearchMainActivity;
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;
import com.vivo.club.userDetail.UserDetailMainActivity;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.thread.publish.ITopicItem;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One class serves many unrelated roles. The role is picked by type, or by which interface method
 * is called, and each method casts target to the class that role needs. Calling a method meant for
 * another role fails with ClassCastException.
 */
public class TypedDelegate implements SnapshotFactory, FormItemHost, IBlurSetCallback, ItemListener, DataRewinder,
        CreationActionListener, ViewListener, ActivityContextProvider, ValueChangeListener, LabelProvider,
        ViewStateListener, ValueSupplier, OssTaskCallback {
    /**
     * Set only by getSingleton, which always creates it with type 0.
     */
    public static TypedDelegate instance;

    // Selects which role this instance plays and what the target holds
    public int type;
    public Object target;

    /**
     * Types 9, 14 and 28 get their own targets. Every other type, including 0, falls through to
     * the default branch.
     */
    public TypedDelegate(int i) {
        this.type = i;
        switch (i) {
            case 9: {
                char[] chars = ImageSizes.charTable;
                this.target = new ArrayDeque(0);
                return;
            }
            // A type-14 delegate wraps a type-28 delegate, which holds the multimap. addHeader
            // reaches the map through two levels, so it works only on type 14.
            case 14:
                this.target = new TypedDelegate(28);
                return;
            case 28:
                this.target = x_2.a();
                return;
            default: {
                HandlerThread handlerThread = UploadWorker.workerThread;
                this.target = new j0_2(8);
                return;
            }
        }
    }

    /**
     * Target is stored as given. Nothing checks that it suits the role chosen by the type.
     */
    public TypedDelegate(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Builds a type-14 header set from the user agent and CSeq. The Session header is added only
     * when sessionId is non-null. CSeq is stored as decimal text, so 3 becomes "3".
     */
    public TypedDelegate(int cseq, String userAgent, String sessionId) {
        this(14);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cseq));
        if (sessionId != null) {
            addHeader("Session", sessionId);
        }
    }

    /**
     * The flag is ignored and target stays null. The null-checking forwarders then answer false or
     * null, or do nothing.
     */
    public TypedDelegate(int i, boolean flag) {
        this.type = i;
    }

    /**
     * Client limits: 3 requests at once, 50000 ms socket and connect timeouts, and a log cap of
     * 3145728 bytes (3 × 1024 × 1024). Failed requests are retried up to 3 times. CRC64 checking
     * is on. Credentials come from the STS token triple.
     */
    public static OSSClient createOssClient(Context context, String endpoint, String accessKeyId, String accessKeySecret, String securityToken) {
        // Turns on SDK logging for the whole process, not only for this client.
        OSSLog.enableLog();
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setMaxConcurrentRequest(3);
        clientConfiguration.setSocketTimeout(50000);
        clientConfiguration.setConnectionTimeout(50000);
        clientConfiguration.setMaxLogSize(3145728);
        clientConfiguration.setMaxErrorRetry(3);
        ArrayList arrayList = new ArrayList();
        arrayList.add("cname");
        clientConfiguration.setCustomCnameExcludeList(arrayList);
        clientConfiguration.setProxyHost("yourProxyHost");
        clientConfiguration.setProxyPort(8080);
        clientConfiguration.setUserAgentMark("yourUserAgent");
        clientConfiguration.setHttpDnsEnable(true);
        clientConfiguration.setCheckCRC64(true);
        clientConfiguration.setFollowRedirectsEnable(true);
        DecoderOptions decoderOptions = new DecoderOptions();
        clientConfiguration.setOkHttpClient(new DecoderSet(decoderOptions));
        return new OSSClient(context, endpoint, new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken), clientConfiguration);
    }

    /**
     * Lazily creates one type-0 delegate and returns its target. The cast holds because type 0
     * takes the default constructor branch, which stores a j0_2.
     */
    public static j0_2 getSingleton() {
        if (instance == null) {
            synchronized (TypedDelegate.class) {
                if (instance == null) {
                    instance = new TypedDelegate(0);
                }
            }
        }
        return (j0_2) instance.target;
    }

    /**
     * A null target reports the item as disabled. isRequired below reports false the same way.
     */
    @Override
    public boolean isEnabled() {
        FormItemHost formItemHost = (FormItemHost) this.target;
        if (formItemHost == null) {
            return false;
        }
        return formItemHost.isEnabled();
    }

    @Override
    public boolean isRequired() {
        FormItemHost formItemHost = (FormItemHost) this.target;
        if (formItemHost == null) {
            return false;
        }
        return formItemHost.isRequired();
    }

    /**
     * Copies the seven fields a to g into a SnapshotState. Each field must already hold the type
     * it is cast to, or the cast throws.
     */
    @Override
    public Object createSnapshot() {
        i1_2 source = (i1_2) this.target;
        return new SnapshotState((TaskItem) source.a, (TaskItem) source.b, (TaskItem) source.c, (TaskItem) source.d, (SnapshotConfig) source.e, (SnapshotOptions) source.f, (AnimatorHolder) source.g);
    }

    /**
     * All ItemListener forwarders treat a null target as having no listener. Void ones return,
     * queries give false or null.
     */
    @Override
    public void onItemDelete(BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemDelete(baseItemHolder);
    }

    /**
     * obj must be an Integer. A null obj throws NullPointerException when it is unboxed.
     */
    @Override
    public String lookupLabel(Object obj) {
        int intValue = (Integer) obj;
        return ((ValueFormatter) this.target).format(intValue);
    }

    /**
     * The OssTaskCallback forwarders do not check for null, unlike the ItemListener ones. A null
     * target throws NullPointerException.
     */
    @Override
    public void onSuccess(PutObjectResult putObjectResult) {
        ((OssTaskCallback) this.target).onSuccess(putObjectResult);
    }

    @Override
    public void onItemSelect(BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemSelect(baseItemHolder);
    }

    @Override
    public void onValueChanged(String str, ThreadFormViewHolder threadFormViewHolder) {
        FormItemHost formItemHost = (FormItemHost) this.target;
        if (formItemHost == null) {
            return;
        }
        formItemHost.onValueChanged(str, threadFormViewHolder);
    }

    /**
     * getActivity2 and getContext both require the target to be a
     * PhotographyCompetitionMainActivity.
     */
    @Override
    public Activity getActivity2() {
        return (PhotographyCompetitionMainActivity) this.target;
    }

    @Override
    public void onItemClick(BaseItemHolder baseItemHolder, int position) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemClick(baseItemHolder, position);
    }

    /**
     * The user page opens only when the creation has a user. Its code is passed under
     * "user_code_key".
     */
    @Override
    public void onUserClick(NewCreationData newCreationData) {
        User user = newCreationData.getUser();
        if (user != null) {
            Bundle bundle = new Bundle();
            bundle.putString("user_code_key", user.getCode());
            UserPageNavigator.openUserPage((PhotographySearchMainActivity) this.target, bundle);
        }
    }

    /**
     * Type 5 forwards the blur result to a VBlurLinearLayout. Any other type updates a VTabLayout
     * instead.
     */
    @Override
    public void onBlurSet(boolean result) {
        switch (this.type) {
            case 5: {
                boolean debugLog = TorviRiaLog.debugEnabled;
                VBlurLinearLayout blurLayout = (VBlurLinearLayout) this.target;
                if (debugLog) {
                    ViewInflater.appendAndLog(new StringBuilder("blurBackgroundCustomized-result:").append(result).append(",blurAlpha:"),
                            blurLayout.d, "VBlurLinearLayout");
                }
                VBlurLinearLayout.a(blurLayout, result);
                return;
            }
            default: {
                VTabLayout vTabLayout = (VTabLayout) this.target;
                // x2 holds the inverse of the result. A failed blur also resets the background
                // color, but only when X0 is false.
                vTabLayout.x2 = !result;
                if (!result && !vTabLayout.X0) {
                    vTabLayout.setBackgroundColorResId(vTabLayout.u2);
                }
                return;
            }
        }
    }

    @Override
    public void onItemDetached(BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemDetached(baseItemHolder);
    }

    @Override
    public void onComplete() {
        ((OssTaskCallback) this.target).onComplete();
    }

    @Override
    public void onItemTouch(BaseItemHolder baseItemHolder, View view, boolean touched) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemTouch(baseItemHolder, view, touched);
    }

    @Override
    public void onProgress(int progress) {
        ((OssTaskCallback) this.target).onProgress(progress);
    }

    @Override
    public void onItemBound(Attachment attachment, BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemBound(attachment, baseItemHolder);
    }

    // Header names are normalized, values trimmed, before being stored in the multimap
    public void addHeader(String name, String value) {
        // Trimming comes before normalization, so surrounding spaces never reach normalizeName. A
        // null name or value throws NullPointerException.
        String headerName = RtspHeaders.normalizeName(name.trim());
        String headerValue = value.trim();
        ((TypedDelegate) this.target).addEntry(headerName, headerValue);
    }

    /**
     * Each line is split at its first colon, and one following whitespace character is dropped.
     * "CSeq: 2" gives "CSeq" and "2". "Session:ab:cd" keeps "ab:cd" because of the limit of 2.
     * "Name:" gives an empty value. Lines without a colon are skipped.
     */
    public void addHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String header = (String) list.get(i);
            int apiLevel = MediaUtil.apiLevel;
            String[] split = header.split(":\\s?", 2);
            if (split.length == 2) {
                addHeader(split[0], split[1]);
            }
        }
    }

    /**
     * Animates the spinner to offset with no delay, using the layout's own z and f_2.
     * setRefreshState(None) uses it to return to rest.
     */
    public ValueAnimator animateToOffset(int offset) {
        VSmartRefreshLayout vSmartRefreshLayout = (VSmartRefreshLayout) this.target;
        return vSmartRefreshLayout.n(offset, 0, vSmartRefreshLayout.z, vSmartRefreshLayout.f_2);
    }

    public RtspHeaders createLoader() {
        return new RtspHeaders(this);
    }

    /**
     * An empty map yields the shared D_2.f. Otherwise each key's values pass through T_2.j and
     * keys that come out empty are dropped. size counts all kept values, so {A:[1,2], B:[3]} gives
     * 3.
     */
    public U_2 copyMultimap() {
        Set entrySet = ((x_2) this.target).entrySet();
        U_2 result;
        if (((AbstractCollection) entrySet).isEmpty()) {
            result = D_2.f;
        } else {
            com.google.common.collect.v_2 entries = (com.google.common.collect.v_2) entrySet;
            W_2 builder = new W_2(entries.b.size());
            int size = 0;
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                Object key = entry.getKey();
                AbstractCollection values = T_2.j((Collection) entry.getValue());
                if (!values.isEmpty()) {
                    builder.c(key, values);
                    size = values.size() + size;
                }
            }
            result = new U_2(builder.a(true), size);
        }
        return result;
    }

    /**
     * Does nothing without a target view. Otherwise it hides the soft keyboard for that view's
     * window.
     */
    public void hideKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void moveSpinner(int spinner, boolean isDragging) {
        VSmartRefreshLayout layout = (VSmartRefreshLayout) this.target;
        // Unchanged offset only matters while a component follows the drag
        if (layout.b == spinner) {
            RefreshHeader header = layout.M0;
            if (header == null || !((SimpleComponent) header).g()) {
                RefreshFooter footer = layout.N0;
                if (footer == null || !((SimpleComponent) footer).g()) {
                    return;
                }
            }
        }
        // The old offset is kept before layout.b is overwritten. Later steps compare the two to
        // decide whether anything moved.
        int oldSpinner = layout.b;
        layout.b = spinner;
        // State changes happen only while dragging, and only when the vice state is dragging or
        // opening.
        if (isDragging) {
            RefreshState viceState = layout.T0;
            if (viceState.isDragging || viceState.isOpening) {
                float headerTriggerRate = layout.I0;
                TypedDelegate kernel;
                RefreshState nextState;
                // A trigger rate below 10 is a multiple of the header height, and 10 or more is
                // taken as pixels. Rate 1.0 with height 200 triggers at 200. Rate 150 triggers at
                // 150.
                if (spinner > (headerTriggerRate < 10.0F ? headerTriggerRate * layout.v0 : headerTriggerRate)) {
                    // ReleaseToRefresh is not set over ReleaseToTwoLevel, so a two-level release
                    // is not downgraded.
                    if (layout.S0 != RefreshState.ReleaseToTwoLevel) {
                        kernel = layout.R0;
                        nextState = RefreshState.ReleaseToRefresh;
                        kernel.setRefreshState(nextState);
                    }
                } else {
                    float footerTriggerRate = layout.J0;
                    // Mirrors the header test for the footer using the negative offset. Load
                    // states are never entered while U is set.
                    if (-spinner > (footerTriggerRate < 10.0F ? footerTriggerRate * layout.y0 : footerTriggerRate) && !layout.U) {
                        kernel = layout.R0;
                        nextState = RefreshState.ReleaseToLoad;
                        kernel.setRefreshState(nextState);
                    } else if (spinner < 0 && !layout.U) {
                        kernel = layout.R0;
                        nextState = RefreshState.PullUpToLoad;
                        kernel.setRefreshState(nextState);
                    } else if (spinner > 0) {
                        kernel = layout.R0;
                        nextState = RefreshState.PullDownToRefresh;
                        kernel.setRefreshState(nextState);
                    }
                }
            }
        }
        ScrollOffsetAnimator content = layout.O0;
        SpinnerBehavior translate = SpinnerBehavior.TRANSLATE;
        int noShift = 0;
        if (content != null) {
            int offset;
            int moved;
            // Positive offsets move the content only when u(F, M0) allows it. Returning from a
            // negative offset still counts as moved, with offset 0, so the content is reset.
            if (spinner >= 0) {
                if (layout.u(layout.F, layout.M0)) {
                    offset = spinner;
                    moved = 1;
                } else if (oldSpinner >= 0) {
                    offset = 0;
                    moved = 0;
                } else {
                    offset = 0;
                    moved = 1;
                }
            } else {
                offset = 0;
                moved = 0;
            }
            // At offset 0 both blocks run. A drop from a positive old offset marks the content as
            // moved so it is reset.
            if (spinner <= 0) {
                if (layout.u(layout.G, layout.N0)) {
                    offset = spinner;
                    moved = 1;
                } else if (oldSpinner > 0) {
                    moved = 1;
                }
            }
            if (moved != 0) {
                layout.O0.updateTranslations(offset, layout.s, layout.t);
                // The footer follows the content here, with its translation clamped at 0 or more.
                if (layout.U && layout.V && layout.H) {
                    RefreshComponent footer = layout.N0;
                    if (footer instanceof RefreshFooter && footer.getSpinnerStyle() == translate && layout.t(layout.C)) {
                        layout.N0.getView().setTranslationY(Math.max(0, offset));
                    }
                }
                boolean clipHeader = layout.D;
                SpinnerBehavior fixedBehind = SpinnerBehavior.FIXED_BEHIND;
                RefreshComponent header;
                int headerClip;
                // The header needs a redraw when D is set and it is fixed behind, or when a color
                // was set for it through setComponentState.
                if ((!clipHeader || (header = layout.M0) == null || header.getSpinnerStyle() != fixedBehind) && layout.W0 == 0) {
                    headerClip = 0;
                } else {
                    headerClip = 1;
                }
                RefreshComponent footerComponent;
                int footerClip;
                if ((!layout.E || (footerComponent = layout.N0) == null || footerComponent.getSpinnerStyle() != fixedBehind) && layout.X0 == 0) {
                    footerClip = 0;
                } else {
                    footerClip = 1;
                }
                // Redraws only when a clipped region is on the side that moved or was just left.
                if (headerClip != 0 && (offset >= 0 || oldSpinner > 0) || footerClip != 0 && (offset <= 0 || oldSpinner < 0)) {
                    layout.invalidate();
                }
            }
        }
        // Header work is skipped when the offset stays on the footer side, or when there is no
        // header.
        if (spinner < 0 && oldSpinner <= 0 || layout.M0 == null) {
            if ((spinner >= 0 || oldSpinner > 0) && layout.M0 == null && layout.N) {
                Math.max(spinner, 0);
                Math.max(spinner - layout.w0, 0);
                if (oldSpinner >= 0 && oldSpinner != layout.b && !layout.v()) {
                    Iterator iterator = layout.p0.iterator();
                    if (iterator.hasNext()) {
                        androidx.activity.result.d_2.w(iterator.next());
                        throw null;
                    }
                }
            }
        } else {
            // Example: offset 150, w0 0, height 100, trigger rate 1.0 gives percent 1.5. A max
            // rate of 2.5 gives a max drag of 250.
            int headerOffset = Math.max(spinner, 0);
            int headerOverflow = Math.max(spinner - layout.w0, 0);
            int headerHeight = layout.v0;
            float headerMaxRate = layout.G0;
            int headerMaxDrag = (int) (headerMaxRate < 10.0F ? headerMaxRate * headerHeight : headerMaxRate);
            float headerTriggerRate = layout.I0;
            float headerPercent = headerOverflow * 1.0F / (headerTriggerRate < 10.0F ? headerTriggerRate * headerHeight - layout.w0 : headerTriggerRate);
            headerMove: {
                // The header moves when t(B) holds, or when the state is RefreshFinish or
                // PullDownCanceled and there is no drag, so closing animations still move it.
                if (!layout.t(layout.B)) {
                    RefreshState state = layout.S0;
                    if ((state != RefreshState.RefreshFinish || isDragging) && (state != RefreshState.PullDownCanceled || isDragging)) {
                        break headerMove;
                    }
                }
                if (oldSpinner != layout.b) {
                    if (layout.M0.getSpinnerStyle() == translate) {
                        // Past the header height only half the extra distance shows. Height 100
                        // and offset 160 give excess 30 and translation 130.
                        int excess = Math.abs(layout.b) > layout.v0 ? (Math.abs(layout.b) - layout.v0) / 2 : 0;
                        layout.M0.getView().setTranslationY(layout.b - excess);
                        if (layout.W0 != 0 && layout.P0 != null && !layout.u(layout.F, layout.M0)) {
                            layout.invalidate();
                        }
                    } else if (layout.M0.getSpinnerStyle().scale) {
                        View view = layout.M0.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            params = VSmartRefreshLayout.k1;
                        }
                        // 1073741824 is MeasureSpec.EXACTLY. The height is the offset minus the
                        // vertical margins, never below 0.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(Math.max(layout.b - params.bottomMargin - params.topMargin,
                                0), 1073741824));
                        int leftMargin = params.leftMargin;
                        int top = params.topMargin + layout.B0;
                        view.layout(leftMargin, top, view.getMeasuredWidth() + leftMargin, view.getMeasuredHeight() + top);
                    }
                    layout.M0.onMoving(isDragging, headerPercent, headerOffset, headerHeight, headerMaxDrag);
                }
                // The horizontal drag ratio divides by 1 when the width is 0, which avoids
                // division by zero before layout.
                if (isDragging && ((SimpleComponent) layout.M0).g()) {
                    int dragX = (int) layout.j;
                    int width = layout.getWidth();
                    float dragRatio = layout.j / (width == 0 ? 1 : width);
                    ((SimpleComponent) layout.M0).h(dragRatio, dragX, width);
                }
            }
            if (oldSpinner >= 0 && oldSpinner != layout.b && layout.M0 instanceof RefreshHeader && !layout.v()) {
                Iterator iterator = layout.p0.iterator();
                if (iterator.hasNext()) {
                    androidx.activity.result.d_2.w(iterator.next());
                    throw null;
                }
            }
        }
        if (spinner > 0 && oldSpinner >= 0 || layout.N0 == null) {
            if ((spinner <= 0 || oldSpinner < 0) && layout.N0 == null && layout.N) {
                Math.min(spinner, 0);
                Math.min(spinner + layout.z0, 0);
                if (oldSpinner <= 0 && oldSpinner != layout.b && !layout.v()) {
                    Iterator iterator = layout.p0.iterator();
                    if (iterator.hasNext()) {
                        androidx.activity.result.d_2.w(iterator.next());
                        throw null;
                    }
                }
            }
        } else {
            // The footer values mirror the header ones, with the offset and overflow made
            // positive.
            int footerOffset = -Math.min(spinner, 0);
            int footerOverflow = -Math.min(spinner + layout.z0, 0);
            int footerHeight = layout.y0;
            float footerMaxRate = layout.H0;
            int footerMaxDrag = (int) (footerMaxRate < 10.0F ? footerMaxRate * footerHeight : footerMaxRate);
            float footerTriggerRate = layout.J0;
            float footerPercent = footerOverflow * 1.0F / (footerTriggerRate < 10.0F ? footerTriggerRate * footerHeight - layout.z0 : footerTriggerRate);
            footerMove: {
                // The footer moves when t(C) holds, or when the state is LoadFinish or
                // PullUpCanceled and there is no drag.
                if (!layout.t(layout.C)) {
                    RefreshState state = layout.S0;
                    if ((state != RefreshState.LoadFinish || isDragging) && (state != RefreshState.PullUpCanceled || isDragging)) {
                        break footerMove;
                    }
                }
                if (oldSpinner != layout.b) {
                    if (layout.N0.getSpinnerStyle() == translate) {
                        // Because the offset is negative, the excess is added. Height 100 and
                        // offset -160 give excess 30 and translation -130.
                        int excess = Math.abs(layout.b) > layout.y0 ? (Math.abs(layout.b) - layout.y0) / 2 : noShift;
                        layout.N0.getView().setTranslationY(layout.b + excess);
                        if (layout.X0 != 0 && layout.P0 != null && !layout.u(layout.G, layout.N0)) {
                            layout.invalidate();
                        }
                    } else if (layout.N0.getSpinnerStyle().scale) {
                        View view = layout.N0.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            params = VSmartRefreshLayout.k1;
                        }
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(Math.max(-layout.b - params.bottomMargin - params.topMargin,
                                0), 1073741824));
                        int leftMargin = params.leftMargin;
                        int topMargin = params.topMargin;
                        // The scaled footer's bottom edge is anchored at the layout's measured
                        // height plus top margin minus C0.
                        int bottom = layout.getMeasuredHeight() + topMargin - layout.C0;
                        view.layout(leftMargin, bottom - view.getMeasuredHeight(), view.getMeasuredWidth() + leftMargin, bottom);
                    }
                    layout.N0.onMoving(isDragging, footerPercent, footerOffset, footerHeight, footerMaxDrag);
                }
                if (isDragging && ((SimpleComponent) layout.N0).g()) {
                    int dragX = (int) layout.j;
                    int width = layout.getWidth();
                    float dragRatio = layout.j / (width == 0 ? 1 : width);
                    ((SimpleComponent) layout.N0).h(dragRatio, dragX, width);
                }
            }
            if (oldSpinner <= 0 && oldSpinner != layout.b && layout.N0 instanceof RefreshFooter && !layout.v()) {
                Iterator iterator = layout.p0.iterator();
                if (iterator.hasNext()) {
                    androidx.activity.result.d_2.w(iterator.next());
                    throw null;
                }
            }
        }
    }

    @Override
    public void onItemRemoved(BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemRemoved(baseItemHolder);
    }

    /**
     * Type 4 reads medals from the fragment and ignores a null item. Other types read them from
     * the user detail activity and do not check the item.
     */
    public void showMedalDialog(int position, MedalItemData medalItemData) {
        switch (this.type) {
            case 4:
                if (medalItemData != null) {
                    ItemMineMainFragment fragment = (ItemMineMainFragment) this.target;
                    FragmentActivity activity = fragment.requireActivity();
                    // The first dialog only provides a context. The second one, built from it, is
                    // shown and filled.
                    Context dialogContext = new MedalDetailDialog(activity).context;
                    MedalDetailDialog medalDetailDialog = new MedalDetailDialog(dialogContext);
                    medalDetailDialog.show();
                    medalDetailDialog.setMedals(fragment.medalItems, fragment.getMedalAdapter().medals);
                    MedalDetailDialog.showMedalWithDefaults(medalDetailDialog, position, medalItemData, false, 4);
                }
                return;
            default: {
                UserDetailMainActivity userDetailMainActivity = (UserDetailMainActivity) this.target;
                Context dialogContext = new MedalDetailDialog(userDetailMainActivity).context;
                MedalDetailDialog medalDetailDialog = new MedalDetailDialog(dialogContext);
                medalDetailDialog.show();
                int companionFlag = UserDetailMainActivity.DEFAULT_VALUE;
                medalDetailDialog.setMedals(userDetailMainActivity.tagList, userDetailMainActivity.medalList);
                MedalDetailDialog.showMedalWithDefaults(medalDetailDialog, position, medalItemData, true, 8);
                return;
            }
        }
    }

    @Override
    public void cleanup() {
    }

    /**
     * Already-voted items are ignored. status records the creation id before the vote is sent.
     */
    @Override
    public void onVote(int position, NewCreationData newCreationData) {
        if (!newCreationData.isVoted()) {
            int id = newCreationData.getId();
            PhotographySearchMainActivity photographySearchMainActivity = (PhotographySearchMainActivity) this.target;
            photographySearchMainActivity.status = id;
            photographySearchMainActivity.getViewModel().vote(position, newCreationData.getId());
        }
    }

    @Override
    public void onItemFocusChanged(BaseItemHolder baseItemHolder, boolean focused) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemFocusChanged(baseItemHolder, focused);
    }

    @Override
    public void onValueChanged(int index, String str) {
        VLunarDatePicker vLunarDatePicker = (VLunarDatePicker) this.target;
        boolean lunar = vLunarDatePicker.lunar;
        // The picker index starts at zero and the stored value at one, so index 0 becomes 1.
        int value = index + 1;
        if (lunar) {
            vLunarDatePicker.lunarDay = value;
            VLunarDatePicker.refresh(vLunarDatePicker);
            throw null;
        }
        VLunarDatePicker.updatePicker(vLunarDatePicker, value, VLunarDatePicker.FIELD_DAY);
        throw null;
    }

    @Override
    public Image findImage(String str) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return null;
        }
        return listener.findImage(str);
    }

    /**
     * A value list is created for a key on its first use. Duplicate values are kept, so adding "A"
     * "1" twice stores both.
     */
    public void addEntry(String key, String value) {
        t_2.d(key, value);
        x_2 map = (x_2) this.target;
        Collection collection = (Collection) map.get(key);
        if (collection == null) {
            collection = new ArrayList();
            map.put(key, collection);
        }
        collection.add(value);
    }

    @Override
    public void onError() {
        ((OssTaskCallback) this.target).onError();
    }

    /**
     * The paint is created only for a nonzero color. Colors go to the header first, then the
     * footer, matched by equals. Any other component is ignored.
     */
    public void setComponentState(RefreshComponent component, int color) {
        VSmartRefreshLayout vSmartRefreshLayout = (VSmartRefreshLayout) this.target;
        if (vSmartRefreshLayout.P0 == null && color != 0) {
            vSmartRefreshLayout.P0 = new Paint();
        }
        if (component.equals(vSmartRefreshLayout.M0)) {
            vSmartRefreshLayout.W0 = color;
        } else if (component.equals(vSmartRefreshLayout.N0)) {
            vSmartRefreshLayout.X0 = color;
        }
    }

    @Override
    public void onViewShown(View view) {
    }

    /**
     * Dispatches on the ordinal, so reordering RefreshState changes which branch runs. In most
     * cases the main state is set when the layout allows it, and otherwise only the vice state is.
     */
    public void setRefreshState(RefreshState state) {
        int ordinal = state.ordinal();
        VSmartRefreshLayout layout = (VSmartRefreshLayout) this.target;
        RefreshState viceState;
        RefreshState canceledState;
        switch (ordinal) {
            case 0: {
                RefreshState current = layout.S0;
                RefreshState none = RefreshState.None;
                // At rest the state becomes None directly. Away from rest the layout is only
                // animated back to 0 and the state is left as it is.
                if (current != none && layout.b == 0) {
                    layout.x(none);
                    return;
                }
                if (layout.b != 0) {
                    animateToOffset(0);
                }
                return;
            }
            case 1:
                if (layout.t(layout.B)) {
                    RefreshComponent header = layout.M0;
                    // Leaving Refreshing for PullDownToRefresh first tells the header it finished.
                    if (header != null && layout.S0 == RefreshState.Refreshing) {
                        header.onFinish(layout, false, true);
                    }
                    state = RefreshState.PullDownToRefresh;
                    layout.x(state);
                    return;
                }
                viceState = RefreshState.PullDownToRefresh;
                break;
            case 2:
                if (layout.t(layout.C)) {
                    RefreshState current = layout.S0;
                    // Load states are blocked while opening or finishing, and when U, H and V are
                    // all set.
                    if (!current.isOpening && !current.isFinishing && (!layout.U || !layout.H || !layout.V)) {
                        RefreshComponent footer = layout.N0;
                        if (footer != null && current == RefreshState.Loading) {
                            footer.onFinish(layout, false, true);
                        }
                        state = RefreshState.PullUpToLoad;
                        layout.x(state);
                        return;
                    }
                }
                viceState = RefreshState.PullUpToLoad;
                break;
            case 3:
                if (!layout.S0.isOpening && layout.t(layout.B)) {
                    // After the canceled state is set, None animates the spinner back or clears
                    // the state.
                    canceledState = RefreshState.PullDownCanceled;
                    layout.x(canceledState);
                    setRefreshState(RefreshState.None);
                    return;
                }
                viceState = RefreshState.PullDownCanceled;
                break;
            case 4:
                if (layout.t(layout.C) && !layout.S0.isOpening && (!layout.U || !layout.H || !layout.V)) {
                    canceledState = RefreshState.PullUpCanceled;
                    layout.x(canceledState);
                    setRefreshState(RefreshState.None);
                    return;
                }
                viceState = RefreshState.PullUpCanceled;
                break;
            case 5:
                if (!layout.S0.isOpening && layout.t(layout.B)) {
                    state = RefreshState.ReleaseToRefresh;
                    layout.x(state);
                    return;
                }
                viceState = RefreshState.ReleaseToRefresh;
                break;
            case 6:
                if (layout.t(layout.C)) {
                    RefreshState current = layout.S0;
                    if (!current.isOpening && !current.isFinishing && (!layout.U || !layout.H || !layout.V)) {
                        state = RefreshState.ReleaseToLoad;
                        layout.x(state);
                        return;
                    }
                }
                viceState = RefreshState.ReleaseToLoad;
                break;
            case 7:
                if (!layout.S0.isOpening && layout.t(layout.B)) {
                    state = RefreshState.ReleaseToTwoLevel;
                    layout.x(state);
                    return;
                }
                viceState = RefreshState.ReleaseToTwoLevel;
                break;
            case 9:
                if (!layout.S0.isOpening && layout.t(layout.B)) {
                    state = RefreshState.RefreshReleased;
                    layout.x(state);
                    return;
                }
                viceState = RefreshState.RefreshReleased;
                break;
            case 10:
                if (!layout.S0.isOpening && layout.t(layout.C)) {
                    state = RefreshState.LoadReleased;
                    layout.x(state);
                    return;
                }
                viceState = RefreshState.LoadReleased;
                break;
            case 11:
                // Refreshing and loading go to the layout's own setters with true.
                layout.setStateRefreshing(true);
                return;
            case 12:
                layout.setStateLoading(true);
                return;
            // Ordinals without a case set the state directly.
            default:
                layout.x(state);
                return;
        }
        layout.setViceState(viceState);
    }

    @Override
    public void onShare(NewCreationData newCreationData) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_photography_composition_id", newCreationData.getId());
        PhotographySearchMainActivity photographySearchMainActivity = (PhotographySearchMainActivity) this.target;
        int companionFlag = PhotographyCompositionDetailActivity.DEFAULT_ID;
        Intent intent = new Intent(photographySearchMainActivity, PhotographyCompositionDetailActivity.class);
        intent.putExtras(bundle);
        ActivityNavigator.startActivity(photographySearchMainActivity, intent);
    }

    /**
     * An editable anchor takes focus itself. Otherwise the view that already has focus is used,
     * falling back to the content root.
     */
    public void focusView() {
        View anchor = (View) this.target;
        if (anchor == null) {
            return;
        }
        View view;
        if (!anchor.isInEditMode() && !anchor.onCheckIsTextEditor()) {
            view = anchor.getRootView().findFocus();
        } else {
            anchor.requestFocus();
            view = anchor;
        }
        if (view == null) {
            view = anchor.getRootView().findViewById(android.R.id.content);
        }
        // The task is posted only when that view's window has focus.
        if (view != null && view.hasWindowFocus()) {
            view.post(new UiTask(5, view));
        }
    }

    /**
     * The target must be a Context. Returns its ConnectivityManager.
     */
    @Override
    public Object get() {
        return (ConnectivityManager) ((Context) this.target).getSystemService("connectivity");
    }

    @Override
    public Map getItemMap() {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return null;
        }
        return listener.getItemMap();
    }

    @Override
    public void onItemMoved(RecyclerView.ViewHolder viewHolder, int from, int to) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemMoved(viewHolder, from, to);
    }

    @Override
    public void onCompositionOpen(NewCreationData newCreationData) {
        int id = newCreationData.getId();
        CompositionNavigator.openComposition((PhotographySearchMainActivity) this.target, id, null);
    }

    @Override
    public void onItemAdded(BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemAdded(baseItemHolder);
    }

    @Override
    public Context getContext() {
        return (PhotographyCompetitionMainActivity) this.target;
    }

    @Override
    public void onItemChecked(BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemChecked(baseItemHolder);
    }

    /**
     * Visibility toggling is ignored while the fragment is locked.
     */
    @Override
    public void onViewClick(View view) {
        CompositionDetailFragment compositionDetailFragment = (CompositionDetailFragment) this.target;
        if (compositionDetailFragment.locked) {
            return;
        }
        ViewUtils.toggleVisibility(compositionDetailFragment.bottomView, compositionDetailFragment.topView, compositionDetailFragment.pendingState);
    }

    @Override
    public void onTopicItemBind(ITopicItem iTopicItem) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onTopicItemBind(iTopicItem);
    }

    @Override
    public void onItemSelected(EditTextHolder editTextHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemSelected(editTextHolder);
    }

    @Override
    public void onZoomChanged(View view) {
    }

    @Override
    public void onItemReset(BaseItemHolder baseItemHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onItemReset(baseItemHolder);
    }

    @Override
    public void onPageChanged(int page) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onPageChanged(page);
    }

    @Override
    public void onTitleItem(TitleHolder titleHolder) {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onTitleItem(titleHolder);
    }

    @Override
    public void onViewHidden(View view) {
    }

    @Override
    public void onOrderChanged() {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return;
        }
        listener.onOrderChanged();
    }

    @Override
    public void onTaskCreated(OSSAsyncTask oSSAsyncTask) {
        ((OssTaskCallback) this.target).onTaskCreated(oSSAsyncTask);
    }

    @Override
    public boolean canDrag() {
        ItemListener listener = (ItemListener) this.target;
        if (listener == null) {
            return false;
        }
        return listener.canDrag();
    }

    @Override
    public void onFailure(retrofit2.e_2 failure) {
        ((OssTaskCallback) this.target).onFailure(failure);
    }

    /**
     * Rewinds the same buffer to position 0 and returns that same instance. Casting to Buffer
     * avoids the covariant ByteBuffer.position(int) that newer Java versions added, so the code
     * still runs on older runtimes.
     */
    @Override
    public Object rewindAndGet() {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }
}
