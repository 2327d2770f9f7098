package app.ball.model;

/**
 * A colour plate of the light effect: six ball colours and a background colour, each as r, g, b
 * in 0..1.
 */
public final class ColorPlate {
    public final int id;
    public final float[][] colors;
    /** The background colour. */
    public final float[] color;

    public ColorPlate(int id, float[][] colors, float[] color) {
        this.id = id;
        this.colors = colors;
        this.color = color;
    }

    /** A copy whose colour arrays can be changed without touching the cached plate. */
    public ColorPlate(ColorPlate other) {
        this.id = other.id;
        this.colors = new float[other.colors.length][];
        for (int i = 0; i < other.colors.length; i++) {
            this.colors[i] = other.colors[i].clone();
        }
        this.color = other.color.clone();
    }
}
