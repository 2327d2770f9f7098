package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.TextureView;
import android.view.ViewGroup;

import com.torviria.widget.scrollbar.VFastNestedScrollView;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import app.theme3.VFastScroller;
import app.theme3.NestedScrollViewAdapter;
import app.theme3.RecyclerViewAdapter;
import app.theme3.ScrollAdapter;

/**
 * One class under two roles. Built on a scrolling view it is the fast-scroller builder: b is the
 * host view, d the padding rect, g the scroll adapter, and build() builds the scroller. Built with a
 * kind (GLThread uses 4) it is the EGL helper of a render thread: b is the weak reference to the
 * texture view, c the EGL10, d the display, e the window surface, f the config, g the context.
 */
public final class s_2 {
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    public final int a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public s_2(ViewGroup hostView) {
        this.a = 0;
        this.b = hostView;
        this.g = hostView instanceof VFastNestedScrollView
                ? new NestedScrollViewAdapter((VFastNestedScrollView) hostView)
                : new RecyclerViewAdapter(hostView);
    }

    public s_2(int kind) {
        this.a = kind;
    }

    /** The scroller draws with VFastScroller's own style, so there is nothing to choose here. */
    public s_2 u() {
        return this;
    }

    /** The scroller's track and thumb are VFastScroller's own drawables, so there is nothing to set here. */
    public s_2 z() {
        return this;
    }

    public VFastScroller build() {
        return new VFastScroller((ViewGroup) b, (ScrollAdapter) g, (Rect) d);
    }

    public static String formatEglError(int error, String function) {
        return function + " failed: 0x" + Integer.toHexString(error);
    }

    /** Opens the display, chooses an RGBA8888 ES2 config and creates the context. */
    public void start() {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        c = egl;
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (display == EGL10.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetDisplay failed");
        }
        d = display;
        if (!egl.eglInitialize(display, new int[2])) {
            throw new RuntimeException("eglInitialize failed");
        }
        int[] spec = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 16,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!egl.eglChooseConfig(display, spec, configs, 1, count) || count[0] <= 0) {
            throw new IllegalArgumentException("eglChooseConfig failed");
        }
        f = configs[0];
        EGLContext context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT,
                new int[]{EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
        if (context == null || context == EGL10.EGL_NO_CONTEXT) {
            g = null;
            throw new RuntimeException(formatEglError(egl.eglGetError(), "createContext"));
        }
        g = context;
        e = null;
    }

    /** Creates the window surface on the texture view and makes it current; false when that fails. */
    public boolean createSurface() {
        EGL10 egl = (EGL10) c;
        if (egl == null || d == null || f == null) {
            return false;
        }
        destroySurface();
        TextureView view = (TextureView) ((WeakReference) b).get();
        if (view == null || view.getSurfaceTexture() == null) {
            return false;
        }
        EGLSurface surface = egl.eglCreateWindowSurface((EGLDisplay) d, (EGLConfig) f, view.getSurfaceTexture(), null);
        e = surface;
        if (surface == null || surface == EGL10.EGL_NO_SURFACE) {
            return false;
        }
        if (!egl.eglMakeCurrent((EGLDisplay) d, surface, surface, (EGLContext) g)) {
            return false;
        }
        return true;
    }

    /** Releases the window surface, if there is one. */
    public void destroySurface() {
        EGLSurface surface = (EGLSurface) e;
        if (surface != null && surface != EGL10.EGL_NO_SURFACE) {
            EGL10 egl = (EGL10) c;
            egl.eglMakeCurrent((EGLDisplay) d, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            egl.eglDestroySurface((EGLDisplay) d, surface);
            e = null;
        }
    }
}
