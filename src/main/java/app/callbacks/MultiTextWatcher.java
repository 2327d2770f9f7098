/*
 * One TextWatcher serves several screens, and the kind code given at construction picks the
 * branch, with target cast to the type that branch expects. afterTextChanged handles kinds 1, 2, 3
 * and 6: it copies text into publish holders and notifies their listener, or it toggles a send
 * button. onTextChanged handles kinds 0, 4 and 5: it updates a search screen, a comment dialog or
 * an input host. Any other kind returns without effect, and a target whose type does not match its
 * kind fails with a ClassCastException on the first edit.
 */
package app.callbacks;

import app.publish.holder.EditTextHolder;
import app.publish.holder.ItemListener;
import app.publish.holder.PublishContentHolder;
import app.publish.holder.TitleHolder;
import app.dialog.CommentInputDialog;
import app.message.PrivateMessageFragment;
import app.ui.text.CommonUtils;
import input.InputStateHost;
import text.span.AbstractMetricSpan;
import ui.pager.PagerItemAdapter;
import ui.pager.ViewItem;
import watcher.TextWatcherAdapter;

import com.vivo.iqoo_corel.utils.AppUtils;

import android.text.Editable;
import android.view.View;

public final class MultiTextWatcher extends TextWatcherAdapter {
    /**
     * The same kind value selects the branch in both callbacks, so one instance reacts in
     * afterTextChanged, in onTextChanged, or in neither.
     */
    public final int kind;
    public final Object target;

    public MultiTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void onEditStart(int editType, int start, int count, CharSequence s) {
    }

    private void onEditEnd(int editType, int start, int count, CharSequence s) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 1: {
                // Kind 1 stores the whole text on every edit without comparing it to the old
                // value, so the listener hears about every change.
                String s = CommonUtils.toStringOrEmpty(editable);
                PublishContentHolder P = (PublishContentHolder) target;
                P.plainText = s;
                ItemListener L = ((PublishContentHolder) target).listener2;
                if (L != null) L.onOrderChanged();
                return;
            }
            case 2: {
                // Skip a leading span so only the text after it is stored.
                int start = 0;
                AbstractMetricSpan[] spans = editable.getSpans(0, editable.length(),
                        AbstractMetricSpan.class);
                if (!com.bumptech.glide.d_2.isNullOrEmptyArray(spans)) {
                    for (AbstractMetricSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        // Only a span that begins at index 0 moves start, and if several do, the
                        // last non-empty one in the returned array wins; for example, a span over
                        // 0..5 in "[tag]Hello" stores "Hello".
                        if (spanStart == 0) {
                            int end = editable.getSpanEnd(span);
                            if (end > spanStart) start = end;
                        }
                    }
                }
                String text = editable.subSequence(start, editable.length())
                        .toString();
                // Listeners are called only when the stored title really changes, first
                // onItemExpanded and then onOrderChanged.
                if (!CommonUtils.equalsNullSafe(text, ((TitleHolder)target).text)) {
                    ((TitleHolder)target).text = text;
                    ItemListener L = ((TitleHolder)target).listener2;
                    if (L != null) {
                        L.onItemExpanded(((TitleHolder)target));
                        L.onOrderChanged();
                    }
                }
                return;
            }
            case 3: {
                // Kind 3 stores nothing and only tells the listener.
                ItemListener L = ((EditTextHolder)target).listener2;
                if (L != null) L.onOrderChanged();
                return;
            }
            case 6:
                // The send button is enabled exactly while the text is non-empty, and this is
                // re-checked after every edit.
                AppUtils.setViewEnabled(((PrivateMessageFragment)target).sendButton,
                        CommonUtils.isEmpty(editable) == false);
                return;
            default:
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0: {
                SearchFragment L = (SearchFragment)target;
                View v = L.clearButton;
                // The clear button is shown only while there is text, and this happens before the
                // adapter check, so it is updated even when no tabs exist.
                boolean notEmpty = CommonUtils.isEmpty(s) == false;
                AppUtils.setViewVisibilityOrInvisible(v, notEmpty, false);
                PagerItemAdapter A = L.tabAdapter;
                if (A == null) return;

                // Every tab runs the same keyword; each pager item's data must be a
                // UserListController.
                for (int i = 0; i < A.getCount(); i++) {
                    ViewItem pagerItem = (ViewItem) A.getItem(i);
                    String keyword = CommonUtils.toStringOrEmpty(s);
                    ((UserListController)pagerItem.data).search(keyword);
                }
                return;
            }
            // Kind 2 does its work in afterTextChanged.
            case 2:
                return;
            case 4:
                ((CommentInputDialog)target).updateSendEnabled();
                return;
            case 5:
                ((InputStateHost)target).updateInputState(false);
                return;
            default:
                return;
        }
    }
}
