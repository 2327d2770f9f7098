/*
 * Gathers the inputs for publishing or editing a post. These are a fixed ThreadType, title, text,
 * parsed HTML element groups, attachments, topics, plate, video and feedback details, plus flags
 * for edit, draft and confirmation state. Four static factories build it from a thread's details
 * (normal or mini), a feedback record, or a saved PublishData draft. Each factory creates the
 * object through createThreadPublishInfo and then copies fields across. The edit factories reuse
 * element groups cached on their source and parse and store them only when missing, while the
 * draft factory parses every time. Fluent setters let callers adjust any field afterwards.
 */
package com.vivo.dramevia.thread.publish;

import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.html_parser.HtmlParseUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.bumptech.glide.d_2;
import com.vivo.dramevia.bean.FeedbackData;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.PlateItem;
import com.vivo.dramevia.bean.Product;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.Video;

import java.util.ArrayList;
import java.util.List;

import app.ui.text.CommonUtils;
import thread.type.ThreadType;
import annotation.Bean;

@Bean
public class ThreadPublishInfo {

    /**
     * Feedback fields in one shape, built from either a server FeedbackData or a draft's
     * PublishFeedbackData. Product and problem are held both as an id and as an object.
     */
    @Bean
    public static class EditFeedbackData {
        public List<Image> attachments;
        public int categoryid;
        public int id;
        public String imei;
        public String logExtraction;
        public String phone;
        public Products product;
        public int productId;
        public Problems problem;
        public int problemId;
        public String sysVersion;

        /**
         * Returns null for a null product. Otherwise the id is converted through
         * CommonUtils.parseIntOr with 0 as its first argument, and the name is copied as is.
         */
        public static Products createProduct(Product product) {
            if (product == null) {
                return null;
            }
            Products products = new Products();
            products.id = CommonUtils.parseIntOr(0, product.id);
            products.name = product.name;
            return products;
        }

        /**
         * Null input gives null. Scalar fields are copied one to one, category maps to categoryid,
         * and images becomes attachments as the same list reference. Product and problem are
         * converted by the helpers, so either can come back null.
         */
        public static EditFeedbackData createPublishFeedbackData(FeedbackData feedbackData) {
            if (feedbackData == null) {
                return null;
            }
            EditFeedbackData data = new EditFeedbackData();
            data.id = feedbackData.id;
            data.categoryid = feedbackData.category;
            data.imei = feedbackData.imei;
            data.problemId = feedbackData.problemId;
            data.productId = feedbackData.productId;
            data.phone = feedbackData.phone;
            data.logExtraction = feedbackData.logExtraction;
            data.sysVersion = feedbackData.sysVersion;
            data.attachments = feedbackData.images;
            data.product = createProduct(feedbackData.product);
            data.problem = createProblem(feedbackData.problem);
            return data;
        }

        /**
         * In the draft variant the ids come from the nested objects rather than from stored
         * fields. A draft without a problem gets problemId 0 and a null problem. The Products and
         * Problems references are shared, not rebuilt.
         */
        public static EditFeedbackData createPublishFeedbackData(PublishData.PublishFeedbackData feedbackData) {
            if (feedbackData == null) {
                return null;
            }
            EditFeedbackData data = new EditFeedbackData();
            data.id = feedbackData.id;
            data.categoryid = feedbackData.categoryid;
            data.imei = feedbackData.imei;
            Problems problem = feedbackData.problem;
            data.problemId = problem != null ? problem.id : 0;
            Products product = feedbackData.product;
            data.productId = product != null ? product.id : 0;
            data.phone = feedbackData.phone;
            data.logExtraction = feedbackData.logExtraction;
            data.sysVersion = feedbackData.sysVersion;
            data.attachments = feedbackData.attachments;
            data.product = product;
            data.problem = problem;
            return data;
        }

        /**
         * Null gives null. Otherwise id and name are copied into a new Problems.
         */
        public static Problems createProblem(FeedbackData.Problem problem) {
            if (problem == null) {
                return null;
            }
            Problems problems = new Problems();
            problems.id = problem.id;
            problems.name = problem.name;
            return problems;
        }
    }

