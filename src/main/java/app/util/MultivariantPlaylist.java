/*
 * Holds a multivariant playlist: its variants, its audio and subtitle renditions, its muxed
 * formats, and a de-duplicated list of every URI they reference. The constructor collects variant
 * URIs first, then video, audio, subtitle and closed-caption URIs through addUniqueUris, keeping
 * first-seen order. It wraps the inputs as read-only views. copyWithStreamKeys builds a new
 * playlist through filterByGroup, keeping only the variants, audios and subtitles whose group and
 * track indices match a stream key. EMPTY is one shared instance with every list empty.
 */
package app.util;

import android.net.Uri;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A multivariant playlist. */
public final class MultivariantPlaylist extends BasePlaylist {

  /** An empty multivariant playlist. */
  public static final MultivariantPlaylist EMPTY = new MultivariantPlaylist(
      /* baseUri= */ "",
      /* tags= */ Collections.emptyList(),
      /* variants= */ Collections.emptyList(),
      /* videos= */ Collections.emptyList(),
      /* audios= */ Collections.emptyList(),
      /* subtitles= */ Collections.emptyList(),
      /* closedCaptions= */ Collections.emptyList(),
      /* muxedAudioFormat= */ null,
      /* muxedCaptionFormats= */ Collections.emptyList(),
      /* hasIndependentSegments= */ false,
      /* variableDefinitions= */ Collections.emptyMap(),
      /* sessionKeyDrmInitData= */ Collections.emptyList());

  /**
   * Distinct URIs of the variants and of all renditions.
   */
  public final List variantUrls;

  /**
   * Variants defined in the multivariant playlist.
   */
  public final List variants;

  public final List audioRenditions;

  public final List subtitleRenditions;

  public final Format muxedAudioFormat;
  /**
   * The muxed caption formats, or null if none were given.
   */
  public final List muxedCaptionFormats;
  /**
   * Wraps the variableDefinitions argument.
   */
  public final Map sessionKeys;

  /**
   * Wraps the sessionKeyDrmInitData argument.
   */
  public final List sessionKeyFormats;


  public MultivariantPlaylist(
      String baseUri,
      List tags,
      List variants,
      List videos,
      List audios,
      List subtitles,
      List closedCaptions,
      Format muxedAudioFormat,
      List muxedCaptionFormats,
      boolean hasIndependentSegments,
      Map variableDefinitions,
      List sessionKeyDrmInitData) {
    super(baseUri, tags, hasIndependentSegments);
    // Calling contains on an ArrayList keeps first-seen order, at the cost of a linear scan for
    // each URI.
    ArrayList urlsList = new ArrayList<>();
    for (int i = 0; i < variants.size(); i++) {
      // Each variant is cast to FollowResultCallback, and its uri is not null-checked. A null uri
      // is therefore added once, whereas addUniqueUris skips nulls.
      Uri variantUri = ((FollowResultCallback) variants.get(i)).uri;
      if (!urlsList.contains(variantUri)) {
        urlsList.add(variantUri);
      }
    }

    // The call order fixes the order of variantUrls. A URI shared by a variant and an audio
    // rendition appears once, at the variant's position.
    addUniqueUris(urlsList, videos);
    addUniqueUris(urlsList, audios);
    addUniqueUris(urlsList, subtitles);
    addUniqueUris(urlsList, closedCaptions);
    this.variantUrls = Collections.unmodifiableList(urlsList);
    this.variants = Collections.unmodifiableList(variants);

    Collections.unmodifiableList(videos);
    this.audioRenditions = Collections.unmodifiableList(audios);
    this.subtitleRenditions = Collections.unmodifiableList(subtitles);
    Collections.unmodifiableList(closedCaptions);

    this.muxedAudioFormat = muxedAudioFormat;
    // A null argument stays null rather than becoming an empty list.
    this.muxedCaptionFormats =
        muxedCaptionFormats != null ? Collections.unmodifiableList(muxedCaptionFormats) : null;
    this.sessionKeys = Collections.unmodifiableMap(variableDefinitions);
    this.sessionKeyFormats = Collections.unmodifiableList(sessionKeyDrmInitData);
  }

  @Override
  public final Object copyWithStreamKeys(List streamKeys) {
    // Group indices 0, 1 and 2 select variants, audio renditions and subtitle renditions. The
    // video and closed-caption lists become empty in the copy.
    List copiedVariants = filterByGroup(variants,0, streamKeys);
    List copiedVideos = Collections.emptyList();
    List copiedAudios = filterByGroup( audioRenditions,1, streamKeys);
    List copiedSubtitles = filterByGroup(subtitleRenditions,2, streamKeys);
    List copiedClosedCaptions = Collections.emptyList();

    // These are passed through as the existing read-only wrappers, which the constructor wraps
    // once more.
    Map copiedVariableDefinitions = this.sessionKeys;
    List copiedSessionKeyDrmInitData =
        this.sessionKeyFormats;


    return new MultivariantPlaylist(
        baseUrl,
        tags,
        copiedVariants,
        copiedVideos,
        copiedAudios,
        copiedSubtitles,
        copiedClosedCaptions,
        muxedAudioFormat,
        muxedCaptionFormats,
        hasIndependentSegments,
        copiedVariableDefinitions,
        copiedSessionKeyDrmInitData);
  }

  /**
   * Appends, in place, the uri of each element cast to TrackReference, skipping nulls and URIs
   * already in urlsList.
   */
  public static void addUniqueUris(ArrayList urlsList, List urlReferences) {
    for (int i = 0; i < urlReferences.size(); i++) {
      Uri uri = ((TrackReference) urlReferences.get(i)).uri;
      if (uri != null && !urlsList.contains(uri)) {
        urlsList.add(uri);
      }
    }
  }

  /**
   * Returns the tracks whose index appears in {@code streamKeys} together with the given
   * {@code groupIndex}.
   */
  public static ArrayList filterByGroup(
      List tracks, int groupIndex, List streamKeys) {
    // The capacity is only a sizing hint; each track is added at most once.
    ArrayList filteredTracks = new ArrayList<>(streamKeys.size());
    for (int trackIndex = 0; trackIndex < tracks.size(); trackIndex++) {
      Object track = tracks.get(trackIndex);
      // The inner loop stops at the first matching key, so duplicate keys add nothing extra, and
      // results follow track order rather than key order. Example: keys (0,2), (1,0) and (0,0)
      // over three variants with group 0 give variants 0 and 2, in that order.
      for (int i = 0; i < streamKeys.size(); i++) {
        StreamKey streamKey = (StreamKey) streamKeys.get(i);
        if (streamKey.groupIndex == groupIndex && streamKey.trackIndex == trackIndex) {
          filteredTracks.add(track);
          break;
        }
      }
    }
    return filteredTracks;
  }
}
