/*
 * Holds one feedback post as received, with nested types for its problem, its last post and its
 * thread permissions. It also keeps two private lists of parsed HTML element groups. dealContent
 * fills the display list from the content text, and it does not touch the edit list, which is only
 * set and read through its accessors. The display getter returns null until dealContent or the
 * setter has run.
 */
package com.vivo.dramevia.bean;

import com.vivo.dramevia.thread.publish.EmojiInputFilter;

import annotation.Bean;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.html_parser.HtmlParseUtil;

import java.util.List;

@Bean
public class FeedbackData {
    public int label;

    public int type;
    public String title;
    public int userId;
    public int postId;

    public int sameCount;
    public boolean isSame;

    public int rewardedCount;

    public String source;
    public String appearRate;

    public int viewCount;

    public int id;

    public Problem problem;
    public String problemName;
    public int lastPostedUserId;

    public int shareCount;
    public String lastPostedAt;
    public String isHide;

    public String logExtraction;
    public LastPost lastPost;
    public Video video;
    public int videoId;

    public int productId;
    public String productName;

    public String createdAt;

    public Product product;

    public String sendAt;

    public int postCount;
    public String phone;
    public String labelName;

    public int problemId;

    public int lastPostId;

    public String content;
    public boolean isLiked;

    public String isProhibited;

    public int confirmFrom;
    public String confirmedAt;
    public String solvedAt;
    public boolean isFavorite;

    public int favoriteCount;

    public ThreadInfo thread;

    public String imei;

    public boolean isHidden;
    public int confirmState;
    public boolean isDisplay;

    public boolean canHide;
    public String sysVersion;

    /**
     * Edit-time element groups. Being private, they are reachable only through
     * setC_iqooElementEditGroups and its getter.
     */
    private List<HtmlElementGroup> c_iqooElementEditGroups;

    /**
     * Display element groups. They stay null until dealContent or setC_iqooElementGroups assigns
     * them.
     */
    private List<HtmlElementGroup> c_iqooElementGroups;
    public boolean isSendConfirm;
    public boolean isValid;
    public List<Image> images;

    public int likeCount;

    public String propose;
    public String area;
    public String solveId;
    public String updatedAt;
    public String areaId;
    public User user;
    public Group group;

    public boolean canEdit;
    public List<String> lastRewardedUserAvatar;
    public String summaryText;
    public String contentText;
    public String diffTime;
    public int category;
    public boolean canSolve;
    public int solveState;

    @Bean
    public static class Problem {
        public int id;

        public String name;
    }

    @Bean
    public static class LastPost {
        public int userId;
        public int id;
        public String source;
        public String createdAt;

    }

    /**
     * Although it is declared between the nested types, reviewState is an ordinary instance field
     * of FeedbackData.
     */
    public int reviewState;

    @Bean
    public static class ThreadInfo {
        public int id;
        public boolean isProhibited;
        public boolean isDisplay;
        public boolean isPrivate;
        public boolean isHidden;
        public PermissionsForThread ability;
    }


    /**
     * With null data or null content this does nothing and leaves any earlier groups in place.
     * Otherwise it parses content with a new EmojiInputFilter and replaces the display groups. An
     * empty string is still parsed.
     */
    public static void dealContent(FeedbackData data) {
        if (data != null && data.content != null) {
            //解析为iqooElementGroups
            data.setC_iqooElementGroups(HtmlParseUtil.parseElements(data.content, new EmojiInputFilter()));
        }
    }

    public List<HtmlElementGroup> getC_iqooElementEditGroups() {
        return c_iqooElementEditGroups;
    }

    public void setC_iqooElementEditGroups(List<HtmlElementGroup> c_iqooElementEditGroups) {
        this.c_iqooElementEditGroups = c_iqooElementEditGroups;
    }

    public List<HtmlElementGroup> getC_iqooElementGroups() {
        return c_iqooElementGroups;
    }

    public void setC_iqooElementGroups(List<HtmlElementGroup> c_iqooElementGroups) {
        this.c_iqooElementGroups = c_iqooElementGroups;
    }

}
