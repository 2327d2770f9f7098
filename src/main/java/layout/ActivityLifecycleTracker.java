package layout;

/**
 * Type that VAboutView declares beside ResponsiveHost; nothing calls a member on it, so it carries
 * none.
 */
public interface ActivityLifecycleTracker {
}
