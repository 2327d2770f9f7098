/*
 * Lets a receiver override only the player events it needs: every callback has an empty default
 * body, so events it skips are ignored.
 */
package player;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import text.CueInfo;
import trackselection.TrackSelectionInfo;

/** Receives a player's events. */
public interface EventReceiver {
    default void onPlayerStateChanged(PlayerState state) {
    }

    default void onTrackSelectionChanged(TrackSelectionInfo info) {
    }

    default void onCues(List cues) {
    }

    default void onMetadata(Metadata metadata) {
    }

    default void onCueInfo(CueInfo cueInfo) {
    }
}
