package slip;

/**
 * Edit control of a checkable list item. CheckableRelativeLayout hands none out, so it has no
 * members yet.
 */
public class EditControl {
}
