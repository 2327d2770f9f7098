package attrs;

/** A widget that adjusts a colour before it uses it (for its theme or state). */
public interface ColorAdjuster {
    int adjustColor(int color);
}
