/*
 * Integer ceiling division by 20000 or by 10 using -floorDiv(-x, n); for example, ceilByTen(25) is
 * 3 and ceilByTen(-25) is -2.
 */
package com.vivo.systemlighteffect.gyroscope;

public abstract class AngleUnitConverter {
    public static int ceilByTwentyThousand(int rate) {
        return -Math.floorDiv(-rate, 20000);
    }

    public static int ceilByTen(int angle) {
        return -Math.floorDiv(-angle, 10);
    }
}
