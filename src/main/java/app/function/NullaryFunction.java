/*
 * Function2 subtype whose one abstract invoke takes no arguments and returns an Object.
 */
package app.function;

import app.result.Function2;

/**
 * 无参数函数式接口
 */
public abstract interface NullaryFunction extends Function2 {
    public abstract Object invoke();
}
