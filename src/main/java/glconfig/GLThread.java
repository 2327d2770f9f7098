/*
 * Runs the drawing loop for a GLTextureView, held only weakly, on its own thread. State flags are
 * shared with other threads through the GLTextureView.glThreadManager monitor: callers change
 * flags such as shouldExit or renderMode under that lock and call notifyAll. The loop then wakes,
 * re-checks them, and either runs one queued event, gives up its EGL context or surface, or
 * prepares a frame. Setup and drawing happen outside the lock: EGL starts once the manager's owner
 * is free or debugEnabled permits, the surface and GL interface are created as needed, and each
 * frame ends with eglSwapBuffers, whose errors feed back into the flags. However the loop ends,
 * surface and context are released and the manager is told the thread finished.
 */
package glconfig;

import android.opengl.GLDebugHelper;

import androidx.appcompat.widget.s_2;

import com.vivo.fastrenderengine.glrender.GLTextureView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

public final class GLThread extends Thread {
    /**
     * Set by requestExitAndWait; checked first on every pass, so exit wins over queued events and
     * drawing.
     */
    public boolean shouldExit;
    /**
     * Set by the manager's releaseThread after the loop has ended; requestExitAndWait waits for
     * it.
     */
    public boolean finished;
    /**
     * The loop only reads this; losing it releases the surface and blocks drawing.
     */
    public boolean hasSurface;
    public boolean paused;
    /**
     * Records that the loop has already handled loss of the surface, so it releases only once per
     * loss.
     */
    public boolean releasedSurface;
    /**
     * True while the EGL context is started; destroyEgl clears it.
     */
    public boolean hasEglContext;
    /**
     * True once the loop has scheduled surface creation; releaseSurface checks it, so releasing
     * twice does nothing.
     */
    public boolean contextCreated;
    /**
     * Set after every surface creation attempt, whether it succeeded or not.
     */
    public boolean ready;
    /**
     * Set by another thread that needs the context; the loop releases surface and context on its
     * next pass.
     */
    public boolean releaseRequested;
    /**
     * Set on the pass after the first frame is swapped.
     */
    public boolean renderDone;
    public s_2 eglHelper;
    /**
     * Events run in the order added, one per pass and outside the lock, ahead of any drawing.
     */
    public final ArrayList<Runnable> eventQueue = new ArrayList<>();
    public boolean firstDraw = true;
    /**
     * Width and height must both be above zero before anything is drawn.
     */
    public int width = 0;
    public int height = 0;
    /**
     * A pending draw request; the loop clears it each time it starts a frame.
     */
    public boolean renderEnabled = true;
    public int renderMode = 0;
    /**
     * Weak so the thread does not keep the view alive; once the view is gone, frames are not
     * swapped.
     */
    public final WeakReference<GLTextureView> textureViewRef;

    public GLThread(WeakReference<GLTextureView> textureViewRef) {
        this.textureViewRef = textureViewRef;
    }

