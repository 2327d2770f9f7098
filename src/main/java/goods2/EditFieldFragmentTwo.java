/*
 * Sets up a list-based fragment around one text input, using its own layout and ids. The hint id
 * is the same as EditFieldFragment's. Clicks on the title and hint go through one ClickRouter
 * built with code 24 and this fragment.
 */
package goods2;

import app.competition.ClickRouter;
import fragments.BaseListFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vivo.iqoo_corel.utils.AppUtils;

public class EditFieldFragmentTwo extends BaseListFragment<EditFieldFragmentTwo, String> {
    public EditText inputField;
    public  TextView titleView;
    public  TextView hintView;
    public final ClickRouter clickHandler;

    public EditFieldFragmentTwo() {
        super(2131558533);
        this.clickHandler = new ClickRouter(24, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle args) {
        super.onViewCreated(view,args);

        // The input field is only looked up here and gets no click listener.
        inputField = view.findViewById(2131362461);
        titleView = view.findViewById(2131362134);
        hintView = view.findViewById(2131362099);

        AppUtils.setOnClickListenerClearTag(titleView, clickHandler);
        AppUtils.setOnClickListenerClearTag(hintView, clickHandler);
    }
}
