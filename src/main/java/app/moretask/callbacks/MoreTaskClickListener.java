/*
 * Handles clicks on the more-task screen; the kind given at construction decides the action. Kind
 * 0 launches through ActivityLauncher only when ActivityNavigator.ensureLoggedIn returns true.
 * Kinds 1 and 2 show a rules dialog built from data already loaded onto the activity, kind 3
 * finishes the activity, and every other kind starts PrizeLogMainActivity.
 */
package app.moretask.callbacks;

import app.conversion.ui.TaskRuleDialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.intent.ActivityLauncher;
import navigation.ActivityNavigator;

import com.vivo.club.Beans.LuckyDrawData;
import com.vivo.club.Beans.SignRuleBean;
import com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog.PrizeLogMainActivity;

public final class MoreTaskClickListener implements View.OnClickListener {
    public final int kind;
    public final MoreTaskMainActivity activity;

    public MoreTaskClickListener(MoreTaskMainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MoreTaskMainActivity moreTaskMainActivity = this.activity;
        // kind selects which view of the screen this listener serves
        switch (i) {
            case 0: {
                int noValue = MoreTaskMainActivity.NO_VALUE;
                // Throws if the activity is null; every branch repeats this check.
                Intrinsics.checkNotNullParameter(moreTaskMainActivity, "this$0");
                // When ensureLoggedIn returns false, this click does nothing further.
                if (ActivityNavigator.ensureLoggedIn(moreTaskMainActivity, true)) {
                    ActivityLauncher.launch(moreTaskMainActivity);
                    return;
                }
                return;
            }
            case 1: {
                int noValue = MoreTaskMainActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(moreTaskMainActivity, "this$0");
                SignRuleBean signRuleBean = moreTaskMainActivity.signRule;
                // A click before the sign rule is set on the activity shows no dialog.
                if (signRuleBean != null) {
                    TaskRuleDialog taskRuleDialog = new TaskRuleDialog((Context) moreTaskMainActivity);
                    TaskRuleDialog dialog = new TaskRuleDialog(taskRuleDialog.context);
                    // The dialog is shown first and then given its title and rule text.
                    // setMOnKeyDown(false) and setCanceledOnTouchOutside(false) follow, so a tap
                    // outside does not cancel it.
                    dialog.show();
                    dialog.setTitle("\u7b7e\u5230\u89c4\u5219");
                    dialog.setRules(signRuleBean.getRuleDesc());
                    dialog.setMOnKeyDown(false);
                    dialog.setCanceledOnTouchOutside(false);
                    return;
                }
                return;
            }
            case 2: {
                int noValue = MoreTaskMainActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(moreTaskMainActivity, "this$0");
                LuckyDrawData luckyDrawData = moreTaskMainActivity.luckyDrawInfo;
                // Same flow as kind 1, but using luckyDrawInfo and a different fixed title.
                if (luckyDrawData != null) {
                    TaskRuleDialog taskRuleDialog = new TaskRuleDialog((Context) moreTaskMainActivity);
                    TaskRuleDialog dialog = new TaskRuleDialog(taskRuleDialog.context);
                    dialog.show();
                    dialog.setTitle("\u62bd\u5956\u89c4\u5219");
                    dialog.setRules(luckyDrawData.getRuleDesc());
                    dialog.setMOnKeyDown(false);
                    dialog.setCanceledOnTouchOutside(false);
                    return;
                }
                return;
            }
            case 3: {
                int noValue = MoreTaskMainActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(moreTaskMainActivity, "this$0");
                moreTaskMainActivity.finish();
                return;
            }
            default: {
                int noValue = MoreTaskMainActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(moreTaskMainActivity, "this$0");
                // Starts PrizeLogMainActivity with an explicit intent and leaves this activity
                // running.
                moreTaskMainActivity.startActivity(new Intent(moreTaskMainActivity, PrizeLogMainActivity.class));
                return;
            }
        }
    }
}
