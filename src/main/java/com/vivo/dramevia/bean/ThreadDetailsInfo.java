/*
 * Holds the server fields of a thread's detail page together with client-side state derived from
 * them. dealThreadContent parses the HTML content, with an emoji filter, into element groups
 * stored on the object. getC_lastRewardedUsers builds the avatar list of recent rewarders from
 * lastRewardedUsers once, and addRewardUser prepends to that same list. Sticky state is kept as a
 * string that may be "true" or a number: isSticky and isStickValue read it, and setIsStick writes
 * it back as an integer string.
 */
package com.vivo.dramevia.bean;

import com.vivo.dramevia.thread.publish.EmojiInputFilter;

import annotation.Bean;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.html_parser.HtmlParseUtil;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;
import app.ui.text.CommonUtils;
import app.club.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

//帖子详情数据
@Bean
public class ThreadDetailsInfo {
    //ID
    public int id;
    public String code;
    //	关联的Post ID
    public int postId;
    //	关联的圈子分类ID
    public int categoryId;
    //	帖子分类
    public String categoryName;
    //	帖子父版块ID
    public int parentCategoryId;
    //	帖子父版块名称
    public String parentCategoryName;
    //	ip地区
    public String ipRegion;
    public int type;
    //	文章标题
    public String title;
    //	文章正文
    public String content;
    public String diffTime;
    //是否拥有表单
    public boolean hasForm;
    //是否是AIGC内容
    public boolean isAigc;
    public int aigcStatus;
    //查看次数
    public int viewCount;
    //	回复次数
    public int postCount;
    //	删除时间
    public String deletedAt;
    //	创建时间
    public String createdAt;
    public String postedAt;
    //	是否被赞过
    public boolean isLiked;
    public String isHide;
    //	是否是私密贴
    public boolean isPrivate;
    //是否置顶
    public String isSticky;
    //是否沉底
    public boolean isSink;
    public int price;
    public int attachmentPrice;

    public int payType;

    //	审核状态
    public int isApproved;
    //	是否收藏
    public boolean isFavorite;
    //	配图地址
    public String coverUrl;
    //	附件id
    public int coverId;
    //免费观看字数
    public int freewords;
    public String paid;
    //	关联的用户ID
    public int userId;
    //	分享次数
    public int shareCount;
    //	喜欢次数
    public int likeCount;
    public int favoriteCount;
    public List<Integer> rewardScoreList;
    //	最回收到的打赏的用户
    public List<UserUIUtil$UserImpl> lastRewardedUsers;

    //帖子编集时间
    public String updatedAt;

    public LikeReward likeReward;

    public String isHot;
    //是否推荐贴
    public String isRecommend;
    //	是否是精华帖
    public boolean isEssence;
    //	原帖来源
    public String source;
    //是否打赏过
    public String isReward;
    public String fixedAt;
    public String issueAt;


    public String isAnonymous;

    public int rewardedCount;

    public boolean isDisplay;
    //是否草稿贴
    public boolean isDraft;
    //是否被禁止
    public boolean isProhibited;

    public boolean isHidden;
    public String isBoom;
    //贴子置顶时间
    public String stickyAt;
    //贴子置顶结束时间
    public String stickyExpiredAt;
    //置顶状况
    public String userStickStatus;
    //是否为视频贴；
    public boolean hasVideo;
    public boolean hasImage;
    //帖子关联的圈子信息
    public Group group;

    //是否是投票贴
    public boolean hasVote;
    //投票
    public List<ThreadVote> votes;
    public Video video;
    public int videoId;
    public Cover cover;
    public List<Image> images;
    public List<Iframe> iframe;
    public List<Topic> topics;
    public int topicId;
    //主贴当前用户具有的权限
    public PermissionsForThread permissions;
    //		表单
    public ThreadForm form;
    //	用户信息
    public ThreadUser user;
    //主题相关推荐
    public List<RecommendThreadCollection> collection;

