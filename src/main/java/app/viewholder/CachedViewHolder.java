/*
 * Base RecyclerView holder that inflates its layout, caches child lookups by id, and resolves
 * context and activity through an optional host, with app-wide fallbacks when no host is set.
 */
package app.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import navigation.ActivityNavigator;
import app.ui.contract.ActivityContextProvider;
import app.ui.contract.Metrics;

import cache.ViewCache;

import com.vivo.account.AccountHelper;

import java.util.HashMap;

public abstract class CachedViewHolder extends RecyclerView.ViewHolder {

    public ViewCache viewCache;
    public Metrics listener;
    public ActivityContextProvider host;

    public CachedViewHolder(View view) {
        super(view);

    }

    public CachedViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        // Only this constructor creates viewCache, which findView needs.
        this.viewCache = new ViewCache(3);
        // Tagging the item view lets code that holds only the view get its holder back.
        itemView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findView(int id) {
        HashMap views = (HashMap) this.viewCache.views;
        View view = (View) views.get(id);
        if (view == null) {
            view = this.itemView == null ? null : this.itemView.findViewById(id);
            if (view != null) {
                // Only found views are cached, so an id missing from the layout is searched again
                // on each call.
                views.put(id, view);
            }
        }
        return (T) view;
    }

    public final Activity getActivity() {
        return this.host != null ? this.host.getActivity2() : null;
    }

    public final int getSpanCount() {
        // Without a listener, the window width from AccountHelper is returned instead.
        return this.listener != null ? this.listener.getCount() : AccountHelper.getWindowWidth(ActivityNavigator.appContext);
    }

    public final Context getContext() {
        // Falls back to the application context when no host is set, such as before the adapter's
        // first bind.
        return this.host != null ? this.host.getContext() : ActivityNavigator.appContext;
    }

    public final int getColumnCount() {
        return this.listener != null ? this.listener.getOffset() : AccountHelper.getWindowWidth(ActivityNavigator.appContext);
    }
}
