/*
 * Draws a collapsing title and subtitle through a CollapsingTextHelper, mirrors the text styling
 * of a VToolbar child, paints a content scrim and a status-bar scrim, and binds itself to an
 * enclosing VAppBarLayout. The constructor reads XML attributes into the helper. onFinishInflate
 * and onAttachedToWindow locate the toolbar and register a ToolbarHolder as the app bar's offset
 * listener. onMeasure adds height for a forced top inset and for a multi-line expanded title.
 * onLayout records child offsets, derives the collapsed, subtitle and expanded text rectangles
 * from a placeholder view and the toolbar's title views, updates scrim visibility and positions
 * the search view. Toolbar callbacks funnel into syncFromToolbar. The cached toolbar and pinView
 * are rebuilt only while toolbarDirty is set.
 */
package com.torviria.widget.vcoordinatorlayout;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ToolbarListener;
import androidx.appcompat.widget.view.VToolbarSubTitleView;
import androidx.appcompat.widget.view.VToolbarTitleView;
import androidx.core.content.ContextCompat;

import app.collapse.CollapseItem;

import app.layout4.AppBarLayoutParams;
import app.layout4.CollapsingLayoutParams;
import collapsing.CollapsingTextHelper;
import app.layout4.ScrollLayoutParams;
import app.layout4.StyleableAttrs;
import app.layout4.ToolbarHolder;

import collapsingutils.VigourCollapsingUtils;

import com.torviria.core.utils.G2DebugUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.VBlurUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.toolbar.VToolbar;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.utils.UserInfoManager;

import app.club.util.DimenUtils;


import grid.breakpoint.GridOp;

import app.conversation.MultiTargetCallback;

import java.util.ArrayList;

import motion.ViewOffsetHelper;
import motion.Interpolators;

import responsive.grid.ResponsiveState;


import app.share2.ToolbarStyleUtils;

import androidx.core.view.ViewCompat;

/**
 * As the registered callback of the toolbar, most ToolbarListener methods here just call
 * syncFromToolbar, so any title, subtitle, colour or alpha change on the toolbar is copied into
 * the collapsing text.
 */
public class VCollapsingToolbarLayout extends VCollapsingToolbarLayoutBase implements ToolbarListener {
	private static final String TAG = "VCollapsingToolbarLayout";
	/**
	 * Computed once from the context in the constructor, before readAttributes, which passes it to
	 * VigourCollapsingUtils.getCollapsedMinHeight when no explicit minimum height attribute is
	 * given.
	 */
	public final float scaleFactor;
	public boolean forceTopInset;//强制应用顶部边距
	public boolean extraMultilineEnabled;//额外多行高度开启
	/**
	 * Starts true so the first ensureToolbar call performs the search; addView sets it again when
	 * a VToolbar child arrives while no toolbar is cached.
	 */
	public boolean toolbarDirty = true;//是否重新获取ToolBar
	public boolean collapseEnabled;//是否需要折叠布局
	public final boolean rtl;//是否为从右到左的布局格式
	/**
	 * Empty view sized to the toolbar's layout-param width and measured height; its bounds inside
	 * this layout are the base rectangle for the collapsed title and subtitle in updateTextBounds.
	 */
	public View placeholderView;
	/**
	 * Refreshed by updateTextBounds; draw paints the title text only while this and
	 * collapseEnabled are both true.
	 */
	public boolean placeholderAttached;

	public Drawable contentScrim;
	public Drawable statusBarScrim;
	/**
	 * Range 0 to 255, applied to both scrims; set directly by setScrimsShown or stepped by
	 * scrimAnimator.
	 */
	public int scrimAlpha;
	public boolean scrimsShown;
	public ValueAnimator scrimAnimator;
	/**
	 * Milliseconds for the scrim fade; readAttributes defaults it to 600.
	 */
	public long scrimDuration;


	/**
	 * Integer.MAX_VALUE means the margin is unset, so updateTextBounds falls back to margins
	 * derived from the toolbar's title margin type or the collapsed title padding.
	 */
	public int expandedMarginStart = Integer.MAX_VALUE;
	public int expandedMarginTop = Integer.MAX_VALUE;
	public int expandedMarginEnd = Integer.MAX_VALUE;
	public int expandedMarginBottom = Integer.MAX_VALUE;

	/**
	 * A negative value means no explicit trigger, and getScrimVisibleHeightTrigger derives one
	 * from the minimum height or the current height.
	 */
	public int scrimVisibleTrigger = -1;//滚动到该高度时展示背景
	/**
	 * Mode 1 turns on the helper's fade mode, sizes the content scrim to the pinned child's bottom
	 * and clips the title out of the scrim in draw; mode 2 is handled by
	 * applyCollapsedTitleLayout.
	 */
	public int textCollapseMode = 0;//标题折叠模式

	public final CollapsingTextHelper textHelper;
	public VAppBarLayout appBarLayout;

	public float expandedTextSize;//扩展状态下标题文字大小
	public float collapsedTextSize;//标题多行时使用的扩展文字大小

	/**
	 * Only the top edge is read, through getTopInset; while the rect is empty onLayout does not
	 * push children below the inset.
	 */
	public final Rect systemInsets = new Rect();//顶部系统边距

	/**
	 * Either the direct child that contains the view found by toolbarId, set by ensureToolbar, or
	 * the first child with collapse mode 1, set by getPinChildView; drawChild paints the content
	 * scrim just before this child.
	 */
	public View pinView;
	/**
	 * Added to the measured height by onMeasure when the expanded title wraps, and added to an
	 * explicit scrim trigger so the trigger follows the taller layout.
	 */
	public int multilineExtraHeight = 0;//额外多行高度
	public boolean needUpdateFromToolbar = true;//是否根据ToolBar同步可折叠布局的标题
	public VToolbar toolbar;
	public int toolbarId;//ToolBar在xml文件中的资源ID
	public int searchViewId;//SearchView在xml文件中的资源ID
	public int collapsedMinHeight = 0;//可折叠布局折叠状态下的最小高度

	/**
	 * When true, drawChild invalidates every child right after drawing it.
	 */
	public boolean invalidateChildren = false;//重绘子View

	public View searchContentView;
	/**
	 * Zero means the search content view has not been found yet; layoutSearchMenu caches the
	 * measured height after the first successful lookup.
	 */
	public int searchContentHeight = 0;//搜索内容View的高度
	/**
	 * Scratch rectangles reused by getTitleBounds; the returned rect is this shared instance, so
	 * updateTextBounds copies the title result before asking for the subtitle bounds, which would
	 * overwrite it.
	 */
	public final Rect resultBounds = new Rect();
	public final Rect toolbarBounds = new Rect();
	public final Rect viewBounds = new Rect();
	public final Rect actionBounds = new Rect();
	/**
	 * applyTitleScale skips the line-count measurement when the new title's string form equals
	 * this value.
	 */
	public String cachedTitle = null;//ToolBar的标题内容

	/**
	 * Set only in text collapse mode 2, after which applyCollapsedTitleLayout returns early on
	 * every later call.
	 */
	public boolean titleMeasured;

	/**
	 * True whenever attribute index 0 is present, whatever its value; it blocks both background
	 * syncing callbacks from the toolbar.
	 */
	public boolean blendDisabled;

	/**
	 * Vertical toolbar offsets in pixels at the collapsed and expanded ends;
	 * getVToolbarOffsetYDeltByCollapsing interpolates between them.
	 */
	public int offsetYCollapsed = Integer.MAX_VALUE;
	public int offsetYExpanded = Integer.MAX_VALUE;

	/**
	 * Created once on the first bind in updateAppBarBinding and registered with the app bar as its
	 * offset listener; onDetachedFromWindow unregisters it.
	 */
	public ToolbarHolder toolbarHolder;
	public float offsetPercent;//当前可折叠系数

	public int appBarLayoutId = 0;//VAppBarLayout在xml文件中的资源ID
	/**
	 * Subtracted when placing the status-bar scrim and added to the height when deciding scrim
	 * visibility, so it is expected to be zero or negative while the app bar scrolls up.
	 */
	public int verticalOffset;
	public int tabLayoutId;//VTabLayout在xml文件中的资源ID
	public View tabLayout;

	/**
	 * Lazily filled by getCoordinatorLayout and then returned without another search.
	 */
	public VCoordinatorLayout coordinatorLayout;
	public int contentGravity;

	/**
	 * Order matters: rtl, scaleFactor and textHelper must all exist before readAttributes runs,
	 * because it configures the helper, sets the title and scrims, and uses scaleFactor for the
	 * minimum collapsed height.
	 */
	public VCollapsingToolbarLayout(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		Context ctx = getContext();
		rtl = AppUtils.isRtl(ctx);
		scaleFactor = com.bumptech.glide.d_2.getMergedRomVersion(ctx);
		textHelper = new CollapsingTextHelper(this);
		float density = ctx.getResources().getDisplayMetrics().density;
		readAttributes(ctx, attrs);
		G2DebugUtils.postDebugDrawOnView(this, true, "6.1.0.1");
	}

	/**
	 * Static bridge that exposes the private offset calculation to code holding only a reference
	 * to the layout.
	 */
	public static float getToolbarOffsetYDelta(VCollapsingToolbarLayout layout) {
		return layout.getVToolbarOffsetYDeltByCollapsing();
	}

