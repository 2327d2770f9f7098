/*
 * Receives notice of playlist updates and of playlist load errors for a URL.
 */
package app.util;

import android.net.Uri;

public interface PlaylistErrorListener {

  void onPlaylistsUpdated();

  boolean onPlaylistError(Uri url, load.CateActionListener loadErrorInfo,
                          boolean forceRetry);
}