    /**
     * Does nothing when dd or its content is null, so earlier groups stay in place. It does not
     * set c_iqoo_parsed; only setC_iqooElements does that.
     */
    public static void dealThreadContent(ThreadDetailsInfo dd) {
        if (dd != null) {
            String content = dd.content;
            if (content != null) {
                List<HtmlElementGroup> list = HtmlParseUtil.parseElements(content, new EmojiInputFilter());
                dd.setC_iqooElementGroups(list);
            }
        }
    }
    public int isStickValue(){
        // Numeric reading of isSticky. isSticky() below also accepts the literal "true" and
        // decimal strings such as "0.5".
        return DimenUtils.parseInt(0,isSticky);
    }

    /**
     * An empty or null value is false and "true" is true. Otherwise the string is parsed as a
     * float and any nonzero value counts: "2.5" gives true, "0" gives false, and "false" fails to
     * parse, stays 0 and gives false.
     */
    public boolean isSticky(){
        boolean sticky;
        if(CommonUtils.isNullOrEmpty(isSticky)){
            sticky=false;
        }else{
            sticky="true".equals(isSticky);
            if(!sticky) {
                float stickySort = 0;
                try {
                    stickySort = Float.parseFloat(isSticky);
                } catch (Exception e) {
                }
                sticky = stickySort != 0;
            }
        }
        return sticky;
    }

    public void setIsStick(int is_s){
        // Stored as a decimal string so both readers can parse it; for example 1 becomes "1",
        // which isSticky() reads as true.
        isSticky=Integer.valueOf(is_s).toString();
    }

    public void setIsFavorite(boolean is_fa){
        isFavorite=is_fa;
    }

    public void setIsSink(boolean is_snk){
        isSink=is_snk;
    }

    public void setIsLike(boolean is_lk){
        isLiked=is_lk;
    }

    /**
     * Empty avatars are ignored. The avatar goes to the head of the cached list so the newest
     * rewarder comes first, and the count rises by one. The server list lastRewardedUsers is not
     * changed.
     */
    public void addRewardUser(String userAvatar) {
        if (CommonUtils.isNullOrEmpty(userAvatar))
            return;
        List<String> users = getC_lastRewardedUsers();
        users.add(0, userAvatar);
        rewardedCount++;
    }

    public boolean isSink() {
        return isSink;
    }

    public boolean isLike() {
        return isLiked;
    }

    public boolean isFavorite() {
        return isFavorite;
    }
    //==============客户端补充写的数据

    private List<HtmlElementGroup> c_iqooElementGroups;
    private List<HtmlElement> c_iqooElements;
    private List<HtmlElementGroup> c_iqooElementEditGroups;

    private List<String> c_lastRewardedUsers;
    /**
     * Set only by setC_iqooElements, even when that is given null.
     */
    private boolean c_iqoo_parsed;//是否已经被解析过了

    public List<HtmlElementGroup> getC_iqooElementEditGroups() {
        return c_iqooElementEditGroups;
    }

    public List<HtmlElementGroup> getC_iqooElementGroups() {
        return c_iqooElementGroups;
    }

    public List<HtmlElement> getC_iqooElements() {
        return c_iqooElements;
    }

    public void setC_iqooElements(List<HtmlElement> c_iqooElements) {
        this.c_iqoo_parsed = true;
        this.c_iqooElements = c_iqooElements;
    }

    public void setC_iqooElementEditGroups(List<HtmlElementGroup> c_iqooElementEditGroups) {
        this.c_iqooElementEditGroups = c_iqooElementEditGroups;
    }

    public void setC_iqooElementGroups(List<HtmlElementGroup> c_iqooElementGroups) {
        this.c_iqooElementGroups = c_iqooElementGroups;
    }

    /**
     * Built on first call only, so later changes to lastRewardedUsers are not seen afterwards.
     * Null users are skipped, but each avatar is added as returned, with no emptiness check of the
     * kind addRewardUser applies.
     */
    public List<String> getC_lastRewardedUsers() {
        if (c_lastRewardedUsers == null) {
            c_lastRewardedUsers = new ArrayList<>();
            if (lastRewardedUsers != null && !lastRewardedUsers.isEmpty()) {
                for (UserUIUtil$UserImpl user : lastRewardedUsers) {
                    if (user == null)
                        continue;
                    c_lastRewardedUsers.add(user.getAvatar());
                }
            }
        }
        return c_lastRewardedUsers;
    }

    public boolean isC_iqoo_parsed() {
        return c_iqoo_parsed;
    }
}
