/*
 * Subclassing TypeToken keeps the List<String> type argument available to Gson at runtime.
 */
package com.vivo.iqoo_sp.sp;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SpReport$1 extends TypeToken<List<String>> {
}
