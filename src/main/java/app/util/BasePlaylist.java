package app.util;

import offline.Copyable;

import java.util.Collections;
import java.util.List;

/**
 * Common base class for playlists.
 */
public abstract class BasePlaylist implements Copyable {

  public final String baseUrl;

  /**
   * The list of tags in the playlist. May be empty.
   */
  public final List tags;

  public final boolean hasIndependentSegments;

  public BasePlaylist(String baseUri, List tags, boolean hasIndependentSegments) {
    this.baseUrl = baseUri;
    // Wrapped, not copied; a null list makes unmodifiableList throw NullPointerException.
    this.tags = Collections.unmodifiableList(tags);
    this.hasIndependentSegments = hasIndependentSegments;
  }
}
