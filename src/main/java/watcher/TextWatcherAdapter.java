package watcher;

import android.text.TextWatcher;

/**
 * Base of the app's text watchers: a TextWatcher whose subclasses answer the three text-change
 * callbacks for the field they are added to.
 */
public abstract class TextWatcherAdapter implements TextWatcher {
}
