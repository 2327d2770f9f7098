package loading;

import com.google.android.exoplayer2.upstream.Loader;

import media.LoadException;

/**
 * Owns a media loader and the error it stored while loading; both are raised when the player
 * asks for errors.
 */
public class LoaderHost {
    public Loader loader;
    public LoadException pendingError;
}
