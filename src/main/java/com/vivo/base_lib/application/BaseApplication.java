package com.vivo.base_lib.application;

import listener.CateActionListener;

import runtime.ConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.widget.SmartHeaderRefresh;

import refreshkernel.SpringAnimator;

import refreshapi.ActivityLifecycleTracker;
import refreshapi.CateItemHolder;
import refreshapi.BaseHolder;
import refreshapi.RefreshContainer;

import app.api.ApiClient;

import refreshconstant.BaseItemBuilder;

/**
 * Application subclass that publishes itself as the app-wide context through Companion, so code
 * without a Context of its own can reach one.
 */
public class BaseApplication  extends Application {

    /**
     * Null until onCreate runs; read it through Companion.getMContext, which throws instead of
     * returning null.
     */
    public static Application mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before init() and the ApiClient assignment, because both may call getMContext,
        // which throws while the field is unset.
        Companion.setMContext(this);
        init();
        ApiClient.appContext = Companion.getMContext();
    }

    /**
     * Hook for subclasses; it runs after mContext is set and before ApiClient gets the context.
     */
    public void init() {}

    // Default header and footer creators for every SmartRefreshLayout
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new CateActionListener(7));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new CateActionListener(8));
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Throws an uninitialized-property error when called before onCreate has stored the
         * context.
         */
        public final Application getMContext() {
            Application application = BaseApplication.mContext;
            if (application != null) {
                return application;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        /**
         * Rejects null, so once set the field never goes back to null.
         */
        public final void setMContext(Application application) {
            Intrinsics.checkNotNullParameter(application, "<set-?>");
            BaseApplication.mContext = application;
        }
    }


    /**
     * Both arguments must be non-null; layout is checked but not otherwise used.
     */
    public static CateItemHolder createRefreshHeader(Context context, RefreshContainer layout) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(layout, "layout");
        return new SmartHeaderRefresh(context);
    }
    /**
     * Builds a footer with a 14sp title that starts hidden (8 is View.GONE).
     */
    public static ActivityLifecycleTracker createRefreshFooter(Context context, RefreshContainer layout) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(layout, "layout");
        ClassicsFooter classicsFooter = new ClassicsFooter(context, null);
        classicsFooter.mTitleText.setTextSize(14.0f);
        // The height-status step only runs when the footer already has a refresh kernel.
        BaseHolder baseHolder = classicsFooter.mRefreshKernel;
        if (baseHolder != null) {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ((SpringAnimator) baseHolder).layout;
            if (classicsFooter.equals(refreshLayout.mRefreshHeader)) {
                // A valid status at index i looks at ITEMS[i - 1]. If that entry is valid, the
                // status becomes DEFAULT, otherwise it becomes ITEMS[i - 1]. With index 3,
                // ITEMS[2] is read. An index of 0 would go out of bounds.
                if (refreshLayout.mHeaderHeightStatus.valid) {
                    BaseItemBuilder baseItemBuilder = refreshLayout.mHeaderHeightStatus;
                    BaseItemBuilder baseItemBuilder2 = BaseItemBuilder.DEFAULT;
                    BaseItemBuilder[] baseItemBuilderArr = BaseItemBuilder.ITEMS;
                    if (!baseItemBuilder.valid || !(baseItemBuilder = baseItemBuilderArr[baseItemBuilder.index - 1]).valid) {
                        baseItemBuilder2 = baseItemBuilder;
                    }
                    refreshLayout.mHeaderHeightStatus = baseItemBuilder2;
                }
            } else if (classicsFooter.equals(refreshLayout.mRefreshFooter) && refreshLayout.mFooterHeightStatus.valid) {
                BaseItemBuilder baseItemBuilder3 = refreshLayout.mFooterHeightStatus;
                BaseItemBuilder baseItemBuilder4 = BaseItemBuilder.DEFAULT;
                BaseItemBuilder[] baseItemBuilderArr2 = BaseItemBuilder.ITEMS;
                if (!baseItemBuilder3.valid || !(baseItemBuilder3 = baseItemBuilderArr2[baseItemBuilder3.index - 1]).valid) {
                    baseItemBuilder4 = baseItemBuilder3;
                }
                refreshLayout.mFooterHeightStatus = baseItemBuilder4;
            }
        }
        classicsFooter.setVisibility(8);
        return classicsFooter;
    }
}
