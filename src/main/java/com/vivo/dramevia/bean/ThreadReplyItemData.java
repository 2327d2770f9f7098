/*
 * Models a reply to a thread and the comments shown under it, kept in three lists.
 * lastThreeComments comes from the server; c_comments holds loaded comments, seeded from
 * lastThreeComments and then extended by later pages; c_new_comments holds comments posted
 * locally, newest first. getShowComments merges the local and loaded lists and trims the result to
 * three unless all-mode is on. The string counter replyCount is kept in step by add_new_comment
 * and removeComment.
 */
package com.vivo.dramevia.bean;

import com.vivo.dramevia.thread.publish.EmojiInputFilter;

import annotation.Bean;
import com.bumptech.glide.d_2;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.html_parser.HtmlParseUtil;
import app.html.HtmlElementGrouper;
import app.html.HtmlTextParser;
import app.club.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

@Bean
public class ThreadReplyItemData extends ThreadReplyOrCommentItem {

    public int commentUser;
    public int replyUser;

    //是否是全文模式
    private boolean c_allmode=true;
    public List<ThreadCommentItemData> lastThreeComments;
    private List<ThreadCommentItemData> c_new_comments;
    private List<ThreadCommentItemData> c_comments;
    public List<ThreadCommentItemData> getC_comments() {
        if(c_comments==null){
            c_comments=new ArrayList<>();
        }
        return c_comments;
    }

    public List<ThreadCommentItemData> getC_new_comments() {
        if (c_new_comments == null)
            c_new_comments = new ArrayList<>();
        return c_new_comments;
    }
    //显示：
    private List<HtmlElementGroup> c_iqooElementGroups;

    //根据过滤情况解析正文的内容。
    public static void parserContent(ThreadReplyItemData th, boolean comment) {
        if (th == null) return;
        String content = th.content;
        d_2.isEmpty(th.images);
        EmojiInputFilter filter = new EmojiInputFilter();
        List<HtmlElementGroup> list = HtmlParseUtil.parseWith(content, new HtmlTextParser(), filter, new HtmlElementGrouper());
        th.setC_iqooElementGroups(list);
        if (comment) {
            List<ThreadCommentItemData> lastThreeComments = th.lastThreeComments;
            int len = d_2.sizeOf(lastThreeComments);
            for (int i = 0; i < len; i++) {
                ThreadCommentItemData cd = lastThreeComments.get(i);
                ThreadCommentItemData.parserContent(cd);
            }
        }
    }

    /**
     * th must not be null. It returns {after, before}: before holds the local comments followed by
     * the loaded ones, seeding c_comments from lastThreeComments when it is empty. after is all of
     * before, or only its first three when all-mode is off. For example, 2 local and 4 loaded
     * comments with all-mode off give a before of 6 and an after of both local comments plus the
     * first loaded one.
     */
    public static List<ThreadCommentItemData>[] getShowComments(ThreadReplyItemData th) {
        List<ThreadCommentItemData> after = new ArrayList<>();
        List<ThreadCommentItemData> before = new ArrayList<>();
        List<ThreadCommentItemData> comments = th.getC_new_comments();
        if (!d_2.isEmpty(comments))
            before.addAll(comments);
        comments = th.getC_comments();
        if (d_2.isEmpty(comments)) {
            th.toC_comments();
            comments = th.getC_comments();
        }
        before.addAll(comments);
        if (th.isC_allmode()) {
            after.addAll(before);
        } else {
            int len = Math.min(3, before.size());
            after.addAll(before.subList(0, len));
        }
        return new List[]{after, before};
    }
    /**
     * A placeholder item with fixed prompt text, marked through c_remindItem.
     */
    public static ThreadReplyItemData createRemindForSpecialTalk(){
        ThreadReplyItemData th = new ThreadReplyItemData();
        th.content = "快来抢占留言墙坑位吧！";
        th.c_remindItem = true;
        return th;
    }

    public boolean isC_allmode() {
        return c_allmode;
    }

