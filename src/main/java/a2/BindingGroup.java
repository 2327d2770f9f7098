package a2;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of bound items collected by id (ClubUtils.collectFromMap): a group merges the members
 * of other groups into its own.
 */
public final class BindingGroup {
    public final List<BindingGroup> members = new ArrayList<>();

    /** Adds the given group; null (an id with nothing bound) is skipped. */
    public void add(BindingGroup other) {
        if (other != null && other != this) {
            members.add(other);
        }
    }
}
