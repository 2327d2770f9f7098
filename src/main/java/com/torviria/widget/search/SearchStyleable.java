/*
 * Holds a single static table of 25 attribute ids and no other members. The existing note ties the
 * entries to index order, so inserting, removing or reordering one shifts the index of every entry
 * after it.
 */
package com.torviria.widget.search;

public abstract class SearchStyleable {
  // Attribute ids of the search view styleable, in index order.
  public static final int[] STYLEABLE_ATTRS = {
          16842904,
          16842906,
          16842967,
          16842969,
          16843072,
          16843699,
          16843700,
          2130968911,
          2130969397,
          2130969912,
          2130970062,
          2130970063,
          2130970182,
          2130970183,
          2130970186,
          2130970188,
          2130970189,
          2130970190,
          2130970194,
          2130970197,
          2130970201,
          2130970204,
          2130970205,
          2130970214,
          2130970842,
  };
}
