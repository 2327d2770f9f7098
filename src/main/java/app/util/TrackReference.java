package app.util;

import android.net.Uri;

import com.google.android.exoplayer2.Format;

/**
* A track reference, which consists of an URL and the format of its associated URL.
*/
public final class TrackReference {

  /** The URL. */
  public final Uri uri;
  /** The format associated to the URL. */
  public final Format format;
  /**
   * Stored as given; nothing here reads or checks it.
   */
  public final String groupId;

  /**
   * @param uri See {@link #uri}.
   * @param format See {@link #format}.
   * @param groupId See {@link #groupId}.
   */
  public TrackReference(Uri uri,  Format format,
      String groupId) {
    // No argument is checked; a null uri is allowed and is skipped when URIs are collected in
    // MultivariantPlaylist.addUniqueUris.
    this.uri = uri;
    this.format = format;
    this.groupId = groupId;
  }
}