    public List<Image> attachments;
    /**
     * Forced to false by the thread and feedback edit factories. Only createPublishInfoByDraft and
     * the setter carry a true value in.
     */
    public boolean dealedServerDraft;
    public EditFeedbackData feedbackData;
    public int feedbackId;
    public String fixedAt;
    /**
     * Handled like dealedServerDraft: false in the edit factories, copied from PublishData in the
     * draft factory.
     */
    public boolean fromDraft;
    /**
     * In the thread edit factories this keeps whatever was cached when content is null, so it can
     * be null or empty there. The feedback factory always replaces an empty result with a new
     * list.
     */
    public List<HtmlElementGroup> groups;
    public boolean isAigc;
    public boolean isDraft;
    public boolean isEdit;
    public boolean isFromTempDraft;
    public boolean justThreadModes;
    /**
     * Each of the four content-based factories sets this to true. createThreadPublishInfo and the
     * constructors leave it false.
     */
    public boolean makeSure;
    public PlateItem plateItem;
    /**
     * No factory fills this field or presetTopicIds; they are set only through their setters.
     */
    public int presetPlateId;
    public List<Integer> presetTopicIds;
    /**
     * Final, so the type chosen at construction can't change. The factories pick TYPE_NORMAL,
     * TYPE_NORMAL_SUB_MINI or TYPE_FEEDBACK.
     */
    public final ThreadType threadType;
    public int specialCategoryId;
    public String text;
    public int threadId;
    public String title;
    public List<SelectorTopicInfo> topicInfos;
    public Video video;

    /**
     * Defaults to TYPE_NORMAL.
     */
    public ThreadPublishInfo() {
        this(ThreadType.TYPE_NORMAL);
    }

    /**
     * Edit setup for a mini thread. It copies topics, flags, id, title, images and groups, but
     * leaves video and feedback fields unset.
     */
    public static ThreadPublishInfo createEditMiniPublishInfo(ThreadDetailsInfo info) {
        AppUtils.logStep("create edit publish info");
        ThreadType type = ThreadType.TYPE_NORMAL_SUB_MINI;
        List<HtmlElementGroup> routerEditGroups = info.getC_iqooElementEditGroups();
        // Content is parsed only when the cached groups fail the d_2.isEmpty check and content exists.
        // The result is stored back on info, so later calls reuse it.
        if (d_2.isEmpty(routerEditGroups) && info.content != null) {
            EmojiInputFilterTwo inputFilter = new EmojiInputFilterTwo();
            routerEditGroups = HtmlParseUtil.parseElementsDefault(info.content, inputFilter);
            info.setC_iqooElementEditGroups(routerEditGroups);
        }
        // The text falls back to the title when content is null or empty. A thread with null
        // content and the title "Hi" opens with the text "Hi".
        String text = info.content;
        if (CommonUtils.isNullOrEmpty(text)) {
            text = info.title;
        }

        ThreadPublishInfo publishInfo = createThreadPublishInfo(type);
        publishInfo.topicInfos = SelectorTopicInfo.fromTopicInfos(info.topics);
        publishInfo.isEdit = true;
        publishInfo.fixedAt = info.fixedAt;
        publishInfo.isAigc = info.isAigc;
        publishInfo.threadId = info.id;
        publishInfo.title = info.title;
        publishInfo.makeSure = true;
        publishInfo.text = text;
        publishInfo.attachments = info.images;
        publishInfo.fromDraft = false;
        publishInfo.dealedServerDraft = false;
        publishInfo.groups = routerEditGroups;
        return publishInfo;
    }

