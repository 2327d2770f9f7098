package dynamiccolor;

/**
 * The type of the drawing helper that VFabButton.getAbsFabButtonHelper returns. The fab has no
 * helper (the getter returns null), so the type has no member that anything calls.
 */
public abstract class AbsFabButtonHelper {
}
