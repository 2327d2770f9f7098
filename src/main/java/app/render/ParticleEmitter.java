package app.render;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * A particle layer: particles are spawned around the emitter's centre (a strip of emitterWidth by
 * emitterHeight for emitShape 1, else a circle of spawnRadius), move outwards (inwards when
 * reverse is set), age over their life and are drawn as ovals with the node's paint. The callers
 * drive the clock with setTime; each particle's colour and alpha go from the start to the end
 * values over its life.
 */
public class ParticleEmitter extends ChildNode {
    public float speedScale = 1.0f;
    public boolean reverse;
    public int particleCount;
    public int lifeMillis = 1000;
    public int emitShape;
    public float minSize = 1.0f;
    public float maxSize = 1.0f;
    public float spawnRadius;
    public int blendOp;
    public boolean loop;
    public float startAlpha = 1.0f;
    public float endAlpha = 1.0f;
    public boolean fadeIn = true;
    public boolean fadeOut;
    public float emitterWidth;
    public float emitterHeight;
    public float centerX;
    public float centerY;
    public float waveX;
    public float waveY;

    protected float scaleX = 1.0f;
    protected float scaleY = 1.0f;
    protected float speed = 1.0f;
    protected float minLife = 1.0f;
    protected float maxLife = 1.0f;
    /** r, g, b, a and a random spread for each. */
    protected final float[] startColor = {1f, 1f, 1f, 1f, 0f, 0f, 0f, 0f};
    /** r, g, b, a and a random spread for r, g and b. */
    protected final float[] endColor = {1f, 1f, 1f, 1f, 0f, 0f, 0f};

    protected final Random random = new Random();
    // Per particle: position, velocity, age and life in ms, size, and start/end colour.
    protected float[] px = new float[0];
    protected float[] py = new float[0];
    protected float[] vx = new float[0];
    protected float[] vy = new float[0];
    protected float[] age = new float[0];
    protected float[] life = new float[0];
    protected float[] size = new float[0];
    protected float[][] colors = new float[0][];
    protected int alive;
    protected long lastTime = -1L;
    protected long elapsed;
    protected float pendingSpawns;
    protected boolean running = true;

    public ParticleEmitter(Paint paint) {
        super(paint);
    }

