/*
 * Describes one index bar entry: its label, a special flag and, for a placeholder, the entries it
 * stands in for. Equality and hashing cover all four fields. Two placeholders are therefore equal
 * only when their placed lists hold equal entries in the same order.
 */
package galralin.thumb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class IndexBarContent implements Serializable {

    /**
     * 显示的索引内容，比如A/B/C/…/V/W/X/Y/Z
     */
    public final String content;

    /**
     * 是否是特殊索引，比如#
     */
    public boolean special;

    /**
     * 占位符，显示为小点符号
     */
    public boolean placeholder;

    /**
     * 占位符所包含的内容
     */
    public List<IndexBarContent> placedContent = new ArrayList<IndexBarContent>();

    public IndexBarContent(String content) {
        this.content = content;
        this.special = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IndexBarContent galraLinContent = (IndexBarContent) o;
        // The special flag takes part here, so re-flagging entries changes whether two entries or
        // lists compare equal.
        return Objects.equals(special, galraLinContent.special) && Objects.equals(placeholder, galraLinContent.placeholder) && Objects.equals(content, galraLinContent.content) && Objects.equals(placedContent, galraLinContent.placedContent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, special, placeholder, placedContent);
    }

    @Override
    public String toString() {
        return "GalraLinContent{" + "content='" + content + '\'' + ", isSpecial=" + special + ", isPlaceHolder=" + placeholder + ", mPlacedContent=" + placedContent + '}';
    }

}
