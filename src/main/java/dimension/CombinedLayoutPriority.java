/*
 * Merges exactly two layout items into one that reports their summed value, min, max and limit,
 * and the larger of their compression and hug priorities. Only the first two array entries are
 * read, so the array needs at least two items and any further items are ignored.
 */
package dimension;

import layout.delegate.LayoutItem;

public final class CombinedLayoutPriority extends LayoutItem {
    /**
     * The array is kept as passed, so later changes to its first two slots change every value this
     * item reports.
     */
    public final LayoutItem[] children;

    public CombinedLayoutPriority(LayoutItem[] items) {
        this.children = items;
    }

    @Override
    public float getValue() {
        LayoutItem first = this.children[0];
        LayoutItem second = this.children[1];
        return first.getValue() + second.getValue();
    }

    @Override
    public float getLimit() {
        LayoutItem first = this.children[0];
        LayoutItem second = this.children[1];
        // 65536 marks a child without a limit
        if (first.getLimit() == 65536.0F && second.getLimit() == 65536.0F) {
            return 65536.0F;
        }
        // A child with no limit contributes its min instead. For example, first has no limit and
        // min 10 and second has limit 50, which gives 10 + 50 = 60.
        float min = first.getLimit() == 65536.0F ? first.getMin() : first.getLimit();
        return min + (second.getLimit() == 65536.0F ? second.getMin() : second.getLimit());
    }

    @Override
    public float getMin() {
        LayoutItem first = this.children[0];
        LayoutItem second = this.children[1];
        return first.getMin() + second.getMin();
    }

    @Override
    public float getMax() {
        LayoutItem first = this.children[0];
        LayoutItem second = this.children[1];
        return first.getMax() + second.getMax();
    }

    @Override
    public int getCompression() {
        LayoutItem first = this.children[0];
        LayoutItem second = this.children[1];
        // The combined item is as resistant to compression as its most resistant child; getHug
        // follows the same rule.
        return Math.max(first.getCompression(), second.getCompression());
    }

    @Override
    public int getHug() {
        LayoutItem first = this.children[0];
        LayoutItem second = this.children[1];
        return Math.max(first.getHug(), second.getHug());
    }
}
