/*
 * Function2 subtype whose one abstract invoke maps three Objects to an Object.
 */
package app.function;

import app.result.Function2;

/**
 * 三参数函数式接口
 */
public abstract interface TernaryFunction extends Function2 {
    public abstract Object invoke(Object first, Object second, Object third);
}
