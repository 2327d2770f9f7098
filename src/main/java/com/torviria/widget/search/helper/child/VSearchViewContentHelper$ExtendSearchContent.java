/*
 * A LinearLayout subclass with no added behaviour; having only the Context constructor, it can be
 * built in code but not inflated from XML.
 */
package com.torviria.widget.search.helper.child;

import android.content.Context;
import android.widget.LinearLayout;

class VSearchViewContentHelper$ExtendSearchContent extends LinearLayout {

    public VSearchViewContentHelper$ExtendSearchContent(Context context) {
        super(context);
    }
}
