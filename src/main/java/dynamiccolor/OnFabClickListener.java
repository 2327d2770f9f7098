package dynamiccolor;

/**
 * The click listener type that VFabButton.setOnFabClickListener takes. The fab keeps no listener
 * (its setter does nothing), so the type has no member that anything calls.
 */
public interface OnFabClickListener {
}
