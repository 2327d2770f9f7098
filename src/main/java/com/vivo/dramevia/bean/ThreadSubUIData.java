/*
 * Represents one row of the thread page list: a holder in which usually one payload is set
 * (recommendation, product, video, lottery, reply, feedback, HTML element group, vote or blank
 * spacer), plus flags for the row's position. Each createData overload fills one payload, and the
 * setters return this so flags can be chained after creation, as in createData(group,
 * true).setLastGroup(true). Nothing stops several payloads being set; for example setReplyItemData
 * and setCommentItemData can both be applied to one row.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;
import com.vivo.html_parser.HtmlElementGroup;
import app.velvino.model.AuctionGoods;
import app.velvino.model.TitleFormItem;

import java.util.List;

@Bean
public class ThreadSubUIData {
    public FeedbackData feedbackData;
    //图图集合
    public List<Image> replyImages;

    public RecommendThreadCollection recommendThreadCollection;
    public AuctionGoods productItemData;
    public Video video;
    public Lottery lottery;
    public ThreadReplyItemData replyItemData;
    //评论数据。
    public ThreadCommentItemData commentItemData;
    //信息，用来向页面提供消息。
    public HtmlElementGroup elementGroup;
    /**
     * subFirstIndex is set only through createData(HtmlElementGroup, boolean); subLastIndex is set
     * only through its setter.
     */
    public boolean subFirstIndex;
    public boolean subLastIndex;
    //位于一个段落的第一个位置
    public boolean isFirstGroup;
    public boolean isLastGroup;
    /**
     * Used by spacer rows from createData(int, int); it stays 0 otherwise.
     */
    public int emptyHeight;
    public int sinkedCount;
    public ThreadVote vote;
    public boolean isHostFirstText;

    //本回复或评论的第一段落
    public boolean isReplyOrCommentFirstLine;
    public boolean isReplyOrCommentLastLine;
    /**
     * miniInfo and threadItem are assigned directly, since no factory or setter here sets them;
     * setMiniMode sets only isMini.
     */
    public ThreadDetailsInfo miniInfo;
    public boolean isMini;
    public TitleFormItem threadItem;


    public static ThreadSubUIData createData(RecommendThreadCollection recommendCollection) {
        ThreadSubUIData data = new ThreadSubUIData();
        data.recommendThreadCollection = recommendCollection;
        return data;
    }

    public static ThreadSubUIData createData(AuctionGoods productItemData) {
        ThreadSubUIData data = new ThreadSubUIData();
        data.productItemData = productItemData;
        return data;
    }

    public static ThreadSubUIData createData(Video video) {
        ThreadSubUIData data = new ThreadSubUIData();
        data.video = video;
        return data;
    }

    public static ThreadSubUIData createData(Lottery data) {
        ThreadSubUIData subData = new ThreadSubUIData();
        subData.lottery = data;
        return subData;
    }

    public static ThreadSubUIData createData(ThreadReplyItemData data) {
        ThreadSubUIData subData = new ThreadSubUIData();
        subData.replyItemData = data;
        return subData;
    }

    /**
     * An HTML element group row, with subFirstIndex marking whether it comes first.
     */
    public static ThreadSubUIData createData(HtmlElementGroup data, boolean subFirstIndex) {
        ThreadSubUIData subData = new ThreadSubUIData();
        subData.subFirstIndex = subFirstIndex;
        subData.elementGroup = data;
        return subData;
    }

    public static ThreadSubUIData createData(FeedbackData data) {
        ThreadSubUIData subData = new ThreadSubUIData();
        subData.feedbackData = data;
        return subData;
    }

    /**
     * A row with no payload, used as the base for spacer rows.
     */
    public static ThreadSubUIData createData() {
        return new ThreadSubUIData();
    }

    /**
     * A spacer row: createData(16, color) gives a blank row of height 16 drawn in color.
     */
    public static ThreadSubUIData createData(int emptyHeight, int emptyColor) {
        ThreadSubUIData subData = createData();
        subData.emptyHeight = emptyHeight;
        subData.emptyColor = emptyColor;
        return subData;
    }

    // 底部间隔的颜色
    public int emptyColor;

    /**
     * Like the other setters, it returns this so calls can be chained after a createData call.
     */
    public ThreadSubUIData setHostFirstText(boolean hostFirstText) {
        isHostFirstText = hostFirstText;
        return this;
    }

    public ThreadSubUIData setSubLastIndex(boolean subLastIndex) {
        this.subLastIndex = subLastIndex;
        return this;
    }

    public ThreadSubUIData setCommentItemData(ThreadCommentItemData commentItemData) {
        this.commentItemData = commentItemData;
        return this;
    }

    public ThreadSubUIData setSinkedCount(int sinkedCount) {
        this.sinkedCount = sinkedCount;
        return this;
    }

    public ThreadSubUIData setVote(ThreadVote vote) {
        this.vote = vote;
        return this;
    }

    public ThreadSubUIData setFirstGroup(boolean yes) {
        this.isFirstGroup = yes;
        return this;
    }

    public ThreadSubUIData setLastGroup(boolean yes) {
        this.isLastGroup = yes;
        return this;
    }

    public ThreadSubUIData setFeedbackData(FeedbackData feedbackData) {
        this.feedbackData = feedbackData;
        return this;
    }

    public ThreadSubUIData setReplyItemData(ThreadReplyItemData replyItemData) {
        this.replyItemData = replyItemData;
         return this;
    }

    public ThreadSubUIData setMiniMode(boolean mini2) {
        this.isMini = mini2;
        return this;
    }

    public ThreadSubUIData setReplyOrCommentFirstLine(boolean yes) {
        this.isReplyOrCommentFirstLine = yes;
        return this;
    }

    public ThreadSubUIData setReplyOrCommentLastLine(boolean yes) {
        this.isReplyOrCommentLastLine = yes;
        return this;
    }
}