	/**
	 * Builds a one-line StaticLayout of the toolbar title at the first preset target size to learn
	 * the height of a single line. In mode 2 it marks the title as measured and resets the item's
	 * measured flag; in other modes it centres the subtitle by storing half the gap between the
	 * title view height and that line height. Returns early without a toolbar, once titleMeasured
	 * is set, without a title view, or when the title item is not collapsing.
	 */
	public static void applyCollapsedTitleLayout(VCollapsingToolbarLayout provider) {
		VToolbar vToolbar = provider.getVToolbar();
		if (vToolbar == null) {
			return;
		}
		if (provider.titleMeasured) {
			return;
		}
		VToolbarTitleView titleHelper = (VToolbarTitleView) provider.getVToolbar().getTitleTextView();
		if (titleHelper == null) {
			return;
		}

		CollapseItem item = titleHelper.getCollapsingItem();
		if (!item.collapsing) {
			return;
		}
		item.textGravity = provider.textCollapseMode;

		TextPaint paint = new TextPaint(titleHelper.getPaint());
		// With autoSizeMode 2 the preset target is converted from vpx to pixels through
		// DimenUtils; any other mode uses it as a pixel size directly.
		paint.setTextSize(item.autoSizeMode == 2
				? DimenUtils.vpxToPx(titleHelper.getContext(), item.presetTargets[0])
				: item.presetTargets[0]);
		Layout textLayout = null;
		try {
			Layout layout = titleHelper.getLayout();
			Layout.Alignment alignment =
					layout != null ? layout.getAlignment() : Layout.Alignment.ALIGN_NORMAL;
			if (layout == null) {
				TorviRiaLog.logErrorMessage(TAG, "titleTextView's layout is null, use ALIGN_NORMAL");
			}

			// 直接构建单行布局，不从Toolbar的布局复制属性
			StaticLayout.Builder builder =
					StaticLayout.Builder.obtain(
									titleHelper.getText(), 0, titleHelper.getText().length(), paint, 100)
							.setAlignment(alignment)
							.setLineSpacing(
									titleHelper.getLineSpacingExtra(),
									titleHelper.getLineSpacingMultiplier())
							.setIncludePad(titleHelper.getIncludeFontPadding())
							.setEllipsize(titleHelper.getEllipsize())
							.setMaxLines(1);

			textLayout = builder.build();
		} catch (Exception e) {
		}
		// If the layout could not be built, lineHeight stays 0 and the subtitle offset below
		// becomes half the full title view height.
		Rect rect = new Rect();
		int lineHeight = 0;
		if (textLayout != null) {
			textLayout.getLineBounds(0, rect);
			lineHeight = rect.height();
		}
		VToolbarSubTitleView subTitleHelper = (VToolbarSubTitleView) provider.getVToolbar().getSubtitleTextView();
		// Mode 2 marks the title as measured, so this branch runs at most once per layout
		// instance.
		if (provider.textCollapseMode == 2) {
			provider.titleMeasured = true;
			if (textLayout != null) {
				// True when the preset target size differs from the preset size stored for the
				// item.
				boolean isAutoSizeUndo = item.presetTargets[0] != item.presetSizes[0];
				titleHelper.getTop();
				provider.getVToolbar().getMeasuredHeight();
				if (!isAutoSizeUndo) {
					titleHelper.getHeight();
				}
				if (app.viewutils.ViewUtils.isOverSeas()) {
					DimenUtils.dp2PxByDensity(1.0F);
				}
				if (isAutoSizeUndo) {
					provider.appBarLayout.getTotalScrollRange();
				}
				// Clears the title item's measured flag while the subtitle item, if present, is
				// flagged as measured.
				item.measured = false;
			}
			if (subTitleHelper != null) {
				subTitleHelper.getCollapsingItem().measured = true;
			}
		} else {
			// Example: title view height 60 and line height 40 give a subtitle layoutMode of (60 -
			// 40) / 2 = 10.
			if (subTitleHelper != null) {
				CollapseItem subItem = subTitleHelper.getCollapsingItem();
				subItem.layoutMode = (titleHelper.getHeight() - lineHeight) / 2;
			}
		}
	}

	/**
	 * Chooses the helper's expanded text size for a title: when the title wraps to two or more
	 * lines within the expanded bounds, collapsedTextSize is used, otherwise expandedTextSize.
	 * Returns early without a toolbar, for a blank title, for the title already measured, or while
	 * the expanded bounds have no width.
	 */
	public final void applyTitleScale(CharSequence title) {
		if (toolbar == null) {
			return;
		}

		if (AccountHelper.isBlank("" + title)) {
			return;
		}
		if (cachedTitle != null && cachedTitle.equals("" + title)) {
			return;
		}

		Rect bound = textHelper.expandedBounds;
		if (new Rect(bound).width() <= 0) {
			return;
		}
		// Cached only after the width check, so a call made before the first layout does not block
		// the measurement once real bounds exist.
		cachedTitle = "" + title;

		int lineCount = 1;
		final float availableWidth = expandedTextSize;
		if (!AccountHelper.isBlank("" + title) && textHelper.maxLines > 1 && bound != null && bound.width() > 0) {
			final int maxLines = textHelper.maxLines <= 1 ? 1 : textHelper.maxLines;
			Rect availableBounds = new Rect(bound);
			TextPaint textPaint = textHelper.tmpPaint;
			// The paint is first primed with the helper's current size and typeface, then its size
			// is replaced by the configured expandedTextSize, so the line count is always measured
			// at the single-line size even if the helper currently holds collapsedTextSize from an
			// earlier title.
			textPaint.setTextSize(textHelper.expandedTextSize);
			textPaint.setTypeface(textHelper.expandedTypeface);
			textPaint.setLetterSpacing(0);

			textPaint.setTextSize(availableWidth);

			// Wraps at the expanded bounds width, ellipsizes at the end and caps at the helper's
			// maxLines, so lineCount ends between 1 and maxLines.
			final StaticLayout layout = StaticLayout.Builder
					.obtain(title, 0, title.length(), textPaint, availableBounds.width())
					.setEllipsize(TextUtils.TruncateAt.END)
					.setTextDirection(textHelper.isRtl ? android.text.TextDirectionHeuristics.RTL : android.text.TextDirectionHeuristics.LTR)
					.setIncludePad(false)
					.setMaxLines(maxLines)
					.setLineSpacing(textHelper.lineSpacingAdd, textHelper.lineSpacingMultiplier)
					.setHyphenationFrequency(textHelper.hyphenationFrequency)
					.build();
			if (layout != null) {
				lineCount = layout.getLineCount();
			}
		}
		// 多行标题使用另一套扩展文字大小
		float textSize = lineCount >= 2 ? collapsedTextSize : expandedTextSize;
		// Recalculation only happens on an actual size change, which keeps repeated layout passes
		// cheap.
		if (textHelper.expandedTextSize != textSize) {
			textHelper.expandedTextSize = textSize;
			textHelper.recalculate(false);
		}
	}

	/**
	 * Keeps the placeholder in step with collapseEnabled: disabling removes it from its parent,
	 * enabling with a toolbar that has layout params finds or creates it under
	 * R.id.v_placeholder_view, adds it once and resizes it when the toolbar changes.
	 */
	public final void updatePlaceholderView() {
		if (!collapseEnabled && placeholderView != null) {
			final ViewParent parent = placeholderView.getParent();
			if (parent instanceof ViewGroup) {
				((ViewGroup) parent).removeView(placeholderView);
			}
			return;
		}
		if (collapseEnabled && getVToolbar() != null && toolbar.getLayoutParams() != null) {
			if (placeholderView == null) {
				// An existing child with the placeholder id, for example one declared in XML, is
				// reused before a new view is created.
				placeholderView = this.findViewById(R.id.v_placeholder_view);
			}
			if (placeholderView == null) {
				placeholderView = new View(getContext());
				placeholderView.setId(R.id.v_placeholder_view);
			}
			// The width is the toolbar's layout-param value, which may be a MATCH_PARENT or
			// WRAP_CONTENT constant, while the height is the toolbar's measured pixel height.
			int[] sizes = new int[]{
					toolbar.getLayoutParams().width, toolbar.getVToolbarMeasureHeight()
			};
			if (placeholderView.getParent() == null) {
				addView(placeholderView, sizes[0], sizes[1]);
			}
			ViewUtils.setSizeIfChanged(placeholderView, sizes[0], sizes[1]);
		}
	}

	/**
	 * Shows the scrims when the visible part of the layout drops below the trigger. Example:
	 * height 600 and verticalOffset -400 leave 200 visible, which is below a trigger of 250, so
	 * the scrims are shown. Nothing happens when neither scrim is set.
	 */
	public final void updateScrimsShown() {
		if (contentScrim != null || statusBarScrim != null) {
			setScrimsShown(getHeight() + verticalOffset < getScrimVisibleHeightTrigger());
		}
	}

	/**
	 * Lays out the search view so the vertical centre of its content lines up with the centre of
	 * the toolbar's search menu item, plus the animated offset from getSearchMenuOffset. Example:
	 * menu item top 40 and height 48 give a centre of 64; content top 10 and height 40 give 30;
	 * with zero offset the search view's top is 34 and its bottom 34 plus its measured height.
	 */
	public final void layoutSearchMenu() {
		View searchView = findViewById(searchViewId);
		if (searchView == null || getVToolbar() == null || toolbar == null || getVToolbar().getSearchMenuView() == null) {
			TorviRiaLog.logDebug(TAG, com.bumptech.glide.c_2.getResourceName(searchViewId, mContext) + " not found ");
			return;
		}
		// Invisible search views keep their current layout.
		if (!ToolbarStyleUtils.isChildVisible(this, searchView)) {
			return;
		}
		Rect searchMenuItemViewRect = new Rect();
		ViewUtils.getBoundsInAncestor(this, toolbar.getSearchMenuView(), searchMenuItemViewRect);

		// The content view is looked up by resource name only until a non-zero measured height is
		// cached; a zero height leads to another lookup on the next layout.
		if (searchContentHeight == 0) {
			View mSearchViewContent = searchView.findViewById(com.bumptech.glide.c_2.getIdByName(mContext, "vigour_search_content"));
			searchContentView = mSearchViewContent;
			if (mSearchViewContent == null) {
				TorviRiaLog.logErrorMessage(TAG, "updateSearchMenuActionViewTop: mSearchViewContent is null");
				return;
			}
			searchContentHeight = mSearchViewContent.getMeasuredHeight();
		}

		Rect searchContentRect = new Rect();
		ViewUtils.getBoundsInAncestor((ViewGroup) searchView, searchContentView, searchContentRect);
		// 让搜索内容的中心与Toolbar搜索按钮的中心对齐
		float childViewCenter = searchMenuItemViewRect.top + searchMenuItemViewRect.height() / 2.0f;
		float searchViewContentCenter = searchContentRect.height() / 2.0f + searchContentRect.top;
		float minTop = childViewCenter - searchViewContentCenter + getSearchMenuOffset();
		float maxBottom = minTop + searchView.getMeasuredHeight();
		searchView.layout(0, Math.round(minTop), searchView.getMeasuredWidth(), Math.round(maxBottom));
	}