    public final void runLoop() throws InterruptedException {
        WeakReference<GLTextureView> weakRef = this.textureViewRef;
        // Each run builds a fresh helper that reaches the view through the same weak reference.
        s_2 helper = new s_2(4);
        helper.b = weakRef;
        this.eglHelper = helper;
        this.hasEglContext = false;
        this.contextCreated = false;
        // These locals carry requests from one pass to the next: a lost context, a pending
        // renderDone signal, a recent release and a newly started context.
        boolean contextLost = false;
        boolean renderNotify = false;
        boolean askedToRelease = false;
        boolean createEgl = false;
        try {
            // Pending setup steps; each is set under the lock, then carried out and cleared
            // outside it.
            boolean createSurface = false;
            boolean createGlInterface = false;
            boolean surfaceChanged = false;
            boolean wantRender = false;
            while (true) {
                Runnable event = null;
                while (true) {
                    synchronized (GLTextureView.glThreadManager) {
                        while (true) {
                            if (this.shouldExit) {
                                // Returning still passes through the finally block, which releases
                                // surface and context.
                                return;
                            }
                            if (!this.eventQueue.isEmpty()) {
                                event = this.eventQueue.remove(0);
                                break;
                            }
                            if (this.releaseRequested) {
                                // askedToRelease stops the loop from taking the context straight
                                // back on this same pass.
                                releaseSurface();
                                destroyEgl();
                                this.releaseRequested = false;
                                askedToRelease = true;
                            }
                            if (contextLost) {
                                // After a lost context both the surface and the context are
                                // rebuilt on the next ready pass.
                                releaseSurface();
                                destroyEgl();
                                contextLost = false;
                            }
                            // The first pass after the surface disappears releases the surface,
                            // clears paused and wakes waiters; the next check undoes the mark once
                            // a surface returns.
                            if (!this.hasSurface && !this.releasedSurface) {
                                if (this.contextCreated) {
                                    releaseSurface();
                                }
                                this.releasedSurface = true;
                                this.paused = false;
                                GLTextureView.glThreadManager.notifyAll();
                            }
                            if (this.hasSurface && this.releasedSurface) {
                                this.releasedSurface = false;
                                GLTextureView.glThreadManager.notifyAll();
                            }
                            if (renderNotify) {
                                // Signals renderDone one pass after the frame that asked for it,
                                // once its swap has happened.
                                this.renderDone = true;
                                GLTextureView.glThreadManager.notifyAll();
                                renderNotify = false;
                                wantRender = false;
                            }
                            if (readyToDraw()) {
                                acquireContext: {
                                    if (!this.hasEglContext) {
                                        // Skips acquisition once after a requested release, so
                                        // this pass waits instead of reacquiring.
                                        if (askedToRelease) {
                                            askedToRelease = false;
                                        } else {
                                            GLThreadManager manager = GLTextureView.glThreadManager;
                                            GLThread owner = manager.owner;
                                            // Another thread owns the context: unless debugEnabled
                                            // is set after reading the GLES version, the owner is
                                            // asked to release it and this pass waits.
                                            if (owner != this && owner != null) {
                                                manager.readGlesVersion();
                                                if (!manager.debugEnabled) {
                                                    // ask the current owner to give up its context
                                                    GLThread currentOwner = manager.owner;
                                                    if (currentOwner != null) {
                                                        currentOwner.releaseRequested = true;
                                                        manager.notifyAll();
                                                    }
                                                    break acquireContext;
                                                }
                                            } else {
                                                // No owner, or already this thread: take ownership
                                                // before starting EGL.
                                                manager.owner = this;
                                                manager.notifyAll();
                                            }
                                            try {
                                                this.eglHelper.start();
                                            } catch (RuntimeException e) {
                                                // A failed start hands back ownership so waiting
                                                // threads are not blocked on this one, then the
                                                // error ends the loop.
                                                GLThreadManager current = GLTextureView.glThreadManager;
                                                if (current.owner == this) {
                                                    current.owner = null;
                                                }
                                                current.notifyAll();
                                                throw e;
                                            }
                                            this.hasEglContext = true;
                                            manager.notifyAll();
                                            createEgl = true;
                                        }
                                    }
                                }
                                // A new context always needs a new surface, a new GL interface and
                                // a surface-changed step.
                                if (this.hasEglContext && !this.contextCreated) {
                                    this.contextCreated = true;
                                    createSurface = true;
                                    createGlInterface = true;
                                    surfaceChanged = true;
                                }
                                if (this.contextCreated) {
                                    // The first frame also forces surface creation and asks for
                                    // renderDone once it is swapped.
                                    if (this.firstDraw) {
                                        this.firstDraw = false;
                                        createSurface = true;
                                        surfaceChanged = true;
                                        wantRender = true;
                                    }
                                    // Clearing renderEnabled consumes the request, so with
                                    // renderMode 0 the next frame needs a new request.
                                    this.renderEnabled = false;
                                    GLTextureView.glThreadManager.notifyAll();
                                    break;
                                }
                            }
                            // Released by notifyAll from any thread that changes the shared flags.
                            GLTextureView.glThreadManager.wait();
                        }
                    }
                    if (event != null) {
                        // Events run without the lock, and break returns to the outer loop so
                        // event is reset before the next pass.
                        event.run();
                        break;
                    }
                    if (createSurface) {
                        // If createSurface() fails, the thread marks itself ready and paused and skips this
                        // frame; paused keeps readyToDraw false.
                        if (!this.eglHelper.createSurface()) {
                            GLThreadManager manager = GLTextureView.glThreadManager;
                            synchronized (manager) {
                                this.ready = true;
                                this.paused = true;
                                manager.notifyAll();
                                continue;
                            }
                        }
                        GLThreadManager manager = GLTextureView.glThreadManager;
                        synchronized (manager) {
                            this.ready = true;
                            manager.notifyAll();
                            createSurface = false;
                        }
                    }
                    // Example: debugFlags 3 wraps GL with error checking and call logging into a
                    // LogWriter, 1 only checks errors, and 0 leaves GL unwrapped.
                    if (createGlInterface) {
                        s_2 eglHelper = this.eglHelper;
                        GL gl = ((EGLContext) eglHelper.g).getGL();
                        GLTextureView view = (GLTextureView) ((WeakReference) eglHelper.b).get();
                        if (view != null) {
                            int flags = view.debugFlags;
                            if ((flags & 3) != 0) {
                                gl = GLDebugHelper.wrap(gl, (flags & 1) != 0 ? 1 : 0, (flags & 2) != 0 ? new LogWriter() : null);
                            }
                        }
                        GL10 gl10 = (GL10) gl;
                        // The manager may change debugEnabled here from the renderer string, but
                        // only on its first call.
                        GLTextureView.glThreadManager.checkGlVersion(gl10);
                        createGlInterface = false;
                    }
                    if (createEgl) {
                        GLTextureView view = this.textureViewRef.get();
                        if (view != null) {
                            view.renderer.getClass();
                        }
                        createEgl = false;
                    }
                    if (surfaceChanged) {
                        GLTextureView view = this.textureViewRef.get();
                        if (view != null) {
                            view.renderer.getClass();
                        }
                        surfaceChanged = false;
                    }
                    // With the view gone no swap happens, but the loop keeps going.
                    GLTextureView view = this.textureViewRef.get();
                    if (view != null) {
                        view.renderer.getClass();
                        s_2 eglHelper = this.eglHelper;
                        // 12288 is EGL_SUCCESS, 12302 is EGL_CONTEXT_LOST
                        int swapError;
                        if (!((EGL10) eglHelper.c).eglSwapBuffers((EGLDisplay) eglHelper.d, (EGLSurface) eglHelper.e)) {
                            swapError = ((EGL10) eglHelper.c).eglGetError();
                        } else {
                            swapError = 12288;
                        }
                        // Any other failure pauses the thread, keeping readyToDraw false until
                        // paused is cleared; a lost context instead triggers a full rebuild on the
                        // next pass.
                        if (swapError != 12288) {
                            if (swapError != 12302) {
                                com.bumptech.glide.e_2.logWarn("GLThread", s_2.formatEglError(swapError, "eglSwapBuffers"));
                                GLThreadManager manager = GLTextureView.glThreadManager;
                                synchronized (manager) {
                                    this.paused = true;
                                    manager.notifyAll();
                                }
                            } else {
                                contextLost = true;
                            }
                        }
                    }
                    // renderNotify carries the first-frame request into the next pass, where
                    // renderDone is set under the lock.
                    if (wantRender) {
                        renderNotify = true;
                    }
                }
            }
        } finally {
            // Runs on return and on exceptions, releasing surface and then context under the lock.
            synchronized (GLTextureView.glThreadManager) {
                releaseSurface();
                destroyEgl();
            }
        }
    }

