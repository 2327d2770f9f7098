package pages;

import java.util.List;

/**
 * A list of items that is shown from given times on (in microseconds), with its event times held
 * by index.
 */
public interface PageListHolder {
    /** The items shown at timeUs; an empty list when none is. */
    List getListOrEmpty(long timeUs);

    /** The time of the event at index. */
    long getItemId(int index);

    /** How many event times there are. */
    int getViewType();

    /** The index of the first event after timeUs, or -1 when there is none. */
    int compareId(long timeUs);
}
