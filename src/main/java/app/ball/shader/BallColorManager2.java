/*
 * Builds and animates the coloured balls for a shader. Colour plates are built on demand from
 * tables of seven packed colours, and per-style arrays of eight balls are sized from the screen
 * dimensions; both are cached. On each frame, updateBalls computes every ball's colour index,
 * position and pulsing blue value, then writes colour and position vectors into caller arrays,
 * optionally cross-faded with the previous frame's vectors. The shared state is the singleton, the
 * plate cache and the two ball caches indexed by styleIndex. Set screenWidth, screenHeight and
 * styleIndex before a style's balls are first requested, because later changes do not rebuild a
 * cached style.
 */
package app.ball.shader;

import android.graphics.Color;

import java.util.Arrays;
import java.util.HashMap;

import app.ball.model.Ball;
import app.ball.model.BallGeometry;
import app.ball.model.ColorKeyframe;
import app.ball.model.ColorPlate;
import widget.MathUtils;

public final class BallColorManager2 {
    /**
     * Volatile so that the double-checked locking in getInstance never sees a partly built
     * instance.
     */
    public static volatile BallColorManager2 instance;
    /**
     * Maps an Integer plate id to its ColorPlate; getColorPlate fills it lazily and never evicts
     * entries.
     */
    public final HashMap colorPlates = new HashMap();
    /**
     * Screen size is read only when a style's ball array is first built, so these must hold the
     * real dimensions by then.
     */
    public int screenWidth = 1080;
    public int screenHeight = 2400;
    /**
     * Selects the slot in both ball caches, so it must stay in 0 to 5, the length of those arrays.
     */
    public int styleIndex = 0;
    /**
     * One lazily built array of eight balls per style; a null slot means the style has not been
     * built yet.
     */
    public final Ball[][] normalBalls = new Ball[6][];
    public final Ball[][] animatedBalls = new Ball[6][];
    /**
     * Maps a PlateKey to a ColorFilter2; lookups only match if PlateKey compares keys by value.
     */
    public static final HashMap colorFilters = new HashMap();

    static {
        // Fixed table filled once at class load; several keys differ only in the boolean and share
        // the same filter values.
        colorFilters.put(new PlateKey(1000, 205, false), new ColorFilter2(1.8f, 1.66f));
        colorFilters.put(new PlateKey(1000, 106, false), new ColorFilter2(0.92f, 1.08f));
        colorFilters.put(new PlateKey(3000, 205, false), new ColorFilter2(1.24f, 1.6f));
        colorFilters.put(new PlateKey(3000, 101, false), new ColorFilter2(1.36f, 1.9f));
        colorFilters.put(new PlateKey(3000, 107, false), new ColorFilter2(1.25f, 1.82f));
        colorFilters.put(new PlateKey(3000, 101, true), new ColorFilter2(1.2f, 0.8f));
        colorFilters.put(new PlateKey(3000, 107, true), new ColorFilter2(1.2f, 0.75f));
        colorFilters.put(new PlateKey(3001, 209, false), new ColorFilter2(1.7f, 0.92f));
        colorFilters.put(new PlateKey(3001, 206, false), new ColorFilter2(1.7f, 0.92f));
        colorFilters.put(new PlateKey(3001, 201, false), new ColorFilter2(2.0f, 1.56f));
        colorFilters.put(new PlateKey(3001, 210, false), new ColorFilter2(1.0f, 1.86f));
        colorFilters.put(new PlateKey(2000, 303, true), new ColorFilter2(0.48f, 2.0f));
        colorFilters.put(new PlateKey(2000, 304, true), new ColorFilter2(1.9f, 2.0f));
        colorFilters.put(new PlateKey(2000, 303, false), new ColorFilter2(0.48f, 2.0f));
        colorFilters.put(new PlateKey(2000, 304, false), new ColorFilter2(1.9f, 2.0f));
        colorFilters.put(new PlateKey(4000, 108, false), new ColorFilter2(0.9f, 1.1f));
        colorFilters.put(new PlateKey(0, 301, true), new ColorFilter2(1.2f, 1.2f));
        colorFilters.put(new PlateKey(0, 303, true), new ColorFilter2(0.48f, 2.0f));
        colorFilters.put(new PlateKey(0, 304, true), new ColorFilter2(1.9f, 2.0f));
        colorFilters.put(new PlateKey(0, 303, false), new ColorFilter2(0.48f, 2.0f));
        colorFilters.put(new PlateKey(0, 304, false), new ColorFilter2(1.9f, 2.0f));
        colorFilters.put(new PlateKey(1002, 208, false), new ColorFilter2(0.3f, 0.7f));
        colorFilters.put(new PlateKey(0, 201, false), new ColorFilter2(1.44f, 1.64f));
    }

