/*
 * Holds one item's bounds, priority weights and optional limit, plus the value and type that an
 * allocation pass writes back, along with validation, copying and a debug string.
 */
package layout.delegate;

import android.text.TextUtils;

/**
 * 参与布局计算的 item
 */
public class LayoutItem {

    public String key;

    // 额外空间分配策略
    public int hug;

    // 压缩空间分配
    public int compression;

    // 最小值
    public float min;

    // 最大值
    public float max;

    // 默认值，65536 表示未设置
    public float limit;

    //layout中的value
    public float value;

    // 最终分配类型：1 拉伸，2 压缩，3 默认
    public int type;

    /**
     * hug and compression start at 0, so a new item fails isValid until both are set within
     * 1..10000. The key defaults to a non-empty string built from hashCode.
     */
    public LayoutItem() {
        this.hug = 0;
        this.compression = 0;
        this.min = 0;
        this.max = 0;
        this.limit = 65536.0F;
        this.key = "k_" + hashCode();
    }

    /**
     * Copies every field including key and type, so the copy carries the source's key; the
     * argument must be non-null.
     */
    public final void copyFrom(LayoutItem layoutItem) {
        this.hug = layoutItem.getHug();
        this.compression = layoutItem.getCompression();
        this.min = layoutItem.getMin();
        this.max = layoutItem.getMax();
        this.limit = layoutItem.getLimit();
        this.value = layoutItem.getValue();
        this.type = layoutItem.type;
        this.key = layoutItem.key;
    }

    public int getCompression() {
        return compression;
    }

    public float getLimit() {
        return limit;
    }

    public int getHug() {
        return hug;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getValue() {
        return value;
    }

    /**
     * Valid means hug and compression in 1..10000, a non-empty key, and min and max both positive
     * with max not below min. value and limit are not checked.
     */
    public final boolean isValid() {
        return getHug() <= 10000 && getHug() >= 1
                && getCompression() <= 10000 && getCompression() >= 1
                && !TextUtils.isEmpty(key)
                && !(getMin() <= 0) && !(getMax() <= 0) && !(getMax() < getMin());
    }

    @Override
    public final String toString() {
        // Labels are abbreviated: com is compression, dv is limit, v is value, t is type and k is
        // key.
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("hug= ").append(hug).append(", ");
        builder.append("com= ").append(compression).append(", ");
        builder.append("min= ").append(min).append(", ");
        builder.append("max= ").append(max).append(", ");
        builder.append("dv= ").append(limit).append(", ");
        builder.append("v= ").append(value).append(", ");
        builder.append("t= ").append(type).append(", ");
        builder.append("k= ").append(key).append("}");
        String ret = builder.toString();
        builder.setLength(0);
        return ret;
    }
}
