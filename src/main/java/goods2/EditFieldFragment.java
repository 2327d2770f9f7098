/*
 * Sets up a list-based fragment around one text input. Once the view exists, it looks up the
 * input, title and hint views by resource id. Clicks on the title and hint go through one
 * ClickRouter built with code 22 and this fragment.
 */
package goods2;

import app.competition.ClickRouter;
import fragments.BaseListFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vivo.iqoo_corel.utils.AppUtils;

public class EditFieldFragment extends BaseListFragment<EditFieldFragment, String> {
    public EditText inputField;
    public  TextView titleView;
    public  TextView hintView;
    public final ClickRouter clickHandler;

    public EditFieldFragment() {
        super(2131558532);
        this.clickHandler = new ClickRouter(22, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle args) {
        super.onViewCreated(view,args);

        // The input field is only looked up here and gets no click listener.
        inputField = view.findViewById(2131362455);
        titleView = view.findViewById(2131362103);
        hintView = view.findViewById(2131362099);

        AppUtils.setOnClickListenerClearTag(titleView, clickHandler);
        AppUtils.setOnClickListenerClearTag(hintView, clickHandler);
    }
}
