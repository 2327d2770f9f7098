package media;

import java.io.IOException;

/**
 * An error met while loading media, kept by its loader's host until the player asks for it.
 */
public class LoadException extends IOException {

    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
