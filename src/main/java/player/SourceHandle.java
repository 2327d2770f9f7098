package player;

/** A handle on a media source. */
public class SourceHandle {
}
