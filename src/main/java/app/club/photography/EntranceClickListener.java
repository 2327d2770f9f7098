/*
 * Routes clicks on an entrance card to a screen. Kind 0, the card, opens the competition screen
 * for statuses 1 and 2. Any other kind, the button, opens the competition screen for status 1. For
 * status 2 it opens the exhibition screen when the item has an exhibition, and the competition
 * screen otherwise. Both paths read the item from the adapter's items at click time. They start
 * the activity from the fragment held as the target of the adapter's listener. Status 0 and
 * unknown statuses do nothing.
 */
package app.club.photography;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.competition.ClubActionHandler;
import com.vivo.club.Beans.EntranceData;
import com.vivo.club.OperationalActivities.photography.FilmExhibition.PhotographyFilmExhibitionMainActivity;
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity;
import com.vivo.club.OperationalActivities.photography.entrance.fragments.PhotographyEntranceItemFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 入口项点击监听器，根据 kind 区分卡片整体点击与按钮点击
 */
public final class EntranceClickListener implements View.OnClickListener {
    public final EntranceAdapter adapter;
    /**
     * 0 takes the card path; every other value takes the button path.
     */
    public final int kind;
    /**
     * Index into adapter.items captured at bind time and read only when the click happens.
     */
    public final int position;

    public EntranceClickListener(EntranceAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                // With no listener set, the click is ignored.
                ClubActionHandler clubActionHandler = this.adapter.listener;
                if (clubActionHandler != null) {
                    Object obj = this.adapter.items.get(this.position);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    EntranceData entranceData = (EntranceData) obj;
                    int status = entranceData.getStatus();
                    // The cast requires the handler's target to be a
                    // PhotographyEntranceItemFragment. Any other target throws ClassCastException
                    // before the status is even checked.
                    Fragment fragment = (PhotographyEntranceItemFragment) clubActionHandler.target;
                    switch (status) {
                        case 1:
                        case 2:
                            Bundle bundle = new Bundle();
                            int competitionInstance = PhotographyCompetitionMainActivity.defaultValue;
                            // The competition screen receives the entrance id under the
                            // photography_detail_id key.
                            bundle.putInt("photography_detail_id", entranceData.getId());
                            // requireActivity throws IllegalStateException if the fragment is no
                            // longer attached to an activity.
                            Context requireActivity = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            Intent intent = new Intent(requireActivity, PhotographyCompetitionMainActivity.class);
                            intent.putExtras(bundle);
                            requireActivity.startActivity(intent);
                            return;
                        // A card for a not-started entry (status 0) has no action.
                        default:
                            return;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                ClubActionHandler clubActionHandler2 = this.adapter.listener;
                if (clubActionHandler2 != null) {
                    Object obj2 = this.adapter.items.get(this.position);
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    EntranceData entranceData2 = (EntranceData) obj2;
                    int status2 = entranceData2.getStatus();
                    // Same cast requirement as the card path: the target must be a
                    // PhotographyEntranceItemFragment.
                    Fragment fragment2 = (PhotographyEntranceItemFragment) clubActionHandler2.target;
                    switch (status2) {
                        case 1:
                            Bundle bundle2 = new Bundle();
                            int competitionInstance2 = PhotographyCompetitionMainActivity.defaultValue;
                            bundle2.putInt("photography_detail_id", entranceData2.getId());
                            Context requireActivity2 = fragment2.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                            Intent intent2 = new Intent(requireActivity2, PhotographyCompetitionMainActivity.class);
                            intent2.putExtras(bundle2);
                            requireActivity2.startActivity(intent2);
                            return;
                        case 2:
                            // When an exhibition exists, its id and name go to the exhibition
                            // screen under photo_show_detail_id and photo_show_title.
                            // PhotoShowClickListener uses the same keys.
                            if (entranceData2.getExhibition() != null) {
                                Bundle bundle3 = new Bundle();
                                int exhibitionInstance = PhotographyFilmExhibitionMainActivity.defaultValue;
                                bundle3.putInt("photo_show_detail_id", entranceData2.getExhibition().getId());
                                bundle3.putString("photo_show_title", entranceData2.getExhibition().getName());
                                Context requireActivity3 = fragment2.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                                Intent intent3 = new Intent(requireActivity3, PhotographyFilmExhibitionMainActivity.class);
                                intent3.putExtras(bundle3);
                                requireActivity3.startActivity(intent3);
                                return;
                            }
                            // An ended item without an exhibition falls back to the competition
                            // screen, just like a card click.
                            Bundle bundle4 = new Bundle();
                            int competitionInstance3 = PhotographyCompetitionMainActivity.defaultValue;
                            bundle4.putInt("photography_detail_id", entranceData2.getId());
                            Context requireActivity4 = fragment2.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                            Intent intent4 = new Intent(requireActivity4, PhotographyCompetitionMainActivity.class);
                            intent4.putExtras(bundle4);
                            requireActivity4.startActivity(intent4);
                            return;
                        // The button of a not-started entry does nothing when clicked.
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
