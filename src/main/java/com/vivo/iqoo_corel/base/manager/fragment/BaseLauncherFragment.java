/*
 * Gives fragments two result launchers and an EventBus hookup. onCreate registers a permission
 * launcher and a StartActivityForResult launcher, and their callbacks route the next pending task
 * back to handlePermissionTask or handleActivityTask. The event agent wraps whatever
 * createEventReceiver returns. It is registered after the view is created and unregistered when
 * the view is destroyed, so events only arrive while a view exists.
 */
package com.vivo.iqoo_corel.base.manager.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.base.manager.eventbus.IQOOEventReceiverAgent;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;

import app.core.events.EventListener;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLauncherFragment extends BaseLogFragment {
    public ActivityUtil.ActivityResultLauncherHelper activityLauncher;
    public PermissionUtil.ActivityResultLauncherHelper permissionLauncher;
    /**
     * This runs as a field initializer, so createEventReceiver is called during the base
     * constructor, before any subclass fields are assigned; an override must not rely on its own
     * fields.
     */
    public final IQOOEventReceiverAgent eventAgent = new IQOOEventReceiverAgent(createEventReceiver());

    public abstract void handleActivityTask(ActivityUtil.ActivityTask activityTask);

    public abstract void handlePermissionTask(PermissionUtil.PermissionTask permissionTask);

    public final void finishActivity() {
        ActivityUtil.finishActivity(getActivity());
    }

    public EventListener createEventReceiver() {
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both launchers are registered in onCreate, before the fragment starts, as the AndroidX
        // result API requires; the two helper fields stay null until this point.
        this.permissionLauncher = PermissionUtil.registerForActivityPermissionsResult(this, new PermissionResultCallback(this));
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ActivityTaskCallback activityTaskCallback = new ActivityTaskCallback(this);
        ActivityResultLauncher launcher = registerForActivityResult(contract, activityTaskCallback);
        this.activityLauncher = new ActivityUtil.ActivityResultLauncherHelper(launcher);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        IQOOEventReceiverAgent iQOOEventReceiverAgent = this.eventAgent;
        // An agent without a receiver was never registered in onViewCreated, so there is nothing
        // to remove.
        if (iQOOEventReceiverAgent.realReceiver != null) {
            if (EventBus.getDefault().isRegistered(iQOOEventReceiverAgent)) {
                EventBus.getDefault().unregister(iQOOEventReceiverAgent);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        IQOOEventReceiverAgent iQOOEventReceiverAgent = this.eventAgent;
        if (iQOOEventReceiverAgent.realReceiver != null) {
            // The isRegistered check keeps a repeated onViewCreated from registering the agent
            // twice, which EventBus rejects by throwing.
            if (!EventBus.getDefault().isRegistered(iQOOEventReceiverAgent)) {
                EventBus.getDefault().register(iQOOEventReceiverAgent);
            }
        }
    }
}
