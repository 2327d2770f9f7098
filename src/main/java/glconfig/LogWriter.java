/*
 * Collects the characters that GLDebugHelper logging writes to it and emits each completed line as
 * one verbose Android log entry.
 */
package glconfig;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder();

    @Override // java.io.Closeable, java.lang.AutoCloseable, java.io.Writer
    public final void close() {
        flushBuffer();
    }

    public final void flushBuffer() {
        StringBuilder sb = this.buffer;
        if (sb.length() > 0) {
            String sb2 = sb.toString();
            Log.v("_V_FRE_10411_".concat("GLTextureView"), sb2);
            sb.delete(0, sb.length());
        }
    }

    @Override // java.io.Flushable
    public final void flush() {
        flushBuffer();
    }

    @Override // java.io.Writer
    public final void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            // The newline itself is never logged; flush and close emit any partial line, and an
            // empty buffer logs nothing.
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
