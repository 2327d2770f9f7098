package app.dispatch;

/**
 * A source that loads in sequence and tells a LoaderCallback when it has new data. Callers only
 * pass it on and cast it to the concrete source, so it declares no member.
 */
public interface SequenceableSource {
}
