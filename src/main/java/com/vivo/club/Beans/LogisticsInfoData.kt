package com.vivo.club.Beans

/**
 * Description:物流信息
 */

data class LogisticsInfoData(val expressCompany:String, val expressNo:String)