	/**
	 * Recomputes the three text rectangles of the helper. The collapsed title and subtitle
	 * rectangles are the placeholder bounds shrunk by the title view padding inside the toolbar
	 * and moved down by the pinned view's distance from the bottom. The expanded rectangle uses
	 * explicit or toolbar-derived margins, mirrored for RTL, within the width and height of
	 * insets, which callers pass as the layout or measured size. Returns early unless collapsing
	 * is enabled and a placeholder exists.
	 */
	public final void updateTextBounds(Rect insets) {
		if (!collapseEnabled || placeholderView == null) {
			return;
		}
		// Title drawing in draw depends on this flag, so a detached or hidden placeholder also
		// hides the collapsing title.
		placeholderAttached = placeholderView.isAttachedToWindow()
				&& placeholderView.getVisibility() == View.VISIBLE;
		boolean rtl = AppUtils.isRtl(getContext());
		Rect toolbarStartBounds = new Rect();
		ViewUtils.getBoundsInAncestor(this, placeholderView, toolbarStartBounds);

		Rect collapsedTextPadding;
		if (toolbar instanceof VToolbar) {
			final VToolbar toolbarCompat = toolbar;
			// Copied because getTitleBounds returns the shared resultBounds, which the subtitle
			// call below overwrites.
			collapsedTextPadding = new Rect(getTitleBounds(toolbarCompat, toolbarCompat.centerTitleEnabled ? toolbarCompat.getCenterTitleView() : toolbarCompat.getTitleTextView(), true));
		} else {
			collapsedTextPadding = new Rect();
		}

		Rect collapsedSubTextPadding;
		if (toolbar instanceof VToolbar) {
			final VToolbar toolbarCompat = toolbar;
			collapsedSubTextPadding = getTitleBounds(toolbarCompat, toolbarCompat.getSubtitleTextView(), false);
		} else {
			collapsedSubTextPadding = new Rect();
		}

		final View templateView = (pinView == null ? toolbar : pinView);
		// Distance from the bottom of the pinned view, or the toolbar without one, to the bottom
		// of this layout, so the collapsed text sits where that view sits at the bottom.
		final int collapsedStartOffset = getViewBottomOffset(templateView);

		int cl = collapsedTextPadding.left;
		int cr = collapsedTextPadding.right;
		int ct = collapsedTextPadding.top;
		int cb = collapsedTextPadding.bottom;

		Rect mCollapsedBounds = new Rect();
		// Example: placeholder (0, 0, 1080, 168), title padding (48, 20, 200, 20) and a bottom
		// offset of 300 give collapsed bounds (48, 320, 880, 448).
		mCollapsedBounds.set(
				toolbarStartBounds.left + cl,
				toolbarStartBounds.top + collapsedStartOffset + ct,
				toolbarStartBounds.right - cr,
				(toolbarStartBounds.bottom + collapsedStartOffset) - cb);
		Rect collapsedBounds = textHelper.collapsedBounds;
		// Only a real change marks the helper's bounds as changed and triggers onBoundsChanged.
		if (!CollapsingTextHelper.rectEquals(mCollapsedBounds.left, mCollapsedBounds.top, mCollapsedBounds.right, mCollapsedBounds.bottom, collapsedBounds)) {
			collapsedBounds.set(mCollapsedBounds.left, mCollapsedBounds.top, mCollapsedBounds.right, mCollapsedBounds.bottom);
			textHelper.boundsChanged = true;
			textHelper.onBoundsChanged();
		}

		final View templateSubView = (pinView == null ? toolbar : pinView);
		final int collapsedSubStartOffset = getViewBottomOffset(templateSubView);

		// Subtitle padding is left/right as measured, so it is applied to the same physical sides.
		cl = collapsedSubTextPadding.left;
		cr = collapsedSubTextPadding.right;
		ct = collapsedSubTextPadding.top;
		cb = collapsedSubTextPadding.bottom;

		int subLeft = toolbarStartBounds.left + cl;
		int subTop = toolbarStartBounds.top + collapsedSubStartOffset + ct;
		int subRight = toolbarStartBounds.right - cr;
		int subBottom = (toolbarStartBounds.bottom + collapsedSubStartOffset) - cb;
		Rect collapsedSubBounds = textHelper.collapsedSubtitleBounds;
		if (!CollapsingTextHelper.rectEquals(subLeft, subTop, subRight, subBottom, collapsedSubBounds)) {
			// The subtitle rectangle is stored without notifying onBoundsChanged; the
			// recalculate(true) call at the end of this method runs regardless.
			collapsedSubBounds.set(subLeft, subTop, subRight, subBottom);
		}

		// Now let's update the expanded bounds
		Rect expandedBounds = new Rect();

		final int[] margins = new int[4];//用于Xml或VToolBar设置标题边距生效的场景
		final VToolbar currentToolbar = toolbar;
		if (currentToolbar instanceof VToolbar) {
			Context context = currentToolbar.getContext();
			ResponsiveState mResponsiveState = currentToolbar.getResponsiveState();
			float mRomVersion = currentToolbar.getRomVersion();
			int titleMargin = currentToolbar.getTitleMarginDimenType();
			int titleMarginVal = -1;
			// A known title margin type maps to one fixed dp margin used for all four sides, for
			// example type 50 gives 24 dp; any other type leaves titleMarginVal at -1.
			switch (titleMargin) {
				case 48: {
					titleMarginVal = DimenUtils.dp2Px(context, 16);
				}
				break;
				case 50: {
					titleMarginVal = DimenUtils.dp2Px(context, 24);
				}
				break;
				case 52: {
					titleMarginVal = DimenUtils.dp2Px(context, 28);
				}
				break;
				case 53: {
					titleMarginVal = DimenUtils.dp2Px(context, 30);
				}
				break;
				case 54: {
					titleMarginVal = DimenUtils.dp2Px(context, 32);
				}
				break;
				case 55: {
					titleMarginVal = DimenUtils.dp2Px(context, 38);
				}
				break;
				case 56: {
					titleMarginVal = DimenUtils.dp2Px(context, 40);
				}
				break;
			}
			if (titleMarginVal > 0) {
				margins[0] = margins[1] = margins[2] = margins[3] = titleMarginVal;
			} else {
				// Without a fixed margin, only type 62 fills the array: each default margin grows
				// by 15 dp when AccountHelper.isDomestic() is true and by 18 dp otherwise; other
				// types keep all margins at 0.
				int[] defMargins = ToolbarStyleUtils.getTitleMarginsArray(currentToolbar, mRomVersion, mResponsiveState, context);
				if (AccountHelper.isDomestic()) {
					int addition = DimenUtils.dp2Px(context, 15.0F);
					if (titleMargin == 62) {
						margins[0] = defMargins[0] + addition;
						margins[1] = defMargins[1] + addition;
						margins[2] = defMargins[2] + addition;
						margins[3] = defMargins[3] + addition;
					}
				} else {
					int addition = DimenUtils.dp2Px(context, 18);
					if (titleMargin == 62) {
						margins[0] = defMargins[0] + addition;
						margins[1] = defMargins[1] + addition;
						margins[2] = defMargins[2] + addition;
						margins[3] = defMargins[3] + addition;
					}
				}
			}
		}
		// Explicit margins from attributes or setters win over the computed ones whenever they
		// differ from Integer.MAX_VALUE.
		int left = expandedMarginStart != Integer.MAX_VALUE ? expandedMarginStart : margins[0];
		int right = expandedMarginEnd != Integer.MAX_VALUE ? expandedMarginEnd : margins[1];
		// Start and end swap sides in RTL. Example: width 1080, start 48 and end 96 give left 48
		// and right 984 in LTR, but left 96 and right 1032 in RTL.
		int expandedLeft = rtl ? right : left;
		int expandedRight = insets.width() - (rtl ? left : right);

		// Without explicit values the expanded top follows the placeholder top plus the title's
		// top padding, and the bottom sits the title's bottom padding above the bottom of insets.
		final int expandedTop = expandedMarginTop != Integer.MAX_VALUE ? (toolbarStartBounds.top + expandedMarginTop) : toolbarStartBounds.top + collapsedTextPadding.top;
		final int expandedBottom = expandedMarginBottom != Integer.MAX_VALUE ? (insets.height() - expandedMarginBottom) : insets.height() - collapsedTextPadding.bottom;
		expandedBounds.set(expandedLeft, expandedTop, expandedRight, expandedBottom);

		Rect currentExpandedBounds = textHelper.expandedBounds;
		if (!CollapsingTextHelper.rectEquals(expandedBounds.left, expandedBounds.top, expandedBounds.right, expandedBounds.bottom, currentExpandedBounds)) {
			currentExpandedBounds.set(expandedBounds.left, expandedBounds.top, expandedBounds.right, expandedBounds.bottom);
			textHelper.boundsChanged = true;
			textHelper.onBoundsChanged();
		}
		// Must run after the expanded bounds are stored, because applyTitleScale measures against
		// their width and does nothing while it is zero.
		applyTitleScale(textHelper.text);
		textHelper.recalculate(true);
	}

	/**
	 * Fills in the title from the toolbar's title view only while the helper holds no text, so a
	 * title already set is never overwritten here.
	 */
	public final void syncTitleFromToolbar() {
		if (getVToolbar() == null) {
			return;
		}
		if (collapseEnabled && TextUtils.isEmpty(textHelper.text)) {
			final VToolbar currentToolbar = toolbar;
			setTitle(currentToolbar instanceof VToolbar ? currentToolbar.getTitleViewText() : null);
		}
	}

	/**
	 * Registered toolbar callback; the alpha value is not used, the toolbar's whole title state is
	 * copied again instead.
	 */
	@Override
	public final void onCenterTitleAlphaChanged(float percent) {
		syncFromToolbar();
	}

