/*
 * Fragment base that sets up a permission-result helper in onCreate and ties an event receiver's
 * dispatcher registration to the view's lifetime. onCreate registers the helper with a
 * PermissionResultCallback, which later routes granted or denied results back to
 * onRequestPermissionsResult. onViewCreated registers the receiver with the default
 * EventDispatcher and onDestroyView unregisters it, both only when the receiver has a
 * realReceiver.
 */
package base.fragment;

import android.os.Bundle;
import android.view.View;

import dispatch.EventDispatcher;
import app.util.TaggedHolder;

import com.vivo.iqoo_corel.base.manager.eventbus.IQOOEventReceiverAgent;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;

public abstract class PermissionFragment extends BaseFragment2 {
  /**
   * PermissionResultCallback reads its next task from this field, so it is assigned in onCreate
   * before any permission result can be delivered.
   */
  public PermissionUtil.ActivityResultLauncherHelper permissionHelper;
  /**
   * Built with a null argument; the register and unregister hooks below act only when its
   * realReceiver is non-null.
   */
  public final IQOOEventReceiverAgent eventReceiver = new IQOOEventReceiverAgent(null);
  public final TaggedHolder lifecycleHelper = new TaggedHolder(25);

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.permissionHelper = PermissionUtil.registerForActivityPermissionsResult(this, new PermissionResultCallback(this));
    this.lifecycleHelper.getClass();
  }

  @Override
  public void onDestroy() {
    this.lifecycleHelper.getClass();
    super.onDestroy();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    IQOOEventReceiverAgent eventReceiver = this.eventReceiver;
    // Unregisters only when a receiver is attached and the dispatcher still holds it, so a
    // receiver that was never registered is not passed to unregister.
    if (eventReceiver.realReceiver != null) {
      EventDispatcher.getDefault().getClass();
      if (EventDispatcher.getDefault().isRegistered(eventReceiver)) {
        EventDispatcher.getDefault().unregister(eventReceiver);
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    IQOOEventReceiverAgent eventReceiver = this.eventReceiver;
    // Pairs with onDestroyView, so the receiver lives as long as the view and is registered again
    // each time a new view is created.
    if (eventReceiver.realReceiver != null) {
      EventDispatcher.getDefault().getClass();
      EventDispatcher.register(eventReceiver);
    }
  }
}
