package app.result;

/**
 * Loads the items a ResultFragment hands back; TaskRunner kinds 7 and 8 deliver them to fragment.
 */
public final class ResultLoader {
    public final ResultFragment fragment;

    public ResultLoader(ResultFragment fragment) {
        this.fragment = fragment;
    }
}
