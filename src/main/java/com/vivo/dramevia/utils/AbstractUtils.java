/*
 * Abstract base class with no members; subclasses supply all behaviour.
 */
package com.vivo.dramevia.utils;

public abstract class AbstractUtils {
}
