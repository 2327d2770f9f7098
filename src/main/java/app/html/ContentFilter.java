/*
 * Lets a caller test a string with accept; the optional and hidden flags default to false.
 */
package app.html;

public interface ContentFilter {
    default boolean isOptional() {
        return false;
    }

    default boolean isHidden() {
        return false;
    }

    boolean accept(String str);
}
