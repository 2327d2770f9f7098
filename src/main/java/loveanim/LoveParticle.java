package loveanim;

import android.graphics.Point;

/**
 * One heart of a "love" burst: where it starts, its place in the stagger (order) and its animated state: size
 * (scale), sideways sway (angle, in eighths of a turn), rise (lift, in units of the group's spread) and alpha.
 */
public final class LoveParticle {
    public final Point position = new Point();
    public float offsetX;
    public float offsetY;
    public int order;
    public float scale;
    public float angle;
    public float lift;
    public float alpha;
}
