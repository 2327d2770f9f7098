/*
 * Holds one parsed media playlist as read-only fields and derives two values at construction: the
 * total duration and a start offset clamped into that duration. The constructor passes the base
 * URL, tags and one independent-segments flag to the base class, and copies segments, trailing
 * parts and DRM data into Guava immutable collections. It then computes durationUs from the last
 * trailing part or segment, and only after that resolves the offset, which depends on it. Copying
 * with stream keys gives back the same object.
 */
package app.util;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import core.ServerControl;

import java.util.List;
import java.util.Map;

/** A parsed media playlist. */
public final class MediaPlaylist extends BasePlaylist {

  public final int mediaSequence;

  public final long startTimeUs;

  public final boolean hasIndependentSegments2;

  public final boolean hasEndTag;

  public final int playlistType;

  public final long startOffsetUs;

  /**
   * The start offset given to the constructor, resolved against {@link #durationUs}: negative
   * values count back from the end, and -9223372036854775807 stays unset.
   */
  public final long resolvedStartOffsetUs;

  /** True when the start offset given to the constructor is not negative. */
  public final boolean startOffsetIsPrecise;

  public final int discontinuitySequence;
  public final long partTargetDurationUs;
  public final long targetDurationUs;
  public final boolean hasProgramDateTime;
  public final boolean isLive;

  public final ServerControl serverControl;

  public final ImmutableList segments;

  public final ImmutableList trailingSegments;

  public final ImmutableMap drmInitializationData;
  /**
   * End time of the last trailing part, or else of the last segment; 0 when there are neither.
   */
  public final long durationUs;

  public final CalendarMonth renditionReports;

  /**
   * Two offsets arrive: startOffsetUs (the fourth argument) feeds only resolvedStartOffsetUs and
   * startOffsetIsPrecise, while startOffsetUs2 is what the startOffsetUs field stores. Likewise
   * hasIndependentSegments goes to the base class and hasIndependentSegments2 to this class's own
   * field.
   */
  public MediaPlaylist(
      int mediaSequence,
      String baseUri,
      List tags,
      long startOffsetUs,
      boolean hasIndependentSegments2,
      long startTimeUs,
      boolean hasEndTag,
      int playlistType,
      long startOffsetUs2,
      int discontinuitySequence,
      long partTargetDurationUs,
      long targetDurationUs,
      boolean hasIndependentSegments,
      boolean hasProgramDateTime,
      boolean isLive,
      ServerControl serverControl,
      List segments,
      List trailingParts,
      CalendarMonth renditionReports,
      Map drmInitData) {

    super(baseUri, tags, hasIndependentSegments);
    this.mediaSequence = mediaSequence;
    this.startTimeUs = startTimeUs;
    this.hasIndependentSegments2 = hasIndependentSegments2;
    this.hasEndTag = hasEndTag;
    this.playlistType = playlistType;
    this.startOffsetUs = startOffsetUs2;
    this.discontinuitySequence = discontinuitySequence;
    this.partTargetDurationUs = partTargetDurationUs;
    this.targetDurationUs = targetDurationUs;
    this.hasProgramDateTime = hasProgramDateTime;
    this.isLive = isLive;
    this.serverControl = serverControl;
    // Guava copyOf rejects null elements and null map keys or values, so the inputs must contain
    // none.
    this.segments = ImmutableList.copyOf(segments);
    this.trailingSegments = ImmutableList.copyOf(trailingParts);
    this.drmInitializationData = ImmutableMap.copyOf(drmInitData);
    // Trailing parts win when both lists are non-empty, and the elements must be AttrIds and
    // CateActionListener instances or the casts throw. Example: a last part starting at 6,000,000
    // with duration 2,000,000 gives durationUs 8,000,000.
    if (!trailingParts.isEmpty()) {
      AttrIds lastPart = (AttrIds) Iterables.getLast(trailingParts);
      durationUs = lastPart.relativeStartTimeUs + lastPart.durationUs;
    } else if (!segments.isEmpty()) {
      CateActionListener lastSegment = (CateActionListener) Iterables.getLast(segments);
      durationUs = lastSegment.relativeStartTimeUs + lastSegment.durationUs;
    } else {
      durationUs = 0;
    }
    long resolvedStartOffsetUs;
    // With durationUs 10,000,000, an offset of 12,000,000 is capped to 10,000,000, an offset of
    // -3,000,000 becomes 7,000,000, and an offset of -15,000,000 is floored to 0.
    if (startOffsetUs != -9223372036854775807L) {
      resolvedStartOffsetUs  = startOffsetUs >= 0 ? Math.min(durationUs, startOffsetUs) : Math.max(0, durationUs + startOffsetUs);
    } else {
      resolvedStartOffsetUs  = -9223372036854775807L;
    }
    this.resolvedStartOffsetUs = resolvedStartOffsetUs;
    // The unset sentinel is negative, so an unset offset also yields false here.
    this.startOffsetIsPrecise = startOffsetUs >= 0;
    this.renditionReports = renditionReports;
  }

  @Override
  public final Object copyWithStreamKeys(List streamKeys) {
    // The streamKeys argument is ignored.
    return this;
  }
}
