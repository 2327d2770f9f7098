/*
 * Optional metadata block carried in BaseResult.Meta. Every field defaults to null, so a response
 * that supplies only some keys still gives an instance, with the remaining fields null.
 */
package com.vivo.net_lib.response

data class MetaDateInfo(val titleActivityApplyFor:Boolean ?=null,
                         val tips:ArrayList<TipDtaInfo>? =null,
                         val unreadCount:Int ?=null,
                         val lotteryCount:Int ?=null,
                         val cardCount:Int ?=null,
                        val anniversarySwitch:Boolean?=null,
                        val cardShareCount:Int ?=null,
                        val userThreadCount:Int ?=null,
                        val follow:Boolean ?=null,
                        val content_tag:ArrayList<String>?=null,
                        val product_tag:ArrayList<String>?=null
)
