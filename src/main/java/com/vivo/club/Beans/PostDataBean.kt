/*
 * Holds one post as a mutable data class: plain fields for ids, text, counts and flags, plus
 * nested objects for its user, permissions, images, resource, thread, activity and postable.
 */
package com.vivo.club.Beans

import com.vivo.dramevia.bean.IThreadReplyOrCommentItem
import com.vivo.dramevia.bean.Image
import com.vivo.dramevia.bean.PermissionsForReply

/**
 * Every property except isComment and isDeleted has a default, so those two are the only required
 * constructor arguments. Equals, hashCode and copy cover all properties, and copy shares the
 * nested objects and the images list. Reply and like counts, and the sink, sticky and liked flags,
 * are held as nullable strings.
 */
data class PostDataBean(
        var id:Int=0,
        var type:Int=0,
        var postableId:Int=0,
        var replyPostId:Int?=null,
        var replyUserId:String?=null,
        var commentPostId:String?=null,
        var commentUserId:String?=null,
        var content:String?=null,
        var plainText:String?=null,
        var source:String?=null,
        var replyCount:String?=null,
        var likeCount:String?=null,
        var hasImage:Boolean=false,
        var isApproved:Int?=null,
        var isComment:Boolean,
        var isDeleted:Boolean,
        var isSink:String?=null,
        var isSticky:String?=null,
        var isLiked:String?=null,
        var createdAt:String?=null,
        var updatedAt:String?=null,
        var deletedAt:String?=null,
        var user:IThreadReplyOrCommentItem.ReplyUser?=null,
        var permissions:PermissionsForReply?=null,
        var images:List<Image>?=null,
        var resource:PostResourceData?=null,
        var thread:ThreadInfoData?=null,
        var activity:WelfareActivityItemData?=null,
        var postable:PostAbleData?=null

) {

}
