package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A particle wave along the emitter strip: particles are spawned between startPos and endPos of
 * the strip's width (moved by the offset), travel trailLength px at the given angle over a cycle
 * of cycleDuration ms, and fade with their age. With edgeFade they also fade towards the ends of
 * the span; with dynamic set the whole wave follows waveX and waveY.
 */
public class WaveNode extends ParticleEmitter {
    public float strength = 1.0f;
    public int trailLength;
    public int cycleDuration = 1000;
    /** Cycles to emit; 0 or less emits for as long as the clock runs. */
    public int repeatCount;
    public float minScale = 1.0f;
    public float minAlpha;
    /** Direction of travel in degrees. */
    public float angle;
    public int blendMode;
    public boolean edgeFade;
    public float startPos;
    public float endPos = 1.0f;
    public boolean dynamic;

    protected float glowWidth = 1.0f;
    protected float glowHeight = 1.0f;
    protected float fadeOutAmount;
    protected float offsetX;
    protected float offsetY;

    public WaveNode(Paint paint) {
        super(paint);
    }

    @Override
    public String getName() {
        return "waveNode";
    }

    public void setGlowSize(float width, float height) {
        glowWidth = width;
        glowHeight = height;
    }

    /** How far the particles fade out over their life: 0 keeps them whole, 1 fades them to nothing. */
    public void setFadeOut(float amount) {
        fadeOutAmount = amount;
    }

    /** Offset of the wave as fractions of the strip's width and height. */
    public void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
    }

    @Override
    public void setTime(long time) {
        lifeMillis = cycleDuration;
        loop = repeatCount <= 0 || elapsed < (long) cycleDuration * repeatCount;
        blendOp = blendMode;
        super.setTime(time);
    }

    @Override
    protected void spawn(int i) {
        super.spawn(i);
        float pos = startPos + random.nextFloat() * (endPos - startPos);
        px[i] = (pos - 0.5f + offsetX) * emitterWidth;
        py[i] = (random.nextFloat() - 0.5f + offsetY) * emitterHeight;
        size[i] = minScale + random.nextFloat() * (1.0f - minScale);
        double radians = Math.toRadians(angle);
        float v = life[i] > 0f ? speed * strength * trailLength / life[i] : 0f;
        vx[i] = (float) Math.cos(radians) * v;
        vy[i] = (float) Math.sin(radians) * v;
        if (reverse) {
            px[i] += vx[i] * life[i];
            py[i] += vy[i] * life[i];
            vx[i] = -vx[i];
            vy[i] = -vy[i];
        }
        float[] c = colors[i];
        float edge = 1.0f;
        if (edgeFade && endPos != startPos) {
            // 1 in the middle of the span, 0 at either end.
            float f = (pos - startPos) / (endPos - startPos);
            edge = 1.0f - Math.abs(f * 2.0f - 1.0f);
        }
        c[3] = Math.max(minAlpha, c[3] * edge);
        c[7] = Math.max(minAlpha, c[7] * edge * (1.0f - fadeOutAmount));
    }

    @Override
    public void draw(Canvas canvas) {
        float savedX = scaleX;
        float savedY = scaleY;
        float savedWaveX = waveX;
        float savedWaveY = waveY;
        scaleX *= glowWidth;
        scaleY *= glowHeight;
        if (!dynamic) {
            waveX = 0f;
            waveY = 0f;
        }
        super.draw(canvas);
        scaleX = savedX;
        scaleY = savedY;
        waveX = savedWaveX;
        waveY = savedWaveY;
    }
}
