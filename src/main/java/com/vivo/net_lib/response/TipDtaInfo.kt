package com.vivo.net_lib.response

/** One tip in a response's Meta (MetaDateInfo.tips): its kind, e.g. "score", and the points it carries. */
data class TipDtaInfo(val type: String? = null, val score: Int = 0)
