package render;

import java.util.ArrayList;

import app.render.ChildNode;

/** A render node drawn at 1/scale whose children draw in turn. */
public class ArcScaledRenderNode {
    public float scale = 1.0f;
    public final ArrayList<ChildNode> children = new ArrayList<>();
}
