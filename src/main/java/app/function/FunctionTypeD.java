/*
 * Adds nothing to Function2: an empty subinterface used as a distinct type.
 */
package app.function;

import app.result.Function2;

public interface FunctionTypeD extends Function2 {}
