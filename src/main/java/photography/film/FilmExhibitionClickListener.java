/*
 * Click handler whose action is fixed by the mode passed at construction, acting on the exhibition
 * activity it was built with.
 */
package photography.film;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.vivo.club.OperationalActivities.photography.FilmExhibition.PhotographyFilmExhibitionMainActivity;
import com.vivo.club.OperationalActivities.photography.searchs.PhotographySearchMainActivity;

public final class FilmExhibitionClickListener implements View.OnClickListener {
    public final int mode;
    public final PhotographyFilmExhibitionMainActivity activity;

    public FilmExhibitionClickListener(PhotographyFilmExhibitionMainActivity activity2, int i) {
        this.mode = i;
        activity = activity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhotographyFilmExhibitionMainActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Mode 0 closes the page.
                activity.finish();
                return;
            default:
                // Any other mode opens the search page for this exhibition.
                Bundle bundle = new Bundle();
                // detailId is read at click time, so a value changed after construction is still
                // sent.
                bundle.putInt("photo_search_detail_id", activity.detailId);
                bundle.putInt("photo_status", 2);
                Intent intent = new Intent(activity, PhotographySearchMainActivity.class);
                // putExtras copies the bundle's entries into the intent, so the search page finds
                // them under these two keys.
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
        }
    }
}
