package a2;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of bound items collected by id (ClubUtils.collectFromMap): a group merges the members
 * of other groups into its own.
 */
public final class g {
    public final List<g> members = new ArrayList<>();

    /** Adds the given group; null (an id with nothing bound) is skipped. */
    public void addGroup(g other) {
        if (other != null && other != this) {
            members.add(other);
        }
    }
}
