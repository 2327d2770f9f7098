/*
 * Holds the detail data of one activity in public fields, plus two derived views kept in private
 * fields. dealContent parses content into HTML element groups and stores them through the setter,
 * so those groups stay null until it or the setter runs. getC_lastRewardedUsers builds a list of
 * avatar strings from lastRewardedUsers on its first call and caches it. addRewardUser puts new
 * avatars at the front of that cache and raises rewardedCount.
 */
package com.vivo.pre_pages.bean;


import android.text.TextUtils;

import com.vivo.dramevia.bean.Lottery;
import com.vivo.dramevia.bean.ProductItemDataOfActiveImpl;
import com.vivo.dramevia.bean.RecommendThreadCollection;
import com.vivo.dramevia.bean.User;

import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.html_parser.HtmlParseUtil;
import com.vivo.dramevia.thread.publish.EmojiInputFilter;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;
import annotation.Bean;

import java.util.ArrayList;
import java.util.List;

@Bean
public class ActiveDetailsInfo {

    public int id;
    public int state;
    public String title;
    public String content;
    public String cover;
    public int type;
    public int level;
    public String createdAt;
    public String updatedAt;
    public String deletedAt;
    public int postCount;
    public int viewCount;
    public int shareCount;
    public int favoriteCount;
    public int likeCount;
    public int userId;
    public int rewardedCount;
    public User user;
    public int lastPostId;
    public int lastPostedUserId;
    public String lastPostedAt;
    /**
     * Holds a SignedUp record rather than a boolean.
     */
    public SignedUp isSignedUp;
    public boolean isLiked;
    public boolean isFavorite;
    public String startAt;
    public String endAt;
    public String coverUrl;
    public List<UserUIUtil$UserImpl> lastRewardedUsers;
    public List<ProductItemDataOfActiveImpl> goodsInfo;
    public boolean isValid;
    public boolean hasForm;
    public List<RecommendThreadCollection> collection;
    public String platform;
    public int signUpCount;
    public String ipRegion;
    public Lottery lottery;
    public boolean titleActivityApplyFor;
    public TitleActivityApplyForMessage titleActivityApplyForMessage;

    @Bean
    public static class TitleActivityApplyForMessage {
        public int code;
        public String message;
    }

    private List<HtmlElementGroup> c_iqooElementGroups;

    public List<HtmlElementGroup> getC_iqooElementGroups() {
        return c_iqooElementGroups;
    }

    public void setC_iqooElementGroups(List<HtmlElementGroup> c_iqooElementGroups) {
        this.c_iqooElementGroups = c_iqooElementGroups;
    }

    public static void dealContent(ActiveDetailsInfo info){
        // A null info or null content returns early and leaves any earlier groups untouched.
        if (null == info || null == info.content){
            return;
        }
        info.setC_iqooElementGroups(
                HtmlParseUtil.parseElements(info.content, new EmojiInputFilter())
        );
    }

    private List<String> c_lastRewardedUsers;

    public List<String> getC_lastRewardedUsers() {
        // The list is built only once, so replacing lastRewardedUsers later does not change it.
        // Null entries are skipped, so [u1, null, u2] gives two avatars.
        if (null == c_lastRewardedUsers){
            c_lastRewardedUsers = new ArrayList<>();
            if (lastRewardedUsers != null && !lastRewardedUsers.isEmpty()){
                for (UserUIUtil$UserImpl userImpl : lastRewardedUsers) {
                    if (null == userImpl){
                        continue;
                    }
                    c_lastRewardedUsers.add(userImpl.getAvatar());
                }
            }
        }
        return c_lastRewardedUsers;
    }

    public void addRewardUser(String userHeaderUrl){
        // An empty URL changes neither the list nor rewardedCount.
        if (TextUtils.isEmpty(userHeaderUrl)){
            return;
        }
        // Going through the getter builds the cache from lastRewardedUsers first, so the new
        // avatar lands ahead of the existing ones: [a, b] becomes [url, a, b].
        getC_lastRewardedUsers().add(0, userHeaderUrl);
        rewardedCount ++;
    }
}
