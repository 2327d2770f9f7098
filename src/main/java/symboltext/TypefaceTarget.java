package symboltext;

import android.graphics.Typeface;

import app.share2.SymbolIconRegistry;

/**
 * Shows text in a typeface that is loaded later: when the typeface arrives it is kept here and
 * applied. The icon registry, when there is one, is marked busy while the typeface changes.
 */
public abstract class TypefaceTarget {
    public SymbolIconRegistry iconRegistry;
    public Typeface typeface;

    /** Applies typeface to what this target shows. */
    public abstract void applyTypeface();
}
