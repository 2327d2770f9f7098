/*
 * Predicate over animation groups for removeIf: kind 0 matches a group whose owner is the key, and
 * any other kind matches one whose parent is the key, both by reference.
 */
package app.animation3;

import java.util.function.Predicate;

public final class GroupFilter implements Predicate {
    public final int kind;
    public final Object key;

    public GroupFilter(int kind, Object key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final boolean test(Object o) {
        AnimationGroup group = (AnimationGroup) o;
        switch (this.kind)
        {
            case 0:
                return group.owner == key;
            default:
                return group.parent == key;
        }
    }
}