    /**
     * Expands one or more packed colours into exactly six, evenly spaced from the first input
     * colour to the last, blending each byte channel linearly.
     */
    public static int[] interpolateColors(int[] iArr) {
        // An empty input logs a warning and returns an empty array, not six entries.
        if (iArr.length < 1) {
            com.bumptech.glide.e_2.logWarn("BallColorShaderManager", "inputColors should not be null or empty");
            return new int[0];
        }
        // A single colour cannot be blended, so it is repeated six times.
        if (iArr.length == 1) {
            int[] iArr2 = new int[6];
            Arrays.fill(iArr2, iArr[0]);
            return iArr2;
        }
        int[] iArr3 = new int[6];
        // Output slot i samples input position i*(n-1)/5. With two inputs the step is 5, so slots
        // 0 to 5 sit at 0, 0.2, 0.4, 0.6, 0.8 and 1.0 along the pair.
        float length = (float) 5 / (iArr.length - 1);
        for (int i = 0; i < 6; i++) {
            float f = i / length;
            int i2 = (int) f;
            // The final slot lands exactly on the last input, which has no successor to blend
            // with, so it is copied directly.
            if (i2 >= iArr.length - 1) {
                iArr3[i] = iArr[iArr.length - 1];
            } else {
                // The fractional part weights the pair. At 0.4, each channel is the first colour's
                // byte plus 40% of its distance to the second colour's, rounded.
                float f2 = f - i2;
                int i3 = iArr[i2];
                int i4 = iArr[i2 + 1];
                int i5 = (i3 >> 24) & 255;
                int i6 = (i3 >> 16) & 255;
                int i7 = (i3 >> 8) & 255;
                int i8 = i3 & 255;
                int round = Math.round(i5 + ((((i4 >> 24) & 255) - i5) * f2));
                int round2 = Math.round(i6 + ((((i4 >> 16) & 255) - i6) * f2));
                int round3 = Math.round(i7 + ((((i4 >> 8) & 255) - i7) * f2));
                int round4 = Math.round(i8 + (f2 * ((i4 & 255) - i8)));
                // Each channel is clamped to 0 to 255 before being packed back as alpha, red,
                // green and blue.
                int max = Math.max(0, Math.min(255, round));
                int max2 = Math.max(0, Math.min(255, round2));
                iArr3[i] = (Math.max(0, Math.min(255, round3)) << 8) | ((max << 24) | (max2 << 16)) | Math.max(0, Math.min(255, round4));
            }
        }
        return iArr3;
    }

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * from both creating one.
     */
    public static BallColorManager2 getInstance() {
        if (instance == null) {
            synchronized (BallColorManager2.class) {
                if (instance == null) {
                    instance = new BallColorManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the filter for the exact key, then for the same key with its variant set to 0, and
     * otherwise a new (1, 1) filter.
     */
    public static ColorFilter2 getColorFilter(PlateKey plateKey) {
        ColorFilter2 colorFilter = new ColorFilter2(1.0f, 1.0f);
        ColorFilter2 colorFilter2 = (ColorFilter2) colorFilters.get(plateKey);
        // The fallback changes the caller's key in place, so after a miss both the caller's key
        // and the debug log show variant 0.
        if (colorFilter2 == null) {
            // fall back to the generic entry for this plate
            plateKey.variant = 0;
            colorFilter2 = (ColorFilter2) colorFilters.get(plateKey);
        }
        if (colorFilter2 != null) {
            colorFilter = colorFilter2;
        }
        com.bumptech.glide.e_2.logDebug("BallColorShaderManager", "getPlateColorFilter: " + plateKey + " / " + colorFilter);
        return colorFilter;
    }

    /**
     * Blends the first three components: f = 0 gives a, f = 1 gives b, and f is not clamped. It
     * always returns a new array.
     */
    public static float[] lerpVector(float[] fArr, float[] fArr2, float f) {
        float[] fArr3 = new float[3];
        for (int i = 0; i < 3; i++) {
            fArr3[i] = (fArr[i] * (1.0f - f)) + (fArr2[i] * f);
        }
        return fArr3;
    }

    /**
     * Writes each ball's RGB colour into fArr3 and its red, green and blue position values into
     * fArr4. When fArr and fArr2 hold the previous colours and positions and f is non-negative,
     * both outputs are cross-faded from those by f.
     */
    public static void updateBalls(Ball[] ballArr, ColorPlate colorPlate, long j, float[][] fArr, float[][] fArr2, float f, float[][] fArr3, float[][] fArr4, boolean useAnimated) {
        // Blending needs both previous arrays; a negative f turns it off even when they are
        // present.
        boolean z = fArr != null && fArr2 != null && f >= 0.0f;
        // Only as many balls are processed as fit in both output arrays.
        int min = Math.min(ballArr.length, Math.min(fArr3.length, fArr4.length));
        for (int i = 0; i < min; i++) {
            float interpolate;
            Ball ball = ballArr[i];
            // Null balls are skipped, which leaves their output slots unchanged.
            if (ball != null) {
                if (!useAnimated) {
                    // Time is folded into the ball's own period, then the keyframe covering that
                    // moment is looked up.
                    long j2 = j % ball.period;
                    ColorKeyframe keyframeAt = ball.keyframeAt(j2);
                    if (keyframeAt == null) {
                        interpolate = ball.baseValue;
                        ball.value = interpolate;
                    } else {
                        boolean z2 = keyframeAt.interpolate;
                        int i2 = keyframeAt.fromValue;
                        if (!z2) {
                            ball.value = i2;
                        } else {
                            long j3 = keyframeAt.startTime;
                            long j4 = keyframeAt.endTime;
                            int i3 = keyframeAt.toValue;
                            // A keyframe with zero or negative duration jumps straight to its end
                            // value and avoids dividing by zero.
                            if (j4 - j3 <= 0) {
                                ball.value = i3;
                            } else {
                                // Example: from 2 to 4 over times 100 to 300 at time 150 gives t =
                                // 0.25 and a value of 2.5. Clamping t keeps the value between the
                                // two ends.
                                ball.value = ((i3 - i2) * Math.max(0.0f, Math.min(1.0f, (float) (j2 - j3) / (j4 - j3)))) + i2;
                            }
                        }
                    }
                } else {
                    // Animated balls take one colour key every 500 time units. A folded time of
                    // 1250 gives segment 2 with remainder 250, so keys 2 and 3 are blended half
                    // and half.
                    long j5 = j % ball.period;
                    long j6 = j5 / 500;
                    long j7 = j5 % 500;
                    int i4 = (int) j6;
                    int i5 = i4 + 1;
                    // At or past the last key the value holds the last key. A negative segment,
                    // which arises when j is negative because % keeps the sign, uses the first
                    // key.
                    if (i4 >= ball.colorKeyCount - 1) {
                        interpolate = ball.colorKeys[ball.colorKeyCount - 1];
                    } else if (i4 < 0) {
                        interpolate = ball.colorKeys[0];
                    } else if (j7 == 0) {
                        interpolate = ball.colorKeys[i4];
                    } else {
                        float f2 = ((float) j7) / 500.0f;
                        interpolate = MathUtils.lerp(ball.colorKeys[i5], ball.colorKeys[i4], f2, ball.colorKeys[i4]);
                    }
                    ball.value = interpolate;
                }
                // slow pulse of +/-10% around the base value, period 5 s
                float f4 = ball.baseBlue;
                // The sine of the phase maps to 0 to 1 and then to the factor 0.9 to 1.1;
                // phaseOffset keeps the balls from pulsing in step.
                float pulse = (((float) (Math.sin((float) (((j + ball.phaseOffset) % 5000) * 6.283185307179586d / 5000.0d)) + 1.0d)) / 2.0f * 0.20000005f) + 0.9f;
                ball.blue = Math.max(0.9f * f4, Math.min(1.1f * f4, pulse * f4));
                if (!useAnimated) {
                    // The geometry is sampled at the fraction of a 40000-unit cycle, which is 0 to
                    // below 1 for non-negative j.
                    float[] position = ball.geometry.positionAt((j % 40000) / 40000.0f);
                    ball.red = position[0];
                    ball.green = position[1];
                } else {
                    // keyPositions holds interleaved x,y pairs, one pair per 500 units, so segment
                    // k starts at index 2k. At 1250 the pairs at 4,5 and 6,7 are blended half and
                    // half.
                    long j6 = j % 40000;
                    long j7 = j6 / 500;
                    long j8 = j6 % 500;
                    int i4 = ((int) j7) * 2;
                    int i5 = (((int) j7) + 1) * 2;
                    // Past the last pair the ball rests on it; a negative index uses the first
                    // pair.
                    if (i4 >= ball.keyPositionCount - 2) {
                        ball.red = ball.keyPositions[ball.keyPositionCount - 2];
                        ball.green = ball.keyPositions[ball.keyPositionCount - 1];
                    } else if (i4 < 0) {
                        ball.red = ball.keyPositions[0];
                        ball.green = ball.keyPositions[1];
                    } else if (j8 == 0) {
                        ball.red = ball.keyPositions[i4];
                        ball.green = ball.keyPositions[i4 + 1];
                    } else {
                        float f5 = ((float) j8) / 500.0f;
                        ball.red = MathUtils.lerp(ball.keyPositions[i5], ball.keyPositions[i4], f5, ball.keyPositions[i4]);
                        ball.green = MathUtils.lerp(ball.keyPositions[i5 + 1], ball.keyPositions[i4 + 1], f5, ball.keyPositions[i4 + 1]);
                    }
                }
                // ball.value indexes the plate colours cyclically: values within 0.001 of a whole
                // number take that colour, and other values blend the floor colour toward the next
                // one.
                float f6 = ball.value;
                int i6 = colorPlate.colors.length;
                float abs = Math.abs(f6 - Math.round(f6));
                float[] lerpVector;
                if (abs < 0.001f) {
                    // Java's % can be negative, so the index is shifted back into 0 to n-1.
                    int i7 = Math.round(f6) % i6;
                    if (i7 < 0) {
                        i7 += i6;
                    }
                    lerpVector = colorPlate.colors[i7];
                } else {
                    // Example with six colours: 5.25 blends colour 5 with colour 0 at 0.25. -0.5
                    // gives floor -1, which wraps to 5, and blends toward colour 0 at 0.5.
                    int i7 = ((int) Math.floor(f6)) % i6;
                    if (i7 < 0) {
                        i7 += i6;
                    }
                    lerpVector = lerpVector(colorPlate.colors[i7], colorPlate.colors[(i7 + 1) % i6], f6 - ((float) Math.floor(f6)));
                }
                float[] fArr5 = {ball.red, ball.green, ball.blue};
                // Blended position values are also written back to the ball, so its fields match
                // what the caller receives this frame.
                if (z) {
                    fArr3[i] = lerpVector(fArr[i], lerpVector, f);
                    fArr4[i][0] = (fArr5[0] * f) + (fArr2[i][0] * (1.0f - f));
                    fArr4[i][1] = (fArr5[1] * f) + (fArr2[i][1] * (1.0f - f));
                    fArr4[i][2] = (fArr5[2] * f) + (fArr2[i][2] * (1.0f - f));
                    ball.red = fArr4[i][0];
                    ball.green = fArr4[i][1];
                    ball.blue = fArr4[i][2];
                } else {
                    // This can store a row of the plate's own colour array, so changing fArr3[i]
                    // in place would alter the cached plate.
                    fArr3[i] = lerpVector;
                    // Positions are copied into caller-owned rows, so every fArr4[i] must already
                    // exist with at least three entries.
                    System.arraycopy(fArr5, 0, fArr4[i], 0, 3);
                }
            }
        }
    }

    /**
     * Returns the cached eight-ball layout for the current style, building it on first use from
     * the screen size. The two branches build the same layout and differ only in the flag passed
     * to Ball and the cache they fill.
     */
    public final Ball[] getBalls(boolean useAnimated) {
        if (useAnimated) {
            int styleIndex = this.styleIndex;
            if (this.animatedBalls[styleIndex] == null) {
                int i = this.screenWidth;
                int i2 = this.screenHeight;
                int min3 = Math.min(i, i2);
                int max = Math.max(i, i2);
                float minWidthForBalls;
                float f2;
                // Styles 0, 1 and 2 use 46% of the screen width and a fixed size of 750 (styles 1
                // and 2) or 600. Styles 3 to 5 scale from the shorter screen side.
                if (this.styleIndex != 3 && this.styleIndex != 4 && this.styleIndex != 5) {
                    if (this.styleIndex == 2 || this.styleIndex == 1) {
                        minWidthForBalls = i * 0.46f;
                        f2 = 750.0f;
                    } else {
                        minWidthForBalls = i * 0.46f;
                        f2 = 600.0f;
                    }
                } else {
                    // Example: 1080x1920 gives a ratio of 0.5625, inside the band, so the size is
                    // 522.72 and the width 432. 1080x2400 gives 0.45, outside it, so they are 594
                    // and 496.8.
                    float f19 = (float) min3 / max;
                    if (f19 >= 0.52f && f19 <= 0.6f) {
                        f2 = min3 * 0.484f;
                        minWidthForBalls = min3 * 0.4f;
                    } else {
                        f2 = min3 * 0.55f;
                        minWidthForBalls = min3 * 0.46f;
                    }
                }
                float f24 = i;
                float f25 = i2;
                float f22 = f24 * 0.5f;
                float f23 = 0.5f * f25;
                // The first six balls share the screen size and differ in centre offset and the
                // last two arguments. The final two use 30% of the dimensions and 75% of the size.
                BallGeometry geometry1 = new BallGeometry(f22, f23, minWidthForBalls, f24, f25, -0.39269908169872414d, 0.0f);
                Ball ball1 = new Ball(f2, 4, geometry1, true);
                BallGeometry geometry2 = new BallGeometry(f22, f23, minWidthForBalls, f24, f25, -0.3490658503988659d, 0.2f);
                Ball ball2 = new Ball(f2, 1, geometry2, true);
                BallGeometry geometry3 = new BallGeometry(f24 * 0.55f, f23, minWidthForBalls, f24, f25, -0.39269908169872414d, 0.4f);
                Ball ball3 = new Ball(f2, 3, geometry3, true);
                BallGeometry geometry4 = new BallGeometry(f22, f25 * 0.56f, minWidthForBalls, f24, f25, -0.3141592653589793d, 0.6f);
                Ball ball4 = new Ball(f2, 2, geometry4, true);
                float f12 = f24 * 0.46f;
                BallGeometry geometry5 = new BallGeometry(f12, f25 * 0.46f, minWidthForBalls, f24, f25, -0.3490658503988659d, 0.8f);
                Ball ball5 = new Ball(f2, 0, geometry5, true);
                BallGeometry geometry6 = new BallGeometry(f12, f25 * 0.42f, minWidthForBalls, f24, f25, 0.3141592653589793d, 0.98f);
                Ball ball6 = new Ball(f2, 5, geometry6, true);
                // two smaller balls circling the centre
                BallGeometry geometry7 = new BallGeometry(f22, f23, minWidthForBalls * 0.3f, f24 * 0.3f, 0.3f * f25, 0.0d, 0.3f);
                float f6 = f2 * 0.75f;
                Ball ball7 = new Ball(f6, 0, geometry7, true);
                BallGeometry geometry8 = new BallGeometry(f22, f23, minWidthForBalls * 0.3f, f24 * 0.3f, 0.3f * f25, 0.0d, 0.6f);
                // The array is stored before returning, so later calls for this style reuse these
                // objects even if the screen size changes.
                this.animatedBalls[styleIndex] = new Ball[]{ball1, ball2, ball3, ball4, ball5, ball6, ball7, new Ball(f6, 5, geometry8, true)};
            }
            return this.animatedBalls[this.styleIndex];
        }
        // Non-animated branch: the same sizing and layout, cached in normalBalls.
        int styleIndex = this.styleIndex;
        if (this.normalBalls[styleIndex] == null) {
            int i3 = this.screenWidth;
            int i4 = this.screenHeight;
            int min4 = Math.min(i3, i4);
            int max2 = Math.max(i3, i4);
            float minWidthForBalls;
            float f3;
            if (this.styleIndex != 3 && this.styleIndex != 4 && this.styleIndex != 5) {
                if (this.styleIndex == 2 || this.styleIndex == 1) {
                    minWidthForBalls = i3 * 0.46f;
                    f3 = 750.0f;
                } else {
                    minWidthForBalls = i3 * 0.46f;
                    f3 = 600.0f;
                }
            } else {
                float f29 = (float) min4 / max2;
                if (f29 >= 0.52f && f29 <= 0.6f) {
                    f3 = 0.484f * min4;
                    minWidthForBalls = 0.4f * min4;
                } else {
                    f3 = min4 * 0.55f;
                    minWidthForBalls = 0.46f * min4;
                }
            }
            float f37 = i3;
            float f39 = i4;
            float f34 = f37 * 0.5f;
            float f35 = 0.5f * f39;
            Ball ball8 = new Ball(f3, 4, new BallGeometry(f34, f35, minWidthForBalls, f37, f39, -0.39269908169872414d, 0.0f), false);
            Ball ball9 = new Ball(f3, 1, new BallGeometry(f34, f35, minWidthForBalls, f37, f39, -0.3490658503988659d, 0.2f), false);
            BallGeometry geometry9 = new BallGeometry(0.55f * f37, f35, minWidthForBalls, f37, f39, -0.39269908169872414d, 0.4f);
            Ball ball10 = new Ball(f3, 3, geometry9, false);
            BallGeometry geometry10 = new BallGeometry(f34, 0.56f * f39, minWidthForBalls, f37, f39, -0.3141592653589793d, 0.6f);
            Ball ball11 = new Ball(f3, 2, geometry10, false);
            float f12 = f37 * 0.46f;
            BallGeometry geometry11 = new BallGeometry(f12, 0.46f * f39, minWidthForBalls, f37, f39, -0.3490658503988659d, 0.8f);
            Ball ball12 = new Ball(f3, 0, geometry11, false);
            BallGeometry geometry12 = new BallGeometry(f12, 0.42f * f39, minWidthForBalls, f37, f39, 0.3141592653589793d, 0.98f);
            Ball ball13 = new Ball(f3, 5, geometry12, false);
            // two smaller balls circling the centre
            BallGeometry geometry13 = new BallGeometry(f34, f35, minWidthForBalls * 0.3f, f37 * 0.3f, 0.3f * f39, 0.0d, 0.3f);
            float f48 = f3 * 0.75f;
            Ball ball14 = new Ball(f48, 0, geometry13, false);
            BallGeometry geometry14 = new BallGeometry(f34, f35, minWidthForBalls * 0.3f, f37 * 0.3f, 0.3f * f39, 0.0d, 0.6f);
            this.normalBalls[styleIndex] = new Ball[]{ball8, ball9, ball10, ball11, ball12, ball13, ball14, new Ball(f48, 5, geometry14, false)};
        }
        return normalBalls[this.styleIndex];
    }

    /**
     * Returns the cached plate for an id, otherwise builds one from a table of seven packed
     * colours and caches it.
     */
    public final ColorPlate getColorPlate(int i) {
        HashMap hashMap = this.colorPlates;
        if (hashMap.containsKey(Integer.valueOf(i))) {
            return (ColorPlate) hashMap.get(Integer.valueOf(i));
        }
        com.bumptech.glide.e_2.logDebug("BallColorShaderManager", "[initColorPlate] colorPlateId=" + i);
        // An id matched by no case keeps this zero-filled array, so all its colour components are
        // 0, and that plate is cached like any other.
        int[] iArr = new int[7];
        switch (i) {
            case 101:
            case 107:
                iArr = new int[]{-14637083, -12610817, -8620299, -2064737, -954004, -1008343, -8816167};
                break;
            case 102:
                iArr = new int[]{-13929729, -13929729, -11193345, -13929729, -15294245, -15294245, -14448129};
                break;
            case 103:
                iArr = new int[]{-14448129, -14430465, -14448129, -5867009, -234876, -5867009, -4692225};
                break;
            case 104:
                // These plates take their first six colours from interpolateColors, spreading two
                // endpoint colours evenly across the six slots.
                int[] interpolateColors = interpolateColors(new int[]{-954004, -1008343});
                iArr = new int[]{interpolateColors[0], interpolateColors[1], interpolateColors[2], interpolateColors[3], interpolateColors[4], interpolateColors[5], -8816167};
                break;
            case 105:
                iArr = new int[]{-14637083, -12610817, -9011467, -6586139, -954004, -1008343, -8816167};
                break;
            case 106:
                iArr = new int[]{-14637083, -13406214, -9282320, -1154158, -1415069, -31670, -8816167};
                break;
            case 108:
                iArr = new int[]{-14570003, -12610817, -8289286, -2067038, -954004, -1008343, -8816167};
                break;
            default:
                // The nested switches split the ids into their 100, 200 and 300 groups; ids
                // sharing a case share a table.
                switch (i) {
                    case 201:
                    case 209:
                    case 210:
                        iArr = new int[]{-11354392, -11559951, -3038209, -34158, -29077, -80272, -4087041};
                        break;
                    case 202:
                    case 206:
                        iArr = new int[]{-15716022, -15785667, -12967347, -12119011, -11786726, -11717100, -13491124};
                        break;
                    case 203:
                        int[] interpolateColors2 = interpolateColors(new int[]{-5079171, -5335693});
                        iArr = new int[]{interpolateColors2[0], interpolateColors2[1], interpolateColors2[2], interpolateColors2[3], interpolateColors2[4], interpolateColors2[5], -8224087};
                        break;
                    case 204:
                        int[] interpolateColors3 = interpolateColors(new int[]{-11786726, -11717100});
                        iArr = new int[]{interpolateColors3[0], interpolateColors3[1], interpolateColors3[2], interpolateColors3[3], interpolateColors3[4], interpolateColors3[5], -13491124};
                        break;
                    case 205:
                        iArr = new int[]{-10512978, -9728840, -8158796, -5471086, -5079171, -5335693, -8224087};
                        break;
                    case 207:
                        iArr = new int[]{-3216133, -3481351, -2235393, -1908233, -271398, -5168, -2235393};
                        break;
                    case 208:
                        iArr = new int[]{-13349543, -13483938, -12501663, -12501663, -11324364, -11582668, -12501663};
                        break;
                    default:
                        switch (i) {
                            case 301:
                            case 303:
                                iArr = new int[]{-3675656, -2171652, -271398, -464428, -3675656, -2171652, -1706241};
                                break;
                            case 302:
                            case 304:
                                iArr = new int[]{-13349543, -12501663, -10600645, -10926291, -10600645, -12501663, -12501663};
                                break;
                        }
                }
        }
        // the first six entries are the plate colours, the last one is the background
        int i1 = iArr.length - 1;
        int[] iArr2 = new int[i1];
        System.arraycopy(iArr, 0, iArr2, 0, iArr.length - 1);
        // Each colour's alpha is dropped and red, green and blue are scaled to 0 to 1. The
        // seven-entry tables give six rows, filling every row of the 6 by 3 array.
        float[][] fArr = new float[6][3];
        for (int i2 = 0; i2 < i1; i2++) {
            int i3 = iArr2[i2];
            float[] fArr3 = {Color.red(i3) / 255.0f, Color.green(i3) / 255.0f, Color.blue(i3) / 255.0f};
            fArr[i2] = fArr3;
        }
        int i4 = iArr[iArr.length - 1];
        float[] fArr4 = {Color.red(i4) / 255.0f, Color.green(i4) / 255.0f, Color.blue(i4) / 255.0f};
        ColorPlate colorPlate = new ColorPlate(i, fArr, fArr4);
        // Stored under the id, so later calls for this id return this same object.
        hashMap.put(Integer.valueOf(i), colorPlate);
        return colorPlate;
    }
}
