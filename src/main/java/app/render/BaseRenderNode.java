/*
 * Base for drawable nodes that form a tree with ChildNode children. draw runs only while visible,
 * inside a trace section. It applies night mode to the canvas, calls drawListener, draws each
 * child inside its own trace section, and draws the debug text last. onSizeChanged stores the new
 * size and sends it to this node's sizeListener and to every child's sizeListener.
 */
package app.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.albeza.AlbeZaDebug;
import app.viewutils.ViewUtils;
import com.vivo.iqoo_corel.utils.AppUtils;

import java.util.ArrayList;

public abstract class BaseRenderNode {
    /**
     * The list is raw but is read back as ChildNode in onSizeChanged and drawChildren. Any other
     * element type fails there with ClassCastException.
     */
    public final ArrayList children = new ArrayList<>();
    public final Context context;
    public DrawListener drawListener = null;

    public final String debugTag;
    public Runnable pendingAction = null;
    public final String name;
    public MeshWarpListener sizeListener = null;
    public String text;
    public boolean visible;
    public float textX;
    public float textY;
    public Paint textPaint;
    public int width;
    public int height;

    public BaseRenderNode(Context context) {
        // name and debugTag both start as "unset". debugTag is the trace label draw uses.
        String str = "unset";
        this.visible = true;
        this.width = 0;
        this.height = 0;
        this.name = str;
        this.debugTag = str;
        this.text = null;
        this.textX = 0.0f;
        this.textY = 0.0f;
        this.textPaint = null;
        this.context = context;
    }

    public final void addChild(ChildNode child) {
        this.children.add(child);
    }

    public final void removeChild(ChildNode child) {
        this.children.remove(child);
    }

    /**
     * Children receive the parent's new size unchanged, not a size of their own.
     */
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        this.width = width;
        this.height = height;
        MeshWarpListener listener = this.sizeListener;
        if (listener != null) {
            listener.onSizeChanged(width, height);
        }
        for (ChildNode child : (ArrayList<ChildNode>) this.children) {
            if (child.sizeListener != null) {
                child.sizeListener.onSizeChanged(width, height);
            }
        }
    }

    public final void runPendingAction() {
        if (this.pendingAction != null) {
            this.pendingAction.run();
        }
    }

    public void draw(Canvas canvas) {
        if (this.visible) {
            AppUtils.beginTrace(this.debugTag);
            ViewUtils.setCanvasNightMode(canvas);
            if (this.drawListener != null) {
                this.drawListener.onDraw(canvas);
            }
            this.drawChildren(canvas);
            if (AlbeZaDebug.isDebugTextEnabled() && this.text != null) {
                // The debug paint is created on first use: red, with a text size of 30.
                if (this.textPaint == null) {
                    this.textPaint = new Paint();
                    this.textPaint.setColor(Color.RED);
                    this.textPaint.setTextSize(30.0f);
                }
                // The debug text is drawn after the children, so it sits on top of them.
                canvas.drawText(this.text, this.textX, this.textY, this.textPaint);
            }
            // Every beginTrace in draw is paired with an endTrace, so trace sections stay
            // balanced.
            AppUtils.endTrace();
        }
    }

    public void drawChildren(Canvas canvas) {
        for (ChildNode child : (ArrayList<ChildNode>) this.children) {
            AppUtils.beginTrace(child.getTraceName());
            child.draw(canvas);
            AppUtils.endTrace();
        }
    }
}
