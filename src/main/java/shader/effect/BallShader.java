/*
 * LightShader that renders colored balls, driven by a BallColorManager. The constructor starts
 * with 8 balls and copies saturation and brightness from the manager's color filter.
 * updateViewport records the viewport size and, when the screen state changes, rebuilds the balls
 * and starts a new color transition. updateFrame advances that transition by a wall-clock time
 * wrapped to 200000 ms, packs the colors into flat arrays and uploads them along with the ball
 * count.
 */
package shader.effect;

import android.content.Context;

import app.ball.model.Ball;
import app.ball.model.ColorPlate;
import app.ball.shader.BallColorManager;
import app.ball.shader.BallColorManager2;
import app.ball.shader.ColorFilter2;
import app.ball.shader.ColorPlateTransition;
import app.albeza.ScreenUtils;

import lighteffect.LightShader;

public final class BallShader extends LightShader {
  public final BallColorManager ballRenderer;

  public BallShader(Context context, int colorPlateId, float f) {
    super(context, 2131820549);
    this.ballRenderer = new BallColorManager(context, colorPlateId, f);
    // Starting count only; updateFrame later sends 6 or 8 depending on topInset.
    AreaShaderUniforms.setActualBallNum(this, 8);
    ColorFilter2 colorFilter = this.ballRenderer.colorFilter;
    AreaShaderUniforms.setSaturation(this, colorFilter.saturation);
    AreaShaderUniforms.setBrightness(this, colorFilter.brightness);
    AreaShaderUniforms.setEnableSelfHardLight(this, 0);
  }

  /**
   * Stores the size on every call, but rebuilds the balls and transition only when the screen
   * state differs from the one kept in topInset.
   */
  public final void updateViewport(int i, int i2) {
    BallColorManager ballRenderer = this.ballRenderer;
    BallColorManager2 ballColorManager2 = ballRenderer.manager;
    ballColorManager2.screenWidth = i;
    ballColorManager2.screenHeight = i2;
    Context context = ballRenderer.context;
    int screenState = ScreenUtils.getScreenState(context);
    // For example, a state going from 0 to 1 triggers a rebuild, while calling again with the same
    // state leaves the running transition alone.
    if (screenState != ballRenderer.topInset) {
      ballRenderer.topInset = screenState;
      ballColorManager2.styleIndex = screenState;
      int i3 = ballRenderer.colorPlate.id;
      // Plate ids 301 and 302 pass true to getBalls, and every other id passes false.
      boolean z = i3 == 301 || i3 == 302;
      Ball[] balls = ballColorManager2.getBalls(z);
      // Copies only up to the shorter length, so extra balls are dropped and, if fewer arrive, the
      // rest of colorPlates keeps its old entries.
      System.arraycopy(balls, 0, ballRenderer.colorPlates, 0, Math.min(balls.length, ballRenderer.colorPlates.length));
      ColorPlateTransition colorPlateTransition = ballRenderer.previousAnim;
      ColorPlate colorPlate = ballRenderer.colorPlate;
      int i4 = ballRenderer.currentPlateId;
      Ball[] ballArr = ballRenderer.colorPlates;
      // The new transition receives the previous transition, the current plate, the refreshed
      // balls and currentPlateId; previousAnim itself is not reassigned here.
      ballRenderer.currentAnim = new ColorPlateTransition(ballRenderer, colorPlateTransition, colorPlate, ballArr, i4);
    }
  }

  public final void updateFrame() {
    BallColorManager2 ballColorManager2 = BallColorManager2.getInstance();
    ballColorManager2.getClass();
    // Time wraps every 200000 ms, so the transition sees values from 0 to 199999; a clock of
    // 1000000123 ms gives 123, which always fits in an int.
    int currentTimeMillis = (int) (System.currentTimeMillis() % 200000);
    BallColorManager ballRenderer = this.ballRenderer;
    float f = 0.0f;

    ballRenderer.currentAnim.updateAnimation(currentTimeMillis);
    int i = 0;
    // 6 balls when topInset is 0, otherwise 8, so colorPlates and toColors need 8 entries and
    // vertices needs 24 floats for the larger case.
    while (i < (ballRenderer.topInset == 0 ? 6 : 8)) {
      Ball ball = ballRenderer.colorPlates[i];
      float[] fArr = ballRenderer.currentAnim.toColors[i];
      // The target colors are also written back into the Ball objects before scaling.
      ball.red = fArr[0];
      ball.green = fArr[1];
      ball.blue = fArr[2];
      // A zero scale is replaced by 1.0 before dividing, so colors are never divided by zero; for
      // example red 0.6 with scale 2 stores 0.3.
      if (ballRenderer.scale == f) {
        ballRenderer.scale = 1.0f;
      }
      // Ball i fills floats 3i to 3i+2, so ball 2 writes slots 6, 7 and 8.
      int i2 = i * 3;
      float f2 = ballRenderer.scale;
      float[] fArr2 = ballRenderer.vertices;
      fArr2[i2 + 0] = ball.red / f2;
      fArr2[i2 + 1] = ball.green / f2;
      fArr2[i2 + 2] = ball.blue / f2;
      i++;
      f = 0.0f;
    }
    // Same slot layout as vertices, but fromColors are copied without scaling.
    for (int i3 = 0; i3 < (ballRenderer.topInset == 0 ? 6 : 8); i3++) {
      float[] fArr3 = ballRenderer.currentAnim.fromColors[i3];
      int i4 = i3 * 3;
      float[] fArr4 = ballRenderer.vertexColors;
      fArr4[i4 + 0] = fArr3[0];
      fArr4[i4 + 1] = fArr3[1];
      fArr4[i4 + 2] = fArr3[2];
    }
    // Only the first three floats of currentColor are used.
    float[] fArr5 = ballRenderer.currentAnim.currentColor;
    float[] fArr6 = ballRenderer.center;
    fArr6[0] = fArr5[0];
    fArr6[1] = fArr5[1];
    fArr6[2] = fArr5[2];
    AreaShaderUniforms.setBallPosAndRadius(this, ballRenderer.vertices);
    AreaShaderUniforms.setBallColor(this, ballRenderer.vertexColors);
    AreaShaderUniforms.setBackColor(this, ballRenderer.center);
    // Sent last, with the same 6-or-8 rule as the loops, so the shader reads exactly the entries
    // just filled.
    AreaShaderUniforms.setActualBallNum(this, ballRenderer.topInset == 0 ? 6 : 8);
  }
}
