/*
 * Empty final class with no members or behavior.
 */
package app.medal;

public final class MedalPlaceholder {
}
