package app.ui.attrs;

import com.vivo.club.R;

/**
 * The radio button look of VRadioButton (row 0 of each table): its drawables (checked box,
 * unchecked box, check animation, uncheck animation) and, per drawable, which named paths take
 * the button colours, in the order background, frame. The boxes are recoloured through the box
 * flags; the animations through the default flags (path colours) and the pair flags (animated
 * colour pairs). The mode is the selection widget kind (2 for a radio button); every mode uses
 * the same look.
 */
public final class SelectionColorTable {
    public final int mode;
    public final int[][] drawableIds;
    public final boolean[][] checkOnBoxColorFlags;
    public final boolean[][] checkOffBoxColorFlags;
    public final boolean[][] checkOnAnimDefaultColorFlags;
    public final boolean[][] checkOnAnimPairColorFlags;
    public final boolean[][] checkOffAnimDefaultColorFlags;
    public final boolean[][] checkOffAnimPairColorFlags;

    public SelectionColorTable(int mode) {
        this.mode = mode;
        this.drawableIds = new int[][] {{R.drawable.torviria_radio_checked, R.drawable.torviria_radio_unchecked,
                R.drawable.torviria_radio_check_anim, R.drawable.torviria_radio_uncheck_anim}};
        this.checkOnBoxColorFlags = new boolean[][] {{true, true}};
        this.checkOffBoxColorFlags = new boolean[][] {{false, true}};
        this.checkOnAnimDefaultColorFlags = new boolean[][] {{true, true}};
        // The dot animates between the pair of colours; the frame keeps its colour.
        this.checkOnAnimPairColorFlags = new boolean[][] {{true, false}};
        this.checkOffAnimDefaultColorFlags = new boolean[][] {{true, true}};
        this.checkOffAnimPairColorFlags = new boolean[][] {{true, false}};
    }
}
