package builder;

/**
 * A type that VLinearMenuView declares it implements. Nothing in the program reads a linear menu
 * through this type or calls a member of it, so it has none.
 */
public interface BaseItemBuilder {
}
