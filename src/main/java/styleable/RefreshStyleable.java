package styleable;

import com.vivo.club.R;

/** Styleable of the classic refresh header: accent colour, spinner style, classics style, texts. */
public final class RefreshStyleable {
    public static final int[] classicsHeaderAttrs = R.styleable.VClassicsHeader;

    private RefreshStyleable() {
    }
}
