package app.render;

/**
 * Told a render node's new size: BaseRenderNode.onSizeChanged stores the size, then calls its own
 * listener and each child's with the parent's width and height.
 */
public interface MeshWarpListener {
    void onSizeChanged(int width, int height);
}