    /**
     * Feedback edit setup. feedbackId comes from data.id while threadId comes from data.postId.
     * Topics and attachments stay unset, and the feedback images travel inside feedbackData
     * instead.
     */
    public static ThreadPublishInfo createEditPublishInfo(FeedbackData data) {
        AppUtils.logStep("create edit publish info");
        int feedbackId = data.id;

        ThreadType type = ThreadType.TYPE_FEEDBACK;
        List<HtmlElementGroup> routerEditGroups = data.getC_iqooElementEditGroups();
        // Unlike the thread variants, this always caches on data. If parsing is skipped or the
        // result still fails d_2.isEmpty, a new empty list is cached instead.
        if (d_2.isEmpty(routerEditGroups)) {
            if (data.contentText != null) {
                EmojiInputFilterThree inputFilter = new EmojiInputFilterThree();
                routerEditGroups = HtmlParseUtil.parseElementsDefault(data.contentText, inputFilter);
            }
            if (d_2.isEmpty(routerEditGroups)) {
                routerEditGroups = new ArrayList<>();
            }
            data.setC_iqooElementEditGroups(routerEditGroups);
        }

        ThreadPublishInfo publishInfo = createThreadPublishInfo(type);
        publishInfo.isEdit = true;
        publishInfo.makeSure = true;
        publishInfo.feedbackId = feedbackId;
        publishInfo.video = data.video;
        publishInfo.feedbackData = EditFeedbackData.createPublishFeedbackData(data);
        publishInfo.threadId = data.postId;
        publishInfo.title = data.title;
        publishInfo.text = data.contentText;
        publishInfo.fromDraft = false;
        publishInfo.dealedServerDraft = false;
        publishInfo.groups = routerEditGroups;
        return publishInfo;
    }

    /**
     * Draft restore. Whether feedbackData is present alone selects TYPE_FEEDBACK over TYPE_NORMAL
     * and supplies feedbackId, which is 0 when absent. The body is parsed from draftContent on
     * every call, with nothing cached.
     */
    public static ThreadPublishInfo createPublishInfoByDraft(PublishData data) {
        AppUtils.logStep("create edit publish info");
        PublishData.PublishFeedbackData feedbackData = data.feedbackData;
        int feedbackId = feedbackData == null ? 0 : feedbackData.id;

        ThreadType type = feedbackData == null ? ThreadType.TYPE_NORMAL : ThreadType.TYPE_FEEDBACK;
        List<HtmlElementGroup> groups = HtmlParseUtil.parseElementsDefault(data.draftContent, new EmojiInputFilterFour());

        ThreadPublishInfo publishInfo = createThreadPublishInfo(type);
        publishInfo.topicInfos = data.topicInfos;
        publishInfo.plateItem = data.plateItem;
        publishInfo.video = data.video;
        publishInfo.isEdit = data.isEdit;
        // Only this factory sets isFromTempDraft to true.
        publishInfo.isFromTempDraft = true;
        publishInfo.feedbackId = feedbackId;
        publishInfo.fixedAt = data.fixedAt;
        publishInfo.isAigc = data.isAigc;
        publishInfo.attachments = data.attachments;
        // A draft without feedback yields null here, through the null check in
        // createPublishFeedbackData.
        publishInfo.feedbackData = EditFeedbackData.createPublishFeedbackData(data.feedbackData);
        publishInfo.specialCategoryId = data.specialCategoryId;
        publishInfo.threadId = data.id;
        publishInfo.title = data.title;
        publishInfo.text = data.draftContent;
        publishInfo.makeSure = true;
        publishInfo.fromDraft = data.fromDraft;
        publishInfo.dealedServerDraft = data.dealedServerDraft;
        publishInfo.groups = groups;
        return publishInfo;
    }

    /**
     * Every factory above creates its object through this method. Each one therefore logs this
     * step after its own log line.
     */
    public static ThreadPublishInfo createThreadPublishInfo(ThreadType type) {
        AppUtils.logStep("create new publish info");
        return new ThreadPublishInfo(type);
    }

    public ThreadPublishInfo(ThreadType type) {
        this.threadType = type;
    }

