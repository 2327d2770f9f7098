/*
 * One AccessibilityDelegate serves several widget kinds, picked by mode: 0 a VButtonStyler-backed
 * button, 1 a CheckableRelativeLayout, 2 a TextInputLayout, 3 a VSearchEditText, and any other
 * value (the BadgeDrawable constructor uses 4) a badge. Each branch casts the owner to the type
 * its mode expects, so a mode and owner that do not match end in a ClassCastException. Node info
 * is first filled in by the superclass and then rewritten: description, class name, clickability
 * and click-action labels. For mode 0, accessibility events also start and clear a delayed message
 * on the styler's handler, based on focus.
 */
package app.ui.feedback;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bumptech.glide.c_2;
import com.google.android.material.textfield.TextInputLayout;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.feedbacksheet.CheckableRelativeLayout;
import com.torviria.widget.search.VSearchEditText;
import com.vivo.account.AccountHelper;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import app.badge.BadgeDrawable;

public final class ViewAccessibilityDelegate extends View.AccessibilityDelegate {
    // Selects which kind of owner this delegate serves.
    public final int mode;
    /**
     * The type of this object must match the mode, because each branch casts it.
     */
    public final Object owner;

    /**
     * The caller must pass a mode whose branch casts to the type of obj.
     */
    public ViewAccessibilityDelegate(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    /**
     * Mode 4 has no case of its own, so a badge always takes the default branch.
     */
    public ViewAccessibilityDelegate(BadgeDrawable drawable) {
        this.mode = 4;
        this.owner = drawable;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        String str;
        switch (this.mode) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, info);
                VButtonStyler styler = (VButtonStyler) this.owner;

                // Three description branches follow: stateMode 4 with progress below 1, stateMode
                // 4 with progress of 1 or more (the final else), and other stateMode values.
                if (styler.stateMode == 4 && styler.progress < 1.0f) {
                    // A description set on the button view always wins; the generated ones below are
                    // only used when it is empty.
                    if (TextUtils.isEmpty(styler.rootView.getContentDescription())) {
                        if (styler.isSelectedState) {
                            if (styler.textView != null) {
                                info.setContentDescription(styler.textView.getText());
                            }
                        } else {
                            // The cast truncates the value, so a progress of 0.425 is announced as
                            // "42%".
                            info.setContentDescription(((int) (styler.progress * 100)) + "%");
                        }
                        info.setClassName(Button.class.getName());
                    }
                    info.setClickable(true);
                } else if (!(styler.stateMode == 4 && styler.progress >= 1.0f)) {
                    // For buttonType 5, the description starts with a state string picked from
                    // isPendingState and defaultSelected, followed by the button text after a
                    // comma.
                    if (styler.buttonType == 5) {
                        if (TextUtils.isEmpty(styler.rootView.getContentDescription())) {
                            StringBuilder builder = new StringBuilder();
                            if (styler.isPendingState) {
                                // When pending, clickability is left as the superclass set it, and
                                // only the prefix depends on defaultSelected.
                                builder.append(styler.defaultSelected ? c_2.getString(2131886558, styler.context) : c_2.getString(2131886562, styler.context));
                                if (styler.textView != null) {
                                    builder.append(",");
                                    builder.append(styler.textView.getText());
                                }
                            } else if (styler.defaultSelected) {
                                builder.append(c_2.getString(2131886558, styler.context));
                                if (styler.textView != null) {
                                    builder.append(",");
                                    builder.append(styler.textView.getText());
                                }
                                // A default-selected button that is not pending is reported as not
                                // clickable; the click action is also removed further down.
                                info.setClickable(false);
                            } else {
                                if (styler.textView != null) {
                                    builder.append(styler.textView.getText());
                                }
                                info.setClickable(true);
                            }
                            info.setContentDescription(builder.toString());
                            builder.setLength(0);
                        }
                        info.setClassName(Button.class.getName());
                    } else {
                        if (TextUtils.isEmpty(styler.rootView.getContentDescription())) {
                            StringBuilder builder = new StringBuilder();
                            if (styler.textView != null) {
                                builder.append(styler.textView.getText());
                            }
                            // The sub text is added only when it is non-empty, e.g. "Play" and "3
                            // min" give "Play,3 min".
                            if (styler.subTextView != null && !TextUtils.isEmpty(styler.subTextView.getText())) {
                                builder.append(",");
                                builder.append(styler.subTextView.getText());
                            }
                            info.setContentDescription(builder.toString());
                            builder.setLength(0);
                        }
                        // Clickability follows the root view, and the Button class name is
                        // reported only when the view is clickable.
                        if (!styler.rootView.isClickable()) {
                            info.setClickable(false);
                        } else {
                            info.setClickable(true);
                            info.setClassName(Button.class.getName());
                        }
                    }
                } else {
                    // At full progress in stateMode 4, the description is defaultLabel, or a
                    // string resource when defaultLabel is empty, and the node is never clickable.
                    if (TextUtils.isEmpty(styler.rootView.getContentDescription())) {
                        if (TextUtils.isEmpty(styler.defaultLabel)) {
                            info.setContentDescription(c_2.getString(2131886553, styler.context));
                        } else {
                            info.setContentDescription(styler.defaultLabel);
                        }
                    }
                    info.setClickable(false);
                }

                // Click-action labels are added only for an enabled, clickable root view, and they
                // follow the same branches as the descriptions above.
                if (styler.rootView.isEnabled() && styler.rootView.isClickable()) {
                    if (!(styler.stateMode == 4 && styler.progress < 1.0f)) {
                        if (!(styler.stateMode == 4 && styler.progress >= 1.0f)) {
                            if (styler.buttonType == 5) {
                                if (styler.isPendingState) {
                                    info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, c_2.getString(2131886560, styler.context)));
                                } else if (styler.defaultSelected) {
                                    // Matches the setClickable(false) given to a default-selected,
                                    // non-pending button.
                                    info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                                } else {
                                    info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, c_2.getString(2131886559, styler.context)));
                                }
                            } else if (!styler.rootView.isClickable()) {
                                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                            } else {
                                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                            }
                        } else {
                            info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                        }
                    } else if (styler.isSelectedState) {
                        // While progress is below 1, the click-action label depends on
                        // isSelectedState.
                        info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, c_2.getString(2131886555, styler.context)));
                    } else {
                        info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, c_2.getString(2131886554, styler.context)));
                    }
                }
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, info);
                // Reports checkbox semantics, taking the checked state from the layout.
                info.setCheckable(true);
                CheckableRelativeLayout layout = (CheckableRelativeLayout) this.owner;
                info.setChecked(layout.isChecked());
                info.setClassName(CheckBox.class.getName());
                // On API 30 and above, the framework strings "checked" and "not_checked" are
                // looked up by name; an id of 0 means the string was not found, and then no state
                // description is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    int checkedResId = c_2.getIdentifier(layout.getContext(), "checked", "string", "android");
                    int uncheckedResId = c_2.getIdentifier(layout.getContext(), "not_checked", "string", "android");
                    if (checkedResId > 0 && uncheckedResId > 0) {
                        info.setStateDescription(info.isChecked() ? layout.getContext().getString(checkedResId) : layout.getContext().getString(uncheckedResId));
                    }
                    if (checkedResId > 0 && uncheckedResId > 0) {
                        // The same state description is also written onto the layout view itself.
                        layout.setStateDescription(info.isChecked() ? layout.getContext().getString(checkedResId) : layout.getContext().getString(uncheckedResId));
                    }
                }
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, info);
                // The node is labelled by the layout's EditText only when getEditText returns one.
                EditText hiddenEditText = ((TextInputLayout) this.owner).getEditText();
                if (hiddenEditText != null) {
                    info.setLabeledBy(hiddenEditText);
                }
                return;
            case 3:
                super.onInitializeAccessibilityNodeInfo(view, info);
                // When the search field holds text, the node's hint text is cleared on API 26 and
                // above; on older versions the node stays as the superclass built it.
                if (!TextUtils.isEmpty(((VSearchEditText) this.owner).getText().toString())) {
                    TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "SearchEdit accessibility set hint text null");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        AccessibilityNodeInfoCompat.wrap(info).setHintText(null);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, info);
                BadgeDrawable drawable = (BadgeDrawable) this.owner;
                if (drawable != null) {
                    if (!TextUtils.isEmpty(null)) {
                        throw null;
                    }
                    // An empty description becomes "" so that the string operations below have a
                    // non-null value.
                    CharSequence contentDescription = info.getContentDescription();
                    if (TextUtils.isEmpty(contentDescription)) {
                        str = "";
                    } else {
                        str = contentDescription.toString();
                    }
                    CharSequence contentDescription2 = null;
                    // With no anchor view, or one whose referent has been cleared, commas are
                    // stripped from the description, e.g. "3,new" becomes "3new".
                    if ((drawable.anchorView != null ? drawable.anchorView.get() : null) == null) {
                        contentDescription2 = str.replace(",", "");
                    } else if (!TextUtils.isEmpty(null)) {
                        AccessibilityNodeInfoCompat.wrap(info).setHintText(null);
                        contentDescription2 = info.getContentDescription();
                    } else {
                        // With an anchor present, the node's current description is rebuilt,
                        // followed by a comma unless AccountHelper.isBlank treats the empty string
                        // as blank.
                        StringBuilder builder = new StringBuilder();
                        builder.append(info.getContentDescription());
                        builder.append(AccountHelper.isBlank("") ? "" : ",");
                        contentDescription2 = builder.toString();
                    }
                    info.setContentDescription(contentDescription2);
                    return;
                }
                // A null badge leaves the node exactly as the superclass built it.
                break;
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (this.mode) {
            case 0:
                // Only mode 0 handles events; every other mode just calls the superclass.
                VButtonStyler styler = (VButtonStyler) this.owner;

                // Every other event type is handled as
                // focus loss.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    if (TorviRiaLog.debugEnabled) {
                        TorviRiaLog.logDebug("vbutton_6.1.0.1", ((Object) styler.textView.getText()) + " play has focus.");
                    }
                    // isWide is set on focus and cleared on any other event type, and the check
                    // just below reads it.
                    styler.isWide = true;
                    if (styler.stateMode == 4 && styler.progress < 1.0f && !styler.isSelectedState) {
                        // When touch exploration is on and no message 2 is queued, message 2 is
                        // posted after animationDuration plus 7000 ms (e.g. 300 gives 7300 ms);
                        // the hasMessages check stops repeated focus events from queueing
                        // duplicates.
                        if (VButtonStyler.isAccessibilityTouchEnabled(styler.context) && !styler.mainHandler.hasMessages(2) && styler.isWide) {
                            styler.mainHandler.sendEmptyMessageDelayed(2, styler.animationDuration + 7000L);
                        } else if (VButtonStyler.isAccessibilityTouchEnabled(styler.context) && styler.progress >= 1.0f) {
                            styler.mainHandler.removeCallbacksAndMessages(null);
                            styler.rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                        }
                    }
                } else {
                    if (TorviRiaLog.debugEnabled) {
                        TorviRiaLog.logDebug("vbutton_6.1.0.1", styler.textView.getText() + " play has no focus.----isAccessibilityFocused:" + styler.rootView.isAccessibilityFocused());
                    }
                    styler.isWide = false;
                    // Clears every pending message and callback on the handler, including message
                    // 2, once the root view no longer holds accessibility focus in stateMode 4.
                    if (styler.stateMode == 4 && !styler.rootView.isAccessibilityFocused() && styler.mainHandler != null) {
                        styler.mainHandler.removeCallbacksAndMessages(null);
                    }
                }
                // The superclass fills in the event after the mode-specific state changes.
                super.onInitializeAccessibilityEvent(view, event);
                return;
            default:
                super.onInitializeAccessibilityEvent(view, event);
                return;
        }
    }
}
