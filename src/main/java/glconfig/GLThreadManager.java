/*
 * Holds the state the GLThreads share: which thread owns the EGL context, plus the GLES version
 * and debugEnabled flag. These are read once and decide whether a thread may start a context while
 * another thread owns it. Its monitor is the lock the threads wait on.
 */
package glconfig;

import android.os.SystemProperties;

import javax.microedition.khronos.opengles.GL10;

public final class GLThreadManager {
    public boolean hasChecked;
    public int glesVersion;
    public boolean versionChecked;
    public boolean debugEnabled;
    public GLThread owner;

    public final synchronized void checkGlVersion(GL10 gl) {
        if (!this.versionChecked) {
            readGlesVersion();
            // 7937 is GL_RENDERER
            String renderer = gl.glGetString(7937);
            // 131072 is OpenGL ES 2.0
            if (this.glesVersion < 131072) {
                this.debugEnabled = !renderer.startsWith("Q3Dimension MSM7500 ");
                notifyAll();
            }
            this.versionChecked = true;
        }
    }

    public final void readGlesVersion() {
        // Read once; an unset property gives 0, which leaves debugEnabled for checkGlVersion to
        // decide.
        if (!this.hasChecked) {
            this.glesVersion = SystemProperties.getInt("ro.opengles.version", 0);
            if (this.glesVersion >= 131072) {
                this.debugEnabled = true;
            }
            this.hasChecked = true;
        }
    }

    public final synchronized void releaseThread(GLThread thread) {
        thread.finished = true;
        if (this.owner == thread) {
            this.owner = null;
        }
        notifyAll();
    }
}
