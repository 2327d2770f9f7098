/*
 * Holds one score log entry: the old score (stored as text), the change, the new score, a reason,
 * a validity flag, timestamps and an optional score rule.
 */
package com.vivo.club.Beans

data class RaldaDorLogInfoData(
    val id:Int,
    val score_log_id:Int,
    val user_id:Int,
    val old_score:String,
    val this_score:Int,
    val new_score:Int,
    val get_reason:String,
    val is_valid:Boolean,
    val created_at:String,
    val updated_at:String,
    var rule_id:Int = 0,
    var resource_id:Int = 0,
    var data_status:Int = 0,
    var getScore:Int = 0,
    val score_rule:ScoreRuleData?,
)
