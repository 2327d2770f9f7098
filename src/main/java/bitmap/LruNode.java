package bitmap;

import java.util.ArrayList;

/**
 * One group of a grouped LRU list: the values pooled under one key, linked into a circular list
 * whose sentinel is the node made with a null key.
 */
public class LruNode {
    public final Object key;
    public ArrayList values;
    public LruNode next;
    public LruNode prev;

    /** A new node links to itself until it is put into a list. */
    public LruNode(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
