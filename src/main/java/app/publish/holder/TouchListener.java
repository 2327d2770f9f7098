/*
 * One touch listener class where kind picks how the target object is cast and handled. Item
 * holders report a finger lift to their ItemListener, and the comment and reply dialogs show the
 * keyboard when it is hidden. The publish fragment focuses its last text input on a tap below the
 * content, and the message fragment closes its emoji panel. The default kind pauses and resumes an
 * auto-scroll runnable. Most kinds return false so the view still handles the event itself.
 */
package app.publish.holder;

import vdialog.VDialog;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import app.dialog.CommentInputDialog;
import app.message.PrivateMessageFragment;
import app.message.ReplyInputDialog;
import app.ui.text.UiUtils2;

import com.bumptech.glide.d_2;
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment2;

public final class TouchListener implements View.OnTouchListener {

    public final Object target;

    public final int kind;

    public TouchListener(int kind, Object objectClass) {
        this.kind = kind;
        this.target = objectClass;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The target is cast according to kind, so kind and object type must agree at
        // construction.
        switch (this.kind) {
            case 0: {
                // Returning false leaves the event to the
                // view's own handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final PublishContentHolder publishContentHolder = (PublishContentHolder) this.target;
                    final ItemListener itemListener = publishContentHolder.listener2;
                    if (itemListener != null)
                        itemListener.onItemTouch(publishContentHolder, v, false);
                }
                return false;
            }
            case 1: {
                // Only lifts on the title input itself are reported, with true as the last
                // argument, unlike the other holders.
                final TitleHolder titleHolder = (TitleHolder) this.target;
                if (titleHolder.titleInput == v && event.getAction() == MotionEvent.ACTION_UP) {
                    // Logs a fixed marker line before reporting.
                    AppUtils.logStep("0000000000000000000000000");
                    final ItemListener itemListener2 = titleHolder.listener2;
                    if (itemListener2 != null)
                        itemListener2.onItemTouch(titleHolder, v, true);
                }
                return false;
            }
            case 2: {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final EditTextHolder editTextHolder = (EditTextHolder) this.target;
                    final ItemListener itemListener3 = editTextHolder.listener2;
                    if (itemListener3 != null)
                        itemListener3.onItemTouch(editTextHolder, v, false);
                }
                return false;
            }
            case 3: {
                // The dialog's own slide handling decides whether the event is consumed.
                return ((VDialog) this.target).handleSlideTouch(event);
            }
            case 4: {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final CommentInputDialog commentInputDialog = (CommentInputDialog) this.target;
                    // The keyboard is shown for the input field only if the dialog's window does
                    // not already show it.
                    if (!UiUtils2.isKeyboardVisible(commentInputDialog.getWindow())) {
                        UiUtils2.showKeyboard(commentInputDialog.inputEditText);
                    }
                }
                return false;
            }
            case 5: {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final ThreadPublishFragment2 fragment = (ThreadPublishFragment2) this.target;
                    // The tap check runs only when the fragment has no video holder.
                    if (fragment.videoHolder == null) {
                        final float x = event.getX();
                        final float y = event.getY();
                        // The container's left and top edges come from getX and getY; its right
                        // and bottom edges add its measured size.
                        final float x2 = fragment.contentContainer.getX();
                        final float y2 = fragment.contentContainer.getY();
                        final float right = x2 + fragment.contentContainer.getMeasuredWidth();
                        final float bottom = y2 + fragment.contentContainer.getMeasuredHeight();

                        AppUtils.logStep("touch\n\tx=" + x + "\ty=" + y + "\n\tucx=" + x2 + "\tucy=" + y2 + "\n\tucxE=" + right + "\tucyE=" + bottom);

                        // a tap below the item container focuses the last text input
                        if (x > x2 && x < right && y > bottom) {
                            // Walks from the last item backwards, so the first type 3 holder found
                            // is the last text input; the cast to EditTextHolder rests on type 3.
                            for (int i = d_2.sizeOf(fragment.items); i > 0; --i) {
                                final BaseItemHolder baseItemHolder = (BaseItemHolder) fragment.items.get(-1 + i);
                                if (baseItemHolder.type == 3) {
                                    final View input = ((EditTextHolder) baseItemHolder).input;
                                    input.requestFocus();
                                    UiUtils2.showKeyboard(input);
                                    // Focus goes to one input only; further items are not checked.
                                    return false;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            case 6: {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final PrivateMessageFragment privateMessageFragment = (PrivateMessageFragment) this.target;
                    // With the keyboard hidden, the emoji panel is closed and returning true
                    // consumes the lift; with the keyboard shown, the event passes on.
                    if (!UiUtils2.isKeyboardVisible(privateMessageFragment.getActivity().getWindow())) {
                        PrivateMessageFragment.hideEmojiPanel(privateMessageFragment);
                        return true;
                    }
                }
                return false;
            }
            case 7: {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final ReplyInputDialog replyInputDialog = (ReplyInputDialog) this.target;
                    if (!UiUtils2.isKeyboardVisible(replyInputDialog.getWindow())) {
                        // Same as kind 4 but for the reply dialog's input field.
                        UiUtils2.showKeyboard(replyInputDialog.inputField);
                    }
                }
                return false;
            }
            default: {
                final int action = event.getAction();
                final HotConversionDetailMainActivity hotConversionDetailMainActivity = (HotConversionDetailMainActivity) this.target;
                // Action codes are MotionEvent's: 0 down, 1 up, 2 move, 3 cancel. Down and move
                // stop the pending auto-scroll; up and cancel fall through to restart it.
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            final int defaultIndex = HotConversionDetailMainActivity.DEFAULT_INDEX;
                            hotConversionDetailMainActivity.handler.removeCallbacks(hotConversionDetailMainActivity.autoScrollRunnable);
                            return false;
                        }
                        // Any action other than the four above is ignored.
                        if (action != 3) {
                            return false;
                        }
                    }
                    final int defaultIndex = HotConversionDetailMainActivity.DEFAULT_INDEX;
                    final Handler handler = hotConversionDetailMainActivity.handler;
                    handler.removeCallbacks(hotConversionDetailMainActivity.autoScrollRunnable);
                    // Removing first keeps a single pending run, which starts 1000 ms after the
                    // finger lifts or the gesture is cancelled.
                    handler.postDelayed(hotConversionDetailMainActivity.autoScrollRunnable, 1000L);
                    return false;
                }
                final int defaultIndex = HotConversionDetailMainActivity.DEFAULT_INDEX;
                hotConversionDetailMainActivity.handler.removeCallbacks(hotConversionDetailMainActivity.autoScrollRunnable);
                return false;
            }
        }
    }
}
