/*
 * Turns a thread's detail data and its pages of replies into one flat list of typed rows for a
 * RecyclerView, and binds each row type to its view holder. buildPageItems walks a page of
 * replies. It adds the sort tab and reply header when no reply section exists yet, and decides
 * whether sunk replies fold behind an expand row or sit after a collapse row. It hands each reply
 * to buildReplyItems, which emits that reply's header, content, image, footer and comments rows.
 * setPageData and addReplyAtFirst feed those builders for refreshes, appended pages and a newly
 * posted reply, while onBeforeUpdate resets the per-build counters and indexes before a full
 * rebuild. onCreateViewHolder and onBindViewHolder must agree on the holder class for each view
 * type, because binding casts by type; onViewRecycled pauses the video and web views that binding
 * reuses or resumes.
 */
package app.feed.holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.share2.NoClickAccessibilityDelegate;
import app.page.BaseListAdapter;
import app.base.LifecycleActivity;
import app.choice.ChoiceAdapter;
import net.cytalix.ServerClock;
import app.club.util.ClubUtils;
import app.club.util.DimenUtils;
import app.ui.contract.Linkable;
import app.thread.detail.ThreadActionListener;
import app.ui.image.ImageTarget;
import app.player.view.ContentSource;
import app.velvino.model.AuctionGoods;
import navigation.ActivityNavigator;
import app.placeholder.PlaceholderDrawables;
import text.span.AtUserClickSpan;
import text.span.DefaultTopicLinkSpan;
import text.span.StyleFlagSpan;
import text.span.TopicLinkSpan;
import app.core.events.CollectionUtils;
import util.ViewInflater;
import com.bumptech.glide.load.Transformation;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import video.player.InlineVideoController;
import app.viewholder.CachedViewHolder;
import app.viewtype.ItemViewTypeData;

import com.vivo.account.AccountHelper;
import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.FeedbackData;
import com.vivo.dramevia.bean.GoodsImage;
import com.vivo.dramevia.bean.IThreadReplyOrCommentItem;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.RecommendThreadCollection;
import com.vivo.dramevia.bean.ReplyOrCommentImageItemIndexInfo;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadSubUIData;
import com.vivo.dramevia.bean.ThreadVote;
import com.vivo.dramevia.bean.Video;
import com.vivo.dramevia.thread.publish.ITopicItem;
import com.vivo.dramevia.utils.BoundedImageSpan;
import com.vivo.dramevia.utils.PageUtils;
import com.vivo.dramevia.utils.UserInfoManager;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;
import com.vivo.dramevia.utils.ViewEventHandler;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.pre_pages.widget.ImageOfAvatarView;
import com.vivo.dramevia.widget.TimeBackCountView;
import com.vivo.pre_pages.widget.choices.VoteChoiceGroupView;
import com.vivo.pre_pages.widget.choices.VoteChoiceProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

// 帖子详情适配器
public abstract class ThreadAdapter extends BaseListAdapter {

    public boolean active;
    /**
     * Source of thread state (details, counts, sort type, user, topics) and of paging flags. Most
     * bind branches null-check it and fall back to defaults. buildPageItems asks it whether the
     * sort tab and reply header are hidden, whether loading more is disabled and whether data has
     * been loaded, and tells it when to mark data loaded or stop loading more.
     */
    public ThreadActionListener actionListener;
    /**
     * Replies accumulated so far: replaced on refresh, merged with each appended page, and the
     * list rebuildIndexList walks to rebuild imageList.
     */
    public PageData_New pageData;
    /**
     * Player shared across binds of the video row: binding hands it to the holder, drops it if it
     * holds a different video, and stores back whatever player the holder ends up with.
     */
    public InlineVideoController videoController;
    /**
     * Key saved by prepareData and passed back to updateData on full rebuilds; buildPageItems adds
     * the empty-comments row only when it is non-null.
     */
    public Object loadKey;
    /**
     * Last PlayerHolder bound; its player is copied into videoController at the end of every video
     * row bind.
     */
    public PlayerHolder playerHolder;
    /**
     * Position in the row list where reply rows begin, or -1 until a reply section has been
     * started; addReplyAtFirst inserts a new reply's rows at this position.
     */
    public int replyStartIndex;
    /**
     * Position of the fold row (52) or collapse row (53) among the rows being built, or -1 when
     * none was added; the comments row bind compares positions against it.
     */
    public int sinkIndex;
    /**
     * Number of replies turned into rows in the current build. It decides the first-page exemption
     * from sinking and is subtracted from the page total to give the sunk count shown on fold and
     * collapse rows.
     */
    public int replyCount;
    public int itemOffset;
    /**
     * Passed unchanged to the inline player's bind call for video rows.
     */
    public ContentSource contentSource;
    /**
     * Set to the avatar row holder each time a type 34 row is bound.
     */
    public AvatarRowHolder nextHolder;
    /**
     * True while a collapse row may still be inserted ahead of a sunk reply; cleared once one is
     * added, or when a short first page makes every reply exempt.
     */
    public boolean sinkPending;
    /**
     * First image of each reply that has images, in build order; cleared whenever buildReplyItems
     * opens a new reply section.
     */
    public final ArrayList replyImages;
    /**
     * Image index entries for every reply in list order: prepended for a reply added at the top,
     * appended for each paged reply, and rebuilt wholesale by rebuildIndexList.
     */
    public final ArrayList imageList;

    /**
     * Starts with no reply section (-1 indexes), no replies counted and a collapse row still
     * pending, the same state onBeforeUpdate restores before each full rebuild.
     */
    public ThreadAdapter() {
        this.replyStartIndex = -1;
        this.replyCount = 0;
        this.sinkPending = true;
        this.sinkIndex = -1;
        this.itemOffset = 0;
        this.videoController = null;
        this.replyImages = new ArrayList();
        new NoClickAccessibilityDelegate(1);
        this.imageList = new ArrayList();
    }

    /**
     * Runs before a full rebuild and puts the counters back to their first-page state, so
     * buildPageItems sees no reply section and no counted replies. replyImages is not cleared
     * here; buildReplyItems clears it when it finds replyStartIndex back at -1.
     */
    @Override
    public final void onBeforeUpdate() {
        this.imageList.clear();
        this.replyStartIndex = -1;
        this.replyCount = 0;
        this.sinkPending = true;
        this.sinkIndex = -1;
    }

    /**
     * Returns this adapter itself as the next link.
     */
    @Override
    public final Linkable getNext() {
        return this;
    }

    /**
     * Puts a newly posted reply at the top of the reply section, with only its own rows inserted
     * when replies are already shown.
     */
    public final void addReplyAtFirst(ThreadReplyItemData data) {
        // Forcing isSink to "false" keeps this reply out of the fold and collapse handling when
        // the list is later rebuilt from pageData.
        if (data != null) {
            data.isSink = "false";
        }

        // With no page or an empty page, the reply becomes a new page created with 20 as its
        // second argument, and every row is rebuilt through updateData with the saved loadKey.
        if (this.pageData == null || com.bumptech.glide.d_2.isEmpty(this.pageData.data)) {
            this.pageData = PageData_New.create(data, 20);
            super.updateData(this.loadKey, true);
        } else {
            this.pageData.addNewItemAtFirst(data);
            // buildReplyItems runs before the insert call reads replyStartIndex. If no reply
            // section existed yet, it first adds the spacer and sort tab rows and sets
            // replyStartIndex from items.dataList, so the insert uses the freshly set position.
            ArrayList replyItems = buildReplyItems(data);
            this.items.insertItems(this.replyStartIndex, replyItems);

            // Image entries go to the front to match the reply's place at the top. replyCount
            // grows by one, so sunk counts on later pages are computed against the new total.
            this.imageList.addAll(0, ReplyOrCommentImageItemIndexInfo.createList(data));
            this.replyCount++;
            super.notifyDataSetChanged();
        }
    }

