/*
 * Holds a lookup table for resolved action codes, in which entries 5, 7 and 9 hold 1, 2 and 3 and
 * every other entry stays 0.
 */
package app.webview;

import app.action.PathBuilder;

public abstract class ActionCodeMap {

    public static final int[] actionMap = new int[PathBuilder.createActionIndex(10).length];

    static {
        try {
            actionMap[5] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionMap[7] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionMap[9] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
