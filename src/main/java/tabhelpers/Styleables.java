package tabhelpers;

import com.vivo.club.R;

/** The attribute arrays the tab widgets read by index. */
public final class Styleables {
    /**
     * VTabLayout: 0 bar height, 2 default height, 3 compact card height, 4 fixed mode, 5 fixed
     * width, 6 layout type, 7 normal and 8 selected text size, 9 text weight, 10 animation type,
     * 11 move type, 12 card style, 14 blur, 15 background drawable.
     */
    public static final int[] tabLayout = R.styleable.VTabLayout;

    private Styleables() {
    }
}
