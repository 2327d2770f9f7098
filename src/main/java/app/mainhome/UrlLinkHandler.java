package app.mainhome;

import app.function.UnaryFunction;
import app.result.Marker;

import android.text.TextUtils;

import com.vivo.base_lib.utils.UrlParser;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.iqoo_sp.sp.SpAgents;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function that checks the given text for a new photography link and asks the
 * activity to show its open dialog for the link's work id. Every path clears the stored
 * photography composition link, and the function returns Marker.UNIT.
 */
public final class UrlLinkHandler extends Lambda<Object> implements UnaryFunction {

    public final MainHomeActivity activity;

    public UrlLinkHandler(MainHomeActivity mainHomeActivity) {
        super(1);
        this.activity = mainHomeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UrlParser.UrlInfo urlInfo;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "text");
        // Empty text is skipped, as is text equal to the saved photography_composition_link_record
        // value, which stops the same text from being handled twice.
        if (str.length() > 0 && !TextUtils.equals(str, SpAgents.getSpAgent().getString("photography_composition_link_record", null))) {
            SpAgents.getSpAgent().setPhotographyCompositionLink(null);
            if (UrlParser.INSTANCE.hasUrl(str)) {
                List<String> urls = UrlParser.INSTANCE.extractUrls(str);
                // Only the first extracted URL is parsed, so text with two links looks at the
                // first; an unparsable URL ends handling.
                if (!urls.isEmpty() && (urlInfo = UrlParser.INSTANCE.parseUrl(urls.get(0))) != null) {
                    MainHomeActivity mainHomeActivity = this.activity;
                    // The first path segment must be exactly photography. For a path
                    // /photography/x with query workId=42, the value 42 goes to the dialog.
                    if (!urlInfo.getPathSegments().isEmpty() && Intrinsics.areEqual((String) urlInfo.getPathSegments().get(0), ("photography"))) {
                        try {
                            String str2 = (String) urlInfo.getQueryParams().get("workId");
                            // A workId that is not a number makes parseInt throw
                            // NumberFormatException, which the catch swallows, so no dialog is
                            // shown.
                            Integer valueOf = str2 != null ? Integer.valueOf(Integer.parseInt(str2)) : null;
                            if (valueOf != null) {
                                MainHomeActivity.showClipboardOpenDialog(mainHomeActivity, valueOf.intValue());
                            }
                        } catch (Exception unused) {
                        }
                    }
                }
            } else {
                // Text without a URL also clears the stored link.
                SpAgents.getSpAgent().setPhotographyCompositionLink(null);
            }
        } else {
            SpAgents.getSpAgent().setPhotographyCompositionLink(null);
        }
        return Marker.UNIT;
    }
}