    @Override
    public String getName() {
        return "particleEmitter";
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** The shortest and longest life of a particle, as fractions of lifeMillis. */
    public void setLifeRange(float min, float max) {
        this.minLife = min;
        this.maxLife = max;
    }

    public void setStartColor(float r, float g, float b, float a, float rSpread, float gSpread, float bSpread, float aSpread) {
        float[] c = {r, g, b, a, rSpread, gSpread, bSpread, aSpread};
        System.arraycopy(c, 0, startColor, 0, c.length);
    }

    public void setEndColor(float r, float g, float b, float a, float rSpread, float gSpread, float bSpread) {
        float[] c = {r, g, b, a, rSpread, gSpread, bSpread};
        System.arraycopy(c, 0, endColor, 0, c.length);
    }

    /** Stops emitting and drops the live particles. */
    public void stop() {
        running = false;
        alive = 0;
        pendingSpawns = 0f;
    }

    /** Sizes the pool to particleCount and starts again from time 0 (a count of 0 empties it). */
    public void refresh() {
        int count = Math.max(particleCount, 0);
        px = new float[count];
        py = new float[count];
        vx = new float[count];
        vy = new float[count];
        age = new float[count];
        life = new float[count];
        size = new float[count];
        colors = new float[count][];
        alive = 0;
        lastTime = -1L;
        elapsed = 0L;
        pendingSpawns = 0f;
        running = true;
    }

    /** Moves the emitter's clock to the given time in ms; a time before the last one starts a new cycle. */
    public void setTime(long time) {
        if (px.length != Math.max(particleCount, 0)) {
            refresh();
        }
        if (lastTime >= 0L && time < lastTime) {
            elapsed = 0L;
        }
        long delta = lastTime < 0L || time < lastTime ? time : time - lastTime;
        lastTime = time;
        if (delta <= 0L) {
            return;
        }
        elapsed += delta;
        // Age every particle and drop the ones past their life by moving the last one in its place.
        for (int i = 0; i < alive; ) {
            age[i] += delta;
            if (age[i] >= life[i]) {
                alive--;
                copy(alive, i);
            } else {
                px[i] += vx[i] * delta;
                py[i] += vy[i] * delta;
                i++;
            }
        }
        if (running && lifeMillis > 0 && (loop || elapsed <= lifeMillis)) {
            // particleCount particles are emitted per lifeMillis, so about that many stay alive.
            pendingSpawns += (float) particleCount * delta / lifeMillis;
            while (pendingSpawns >= 1f && alive < px.length) {
                spawn(alive++);
                pendingSpawns -= 1f;
            }
            if (alive >= px.length) {
                pendingSpawns = 0f;
            }
        }
    }

    protected void copy(int from, int to) {
        px[to] = px[from];
        py[to] = py[from];
        vx[to] = vx[from];
        vy[to] = vy[from];
        age[to] = age[from];
        life[to] = life[from];
        size[to] = size[from];
        colors[to] = colors[from];
    }

    /** Places particle i at the emitter, with its own life, size, colours and velocity. */
    protected void spawn(int i) {
        float x;
        float y;
        if (emitShape == 1) {
            x = (random.nextFloat() - 0.5f) * emitterWidth;
            y = (random.nextFloat() - 0.5f) * emitterHeight;
        } else {
            double a = random.nextDouble() * Math.PI * 2.0;
            float r = random.nextFloat() * spawnRadius;
            x = (float) Math.cos(a) * r;
            y = (float) Math.sin(a) * r;
        }
        life[i] = lifeMillis * (minLife + random.nextFloat() * (maxLife - minLife));
        age[i] = 0f;
        size[i] = minSize + random.nextFloat() * (maxSize - minSize);
        double direction = random.nextDouble() * Math.PI * 2.0;
        // A particle covers about spawnRadius over its life at speed 1.
        float v = life[i] > 0f ? speed * speedScale * spawnRadius / life[i] : 0f;
        vx[i] = (float) Math.cos(direction) * v;
        vy[i] = (float) Math.sin(direction) * v;
        if (reverse) {
            // Start where the particle would end and move back towards the emitter.
            x += vx[i] * life[i];
            y += vy[i] * life[i];
            vx[i] = -vx[i];
            vy[i] = -vy[i];
        }
        px[i] = x;
        py[i] = y;
        float[] c = new float[8];
        for (int k = 0; k < 4; k++) {
            c[k] = clamp(startColor[k] + (random.nextFloat() * 2f - 1f) * startColor[k + 4]);
            c[k + 4] = k < 3 ? clamp(endColor[k] + (random.nextFloat() * 2f - 1f) * endColor[k + 4]) : endColor[3];
        }
        colors[i] = c;
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        if (listener != null) {
            listener.onDraw(canvas);
        }
        if (alive == 0) {
            return;
        }
        BlendMode previous = paint.getBlendMode();
        if (blendOp == 1) {
            paint.setBlendMode(BlendMode.PLUS);
        }
        int previousColor = paint.getColor();
        float originX = left + centerX + waveX;
        float originY = top + centerY + waveY;
        for (int i = 0; i < alive; i++) {
            float t = life[i] > 0f ? age[i] / life[i] : 1f;
            float[] c = colors[i];
            float alpha = (c[3] + (c[7] - c[3]) * t) * (startAlpha + (endAlpha - startAlpha) * t);
            if (fadeIn && t < 0.1f) {
                alpha *= t / 0.1f;
            }
            if (fadeOut) {
                alpha *= 1f - t;
            }
            paint.setARGB(Math.round(clamp(alpha) * 255f),
                    Math.round((c[0] + (c[4] - c[0]) * t) * 255f),
                    Math.round((c[1] + (c[5] - c[1]) * t) * 255f),
                    Math.round((c[2] + (c[6] - c[2]) * t) * 255f));
            float x = originX + px[i];
            float y = originY + py[i];
            float rx = size[i] * scaleX;
            float ry = size[i] * scaleY;
            canvas.drawOval(x - rx, y - ry, x + rx, y + ry, paint);
        }
        paint.setColor(previousColor);
        paint.setBlendMode(previous);
    }
}
