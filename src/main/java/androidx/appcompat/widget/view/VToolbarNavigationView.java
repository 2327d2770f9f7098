/*
 * Navigation control for the toolbar: a frame whose default child is a VToolbarNavigationBackView
 * that fills the frame. setNavigationIcon loads the icon by resource id, preferring a cached
 * PritaDex drawable from ResourceDispatcher, and sets it on that child. Every color callback turns
 * navigationIconColor into a ColorStateList and passes it to setIconTint, which prefers
 * iconTintList. applyTint colors PritaDex drawables through PritaDexHelper and other drawables
 * through the image tint. navigationIconColor is read from the styled attributes at construction
 * and can be replaced by a global theme resource.
 */
package androidx.appcompat.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.toolbar.R;
import com.torviria.widget.toolbar.VToolbar;

import pritadex.PritaDexHelper;

import app.share2.ResourceDispatcher;
import app.share2.SymbolIconRegistry;
import app.share2.ToolbarAttrs;
import app.share2.ToolbarStyleUtils;

public class VToolbarNavigationView extends VToolbarFrameLayoutMergVCheckBox<VToolbarNavigationBackView> {
    public final Context navigationContext;
    public int expandedHeight;
    public int expandedWidth;
    public int collapsedWidth;
    public int collapsedHeight;
    public int navigationIconColor;
    /**
     * 0 until setNavigationIcon is called; setIconTint looks up the symbol id from this value.
     */
    public int navigationIconResId = 0;
    /**
     * When non-null, this list replaces any tint passed to setIconTint.
     */
    public ColorStateList iconTintList;
    public Drawable navigationIcon;
    /**
     * Read by createChildView, but still null when the base constructor builds the first child; a
     * scale type reaches that child only through setNavigationIconScaleType.
     */
    public ImageView.ScaleType scaleType;
    public final VToolbar navigationToolbar;

    public VToolbarNavigationView(Context context, VToolbar toolbar) {
        // The base constructor runs refreshChildView, so childView already exists when this body
        // runs.
        super(context, toolbar, 2130970954);
        this.expandedWidth = 0;
        this.expandedHeight = 0;
        this.collapsedWidth = 0;
        this.collapsedHeight = 0;
        this.navigationContext = context;
        this.navigationToolbar = toolbar;
        setId(R.id.vigour_toolbar_navi_btn_id);
        TypedArray a = context.obtainStyledAttributes(null, ToolbarAttrs.TOOLBAR_STYLEABLE, 2130970954, 0);
        // Passing the array in saves a second obtain; false skips applying icon colors here, and
        // the array is recycled below only after it has been read.
        loadAttributes(a, false);
        int[] sizeResIds = ToolbarStyleUtils.getTitleSizeResIds(toolbar);
        this.expandedWidth = sizeResIds[0];
        this.expandedHeight = sizeResIds[1];
        a.recycle();
        int[] sizeResIds2 = ToolbarStyleUtils.getSubtitleSizeResIds(toolbar);
        this.collapsedWidth = sizeResIds2[0];
        this.collapsedHeight = sizeResIds2[1];
    }

    /**
     * With a null array it obtains and recycles its own; an array from the caller is left for the
     * caller to recycle. Index 7 gives the color resource, with the default used when it is
     * absent. When z is true, system icon colors are applied at once.
     */
    public final void loadAttributes(TypedArray a, boolean z) {
        boolean z2 = a == null;
        Context context = this.navigationContext;
        if (z2) {
            a = context.obtainStyledAttributes(null, ToolbarAttrs.TOOLBAR_STYLEABLE, 2130970954, 0);
        }
        int resourceId = a.getResourceId(7, 2131101259);
        VToolbar toolbar = this.navigationToolbar;
        this.navigationIconColor = ToolbarStyleUtils.getThemeColorResId(toolbar, resourceId);
        this.navigationIconColor = VGlobalThemeUtils.resolveResourceOr(this.navigationContext, this.navigationIconColor, toolbar.globalThemeEnabled, "window_Title_Color_light", "color", "vivo");
        if (z2) {
            a.recycle();
        }
        if (z) {
            ToolbarStyleUtils.applySystemIconColor(context, toolbar, this);
        }
    }

    public Drawable getNavigationIcon() {
        if (this.childView == null) {
            return null;
        }
        return ((VToolbarNavigationBackView) this.childView).getDrawable();
    }

