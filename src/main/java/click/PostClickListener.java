package click;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.vivo.club.Beans.PostAbleData;
import com.vivo.club.Beans.PostDataBean;

import navigation.ActivityNavigator;

/**
 * Click on a reply row of a mixed thread list (kind 25, the only kind callers make): opens the
 * thread the reply was posted under.
 */
public final class PostClickListener implements View.OnClickListener {
    public final int kind;
    public final PostDataBean post;

    public PostClickListener(int kind, PostDataBean post) {
        this.kind = kind;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        // The row sets this listener only when the reply has a postable.
        PostAbleData postable = this.post.getPostable();
        ActivityNavigator.openThreadDetails(findActivity(view.getContext()), postable.getId());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
