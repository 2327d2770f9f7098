/*
 * Opens the exhibition screen for a clicked exhibition row. Kind 0 and every other kind run
 * identical steps. Each reads the PhotoShowData at the captured position from the adapter's items
 * and puts its id and name in a Bundle. It then starts PhotographyFilmExhibitionMainActivity from
 * the fragment held by the adapter's binding. While binding is null, nothing happens.
 */
package app.club.photography;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.callback.CompositeCallback;

import com.vivo.club.Beans.PhotoShowData;
import com.vivo.club.OperationalActivities.photography.FilmExhibition.PhotographyFilmExhibitionMainActivity;
import com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyShowItemFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 影展项点击监听器
 */
public final class PhotoShowClickListener implements View.OnClickListener {
    public final PhotoShowAdapter adapter;
    /**
     * Index into adapter.items captured when the listener is created and read only at click time.
     */
    public final int position;
    /**
     * Both branches behave the same, so a card click and a button click lead to the same screen.
     */
    public final int kind;

    public PhotoShowClickListener(PhotoShowAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                // The callback's target is cast to PhotographyShowItemFragment below, and a target
                // of any other type throws ClassCastException.
                CompositeCallback compositeCallback = this.adapter.binding;
                if (compositeCallback != null) {
                    Object obj = this.adapter.items.get(this.position);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    PhotoShowData photoShowData = (PhotoShowData) obj;
                    Bundle bundle = new Bundle();
                    int exhibitionInstance = PhotographyFilmExhibitionMainActivity.defaultValue;
                    // Uses the same extra keys as the exhibition branch of EntranceClickListener,
                    // so the screen can be opened from either list.
                    bundle.putInt("photo_show_detail_id", photoShowData.getId());
                    bundle.putString("photo_show_title", photoShowData.getName());
                    PhotographyShowItemFragment fragment = (PhotographyShowItemFragment) compositeCallback.target;
                    // requireActivity throws IllegalStateException if the fragment has been
                    // detached.
                    Context requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    Intent intent = new Intent(requireActivity, PhotographyFilmExhibitionMainActivity.class);
                    intent.putExtras(bundle);
                    requireActivity.startActivity(intent);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                CompositeCallback compositeCallback2 = this.adapter.binding;
                if (compositeCallback2 != null) {
                    Object obj2 = this.adapter.items.get(this.position);
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    PhotoShowData photoShowData2 = (PhotoShowData) obj2;
                    Bundle bundle2 = new Bundle();
                    int exhibitionInstance2 = PhotographyFilmExhibitionMainActivity.defaultValue;
                    bundle2.putInt("photo_show_detail_id", photoShowData2.getId());
                    bundle2.putString("photo_show_title", photoShowData2.getName());
                    PhotographyShowItemFragment fragment2 = (PhotographyShowItemFragment) compositeCallback2.target;
                    Context requireActivity2 = fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    Intent intent2 = new Intent(requireActivity2, PhotographyFilmExhibitionMainActivity.class);
                    intent2.putExtras(bundle2);
                    requireActivity2.startActivity(intent2);
                    return;
                }
                return;
        }
    }
}