    /**
     * Applies one loaded page; the whole call does nothing while the listener reports that a
     * load-more is in progress.
     */
    public final void setPageData(PageData_New pdn, boolean isRefresh) {
        ThreadActionListener listener = this.actionListener;
        if (listener == null || !listener.isLoadingMore()) {

            // A refresh replaces pageData outright; a later page is merged into the existing one
            // through PageUtils.mergePageData.
            if (isRefresh) {
                this.pageData = pdn;
            } else {
                this.pageData = PageUtils.mergePageData(this.pageData, pdn);
            }

            // A refresh rebuilds every row via updateData. An appended page with replies has only
            // its own rows built and inserted with -1 as the position. An appended page with no
            // replies changes no rows.
            if (isRefresh) {
                super.updateData(this.loadKey, true);
            } else if (pdn != null && !com.bumptech.glide.d_2.isEmpty(pdn.data)) {
                // Only pdn's replies are built, so replyCount, sinkPending and replyStartIndex
                // carry on from the rows already shown.
                ArrayList pageItems = buildPageItems(null, pdn);
                this.items.insertItems(-1, pageItems);
                super.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds one reply's rows in order: header (54), one row per non-empty content group (55 text,
     * 56 emoji, 57 image), an image row (58) when the reply has images, then footer (59) and
     * comments (60). Example: a reply with a text group then an image group and no images yields
     * 54, 55, 57, 59, 60.
     */
    public final ArrayList buildReplyItems(ThreadReplyItemData data) {

        ArrayList dataList = new ArrayList();
        // The first reply of a section also opens it. It adds a spacer row (0) coloured #F5F5F5
        // with height from dpToPx(context, 16) and a sort tab row (50). It then records
        // replyStartIndex from items.dataList and clears replyImages.
        if (this.replyStartIndex < 0) {
            this.replyImages.clear();

            // The context comes from longClickListener when one is set, otherwise from
            // ActivityNavigator.appContext.
            ItemViewTypeData data2 = new ItemViewTypeData(0);
            data2.itemData = ThreadSubUIData.createData(
                    com.bumptech.glide.e_2.dpToPx(this.longClickListener != null ? this.longClickListener.getContext() : ActivityNavigator.appContext, 16.0F),
                    Color.parseColor("#F5F5F5")
            );
            dataList.add(data2);

            ItemViewTypeData data3 = new ItemViewTypeData(50);
            data3.itemData = ThreadSubUIData.createData();
            dataList.add(data3);

            this.replyStartIndex = com.bumptech.glide.d_2.sizeOf((ArrayList) this.items.dataList);
        }

        ItemViewTypeData data4 = new ItemViewTypeData(54);
        data4.itemData = ThreadSubUIData.createData(data);
        dataList.add(data4);

        List<HtmlElementGroup> groups = data.getC_iqooElementGroups();
        if (!com.bumptech.glide.d_2.isEmpty(groups)) {
            int size2 = com.bumptech.glide.d_2.sizeOf(groups);
            // isFirst marks only the group at index 0, even when that group is empty or of an
            // unknown type and adds no row of its own.
            boolean isFirst = true;
            for (int groupIndex = 0; groupIndex < size2; groupIndex++) {
                HtmlElementGroup group = groups.get(groupIndex);
                if (!com.bumptech.glide.d_2.isEmpty(group.elements)) {
                    ItemViewTypeData data5 = null;

                    // Groups of any other type add no row but still end the first-group flag.
                    switch (group.elementGroupType) {
                        case "group_type_text":
                            data5 = new ItemViewTypeData(55);
                            // Only text rows record whether they are the last group, which the
                            // text bind uses to decide whether the final element keeps its
                            // trailing line break.
                            ThreadSubUIData sub1 = ThreadSubUIData.createData(group, isFirst).setReplyItemData(data)
                                    .setLastGroup(groupIndex == size2 - 1);
                            data5.itemData = sub1;
                            dataList.add(data5);
                            break;
                        case "group_type_emojis":
                            data5 = new ItemViewTypeData(56);
                            ThreadSubUIData sub2 = ThreadSubUIData.createData(group, isFirst).setReplyItemData(data);
                            data5.itemData = sub2;
                            dataList.add(data5);
                            break;
                        case "group_type_image":
                            data5 = new ItemViewTypeData(57);
                            ThreadSubUIData sub3 = ThreadSubUIData.createData(group, isFirst).setReplyItemData(data);
                            data5.itemData = sub3;
                            dataList.add(data5);
                            break;
                        default:
                            break;
                    }
                }
                isFirst = false;
            }
        }

        // Only the first image of the reply goes into replyImages, so it holds at most one image
        // per reply.
        if (!com.bumptech.glide.d_2.isEmpty(data.images)) {
            ItemViewTypeData data8 = new ItemViewTypeData(58);
            data8.itemData = ThreadSubUIData.createData(data);
            dataList.add(data8);
            this.replyImages.add((Image) data.images.get(0));
        }

        ItemViewTypeData data9 = new ItemViewTypeData(59);
        data9.itemData = ThreadSubUIData.createData(data);
        dataList.add(data9);

        ItemViewTypeData data10 = new ItemViewTypeData(60);
        data10.itemData = ThreadSubUIData.createData(data);
        dataList.add(data10);

        return dataList;
    }

    /**
     * Only records the key; buildPageItems reads it later to decide on the empty-comments row, and
     * full rebuilds pass it back to updateData.
     */
    @Override
    public final void prepareData(Object loadKey, boolean isRefresh) {
        this.loadKey = loadKey;
    }

    /**
     * Builds rows for one page of replies. dataList holds the rows already placed before these,
     * and the indexes recorded here (replyStartIndex, sinkIndex) count dataList's size plus the
     * new rows added so far. Counters and flags on the adapter and listener are updated as replies
     * are consumed.
     */
    public final ArrayList buildPageItems(ArrayList dataList, PageData_New pageD) {
        Object loadKey = this.loadKey;
        ArrayList newItems = new ArrayList();
        boolean addItem = false;

        if (pageD != null) {
            // The sort tab (50) and reply header (51) are added only when no reply section exists
            // yet, and the listener can suppress each. Example: 6 rows in dataList and both rows
            // added gives replyStartIndex 8.
            boolean isReplyAdded = this.replyStartIndex >= 0;
            if (!isReplyAdded) {
                boolean showSortTab = true;
                if (this.actionListener != null) {
                    showSortTab = !this.actionListener.isSortTabHidden();
                }
                if (showSortTab) {
                    ItemViewTypeData data = new ItemViewTypeData(50);
                    data.itemData = ThreadSubUIData.createData();
                    newItems.add(data);
                }

                boolean showReplyHeader = true;
                if (this.actionListener != null) {
                    showReplyHeader = !this.actionListener.isReplyHeaderHidden();
                }
                if (showReplyHeader) {
                    ItemViewTypeData data2 = new ItemViewTypeData(51);
                    data2.itemData = ThreadSubUIData.createData();
                    newItems.add(data2);
                }

                int dataSize = com.bumptech.glide.d_2.sizeOf(dataList);
                this.replyStartIndex = dataSize + newItems.size();
            }

            // Each reply is read as a ThreadReplyItemData.
            List replyDatas = pageD.data;
            int replySize = com.bumptech.glide.d_2.sizeOf(replyDatas);

            // On a first page of five replies or fewer, every reply falls inside the exemption.
            // The collapse row is switched off for this build and the listener marks its replies
            // loaded, so no later build folds them.
            if (this.replyCount <= 0 && replySize <= 5) {
                this.sinkPending = false;
                if (this.actionListener != null) {
                    this.actionListener.markDataLoaded();
                }
            }

            // isReplyEmpty holds when the listener has load-more disabled and dataList is empty;
            // isSinkFolded holds once the listener reports loaded data. A fold row is allowed only
            // when neither holds.
            boolean isReplyEmpty = this.actionListener != null && this.actionListener.isLoadMoreDisabled() && com.bumptech.glide.d_2.isEmpty(dataList);
            boolean isSinkFolded = this.actionListener != null && this.actionListener.hasLoadedData();
            boolean canFold = !isReplyEmpty && !isSinkFolded;  // 能折叠
            // Only in a build with no replies counted yet are the first five replies exempt from
            // sinking.
            boolean canAddSinkVisible = this.replyCount <= 0;
            // 遍历
            for (int replyIndex = 0; replyIndex < replySize; replyIndex++) {
                ThreadReplyItemData reply = (ThreadReplyItemData) replyDatas.get(replyIndex);
                // Example: in a first build a sunk reply at index 3 is treated as normal, while
                // one at index 6 starts sink handling; on later pages any sunk reply does.
                boolean sinkTag = DimenUtils.isSinkTrue(reply.isSink) && !(canAddSinkVisible && replyIndex < 5);

                if (sinkTag) {
                    // A sunk reply at the very start of a page marks the listener's data loaded
                    // and switches folding off for the rest of this page, so at most a collapse
                    // row can follow.
                    if (replyIndex == 0) {
                        if (this.actionListener != null) {
                            this.actionListener.markDataLoaded();
                        }
                        if (this.replyCount == 0) {
                            this.sinkPending = false;
                        }
                        canFold = false;
                    }
                    // While the listener's loading more is off (a page folded), an appended page
                    // stops at its first sunk reply. No row is added for it or for any later reply.
                    if (isReplyEmpty) {
                        break;
                    } else if (canFold) { // 能折叠
                        // Fold: an expand row (52) stands in for this reply and every later reply
                        // of the page, shows how many are hidden and disables load-more on the
                        // listener. Example: totalCount 30 with 8 replies already counted shows
                        // 22.
                        int size2 = com.bumptech.glide.d_2.sizeOf(dataList);
                        this.sinkIndex = size2 + newItems.size();
                        ItemViewTypeData data4 = new ItemViewTypeData(52);
                        data4.itemData = ThreadSubUIData.createData()
                                        .setSinkedCount(pageD.getTotalCount() - this.replyCount);
                        newItems.add(data4);
                        if (this.actionListener != null) {
                            this.actionListener.setLoadMoreDisabled(true);
                        }
                        addItem = true;

                        break;
                    } else if (this.sinkPending) {
                        int size3 = com.bumptech.glide.d_2.sizeOf(dataList);
                        this.sinkIndex = size3 + newItems.size();
                        this.sinkPending = false;
                        ItemViewTypeData data5 = new ItemViewTypeData(53);
                        data5.itemData = ThreadSubUIData.createData()
                                .setSinkedCount(pageD.getTotalCount() - this.replyCount);
                        newItems.add(data5);
                    }
                }
                // Each reply that gets here contributes its rows, its image entries and one to
                // replyCount, which lowers later sunk counts and ends the first-page exemption for
                // later builds.
                newItems.addAll(buildReplyItems(reply));

                this.imageList.addAll(ReplyOrCommentImageItemIndexInfo.createList(reply));
                this.replyCount++;
                addItem = true;
            }

            // The empty-comments row (40) is added only when a load key exists, this call opened
            // the reply section, and no reply or fold row was added.
            if (loadKey != null && !isReplyAdded && !addItem) {
                ItemViewTypeData data6 = new ItemViewTypeData(40);
                data6.itemData = ThreadSubUIData.createData();
                newItems.add(data6);
            }
        }
        return newItems;
    }

    /**
     * Recomputes imageList from every reply in pageData in order; pageData must be non-null, since
     * its data list is read without a check.
     */
    public final void rebuildIndexList() {
        ArrayList imageList = this.imageList;
        imageList.clear();
        List replyDatas = this.pageData.data;
        if (!com.bumptech.glide.d_2.isEmpty(replyDatas)) {
            int size = com.bumptech.glide.d_2.sizeOf(replyDatas);
            for (int index = 0; index < size; index++) {
                ThreadReplyItemData data = (ThreadReplyItemData) replyDatas.get(index);
                imageList.addAll(ReplyOrCommentImageItemIndexInfo.createList(data));
            }
        }
    }

    /**
     * Binds one row by its view type. Each cast must match the holder class onCreateViewHolder
     * made for that type. Every holder first receives the adapter's click listener and long-click
     * host.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        CachedViewHolder viewHolder = (CachedViewHolder) rawHolder;
        viewHolder.listener = this.clickListener;
        viewHolder.host = this.longClickListener;
        ItemViewTypeData data = getItem(position);
        int viewType = data.itemType;
        ThreadSubUIData subData = (ThreadSubUIData) data.itemData;
        switch (viewType) {
            // Spacer rows take their height and color from the values built into the row data.
            case 0:
                ((ThreadSpacerViewHolder) viewHolder).setSpacer(subData.emptyHeight, subData.emptyColor);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                ((ThreadStatusViewHolder) viewHolder).updateTags(viewType);
                break;
            case 6:
                // Fixed empty state for a thread visible only to its author; no row data is read.
                ThreadEmptyViewHolder hiddenHolder = (ThreadEmptyViewHolder) viewHolder;
                hiddenHolder.emptyImage.setImageResource(2131231691);
                TextView hiddenText = hiddenHolder.emptyText;
                hiddenText.setText("该帖仅作者可见，暂无法查看");
                hiddenText.setTextColor(ActivityNavigator.getColorById(2131101432));
                break;
            case 7: // 删除
                // Deleted-thread state: the top padding is two sevenths of the listener's offset,
                // or of the window height without a listener. Example: 2100 gives 600 by integer
                // division. The bottom padding is dpToPx(50).
                ThreadEmptyViewHolder holder = (ThreadEmptyViewHolder) viewHolder;
                com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, 120.0F);
                int bottom = com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, 50.0F);
                int top2 = holder.listener != null ? holder.listener.getOffset() : AccountHelper.getWindowHeight(ActivityNavigator.appContext);
                int offset = (top2 * 2) / 7;
                holder.emptyLayout.setPadding(0, offset, 0, bottom);
                holder.emptyImage.setImageResource(2131231617);
                holder.emptyText.setText("该帖已不存在");
                break;
            case 9:
                ((ThreadStatusViewHolder) viewHolder).updateTags(viewType);
                ThreadStatusViewHolder holder2 = (ThreadStatusViewHolder) viewHolder;

                long formatTime;
                // The countdown view gets the parsed fixedAt of the thread details; without a
                // listener or details an empty string is parsed instead.
                if (this.actionListener != null) {
                    ThreadDetailsInfo dtail = this.actionListener.getThreadDetailsInfo();
                    formatTime = ClubUtils.parseDate(dtail != null ? dtail.fixedAt : "", "yyyy-MM-dd HH:mm:ss");
                } else {
                    formatTime = ClubUtils.parseDate("", "yyyy-MM-dd HH:mm:ss");
                }
                holder2.timeCountView.showCalendarTime(formatTime);
                break;
            case 10:
                ThreadAuthorHolder holder4 = (ThreadAuthorHolder) viewHolder;
                holder4.subUIData = subData;
                holder4.callback = this.actionListener;
                holder4.onBindData();
                // Without a listener the author row's description is set empty; otherwise the
                // views' descriptions are joined in display order with commas.
                if (holder4.callback == null) {
                    AccesibiltyUtil.setContentDescription(holder4.itemView, "");
                } else {
                    StringBuffer authorDesc = new StringBuffer();
                    // The author row describes the thread title, avatar, badge, nickname, user title and
                    // device; it has no time or IP region views.
                    DimenUtils.appendDescription(holder4.contentText, authorDesc);
                    authorDesc.append(AccesibiltyUtil.getContentDescription(holder4.avatarView));
                    authorDesc.append(",");
                    authorDesc.append(AccesibiltyUtil.getContentDescription(holder4.badgeView));
                    authorDesc.append(",");
                    DimenUtils.appendDescription(holder4.nicknameText, authorDesc);
                    DimenUtils.appendDescription(holder4.titleText, authorDesc);
                    DimenUtils.appendDescription(holder4.sourceText, authorDesc);
                    AccesibiltyUtil.setContentDescription(holder4.itemView, authorDesc);
                }
                break;
            case 11:
                // Stores the data and listener on the holder; no views are set in this branch.
                ThreadContentViewHolder holder5 = (ThreadContentViewHolder) viewHolder;
                ThreadActionListener contentListener = this.actionListener;
                holder5.subUIData = subData;
                holder5.callback = contentListener;
                if (contentListener != null) {
                    contentListener.getThreadDetailsInfo();
                }
                break;
            case 14:
                ThreadContentHolder holder3 = (ThreadContentHolder) viewHolder;
                holder3.bind(subData, subData.elementGroup, this.actionListener);
                break;
            case 15:
                EmojiGridHolder holder6 = (EmojiGridHolder) viewHolder;
                holder6.bind(subData, null, subData.elementGroup.elements, this.actionListener);
                break;
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                // Types 16 to 25 share MediaViewHolder created with 0, and each binds only the
                // first element of its group.
                MediaViewHolder holder7 = (MediaViewHolder) viewHolder;
                holder7.bind(subData, subData.elementGroup.elements.get(0), null, this.actionListener);
                break;
            case 26:
                // Remembers this holder so its player can be copied back into videoController when
                // the branch ends.
                PlayerHolder holder8 = (PlayerHolder) viewHolder;
                if (this.playerHolder != holder8) {
                    this.playerHolder = holder8;
                }

                InlineVideoController videoController = this.videoController;
                Video video = subData.video;
                ThreadActionListener listener = this.actionListener;
                ContentSource contentSource = this.contentSource;
                View playerContainer = holder8.playerContainer;
                AccesibiltyUtil.setContentDescription(playerContainer, 2131886730);
                holder8.subUIData = subData;
                holder8.callback = listener;
                // The holder starts from the adapter's shared player. A player holding a different
                // video, compared with Objects.equals, is released and dropped so a new one is
                // made below.
                if (video != null) {
                    holder8.player = videoController;
                    if (videoController != null && !Objects.equals(videoController.video, video)) {
                        if (holder8.player != null) {
                            holder8.player.release();
                        }
                        holder8.player = null;
                    }
                    // Player height follows the usable width: getSpanCount() less the horizontal
                    // padding, divided by 1.7736843 and rounded. Example: 1080 with no padding
                    // gives 609.
                    int totalPadding = holder8.itemView.getPaddingLeft() + holder8.itemView.getPaddingRight();
                    int spanW = holder8.getSpanCount() - totalPadding;
                    int spanH = Math.round(spanW / 1.7736843f);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) playerContainer.getLayoutParams();
                    if (lp == null) {
                        lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spanH);
                    }
                    // The height is set in pixels.
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = spanH;
                    playerContainer.setLayoutParams(lp);
                    // A new controller is made on the application context when none is left or the
                    // kept one has no player view.
                    if (holder8.player == null || holder8.player.playerView == null) {
                        holder8.player = new InlineVideoController(ActivityNavigator.appContext);
                    }
                    holder8.getContext();
                    holder8.player.bind(video, -1, contentSource, null, holder8.playerContainer, true, false, true);
                    // The screen stays on once a video row has
                    // been bound.
                    holder8.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    // Lifecycle callbacks are added only when the host activity is a
                    // LifecycleActivity, and a new one is added on every bind of a video row.
                    Activity act = holder8.getActivity();
                    if (act != null && (act instanceof LifecycleActivity)) {
                        ((LifecycleActivity) act).addLifecycleCallback(new PlayerLifecycleCallbacks(0, holder8));
                    }
                }
                // Copied back whether or not a video was bound, so the next video row bind starts
                // from this holder's player.
                this.videoController = this.playerHolder.player;
                break;
            case 27:
                WebContentHolder holder9 = (WebContentHolder) viewHolder;
                HtmlElement element = subData.elementGroup.elements.get(0);
                ThreadActionListener callback = this.actionListener;
                holder9.subUIData = subData;
                holder9.callback = callback;
                HtmlElement curElement = holder9.element;
                holder9.element = element;
                WebView webview = holder9.webView;
                // A missing element, data, iframe or src destroys the web view. A newly bound
                // element loads its src only when its type is type_video_iframe. Rebinding the
                // same element resumes a web view that onViewRecycled paused.
                if (element == null || element.data == null || element.data.iframe == null || CommonUtils.isNullOrEmpty(element.data.iframe.src)) {
                    com.bumptech.glide.d_2.destroyWebView(webview);
                } else if (element != curElement) {
                    if (CommonUtils.equalsNullSafe(element.elementType, "type_video_iframe")) {
                        com.bumptech.glide.d_2.initWebViewSettings(webview);
                        webview.loadUrl(element.data.iframe.src);
                    }
                } else if (webview != null) {
                    webview.onResume();
                }
                break;
            case 28:
            case 29:
            case 30:
                VoteCardHolder holder10 = (VoteCardHolder) viewHolder;
                ThreadVote vote = subData.vote;
                ThreadActionListener listener1 = this.actionListener;
                ThreadVote cur10 = holder10.vote;
                holder10.callback = listener1;
                holder10.vote = vote;
                ChoiceAdapter voteAdapter;

                // choiceType 1 uses ChoiceItemHolder; any other type uses VoteChoiceProvider. Both
                // sum every option's voteCount into totalVotes and start with no selection.
                if (vote.choiceType == 1) {
                    ChoiceItemHolder choiceHolder = new ChoiceItemHolder(holder10);
                    choiceHolder.vote = vote;
                    int oSize = com.bumptech.glide.d_2.sizeOf(vote.options);
                    for (int optIndex = 0; optIndex < oSize; optIndex++) {
                        ThreadVote.VoteOptItem opt = (ThreadVote.VoteOptItem) com.bumptech.glide.d_2.getOrNullPastEnd(optIndex, vote.options);
                        choiceHolder.totalVotes = choiceHolder.totalVotes + opt.voteCount;
                    }
                    choiceHolder.selectedItem = null;
                    voteAdapter = choiceHolder;
                } else {
                    VoteChoiceProvider newAdapter = new VoteChoiceProvider();
                    newAdapter.vote = vote;
                    int oSize2 = com.bumptech.glide.d_2.sizeOf(vote.options);
                    for (int optIndex = 0; optIndex < oSize2; optIndex++) {
                        ThreadVote.VoteOptItem opt2 = (ThreadVote.VoteOptItem) com.bumptech.glide.d_2.getOrNullPastEnd(optIndex, vote.options);    // 投票选项
                        newAdapter.totalVotes = newAdapter.totalVotes + opt2.voteCount;    // 总数
                    }
                    newAdapter.selectedItems.clear();
                    voteAdapter = newAdapter;
                }
                voteAdapter.setListener(holder10.adapter);
                VoteChoiceGroupView groupView = holder10.choiceGroup;
                groupView.setItemProvider(voteAdapter);
                List<ThreadVote.VoteOptItem> options = vote.options;
                // Old option views are removed only when a different vote object, by identity, is
                // bound; rebinding the same vote refreshes its views in place.
                if (cur10 != vote) {
                    groupView.removeAllViews();
                    groupView.uiItems.clear();
                }
                groupView.dataItems = options;
                groupView.refreshViews();
                AppUtils.setViewVisibilityOrInvisible(holder10.coverView, false, false);
                // Voting is allowed only when the user has not voted and ServerClock.now() is
                // before expiredAt. A voted state wins over an ended one, so a voted, expired poll
                // shows 已投票.
                long timeDate = ClubUtils.parseDate(vote.expiredAt, "yyyy-MM-dd HH:mm:ss");
                boolean voted = vote.isVoted;
                boolean ended = ServerClock.now() >= timeDate;
                boolean canVote = (voted || ended) ? false : true;    // 未投且未结束
                TextView statusView = holder10.statusView;
                AppUtils.setViewEnabled(statusView, canVote);
                String str = "投票";
                if (!canVote) {
                    str = (voted) ? "已投票" : "已结束";
                }
                statusView.setText(str);
                StringBuilder joinInfo = ViewInflater.createTitleBuilder(holder10.titleView, vote.title);
                String joinInfo1 = ViewInflater.appendSuffix(vote.userCount, joinInfo, "人参与");
                holder10.timeView.setText(joinInfo1);
                String endTimeStr = "结束时间" + ClubUtils.formatTime(timeDate, "yyyy-MM-dd HH:mm:ss");
                holder10.countView.setText(endTimeStr);
                // The end-time line stays visible only while ServerClock.now() is before the
                // expiry time.
                AppUtils.setViewVisibilityOrInvisible(holder10.countView, ServerClock.now() < timeDate, false);
                holder10.updateAccessibility();
                break;
            case 31:
                ThreadFormHolder formHolder = (ThreadFormHolder) viewHolder;
                ThreadActionListener listener3 = this.actionListener;
                formHolder.callback = listener3;
                // The form comes from the listener's thread details; refreshCountdown runs only
                // when a form exists.
                ThreadDetailsInfo dtail2 = listener3 != null ? listener3.getThreadDetailsInfo() : null;
                formHolder.form = dtail2 != null ? dtail2.form : null;

                if (formHolder.form != null) {
                    formHolder.refreshCountdown();
                }
                break;
            case 32:
                CountdownViewHolder cHolder = (CountdownViewHolder) viewHolder;
                // The same listener is stored as both presenter and callback.
                cHolder.presenter = cHolder.callback = this.actionListener;
                AuctionGoods goods = subData.productItemData;
                cHolder.item = goods;

                if (goods != null) {
                    GoodsImage goodsImage = (GoodsImage) com.bumptech.glide.d_2.getOrNullPastEnd(0, goods.getGoodsImage());
                    String name = goods.getGoodsName();
                    cHolder.titleView.setText(name);
                    // Goods without a first image load an empty URL into the icon.
                    String url = goodsImage != null ? goodsImage.imgurl : "";
                    CommonUtils.loadCenterCrop(cHolder.getContext(), url, cHolder.iconView);

                    boolean isAution = goods.isAuction();

                    Calendar instance = Calendar.getInstance();
                    String toast = ActivityNavigator.getFormattedString(2131886444, new Object[]{
                            "" + instance.get(2),
                            "" + instance.get(5),
                            "" + instance.get(11),
                            "" + instance.get(12)
                    });

                    new SpannableString(toast);

                    boolean enabled;
                    if (isAution) {
                        // Auction goods with no auction object stop binding here, leaving the
                        // subtitle's enabled state from an earlier bind.
                        if (goods.getAuction() == null) {
                            break;
                        }
                        boolean auctionStart = goods.isAuctionStart();
                        boolean auctionEnded = goods.isAuctionEnded();
                        long startTime = ClubUtils.parseDate(goods.getAuctionStartAt(), "yyyy-MM-dd HH:mm:ss");

                        cHolder.subtitleView.setEnabled(auctionEnded);
                        AppUtils.setViewVisibilityOrInvisible(cHolder.container, true, false);
                        AppUtils.setViewVisibilityOrInvisible(cHolder.countdownView, (!auctionStart && !auctionEnded), false);
                        // Before the auction starts, the countdown to its start shows and the
                        // subtitle hides; once started, the subtitle shows and the countdown
                        // hides. The subtitle ends up enabled until the auction ends.
                        if (!auctionStart) {
                            cHolder.countdownView.unitLabel.setText("开始竞拍");
                            cHolder.countdownView.showTime(startTime, false);
                            cHolder.subtitleView.setVisibility(View.GONE);
                            AppUtils.setViewVisibilityOrInvisible(cHolder.countdownView, true, false);
                        } else {
                            AppUtils.setViewVisibilityOrInvisible(cHolder.subtitleView, true, false);
                            AppUtils.setViewVisibilityOrInvisible(cHolder.countdownView, false, false);
                        }
                        enabled = !auctionEnded;
                    } else {
                        // Exchange goods hide the auction container, show the countdown to startAt
                        // until exchange starts, and enable the subtitle only while stock is above
                        // zero.
                        boolean bstart = goods.isStart();
                        boolean bstock = goods.getGoodsStock() <= 0;
                        long exchangeTime = ClubUtils.parseDate(goods.getStartAt(), "yyyy-MM-dd HH:mm:ss");
                        AppUtils.setViewVisibilityOrInvisible(cHolder.container, false, false);
                        AppUtils.setViewVisibilityOrInvisible(cHolder.subtitleView, bstart, false);
                        AppUtils.setViewVisibilityOrInvisible(cHolder.countdownView, !bstart, false);
                        if (!bstart) {
                            cHolder.countdownView.showTime(exchangeTime, false);
                            cHolder.countdownView.unitLabel.setText("开始兑换");
                        }
                        enabled = !bstock;
                    }
                    cHolder.subtitleView.setEnabled(enabled);
                }

                break;
            case 33:
                ThreadFooterHolder2 footerHolder2 = (ThreadFooterHolder2) viewHolder;
                ThreadActionListener listener4 = this.actionListener;
                footerHolder2.subUIData = subData;
                footerHolder2.callback = listener4;
                // The feedback text shows only when feedbackData exists; it is disabled and
                // selected when isSame is true.
                if (subData != null) {
                    FeedbackData bean = subData.feedbackData;
                    int hint = bean != null ? View.VISIBLE : View.GONE;
                    TextView replyText = footerHolder2.replyText;
                    AppUtils.setViewVisibility(hint, replyText);
                    if (bean != null) {
                        replyText.setEnabled(!bean.isSame);
                        replyText.setText(2131886276);
                        replyText.setSelected(bean.isSame);
                    }
                    // Without a listener only the feedback part of the footer is bound.
                    if (listener4 == null) {
                        break;
                    }

                    // Reward type -1 shows the current time instead of getPublishTime().
                    String timeStr2 = "发布于" + CommonUtils.toStringOrEmpty(listener4 != null && listener4.getRewardType() == -1
                            ? ClubUtils.formatRelativeTime(ClubUtils.currentTimeMillis())
                            : ClubUtils.formatRelativeDateString(listener4.getPublishTime()));
                    TextView shareText = footerHolder2.shareText;
                    shareText.setText(timeStr2);
                    // Source and IP region each hide their text and divider when empty; the source
                    // description gets a 设备 prefix only when a source exists.
                    String threadSource = listener4.getSource();
                    boolean hasSource = !CommonUtils.isNullOrEmpty(threadSource);
                    TextView timeView2 = footerHolder2.moreText;
                    timeView2.setText(threadSource);
                    AppUtils.setViewVisibilityOrInvisible(timeView2, hasSource, false);
                    timeView2.setContentDescription((CommonUtils.isNullOrEmpty(threadSource) ? "" : "设备") + threadSource);
                    AppUtils.setViewVisibilityOrInvisible(footerHolder2.divider, hasSource, false);
                    String threadIpRegion = listener4.getIpRegion();
                    boolean hasIpRegion = !CommonUtils.isNullOrEmpty(threadIpRegion);
                    TextView timeView3 = footerHolder2.timeText;
                    timeView3.setText(threadIpRegion);
                    AppUtils.setViewVisibilityOrInvisible(timeView3, hasIpRegion, false);
                    AppUtils.setViewVisibilityOrInvisible(footerHolder2.divider2, hasIpRegion, false);
                    // Status values 1, 2 and 3 show the status text with their own string; any
                    // other value hides it.
                    int track = listener4.getStatus();
                    boolean hasStatus = track == 1 || track == 2 || track == 3;
                    TextView statusText = footerHolder2.statusText;
                    AppUtils.setViewVisibilityOrInvisible(statusText, hasStatus, false);
                    statusText.setText(track == 1 ? 2131886901 : (track == 2 ? 2131886903 : (track == 3 ? 2131886900 : 2131886871)));
                    // Topics are joined with two spaces. Each is 话题 plus the name, with an image
                    // span over the 话题 prefix and a topic link span over the whole text that
                    // reports through a CompositeCallbackHolder around the listener.
                    List topics = listener4.getTopics();
                    boolean hasTopics = !com.bumptech.glide.d_2.isEmpty(topics);
                    AppUtils.setViewVisibilityOrInvisible(footerHolder2.replyIcon, hasTopics, false);
                    SpannableStringBuilder topicsBuilder = new SpannableStringBuilder();
                    int topicCount = com.bumptech.glide.d_2.sizeOf(topics);
                    for (int i = 0; i < topicCount; i++) {
                        if (i > 0) {
                            topicsBuilder.append("  ");
                        }
                        ITopicItem item = (ITopicItem) topics.get(i);
                        String topicText = ViewInflater.concat("话题", item.getName());
                        SpannableString topicSpan = new SpannableString(topicText);
                        CollectionUtils.applySpan(topicSpan, topicText, 0, "话题", new BoundedImageSpan(footerHolder2.getContext(), 2131231709, 3));
                        TopicLinkSpan linkSpan = new DefaultTopicLinkSpan(topicText, ActivityNavigator.getColorById(2131101414), false);
                        linkSpan.topicItem = item;
                        linkSpan.listener = new CompositeCallbackHolder(0, listener4);
                        CollectionUtils.applySpan(topicSpan, topicText, 0, topicText, linkSpan);
                        topicsBuilder.append(topicSpan);
                    }
                    TextView likeText = footerHolder2.likeText;
                    // Link movement lets the topic spans receive taps, and the text stays
                    // selectable.
                    likeText.setTextIsSelectable(true);
                    UiUtils2.enableLinkMovement(likeText);
                    likeText.setText(topicsBuilder);

                    // The footer description joins topics, status, time, source and IP region in
                    // that order, comma-separated.
                    CharSequence sourceDesc = AccesibiltyUtil.getContentDescription(timeView2);
                    StringBuffer desc = new StringBuffer();
                    DimenUtils.appendDescription(likeText, desc);
                    DimenUtils.appendDescription(statusText, desc);
                    desc.append(AccesibiltyUtil.getContentDescription(shareText));
                    desc.append(",");
                    desc.append(sourceDesc);
                    desc.append(",");
                    DimenUtils.appendDescription(timeView3, desc);
                    AccesibiltyUtil.setContentDescription(footerHolder2.topView, desc);
                }

                break;
            case 34:
                AvatarRowHolder avatarHolder = (AvatarRowHolder) viewHolder;
                ThreadActionListener listener5 = this.actionListener;

                avatarHolder.subUIData = subData;
                avatarHolder.callback = listener5;
                if (subData != null) {
                    View moreButton = avatarHolder.moreButton;
                    ImageOfAvatarView avatar2View = avatarHolder.thirdAvatar;
                    ImageOfAvatarView avatar1View = avatarHolder.secondAvatar;
                    ImageOfAvatarView avatar3View = avatarHolder.firstAvatar;
                    TextView countView2 = avatarHolder.countView;

                    // The count text shows only when the rewarded count is above zero.
                    if (listener5 != null) {
                        String count = ActivityNavigator.getFormattedString(2131886475, Integer.valueOf(listener5.getRewardedCount()));
                        countView2.setText(count);
                        AppUtils.setViewVisibilityOrInvisible(countView2, listener5.getRewardedCount() > 0, false);
                        List like = listener5.getLastRewardedUsers();
                        // The last rewarders' avatars 0, 1 and 2 go to firstAvatar, secondAvatar and thirdAvatar.
                        avatarHolder.bindAvatar(like, 0, avatar3View);
                        avatarHolder.bindAvatar(like, 1, avatar1View);
                        avatarHolder.bindAvatar(like, 2, avatar2View);
                        // The more button shows only when the reward type is not -1 and the like
                        // type is not 2.
                        AppUtils.setViewVisibilityOrInvisible(moreButton, listener5.getRewardType() != -1 && listener5.getLikeType() != 2, false);
                    }
                    // The row description joins the footer, the three avatars and the count; the
                    // more button reuses the footer's own description.
                    StringBuffer footerDesc = new StringBuffer();
                    View avatarRowRootView = avatarHolder.footerView;
                    footerDesc.append(AccesibiltyUtil.getContentDescription(avatarRowRootView));
                    footerDesc.append(",");
                    footerDesc.append(AccesibiltyUtil.getContentDescription(avatar3View));
                    footerDesc.append(",");
                    footerDesc.append(AccesibiltyUtil.getContentDescription(avatar1View));
                    footerDesc.append(",");
                    footerDesc.append(AccesibiltyUtil.getContentDescription(avatar2View));
                    footerDesc.append(",");
                    DimenUtils.appendDescription(countView2, footerDesc);
                    AccesibiltyUtil.setContentDescription(avatarHolder.container, footerDesc);
                    AccesibiltyUtil.setContentDescription(moreButton, AccesibiltyUtil.getContentDescription(avatarRowRootView));
                }
                this.nextHolder = avatarHolder;
                break;
            case 35:
                RecommendHolder holder12 = (RecommendHolder) viewHolder;
                RecommendThreadCollection vote2 = subData.recommendThreadCollection;
                ThreadActionListener xlistener = this.actionListener;
                holder12.callback = xlistener;
                holder12.collection = vote2;
                holder12.threadDetail = xlistener;

                // With a cover, the cover image loads, the video badge follows hasVideo and the
                // bottom container gets a 4 dp top margin; without one, the info container hides
                // and the margin is 0.
                if (vote2 != null) {
                    boolean noCover = CommonUtils.isNullOrEmpty(vote2.cover_url);
                    ViewGroup infoContainer = holder12.infoContainer;
                    ViewGroup forwardContainer2 = holder12.bottomContainer;
                    int topMargin = !noCover ? com.bumptech.glide.e_2.dpToPx(holder12.getContext(), 4.0F) : 0;
                    ((ViewGroup.MarginLayoutParams) forwardContainer2.getLayoutParams()).topMargin = topMargin;
                    AppUtils.setViewVisibilityOrInvisible(infoContainer, !noCover, false);
                    if (!noCover) {
                        Context context = holder12.getContext();
                        String url3 = vote2.cover_url;
                        Transformation[] fairy = new Transformation[0];
                        com.bumptech.glide.c_2.loadImage(context, url3, PlaceholderDrawables.PLACEHOLDER_RES_ID, PlaceholderDrawables.FALLBACK_RES_ID, 0, 0, null, new ImageTarget(1, holder12.avatarView), fairy);
                        boolean hasVideo = vote2.hasVideo;
                        AppUtils.setViewVisibilityOrInvisible(holder12.badgeView, hasVideo, false);
                    }

                    UserProfile user = vote2.user;
                    Context ctx2 = holder12.getContext();
                    String url4 = user == null ? "" : user.getAvatar();    // 用户头像
                    ImageView likeIcon = holder12.likeIcon;
                    CommonUtils.loadImage(ctx2, url4, likeIcon);

                    String commentCount = vote2.getPostCountStr();    // 评论数
                    holder12.commentCountView.setText(commentCount);
                    String shareCount = vote2.getLikeCountStr();
                    holder12.shareCountView.setText(shareCount);
                    String userName = user == null ? "" : user.getNickname();    // 用户名
                    holder12.likeCountView.setText(userName);

                    UserUIUtil$UserImpl user1 = vote2.user;
                    if (user1 != null) {
                        user1.isDisplayOfficial();
                    }
                    AppUtils.setViewVisibilityOrInvisible(holder12.shareIcon, false, false);
                    // An empty title falls back to the summary, both for the shown text and for
                    // the description.
                    String title2 = !CommonUtils.isNullOrEmpty(vote2.title) ? vote2.title : vote2.summary;
                    TextView titleView2 = holder12.titleView;
                    SpannableStringBuilder summary2 = CollectionUtils.createStyledBuilder(false, false, false, false, false);
                    summary2.append(CommonUtils.toStringOrEmpty(title2));
                    titleView2.setText(summary2);
                    UiUtils2.enableLinkMovement(holder12.titleView);
                    String strDes = vote2.getPostCountStrDes();
                    String likeStr = vote2.getLikeCountStrDes();

                    StringBuffer desc7 = new StringBuffer();
                    desc7.append((CharSequence) title2).append(",").append(AccesibiltyUtil.getContentDescription(likeIcon)).append(",").append(user != null ? user.getNickname() : "").append(",").append(strDes).append(",").append(likeStr);
                    AccesibiltyUtil.setContentDescription(holder12.coverContainer, desc7);
                }
                break;

            case 36:
            case 37:
            case 38:
                ImageGalleryHolder gHolder = (ImageGalleryHolder) viewHolder;
                ThreadActionListener callback2 = this.actionListener;
                // The gallery rebinds only when a different data object arrives; rebinding the
                // same row leaves the holder's state as it was.
                if (subData != gHolder.subUIData) {
                    gHolder.subUIData = subData;
                    gHolder.callback = callback2;
                    gHolder.onBindData();
                }
                break;

            case 39:
                LotteryHolder lHolder = (LotteryHolder) viewHolder;
                ThreadActionListener callback3 = this.actionListener;
                lHolder.subUIData = subData;
                lHolder.callback = callback3;
                if (subData != null) {
                    lHolder.lottery = subData.lottery;
                }
                break;
            case 40: // 空
                // Shows 暂无评论， followed by 抢先分享脑洞 in a colored style span.
                ThreadEmptyViewHolder holder14 = (ThreadEmptyViewHolder) viewHolder;
                holder14.emptyImage.setImageResource(2131231640);
                SpannableString msg = new SpannableString("抢先分享脑洞");
                msg.setSpan(new StyleFlagSpan(ActivityNavigator.getColorById(2131101414)), 0, "抢先分享脑洞".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("暂无评论，").append(msg);
                holder14.emptyText.setText(builder);
                break;
            case 50: // 排序
                SortTabHolder sortHolder = (SortTabHolder) viewHolder;
                ThreadActionListener callback4 = this.actionListener;
                sortHolder.subUIData = subData;
                sortHolder.callback = callback4;
                if (subData != null) {

                    sortHolder.replyData = subData.replyItemData;
                    // Without a listener the sort type defaults to 1 and the reply count to 0.
                    int sortType = callback4 != null ? callback4.getSortType() : 1;
                    int replyTotal = 0;
                    if (callback4 != null) {
                        replyTotal = callback4.getReplyCountValue();
                    }

                    String str2 = ActivityNavigator.getFormattedString(2131886473, Integer.valueOf(replyTotal));
                    SpannableString spannableString = new SpannableString(str2);
                    TextView titleView3 = sortHolder.titleView;
                    titleView3.setText(spannableString);
                    TextView tab1 = sortHolder.tabHot;
                    tab1.setText("默认");
                    TextView tab2 = sortHolder.tabNew;
                    tab2.setText("最新");
                    TextView tab3 = sortHolder.tabFollow;
                    tab3.setText("最热");
                    sortHolder.selectTab(sortType);
                    // Tab descriptions are followed by 已选中 plus each selected tab's description.
                    // The divider gets this text, and the row root gets the title description in
                    // front of it.
                    StringBuffer buffer2 = new StringBuffer();
                    DimenUtils.appendDescription(tab1, buffer2);
                    DimenUtils.appendDescription(tab2, buffer2);
                    DimenUtils.appendDescription(tab3, buffer2);
                    buffer2.append(tab1.isSelected() ? "已选中" + AccesibiltyUtil.getContentDescription(tab1) : "");
                    buffer2.append(",");
                    buffer2.append(tab2.isSelected() ? "已选中" + AccesibiltyUtil.getContentDescription(tab2) : "");
                    buffer2.append(",");
                    buffer2.append(tab3.isSelected() ? "已选中" + AccesibiltyUtil.getContentDescription(tab3) : "");
                    buffer2.append(",");
                    StringBuffer oldBuffer2 = new StringBuffer();
                    oldBuffer2.append(AccesibiltyUtil.getContentDescription(titleView3)).append(",").append(buffer2);
                    AccesibiltyUtil.setContentDescription(sortHolder.divider, buffer2);
                    AccesibiltyUtil.setContentDescription(sortHolder.itemRoot, oldBuffer2);
                }
                break;

            case 51:
                HeaderViewHolder headerHolder = (HeaderViewHolder) viewHolder;
                ThreadActionListener callback5 = this.actionListener;
                headerHolder.subUIData = subData;
                headerHolder.callback = callback5;
                if (subData != null) {

                    // The header shows only when the listener reports more than zero replies; the
                    // user info request reports back to the holder through UserInfoCallback.
                    UserInfoManager.getInstance().requestUserInfo(false, new UserInfoCallback(0, headerHolder));
                    boolean isEmpty = callback5.getReplyCount() <= 0;
                    AppUtils.setViewVisibilityOrInvisible(headerHolder.headerView, !isEmpty, false);

                    AccesibiltyUtil.setContentDescription(headerHolder.followButton, 2131886718);
                    AccesibiltyUtil.setContentDescription(headerHolder.moreButton, 2131886717);
                }

                break;
            case 52:
                ExpandHolder expandHolder = (ExpandHolder) viewHolder;
                ThreadActionListener callback6 = this.actionListener;
                expandHolder.subUIData = subData;
                expandHolder.callback = callback6;
                if (subData != null) {
                    expandHolder.replyData = subData.replyItemData;
                    // The expand text shows the sunk count that buildPageItems stored on the fold
                    // row.
                    String sinkedCount = ActivityNavigator.getFormattedString(2131886476, Integer.valueOf(subData.sinkedCount));
                    TextView expandText = expandHolder.expandText;
                    expandText.setText(sinkedCount);
                }

                break;
            case 53:
                CollapseHolder collapseHolder = (CollapseHolder) viewHolder;
                ThreadActionListener callback7 = this.actionListener;
                collapseHolder.subUIData = subData;
                collapseHolder.callback = callback7;
                if (subData != null) {
                    collapseHolder.replyData = subData.replyItemData;
                    // The count digits inside the formatted text get a colored style span, located
                    // by the first indexOf of the number's string. Example: a count of 22
                    // highlights the first "22" in the text.
                    String sinkedString2 = String.valueOf(subData.sinkedCount);
                    String formattedString = ActivityNavigator.getFormattedString(2131886477, Integer.valueOf(subData.sinkedCount));
                    SpannableString spannableString2 = new SpannableString(formattedString);
                    int indexOf = formattedString.indexOf(sinkedString2);
                    spannableString2.setSpan(new StyleFlagSpan(ActivityNavigator.getColorById(2131099726)), indexOf, indexOf + sinkedString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    TextView collapseText = collapseHolder.collapseText;
                    collapseText.setText(spannableString2);
                }

                break;
            case 54:
                ThreadSubReplyHolder subReplyHolder = (ThreadSubReplyHolder) viewHolder;
                ThreadActionListener callback8 = this.actionListener;
                subReplyHolder.subUIData = subData;
                subReplyHolder.callback = callback8;
                if (subData != null) {

                    ThreadReplyItemData replyData = subData.replyItemData;
                    subReplyHolder.replyData = replyData;
                    // A null reply user gives an empty avatar URL and a null nickname; the user
                    // title and icon are set by CommonUtils.bindUserTitle.
                    if (replyData != null) {
                        IThreadReplyOrCommentItem.ReplyUser replyUser = replyData.user;
                        String headerUrl = replyUser == null ? "" : replyUser.getAvatar();    // 头像
                        ImageView avatarView = subReplyHolder.avatar;
                        CommonUtils.loadImage(subReplyHolder.getContext(), headerUrl, avatarView);
                        String userName2 = replyUser != null ? replyUser.nickname : null;  // 用户名

                        TextView nameView2 = subReplyHolder.nicknameView;
                        nameView2.setText(userName2);
                        TextView userTitleView = subReplyHolder.titleView;
                        ImageView moreIcon = subReplyHolder.moreIcon;
                        CommonUtils.bindUserTitle(userTitleView, moreIcon, replyUser);
                        // The label shows when the reply's user code equals the thread author's
                        // code, compared with equalsNullSafe.
                        boolean isAuthor = CommonUtils.equalsNullSafe(replyUser != null ? replyUser.getUserCode() : null,
                                callback8.getUser() != null ? callback8.getUser().getUserCode() : null);    // 是否是作者
                        TextView authorView2 = subReplyHolder.timeView;   // 作者
                        AppUtils.setViewVisibilityOrInvisible(authorView2, isAuthor, false);
                        subReplyHolder.refreshLikeState();
                        ThreadSubUIData boundData = subReplyHolder.subUIData;
                        View rootView = subReplyHolder.itemRoot;
                        // When the bound data has a reply, the row description joins avatar, icon,
                        // name, title and like count, and the break inside leaves the switch;
                        // otherwise the row's description is cleared.
                        if (boundData != null) {
                            ThreadReplyItemData reply = boundData.replyItemData;
                            subReplyHolder.replyData = reply;
                            if (reply != null) {
                                StringBuffer likeDesc = new StringBuffer();
                                likeDesc.append(ActivityNavigator.getStringById(2131886719) + reply.getLikeCount());
                                likeDesc.append(",");

                                StringBuffer desc4 = new StringBuffer();
                                desc4.append(AccesibiltyUtil.getContentDescription(avatarView));
                                desc4.append(",");
                                desc4.append(AccesibiltyUtil.getContentDescription(moreIcon));
                                desc4.append(",");
                                DimenUtils.appendDescription(nameView2, desc4);
                                desc4.append(AccesibiltyUtil.getContentDescription(userTitleView));
                                desc4.append(",");
                                desc4.append(likeDesc);
                                desc4.append(",");
                                AccesibiltyUtil.setContentDescription(rootView, desc4);
                                AccesibiltyUtil.setContentDescription(subReplyHolder.likeBar, likeDesc);

                                AccesibiltyUtil.setScreenReaderFocusable(subReplyHolder.likeCountView, false);
                                break;
                            }
                        }
                        AccesibiltyUtil.setContentDescription(rootView, "");
                    }
                }

                break;
            case 55:
                ThreadContentHolder2 contentHolder = (ThreadContentHolder2) viewHolder;
                HtmlElementGroup elementGroup = subData.elementGroup;
                ThreadActionListener callback9 = this.actionListener;
                contentHolder.subUIData = subData;
                contentHolder.callback = callback9;
                // The first group's row gets a -10 dp top margin, but when the reply and elements
                // are present the margin set below replaces it.
                if (subData.isFirstGroup) {
                    ViewGroup.LayoutParams layoutParams = contentHolder.itemView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = com.bumptech.glide.e_2.dpToPx(contentHolder.getContext(), -10.0F);
                    }
                }
                contentHolder.replyData = subData.replyItemData;
                ThreadReplyItemData value = subData.replyItemData;
                if (value != null && elementGroup != null && !com.bumptech.glide.d_2.isEmpty(elementGroup.elements)) {
                    List<HtmlElement> list3 = elementGroup.elements;
                    boolean isFirst4 = subData.subFirstIndex;
                    ViewGroup.LayoutParams itemParams = contentHolder.itemView.getLayoutParams();
                    ViewGroup.MarginLayoutParams mparaParams =
                            itemParams != null && itemParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) itemParams
                                    : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // subFirstIndex selects a -2 dp top margin, otherwise 6 dp; the bottom margin
                    // is always 6 dp here.
                    mparaParams.topMargin = isFirst4 ? -com.bumptech.glide.e_2.dpToPx(contentHolder.getContext(), 2.0F)
                            : com.bumptech.glide.e_2.dpToPx(contentHolder.getContext(), 6.0F);
                    mparaParams.bottomMargin = com.bumptech.glide.e_2.dpToPx(contentHolder.getContext(), 6.0F);
                    contentHolder.itemView.setLayoutParams(mparaParams);
                    boolean isLast10 = subData.isLastGroup;
                    SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
                    if (!com.bumptech.glide.d_2.isEmpty(list3)) {
                        int size = com.bumptech.glide.d_2.sizeOf(list3);
                        for (int index2 = 0; index2 < size; index2++) {
                            HtmlElement htmlElement = list3.get(index2);
                            CharSequence content;
                            String type = htmlElement.elementType;

                            int typeIndex = -1;

                            // The type string is matched by hashCode and then equals, giving an
                            // index: 0 user, 1 text, 2 url, 3 and 4 emojis, 5 other tags. An
                            // unknown type stays -1 and, like 5, appends the element's text.
                            switch (type.hashCode()) {
                                case -675981590:   // 链接
                                    if (type.equals("type_url")) {
                                        typeIndex = 2;
                                        break;
                                    }
                                    break;
                                case -172979453:
                                    if (type.equals("type_emoji_default")) {
                                        typeIndex = 4;
                                        break;
                                    }
                                    break;
                                case 519365394:   // 文本
                                    if (type.equals("type_text")) {
                                        typeIndex = 1;
                                        break;
                                    }
                                    break;
                                case 519408048:  // 用户
                                    if (type.equals("type_user")) {
                                        typeIndex = 0;
                                        break;
                                    }
                                    break;
                                case 751017421:
                                    if (type.equals("type_tag_others")) {
                                        typeIndex = 5;
                                        break;
                                    }
                                    break;
                                case 1228574506:
                                    if (type.equals("type_emoji_vivo")) {
                                        typeIndex = 3;
                                        break;
                                    }
                                    break;
                            }
                            if (typeIndex != 0) {
                                if (typeIndex == 1) {
                                    String text = htmlElement.data.text;
                                    int start3;
                                    // The loop runs once, checking \n before \r\n. Example:
                                    // "\r\nabc" starts at 2 and appends abc. A text element that
                                    // follows other content keeps its leading break.
                                    if (contentBuilder.length() == 0) {
                                        // 首段文本去掉开头的一个换行
                                        int start2 = 0;
                                        for (int index3 = 0; index3 < 1; index3++) {
                                            String substring = text.substring(start2);
                                            if (substring.startsWith("\n")) {
                                                start2++;
                                            } else {
                                                if (text.substring(start2).startsWith("\r\n")) {
                                                    start2 += 2;
                                                }
                                            }
                                        }
                                        start3 = start2;
                                    } else {
                                        start3 = 0;
                                    }
                                    int length8 = CommonUtils.lengthOf(text);
                                    // In a group that is not the last, the last element drops one
                                    // trailing \r\n or \n. Example: "ab\n" appends ab.
                                    if (!isLast10 && index2 == size - 1) {
                                        if (text.endsWith("\r\n")) {
                                            length8 -= 2;
                                        } else if (text.endsWith("\n")) {
                                            length8--;
                                        }
                                    }
                                    // A lone "\n" that is both the opening and the last element
                                    // gives start 1 and end 0, so nothing is appended.
                                    if (length8 >= start3) {
                                        contentBuilder.append(text.substring(start3, length8));
                                    }
                                    continue;
                                } else if (typeIndex == 2) {
                                    content = com.bumptech.glide.c_2.linkText(htmlElement.data.url);
                                } else if (typeIndex == 3 || typeIndex == 4) {
                                    // Emoji elements append their emojiContent text.
                                    HtmlElement.Emoji emoji = htmlElement.data.emoji;
                                    EmojiDatasUtil.getEmoji(emoji.emojiContent);
                                    content = emoji.emojiContent;
                                } else {
                                    content = CommonUtils.toStringOrEmpty(htmlElement.data.text);
                                }
                            } else {
                                // A user element appends the span built from the element, covered
                                // by an AtUserClickSpan tagged with the user code and reporting to
                                // this holder.
                                HtmlElement.AtUser user2 = htmlElement.data.atUser;
                                String username = user2.username;
                                SpannableString string = com.bumptech.glide.d_2.atUserSpan(htmlElement);
                                content = string;
                                AtUserClickSpan userSpan = new AtUserClickSpan();
                                userSpan.tag = user2.userCode;
                                userSpan.listener = contentHolder;
                                string.setSpan(userSpan, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            contentBuilder.append(content);   // 文本 拼接
                        }

                        // The container hides when the built text is blank; the text is then
                        // trimmed of blank lines before it is shown.
                        boolean blank = CommonUtils.isBlank(contentBuilder);
                        View container = contentHolder.imageContainer;
                        if (blank) {
                            container.setVisibility(View.GONE);
                        } else {
                            container.setVisibility(View.VISIBLE);
                        }
                        SpannableStringBuilder spannableStringBuilder3 = CommonUtils.trimBlankLines(contentBuilder);

                        TextView contentTextView = contentHolder.contentView;
                        contentTextView.setText(spannableStringBuilder3);
                        UiUtils2.enableLinkMovement(contentTextView);

                        // Listeners are set on the TopicLinkSpan objects read back from the
                        // TextView after setText, so the spans actually shown report to this
                        // holder.
                        CharSequence shownText = contentTextView.getText();
                        if (shownText != null && shownText instanceof Spannable) {
                            TopicLinkSpan[] topicSpanArr = ((Spannable) shownText).getSpans(0, shownText.length(), TopicLinkSpan.class);
                            int length10 = topicSpanArr == null ? 0 : topicSpanArr.length;
                            for (int spanIndex = 0; spanIndex < length10; spanIndex++) {
                                topicSpanArr[spanIndex].listener = contentHolder;
                            }
                        }

                    }
                    ThreadActionListener listener2 = contentHolder.callback;

                    // The listener is told after each bind that had a reply and elements to show.
                    if (listener2 != null) {
                        listener2.onContentBound();
                    }
                }

                break;

            case 56:
                EmojiGridHolder emojiHolder = (EmojiGridHolder) viewHolder;
                emojiHolder.bind(subData, null, subData.elementGroup.elements, this.actionListener);
                break;
            case 57:
                MediaViewHolder mediaHolder = (MediaViewHolder) viewHolder;
                mediaHolder.bind(subData, subData.elementGroup.elements.get(0), null, this.actionListener);
                break;
            case 58:
                // The reply image row binds with no element; the holder works from the row data
                // alone.
                MediaViewHolder mediaHolder2 = (MediaViewHolder) viewHolder;
                mediaHolder2.bind(subData, null, null, this.actionListener);
                break;

            case 59:
                ThreadFooterHolder footerHolder = (ThreadFooterHolder) viewHolder;
                ThreadActionListener listener7 = this.actionListener;
                footerHolder.subUIData = subData;
                footerHolder.callback = listener7;
                if (subData != null) {

                    ThreadReplyItemData replyItemData = subData.replyItemData;
                    footerHolder.replyData = replyItemData;
                    // Shows 发布于 plus the relative createdAt. Source and IP region each hide their
                    // own view and the neighbouring view when empty.
                    String timeStr = "发布于" + CommonUtils.toStringOrEmpty(ClubUtils.formatRelativeDateString(replyItemData.createdAt));
                    TextView timeView6 = footerHolder.nameView;
                    timeView6.setText(timeStr);
                    String source2 = replyItemData.getSource();
                    boolean hasReplySource = !CommonUtils.isNullOrEmpty(source2);
                    TextView timeView5 = footerHolder.timeView;
                    timeView5.setContentDescription(ViewInflater.createTitleBuilder(timeView5, source2).append(!CommonUtils.isNullOrEmpty(source2) ? "设备" : "").append(source2).toString());
                    AppUtils.setViewVisibilityOrInvisible(timeView5, hasReplySource, false);
                    AppUtils.setViewVisibilityOrInvisible(footerHolder.actionRow, hasReplySource, false);

                    String replyIpRegion = replyItemData.ipRegion;
                    boolean hasReplyIp = !CommonUtils.isNullOrEmpty(replyIpRegion);
                    TextView ipView = footerHolder.ipView;
                    ipView.setText(replyIpRegion);
                    AppUtils.setViewVisibilityOrInvisible(ipView, hasReplyIp, false);
                    AppUtils.setViewVisibilityOrInvisible(footerHolder.actionButton, hasReplyIp, false);
                    CharSequence sourceDesc2 = AccesibiltyUtil.getContentDescription(timeView5);
                    StringBuffer desc2 = new StringBuffer();
                    desc2.append(AccesibiltyUtil.getContentDescription(timeView6));
                    desc2.append(",");
                    desc2.append(sourceDesc2);
                    desc2.append(",");
                    DimenUtils.appendDescription(ipView, desc2);
                    AccesibiltyUtil.setContentDescription(footerHolder.itemRoot, desc2);
                }

                break;

            case 60:
                ThreadCommentsHolder commentHolder = (ThreadCommentsHolder) viewHolder;
                // The third argument is false only for the row just before sinkIndex. Example:
                // sinkIndex 12 gives false at position 11.
                commentHolder.bindData(subData, this.actionListener, position != this.sinkIndex - 1);
                break;
            default:
                ((ThreadSpacerViewHolder) viewHolder).setSpacer(subData.emptyHeight, subData.emptyColor);
                break;
        }
    }

    /**
     * Creates the holder class that binding expects for each type. Types 31, 32, 35 and 39 inflate
     * a layout here, look up their views and attach an ActionClickListener to the item view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CachedViewHolder holder;

        switch (viewType) {
            case 0:
                holder = new ThreadSpacerViewHolder(parent);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                holder = new ThreadStatusViewHolder(parent);
                break;
            case 6:
                holder = new ThreadEmptyViewHolder(parent);
                break;
            case 7:
                holder = new ThreadEmptyViewHolder(parent);
                break;
            case 9:
                holder = new ThreadStatusViewHolder(parent);
                break;
            case 10:
                holder = new ThreadAuthorHolder(parent);
                break;
            case 11:
                holder = new ThreadContentViewHolder(parent);
                break;
            case 14:
                holder = new ThreadContentHolder(parent);
                break;
            case 15:
                holder = new EmojiGridHolder(parent, 0);
                break;
            case 26:
                holder = new PlayerHolder(parent);
                break;
            case 27:
                holder = new WebContentHolder(parent);
                break;
            case 28:
                holder = new VoteCardHolder(parent);
                break;
            case 29:
                holder = new VoteCardHolder(parent);
                break;
            case 30:
                holder = new VoteCardHolder(parent);
                break;
            case 31:
                // The countdown reports back through a ViewEventHandler tied to this holder.
                ThreadFormHolder formHolder = new ThreadFormHolder(2131558688, 0, parent);
                holder = formHolder;
                ActionClickListener listener11 = new ActionClickListener(4, holder);
                // The form's name, participant count, countdown and status, as bindForm shows them.
                formHolder.nameText = (TextView) holder.findView(2131364241);
                formHolder.countText = (TextView) holder.findView(2131364239);
                TimeBackCountView formCountdown = formHolder.countdownView = (TimeBackCountView) holder.findView(2131364562);
                formHolder.statusText = (TextView) holder.findView(2131364235);
                AppUtils.setOnClickListenerClearTag(holder.itemView, listener11);
                formCountdown.setCallback(new ViewEventHandler(1, holder));
                break;
            case 32:
                CountdownViewHolder countdownHolder = new CountdownViewHolder(2131558699, 0, parent);
                holder = countdownHolder;
                ActionClickListener listener12 = new ActionClickListener(9, holder);
                countdownHolder.container = holder.findView(2131362900);
                countdownHolder.titleView = (TextView) holder.findView(2131364304);
                countdownHolder.countdownView = (TimeBackCountView) holder.findView(2131364562);
                countdownHolder.subtitleView = (TextView) holder.findView(2131364345);
                countdownHolder.iconView = (ImageView) holder.findView(2131362901);
                AppUtils.setOnClickListenerClearTag(holder.itemView, listener12);
                break;
            case 33:
                holder = new ThreadFooterHolder2(parent);
                break;
            case 34:
                holder = new AvatarRowHolder(parent);
                break;
            case 35:
                RecommendHolder recommendHolder = new RecommendHolder(2131558693, 0, parent);
                holder = recommendHolder;
                ActionClickListener listener13 = new ActionClickListener(6, holder);
                recommendHolder.coverContainer = (ViewGroup) holder.findView(2131363010);
                recommendHolder.infoContainer = (ViewGroup) holder.findView(2131362168);
                ImageView recommendBadge = recommendHolder.badgeView = (ImageView) holder.findView(2131362930);
                recommendHolder.avatarView = (ImageView) holder.findView(2131362929);
                holder.findView(2131363114);
                // The bottom container's top margin is set later by binding, from whether a cover
                // exists.
                recommendHolder.bottomContainer = (ViewGroup) holder.findView(2131362655);
                TextView recommendTitle = recommendHolder.titleView = (TextView) holder.findView(2131364361);
                // The row under the title opens the author (footerContainer in ActionClickListener 6).
                ViewGroup recommendTitleContainer = recommendHolder.footerContainer = (ViewGroup) holder.findView(2131362980);
                recommendHolder.likeIcon = (ImageView) holder.findView(2131362902);
                recommendHolder.shareIcon = (ImageView) holder.findView(2131362942);
                recommendHolder.likeCountView = (TextView) holder.findView(2131364288);
                holder.findView(2131363029);
                recommendHolder.commentCountView = (TextView) holder.findView(2131364319);
                holder.findView(2131363022);
                recommendHolder.shareCountView = (TextView) holder.findView(2131364302);
                // The video badge starts hidden; binding shows it only for covers with video.
                AppUtils.setViewVisibilityOrInvisible(recommendBadge, false, false);
                AppUtils.setOnClickListenerClearTag(holder.itemView, listener13);
                // Item view, footer container and title share one click listener.
                AppUtils.setOnClickListenerClearTag(recommendTitleContainer, listener13);
                AppUtils.setOnClickListenerClearTag(recommendTitle, listener13);
                break;
            case 36:
            case 37:
            case 38:
                holder = new ImageGalleryHolder(parent);
                break;
            case 39:
                LotteryHolder lotteryHolder = new LotteryHolder(2131558697, 0, parent);
                holder = lotteryHolder;
                ActionClickListener clickListener6 = new ActionClickListener(8, holder);
                holder.findView(2131364562);
                lotteryHolder.lotteryView = holder.findView(2131363036);
                holder.findView(2131364121);
                holder.findView(2131364326);
                holder.findView(2131362907);
                AppUtils.setOnClickListenerClearTag(holder.itemView, clickListener6);
                break;
            case 40:
                holder = new ThreadEmptyViewHolder(parent);
                break;
            case 50:
                holder = new SortTabHolder(parent);
                break;
            case 51:
                holder = new HeaderViewHolder(parent);
                break;
            case 52:
                holder = new ExpandHolder(parent);
                break;
            case 53:
                holder = new CollapseHolder(parent);
                break;
            case 54:
                holder = new ThreadSubReplyHolder(parent);
                break;
            case 55:
                holder = new ThreadContentHolder2(parent);
                break;
            case 56:
                holder = new EmojiGridHolder(parent, 1);
                break;
            case 57:
                holder = new MediaViewHolder(parent, 1);
                break;
            case 58:
                holder = new MediaViewHolder(parent, 1);
                break;
            case 59:
                holder = new ThreadFooterHolder(parent);
                break;
            case 60:
                holder = new ThreadCommentsHolder(parent);
                break;
            case 61:
                holder = new EmojiGridHolder(parent, 2);
                break;
            default:
                // Types 16 to 25 share MediaViewHolder created with 0; any other type without a
                // case gets a spacer holder.
                if (16 <= viewType && viewType <= 25) {
                    holder = new MediaViewHolder(parent, 0);
                    break;
                }
                holder = new ThreadSpacerViewHolder(parent);
                break;
        }

        return holder;
    }

    /**
     * Pauses a recycled row's video player or web view. The web view resumes when the same element
     * is bound again, and the player stays reachable through videoController.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        CachedViewHolder holder = (CachedViewHolder) viewHolder;
        if (holder instanceof PlayerHolder) {
            InlineVideoController videoController = ((PlayerHolder) holder).player;
            if (videoController != null) {
                videoController.pause();
            }
        } else {
            if (holder instanceof WebContentHolder) {
                WebView webView = ((WebContentHolder) holder).webView;
                if (webView != null) {
                    webView.onPause();
                }
            }
        }
    }

}
