/*
 * Checked I/O exception type with no members of its own.
 */
package app.util;

import java.io.IOException;

public final class PlaylistException extends IOException {
}
