/*
 * Stores in jsonData what the subclass's parseArgs makes of the "extra_json_data" argument string.
 * This happens during onCreate, so before initView and loadData run; without arguments jsonData
 * stays null.
 */
package base.fragment;

import android.os.Bundle;

public abstract class JsonArgsFragment<D> extends ScreenAwareFragment {
    public Object jsonData;

    @Override
    public final void parseArguments(Bundle bundle) {
        this.jsonData = parseArgs(com.bumptech.glide.c_2.getBundleString(bundle, "extra_json_data"));
    }

    public abstract Object parseArgs(String str);
}
