/*
 * Shows a centered dialog that lists newbie tasks in a three-column grid, and updates the home
 * screen when the dialog closes. The view binding and the NewbieAdapter are both created lazily on
 * first use, and every view access goes through getBinding(), which returns the same binding each
 * time. The three buttons share one click listener type, told apart by an index. onDismiss marks
 * the new-task flow as done for the current user when a home callback is set and no newbieData is
 * held.
 */
package app.newtask;

import action.ActionClickListener;
import app.conversion.ui.DialogBindingInflater;
import kotlin.jvm.internal.Intrinsics;
import app.result.SynchronizedLazy;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.vivo.account.AccountHelper;
import com.vivo.base_lib.dialogs.BaseDialog;
import com.vivo.base_lib.widget.GridDecoration;
import com.vivo.club.Beans.NewbieData;
import com.vivo.club.Beans.TaskBean;
import com.vivo.club.databinding.ItemHomeFragmentLayoutBinding;
import com.vivo.club.databinding.NewTaskDialogLayoutBinding;
import com.vivo.club.main_home.homeFrag.ItemHomeFragment;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.dramevia.bean.UserOfMine;

public final class NewTaskDialog extends BaseDialog {
    public final Context dialogContext;
    public ActionClickListener homeCallback;
    public NewbieData newbieData;
    public int rewardCount;
    public TaskBean task;
    public UserOfMine user;
    /**
     * Inflated on the first getValue() call, not at construction. getBinding() casts the result,
     * so the inflater must produce a NewTaskDialogLayoutBinding.
     */
    public final SynchronizedLazy binding = com.bumptech.glide.c_2.lazy(new DialogBindingInflater(this, 4)::invoke);
    /**
     * The provider builds a NewbieAdapter with an empty list, so the grid starts with no tasks.
     */
    public final SynchronizedLazy adapter = com.bumptech.glide.c_2.lazy(NewbieAdapterProvider.INSTANCE);

    public NewTaskDialog(FragmentActivity _context) {
        super(_context);
        Intrinsics.checkNotNullParameter(_context, "_context");
        this.dialogContext = _context;
    }

    public final NewTaskDialogLayoutBinding getBinding() {
        return (NewTaskDialogLayoutBinding) this.binding.getValue();
    }

    @Override
    public final int getContentView() {
        return 2131558794;
    }

    @Override
    public final void iniEvent() {
        // the listener picks its action by the index: back, never tip again, commit
        getBinding().newTaskDialogBackIv.setOnClickListener(new HomeDialogClickListener(this, 0));
        getBinding().newTaskDialogNoNeverTipBtn.setOnClickListener(new HomeDialogClickListener(this, 1));
        getBinding().newTaskDialogComitBtn.setOnClickListener(new HomeDialogClickListener(this, 2));
    }

    @Override
    public final void initDatas() {
    }

    @Override
    public final void initView() {
        // Lays tasks out three per row, using the lazily built NewbieAdapter whose list starts
        // empty.
        getBinding().newTaskDialogTaskRecy.setLayoutManager(new GridLayoutManager(this.dialogContext, 3));
        getBinding().newTaskDialogTaskRecy.setAdapter((NewbieAdapter) this.adapter.getValue());
        getBinding().newTaskDialogTaskRecy.addItemDecoration(new GridDecoration(3, 16, 16));
    }

    @Override
    public final boolean isCenter() {
        return true;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        String str;
        ActionClickListener actionClickListener = this.homeCallback;
        // Runs only when a home callback was set and newbieData is null. The preference key ends
        // with the current user's id, so the completion flag is stored per account; for example,
        // user 42 gets the key new_task_is_compelet_42.
        if (actionClickListener != null && this.newbieData == null) {
            str = "new_task_is_compelet_" + SpAgents.getAgent().getUserId();
            AccountHelper.putPref(Boolean.TRUE, str);
            // The callback's host must be an ItemHomeFragment, or this cast throws
            // ClassCastException. The fragment then drops its newbie data and tab helper and hides
            // its new-task view.
            ItemHomeFragment itemHomeFragment = (ItemHomeFragment) actionClickListener.host;
            itemHomeFragment.newbieData = null;
            itemHomeFragment.getDataBinding().homeNewTaskView.setVisibility(View.GONE);
            itemHomeFragment.tabHelper = null;
        }
    }
}
