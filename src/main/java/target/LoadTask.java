package target;

/** A load in progress. */
public class LoadTask {
}
