/*
 * Shared base with two public fields set from outside: the PlayerInternal that subclasses notify,
 * and a bandwidth meter.
 */
package media.trackselection;

import player.PlayerInternal;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public abstract class BaseTrackSelector {

    public PlayerInternal invalidationListener;
    public BandwidthMeter bandwidthMeter;
}
