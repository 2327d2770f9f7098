/*
 * Implements ImageRatioCallbackD with no members of its own.
 */
package app.dispatch;

public final class EmptyHolder implements ImageRatioCallbackD {
}
