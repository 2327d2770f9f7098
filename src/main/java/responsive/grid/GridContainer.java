/*
 * Declares what a grid container offers on top of the column rules it inherits from GridRuleHost.
 * It exposes indent, offset and fold-page margin settings, full-column, split-screen and cutout
 * flags, and the current ResponsiveState with the holder that supplies it.
 */
package responsive.grid;

import responsive.GridIndentListener;
import grid.GridRuleHost;

//GRID容器，包含分栏基础信息以及分栏所需要的额外信息，如边距等
public interface GridContainer extends GridRuleHost {

    //设定卡片样式
    void setCardStyle(boolean cardStyle);

    ResponsiveState getResponsiveState();

    int getOffset();

    int getCalculateBarHeight();

    void setOffset(int offset);

    void setCustomDefaultIndent(int indent);

    int getCustomDefaultIndent();

    void setIndentType(int type);

    int getIndentType();

    /**
     * Returns the grid indent as an int, while setGridIndent below only switches indenting on or
     * off with a boolean, so the two are not a symmetric pair.
     */
    int getGridIndent();

    void setGridIndent(boolean indent);

    void setIndentStyle(int indentStyle);

    boolean isResponsive();

    //是否满铺
    void setFullColumn(boolean isFullColumn);

    //是否全面屏处理
    void setUseDisplayCutout(boolean isUseDisplayCutout);

    //是否分屏状态 true:分屏 false:非分屏
    void setSplitScreen(boolean isSplitScreen);

    //是否分屏左侧屏幕 true左侧 false右侧
    void setLeftSplitScreen(boolean isLeftSplitScreen);

    //折叠页专用padding
    void setFoldPageMargin(int margin);

    int getFoldPageMargin();

    void setCustomResponsiveState(ResponsiveState customResponsiveState);

    ResponsiveStateHolder getBaseStateManager();

    public boolean getIsDisplayCutout();

    void setGridIndentListener(GridIndentListener listener);


}
