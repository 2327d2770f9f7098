package source;

/** A source of media. */
public interface MediaSource {
}
