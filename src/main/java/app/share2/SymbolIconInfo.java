/*
 * A mutable description of a toolbar symbol icon: its code point, color style, drawable id, icon
 * type and auto-mirror flag.
 */
package app.share2;

import icon.IconStyle;
import icon.IconType;

import java.util.Objects;

public final class SymbolIconInfo {
    public IconStyle colorRes;
    public int iconResId;
    public boolean isAutoMirror;
    public int unicode;
    public IconType type;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SymbolIconInfo.class != o.getClass()) {
            return false;
        }
        SymbolIconInfo symbolIconInfo = (SymbolIconInfo) o;
        // isAutoMirror is left out of both equality and hashCode, so two icons that differ only in
        // mirroring are equal; colorRes is compared by identity.
        return this.unicode == symbolIconInfo.unicode && this.iconResId == symbolIconInfo.iconResId && ((Object) this.colorRes) == ((Object) symbolIconInfo.colorRes) && this.type == symbolIconInfo.type;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.unicode, this.colorRes, this.iconResId, this.type);
    }

    @Override
    public final String toString() {
        return "VToolbarSymbolIconInfo{unicode=" + this.unicode + ", colorRes=" + this.colorRes + ", iconResId=" + this.iconResId + ", mType=" + this.type + ", isAutoMirror=" + this.isAutoMirror + '}';
    }
}