    public void setNavigationIcon(int resId) {
        // navigationIcon is cleared and the id stored before the early returns; if childView is
        // null or the id fails c_2.isValidResId, the child keeps whatever image it had.
        this.navigationIcon = null;
        this.navigationIconResId = resId;
        if (this.childView == null) {
            return;
        }
        if (!c_2.isValidResId(this.navigationIconResId)) {
            return;
        }
        ResourceDispatcher.getInstance();
        Context context = this.navigationContext;
        this.navigationIcon = ResourceDispatcher.findCachedDrawable(this.navigationIconResId, context);
        // Falls back to a normal drawable load when the cache gives no PritaDex drawable for the
        // id.
        if (!ResourceDispatcher.isPritaDexDrawable(this.navigationIcon)) {
            this.navigationIcon = c_2.getDrawable(context, resId);
        }
        ((VToolbarNavigationBackView) this.childView).setImageDrawable(this.navigationIcon);
        // Colors are reapplied only when the registry gives a nonzero symbol id for this icon and
        // the toolbar's ROM version.
        if (SymbolIconRegistry.getIconResId(context, this.navigationIconResId, this.navigationToolbar.getRomVersion()) != 0) {
            ToolbarStyleUtils.applySystemIconColor(context, this.navigationToolbar, this);
        }
    }

    @Override
    public final void setViewDefaultColor() {
        setIconTint(ViewUtils.getColorStateList(this.navigationIconColor, this.navigationContext));
    }

    public final void applyTint(ColorStateList tint, PorterDuff.Mode tintMode) {
        if (this.childView == null) {
            return;
        }
        // Font symbol drawables are colored through PritaDexHelper instead of image tint. They
        // need the button's drawable state copied by hand and an invalidate to redraw.
        if (ResourceDispatcher.isPritaDexDrawable(this.navigationIcon)) {
            PritaDexHelper.getInstance();
            PritaDexHelper.setColorStateLists(this.navigationIcon, 0, tint);
            this.navigationIcon.setState(((VToolbarNavigationBackView) this.childView).getDrawableState());
            this.navigationIcon.invalidateSelf();
            return;
        }
        // The tint list is compared by reference, so an equal but distinct ColorStateList is still
        // set again.
        if (((VToolbarNavigationBackView) this.childView).getImageTintList() != tint) {
            ((VToolbarNavigationBackView) this.childView).setImageTintList(tint);
        }
        if (((VToolbarNavigationBackView) this.childView).getImageTintMode() != tintMode) {
            ((VToolbarNavigationBackView) this.childView).setImageTintMode(tintMode);
        }
    }

    private void setIconTint(ColorStateList iconTint) {
        // iconTintList takes priority. Otherwise the given tint is applied only when the resolved
        // symbol id passes c_2.isValidResId and the tint is non-null; if not, nothing changes.
        int iconResId = SymbolIconRegistry.getIconResId(this.navigationContext, this.navigationIconResId, this.navigationToolbar.getRomVersion());
        ColorStateList colorStateList = this.iconTintList;
        if (colorStateList != null) {
            applyTint(colorStateList, PorterDuff.Mode.SRC_IN);
        } else if (!c_2.isValidResId(iconResId) || iconTint == null) {
        } else {
            applyTint(iconTint, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Like setViewDefaultColor and the dynamic and ROM 14 callbacks, this ignores its argument and
     * applies navigationIconColor through setIconTint, so every mode gets the same color.
     */
    @Override
    public void setSystemColorRom13AndLess(float systemVersion) {
        setIconTint(ViewUtils.getColorStateList(this.navigationIconColor, this.navigationContext));
    }

    @Override
    public final void setMyDynamicColor() {
        // Uses the navigation icon color.
        setIconTint(ViewUtils.getColorStateList(this.navigationIconColor, this.navigationContext));
    }

    @Override
    public final void setMyDynamicColorNightMode() {
        setIconTint(ViewUtils.getColorStateList(this.navigationIconColor, this.navigationContext));
    }

    @Override
    public void setSystemColorNightModeRom14(int[] systemColor) {
        setIconTint(ViewUtils.getColorStateList(this.navigationIconColor, this.navigationContext));
    }

    @Override
    public void setSystemColorByDayModeRom14(int[] systemColor) {
        setIconTint(ViewUtils.getColorStateList(this.navigationIconColor, this.navigationContext));
    }

    @Override
    public final View createChildView() {
        // Runs from the base constructor before this class's fields are set. The child starts with
        // no image tint, and applyTint sets one later.
        VToolbarNavigationBackView toolbarNavigationView = new VToolbarNavigationBackView(getContext());
        toolbarNavigationView.setId(R.id.vigour_toolbar_navi_btn_id2);
        toolbarNavigationView.setImageTintList(null);
        if (this.scaleType != null) {
            toolbarNavigationView.setScaleType(this.scaleType);
        }
        return toolbarNavigationView;
    }

    @Override
    public final FrameLayout.LayoutParams createLayoutParams() {
        // MATCH_PARENT for both sides, so the child fills and
        // centers in the frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With MATCH_PARENT on both sides, the child fills the frame and is centered in it.
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    public void setNavigationIconScaleType(ImageView.ScaleType scaleType) {
        // Stored for any child built later and applied at once to the current child.
        this.scaleType = scaleType;
        if (this.childView == null) {
            return;
        }
        ((VToolbarNavigationBackView) this.childView).setScaleType(scaleType);
    }
}