    //确保 comments有回复数据
    public void toC_comments() {
        List<ThreadCommentItemData> comments = new ArrayList<>();
        List<ThreadCommentItemData> la3 = this.lastThreeComments;
        if (!d_2.isEmpty(la3))
            comments.addAll(la3);
        this.setC_comments(comments);
    }

    /**
     * Seeds c_comments when it is empty, then appends each incoming comment. When an appended
     * comment has the same id as a locally posted one, that local copy is taken out of
     * c_new_comments so getShowComments does not list it twice. Repeats within c_comments are not
     * checked.
     */
    public void addNextPageComments(List<ThreadCommentItemData> comments) {
        if (d_2.isEmpty(c_comments)) {
            toC_comments();
        }
        if (!d_2.isEmpty(comments)) {
            int len = d_2.sizeOf(comments);
            item_found:
            for (int j = 0; j < len; j++) {
                ThreadCommentItemData it = comments.get(j);
                getC_comments().add(it);
                int newLen = d_2.sizeOf(c_new_comments);
                for (int i = 0; i < newLen; i++) {
                    ThreadCommentItemData cit = c_new_comments.get(i);
                    if (cit.id == it.id) {
                        // Removing during the inner loop is harmless because control moves
                        // straight on to the next incoming comment.
                        c_new_comments.remove(cit);
                        continue item_found;
                    }
                }
            }
        }
    }

    public List<HtmlElementGroup> getC_iqooElementGroups() {
        return c_iqooElementGroups;
    }

    public void setC_iqooElementGroups(List<HtmlElementGroup> c_iqooElementGroups) {
        this.c_iqooElementGroups = c_iqooElementGroups;
    }

    public void setC_comments(List<ThreadCommentItemData> c_comments) {
        this.c_comments = c_comments;
    }

    public void setC_allmode(boolean c_allmode) {
        this.c_allmode = c_allmode;
    }
    //提醒item
    private boolean c_remindItem;
    public boolean isC_remindItem() {
        return c_remindItem;
    }

    /**
     * Prepends, so the newest local comment comes first, and rewrites replyCount as the parsed
     * count plus one; for example "4" becomes "5".
     */
    public List<ThreadCommentItemData> add_new_comment(ThreadCommentItemData commentData) {
        if (c_new_comments == null)
            c_new_comments = new ArrayList<>();
        c_new_comments.add(0, commentData);
        int replyCount = DimenUtils.parseInt(0, this.replyCount);
        this.replyCount = Integer.valueOf(replyCount + 1).toString();
        return c_new_comments;
    }

    /**
     * Matches by equals, that is postableId plus id. A removal from c_comments or from
     * c_new_comments lowers replyCount by one, never below 0, but a removal from lastThreeComments
     * alone leaves the count unchanged.
     */
    public void removeComment(ThreadCommentItemData comment) {
        List<ThreadCommentItemData> comments = getC_comments();
        if (!d_2.isEmpty(getC_comments()) && comments.remove(comment)) {
            int replyCount = DimenUtils.parseInt(0, this.replyCount);
            if (--replyCount < 0)
                replyCount = 0;
            this.replyCount = Integer.valueOf(replyCount).toString();
        }
        comments = this.lastThreeComments;
        if (!d_2.isEmpty(comments)) {
            comments.remove(comment);
        }
        comments = this.c_new_comments;
        if (!d_2.isEmpty(comments) && comments.remove(comment)) {
            int replyCount = DimenUtils.parseInt(0, this.replyCount);
            if (--replyCount < 0)
                replyCount = 0;
            this.replyCount = Integer.valueOf(replyCount).toString();
        }
    }

    /**
     * Depends on c_comments order: it returns the last loaded comment's id, or 0 when none are
     * loaded.
     */
    public int getMinCommentId() {
        List<ThreadCommentItemData> ls = getC_comments();
        if (!d_2.isEmpty(ls)) {
            int len = d_2.sizeOf(ls);
            ThreadCommentItemData it = ls.get(len - 1);
            return it.id;
        }
        return 0;
    }
}
