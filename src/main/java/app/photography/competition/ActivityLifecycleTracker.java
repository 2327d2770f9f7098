package app.photography.competition;

import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity;

/**
 * The READ_MEDIA_IMAGES (Android 13 and later) answer to the competition's publish button: the
 * same answer as CateItemHolder gives to READ_EXTERNAL_STORAGE.
 */
public final class ActivityLifecycleTracker extends CateItemHolder {
    public ActivityLifecycleTracker(PhotographyCompetitionMainActivity activity) {
        super(activity);
    }
}
