/*
 * Immutable pair of brightness and saturation values that BallColorManager2.getColorFilter returns
 * for each plate key.
 */
package app.ball.shader;

public final class ColorFilter2 {

    public final float brightness;

    public final float saturation;

    public ColorFilter2(float brightness, float saturation) {
        this.brightness = brightness;
        this.saturation = saturation;
    }

    @Override
    public final String toString() {
        return "ColorFilter{" +
                "brightness=" + brightness +
                ", saturation=" + saturation +
                '}';
    }
}
