package com.vivo.club.Beans

/**
 * Description:勋章实体类
 */

data class MedalInfoBean(
        val id: Int,
        val medal_name: String,
        val medal_note: String,
        val medal_pic: String,
        //点亮状态的图片URL
        val light_pic:String,
        val order: Int,
        val model: String,
        val is_valid: Boolean,
        val plat_form: Int,
        val created_at: String,
        val updated_at: String,
        val user_medals: MedalUserData?,
        //数量
        val got_users_count:Int

)
