package app.mine;

import app.conversion.ui.DismissListener;

import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;

/**
 * Carried by the mine page's picture-source dialog (app.conversion.ui.TaskRuleDialog in mode 0):
 * the dialog's camera and gallery buttons take the page from it, to pick or take the new page
 * background.
 */
public final class MineMainDismissListener implements DismissListener {
    public final ItemMineMainFragment fragment;

    public MineMainDismissListener(ItemMineMainFragment fragment) {
        this.fragment = fragment;
    }
}
