/*
 * An empty marker interface that only tags the types implementing it.
 */
package dimension;

public interface PriorityMarker {
}
