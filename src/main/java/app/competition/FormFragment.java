/*
 * Base fragment for a form page loaded as a ThreadForm. initView wires the toolbar back action and
 * a submit button that starts disabled, hides the hint area, and builds an agreement sentence with
 * two tappable phrases. dispatchActivityResult turns an image-picker result into Attachment
 * objects and passes the first one to currentItem, which must be an ImageItemHolder set before the
 * picker returns. That holder's setImage may then start an upload. Subclasses supply submitForm,
 * and clicks arrive through clickHandler and the adapter's ImageSelectCallback, both bound to this
 * fragment.
 */
package app.competition;

import com.vivo.club.R;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.callback.CompositeCallback;
import app.core.events.CollectionUtils;
import app.delegate.TypedDelegate;
import app.feed.holders.ActionClickListener;
import app.media.TypedHolder;
import navigation.ActivityNavigator;
import app.page.BaseLoadingFragment;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.dramevia.bean.ThreadForm;
import text.span.ClickableTagSpan;
import text.span.StyleFlagSpan;
import ui.click.DelegatingClickListener;
import upload.Attachment;
import upload.FileInfo;

import java.util.ArrayList;

public abstract class FormFragment extends BaseLoadingFragment<ThreadForm> {

    public ViewGroup uploadContainer;
    public TextView submitButton;
    public ViewGroup hintContainer;
    public TextView agreementText;
    public View agreeButton;
    public ViewGroup imageContainer;
    public View emptyView;

    public final ArrayList attachments = new ArrayList();
    /**
     * Form item that receives the next picked image; picker results are consumed but discarded
     * unless this is an ImageItemHolder.
     */
    public ThreadFormViewHolder currentItem;

    public final TypedDelegate adapter;
    public final DelegatingClickListener clickHandler;

    public FormFragment() {
        // Submit clicks pass through a DelegatingClickListener that wraps ActionClickListener with
        // code 19, bound to this fragment.
        this.clickHandler = new DelegatingClickListener(new ActionClickListener(19, this));
        TypedDelegate delegate = new TypedDelegate(2, false);
        ImageSelectCallback imageSelectCallback = new ImageSelectCallback(this);
        // The target is assigned before the delegate is stored, so adapter already carries its
        // ImageSelectCallback when the constructor returns.
        delegate.target = imageSelectCallback;
        this.adapter = delegate;
    }

    /**
     * Back press is allowed unconditionally here; the method is not final, so subclasses can
     * override it.
     */
    public boolean allowBackPress() {
        return true;
    }

    public abstract void submitForm();

    @Override
    public int getLayoutResId() {
        return R.layout.layout_thread_detail_1;
    }

