/*
 * Function2 subtype whose one abstract invoke maps one Object to an Object.
 */
package app.function;

import app.result.Function2;

/**
 * 单参数函数式接口
 */
public abstract interface UnaryFunction extends Function2 {
    public abstract Object invoke(Object argument);
}