    /**
     * Normal thread edit. Like the mini variant but with TYPE_NORMAL, text taken straight from
     * content with no title fallback, and video copied. The parse-and-cache rule matches the mini
     * variant but uses EmojiInputFilter.
     */
    public static ThreadPublishInfo createEditPublishInfo(ThreadDetailsInfo info) {
        AppUtils.logStep("create edit publish info");
        ThreadType type = ThreadType.TYPE_NORMAL;
        List<HtmlElementGroup> routerEditGroups = info.getC_iqooElementEditGroups();
        if (d_2.isEmpty(routerEditGroups) && info.content != null) {
            EmojiInputFilter inputFilter = new EmojiInputFilter();
            routerEditGroups = HtmlParseUtil.parseElementsDefault(info.content, inputFilter);
            info.setC_iqooElementEditGroups(routerEditGroups);
        }

        ThreadPublishInfo publishInfo = createThreadPublishInfo(type);
        publishInfo.topicInfos = SelectorTopicInfo.fromTopicInfos(info.topics);
        publishInfo.isEdit = true;
        publishInfo.makeSure = true;
        publishInfo.isAigc = info.isAigc;
        publishInfo.fixedAt = info.fixedAt;
        publishInfo.attachments = info.images;
        publishInfo.threadId = info.id;
        publishInfo.title = info.title;
        publishInfo.text = info.content;
        publishInfo.video = info.video;
        publishInfo.fromDraft = false;
        publishInfo.dealedServerDraft = false;
        publishInfo.groups = routerEditGroups;
        return publishInfo;
    }

    /**
     * Every setter below assigns its argument without checks and returns this, so calls chain, as
     * in createThreadPublishInfo(type).setTitle(t).setText(s).
     */
    public ThreadPublishInfo setAttachments(List<Image> images) {
        this.attachments = images;
        return this;
    }

    public ThreadPublishInfo setDealedServerDraft(boolean dealedServerDraft) {
        this.dealedServerDraft = dealedServerDraft;
        return this;
    }

    public ThreadPublishInfo setDraft(boolean isDraft) {
        this.isDraft = isDraft;
        return this;
    }

    public ThreadPublishInfo setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        return this;
    }

    public ThreadPublishInfo setFeedbackData(EditFeedbackData feedbackData) {
        this.feedbackData = feedbackData;
        return this;
    }

    public ThreadPublishInfo setFeedbackId(int feedbackId) {
        this.feedbackId = feedbackId;
        return this;
    }

    public ThreadPublishInfo setFixedAt(String fixedAt) {
        this.fixedAt = fixedAt;
        return this;
    }

    public ThreadPublishInfo setFromDraft(boolean fromDraft) {
        this.fromDraft = fromDraft;
        return this;
    }

    public ThreadPublishInfo setFromTempDraft(boolean isFromTempDraft) {
        this.isFromTempDraft = isFromTempDraft;
        return this;
    }

    public ThreadPublishInfo setGroups(List<HtmlElementGroup> groups) {
        this.groups = groups;
        return this;
    }

    public ThreadPublishInfo setIsAigc(boolean isAigc) {
        this.isAigc = isAigc;
        return this;
    }

    public ThreadPublishInfo setJustThreadModes(boolean justThreadModes) {
        this.justThreadModes = justThreadModes;
        return this;
    }

    public ThreadPublishInfo setMakeSure(boolean makeSure) {
        this.makeSure = makeSure;
        return this;
    }

    public ThreadPublishInfo setPlateItem(PlateItem plateItem) {
        this.plateItem = plateItem;
        return this;
    }

    public ThreadPublishInfo setPresetPlateId(int presetPlateId) {
        this.presetPlateId = presetPlateId;
        return this;
    }

    public ThreadPublishInfo setPresetTopicIds(List<Integer> topicIds) {
        this.presetTopicIds = topicIds;
        return this;
    }

    public ThreadPublishInfo setSpecialCategoryId(int specialCategoryId) {
        this.specialCategoryId = specialCategoryId;
        return this;
    }

    public ThreadPublishInfo setText(String text) {
        this.text = text;
        return this;
    }

    public ThreadPublishInfo setThreadId(int threadId) {
        this.threadId = threadId;
        return this;
    }

    public ThreadPublishInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public ThreadPublishInfo setTopicInfos(List<SelectorTopicInfo> topicInfos) {
        this.topicInfos = topicInfos;
        return this;
    }

    public ThreadPublishInfo setVideo(Video video) {
        this.video = video;
        return this;
    }

}
