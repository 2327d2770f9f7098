package app.ball.shader;

import java.util.Objects;

/**
 * Key of the plate colour filters: effect variant, plate id and night mode. variant may be reset
 * to 0 to look up a plate's generic filter.
 */
public final class PlateKey {
    public int variant;
    public final int plateId;
    public final boolean nightMode;

    public PlateKey(int variant, int plateId, boolean nightMode) {
        this.variant = variant;
        this.plateId = plateId;
        this.nightMode = nightMode;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlateKey)) {
            return false;
        }
        PlateKey other = (PlateKey) o;
        return variant == other.variant && plateId == other.plateId && nightMode == other.nightMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(variant, plateId, nightMode);
    }

    @Override
    public String toString() {
        return "PlateKey{variant=" + variant + ", plateId=" + plateId + ", nightMode=" + nightMode + '}';
    }
}