    @Override
    public void initView(View view) {
        ((Toolbar) getCachedView(R.id.toolbar_1)).setNavigationOnClickListener(this.backClickListener);
        this.hintContainer = (ViewGroup) getCachedView(R.id.hint_container);
        ViewGroup form_items_container = (ViewGroup) getCachedView(R.id.form_items_container);
        this.imageContainer = (ViewGroup) getCachedView(R.id.image_select_container);
        this.uploadContainer = (ViewGroup) getCachedView(R.id.upload_container);
        this.submitButton = (TextView) getCachedView(R.id.action_dim);
        this.agreementText = (TextView) getCachedView(R.id.txt_3);
        this.agreeButton = getCachedView(R.id.btn_agree);
        this.emptyView = getCachedView(R.id.view_stub);
        // The listener is attached first and the button then disabled, so submit cannot fire until
        // other code enables it.
        AppUtils.setOnClickListenerClearTag(this.submitButton, this.clickHandler);
        AppUtils.setViewEnabled(this.submitButton, false);
        AppUtils.setViewVisibilityOrInvisible(this.hintContainer, false, false);
        // The two phrases are passed as format arguments, so they appear verbatim in str and can
        // later be found by text search.
        String str = ActivityNavigator.getFormattedString(R.string.txt_30, "隐私政策", "用户协议");
        SpannableString spannableString = new SpannableString(str);
        ClickableTagSpan clickableSpan = new ClickableTagSpan();
        // Both clickable spans turn off the underline; only the StyleFlagSpan colour marks the
        // phrases.
        clickableSpan.underlined = false;
        clickableSpan.listener = new ClubActionHandler(0, this);
        // Each phrase gets two spans over the same text: a ClickableTagSpan for the tap and a
        // StyleFlagSpan for the colour.
        CollectionUtils.applyClickSpan(spannableString, str, 0, "隐私政策", clickableSpan);
        // The index returned by the styling call becomes the search start for the second phrase,
        // so the user-agreement phrase is looked for only after the privacy-policy one.
        int endIndex = CollectionUtils.applyClickSpan(spannableString, str, 0, "隐私政策", new StyleFlagSpan(ActivityNavigator.getColorById(R.color.app_local_color_c_222222__71), false, true));
        ClickableTagSpan clickableSpan2 = new ClickableTagSpan();
        clickableSpan2.underlined = false;
        // The second phrase uses a CompositeCallback with code 1, where the first used
        // ClubActionHandler.
        clickableSpan2.listener = new CompositeCallback(1, this);
        CollectionUtils.applyClickSpan(spannableString, str, endIndex, "用户协议", clickableSpan2);
        CollectionUtils.applyClickSpan(spannableString, str, endIndex, "用户协议", new StyleFlagSpan(ActivityNavigator.getColorById(R.color.app_local_color_c_222222__71), false, true));
        this.agreementText.setText(spannableString);
        // Clickable spans in a TextView only receive taps once link movement is enabled on it.
        UiUtils2.enableLinkMovement(this.agreementText);
        // The agree button has its own ClickRouter with code 0, separate from the submit button's
        // handler.
        this.agreeButton.setOnClickListener(new ClickRouter(0, this));
    }

    @Override
    public final boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // 11001: result of the image picker
        if (requestCode != 11001) {
            // Other request codes go to the base class; only 11001 is handled here.
            return super.dispatchActivityResult(requestCode, resultCode, data);
        }
        // -1 is Activity.RESULT_OK; any other result, such as a cancel, is consumed without
        // changing the form.
        if (resultCode != -1) {
            return true;
        }
        if (data == null) {
            return true;
        }
        ArrayList arrayList;
        // A multi-select picker returns ClipData, a single pick returns data.getData(). Each clip
        // item needs a URI with a non-empty path and a resolvable FileInfo; items failing either
        // check are skipped without a message.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            arrayList = new ArrayList();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null && !CommonUtils.isNullOrEmpty(uri.getPath())) {
                    FileInfo queryFileInfo = AppUtils.queryFileInfo(uri);
                    if (queryFileInfo != null) {
                        arrayList.add(new Attachment(queryFileInfo));
                    }
                }
            }
            // The list is dropped when d_2.isEmpty reports true for it.
            if (d_2.isEmpty(arrayList)) {
                return true;
            }
        } else {
            // In the single-pick branch, a missing URI or an empty path is the only failure that
            // shows a toast.
            Uri dataUri = data.getData();
            if (dataUri == null || CommonUtils.isNullOrEmpty(dataUri.getPath())) {
                TypedHolder.showToastByCode(2131886764);
                // Before the result is consumed, Build.MODEL is stored through the system settings
                // agent.
                SpAgents.getSystemSettingsAgent().setDeviceModel(Build.MODEL);
                return true;
            }
            FileInfo queryFileInfo2 = AppUtils.queryFileInfo(dataUri);
            if (queryFileInfo2 == null) {
                return true;
            }
            arrayList = new ArrayList();
            arrayList.add(new Attachment(queryFileInfo2));
            if (d_2.isEmpty(arrayList)) {
                return true;
            }
        }
        // Only the first attachment is used even after a multi-select: three picked images give
        // one image on the holder, and the other two are dropped.
        if (this.currentItem == null || !(this.currentItem instanceof ImageItemHolder)) {
            return true;
        }
        ((ImageItemHolder) this.currentItem).setImage((Attachment) arrayList.get(0));
        return true;
    }

    @Override
    public Object parseExtraJson(String str) {
        // This page parses no extra JSON; callers always get null.
        return null;
    }
}
