package slip;

/**
 * Animator manager of a SlipRecyclerView, which hands none out yet.
 */
public class ListAnimatorManager {
}
