package render;

import java.util.ArrayList;

import app.render.ChildNode;

/** Builds a shader pass drawn at 1/scale from its child nodes. */
public class RuntimeShaderBuilder {
    public float scale = 1.0f;
    public final ArrayList<ChildNode> children = new ArrayList<>();
}
