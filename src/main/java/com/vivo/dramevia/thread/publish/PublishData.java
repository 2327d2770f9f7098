/*
 * Holds the state of a post being written or edited: title, content, topics, images, video, flags
 * and, for feedback posts, a nested PublishFeedbackData. The static factories build it from a
 * fetched thread or a feedback record, always setting isEdit true and draftId to the source id.
 * The feedback setters create the nested object on first use. The feedback getters return 0, an
 * empty string or null while it is absent. update copies another instance's fields into this one
 * by reference.
 */
package com.vivo.dramevia.thread.publish;

import com.vivo.dramevia.bean.FeedbackData;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.PlateItem;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.Video;

import java.util.List;

import app.ui.text.CommonUtils;

import thread.type.ThreadType;

import annotation.Bean;

@Bean
public class PublishData {

   // 草稿内容
   public String draftContent;

   // 草稿 ID
   public long draftId;

   // 编辑对象的 ID
   public int id;

   // 帖子标题
   public String title;

   // 特殊分类 ID
   public int specialCategoryId;

   // 帖子类型（如普通帖、反馈等）
   public ThreadType threadType;

   // 板块信息
   public PlateItem plateItem;

   // 反馈信息
   public PublishFeedbackData feedbackData;

   // 是否已处理服务器草稿
   public boolean dealedServerDraft;

   // 是否来自草稿
   public boolean fromDraft;

   // 是否是编辑模式
   public boolean isEdit;

   // 话题选择器中选中的主题列表
   public List<SelectorTopicInfo> topicInfos;

   // 图片附件列表
   public List<Image> attachments;

   // 视频信息
   public Video video;

   // 是否是 AIGC
   public boolean isAigc;

   /**
    * createNormal and createMini copy this from ThreadDetailsInfo.fixedAt, and update carries it
    * over. createFeedback leaves it null.
    */
   public String fixedAt;

   // 设置是否已处理服务器草稿
   public void setDealedServerDraft(boolean dealedServerDraft) {
      this.dealedServerDraft = dealedServerDraft;
   }

   // 设置是否来自草稿
   public void setFromDraft(boolean fromDraft) {
      this.fromDraft = fromDraft;
   }

   // 获取附件视频对象
   public Video getVideo() {
      return video;
   }

   // 设置附件视频
   public void setVideo(Video video) {
      this.video = video;
   }

   // 获取视频 ID，无视频时返回 0
   public int getVideoId() {
      Video video = this.video;
      return video == null ? 0 : video.id;
   }

   // 获取反馈类型分类 ID
   // 如果没有反馈数据则返回 0
   public int getFeedbackCategoryid() {
      return feedbackData == null ? 0 : feedbackData.categoryid;
   }

   // 获取反馈 ID
   // 如果没有反馈数据则返回 0
   public int getFeedbackId() {
      return feedbackData == null ? 0 : feedbackData.id;
   }

   // 获取反馈时截取的日志信息
   public String getFeedbackLogExtraction() {
      // With no feedback data this returns an empty string rather than null. With feedback data it
      // returns the stored field, which can itself still be null. The other string getters behave
      // the same way.
      return feedbackData == null ? "" : feedbackData.logExtraction;
   }

   // 获取 IMEI 编号
   public String getFeedbackImei() {
      return feedbackData == null ? "" : feedbackData.imei;
   }

   // 获取反馈时的手机号
   public String getFeedbackPhone() {
      return feedbackData == null ? "" : feedbackData.phone;
   }

   // 获取关联的产品对象
   // 如果没有反馈数据则返回 null
   public Products getFeedbackProduct() {
      return feedbackData == null ? null : feedbackData.product;
   }

   // 获取反馈时的系统版本信息
   public String getFeedbackSysVersion() {
      return feedbackData == null ? "" : feedbackData.sysVersion;
   }

   // 获取反馈关联的问题详情
   public Problems getFeedbackProblem() {
      return feedbackData == null ? null : feedbackData.problem;
   }

   // 设置反馈类型分类 ID
   // 如果当前无反馈数据，则先创建一个新的 PublishFeedbackData 实例
   public void setFeedbackType(int categoryid) {
      // The first feedback setter on a fresh instance creates the nested object. For example,
      // setFeedbackId(5) alone leaves categoryid at 0 and every string field null.
      if (feedbackData == null) {
         feedbackData = PublishFeedbackData.create();
      }
      feedbackData.categoryid = categoryid;
   }

   // 设置反馈 ID
   // 如果当前无反馈数据，则先创建一个新的 PublishFeedbackData 实例
   public void setFeedbackId(int id) {
      if (feedbackData == null) {
         feedbackData = PublishFeedbackData.create();
      }
      feedbackData.id = id;
   }

