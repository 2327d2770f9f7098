/*
 * Every field is a nullable String that defaults to null, so an instance can be built with no
 * arguments.
 */
package com.vivo.club.Beans

data class ScoreRuleData(
        var id: String? = null,
        var access: String? = null,
        var rule: String? = null,
        var get_score: String? = null,
        var upper_limit: String? = null
)
