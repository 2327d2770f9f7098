/*
 * Captures List<BrowseItem> as a TypeToken so Gson keeps the element type.
 */
package com.vivo.dramevia.pages.browse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PicBrowseFragment$5 extends TypeToken<List<BrowseItem>> {

    public PicBrowseFragment$5() {
    }
}
