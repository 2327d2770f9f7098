/*
 * Holds three public constant int arrays: primary and secondary with two values each, tertiary
 * with one.
 */
package app.accessibility;

public abstract class  StyleIds{
    public static final int[] styleIdsPrimary = {
            2130971020,
            2130971134
    };

    public static final int[] styleIdsSecondary = {
            2130970863,
            2130971025
    };

    public static final int[] styleIdsTertiary = {
            2130969677
    };
}
