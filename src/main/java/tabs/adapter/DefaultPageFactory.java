/*
 * Tab item type that BasePageAdapter reads for each tab position.
 */
package tabs.adapter;

import app.tabs.TabItem;

public final class DefaultPageFactory implements TabItem {}
