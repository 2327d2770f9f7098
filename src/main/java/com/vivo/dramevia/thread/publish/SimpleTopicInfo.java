package com.vivo.dramevia.thread.publish;

import annotation.Bean;

/**
 * Minimal topic holding only id, name and type id. Every other ITopicItem value is a fixed empty
 * string, 0 or false.
 */
@Bean
public class SimpleTopicInfo implements ITopicItem {
   public int categoryId; // 主题类型 ID
   public int id; // 主题ID
   public String name; // 主题名称

   public SimpleTopicInfo() {
   }

   /**
    * Copies only id, name and type id from the source item.
    */
   public SimpleTopicInfo(ITopicItem topicItem) {
      this.id = topicItem.getId();
      this.name = topicItem.getName();
      this.categoryId = topicItem.getTopicTypeId();
   }

   // 实现 getAlias 方法，返回空字符串
   @Override
   public String getAlias() {
      return "";
   }

   // 实现 getAvatar 方法，返回空字符串
   @Override
   public String getAvatar() {
      return "";
   }

   // 实现 getBackground 方法，返回空字符串
   @Override
   public String getBackground() {
      return "";
   }

   // 实现 getDescription 方法，返回空字符串
   @Override
   public String getDescription() {
      return "";
   }

   // 实现 getDiscussionCount 方法，返回一个整数，这里为 0
   @Override
   public int getDiscussionCount() {
      return 0;
   }

   // 实现 getFollowCount 方法，返回一个整数，这里为 0
   @Override
   public int getFollowCount() {
      return 0;
   }

   // 实现 getId 方法，返回对象的 ID
   @Override
   public int getId() {
      return this.id;
   }

   // 实现 getLikeCount 方法，返回一个整数，这里为 0
   @Override
   public int getLikeCount() {
      return 0;
   }

   // 实现 getName 方法，返回对象的名称
   @Override
   public String getName() {
      return this.name;
   }

   // 实现 getPostCount 方法，返回一个整数，这里为 0
   @Override
   public int getPostCount() {
      return 0;
   }

   // 实现 getShareCount 方法，返回一个整数，这里为 0
   @Override
   public int getShareCount() {
      return 0;
   }

   // 实现 getThreadCount 方法，返回一个整数，这里为 0
   @Override
   public int getThreadCount() {
      return 0;
   }

   // 实现 getTopicTypeId 方法，返回对象的主题类型 ID
   @Override
   public int getTopicTypeId() {
      return this.categoryId;
   }

   // 实现 getViewCount 方法，返回一个整数，这里为 0
   @Override
   public int getViewCount() {
      return 0;
   }

   // 实现 isFollowed 方法，返回一个布尔值，这里为 false
   @Override
   public boolean isFollowed() {
      return false;
   }

   // 实现 isHot 方法，返回一个布尔值，这里为 false
   @Override
   public boolean isHot() {
      return false;
   }

   // 实现 isRecommended 方法，返回一个布尔值，这里为 false
   @Override
   public boolean isRecommended() {
      return false;
   }

   // 实现 equals 方法，用于比较两个对象是否相等
   @Override
   public boolean equals(Object obj) {
      ITopicItem iTopicItem;
      boolean z = false;
      if (obj == null) {
         return false;
      }
      if (!(obj instanceof ITopicItem)) {
         return false;
      }
      // Any ITopicItem with the same id counts as equal, whatever its class or other fields. A
      // SimpleTopicInfo and a SelectorTopicInfo with the same id therefore match.
      if (getId() == (iTopicItem = (ITopicItem) obj).getId()) {
         z = true;
      }
      return z;
   }

   // 实现 hashCode 方法，用于生成对象的哈希码
   @Override
   public int hashCode() {
      // Hashes on id alone, which keeps it consistent with equals comparing only ids.
      return this.id;
   }
}