    /**
     * Example: with renderMode 0 and renderEnabled false, an unpaused 100 by 100 surface still
     * waits; switching to renderMode 1 lets it draw.
     */
    public final boolean readyToDraw() {
        return !this.paused && this.hasSurface && this.width > 0 && this.height > 0 && (this.renderEnabled || this.renderMode == 1);
    }

    /**
     * Blocks until releaseThread marks finished. An interrupt is remembered, the wait goes on,
     * and the interrupt is restored on return.
     */
    public final void requestExitAndWait() {
        GLThreadManager gLThreadManager = GLTextureView.glThreadManager;
        boolean interrupted = false;
        synchronized (gLThreadManager) {
            // notifyAll wakes the loop so it sees shouldExit at the top of its next pass.
            this.shouldExit = true;
            gLThreadManager.notifyAll();
            while (!this.finished) {
                try {
                    GLTextureView.glThreadManager.wait();
                } catch (InterruptedException unused) {
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public final void setRenderMode(int mode) {
        // Only 0 and 1 are accepted; the change wakes the loop so readyToDraw is checked again.
        if (mode < 0 || mode > 1) {
            throw new IllegalArgumentException("renderMode");
        }
        GLThreadManager gLThreadManager = GLTextureView.glThreadManager;
        synchronized (gLThreadManager) {
            this.renderMode = mode;
            gLThreadManager.notifyAll();
        }
    }

    /**
     * Does nothing unless a context is held. If the view is gone, the context reference is dropped
     * without eglDestroyContext, and a failed destroy throws before any state is cleared. The
     * display is then terminated and ownership returned to the manager.
     */
    public final void destroyEgl() {
        if (this.hasEglContext) {
            s_2 egl = this.eglHelper;
            if (egl.g != null) {
                GLTextureView gLTextureView = (GLTextureView) ((WeakReference) egl.b).get();
                if (gLTextureView != null) {
                    EGL10 egl10 = (EGL10) egl.c;
                    EGLDisplay display = (EGLDisplay) egl.d;
                    EGLContext context = (EGLContext) egl.g;
                    gLTextureView.contextFactory.getClass();
                    if (!egl10.eglDestroyContext(display, context)) {
                        com.bumptech.glide.e_2.logError("DefaultContextFactory", "display:" + display + " context: " + context);
                        String message = s_2.formatEglError(egl10.eglGetError(), "eglDestroyContex");
                        throw new RuntimeException(message);
                    }
                }
                egl.g = null;
            }
            EGLDisplay eGLDisplay = (EGLDisplay) egl.d;
            if (eGLDisplay != null) {
                ((EGL10) egl.c).eglTerminate(eGLDisplay);
                egl.d = null;
            }
            this.hasEglContext = false;
            GLThreadManager gLThreadManager = GLTextureView.glThreadManager;
            if (gLThreadManager.owner == this) {
                gLThreadManager.owner = null;
            }
            gLThreadManager.notifyAll();
        }
    }

    public final void releaseSurface() {
        // Guarded by contextCreated, so the surface is destroyed at most once until it is created
        // again.
        if (this.contextCreated) {
            this.contextCreated = false;
            this.eglHelper.destroySurface();
        }
    }

    @Override
    public final void run() {
        // The manager's releaseThread runs however the loop ends, setting finished so
        // requestExitAndWait returns.
        setName("GLThread " + getId());
        try {
            runLoop();
        } catch (InterruptedException unused) {
            // an interrupt ends the thread quietly
        } finally {
            GLTextureView.glThreadManager.releaseThread(this);
        }
    }
}
