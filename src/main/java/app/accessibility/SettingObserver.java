/*
 * Reacts to system settings changes for three kinds of owner, chosen by mType, with mTarget cast
 * to the owner that branch expects. Type 0 re-reads high text contrast into a HighTextManager, and
 * the default branch re-reads bold font weight into a FontWeightManager; both only copy the fresh
 * value into the owner's cached flag. Type 1 reads input_method_state for a search field and, when
 * it is 0 and the field holds text, clears the field's focus. Callbacks run on the Handler passed
 * at construction.
 */
package app.accessibility;

import util.ViewInflater;
import app.viewutils.ViewUtils;
import fontweight.FontWeightManager;
import app.dispatch.UploadCoordinator;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import com.torviria.core.utils.AccessibilityUtils;
import com.torviria.widget.search.VSearchEditText;
import com.torviria.widget.search.BlurSetCallback;
import com.vivo.account.AccountHelper;

import java.lang.ref.WeakReference;

public final class SettingObserver extends ContentObserver {
    // 0: high text contrast, 1: input method state, otherwise: bold font weight
    public final int mType;
    /**
     * Must be of the class the chosen type expects; a mismatch only shows up as a
     * ClassCastException when a change arrives.
     */
    public final Object mTarget;

    public SettingObserver(Object target, Handler handler, int type) {
        super(handler);
        this.mType = type;
        this.mTarget = target;
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.mType) {
            case 0: {
                super.onChange(selfChange);
                HighTextManager manager = (HighTextManager) this.mTarget;
                boolean isAccessOpen = AccessibilityUtils.isHighTextContrastEnabled((Context) manager.mContext);
                ViewInflater.logBoolean("isAccessOpen:", "VAccessHighTextManager", isAccessOpen);
                // The comparison only avoids a redundant write; either way the cached flag ends
                // equal to the setting.
                if (manager.mIsAccessOpen != isAccessOpen) {
                    manager.mIsAccessOpen = isAccessOpen;
                }
                return;
            }
            case 1: {
                // The input-method observer of a search field: helper holds the context weakly and
                // currentPlayer the field's callback (UploadCoordinator(Context)).
                UploadCoordinator tracker = (UploadCoordinator) this.mTarget;
                // Once the context has been garbage collected, the change is ignored.
                Context context = (Context) ((WeakReference) tracker.helper).get();
                if (context != null) {
                    int inputMethodState = 0;
                    try {
                        // A missing setting reads as 0, the same state that triggers the focus
                        // clear below.
                        inputMethodState = Settings.System.getInt(context.getContentResolver(), "input_method_state", 0);
                    } catch (Exception e) {
                        // Fall back to the per-user secure setting via reflection
                        try {
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = ContentResolver.class;
                            parameterTypes[1] = String.class;
                            // The chained assignment fills both int slots, giving the
                            // (ContentResolver, String, int, int) signature; the arguments pass
                            // default 0 and user 0.
                            parameterTypes[3] = parameterTypes[2] = int.class;
                            Object[] args = {context.getContentResolver(), "input_method_state", 0, 0};
                            inputMethodState = AccountHelper.asInt(0, ViewUtils.invokeStatic(Settings.Secure.class.getName(), "getIntForUser", parameterTypes, args));
                        } catch (Exception ignored) {
                        }
                    }
                    // If both lookups fail, inputMethodState is still 0 from its initializer, so
                    // the focus clear can still run; a null callback skips it.
                    BlurSetCallback callback = (BlurSetCallback) tracker.currentPlayer;
                    if (callback != null && inputMethodState == 0) {
                        VSearchEditText searchEditText = (VSearchEditText) callback.searchView;
                        // A field with empty text keeps its focus.
                        if (!TextUtils.isEmpty(searchEditText.getText())) {
                            searchEditText.clearFocus();
                        }
                    }
                }
                return;
            }
            default: {
                super.onChange(selfChange);
                FontWeightManager manager = (FontWeightManager) this.mTarget;
                boolean isBoldFontWeightOpen = FontWeightManager.isBoldFontWeightOpen((Context) manager.mContext);
                ViewInflater.logBoolean("isBoldFontWeightOpen:", "VFontWeightManger", isBoldFontWeightOpen);
                if (manager.mIsBoldFontWeightOpen != isBoldFontWeightOpen) {
                    manager.mIsBoldFontWeightOpen = isBoldFontWeightOpen;
                }
                return;
            }
        }
    }
}
