/*
 * Blends one colour plate over the transition before it, using a 1000 ms window on a clock that
 * wraps at 200000 ms. Older transitions hang off next. updateAnimation updates them first, then
 * marks this one finished once the time leaves its window, dropping the chain behind it.
 * applyAnimation writes blended colours into the copied ball array through
 * BallColorManager2.updateBalls.
 */
package app.ball.shader;

import java.util.Arrays;

import app.ball.model.Ball;
import app.ball.model.ColorPlate;

import com.bumptech.glide.e_2;

public final class ColorPlateTransition {

    public final BallColorManager helper;
    public ColorPlateTransition next;
    public final ColorPlate plate;
    public float[] currentColor;
    public final Ball[] plateColors;    // 当前的小球效果
    public final float[][] fromColors;
    public final float[][] toColors;
    public boolean finished = false;
    public final int startTime;
    public final int endTime;
    public final boolean reverse;

    public ColorPlateTransition(final BallColorManager helper, final ColorPlateTransition next, final ColorPlate target,
                                final Ball[] plateColors, final int startTime) {
        this.helper = helper;
        // The target plate and the ball array are copied, so later changes to the manager's arrays
        // don't alter this transition.
        this.plate = new ColorPlate(target);
        this.plateColors = Arrays.copyOf(plateColors, plateColors.length);
        this.startTime = startTime;
        this.fromColors = new float[8][3];
        this.toColors = new float[8][3];
        this.currentColor = target.color;
        // next has not been assigned yet, so this first call always takes the no-blend branch.
        applyAnimation(startTime);
        this.next = next;
        this.endTime = startTime + 1000;
        // Windows that cross the wrap are flagged. For example, a start of 199500 gives an end of
        // 200500, so reverse is true.
        this.reverse = this.endTime > 200000;
    }

    public final void applyAnimation(final int animTime) {
        if (finished || next == null) {
            currentColor = plate.color;
            BallColorManager2.updateBalls(plateColors, plate, animTime, null, null, -1, fromColors, toColors, true);
        } else {
            float process = 1;
            if (!finished) {
                int deltaTime = 0;
                if (reverse && animTime < startTime) {
                    // After the wrap, the elapsed time is counted across the boundary. With a
                    // start of 199500 and a time of 300, delta = 300 + 200000 - 199500 = 800, so
                    // progress is 0.8.
                    deltaTime = animTime + 200000 - startTime;
                } else {
                    deltaTime = animTime - startTime;
                }
                process = deltaTime / 1000.0f;
                if (process > 1.0f) {
                    e_2.logWarn(BallColorManager.TAG, "getChangePlateAnimProgress error" + process);
                    process = 1.0f;
                }
            }
            // Progress 0 gives the previous transition's colour and 1 gives this plate's colour.
            currentColor = BallColorManager2.lerpVector(next.currentColor, plate.color, process);
            BallColorManager2.updateBalls(plateColors, plate, animTime, next.fromColors, next.toColors, process, fromColors, toColors, true);
        }
    }

    /**
     * 更新动画参数
     *
     * @param animTime
     */
    public final void updateAnimation(final int animTime) {
        if (next != null) {
            // The older transition is updated first, so its currentColor and colour arrays are
            // current before this one blends from them.
            next.updateAnimation(animTime);
        }
        if (!finished) {
            if (reverse) {
                // With a start of 199500 and an end of 200500, the transition finishes once the
                // wrapped time is below 199500 and above 500. A time of 600 finishes it.
                if (animTime < startTime && animTime > endTime - 200000) {
                    finished = true;
                    next = null;
                }
            } else if (animTime < startTime || animTime > endTime) {
                finished = true;
                next = null;
            }
        }

        // After it finishes, next is null, so applyAnimation shows the plate unblended.
        applyAnimation(animTime);
    }
}
