/*
 * Mutable model for one row of the drop-down popup list. ListItemAdapter reads its title, icon,
 * divider and enable flags when it binds a row, and writes the bound views back into
 * menuLeftIconView, rightIconView, minHeightView and itemView. Equality and hashing use the tag,
 * title, left icon and itemId, so two rows with identical content are still distinct unless they
 * share an id.
 */
package app.popup;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.Objects;
import java.util.UUID;

public final class DropDownListItem {
    public Object itemTag;
    public Drawable leftIcon;
    public ImageView menuLeftIconView;
    public ImageView rightIconView;
    public boolean showDivider;
    public View minHeightView;
    public View itemView;
    public String title;
    public boolean itemEnable = true;
    /**
     * Always false, so the adapter never marks a row selected or activated, and the accessibility
     * delegate always offers ACTION_SELECT.
     */
    public final boolean itemSelected = false;

    /**
     * Hash of a timestamp plus a random UUID string, which gives each new item a distinct id in
     * practice; because it is a 32-bit hash, collisions are possible but unlikely.
     */
    public int itemId = (System.currentTimeMillis() + "-" + UUID.randomUUID()).hashCode();
    public int itemPos = -1;
    /** UI mode of the toolbar menu item the row stands for, -1 when it has none. */
    public int uiMode = -1;

    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropDownListItem)) {
            return false;
        }
        DropDownListItem dropDownListItem = (DropDownListItem) obj;
        if (Objects.equals(this.itemTag, dropDownListItem.itemTag) && Objects.equals(this.title, dropDownListItem.title) && Objects.equals(this.leftIcon, dropDownListItem.leftIcon) && this.itemId == dropDownListItem.itemId) {
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        return Objects.hash(this.itemTag, this.title, this.leftIcon, null, Integer.valueOf(this.itemId));
    }

    public final String toString() {
        StringBuffer buffer = new StringBuffer("VDropDownListItem{");
        buffer.append("itemTag.isNull = " + (this.itemTag == null) + ";");
        buffer.append("title = " + this.title + ";");
        buffer.append("itemId = " + this.itemId + ";");
        buffer.append("itemPos = " + this.itemPos + ";");
        buffer.append("leftIcon.isNull = " + (this.leftIcon == null) + ";");
        buffer.append("showDot = " + false + ";");
        buffer.append("showDivider = " + this.showDivider + ";");
        buffer.append("itemEnable = " + this.itemEnable + ";");
        buffer.append("itemSelected = " + this.itemSelected + ";");
        buffer.append("menuLefticon.isNull = " + (this.menuLeftIconView == null) + ";");
        return buffer.append("'}'").toString();
    }
}
