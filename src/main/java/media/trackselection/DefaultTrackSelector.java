/*
 * Chooses tracks from mapped renderer data under a lock-guarded parameters object. Static helpers
 * score candidates: role-flag overlap, language match on a 0 to 4 scale, and support bits.
 * selectTracksForType groups eligible tracks into single or adaptive candidate lists and returns
 * the list the comparator ranks highest. Parameters and spatializer state are read under lock, and
 * a relevant change sends message 10 to the invalidation listener's handler after the lock is
 * released.
 */
package media.trackselection;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import audio.AudioAttributes;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.M0_2;
import com.google.common.collect.Ordering;

import com.google.android.exoplayer2.Format;
import player.PlayerInternal;
import player.RendererCapabilitiesListener;

import shape.TrackSelectionFactory;

import sort.IndexedComparator;

import util.ActivityLifecycleTracker;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class DefaultTrackSelector extends BaseTrackSelector implements RendererCapabilitiesListener {
    public static final Ordering STANDARD_CHANNEL_COUNTS;
    public static final Ordering EXTRA_CHANNEL_COUNTS;
    public final Context applicationContext;
    public final TrackSelectionFactory bandwidthMeterBuilder;
    /**
     * Guards parameters and the spatializer check; listener messages are always sent after leaving
     * it.
     */
    public final Object lock;
    public CalendarMonth parameters;
    public AudioAttributes audioAttributes;

    /**
     * Set from Util.isTv(context) in the constructor; when true no spatializer object is created
     * and maybeInvalidateForAudioChannelCountConstraints never notifies.
     */
    public final boolean spatializerSupported;
    public com.bumptech.glide.j spatializer;

    /**
     * Example: 0b0110 and 0b0011 share one bit and score 1, 0b0110 against itself scores
     * Integer.MAX_VALUE, and two zero sets score 0.
     */
    public static int getFlagMatchScore(final int first, final int second) {
        // Identical non-zero flag sets score highest; otherwise the shared bits are counted.
        return first != 0 && first == second ? Integer.MAX_VALUE : Integer.bitCount(first & second);
    }
    /**
     * Scores format.language against the requested tag s: 4 for an exact non-empty match, 3 when
     * one normalized tag is a prefix of the other, 2 when only the parts before the first hyphen
     * match, and 1 when b is true and the format has no usable language, otherwise 0. Examples:
     * "en" vs "en-US" gives 3, "en-GB" vs "en-US" gives 2, "fr" vs "en" gives 0.
     */
    public static int getFormatLanguageScore(final Format format, final String s, final boolean b) {
        int n = 0;
        int n2;
        // An empty s never counts as an exact match, even when format.language is also empty.
        if (TextUtils.isEmpty(s) || !s.equals(format.language)) {
            final String language = normalizeLanguage(s);
            final String formatLanguage = normalizeLanguage(format.language);
            if (formatLanguage != null && language != null) {
                if (!formatLanguage.startsWith(language) && !language.startsWith(formatLanguage)) {
                    final int sdkInt = Util.SDK_INT;
                    n2 = n;
                    if (formatLanguage.split("-", 2)[0].equals(language.split("-", 2)[0])) {
                        n2 = 2;
                    }
                    return n2;
                }
                n2 = 3;
            }
            else {
                n2 = n;
                if (b) {
                    n2 = n;
                    if (formatLanguage == null) {
                        n2 = 1;
                    }
                }
            }
        }
        else {
            n2 = 4;
        }
        return n2;
    }
    /**
     * Only the low three bits of the support value count: 4 always passes, and 3 passes only when
     * b is true. For example 0x13 has low bits 3, so it passes only with b set.
     */
    public static boolean isFormatSupported(final int n, final boolean b) {
        final int n2 = n & 0x7;
        return n2 == 4 || (b && n2 == 3);
    }
    /**
     * Empty strings and "und" both map to null; any other tag is returned unchanged, with no case
     * folding.
     */
    public static String normalizeLanguage(final String s) {
        if (TextUtils.isEmpty(s) || TextUtils.equals(s, "und")) {
            return null;
        }
        return s;
    }
    /**
     * For each renderer of track type n, builds candidates per track group from
     * activityHolder.create and the matching support row array[i][j], then returns a Pair of a new
     * StretchUpdateListener (0, the group, the chosen track indices) and the renderer index for
     * the best list; returns null when no track is eligible.
     */
    public static Pair selectTracksForType(final int n, final MappedTrackInfo mappedTrackInfo, final int[][][] array, final ActivityHolder activityHolder, final Comparator comparator) {
        final ArrayList<List> list = new ArrayList<List>();
        for (int i = 0; i < mappedTrackInfo.rendererCount; ++i) {
            if (n == mappedTrackInfo.rendererTrackTypes[i]) {
                final TrackGroupArray groupArray = mappedTrackInfo.trackGroups[i];
                for (int j = 0; j < groupArray.length; ++j) {
                    final TrackGroup group = groupArray.get(j);
                    final M0_2 trackInfos = activityHolder.create(i, group, array[i][j]);
                    final int groupLength = group.length;
                    // Marks tracks already absorbed into an earlier adaptive list so they don't
                    // start a list of their own.
                    final boolean[] array2 = new boolean[groupLength];
                    for (int k = 0; k < groupLength; ++k) {
                        final ImageRatioCallbackA imageRatioCallbackA = (ImageRatioCallbackA) trackInfos.get(k);
                        final int eligibility = imageRatioCallbackA.getSelectionEligibility();
                        // Eligibility 0 excludes the track, 1 makes it a single-track candidate,
                        // and any other value starts an adaptive list. Example: eligibilities [2,
                        // 1, 2] with track 0 compatible with track 2 give lists {0, 2} and {1},
                        // and track 2 is skipped at its own turn.
                        if (!array2[k] && eligibility != 0) {
                            List o;
                            if (eligibility == 1) {
                                o = ImmutableList.of(imageRatioCallbackA);
                            }
                            else {
                                o = new ArrayList();
                                o.add(imageRatioCallbackA);
                                // Only tracks after k are scanned, and each is tested against the
                                // list's first track, not against every member.
                                for (int l = k + 1; l < groupLength; ++l) {
                                    final ImageRatioCallbackA other = (ImageRatioCallbackA) trackInfos.get(l);
                                    if (other.getSelectionEligibility() == 2 && imageRatioCallbackA.isCompatibleForAdaptationWith(other)) {
                                        o.add(other);
                                        array2[l] = true;
                                    }
                                }
                            }
                            list.add(o);
                        }
                    }
                }
            }
        }
        if (list.isEmpty()) {
            return null;
        }
        // list is non-empty here, so Collections.max cannot throw; all ranking rules live in the
        // passed comparator.
        final List list2 = (List) Collections.max(list, comparator);
        final int[] array3 = new int[list2.size()];
        for (int n2 = 0; n2 < list2.size(); ++n2) {
            array3[n2] = ((ImageRatioCallbackA) list2.get(n2)).trackIndex;
        }
        // Every entry of one list comes from the same group and renderer, so the first entry
        // supplies both for the result.
        final ImageRatioCallbackA imageRatioCallbackA2 = (ImageRatioCallbackA) list2.get(0);
        return Pair.create(new StretchUpdateListener(0, imageRatioCallbackA2.trackGroup, array3), imageRatioCallbackA2.rendererIndex);
    }
    /**
     * Copies the overrides in equalizerHelper.overrides that apply to groups in groupArray into
     * map, keyed by track type. The first override per type is kept, except that one with indices
     * replaces one with none: an empty override followed by [1] yields [1], while [0] followed by
     * an empty one keeps [0].
     */
    public static void collectTrackSelectionOverrides(final TrackGroupArray groupArray, final SeekbarUtils equalizerHelper, final HashMap map) {
        for (int i = 0; i < groupArray.length; ++i) {
            final TrackSelectionOverride trackSelectionOverride = (TrackSelectionOverride) equalizerHelper.overrides.get(groupArray.get(i));
            if (trackSelectionOverride != null) {
                final TrackSelectionOverride o = (TrackSelectionOverride) map.get(trackSelectionOverride.trackGroup.type);
                if (o != null && (!o.trackIndices.isEmpty() || trackSelectionOverride.trackIndices.isEmpty())) {
                    continue;
                }
                map.put(trackSelectionOverride.trackGroup.type, trackSelectionOverride);
            }
        }
    }
    /**
     * Decides under the lock, then notifies outside it: message 10 is sent only when channel-count
     * constraints are on, spatializerSupported is false, SDK_INT is 32 or more, and a spatializer
     * object exists with its a_3 flag set.
     */
    public final void maybeInvalidateForAudioChannelCountConstraints() {
        boolean b = false;
        synchronized (this.lock) {
            if (this.parameters.constrainAudioChannelCount && !this.spatializerSupported && Util.SDK_INT >= 32) {
                final com.bumptech.glide.j spatializer = this.spatializer;
                if (spatializer != null) {
                    if (spatializer.a_3) {
                        b = true;
                    }
                }
            }
        }
        if (b) {
            // The listener may be unset, in which case the check has no effect.
            final PlayerInternal invalidationListener = super.invalidationListener;
            if (invalidationListener != null) {
                invalidationListener.handler.sendEmptyMessage(10);
            }
        }
    }
    /**
     * Read under the lock so callers see the reference most recently stored by setParameters.
     */
    public final CalendarMonth getParameters() {
        synchronized (this.lock) {
            return this.parameters;
        }
    }
    static {
        STANDARD_CHANNEL_COUNTS = Ordering.from(new IndexedComparator(9));
        EXTRA_CHANNEL_COUNTS = Ordering.from(new IndexedComparator(10));
    }
    /**
     * A null context is accepted: no spatializer is built, applicationContext stays null, and a
     * warning is logged if the default parameters constrain channel count.
     */
    public DefaultTrackSelector(final Context context) {
        super();
        this.lock = new Object();
        this.spatializer = null;
        this.bandwidthMeterBuilder = new TrackSelectionFactory();
        final int fieldBase = CalendarMonth.FIELD_BASE;

        this.parameters = new CalendarMonth(new CarouselPagerHolder(context));
        this.audioAttributes = AudioAttributes.DEFAULT;
        final boolean b = context != null && Util.isTv(context);
        this.spatializerSupported = b;
        if (!b && context != null && Util.SDK_INT >= 32) {
            final AudioManager systemService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (systemService != null) {
                // Built only on SDK 32 and above, where AudioManager.getSpatializer is available,
                // and only when a system AudioManager is returned.
                this.spatializer = new com.bumptech.glide.j(systemService.getSpatializer());
            }
        }
        if (this.parameters.constrainAudioChannelCount && context == null) {
            ActivityLifecycleTracker.warn("DefaultTrackSelector", "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
        }
        Context applicationContext;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        }
        else {
            applicationContext = null;
        }
        this.applicationContext = applicationContext;
    }

    /**
     * parameters.getClass() throws NullPointerException on null before any state changes. Equality
     * is checked under the lock; an equal object still replaces the stored reference but sends no
     * notification.
     */
    public final void setParameters(final CalendarMonth parameters) {
        parameters.getClass();
        boolean changed;
        synchronized (this.lock) {
            changed = !this.parameters.equals(parameters);
            this.parameters = parameters;
        }
        if (changed) {
            // applicationContext is null only when the selector was built with a null context.
            if (parameters.constrainAudioChannelCount && this.applicationContext == null) {
                ActivityLifecycleTracker.warn("DefaultTrackSelector", "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
            }
            final PlayerInternal invalidationListener = super.invalidationListener;
            if (invalidationListener != null) {
                invalidationListener.handler.sendEmptyMessage(10);
            }
        }
    }
}