   // 设置反馈的日志信息
   // 如果当前无反馈数据，则先创建一个新的 PublishFeedbackData 实例
   public void setFeedbackLogExtraction(String logExtraction) {
      if (feedbackData == null) {
         feedbackData = PublishFeedbackData.create();
      }
      feedbackData.logExtraction = logExtraction;
   }

   // 设置 IMEI 编号
   // 如果当前无反馈数据，则先创建一个新的 PublishFeedbackData 实例
   public void setFeedbackImei(String imei) {
      if (feedbackData == null) {
         feedbackData = PublishFeedbackData.create();
      }
      feedbackData.imei = imei;
   }

   // 设置手机号
   // 如果当前无反馈数据，则先创建一个新的 PublishFeedbackData 实例
   public void setFeedbackPhone(String phone) {
      if (feedbackData == null) {
         feedbackData = PublishFeedbackData.create();
      }
      feedbackData.phone = phone;
   }

   // 设置产品信息
   // 如果当前无反馈数据，则先创建一个新的 PublishFeedbackData 实例
   public void setFeedbackProduct(Products product) {
      if (feedbackData == null) {
         feedbackData = PublishFeedbackData.create();
      }
      feedbackData.product = product;
   }

   // 设置系统版本信息
   // 如果当前无反馈数据，则先创建一个新的 PublishFeedbackData 实例
   public void setFeedbackSysVersion(String sysVersion) {
      if (feedbackData == null) {
         feedbackData = PublishFeedbackData.create();
      }
      feedbackData.sysVersion = sysVersion;
   }

   // 设置反馈问题项
   // 如果当前无反馈数据，则先创建一个新的 PublishFeedbackData 实例
   public void setFeedbackProblem(Problems problem) {
      if (feedbackData == null) {
         feedbackData = PublishFeedbackData.create();
      }
      feedbackData.problem = problem;
   }

   // 设置反馈数据（通过 EditFeedbackData 创建发布反馈数据）
   public void setFeedbackData(ThreadPublishInfo.EditFeedbackData feedbackData) {
      // A null argument clears feedbackData, because createPublishFeedbackData returns null for
      // it.
      this.feedbackData = PublishFeedbackData.createPublishFeedbackData(feedbackData);
   }

   // 用另一个对象的属性更新当前对象
   public void update(PublishData publishData) {
      // Fields are assigned by reference, so afterwards both objects share feedbackData,
      // topicInfos, attachments and video. A setFeedback call on either object then changes the
      // shared feedback object. threadType and specialCategoryId are not copied and keep this
      // object's own values.
      this.draftId = publishData.draftId;
      this.isEdit = publishData.isEdit;
      this.id = publishData.id;
      this.plateItem = publishData.plateItem;
      this.topicInfos = publishData.topicInfos;
      this.video = publishData.video;
      this.title = publishData.title;
      this.feedbackData = publishData.feedbackData;
      this.draftContent = publishData.draftContent;
      this.attachments = publishData.attachments;
      this.fromDraft = publishData.fromDraft;
      this.dealedServerDraft = publishData.dealedServerDraft;
      this.isAigc = publishData.isAigc;
      this.fixedAt = publishData.fixedAt;
   }

   // 内部静态类，表示反馈的具体数据
   @Bean
   public static class PublishFeedbackData {

      public int id; // 反馈 ID

      public int categoryid; // 问题分类 ID

      public String imei; // IMEI 编号

      public String phone; // 手机号

      public String logExtraction; // 日志截取内容

      public String sysVersion; // 系统版本号

      public Products product; // 产品信息

      public Problems problem; // 问题项信息

      /**
       * Separate from PublishData.attachments. Only createPublishFeedbackData fills it.
       */
      public List<Image> attachments; // 附件列表

      public PublishFeedbackData() {}

      /**
       * Returns an empty instance; the lazy feedback setters of PublishData rely on it.
       */
      public static PublishFeedbackData create() {
         return new PublishFeedbackData();
      }

      /**
       * 将 FeedbackData 转换为 EditFeedbackData，然后再创建发布用的 PublishFeedbackData
       */
      public static PublishFeedbackData createPublishFeedbackData(FeedbackData data) {
         ThreadPublishInfo.EditFeedbackData createPublishFeedbackData;
         // Null input, or a conversion to EditFeedbackData that yields null, returns null.
         // createFeedback then stores that null as feedbackData.
         if (data == null || (createPublishFeedbackData = ThreadPublishInfo.EditFeedbackData.createPublishFeedbackData(data)) == null) {
            return null;
         }
         return createPublishFeedbackData(createPublishFeedbackData);
      }

