/*
 * Manages the colour plate for a set of balls and builds a chain of ColorPlateTransition objects
 * that blend one plate into the next. The constructor reads the real screen size into the shared
 * BallColorManager2 instance, then loads the starting plate, colour filter and ball set.
 * changeColorPlate swaps the ball slots, plate id and filter, and puts a new transition in front
 * of the current one when the old and new plates have the same number of colours. Each transition
 * keeps a back-reference to this manager.
 */
package app.ball.shader;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import app.albeza.ScreenUtils;
import app.ui.dispatch.DispatchRunnable;
import app.ui.text.UiUtils2;

import com.bumptech.glide.e_2;

import app.ball.model.Ball;
import app.ball.model.ColorPlate;

public final class BallColorManager {
    static final String TAG = "BallColorShaderHelper";

    public static final int COLOR_PLATE_SIZE = 8;

    public final Context context;

    /**
     * Shared instance from BallColorManager2.getInstance(), so the screen size and styleIndex
     * written here are seen by every other user of it.
     */
    public final BallColorManager2 manager;

    public int frameCount = 0;

    public int topInset;

    /**
     * Start time of the newest transition on a clock that wraps at 200000 ms, or -1 when the plate
     * was switched without animation.
     */
    public int currentPlateId = -1;

    public final Handler mainHandler;

    public ColorFilter2 colorFilter;

    /**
     * 获取当前小球的颜色盘
     */
    public final Ball[] colorPlates;

    public int plateId;

    public ColorPlate colorPlate;

    public ColorPlate previousPlate;

    public boolean isNightMode;

    public ColorPlateTransition previousAnim;

    public ColorPlateTransition currentAnim;

    public final float[] vertices;

    public final float[] vertexColors;

    public final float[] center;

    public DispatchRunnable pendingRunnable = null;

    public float scale = 1.0f;

    /**
     * 小球效果实例化
     *
     * @param context mContext
     * @param colorPlateBallId 颜色盘
     */
    public BallColorManager(Context context, int colorPlateBallId, final float scale) {
        this.context = context;
        this.manager = BallColorManager2.getInstance();
        Point realScreenPoint = new Point();
        Display display = ScreenUtils.getCurrentDisplay(context);
        // With no display, realScreenPoint stays at 0,0 and those zeros are still written to the
        // manager below.
        if (display == null) {
            e_2.logError("ScreenUtils", "getRealScreenPoint error: Display is null");
        } else {
            display.getRealSize(realScreenPoint);
        }
        this.manager.screenWidth = realScreenPoint.x;
        this.manager.screenHeight = realScreenPoint.y;
        this.topInset = ScreenUtils.getScreenState(context);

        // styleIndex is given the same screen-state value that is stored in topInset.
        this.manager.styleIndex = this.topInset;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.plateId = colorPlateBallId;
        this.colorPlate = this.manager.getColorPlate(plateId);

        this.isNightMode = UiUtils2.isHdrEnabled();
        this.colorFilter = this.manager.getColorFilter(new PlateKey(frameCount, this.plateId, isNightMode));
        this.previousPlate = colorPlate;

        this.scale = scale;

        this.colorPlates = new Ball[COLOR_PLATE_SIZE];
        // Plate ids 301 and 302 select the special ball set. At most 8 balls are copied, so if the
        // set has fewer, the trailing slots stay null.
        Ball[] plateBalls = this.manager.getBalls(colorPlateBallId == 301 || colorPlateBallId == 302);

        System.arraycopy(plateBalls, 0, colorPlates, 0, Math.min(plateBalls.length, COLOR_PLATE_SIZE));

        // This first transition has no predecessor, so applyAnimation takes its no-blend branch
        // and shows the plate directly.
        this.currentAnim = new ColorPlateTransition(this, null, colorPlate, colorPlates, 0);
        this.previousAnim = null;

        vertices = new float[24];
        vertexColors = new float[24];
        center = new float[3];
    }

    /**
     * 改变小球的颜色盘
     *
     * @param colorPlateBallId 颜色盘
     * @param isAnim           是否以动画的方式切换颜色盘
     */
    public final void changeColorPlate(int colorPlateBallId, final boolean isAnim) {
        e_2.logDebug(TAG, "[changeColorPlate]colorPlateId=" + colorPlateBallId + ", isAnim=" + isAnim);

        // The outgoing plate is saved first, so the size check further down compares the old plate
        // against aimPlate.
        this.previousPlate = this.colorPlate;

        final boolean isSpecial = colorPlateBallId == 301 || colorPlateBallId == 302;
        final Ball[] plateBalls = this.manager.getBalls(isSpecial);
        // If the new ball set is shorter than 8, the slots past its length keep the balls from the
        // previous plate.
        System.arraycopy(plateBalls, 0, this.colorPlates, 0, Math.min(plateBalls.length, this.colorPlates.length));

        final ColorPlate aimPlate = this.manager.getColorPlate(colorPlateBallId);
        this.plateId = colorPlateBallId;
        this.colorFilter = this.manager.getColorFilter(new PlateKey(this.frameCount, this.plateId, this.isNightMode));

        final Handler handler = this.mainHandler;
        // Any delayed runnable is cancelled on every change, so only the most recent plate can
        // trigger it. Plate 103 then schedules a fresh one that runs after 2000 ms.
        if (this.pendingRunnable != null) {
            handler.removeCallbacks(this.pendingRunnable);
            this.pendingRunnable = null;
        }
        if (colorPlateBallId == 103) {
            this.pendingRunnable = new DispatchRunnable(2, this);
            handler.postDelayed(pendingRunnable, 2000);
        }

        final boolean checker = previousPlate.colors.length == aimPlate.colors.length;
        if (checker) {
            this.colorPlate = aimPlate;
            // This gives the transition's start time on the 200000 ms clock. For example, a clock
            // reading of 1234567 ms gives 34567, so the blend runs until 35567.
            this.currentPlateId = isAnim ? (int) (System.currentTimeMillis() % 200000) : -1;

            previousAnim = currentAnim;
            // The new transition keeps the old one as next and blends from its current colours.
            // updateAnimation walks this chain.
            currentAnim = new ColorPlateTransition(this, previousAnim, aimPlate, this.colorPlates, currentPlateId);
        } else if (isAnim) {
            // The ball counts differ, so the plate switches at once without animation, matching
            // the ball slots, plateId and colorFilter that have already changed.
            e_2.logWarn(TAG, "changeColorPlate but color plate size is not match so change error!");
            this.colorPlate = aimPlate;
            this.currentPlateId = -1;
        } else {
            this.colorPlate = aimPlate;
            this.currentPlateId = -1;
        }
    }
}
