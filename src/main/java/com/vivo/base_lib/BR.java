/*
 * Defines one binding field id, _all = 0, which DataBinderMapperImpl maps back to "_all".
 */
package com.vivo.base_lib;

public class BR {
    public static final int _all = 0;
}
