/*
 * Fragment for editing one profile text, where editType picks nickname mode (type 1) or the other
 * mode. Once the view exists, onViewCreated binds the title, save and label views to one click
 * router. It then applies editType and initialText through setEditInfo, so those two fields must
 * be set before the view is created to take effect at that point.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.competition.ClickRouter;
import app.ui.text.CommonUtils;
import fragments.BaseListFragment;

public class ProfileEditFragment extends BaseListFragment<ProfileEditFragment, Object> {
    public final ClickRouter clickListener;
    public int editType;
    public String initialText;
    public EditText inputField;
    public TextView labelView;
    public TextView saveView;
    public TextView titleView;

    public ProfileEditFragment() {
        super(2131558526);
        // The router is built in the constructor, so it exists before any view is bound.
        this.clickListener = new ClickRouter(9, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.titleView = (TextView) view.findViewById(2131364218);
        this.saveView = (TextView) view.findViewById(2131364206);
        this.labelView = (TextView) view.findViewById(2131364361);
        this.inputField = (EditText) view.findViewById(2131362495);
        this.titleView.setOnClickListener(this.clickListener);
        this.saveView.setOnClickListener(this.clickListener);
        this.labelView.setOnClickListener(this.clickListener);
        setEditInfo(this.editType, this.initialText);
    }

    /**
     * Does nothing until the fragment has a view. Any type other than 1 gets the second hint and
     * label. Its text is filled in only when non-empty, so a null or empty text leaves whatever
     * the field already holds.
     */
    public final void setEditInfo(int type, String text) {
        if (getView() == null) {
            return;
        }
        if (type == 1) {
            // Nickname mode only sets the hint and label; the input text is left untouched
            this.inputField.setHint("请输入12个字以内的昵称");
            this.labelView.setText("社区昵称");
            return;
        }
        this.inputField.setHint("请输入个性签名");
        this.labelView.setText("个人简介");
        if (CommonUtils.isNullOrEmpty(text)) {
            return;
        }
        this.inputField.setText(text);
    }
}
