/*
 * Creates CommentDialog loaders, either from a multivariant and media playlist pair or as a
 * default.
 */
package app.util;

import dialog.CommentDialog;

public interface PlaylistLoaderFactory {

    CommentDialog createPlaylistLoader(MultivariantPlaylist headerInfo,
                                                MediaPlaylist playlistInfo);


    CommentDialog createDefaultLoader();

}