      // 创建发布用的 PublishFeedbackData 实例
      public static PublishFeedbackData createPublishFeedbackData(ThreadPublishInfo.EditFeedbackData data) {
         if (data == null) {
            return null;
         }
         // Copies field by field, but product, problem and the attachments list stay the same
         // objects as in data.
         PublishFeedbackData publishFeedbackData = new PublishFeedbackData();
         publishFeedbackData.id = data.id;
         publishFeedbackData.categoryid = data.categoryid;
         publishFeedbackData.imei = data.imei;
         publishFeedbackData.phone = data.phone;
         publishFeedbackData.logExtraction = data.logExtraction;
         publishFeedbackData.sysVersion = data.sysVersion;
         publishFeedbackData.product = data.product;
         publishFeedbackData.problem = data.problem;
         publishFeedbackData.attachments = data.attachments;
         return publishFeedbackData;
      }
   }

   // 创建一个普通帖子发布草稿
   public static PublishData createNormal(ThreadDetailsInfo threadDetailsInfo, boolean fromDraft, boolean dealedServerDraft) {
      PublishData publishData = new PublishData();
      // The int id widens to long, so thread 123 gives draftId 123L. threadDetailsInfo must be
      // non-null because its fields are read directly.
      publishData.draftId = (long) threadDetailsInfo.id;
      publishData.isEdit = true;
      publishData.id = threadDetailsInfo.id;
      // fromTopicInfos returns null for a null topics list, and otherwise drops null entries.
      publishData.topicInfos = SelectorTopicInfo.fromTopicInfos(threadDetailsInfo.topics);
      publishData.video = threadDetailsInfo.video;
      publishData.title = threadDetailsInfo.title;
      publishData.draftContent = threadDetailsInfo.content;
      publishData.threadType = ThreadType.TYPE_NORMAL;
      publishData.attachments = threadDetailsInfo.images;
      publishData.fromDraft = fromDraft;
      publishData.dealedServerDraft = dealedServerDraft;
      publishData.isAigc = threadDetailsInfo.isAigc;
      publishData.fixedAt = threadDetailsInfo.fixedAt;
      return publishData;
   }

   // 创建一个迷你帖子发布草稿，内容为空时以标题作为草稿内容
   public static PublishData createMini(ThreadDetailsInfo threadDetailsInfo, int specialCategoryId, boolean fromDraft, boolean dealedServerDraft) {
      PublishData publishData = new PublishData();
      String str = threadDetailsInfo.content;
      // Example: a null or empty content with title "Update" makes draftContent "Update", and
      // title is still set as well.
      if (CommonUtils.isNullOrEmpty(str)) {
         str = threadDetailsInfo.title;
      }
      publishData.draftId = (long) threadDetailsInfo.id;
      publishData.isEdit = true;
      publishData.id = threadDetailsInfo.id;
      publishData.topicInfos = SelectorTopicInfo.fromTopicInfos(threadDetailsInfo.topics);
      publishData.video = threadDetailsInfo.video;
      publishData.title = threadDetailsInfo.title;
      publishData.draftContent = str;
      publishData.threadType = ThreadType.TYPE_NORMAL_SUB_MINI;
      publishData.attachments = threadDetailsInfo.images;
      // Only this factory sets specialCategoryId; the other factories leave it at 0.
      publishData.specialCategoryId = specialCategoryId;
      publishData.fromDraft = fromDraft;
      publishData.dealedServerDraft = dealedServerDraft;
      publishData.isAigc = threadDetailsInfo.isAigc;
      publishData.fixedAt = threadDetailsInfo.fixedAt;
      return publishData;
   }

   // 创建一个反馈发布草稿
   public static PublishData createFeedback(FeedbackData feedbackData, boolean fromDraft, boolean dealedServerDraft) {
      PublishData publishData = new PublishData();
      // topicInfos, attachments, isAigc and fixedAt are not set here, so they stay null or false.
      publishData.draftId = (long) feedbackData.id;
      publishData.isEdit = true;
      publishData.id = feedbackData.id;
      publishData.video = feedbackData.video;
      publishData.title = feedbackData.title;
      publishData.feedbackData = PublishFeedbackData.createPublishFeedbackData(feedbackData);
      publishData.draftContent = feedbackData.content;
      publishData.fromDraft = fromDraft;
      publishData.dealedServerDraft = dealedServerDraft;
      publishData.threadType = ThreadType.TYPE_FEEDBACK;
      return publishData;
   }
}
