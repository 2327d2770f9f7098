/*
 * Builds the shorter row list for a thread from the argument alone: an optional pinned row, a
 * header row, the element-group rows, a thread-level video row and a closing row 33. Group rows
 * follow the same numbering, blank-first-text and image-cycle rules as ThreadDetailItemsProvider.
 * There are no status, vote, collection, form or row-34 entries, and no reply rows, and mini mode
 * is always off.
 */
package app.feed.holders;

import app.ui.text.CommonUtils;
import app.viewtype.ItemViewTypeData;
import util.ViewInflater;
import com.bumptech.glide.d_2;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadSubUIData;
import com.vivo.dramevia.bean.Video;

import java.util.ArrayList;
import java.util.List;

// 构建简版的帖子详情数据结构
public final class ThreadSimpleItemsProvider extends ThreadAdapter {

    @Override
    public final List buildItems(Object o) {
        ThreadDetailsInfo src = (ThreadDetailsInfo) o;
        ItemViewTypeData data;
        ArrayList dataList = new ArrayList<>();

        // 置顶帖子
        if (!CommonUtils.isNullOrEmpty(src != null ? src.fixedAt : null)) {
            ViewInflater.addViewType(dataList, 9);
        }

        data = new ItemViewTypeData(10);
        data.itemData = ThreadSubUIData.createData().setMiniMode(false);
        dataList.add(data);
        // itemOffset becomes 0, or 1 when a pinned row comes first.
        super.itemOffset = dataList.size() - 1;

        List<HtmlElementGroup> iqooElementGroups = src != null ? src.getC_iqooElementGroups() : null;
        // 图文列表
        if (!d_2.isEmpty(iqooElementGroups)) {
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
                            .setMiniMode(false)
                            .setLastGroup(false);
                    dataList.add(data);
                    hostFirstText = false;
                }
                // 元素不能空
                if (!d_2.isEmpty(groupElements)) {
                    switch (group.elementGroupType) {
                        // 图片组，类型在 16 到 25 之间循环
                        case "group_type_image":
                            // Image groups are numbered 16 to 25 and then wrap, so the eleventh
                            // image group gets 16 again.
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
                                    .setMiniMode(false)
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
                // Only the group at index 0 is built with subFirstIndex true, even if it added no
                // row.
                subFirstIndex = false;
            }
        }

        // 帖子的一个单独视频
        Video video = src != null ? src.video : null;
        // The thread-level video row follows all group rows, even when a video group already
        // produced a row 26.
        if (video != null) {
            data = new ItemViewTypeData(26);
            data.itemData = ThreadSubUIData.createData(video);
            dataList.add(data);
        }

        // The closing row is always added, whatever came before it.
        data = new ItemViewTypeData(33);
        data.itemData = ThreadSubUIData.createData();
        dataList.add(data);

        return dataList;
    }

}
