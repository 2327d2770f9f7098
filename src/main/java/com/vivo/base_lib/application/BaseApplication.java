/*
 * Registers app-wide defaults for SmartRefreshLayout and publishes the running Application to
 * other code. When the class is initialized, a static block registers creators that give every
 * refresh layout a SmartHeaderRefresh header and a hidden 14sp ClassicsFooter footer. On creation,
 * the instance stores itself through Companion, runs the init() hook, and then passes the stored
 * context to ApiClient. Companion's getter throws until onCreate has stored the instance.
 */
package com.vivo.base_lib.application;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.widget.SmartHeaderRefresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.api.ApiClient;

public class BaseApplication  extends Application {

    /**
     * Set once in onCreate. Reading it through Companion.getMContext before then throws instead of
     * returning null.
     */
    public static Application mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // The context must be stored first, so that init() overrides and the ApiClient assignment
        // below can read it through getMContext.
        Companion.setMContext(this);
        // Empty here and meant to be overridden. It runs after the context is stored but before
        // ApiClient receives it.
        init();
        ApiClient.appContext = Companion.getMContext();
    }

    public void init() {}

    // Default header and footer creators for every SmartRefreshLayout
    static {
        // Static initialization runs before any instance is built, so these creators are in place
        // before onCreate.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(BaseApplication::createRefreshHeader);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(BaseApplication::createRefreshFooter);
    }

    /**
     * Single shared accessor for mContext; the marker constructor only delegates to the private
     * one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Application getMContext() {
            Application application = BaseApplication.mContext;
            if (application != null) {
                return application;
            }
            // Always throws when the field is null; the throw null that follows only satisfies the
            // compiler's need for a return path.
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        public final void setMContext(Application application) {
            // A null argument is rejected, so the setter cannot put the field back to null.
            Intrinsics.checkNotNullParameter(application, "<set-?>");
            BaseApplication.mContext = application;
        }
    }


    public static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(layout, "layout");
        // A new header is built for each layout that asks; the layout argument is checked but not
        // otherwise used.
        return new SmartHeaderRefresh(context);
    }
    public static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(layout, "layout");
        ClassicsFooter classicsFooter = new ClassicsFooter(context, null);
        // Sets the 14sp title and asks the footer's refresh kernel, when it has one, to re-measure it.
        classicsFooter.setTextSizeTitle(14.0f);
        // The footer starts GONE, so no footer shows unless a caller makes it visible.
        classicsFooter.setVisibility(View.GONE);
        return classicsFooter;
    }
}
