package com.vivo.base_lib.utils.imgeload

//9图片解析数据对象
data class PatchStretchBean(val start:Int, val end:Int)
