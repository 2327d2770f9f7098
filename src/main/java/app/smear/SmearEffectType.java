/*
 * Enumerates three fixed constants, SMEAR, CIRCLE_SEARCH and CUSTOM, with no fields or behaviour.
 */
package app.smear;

public enum SmearEffectType {
    SMEAR,
    CIRCLE_SEARCH,
    CUSTOM;
}
