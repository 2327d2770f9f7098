/*
 * Lets a class meet the GridContainer contract by forwarding. Each default method calls the same
 * method on whatever getGridContainer returns, and passes arguments and results through unchanged.
 * The target is resolved again on every call, so getGridContainer must return a non-null container
 * whenever one of these methods runs, or a NullPointerException follows. A container that returned
 * the delegate itself would recurse without end.
 */
package responsive.grid;

import responsive.GridIndentListener;
import grid.GridRuleDelegate;

/**
 * 将各接口调用委托给 getGridContainer()
 */
public interface GridContainerDelegate extends GridContainer, GridRuleDelegate {

    @Override
    GridContainer getGridContainer();

    @Override
    default void setCardStyle(boolean cardStyle) {
        // Card style is not recorded in the delegate; the setting lives only in the wrapped
        // container.
        getGridContainer().setCardStyle(cardStyle);
    }

    @Override
    default boolean isResponsive() {
        return getGridContainer().isResponsive();
    }

    @Override
    default void setFullColumn(boolean isFullColumn) {
        getGridContainer().setFullColumn(isFullColumn);
    }

    @Override
    default void setUseDisplayCutout(boolean isUseDisplayCutout) {
        getGridContainer().setUseDisplayCutout(isUseDisplayCutout);
    }

    @Override
    default void setSplitScreen(boolean isSplitScreen) {
        getGridContainer().setSplitScreen(isSplitScreen);
    }

    @Override
    default void setLeftSplitScreen(boolean isLeftSplitScreen) {
        getGridContainer().setLeftSplitScreen(isLeftSplitScreen);
    }

    @Override
    default void setFoldPageMargin(int margin) {
        getGridContainer().setFoldPageMargin(margin);
    }

    @Override
    default int getFoldPageMargin() {
        return getGridContainer().getFoldPageMargin();
    }

    @Override
    default ResponsiveState getResponsiveState() {
        return getGridContainer().getResponsiveState();
    }

    @Override
    default void setCustomResponsiveState(ResponsiveState customResponsiveState) {
        getGridContainer().setCustomResponsiveState(customResponsiveState);
    }

    @Override
    default int getOffset() {
        return getGridContainer().getOffset();
    }

    @Override
    default void setOffset(int offset) {
        // Setter and getter reach whatever container is current, so a value set here reads back
        // only while getGridContainer keeps returning the same container.
        getGridContainer().setOffset(offset);
    }

    @Override
    default void setCustomDefaultIndent(int indent) {
        getGridContainer().setCustomDefaultIndent(indent);
    }

    @Override
    default int getCustomDefaultIndent() {
        return getGridContainer().getCustomDefaultIndent();
    }

    @Override
    default void setIndentType(int type) {
        getGridContainer().setIndentType(type);
    }

    @Override
    default int getIndentType() {
        return getGridContainer().getIndentType();
    }

    @Override
    default int getGridIndent() {
        return getGridContainer().getGridIndent();
    }

    /**
     * Takes an on/off switch, while getGridIndent above returns an int amount from the same
     * container.
     */
    @Override
    default void setGridIndent(boolean indent) {
        getGridContainer().setGridIndent(indent);
    }

    @Override
    default void setGridIndentListener(GridIndentListener listener) {
        getGridContainer().setGridIndentListener(listener);
    }

    @Override
    default void setIndentStyle(int indentStyle) {
        getGridContainer().setIndentStyle(indentStyle);
    }

    @Override
    default int getCalculateBarHeight() {
        return getGridContainer().getCalculateBarHeight();
    }

    @Override
    default ResponsiveStateHolder getBaseStateManager() {
        return getGridContainer().getBaseStateManager();
    }

    @Override
    default boolean getIsDisplayCutout() {
        return getGridContainer().getIsDisplayCutout();
    }
}
