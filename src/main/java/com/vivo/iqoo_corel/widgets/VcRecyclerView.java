/*
 * VRecyclerView subclass with only a protected constructor that passes null for both arguments.
 */
package com.vivo.iqoo_corel.widgets;

import com.torviria.widget.recyclerview.VRecyclerView;

public class VcRecyclerView extends VRecyclerView {
    protected VcRecyclerView() {
        super(null, null);
    }
}
