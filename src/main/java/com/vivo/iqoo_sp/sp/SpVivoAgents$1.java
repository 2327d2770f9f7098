package com.vivo.iqoo_sp.sp;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for a list of untyped elements.
 */
class SpVivoAgents$1 extends TypeToken<List<Object>> {}
