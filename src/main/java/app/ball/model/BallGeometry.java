package app.ball.model;

/**
 * The path of one ball: an ellipse around (centerX, centerY) with the horizontal semi-axis
 * radius, tilted by angle (radians) and started at phase (fraction of a loop), kept inside the
 * width x height area.
 */
public final class BallGeometry {
    public final float centerX;
    public final float centerY;
    public final float radius;
    public final float width;
    public final float height;
    public final double angle;
    public final float phase;

    public BallGeometry(float centerX, float centerY, float radius, float width, float height, double angle, float phase) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.width = width;
        this.height = height;
        this.angle = angle;
        this.phase = phase;
    }

    /** The x, y position at the given fraction (0..1) of one loop. */
    public float[] positionAt(float fraction) {
        double t = 2.0 * Math.PI * (fraction + phase);
        // The vertical semi-axis follows the area's aspect, so the path fills tall screens too.
        double rx = radius;
        double ry = width > 0 ? radius * Math.max(1.0, height / width) * 0.5 : radius;
        double x = rx * Math.cos(t);
        double y = ry * Math.sin(t);
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        float px = (float) (centerX + x * cos - y * sin);
        float py = (float) (centerY + x * sin + y * cos);
        return new float[]{Math.max(0f, Math.min(width, px)), Math.max(0f, Math.min(height, py))};
    }
}
