package app.banner;

import O.i_2;

import android.text.TextUtils;
import android.view.View;

import com.torviria.widget.bannertip.VBannerTipBase;

/**
 * Mode 0 merges the banner title into the host's content description. Any other mode hides the
 * banner's c view from accessibility when k_3 is 1 or 2.
 */
public final class BannerTipAccessibilityDelegate extends N.b_2 {
    public final int mode;
    public final VBannerTipBase banner;

    public BannerTipAccessibilityDelegate(VBannerTipBase vBannerTipBase, int i) {
        this.mode = i;
        this.banner = vBannerTipBase;
    }

    @Override
    public final void d(View host, i_2 info) {
        switch (this.mode) {
            case 0:
                // Base initialization runs first, so the description read below is the one it
                // filled in.
                a.onInitializeAccessibilityNodeInfo(host, info.a);
                VBannerTipBase tip = this.banner;
                String titleText = tip.d.getText().toString();
                CharSequence description = info.g();
                // A null or empty description gives the title alone. Otherwise the two are joined
                // by one space: "Alert" and "Saved" give "Alert Saved".
                if (TextUtils.isEmpty(description)) {
                    info.r(titleText);
                } else {
                    info.r(new StringBuilder().append(description).append(' ').append(titleText));
                }
                if (tip.k_3 == 3 || tip.k_3 == 4) {
                    host.setClickable(false);
                    // 2: not important for accessibility
                    host.setImportantForAccessibility(2);
                    return;
                }
                return;
            default:
                a.onInitializeAccessibilityNodeInfo(host, info.a);
                VBannerTipBase tipBase = this.banner;
                if (tipBase.k_3 == 1) {
                    tipBase.c.setImportantForAccessibility(2);
                    return;
                } else if (tipBase.k_3 == 2) {
                    tipBase.c.setImportantForAccessibility(2);
                    return;
                } else {
                    return;
                }
        }
    }
}
