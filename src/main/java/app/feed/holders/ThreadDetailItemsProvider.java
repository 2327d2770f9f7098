/*
 * Turns a loaded thread into the flat list of ItemViewTypeData rows that a list adapter draws,
 * each row carrying a view type number and usually a ThreadSubUIData payload. buildItems is the
 * only entry point. It reads loadKey and pageData and calls buildPageItems, all inherited from
 * ThreadAdapter. It also writes the inherited itemOffset with the index of the header row when it
 * adds one. The status and pinned numbers it emits (1 to 5 and 9) are the same ones
 * ThreadStatusViewHolder.updateTags switches on.
 */
package app.feed.holders;

import app.ui.text.CommonUtils;
import app.viewtype.ItemViewTypeData;
import util.ViewInflater;
import com.bumptech.glide.d_2;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadForm;
import com.vivo.dramevia.bean.ThreadSubUIData;
import com.vivo.dramevia.bean.ThreadVote;
import com.vivo.dramevia.bean.Video;
import com.vivo.dramevia.utils.UserInfoManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the rows of the full thread detail in this order: status tags, pinned tag, head or news
 * images, element groups, video, vote, collection, form, then the fixed closing rows and the
 * reply rows.
 */
public final class ThreadDetailItemsProvider extends ThreadAdapter {

