package styleable;

import com.vivo.club.R;

/**
 * Attribute arrays of the refresh header and footer, the emoji edit text and the live-photo view (index order as
 * their constructors read them).
 */
public final class StyleableAttrs {
    /** 0: the refresh GIF. */
    public static final int[] classicsHeader = R.styleable.VivoClassicsHeader;
    /** 0: the load-more GIF. */
    public static final int[] classicsFooter = R.styleable.VivoClassicsFooter;
    /** 0: emoji height, 1: emoji width. */
    public static final int[] EMOJI_TEXT = R.styleable.IQOOEditText;
    /** 0: voice on, 1: the layout to inflate. */
    public static final int[] LIVE_PHOTO_VIEW = R.styleable.LivePhotoView;

    private StyleableAttrs() {
    }
}
