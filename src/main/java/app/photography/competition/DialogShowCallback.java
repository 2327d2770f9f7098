package app.photography.competition;

import com.bumptech.glide.d_2;

/**
 * The listener of the competition's rules dialog. Its button, cancel, dismiss and show listeners
 * all report here; the dialog closes itself, so the base answers (close on create and dismiss,
 * nothing else) are all it needs.
 */
public final class DialogShowCallback extends d_2 {
}
