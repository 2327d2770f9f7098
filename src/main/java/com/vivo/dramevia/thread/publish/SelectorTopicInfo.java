/*
 * Topic entry for a topic selector. It extends SimpleTopicInfo with text, images, flags and
 * counters, so every ITopicItem getter returns stored data. Instances come from the copy
 * constructor, which reads each getter of any ITopicItem, usually through fromTopicInfo or
 * fromTopicInfos over Topic lists. equals and hashCode are inherited from SimpleTopicInfo and
 * compare by id alone. So two entries with the same topic id are equal even when their counts or
 * flags differ.
 */
package com.vivo.dramevia.thread.publish;

import com.vivo.dramevia.bean.Topic;
import com.vivo.dramevia.utils.TopicUtils$TopicType;

import java.util.ArrayList;
import java.util.List;

import annotation.Bean;

@Bean
public class SelectorTopicInfo extends SimpleTopicInfo {
   // 主题类型
   public TopicUtils$TopicType category;
   // 主题描述信息
   public String description;
   // 主题头像URL
   public String avatar;
   // 主题背景图片URL
   public String background;
   // 主题别名
   public String alias;
   // 是否是新主题，默认为false
   public boolean isNew = false;
   // 是否为热门主题
   public boolean isHot;
   // 是否为推荐主题
   public boolean isRecommended;
   // 是否已关注该主题
   public boolean isFollowed;
   // 该主题的关注数量
   public int followCount;
   // 该主题的点赞数量
   public int likeCount;
   // 该主题的讨论数量
   public int discussionCount;
   // 该主题的帖子数量
   public int threadCount;
   // 该主题的回复数量
   public int postCount;
   // 该主题的浏览数量
   public int viewCount;
   // 该主题的分享数量
   public int shareCount;

   // 无参构造函数
   public SelectorTopicInfo() {
   }

   // 获取主题别名
   @Override
   public String getAlias() {
      return this.alias;
   }

   // 获取主题头像
   @Override
   public String getAvatar() {
      return this.avatar;
   }

   // 获取主题背景
   @Override
   public String getBackground() {
      return this.background;
   }

   // 获取主题描述
   @Override
   public String getDescription() {
      return this.description;
   }

   // 获取讨论数量
   @Override
   public int getDiscussionCount() {
      return this.discussionCount;
   }

   // 获取关注数量
   @Override
   public int getFollowCount() {
      return this.followCount;
   }

   // 获取点赞数量
   @Override
   public int getLikeCount() {
      return this.likeCount;
   }

   // 获取回复数量
   @Override
   public int getPostCount() {
      return this.postCount;
   }

   // 获取分享数量
   @Override
   public int getShareCount() {
      return this.shareCount;
   }

   // 获取该主题的帖子数量
   @Override
   public int getThreadCount() {
      return this.threadCount;
   }

   // 获取主题类型ID，未设置类型时使用 categoryId
   @Override
   public int getTopicTypeId() {
      // A set category takes priority; otherwise the inherited categoryId is used. Example: with
      // category null and categoryId 4, this returns 4.
      TopicUtils$TopicType topicType = this.category;
      if (topicType != null) {
         return topicType.id;
      }
      return super.getTopicTypeId();
   }

   // 获取浏览数量
   @Override
   public int getViewCount() {
      return this.viewCount;
   }

   // 判断主题是否为热门
   @Override
   public boolean isHot() {
      return this.isHot;
   }

   // 判断主题是否为推荐
   @Override
   public boolean isRecommended() {
      return this.isRecommended;
   }

   // 判断主题是否已被关注
   @Override
   public boolean isFollowed() {
      return this.isFollowed;
   }

   // 将 Topic 对象转换为 SelectorTopicInfo 对象
   public static SelectorTopicInfo fromTopicInfo(Topic topic) {
      // Null maps to null, which fromTopicInfos then skips.
      if (topic == null) {
         return null;
      }
      return new SelectorTopicInfo(topic);
   }

   // 将一组 Topic 对象转换为 SelectorTopicInfo 对象的列表
   public static List<SelectorTopicInfo> fromTopicInfos(List<Topic> list) {
      ArrayList arrayList = new ArrayList();
      // A null list returns null rather than an empty list. Null elements are dropped, so [a,
      // null, b] gives two entries in their original order.
      if (list == null) {
         return null;
      }
      int size = list.size();
      for (int i = 0; i < size; i++) {
         SelectorTopicInfo fromTopicInfo = fromTopicInfo(list.get(i));
         if (fromTopicInfo != null) {
            arrayList.add(fromTopicInfo);
         }
      }
      return arrayList;
   }

   // 构造函数，用于将 ITopicItem 对象转换为 SelectorTopicInfo 对象
   public SelectorTopicInfo(ITopicItem topic) {
      // category is not set here, so getTopicTypeId falls back to categoryId, which takes the
      // source's getTopicTypeId. isNew keeps its false default, and topic must be non-null.
      this.id = topic.getId();
      this.name = topic.getName();
      this.alias = topic.getAlias();
      this.description = topic.getDescription();
      this.avatar = topic.getAvatar();
      this.background = topic.getBackground();
      this.isHot = topic.isHot();
      this.isRecommended = topic.isRecommended();
      this.isFollowed = topic.isFollowed();
      this.followCount = topic.getFollowCount();
      this.likeCount = topic.getLikeCount();
      this.postCount = topic.getPostCount();
      this.shareCount = topic.getShareCount();
      this.threadCount = topic.getThreadCount();
      this.viewCount = topic.getViewCount();
      this.discussionCount = topic.getDiscussionCount();
      this.categoryId = topic.getTopicTypeId();
   }
}
