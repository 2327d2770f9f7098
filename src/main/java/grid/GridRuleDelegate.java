/*
 * Default methods let an implementer forward grid-rule calls to the GridContainer returned by
 * getGridContainer, returning false or null, or doing nothing, when that container is absent.
 * setGridRule registers the implementer's breakpoint listener on the rule before passing the rule
 * on, so the listener is in place before the container receives it.
 */
package grid;

import android.content.res.Configuration;

import grid.breakpoint.GridLayoutListener;
import responsive.grid.GridContainer;
import responsive.grid.ResponsiveState;

public interface GridRuleDelegate extends GridRuleHost {


    /**
     * 处理分段设置变更回调事件
     */
    @Override
    default boolean onConfigurationChanged2(int type, Configuration newConfig, ResponsiveState mergedVariant) {
        if (getGridContainer() == null) {
            return false;
        }
        return getGridContainer().onConfigurationChanged2(type, newConfig, mergedVariant);
    }

    /**
     * 处理分段设置变更回调事件
     */
    @Override
    default boolean checkBreakPoint(int[] value) {
        if (getGridContainer() == null) {
            return false;
        }
        return getGridContainer().checkBreakPoint(value);
    }

    /**
     * 设置分段设置规则
     */
    @Override
    default void setGridRule(GridRule v) {
        // A null rule is ignored rather than forwarded.
        if (getGridContainer() == null || v == null) {
            return;
        }
        // addListener skips duplicates, so reapplying the same rule does not register the listener
        // twice.
        v.addListener(getBreakPointChangeListener());
        getGridContainer().setGridRule(v);
    }

    /**
     * 监听分段发生变化时的回调
     */
    default GridLayoutListener getBreakPointChangeListener() {
        return null;
    }

    /**
     * 获取分段设置规则
     */
    @Override
    default GridRule getGridRule() {
        if (getGridContainer() == null) {
            return null;
        }
        return getGridContainer().getGridRule();
    }

    /**
     * 重新应用分段设置规则
     */
    default void reapplyGridRule(GridRule grid) {
        if (getGridContainer() == null) {
            return;
        }
        // Goes through setGridRule so listener registration and the null rule check still apply.
        setGridRule(grid);
    }

    GridContainer getGridContainer();

}
