/*
 * Holds a static instance slot and an untyped list of items.
 */
package com.vivo.dramevia.utils;

import java.util.List;

public final class ListHolder {
    public static ListHolder instance;
    public List items;
}
