package com.vivo.club.Beans

import app.ui.text.CommonUtils

/**
 * 任务工具
 * 每日完成判定： upper_limit <= 0 时视为未完成，否则 isFinal/upper_limit = 1 为完成
 * [isComplete]
 * @param image 任务的描述图
 */
data class PerDayDataInfo(
    val id: String,
    val access: String,
    //完成每日任务的规则
    val rule: String,
    //完成任务后的奖励分数
    val get_score: String,
    //总计完成次数
    val total_limit: String,
    //每日完成次数
    val isFinal: String,
    //每日可完成进度
    val upper_limit: String,
    // 盛放 RuleAction
    val ruleAction: String,
    val image: String = ""
){
    /**
     * 前端自己校验
     */
    fun isComplete(data: PerDayDataInfo): Boolean {
        val finished = CommonUtils.parseIntOr(0,data.isFinal)
        val limit = CommonUtils.parseIntOr(0,data.upper_limit)
        // limit > 0 avoids dividing by zero. Integer division: with limit 3, finished 3 to 5 gives
        // 1 (complete), but 6 gives 2.
        return limit > 0 && finished/limit == 1
    }
}
