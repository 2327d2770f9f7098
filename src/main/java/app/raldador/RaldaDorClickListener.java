/*
 * Single click handler for the shop fragment, with its action picked by the type passed at
 * construction. Types 0 and 1 show a rules dialog built from the fragment's sign rule or
 * lucky-draw data. Types 2 to 4 switch the tab style to index 0 to 2, and types 5 and 6 open the
 * prize-log and exchange-log screens. Every other value opens a page through PageLauncher. Types 5
 * and up act only after ensureLoggedIn returns true.
 */
package app.raldador;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.conversion.ui.TaskRuleDialog;
import app.launcher.PageLauncher;
import navigation.ActivityNavigator;

import com.vivo.club.Beans.LuckyDrawData;
import com.vivo.club.Beans.SignRuleBean;
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.exchangeLog.ExChangeLogMainActivity;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog.PrizeLogMainActivity;

public final class RaldaDorClickListener implements View.OnClickListener {
    public final int type;
    public final ItemRaldaDorShopFragment fragment;

    public RaldaDorClickListener(ItemRaldaDorShopFragment fragment, int type) {
        this.type = type;
        ItemRaldaDorShopFragment raldaDorShopFrag = fragment;
        this.fragment = raldaDorShopFrag;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ItemRaldaDorShopFragment raldaDorShopFrag = this.fragment;
                Intrinsics.checkNotNullParameter(raldaDorShopFrag, "this$0");
                SignRuleBean signRuleBean = raldaDorShopFrag.signRule;
                // If the sign rule has not been loaded yet and is null, the click does nothing.
                if (signRuleBean != null) {
                    FragmentActivity requireActivity = raldaDorShopFrag.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // Only the second TaskRuleDialog is shown. The first instance serves only to
                    // supply its context to the second.
                    TaskRuleDialog taskRuleDialog = new TaskRuleDialog(requireActivity);
                    TaskRuleDialog taskRuleDialog2 = new TaskRuleDialog(taskRuleDialog.context);
                    // show() runs before the title, rules and flags are set, so these setters act
                    // on a dialog that is already visible.
                    taskRuleDialog2.show();
                    taskRuleDialog2.setTitle("签到规则");
                    taskRuleDialog2.setRules(signRuleBean.getRuleDesc());
                    taskRuleDialog2.setMOnKeyDown(false);
                    // setCanceledOnTouchOutside(false) stops taps outside the dialog from
                    // dismissing it.
                    taskRuleDialog2.setCanceledOnTouchOutside(false);
                    return;
                }
                return;
            case 1:
                ItemRaldaDorShopFragment raldaDorShopFrag2 = this.fragment;
                Intrinsics.checkNotNullParameter(raldaDorShopFrag2, "this$0");
                LuckyDrawData luckyDrawBean = raldaDorShopFrag2.luckyDrawData;
                // This follows the same flow as case 0 but uses the lucky-draw rules and title. A
                // null luckyDrawData makes the click a no-op.
                if (luckyDrawBean != null) {
                    FragmentActivity requireActivity2 = raldaDorShopFrag2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    TaskRuleDialog taskRuleDialog3 = new TaskRuleDialog(requireActivity2);
                    TaskRuleDialog taskRuleDialog4 = new TaskRuleDialog(taskRuleDialog3.context);
                    taskRuleDialog4.show();
                    taskRuleDialog4.setTitle("抽奖规则");
                    taskRuleDialog4.setRules(luckyDrawBean.getRuleDesc());
                    taskRuleDialog4.setMOnKeyDown(false);
                    taskRuleDialog4.setCanceledOnTouchOutside(false);
                    return;
                }
                return;
            case 2:
                ItemRaldaDorShopFragment raldaDorShopFrag3 = this.fragment;
                Intrinsics.checkNotNullParameter(raldaDorShopFrag3, "this$0");
                // Cases 2, 3 and 4 map to tab indices 0, 1 and 2 respectively.
                raldaDorShopFrag3.updateTabStyles(0);
                return;
            case 3:
                ItemRaldaDorShopFragment raldaDorShopFrag4 = this.fragment;
                Intrinsics.checkNotNullParameter(raldaDorShopFrag4, "this$0");
                raldaDorShopFrag4.updateTabStyles(1);
                return;
            case 4:
                ItemRaldaDorShopFragment raldaDorShopFrag5 = this.fragment;
                Intrinsics.checkNotNullParameter(raldaDorShopFrag5, "this$0");
                raldaDorShopFrag5.updateTabStyles(2);
                return;
            case 5:
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ensureLoggedIn is called with true; when it returns false, nothing is launched.
                if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
                    Context requireActivity3 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                    // Starts the activity with an explicit Intent from the fragment's host
                    // activity.
                    requireActivity3.startActivity(new Intent(requireActivity3, PrizeLogMainActivity.class));
                    return;
                }
                return;
            case 6:
                Fragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                if (ActivityNavigator.ensureLoggedIn(fragment2.requireActivity(), true)) {
                    Context requireActivity4 = fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                    requireActivity4.startActivity(new Intent(requireActivity4, ExChangeLogMainActivity.class));
                    return;
                }
                return;
            // Any type outside 0 to 6 lands here, so an unexpected type value opens this page
            // instead of failing.
            default:
                Fragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                if (ActivityNavigator.ensureLoggedIn(fragment3.requireActivity(), true)) {
                    FragmentActivity requireActivity5 = fragment3.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
                    PageLauncher.openPage(requireActivity5);
                    return;
                }
                return;
        }
    }
}