	/**
	 * A VToolbar added after construction is found and registered at once, but only while no
	 * toolbar is cached yet.
	 */
	@Override
	public final void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		if (child instanceof VToolbar && toolbar == null) {
			toolbarDirty = true;
			getVToolbar();
		}
	}

	@Override
	public final void onTitleChanged(CharSequence title) {
		syncFromToolbar();
	}

	/**
	 * Forces the app bar to stay collapsed when its keep-collapsed value has flag 4 or flag 2 set;
	 * split changes are otherwise only logged.
	 */
	@Override
	public final void onSplitUiChanged(boolean isSplitActivity, boolean isSplitFragment) {
		TorviRiaLog.logDebug(TAG,
				"callbackVToolbarSpliteUI: isSpliteActivity = " + isSplitActivity + ";isSplitFragment = " + isSplitFragment);
		int uiKeepCollapsed = getVAppBarLayout().getUIKeepCollapsed();
		if (AccountHelper.hasFlag(uiKeepCollapsed, 4) || AccountHelper.hasFlag(uiKeepCollapsed, 2)) {
			getVAppBarLayout().keepCollapsed(true);
		}
	}

	/**
	 * Toolbar callback whose value is ignored; it re-copies the toolbar's title state.
	 */
	@Override
	public final void d(float elevation) {
		syncFromToolbar();
	}

	/**
	 * Runs after the children are drawn. Without a toolbar, drawChild never reaches its scrim
	 * branch, so the content scrim is drawn here over the whole layout. The collapsing title is
	 * drawn next, on top of the children, and the status-bar scrim last.
	 */
	@Override
	public final void draw(Canvas canvas) {
		super.draw(canvas);
		ensureToolbar();
		if (getVToolbar() == null) {
			final Drawable contentScrim = this.contentScrim;
			if (contentScrim != null && scrimAlpha > 0) {
				// mutate keeps the alpha change from reaching other drawables that share the same
				// constant state.
				contentScrim.mutate().setAlpha(scrimAlpha);
				this.contentScrim.draw(canvas);
			}
		}
		if (collapseEnabled && placeholderAttached) {
			VToolbar vToolbar = getVToolbar();
			// In fade mode, while the expanded fraction is below the helper's fade threshold, the
			// title is clipped out of the scrim area so it never shows on top of the scrim.
			if (vToolbar != null && contentScrim != null && scrimAlpha > 0 && textCollapseMode == 1
					&& textHelper.expandedFraction < textHelper.fadeModeThresholdFraction) {
				// 标题不绘制在背景区域之内
				int save = canvas.save();
				canvas.clipRect(contentScrim.getBounds(), Region.Op.DIFFERENCE);
				textHelper.draw(canvas);
				canvas.restoreToCount(save);
			} else {
				textHelper.draw(canvas);
			}
		}
		if (statusBarScrim != null && scrimAlpha > 0) {
			final int topInset = getTopInset();
			if (topInset > 0) {
				// The scrim is shifted by the scroll offset so it stays over the status bar.
				// Example: topInset 80 and verticalOffset -200 give bounds from 200 to 280 in this
				// layout's coordinates.
				statusBarScrim.setBounds(0, -verticalOffset, getWidth(), topInset - verticalOffset);
				statusBarScrim.mutate().setAlpha(scrimAlpha);
				statusBarScrim.draw(canvas);
			}
		}
	}

	/**
	 * Draws the content scrim immediately before the pinned view, or before the toolbar when there
	 * is no pinned view or it is this layout, so the scrim lies above earlier children and below
	 * that view. Returns true if the child drawing or the scrim asked for another frame.
	 */
	@Override
	public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
		final Drawable contentScrim = this.contentScrim;
		boolean invalidated = true;
		boolean drewScrim = false;
		if (contentScrim != null && scrimAlpha > 0) {
			final View pinView = this.pinView;
			// The ternary binds after the &&, so the pinned view is matched only when it exists
			// and is not this layout; otherwise the toolbar is.
			if (pinView != null && pinView != this ? child == pinView : child == getVToolbar()) {
				int width = getWidth();
				int height = getHeight();
				// In fade mode with collapsing enabled the scrim ends at the pinned child's
				// bottom; otherwise it covers the full height.
				contentScrim.setBounds(0, 0, width, textCollapseMode == 1 && child != null && collapseEnabled ? child.getBottom() : height);
				this.contentScrim.mutate().setAlpha(scrimAlpha);
				this.contentScrim.draw(canvas);
				drewScrim = true;
			}
		}
		// A drawn scrim keeps the result true even when the child itself reported no invalidation.
		if (!super.drawChild(canvas, child, drawingTime) && !drewScrim) {
			invalidated = false;
		}
		if (invalidateChildren) {
			child.invalidate();
		}
		return invalidated;
	}

	/**
	 * Passes the new drawable state to stateful scrims and to the text helper, recalculating text
	 * when any title or subtitle colour list depends on state, and invalidates once if anything
	 * changed.
	 */
	@Override
	public final void drawableStateChanged() {
		super.drawableStateChanged();
		final int[] state = getDrawableState();

		boolean changed = false;

		final Drawable statusBarScrim = this.statusBarScrim;
		if (statusBarScrim != null && statusBarScrim.isStateful()) {
			// Plain assignment, then |= below, so either scrim changing is enough to invalidate.
			changed = statusBarScrim.setState(state);
		}
		final Drawable contentScrim = this.contentScrim;
		if (contentScrim != null && contentScrim.isStateful()) {
			changed |= contentScrim.setState(state);
		}
		if (textHelper != null) {
			textHelper.state = state;
			ColorStateList collapsedColor = textHelper.collapsedTextColor;
			ColorStateList expandedColor = textHelper.expandedTextColor;
			boolean titleStateful = (collapsedColor != null && collapsedColor.isStateful())
					|| (expandedColor != null && expandedColor.isStateful());
			ColorStateList collapsedSubColor = textHelper.collapsedSubtitleColor;
			ColorStateList expandedSubColor = textHelper.expandedSubtitleColor;
			boolean subtitleStateful = (collapsedSubColor != null && collapsedSubColor.isStateful())
					|| (expandedSubColor != null && expandedSubColor.isStateful());
			if (titleStateful || subtitleStateful) {
				textHelper.recalculate(false);
				changed = true;
			}
		}

		if (changed) {
			invalidate();
		}
	}

	/**
	 * A new breakpoint size can change the toolbar's measured height, so the placeholder is
	 * resized to match.
	 */
	@Override
	public final void onBreakPointSizeChanged(int breakPointHeight, int breakPointWidth) {
		updatePlaceholderView();
	}

	/**
	 * Like the other toolbar callbacks, the subtitle argument is ignored and the toolbar state is
	 * re-read.
	 */
	@Override
	public final void onSubtitleChanged(CharSequence subtitle) {
		syncFromToolbar();
	}

	@Override
	public final void onCenterTitleTextColorChanged(ColorStateList textColor) {
		syncFromToolbar();
	}

	public int getCollapsedTextGravity() {
		return textHelper.collapsedTextGravity;
	}

	/**
	 * Falls back to Typeface.DEFAULT when the helper has no collapsed typeface.
	 */
	public Typeface getCollapsedTitleTypeface() {
		Typeface typeface = textHelper.collapsedTypeface;
		return typeface != null ? typeface : Typeface.DEFAULT;
	}

	public int getExpandedTextGravity() {
		return textHelper.expandedTextGravity;
	}

	public Typeface getExpandedTitleTypeface() {
		Typeface typeface = textHelper.expandedTypeface;
		return typeface != null ? typeface : Typeface.DEFAULT;
	}

	public float getLineSpacingAdd() {
		return textHelper.textLayout.getSpacingAdd();
	}

	public float getLineSpacingMultiplier() {
		return textHelper.textLayout.getSpacingMultiplier();
	}

	/**
	 * Returns the height in pixels used to define when to trigger a scrim visibility change.
	 *
	 * @return the height in pixels used to define when to trigger a scrim visibility change
	 */
	public int getScrimVisibleHeightTrigger() {
		// The explicit trigger is raised by multilineExtraHeight, which onMeasure adds to this
		// layout's height for a wrapped title.
		if (scrimVisibleTrigger >= 0) {
			// If we have one explicitly set, return it
			return scrimVisibleTrigger + multilineExtraHeight;
		}
		final int insetTop = getTopInset();
		final int minimumHeight = getMinimumHeight();

		// Example: minimum height 168, top inset 80 and height 600 give min(168 * 2 + 80, 600) =
		// 416.
		if (minimumHeight > 0) {
			return Math.min(
					(minimumHeight * 2) + insetTop, getHeight());
		}

		// Otherwise we'll use the default computed value
		return getHeight() / 3;
	}

	/**
	 * Returns 0 when this layout's params are not CollapsingLayoutParams.
	 */
	public int getScrollFlags() {
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		if (!(layoutParams instanceof CollapsingLayoutParams)) {
			return 0;
		}
		return ((CollapsingLayoutParams) layoutParams).scrollFlags;
	}

	/**
	 * Return the title set using {@link #setTitle(CharSequence)}.
	 *
	 * @return the title, or {@code null} if collapsing is disabled.
	 */
	public CharSequence getTitle() {
		return collapseEnabled ? textHelper.text : null;
	}

	public int getTitleHyphenationFrequency() {
		return textHelper.hyphenationFrequency;
	}

	public int getTitleLineCount() {
		// Returns 0 while the helper has not built a text layout.
		return textHelper.textLayout != null ? textHelper.textLayout.getLineCount() : 0;
	}

	public int getTitleMaxLines() {
		return textHelper.maxLines;
	}

	/**
	 * Applies the toolbar's background alpha to the app bar parent's background, or to this
	 * layout's own background when the parent is another type; the app bar in page state keeps its
	 * background unchanged.
	 */
	@Override
	public final void onBackgroundAlphaChanged(float alpha) {
		if (needUpdateFromToolbar && getVToolbar() != null && getVToolbar().backgroundSyncEnabled && !blendDisabled) {
			View mWindowParentView = getParent() instanceof VAppBarLayout ? (View) getParent() : this;
			if (mWindowParentView instanceof VAppBarLayout) {
				boolean mIsPageState = ((VAppBarLayout) mWindowParentView).isPageState;
				if (mIsPageState) {
					return;
				}
			}
			Drawable backgroundDrawable = mWindowParentView.getBackground();
			ViewUtils.setDrawableAlpha(backgroundDrawable, alpha);
			mWindowParentView.setBackground(backgroundDrawable);
		}
	}

	/**
	 * Toolbar callback; the colour list passed in is ignored in favour of a full resync.
	 */
	@Override
	public final void i(ColorStateList colorStateList) {
		syncFromToolbar();
	}

	/**
	 * Takes over the toolbar's background: without an app bar parent it becomes this layout's
	 * background; with one it moves to the app bar, this layout's own background is cleared, and
	 * app bar children whose params ask for clearBackground lose theirs. Returns true when handled
	 * here and false when the guards rule syncing out.
	 */
	@Override
	public final boolean onBackgroundChanged(Drawable background) {
		if (needUpdateFromToolbar && getVToolbar() != null && getVToolbar().backgroundSyncEnabled && !blendDisabled
				&& getVAppBarLayout() != null && !getVAppBarLayout().isPageState) {
			ViewParent parent = getParent();
			// The guard above resolves the app bar through getVAppBarLayout, which may find it by
			// id, so the actual parent is checked again here.
			if (!(parent instanceof VAppBarLayout)) {
				Drawable backgroundDrawable = (background == null ? null : background);
				setBackground(backgroundDrawable);
				return true;
			}
			VAppBarLayout appBarLayout = (VAppBarLayout) parent;
			if (appBarLayout.isPageState) {
				return true;
			}
			Drawable appBarLayoutBackgroundDrawable = background == null ? null : background;
			appBarLayout.setBackground(appBarLayoutBackgroundDrawable);
			setBackground(null);
			for (int i = 0; i < appBarLayout.getChildCount(); i++) {
				View appBarLayoutChild = appBarLayout.getChildAt(i);
				if (appBarLayoutChild == null) {
					continue;
				}
				ViewGroup.LayoutParams p = appBarLayoutChild.getLayoutParams();
				if (p instanceof CollapsingLayoutParams) {
					CollapsingLayoutParams vigourLayoutParams = (CollapsingLayoutParams) p;
					if (vigourLayoutParams.clearBackground) {
						ViewUtils.setBackgroundDrawable(appBarLayoutChild, null);
					}
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Hands the new grid breakpoint to the app bar and records its height level. When the
	 * coordinator's keep-collapsed breakpoint height is zero or more, or the level changed, a
	 * responsive window type of 256 forces the app bar collapsed.
	 */
	@Override
	public final void onBreakPointChange(GridOp gridOp) {
		TorviRiaLog.logDebug(TAG, "onBreakPointChange: gridOp = " + gridOp);
		VAppBarLayout vAppBarLayout = getVAppBarLayout();
		int heightType = gridOp.breakPoint.heightLevel;
		vAppBarLayout.gridOp = gridOp;
		if (vAppBarLayout.getVCoordinatorLayout().getBreakPointHeightKeepCollapsed() >= 0
				|| vAppBarLayout.breakPointHeightType != heightType) {
			vAppBarLayout.breakPointHeightType = heightType;
			if (vAppBarLayout.getResponsiveState().windowType == 256) {
				vAppBarLayout.keepCollapsed(true);
			}
		}
	}

	/**
	 * Toolbar callback; the value is unused and the toolbar's title state is re-read.
	 */
	@Override
	public final void l(float elevation) {
		syncFromToolbar();
	}

	/**
	 * With collapsing enabled the expand state only triggers a resync. Otherwise the change is
	 * forwarded to the app bar: expanding sets state 1 without animation, and collapsing reapplies
	 * the app bar's own current state with its last animation choice.
	 */
	@Override
	public final void onExpandStateChanged(boolean isExpand) {
		if (collapseEnabled) {
			syncFromToolbar();
			return;
		}
		VAppBarLayout appBarLayout = this.appBarLayout;
		if (appBarLayout == null) {
			return;
		}
		if (isExpand) {
			appBarLayout.setExpandedState(1, false, true, true);
			return;
		}
		boolean animate = appBarLayout.lastAnimate;
		int state = appBarLayout.isExpandedState() ? 1 : 0;
		this.appBarLayout.setExpandedState(state, animate, true, true);
	}

	@Override
	public final void onCenterTitleTextChanged(CharSequence title) {
		syncFromToolbar();
	}

	@Override
	public final void o(View handleView, float offset) {

	}

	/**
	 * Binds the offset listener, then applies forceTopInset as fitsSystemWindows and requests a
	 * fresh inset dispatch for the listener that readAttributes installed.
	 */
	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();

		updateAppBarBinding(true, true);

		setFitsSystemWindows(forceTopInset);
		ViewCompat.requestApplyInsets(this);
	}

	/**
	 * The order of steps matters: children are pushed below the top inset first, then each child's
	 * offset helper records its laid-out position, the text rectangles use those recorded tops,
	 * and only afterwards are the stored offsets applied. The search view is positioned last
	 * because it reads the toolbar's final search menu position.
	 */
	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		// Add an inset for the top system inset, if required
		final int childCount = getChildCount();

		if (!systemInsets.isEmpty()) {
			final int topInset = getTopInset();
			for (int i = 0; i < childCount; i++) {
				final View child = getChildAt(i);
				// Example: a top inset of 80 moves a child laid out at top 0 down to top 80,
				// unless that child fits system windows itself.
				if (!child.getFitsSystemWindows() && child.getTop() < topInset) {
					// If the child isn't set to fit system windows but is drawing within the inset
					// offset it down
					child.offsetTopAndBottom(topInset);
				}
			}
		}
		// Update any child offset helpers
		for (int i = 0; i < childCount; i++) {
			// The recorded layout position is the base that applyOffsets adds to, and
			// getViewBottomOffset reads layoutTop from it.
			final ViewOffsetHelper offset = ViewOffsetHelper.getOrCreate(getChildAt(i));
			View offsetView = offset.view;
			offset.layoutTop = offsetView.getTop();
			offset.layoutLeft = offsetView.getLeft();
			offset.layoutHeight = offsetView.getHeight();
		}
		updateTextBounds(new Rect(l, t, r, b));
		syncTitleFromToolbar();
		updateScrimsShown();
		for (int i = 0; i < childCount; i++) {
			ViewOffsetHelper.getOrCreate(getChildAt(i)).applyOffsets();
		}

		layoutSearchMenu();
	}

	/**
	 * ensureToolbar runs first so the toolbar and pinned view are known before children are
	 * measured and the minimum height is derived from the pinned child.
	 */
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ensureToolbar();
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		final int topInset = getTopInset();

		// If we're set to wrap content height we need to make sure we have enough height to cover
		// the status bar area
		if (heightMode == MeasureSpec.UNSPECIFIED) {
			int height = (forceTopInset && topInset > 0)
					? Math.max(getMeasuredHeight(), collapsedMinHeight) + topInset
					: Math.max(getMeasuredHeight(), collapsedMinHeight);
			super.onMeasure(
					widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
		// The text bounds are computed at the measured size during measurement, because the
		// expanded line count depends on the expanded width.
		if (extraMultilineEnabled && textHelper.maxLines > 1) {
			syncTitleFromToolbar();
			updateTextBounds(new Rect(0,
					0,
					getMeasuredWidth(),
					getMeasuredHeight()));
			int lineCount = textHelper.expandedLineCount;
			if (lineCount > 1) {
				Paint textPaint = textHelper.tmpPaint;
				textPaint.setTextSize(textHelper.expandedTextSize);
				textPaint.setTypeface(textHelper.expandedTypeface);
				textPaint.setLetterSpacing(0);

				// Each extra line adds ascent plus descent. Example: three lines with ascent 40
				// and descent 10 add (3 - 1) * 50 = 100 pixels.
				final float ascent = -textPaint.ascent();
				multilineExtraHeight = (lineCount - 1) * Math.round(textPaint.descent() + ascent);

				int height = Math.max(getMeasuredHeight(), collapsedMinHeight) + multilineExtraHeight;
				super.onMeasure(
						widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			}
		}

		// Set our minimum height to enable proper AppBarLayout collapsing
		View pinChildView = getPinChildView();
		if (pinChildView != null) {
			final ViewGroup.LayoutParams lp = pinChildView.getLayoutParams();
			final int height;
			if (lp instanceof ViewGroup.MarginLayoutParams) {
				final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
				height = pinChildView.getMeasuredHeight()
						+ mlp.topMargin + mlp.bottomMargin;
			} else {
				height = pinChildView.getMeasuredHeight();
			}
			// The minimum height equals the pinned child's height plus its vertical margins, which
			// is the height the layout keeps when fully collapsed.
			if (getMinimumHeight() != height) {
				setMinimumHeight(height);
			}
		}
	}

	/**
	 * Keeps the content scrim sized to the new size, ending at the toolbar's bottom in fade mode
	 * with collapsing enabled.
	 */
	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Drawable contentScrimVar = contentScrim;
		if (contentScrimVar != null) {
			View toolbar = getVToolbar();
			contentScrimVar.setBounds(0, 0, w, textCollapseMode == 1 && toolbar != null && collapseEnabled ? toolbar.getBottom() : h);
		}
	}

	@Override
	public final View p() {
		return null;
	}

	/**
	 * Same defaults as the generate methods: collapse mode 0 and parallax multiplier 0.5.
	 */
	public final ScrollLayoutParams createDefaultLayoutParams() {
		AppBarLayoutParams lp = new AppBarLayoutParams();
		lp.collapseMode = 0;
		lp.parallaxMultiplier = 0.5f;
		return lp;
	}

	/**
	 * Collapse mode and parallax are reset to their defaults whatever the source params carried.
	 */
	@Override
	public final FrameLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		AppBarLayoutParams ret = new AppBarLayoutParams(p);
		ret.collapseMode = 0;
		ret.parallaxMultiplier = 0.5f;
		return ret;
	}

	/**
	 * Setting the current value does nothing. A change updates the content description, which
	 * becomes null while disabled, adds or removes the placeholder, and requests a layout.
	 */
	public void setCollapseEnabled(boolean enabled) {
		if (enabled == collapseEnabled) {
			return;
		}
		collapseEnabled = enabled;
		setContentDescription(getTitle());
		updatePlaceholderView();
		requestLayout();
	}

	/**
	 * The pixel size is stored as a float and recalculation happens only when it differs.
	 */
	public void setCollapsedSubtitleTextSize(int collapsedSubtitleTextSize) {
		float textSize = collapsedSubtitleTextSize;
		if (textHelper.collapsedSubtitleTextSize != textSize) {
			textHelper.collapsedSubtitleTextSize = textSize;
			textHelper.recalculate(false);
		}
	}

	/**
	 * Set the text color of the collapsed title.
	 *
	 * @param color the color to use for text
	 */
	public void setCollapsedTitleTextColor(int color) {
		setCollapsedTitleTextColor(ColorStateList.valueOf(color));
	}

	/**
	 * Set the drawable to use for the content scrim. Providing null will disable the
	 * scrim functionality.
	 *
	 * @param drawable the drawable to display
	 */
	public void setContentScrim(Drawable drawable) {
		// The old scrim's callback is detached and the new one mutated, so alpha changes stay
		// private to this layout. It is sized like in onSizeChanged, registered as a callback that
		// verifyDrawable accepts, and given the current scrim alpha.
		if (contentScrim != drawable) {
			if (contentScrim != null) {
				contentScrim.setCallback(null);
			}
			contentScrim = drawable != null ? drawable.mutate() : null;
			if (contentScrim != null) {
				int width = getWidth();
				int height = getHeight();
				View toolbar = getVToolbar();
				contentScrim.setBounds(0, 0, width, textCollapseMode == 1 && toolbar != null && collapseEnabled ? toolbar.getBottom() : height);
				contentScrim.setCallback(this);
				contentScrim.setAlpha(scrimAlpha);
			}
			postInvalidateOnAnimation();
		}
	}

	/**
	 * A convenience shortcut for calling {@link #setContentScrim(Drawable)} with a drawable resource.
	 *
	 * @param resId the drawable resource to display
	 * @see #setContentScrim(Drawable)
	 * @see #getContentScrim()
	 */
	public void setContentScrimResource(int resId) {
		setContentScrim(ContextCompat.getDrawable(getContext(), resId));
	}

	public void setExpandedSubtitleTextSize(int expandedSubtitleTextSize) {
		float textSize = expandedSubtitleTextSize;
		if (textHelper.expandedSubtitleTextSize != textSize) {
			textHelper.expandedSubtitleTextSize = textSize;
			textHelper.recalculate(false);
		}
	}

	/**
	 * Neither line spacing setter recalculates; the new value is used the next time the helper
	 * recalculates.
	 */
	public void setLineSpacingAdd(float lineSpacingAdd) {
		textHelper.lineSpacingAdd = lineSpacingAdd;
	}

	public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
		textHelper.lineSpacingMultiplier = lineSpacingMultiplier;
	}

	/**
	 * Equal values are ignored. With a content scrim set, the toolbar is invalidated as well as
	 * this layout.
	 */
	public void setScrimAlpha(int alpha) {
		if (alpha != scrimAlpha) {
			if (contentScrim != null) {
				final View toolbar = this.toolbar;
				if (toolbar != null) {
					toolbar.postInvalidateOnAnimation();
				}
			}
			scrimAlpha = alpha;
			postInvalidateOnAnimation();
		}
	}

	/**
	 * Animates only when the layout has been laid out and is not in the editor preview; otherwise
	 * alpha jumps straight to 255 or 0.
	 */
	public void setScrimsShown(boolean shown) {
		final boolean animate = isLaidOut() && !isInEditMode();

		if (scrimsShown != shown) {
			if (animate) {
				final int targetAlpha = shown ? 255 : 0;
				ensureToolbar();
				if (scrimAnimator == null) {
					scrimAnimator = new ValueAnimator();
					// The interpolator is picked once, when the animator is first created, from
					// the direction of that first change.
					scrimAnimator.setInterpolator(targetAlpha > scrimAlpha ? Interpolators.FADE_IN_INTERPOLATOR : Interpolators.FADE_OUT_INTERPOLATOR);
					scrimAnimator.addUpdateListener(
							animation -> setScrimAlpha((int) animation.getAnimatedValue()));
				} else if (scrimAnimator.isRunning()) {
					// A running fade is cancelled and restarted from the current alpha, so a
					// reversal mid-fade continues from the present value; for example alpha 120
					// fading out becomes 120 to 255 when shown again.
					scrimAnimator.cancel();
				}

				scrimAnimator.setDuration(scrimDuration);
				scrimAnimator.setIntValues(scrimAlpha, targetAlpha);
				scrimAnimator.start();
			} else {
				setScrimAlpha(shown ? 255 : 0);
			}
			// The flag changes at once, before the animation ends, so a repeated call with the
			// same value is a no-op.
			scrimsShown = shown;
		}
	}

	/**
	 * Ignored unless this layout's params are CollapsingLayoutParams; setLayoutParams is called
	 * again so the change is applied.
	 */
	public void setScrollFlags(int flags) {
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		if (!(layoutParams instanceof CollapsingLayoutParams)) {
			return;
		}
		CollapsingLayoutParams lp = (CollapsingLayoutParams) layoutParams;
		lp.scrollFlags = flags;
		setLayoutParams(lp);
	}

	/**
	 * Set the drawable to use for the status bar scrim. Providing null will disable
	 * the scrim functionality.
	 *
	 * <p>This scrim is only shown when we have been given a top system inset.
	 *
	 * @param drawable the drawable to display
	 */
	public void setStatusBarScrim(Drawable drawable) {
		// The new scrim is mutated and brought in line with this view's drawable state, layout
		// direction and visibility before it is registered and given the current alpha.
		if (statusBarScrim != drawable) {
			if (statusBarScrim != null) {
				statusBarScrim.setCallback(null);
			}
			statusBarScrim = drawable != null ? drawable.mutate() : null;
			if (statusBarScrim != null) {
				if (statusBarScrim.isStateful()) {
					statusBarScrim.setState(getDrawableState());
				}
				androidx.core.graphics.drawable.DrawableCompat.setLayoutDirection(
						statusBarScrim, getLayoutDirection());
				statusBarScrim.setVisible(getVisibility() == VISIBLE, false);
				statusBarScrim.setCallback(this);
				statusBarScrim.setAlpha(scrimAlpha);
			}
			postInvalidateOnAnimation();
		}
	}

	/**
	 * A convenience shortcut for calling {@link #setStatusBarScrim(Drawable)} with a drawable resource.
	 *
	 * @param resId the drawable resource to display
	 * @see #setStatusBarScrim(Drawable)
	 * @see #getStatusBarScrim()
	 */
	public void setStatusBarScrimResource(int resId) {
		setStatusBarScrim(ContextCompat.getDrawable(getContext(), resId));
	}

	/**
	 * A null subtitle always resets the helper, even when it is already null; a change clears the
	 * cached text to draw and recalculates.
	 */
	public void setSubtitle(CharSequence subtitle) {
		if (subtitle == null || !TextUtils.equals(textHelper.subtitle, subtitle)) {
			textHelper.subtitle = subtitle;
			textHelper.subtitleToDraw = null;
			textHelper.recalculate(false);
		}
		setContentDescription(getTitle());
	}

	/**
	 * Mode 1 enables fade mode, turns off lift-on-scroll on an app bar parent, and ensures a
	 * content scrim exists, since the clipping in draw and the scrim sizing in drawChild both need
	 * one.
	 */
	public void setTextCollapseMode(int textCollapseMode) {
		this.textCollapseMode = textCollapseMode;
		boolean fadeMode = textCollapseMode == 1;
		textHelper.fadeModeEnabled = fadeMode;
		ViewParent parent = getParent();
		if (parent instanceof VAppBarLayout) {
			VAppBarLayout appBarLayout = (VAppBarLayout) parent;
			if (this.textCollapseMode == 1 && appBarLayout.liftOnScrollEnabled) {
				appBarLayout.setLiftOnScroll(false);
			}
		}
		if (fadeMode && contentScrim == null) {
			// 渐变折叠且没有设置背景时，使用透明色作为背景
			setContentScrimColor(0);
		}
	}

	/**
	 * The expanded size is chosen for the new text before the helper recalculates. A null title
	 * always resets; a change clears the cached text, recycles the expanded title bitmap and
	 * recalculates.
	 */
	public void setTitle(CharSequence title) {
		applyTitleScale(title);
		if (title == null || !TextUtils.equals(textHelper.text, title)) {
			textHelper.text = title;
			textHelper.textToDraw = null;
			Bitmap texture = textHelper.expandedTitleTexture;
			if (texture != null) {
				texture.recycle();
				textHelper.expandedTitleTexture = null;
			}
			textHelper.recalculate(false);
		}
		setContentDescription(getTitle());
	}

	public void setTitleHyphenationFrequency(int frequency) {
		textHelper.hyphenationFrequency = frequency;
	}

	/**
	 * Rebuilds the toolbar and pinned view references, only while toolbarDirty is set. A view
	 * found by toolbarId may sit at any depth; the direct child of this layout that contains it
	 * becomes pinView. Otherwise the first direct VToolbar child is used and pinView stays null.
	 */
	public final void ensureToolbar() {
		if (!toolbarDirty) {
			return;
		}
		toolbarDirty = false;
		toolbar = null;
		pinView = null;
		View toolbarView = null;
		if (toolbarId != -1) {
			toolbarView = findViewById(toolbarId);
			if (toolbarView != null) {
				ViewParent parent = toolbarView.getParent();
				View searchMenuItemActionView = toolbarView;
				// Walks up until reaching this layout, so the last view seen is the direct child
				// containing the toolbar, or the toolbar itself when it is a direct child.
				while (parent != this) {
					if (parent == null) {
						// This shouldn't happen but let's be safe
						break;
					}
					if (parent instanceof View) {
						searchMenuItemActionView = (View) parent;
					}
					parent = parent.getParent();
				}
				pinView = searchMenuItemActionView;
			}
		}
		if (toolbarView == null) {
			// If we don't have a wrapper Toolbar, search the children for a Toolbar
			for (int i = 0, count = getChildCount(); i < count; i++) {
				final View child = getChildAt(i);
				if (child instanceof VToolbar) {
					toolbarView = (ViewGroup) child;
					break;
				}
			}
		}
		if (toolbarView instanceof VToolbar) {
			toolbar = (VToolbar) toolbarView;
			// The toolbar's click listener is cleared before this layout registers as its
			// callback.
			toolbar.setOnClickListener(null);
		}
		if (toolbar != null) {
			toolbar.registerCallback(this);
			// With collapsing enabled, every relayout of the toolbar's title view re-runs
			// applyTitleScale for the current text.
			if (toolbar != null && toolbar.getTitleTextView() != null && collapseEnabled) {
				toolbar.getTitleTextView().addOnLayoutChangeListener(
						(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> applyTitleScale(textHelper.text));
			}
		}
		updatePlaceholderView();
	}

	/**
	 * Returns the gap between the view's laid-out bottom, including its bottom margin, and the
	 * bottom of this layout. Example: height 600, recorded top 200, view height 168 and margin 0
	 * give 232. The view's params must be AppBarLayoutParams.
	 */
	public final int getViewBottomOffset(View view) {
		ViewOffsetHelper offset = ViewOffsetHelper.getOrCreate(view);
		AppBarLayoutParams lp = (AppBarLayoutParams) view.getLayoutParams();

		return getHeight()
				- offset.layoutTop
				- view.getHeight()
				- lp.bottomMargin;
	}

	/**
	 * Returns the title or subtitle view's insets inside the toolbar: left and right distances
	 * from the toolbar's edges, top as the view's top and bottom as the space below it. For titles
	 * the far edge is the action view, the right button with a centred title or the menu layout
	 * otherwise, instead of the title's own edge. Missing or detached views give an empty rect.
	 */
	public final Rect getTitleBounds(VToolbar toolbar, TextView view, boolean isTitle) {
		if (view != null && view.getParent() != null) {
			Rect toolbarRect = toolbarBounds;
			ViewUtils.getBoundsInAncestor(toolbar, toolbar, toolbarRect);
			Rect viewRect = viewBounds;
			ViewUtils.getBoundsInAncestor(toolbar, view, viewRect);
			Rect actionRect = actionBounds;
			ViewUtils.getBoundsInAncestor(toolbar, toolbar.centerTitleEnabled ? toolbar.getRightButton() : toolbar.getMenuLayout(), actionRect);
			Rect result = resultBounds;
			result.top = viewRect.top;
			if (isTitle) {
				if (!rtl) {
					// Example in LTR: toolbar 0 to 1080 with height 168, title from 48 to 300 with
					// top 60 and bottom 110, menu starting at 900 give (48, 60, 180, 58) before
					// the vertical shift.
					result.left = viewRect.left - toolbarRect.left;
					result.right = toolbarRect.right - actionRect.left;
				} else {
					result.left = actionRect.right - toolbarRect.left;
					result.right = toolbarRect.right - viewRect.right;
				}
			} else {
				result.left = viewRect.left - toolbarRect.left;
				result.right = toolbarRect.right - viewRect.right;
			}
			result.bottom = toolbarRect.height() - viewRect.bottom;
			// Without a centred title the whole rectangle shifts down by a dimension resource.
			result.offset(0, !toolbar.centerTitleEnabled ? com.bumptech.glide.c_2.getDimensionPixelSize(2131168248, toolbar.getContext()) : 0);
			return result;
		}
		return new Rect();
	}

	/**
	 * Reads the styled attributes, filling the text helper before setTitle and setSubtitle so the
	 * initial text is laid out with the configured appearance. setTitle returns early from
	 * applyTitleScale here because no toolbar is known yet.
	 */
	public final void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(
				attrs, StyleableAttrs.collapsingLayoutAttrs, 0, 2131952018);
		collapsedMinHeight = a.getDimensionPixelSize(17, 0);
		// An explicit minimum height wins; otherwise it comes from VigourCollapsingUtils using
		// scaleFactor.
		if (a.hasValue(17)) {
			collapsedMinHeight = a.getDimensionPixelSize(17, 0);
		} else {
			collapsedMinHeight = VigourCollapsingUtils.getCollapsedMinHeight(context, scaleFactor);
		}
		textHelper.setExpandedTextGravity(a.getInt(21, 8388691));
		textHelper.setCollapsedTextGravity(a.getInt(12, 8388627));

		expandedMarginTop = VigourCollapsingUtils.getExpandedTitleMarginTop(context);
		int[] defaultMargins = VigourCollapsingUtils.getExpandedTitleMargins(context);
		expandedMarginStart = defaultMargins[0];
		expandedMarginEnd = defaultMargins[1];
		// The all-sides margin attribute is applied first, so the per-side attributes that follow
		// can still override single edges.
		if (a.hasValue(22)) {
			int margin = a.getDimensionPixelSize(22, Integer.MAX_VALUE);
			expandedMarginBottom = expandedMarginEnd = expandedMarginTop = expandedMarginStart = margin;
		}
		if (a.hasValue(25)) {
			expandedMarginStart = a.getDimensionPixelSize(25, Integer.MAX_VALUE);
		}
		if (a.hasValue(24)) {
			expandedMarginEnd = a.getDimensionPixelSize(24, Integer.MAX_VALUE);
		}
		if (a.hasValue(26)) {
			expandedMarginTop = a.getDimensionPixelSize(26, Integer.MAX_VALUE);
		}
		if (a.hasValue(23)) {
			expandedMarginBottom = a.getDimensionPixelSize(23, Integer.MAX_VALUE);
		}
		collapseEnabled = a.getBoolean(8, VigourCollapsingUtils.isCollapseEnabledByDefault(mContext));
		int expandedAppearance = a.getResourceId(27, 2131952014);
		textHelper.setExpandedTextAppearance(expandedAppearance);
		expandedTextSize = textHelper.getExpandedTextSize();
		if (a.hasValue(29)) {
			expandedTextSize = a.getDimension(29, expandedTextSize);
		}
		// The multi-line expanded size defaults to the single-line expanded size, which makes
		// applyTitleScale a no-op until it is set.
		collapsedTextSize = a.getDimension(30, expandedTextSize);

		textHelper.setCollapsedTextAppearance(a.getResourceId(13, 2131952011));
		if (a.hasValue(28)) {
			textHelper.setExpandedTextColor(com.bumptech.glide.c_2.getColorStateList(a.getResourceId(28, 0), context));
		}
		if (a.hasValue(14)) {
			textHelper.setCollapsedTextColor(com.bumptech.glide.c_2.getColorStateList(a.getResourceId(14, 0), context));
		}
		if (a.hasValue(42)) {
			textHelper.setMaxLines(a.getInt(42, 1));
		}

		textHelper.setExpandedSubtitleTextAppearance(a.getResourceId(19, 2131952013));
		textHelper.setCollapsedSubtitleTextAppearance(a.getResourceId(10, 2131952010));
		if (a.hasValue(20)) {
			textHelper.setExpandedSubtitleTextColor(com.bumptech.glide.c_2.getColorStateList(a.getResourceId(20, 0), context));
		}
		if (a.hasValue(11)) {
			textHelper.setCollapsedSubtitleTextColor(com.bumptech.glide.c_2.getColorStateList(a.getResourceId(11, 0), context));
		}
		textHelper.setExpandedTitleLineSpacingExtra(a.getDimensionPixelSize(9, 0));
		textHelper.setExpandedSubtitleMarginTop(a.getDimensionPixelSize(18, 0));

		if (a.hasValue(38)) {
			textHelper.setHyphenationMode(a.getInt(38, 1));
		}

		setTitle(a.getText(41));
		setSubtitle(a.getText(37));

		scrimVisibleTrigger = a.getDimensionPixelSize(34, -1);
		textHelper.setTextSizeInterpolator(Interpolators.TEXT_SIZE_INTERPOLATOR);
		textHelper.setPositionInterpolator(Interpolators.POSITION_INTERPOLATOR);
		if (a.hasValue(40)) {
			textHelper.setPositionInterpolator(AnimationUtils.loadInterpolator(context, a.getResourceId(40, 0)));
		}

		scrimDuration = a.getInt(33, 600);
		// The scrims are set before the collapse mode, so mode 1 only creates a transparent scrim
		// when the XML gave none.
		setContentScrim(a.getDrawable(15));
		setStatusBarScrim(a.getDrawable(36));
		setTextCollapseMode(a.getInt(39, 0));
		// A missing toolbar id stays -1, which makes ensureToolbar fall back to scanning the
		// children.
		toolbarId = a.getResourceId(43, -1);
		searchViewId = a.getResourceId(35, -1);
		tabLayoutId = a.getResourceId(3, -1);
		appBarLayoutId = a.getResourceId(6, -1);
		contentGravity = a.getInt(7, 80);
		forceTopInset = a.getBoolean(32, false);
		extraMultilineEnabled = a.getBoolean(31, false);
		needUpdateFromToolbar = a.getBoolean(2, true);

		blendDisabled = a.hasValue(0);

		int[] defaultOffsetY = VigourCollapsingUtils.getToolbarOffsetY(mContext);
		offsetYExpanded = a.getDimensionPixelSize(4, defaultOffsetY[0]);
		offsetYCollapsed = a.getDimensionPixelSize(5, defaultOffsetY[1]);

		invalidateChildren = a.getBoolean(16, false);

		a.recycle();

		// Without this, the view group skips its own drawing pass, and the overridden draw, which
		// paints the title and scrims, would never run.
		setWillNotDraw(false);

		androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(this, new MultiTargetCallback(this));
	}

	/**
	 * Binding creates the ToolbarHolder once and registers it as the app bar's offset listener; on
	 * that first creation with isFirst set and a valid offsetPercent, the collapsed title layout
	 * and current progress are applied. Unbinding removes the holder. Does nothing without an app
	 * bar.
	 */
	public final void updateAppBarBinding(boolean bind, boolean isFirst) {
		final VAppBarLayout appBar = getVAppBarLayout();
		if (appBar == null) {
			return;
		}
		if (textCollapseMode == 1 && appBar.liftOnScrollEnabled) {
			appBar.setLiftOnScroll(false);
		}
		if (bind) {
			if (toolbarHolder == null) {
				toolbarHolder = new ToolbarHolder(this);
				if (isFirst && !Float.isNaN(offsetPercent)) {
					applyCollapsedTitleLayout(this);
					VigourCollapsingUtils.applyCollapsingProgress(this, offsetPercent, -1);
				}
			}
			appBar.addOnOffsetChangedListener(toolbarHolder);
		} else if (toolbarHolder != null) {
			appBar.removeOnOffsetChangedListener(toolbarHolder);
		}
	}

	/**
	 * Copies the toolbar's visible title into the collapsing text: the centre title view when
	 * centred titles are on, with no subtitle, or the normal title and subtitle views otherwise.
	 * Typefaces and colours go to both collapsed and expanded styles, but sizes go to the
	 * collapsed style only, leaving the expanded size to applyTitleScale. Finally the toolbar's
	 * own title views are made invisible.
	 */
	public final void syncFromToolbar() {
		if (!collapseEnabled) {
			return;
		}
		if (!needUpdateFromToolbar) {
			return;
		}
		if (getVToolbar() == null) {
			return;
		}
		final VToolbar currentToolbar = toolbar;
		TextView titleView;
		TextView vSubTitleView;
		CharSequence subTitle = null;
		if (currentToolbar.centerTitleEnabled) {
			titleView = currentToolbar.getCenterTitleView();
			vSubTitleView = null;
		} else {
			titleView = currentToolbar.getTitleTextView();
			vSubTitleView = toolbar.getSubtitleTextView();
		}
		CharSequence title = titleView == null ? null : titleView.getText();
		setTitle(title);
		if (!AccountHelper.isBlank("" + title)) {
			// Styles are copied only for a non-blank title, so a blank title keeps the previous
			// styling.
			textHelper.setCollapsedTypeface(titleView.getTypeface());
			textHelper.setExpandedTypeface(titleView.getTypeface());
			float textSize = titleView.getTextSize();
			if (textHelper.collapsedTextSize != textSize) {
				textHelper.collapsedTextSize = textSize;
				textHelper.recalculate(false);
			}
			textHelper.setCollapsedTextColor(titleView.getTextColors());
			textHelper.setExpandedTextColor(titleView.getTextColors());
		}
		if (vSubTitleView != null) {
			subTitle = vSubTitleView.getText();
		}
		setSubtitle(subTitle);
		if (!AccountHelper.isBlank("" + subTitle)) {
			Typeface subTypeface = vSubTitleView.getTypeface();
			UserInfoManager fontCallback = textHelper.subtitleFontCallback;
			if (fontCallback != null) {
				fontCallback.receiverRegistered = true;
			}
			if (textHelper.subtitleTypeface != subTypeface) {
				textHelper.subtitleTypeface = subTypeface;
				textHelper.recalculate(false);
			}
			float subTextSize = vSubTitleView.getTextSize();
			if (textHelper.collapsedSubtitleTextSize != subTextSize) {
				textHelper.collapsedSubtitleTextSize = subTextSize;
				textHelper.recalculate(false);
			}
			textHelper.setCollapsedSubtitleTextColor(vSubTitleView.getTextColors());
			textHelper.setExpandedSubtitleTextColor(vSubTitleView.getTextColors());
		}
		// 标题由本布局绘制，隐藏Toolbar自身的标题
		ViewUtils.setVisibilityIfChanged(View.INVISIBLE, toolbar.getTitleTextView());
		ViewUtils.setVisibilityIfChanged(View.INVISIBLE, toolbar.getSubtitleTextView());
		ViewUtils.setVisibilityIfChanged(View.INVISIBLE, toolbar.getCenterTitleView());
	}

	/**
	 * Children added without params get collapse mode 0 and parallax 0.5.
	 */
	@Override
	public final FrameLayout.LayoutParams generateDefaultLayoutParams() {
		AppBarLayoutParams lp = new AppBarLayoutParams();
		lp.collapseMode = 0;
		lp.parallaxMultiplier = 0.5f;
		return lp;
	}

	/**
	 * Set the text color of the collapsed title.
	 *
	 * @param colors the {@link ColorStateList} to use for text
	 */
	public void setCollapsedTitleTextColor(ColorStateList colors) {
		textHelper.setCollapsedTextColor(colors);
	}

	/**
	 * Reads collapse mode and parallax multiplier from the child's XML, defaulting to 0 and 0.5.
	 */
	@Override
	public final FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
		Context context = getContext();
		AppBarLayoutParams lp = new AppBarLayoutParams(context, attrs);
		lp.collapseMode = 0;
		lp.parallaxMultiplier = 0.5f;
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.offsetAttrs);
		lp.collapseMode = a.getInt(0, 0);
		lp.parallaxMultiplier = a.getFloat(1, 0.5f);
		a.recycle();
		return lp;
	}

	/**
	 * Scales the current toolbar offset delta by an animation value stored as a tag on the
	 * coordinator layout. Example: a delta of -20 and a tag value of 0.5 give -10; a missing tag
	 * counts as 0.
	 */
	private float getSearchMenuOffset() {
		float offset = 0.0f;
		if (toolbar != null && getCoordinatorLayout() != null) {
			float animValueFloat = AccountHelper.asFloat(coordinatorLayout.getTag(R.id.searchMenuAnimValue), 0.0f);
			offset = getVToolbarOffsetYDeltByCollapsing() * animValueFloat;
		}
		return offset;
	}

	/**
	 * Any positive offsetPercent returns the collapsed end; zero or below interpolates. Example:
	 * expanded 30, collapsed 10 and offsetPercent -0.5 give -0.5 * 20 - 10 = -20, while 0 gives
	 * -10.
	 */
	private float getVToolbarOffsetYDeltByCollapsing() {
		if (offsetPercent > 0) {
			return -offsetYCollapsed;
		}
		// 在折叠与展开两个偏移量之间按当前系数插值
		return offsetPercent * (offsetYExpanded - offsetYCollapsed) + -offsetYCollapsed;
	}

	/**
	 * Children whose params fail this check get converted through generateLayoutParams when added.
	 */
	@Override
	public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof AppBarLayoutParams;
	}

	/**
	 * Returns the drawable which is used for the foreground scrim.
	 *
	 * @return the drawable for the content scrim
	 * @see #setContentScrim(Drawable)
	 * @see #setContentScrimResource(int)
	 */
	public Drawable getContentScrim() {
		return contentScrim;
	}

	/**
	 * Checks up to five ancestors without stopping early, so the outermost VCoordinatorLayout
	 * within that range is kept. A null result is not cached, so the search repeats on the next
	 * call.
	 */
	public VCoordinatorLayout getCoordinatorLayout() {
		if (coordinatorLayout != null) return coordinatorLayout;
		ViewParent temp = null;
		for (int i = 0; i < 5; i++) {
			if (temp == null) {
				temp = getParent();
			} else {
				temp = temp.getParent();
			}
			if (temp instanceof VCoordinatorLayout) {
				coordinatorLayout = (VCoordinatorLayout) temp;
			}
		}
		return coordinatorLayout;
	}

	public float getCurrentOffsetPercent() {
		return offsetPercent;
	}

	public int getExpandedTitleMarginBottom() {
		return expandedMarginBottom;
	}

	public int getExpandedTitleMarginEnd() {
		return expandedMarginEnd;
	}

	public int getExpandedTitleMarginStart() {
		return expandedMarginStart;
	}

	public int getExpandedTitleMarginTop() {
		return expandedMarginTop;
	}

	/**
	 * Falls back to the first non-ViewStub child with collapse mode 1 and caches it; ensureToolbar
	 * clears the cache each time it rebuilds.
	 */
	public View getPinChildView() {
		if (pinView != null) {
			return pinView;
		}

		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child instanceof ViewStub) continue;
			AppBarLayoutParams lp = (AppBarLayoutParams) child.getLayoutParams();
			if (lp.collapseMode == 1) {
				pinView = child;
				return child;
			}
		}
		return null;
	}

	public int getScrimAlpha() {
		return scrimAlpha;
	}

	/**
	 * Returns the duration in milliseconds used for scrim visibility animations.
	 *
	 * @return the duration used for scrim visibility animations
	 */
	public long getScrimAnimationDuration() {
		return scrimDuration;
	}

	/**
	 * Returns the drawable which is used for the status bar scrim.
	 *
	 * @return the drawable for the status bar scrim
	 * @see #setStatusBarScrim(Drawable)
	 * @see #setStatusBarScrimResource(int)
	 */
	public Drawable getStatusBarScrim() {
		return statusBarScrim;
	}

	public int getTextCollapseMode() {
		return textCollapseMode;
	}

	public final int getTopInset() {
		return systemInsets.top;
	}

	/**
	 * A direct VAppBarLayout parent is used first; otherwise the grandparent is searched by
	 * appBarLayoutId. Either result is stored in the field and returned on later calls.
	 */
	public VAppBarLayout getVAppBarLayout() {
		if (appBarLayout != null) {
			return appBarLayout;
		}
		ViewParent parent = getParent();
		if (parent instanceof VAppBarLayout) {
			VAppBarLayout appBarLayout = (VAppBarLayout) parent;
			this.appBarLayout = appBarLayout;
		} else if (parent instanceof View) {
			if (parent.getParent() instanceof View) {
				appBarLayout = ((View) parent.getParent()).findViewById(appBarLayoutId);
			}
		}
		return appBarLayout;
	}

	/**
	 * Looked up once by tabLayoutId; -1 means no tab layout.
	 */
	public View getVTabLayout() {
		if (tabLayout == null) {
			if (tabLayoutId != -1) {
				tabLayout = findViewById(tabLayoutId);
			}
		}
		return tabLayout;
	}

	/**
	 * ensureToolbar only searches while toolbarDirty is set, so once a search has failed this
	 * keeps returning null until addView marks the toolbar dirty again.
	 */
	public VToolbar getVToolbar() {
		if (toolbar == null) {
			ensureToolbar();
		}
		return toolbar;
	}

	/**
	 * Unbinding before the superclass detach removes the offset listener while the app bar is
	 * still reachable.
	 */
	@Override
	public final void onDetachedFromWindow() {
		// Remove our listener
		updateAppBarBinding(false, false);
		super.onDetachedFromWindow();
	}

	/**
	 * Runs after all XML children exist, so the toolbar search can find them before the offset
	 * listener is bound.
	 */
	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		ensureToolbar();
		updateAppBarBinding(true, true);
	}

	/**
	 * Set the text color of the collapsed secondary title.
	 *
	 * @param colors the {@link ColorStateList} to use for text
	 */
	public void setCollapsedSubTitleTextColor(ColorStateList colors) {
		textHelper.setCollapsedSubtitleTextColor(colors);
	}

	/**
	 * Set the horizontal and vertical alignment for collapsed title text.
	 *
	 * @param gravity the gravity
	 */
	public void setCollapsedTextGravity(int gravity) {
		textHelper.setCollapsedTextGravity(gravity);
	}

	/**
	 * Set the typeface of the collapsed title.
	 *
	 * @param typeface typeface to use for text
	 */
	public void setCollapsedTitleTypeface(Typeface typeface) {
		textHelper.setCollapsedTypeface(typeface);
	}

	/**
	 * A convenience shortcut for calling {@link #setContentScrim(Drawable)} with a color.
	 *
	 * @param color the color to display
	 * @see #setContentScrim(Drawable)
	 */
	public void setContentScrimColor(int color) {
		setContentScrim(new ColorDrawable(color));
	}

	public void setExpandedSubTitleMarginTop(int marginTop) {
		textHelper.setExpandedSubtitleMarginTop(marginTop);
	}

	/**
	 * Set the text color of the expanded secondary title.
	 *
	 * @param colors the {@link ColorStateList} to use for text
	 */
	public void setExpandedSubTitleTextColor(ColorStateList colors) {
		textHelper.setExpandedSubtitleTextColor(colors);
	}

	/**
	 * Set the horizontal and vertical alignment for expanded title text.
	 *
	 * @param gravity the gravity
	 */
	public void setExpandedTextGravity(int gravity) {
		textHelper.setExpandedTextGravity(gravity);
	}

	/**
	 * Set the text color of the expanded title.
	 *
	 * @param color the color to use for text
	 */
	public void setExpandedTitleColor(int color) {
		setExpandedTitleTextColor(ColorStateList.valueOf(color));
	}

	public void setExpandedTitleMarginBottom(int margin) {
		expandedMarginBottom = margin;
		requestLayout();
	}

	public void setExpandedTitleMarginEnd(int margin) {
		expandedMarginEnd = margin;
		requestLayout();
	}

	public void setExpandedTitleMarginStart(int margin) {
		this.expandedMarginStart = margin;
		requestLayout();
	}

	public void setExpandedTitleMarginTop(int margin) {
		this.expandedMarginTop = margin;
		requestLayout();
	}

	/**
	 * Set the text color of the expanded title.
	 *
	 * @param colors the {@link ColorStateList} to use for text
	 */
	public void setExpandedTitleTextColor(ColorStateList colors) {
		textHelper.setExpandedTextColor(colors);
	}

	/**
	 * Set the typeface to use for the expanded title.
	 *
	 * @param typeface typeface to use
	 */
	public void setExpandedTitleTypeface(Typeface typeface) {
		textHelper.setExpandedTypeface(typeface);
	}

	public void setExtraMultilineHeightEnabled(boolean extraMultilineEnabled) {
		this.extraMultilineEnabled = extraMultilineEnabled;
	}

	public void setForceApplySystemWindowInsetTop(boolean force) {
		this.forceTopInset = force;
	}

	public void setNeedUpdateFromToolbar(boolean need) {
		needUpdateFromToolbar = need;
	}

	public void setPositionInterpolator(TimeInterpolator interpolator) {
		textHelper.setPositionInterpolator(interpolator);
	}

	/**
	 * Set the duration used for scrim visibility animations.
	 *
	 * @param duration the duration to use in milliseconds
	 */
	public void setScrimAnimationDuration(long duration) {
		scrimDuration = duration;
	}

	/**
	 * Set the amount of visible height in pixels used to define when to trigger a scrim visibility
	 * change.
	 *
	 * <p>If the visible height of this view is less than the given value, the scrim will be
	 * animated
	 * in.
	 *
	 * @param height the height in pixels to use to trigger the scrim visibility change
	 */
	public void setScrimVisibleHeightTrigger(final int height) {
		if (scrimVisibleTrigger != height) {
			scrimVisibleTrigger = height;
			// Update the scrim visibility
			updateScrimsShown();
		}
	}

	/**
	 * A convenience shortcut for calling {@link #setStatusBarScrim(Drawable)} with a color.
	 *
	 * @param color the color to display
	 * @see #setStatusBarScrim(Drawable)
	 */
	public void setStatusBarScrimColor(int color) {
		setStatusBarScrim(new ColorDrawable(color));
	}

	/**
	 * The keyed tag is also copied onto every direct child; for that particular key, children
	 * whose tag resolves to true have their blur material cleared.
	 */
	@Override
	public final void setTag(int key, Object tag) {
		super.setTag(key, tag);
		for (int i = 0; i < getChildCount(); i++) {
			View view = getChildAt(i);
			ViewUtils.setTagValue(tag, key, view);
			if (key == 2131364056 && AccountHelper.asBoolean(ViewUtils.getTagValue(2131364056, view), false)) {
				VBlurUtils.clearMaterial(view);
			}
		}
	}

	public void setTitleMaxLines(int maxLines) {
		textHelper.setMaxLines(maxLines);
	}

	/**
	 * Keeps both scrim drawables' visibility in line with this view's, changing them only when
	 * they differ.
	 */
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		boolean visible = visibility == VISIBLE;
		if (statusBarScrim != null && statusBarScrim.isVisible() != visible) {
			statusBarScrim.setVisible(visible, false);
		}
		if (contentScrim != null && contentScrim.isVisible() != visible) {
			contentScrim.setVisible(visible, false);
		}
	}

	/**
	 * Accepting the scrims lets their invalidateSelf calls, routed through the callbacks set in
	 * the scrim setters, redraw this view.
	 */
	@Override
	public final boolean verifyDrawable(Drawable who) {
		return super.verifyDrawable(who) || who == contentScrim || who == statusBarScrim;
	}
}
