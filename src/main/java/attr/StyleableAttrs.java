package attr;

import com.vivo.club.R;

/**
 * Attribute array of the emoji selector: 0 shows only the default emoji group.
 */
public final class StyleableAttrs {
    public static final int[] styleables = R.styleable.EmojiSelectorView;

    private StyleableAttrs() {
    }
}