    /**
     * If loadKey is null, every detail row is skipped and the result holds only the reply rows
     * that buildPageItems returns.
     */
    @Override
    public final List buildItems(Object o) {
        // When loadKey is non-null, src must also be non-null, since its element groups (and its
        // images for a news thread) are read with no null check.
        ThreadDetailsInfo src = (ThreadDetailsInfo) o;
        ItemViewTypeData data;
        ArrayList dataList = new ArrayList<>();
        // Status, video, vote, collection and form come from the stored load key. Images and
        // element groups come from the argument src.
        ThreadDetailsInfo detailInfo = (ThreadDetailsInfo) this.loadKey;

        // A deleted, private or hidden thread is shown in full only to its author, with its
        // status row below; anyone else gets a single row and no reply rows: "no longer exists"
        // (7) for a deleted thread, which wins, else "only its author can see it" (6).
        boolean ownThread = detailInfo != null && detailInfo.user != null && UserInfoManager.isCurrentUser(detailInfo.user.getUserCode());
        boolean showPlaceholder = detailInfo != null && !ownThread && !CommonUtils.isNullOrEmpty(detailInfo.deletedAt);
        boolean loadFailed = detailInfo != null && !ownThread && (detailInfo.isPrivate || detailInfo.isHidden);

        if (showPlaceholder) {
            ViewInflater.addViewType(dataList, 7);
            return dataList;
        }
        if (loadFailed) {
            ViewInflater.addViewType(dataList, 6);
            return dataList;
        }
        if (detailInfo != null) {
            boolean isNewsType = (detailInfo.type == 1);
            int isApproved = detailInfo.isApproved;
            // The author gets at most one status row, chosen in this order: deleted (4), review
            // pending (1), rejected (2), then, for any other approval value, private (3) before
            // hidden (5). An approved, public, unhidden thread gets no status row.
            if (!CommonUtils.isNullOrEmpty(detailInfo.deletedAt)) {
                ViewInflater.addViewType(dataList, 4);
            } else if (isApproved == 0) { // 审核中
                ViewInflater.addViewType(dataList, 1);
            } else if (isApproved == 2) {  // 未通过审核（已拒绝）
                ViewInflater.addViewType(dataList, 2);
            } else { // 审核通过（可正常显示）
                boolean isPrivate = detailInfo.isPrivate;
                boolean isHidden = detailInfo.isHidden;

                if(isPrivate) {
                    ViewInflater.addViewType(dataList, 3);
                }else if(isHidden) {
                    ViewInflater.addViewType(dataList, 5);
                }
            }

            // 置顶帖子
            if (!CommonUtils.isNullOrEmpty(detailInfo.fixedAt)) {
                // The pinned row comes after the status row, so a pinned thread under review
                // starts with rows 1 and 9.
                ViewInflater.addViewType(dataList, 9);
            }
            // 新闻类型直接显示图片
            if (isNewsType) {
                int imageSize = d_2.sizeOf(src.images);
                if (imageSize > 0) {
                    int type;
                    // The image row type depends only on the count: 1 image gives 36, exactly 4
                    // gives 37, and any other count, such as 2, 3 or 5, gives 38. With no images,
                    // a news thread gets neither an image row nor a header row.
                    if (imageSize == 1) {
                        type = 36;
                    } else if (imageSize == 4) {
                        type = 37;
                    } else {
                        type = 38;
                    }

                    data = new ItemViewTypeData(type);
                    data.itemData = ThreadSubUIData.createData();
                    dataList.add(data);
                }
            } else {
                // Header row. isNewsType is always false in this branch, so mini mode is off.
                // itemOffset stores its index: for example, with a status row and a pinned row
                // before it, the header is at index 2.
                data = new ItemViewTypeData(10);
                data.itemData = ThreadSubUIData.createData().setMiniMode(isNewsType);
                dataList.add(data);
                super.itemOffset = dataList.size() - 1;
            }

            List<HtmlElementGroup> iqooElementGroups = src.getC_iqooElementGroups();
            // 图文列表
            if (!d_2.isEmpty(iqooElementGroups)) {
                // subFirstIndex is true only while the group at index 0 is handled, whether or not
                // that group produces a row.
                boolean subFirstIndex = true;   // 一个H5元素内容元素内的第一个元素。
                boolean hostFirstText = true;   // 目标内容列表，在最开始的文本，使用HosterLink属性，其它文本不管什么时候出现，都为false
                int listSize = d_2.sizeOf(iqooElementGroups);
                int imageGroupType = 16;
                for (int index = 0; index < listSize; index++) {
                    // 一个元素（段落或是一个图片集，也可能是个H5元素）
                    HtmlElementGroup group = iqooElementGroups.get(index);
                    List<HtmlElement> groupElements = group.elements;
                    // 开头不是文本时，先插入一个空的首段文本
                    if (hostFirstText && !CommonUtils.equalsNullSafe(group.elementGroupType, "group_type_text")) {
                        data = new ItemViewTypeData(14);
                        data.itemData = ThreadSubUIData.createData()
                                .setHostFirstText(hostFirstText)
                                .setMiniMode(isNewsType)
                                .setLastGroup(false);
                        dataList.add(data);
                        hostFirstText = false;
                    }

                    // 元素不能空
                    if (!d_2.isEmpty(groupElements)) {
                        switch (group.elementGroupType) {
                            // 图片组，类型在 16 到 25 之间循环
                            case "group_type_image":
                                // Post-increment: the first image group gets 16 and the tenth gets
                                // 25. The counter is then reset, so the eleventh image group gets
                                // 16 again.
                                data = new ItemViewTypeData(imageGroupType++);
                                data.itemData = ThreadSubUIData.createData(group, subFirstIndex);
                                dataList.add(data);
                                if (imageGroupType > 25) {
                                    imageGroupType = 16;
                                }
                                break;

                            // 图文相接
                            case "group_type_text":
                                data = new ItemViewTypeData(14);
                                data.itemData = ThreadSubUIData.createData(group, subFirstIndex)
                                        .setMiniMode(isNewsType)
                                        .setHostFirstText(hostFirstText)
                                        .setLastGroup((index == listSize - 1));
                                dataList.add(data);
                                hostFirstText = false;
                                break;
                            case "group_type_emojis":
                                data = new ItemViewTypeData(15);
                                data.itemData = ThreadSubUIData.createData(group, subFirstIndex);
                                dataList.add(data);
                                break;

                            // H5富文本嵌套iframe视频
                            case "group_type_video_iframe":
                                data = new ItemViewTypeData(27);
                                data.itemData = ThreadSubUIData.createData(group, subFirstIndex);
                                dataList.add(data);
                                break;

                            // 帖子中的单独视频
                            case "group_type_video_normal":
                                data = new ItemViewTypeData(26);
                                data.itemData = ThreadSubUIData.createData(group, subFirstIndex);
                                dataList.add(data);
                                break;
                        }
                    }
                    subFirstIndex = false;
                }
            }

            // 帖子的一个单独视频
            Video video = detailInfo.video;
            // The thread-level video row is added after all groups, even if a video group already
            // produced a row 26.
            if (video != null) {
                data = new ItemViewTypeData(26);
                data.itemData = ThreadSubUIData.createData(video);
                dataList.add(data);
            }

            // 投票
            ThreadVote vote = detailInfo.hasVote ? (ThreadVote) d_2.getOrNullPastEnd(0, detailInfo.votes) : null;
            if (vote != null) {
                ItemViewTypeData voteListData;
                if (vote.choiceType == 1) {
                    voteListData = new ItemViewTypeData(28);
                    voteListData.itemData = ThreadSubUIData.createData().setVote(vote);
                } else {
                    voteListData = new ItemViewTypeData(29);
                    voteListData.itemData = ThreadSubUIData.createData().setVote(vote);
                }
                dataList.add(voteListData);
            }

            // 合集信息
            Collection<?> collection = detailInfo.collection;
            if (collection != null) {
                // One row 35 is added for each collection entry, in order.
                for (int index = 0, size=collection.size(); index < size; index ++) {
                    ItemViewTypeData itemViewTypeData = new ItemViewTypeData(35);
                    itemViewTypeData.itemData = ThreadSubUIData.createData(detailInfo.collection.get(index));
                    dataList.add(itemViewTypeData);
                }
            }
            // 调查问卷
            ThreadForm form = detailInfo.hasForm ? detailInfo.form : null;
            // Only the presence of the form matters here: the row-31 payload is an empty
            // ThreadSubUIData and does not contain the form.
            if (form != null) {
                ItemViewTypeData itemViewTypeData = new ItemViewTypeData(31);
                itemViewTypeData.itemData = ThreadSubUIData.createData();
                dataList.add(itemViewTypeData);
            }
            // Rows 33 and 34 are added for every thread that reaches this point, whatever content
            // came before them.
            data = new ItemViewTypeData(33);
            data.itemData = ThreadSubUIData.createData();
            dataList.add(data);

            // 帖子详情底部评论列表占位
            data = new ItemViewTypeData(34);
            data.itemData = ThreadSubUIData.createData();
            dataList.add(data);
        }
        // 拓展内容: the reply rows of the pages loaded so far follow the detail rows.
        dataList.addAll(buildPageItems(dataList, this.pageData));

        return dataList;
    }
}
