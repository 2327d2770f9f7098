/*
 * Plays decoded frames as an Android drawable. start posts run through scheduleSelf after the
 * current frame's time. Each run advances frameIndex, invalidates and posts itself again, so the
 * loop holds its state in frameIndex and running only. draw stretches the current frame to the
 * bounds. setVisible stops the loop while hidden and picks it up again when shown.
 */
package animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * An animated picture (an animated emoji, GIF or WebP) as a drawable: its decoded frames with the time each one
 * stays. start() plays the frames in a loop through the drawable's callback, stop() holds the current frame;
 * running says whether it plays.
 */
public class AnimationDecoder extends Drawable implements Animatable, Runnable {
    public final Bitmap[] frames;
    public final int[] frameDurations;
    public int frameIndex;
    public boolean running;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect srcRect = new Rect();
    /**
     * Set when the drawable is hidden while playing, so that a later show without restart starts
     * the loop again.
     */
    private boolean resumeOnShow;

    /** frameDurations[i] is how long frames[i] shows, in ms (at least 10 ms is used). */
    public AnimationDecoder(Bitmap[] frames, int[] frameDurations) {
        this.frames = frames;
        this.frameDurations = frameDurations;
    }

    @Override
    public void draw(Canvas canvas) {
        if (frames == null || frames.length == 0) {
            return;
        }
        // frameIndex is public; the modulo keeps any value inside the array.
        Bitmap frame = frames[frameIndex % frames.length];
        if (frame == null || frame.isRecycled()) {
            return;
        }
        srcRect.set(0, 0, frame.getWidth(), frame.getHeight());
        canvas.drawBitmap(frame, srcRect, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return frames == null || frames.length == 0 || frames[0] == null ? -1 : frames[0].getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frames == null || frames.length == 0 || frames[0] == null ? -1 : frames[0].getHeight();
    }

    @Override
    public void start() {
        // With fewer than two frames there is nothing to cycle. The running check keeps a second
        // start from posting a second chain of callbacks.
        if (running || frames == null || frames.length < 2) {
            return;
        }
        running = true;
        scheduleSelf(this, SystemClock.uptimeMillis() + durationOf(frameIndex));
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Shows the next frame and schedules the one after it while running. */
    @Override
    public void run() {
        // Once stop clears running, a callback that still arrives returns without posting another,
        // which ends the loop.
        if (!running) {
            return;
        }
        // With three frames, index 2 wraps to 0, so the picture loops for as long as it runs.
        frameIndex = (frameIndex + 1) % frames.length;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + durationOf(frameIndex));
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (!visible) {
            // Only a hide that interrupts playback marks it to resume.
            if (running) {
                resumeOnShow = true;
            }
            stop();
        } else if (restart) {
            // A restart rewinds to the first frame and clears any pending resume.
            resumeOnShow = false;
            frameIndex = 0;
            start();
        } else if (resumeOnShow) {
            resumeOnShow = false;
            start();
        }
        return changed;
    }

    private long durationOf(int index) {
        // A frame with no duration entry gets 100 ms. The 10 ms floor turns a stored 0 into 10 ms,
        // so the loop never reposts with no delay.
        int duration = frameDurations != null && index < frameDurations.length ? frameDurations[index] : 100;
        return Math.max(10, duration);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
