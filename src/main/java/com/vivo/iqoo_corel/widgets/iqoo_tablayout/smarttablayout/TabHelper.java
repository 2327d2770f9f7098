package com.vivo.iqoo_corel.widgets.iqoo_tablayout.smarttablayout;

/**
 * The tab click listener of a SmartBaseTabLayout under the name its callers use.
 */
public class TabHelper extends SmartTabClickListener {
}
