/*
 * Function2 subtype whose one abstract invoke maps two Objects to an Object.
 */
package app.function;

import app.result.Function2;

/**
 * 双参数函数式接口
 */
public abstract interface BinaryFunction extends Function2 {
    public abstract Object invoke(Object first, Object second);
}
