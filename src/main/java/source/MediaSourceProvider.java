package source;

/** Supplies a media source. */
public interface MediaSourceProvider {
    MediaSource getSource();
}
