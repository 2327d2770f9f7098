/*
 * Final subclass of a with a public no-argument constructor and nothing else.
 */
package app.tabs.callbacks;

import com.torviria.widget.tabs.internal.a;

public final class TabLayoutInternalImpl extends a {
    public TabLayoutInternalImpl() {
    }
}
