/*
 * Backs a RecyclerView in two modes fixed at construction. Mode 0 lists topic types: buildItems
 * wraps each TopicUtils$TopicType in a type-0 row, and binding marks the type selected through a
 * SingleSelectDelegate from callback and counts how many selected topics belong to it. Other modes
 * list activities from a PageData_New page: each HuoDongDataList becomes a type-0 row, one type-12
 * spacer follows, and binding fills cover, title, action label, end date and discussion count. In
 * the activity mode the inherited clickListener and longClickListener are handed to every holder.
 */
package app.pages;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.dramevia.bean.HuoDongDataList;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.thread.publish.ActivityClickListener;
import com.vivo.dramevia.thread.publish.DetailViewHolder;
import com.vivo.dramevia.thread.publish.SelectorTopicInfo;
import com.vivo.dramevia.utils.TopicUtils$TopicType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.TypedDelegate;
import app.choice.SingleSelectDelegate;
import app.club.util.ClubUtils;
import app.club.util.DimenUtils;
import app.feed.holders.ThreadEmptyViewHolder;
import app.feed.holders.ThreadSpacerViewHolder;
import app.feed.holders.ThreadTitleViewHolder;
import navigation.ActivityNavigator;
import app.page.BaseListAdapter;
import app.placeholder.PlaceholderDrawables;
import app.velvino.model.TitleFormItem;
import app.ui.contract.ActivityContextProvider;
import app.ui.contract.Linkable;
import app.ui.image.ImageTarget;
import app.ui.text.CommonUtils;
import app.viewholder.CachedViewHolder;
import app.viewtype.ItemViewTypeData;
import com.vivo.iqoo_corel.utils.AppUtils;
import util.ViewInflater;
import com.bumptech.glide.load.Transformation;
import widget.MathUtils;

public final class TopicTypeAdapter extends BaseListAdapter {
    /**
     * Fixed at construction; buildItems, onCreateViewHolder and onBindViewHolder must agree on the
     * case 0 versus default split.
     */
    public final int mode;
    /**
     * Cast to SingleSelectDelegate in mode 0 and to TypedDelegate for activity clicks in other
     * modes.
     */
    public Object callback;

    public TopicTypeAdapter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void onAfterUpdate() {
        // No mode changes the list after an update, so an empty mode-0 list stays empty.
        switch (mode) {
            case 0: {
                return;
            }
            case 1:
                return;
        }
    }

    @Override
    public final List buildItems(Object arg) {
        switch (mode) {
            case 0: {
                // Mode 0 receives the type list itself rather than a page; each entry maps to
                // exactly one row, in order.
                List source = (List) arg;
                List result = new ArrayList();
                int count = com.bumptech.glide.d_2.sizeOf(source);
                for (int i = 0; i < count; i++) {
                    TopicUtils$TopicType item = (TopicUtils$TopicType) source.get(i);
                    ItemViewTypeData typeData = new ItemViewTypeData(0);
                    typeData.itemData = item;
                    result.add(typeData);
                }
                return result;
            }
            default: {
                // Whatever the page holds, one type-12 spacer is appended last, e.g. three
                // activities give types 0, 0, 0, 12.
                PageData_New pageData = (PageData_New) arg;
                List result = new ArrayList();
                List data = null;
                if (pageData != null) {
                    data = pageData.data;
                }
                ArrayList items = new ArrayList();
                int count = com.bumptech.glide.d_2.sizeOf(data);
                for (int i = 0; i < count; i++) {
                    HuoDongDataList item = (HuoDongDataList) data.get(i);
                    ItemViewTypeData typeData = new ItemViewTypeData(0);
                    typeData.itemData = item;
                    items.add(typeData);
                }
                result.addAll(items);
                ItemViewTypeData last = new ItemViewTypeData(12);
                result.add(last);
                return result;
            }
        }
    }

    @Override
    public final Linkable getNext() {
        // Both cases fall through, so every mode returns the adapter itself.
        switch (mode) {
            case 0:
            case 1:
        }
        return this;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                ItemViewTypeData item = getItem(position);
                // Only type-0 rows bind in mode 0; spacer rows need nothing.
                if (item.itemType == 0) {
                    TopicUtils$TopicType obj = (TopicUtils$TopicType) item.itemData;
                    TopicTypeViewHolder viewHolder = (TopicTypeViewHolder) holder;
                    SingleSelectDelegate delegate = (SingleSelectDelegate) this.callback;
                    viewHolder.selection = delegate;
                    if (obj != null) {
                        viewHolder.type = obj;
                        boolean selected = false;
                        if (delegate != null) {
                            selected = delegate.isSelected(obj);
                        }
                        viewHolder.nameText.setSelected(selected);
                        viewHolder.nameText.setText(obj.name);
                        SingleSelectDelegate selectDel = viewHolder.selection;
                        Object items = null;
                        if (selectDel != null) {
                            items = selectDel.getItems();
                        }
                        List list = null;
                        if (items != null) {
                            list = (List) items;
                        }
                        int count = 0;
                        // The count is the number of the delegate's items, read as
                        // SelectorTopicInfo, whose topic type id equals this row's id. Example:
                        // selected topics with type ids 5, 5 and 7 show 2 on the row with id 5 and
                        // hide the count on a row with id 9.
                        if (!com.bumptech.glide.d_2.isEmpty(list)) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (((SelectorTopicInfo) next).getTopicTypeId() == obj.id) {
                                    count++;
                                }
                            }
                        }
                        AppUtils.setViewVisibilityOrInvisible(viewHolder.countText, count > 0, false);
                        viewHolder.countText.setText("" + count);
                    }
                }
                return;
            }
            default: {
                ItemViewTypeData item = getItem(position);
                CachedViewHolder cachedHolder = (CachedViewHolder) holder;
                // Both inherited listeners go to every holder before the type check;
                // longClickListener doubles as the holder's ActivityContextProvider host.
                cachedHolder.listener = clickListener;
                ActivityContextProvider contextProvider = longClickListener;
                cachedHolder.host = contextProvider;
                int typeData = item.itemType;
                // Types 10 (title) and 11 (empty) bind here, but buildItems only produces types 0
                // and 12.
                if (typeData != 0) {
                    switch (typeData) {
                        case 10: {
                            ThreadTitleViewHolder holder2 = (ThreadTitleViewHolder) holder;
                            holder2.titleView.setText("参与活动，赢取更多发帖奖励");
                            holder2.itemView.setBackgroundColor(ThreadTitleViewHolder.titleTextSize);
                            break;
                        }
                        case 11: {
                            ((ThreadEmptyViewHolder) holder).showEmpty();
                            break;
                        }
                        case 12: {
                            // The spacer is 60dp tall, converted with the host's context when one
                            // exists and the application context otherwise.
                            Context ctx = contextProvider != null ? contextProvider.getContext() : ActivityNavigator.appContext;
                            int px = com.bumptech.glide.e_2.dpToPx(ctx, 60.0f);
                            ViewGroup.LayoutParams params = ((ThreadSpacerViewHolder) holder).spacerView.getLayoutParams();
                            params.height = px;
                            ((ThreadSpacerViewHolder) holder).spacerView.setBackgroundColor(ActivityNavigator.getColorById(2131101446));
                            break;
                        }
                    }
                } else {
                    DetailViewHolder holder3 = (DetailViewHolder) holder;
                    TypedDelegate del = (TypedDelegate) this.callback;
                    HuoDongDataList data = (HuoDongDataList) item.itemData;
                    if (data != null) {
                        // A new ActivityClickListener holding this activity and the TypedDelegate
                        // replaces any listener left on the recycled row.
                        holder3.itemView.setOnClickListener(new ActivityClickListener(data, del));
                        String coverUrl = data.thread.coverUrl;
                        ImageTarget target = new ImageTarget(0, holder3.iconView);
                        // The cover goes into an ImageTarget on iconView with zero width and
                        // height and no transformations.
                        com.bumptech.glide.c_2.loadBitmap(holder3.getContext(), coverUrl, PlaceholderDrawables.PLACEHOLDER_RES_ID, PlaceholderDrawables.FALLBACK_RES_ID, 0, 0, false, null, target, new Transformation[0]);
                        TitleFormItem thread = data.thread;
                        String title = thread.getTilte();
                        holder3.titleText.setText(title);
                        int status = data.status;
                        TextView btnView = holder3.countText;
                        String btn;
                        // Statuses 1 and 2 select the button and choose its label by whether the
                        // thread has a form; status 3 deselects it with a third label; any other
                        // status leaves the button's earlier state and text.
                        if (status == 1 || status == 2) {
                            AppUtils.setViewSelected(btnView, true);
                            if (thread.hasForm()) {
                                btn = "立即报名";
                            } else {
                                btn = "立即参与";
                            }
                            btnView.setText(btn);
                        } else if (status == 3) {
                            AppUtils.setViewSelected(btnView, false);
                            btn = "查看活动";
                            btnView.setText(btn);
                        }
                        ClubUtils.parseDate(data.startAt, "yyyy-MM-dd HH:mm:ss");
                        long end = ClubUtils.parseDate(data.endAt, "yyyy-MM-dd HH:mm:ss");
                        String pattern = "yyyy";
                        String currentYear = ClubUtils.formatTime(System.currentTimeMillis(), pattern);
                        String endYear = ClubUtils.formatTime(end, pattern);
                        String timeFormat;
                        // The date pattern depends on whether the end time falls in the current
                        // year: a matching year gives the year.month.day form, a different year
                        // gives month.day only.
                        if (CommonUtils.equalsNullSafe(currentYear, endYear)) {
                            timeFormat = "yyyy.MM.dd";
                        } else {
                            timeFormat = "MM.dd";
                        }
                        String endTimeStr = ClubUtils.formatTime(end, timeFormat);
                        // descText receives the end date with its suffix; the returned builder is
                        // extended with the formatted discussion count and a suffix, and that text
                        // goes to timeText.
                        StringBuilder timeSb = ViewInflater.setTextAndNewBuilder(holder3.descText, MathUtils.concat(endTimeStr, "结束"));
                        int disc = data.discussionCount;
                        boolean threadFlag = false;
                        String discStr = DimenUtils.formatCount(disc, threadFlag);
                        String descText = timeSb.append(discStr).append("讨论量").toString();
                        holder3.timeText.setText(descText);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mode 0 creates only topic-type rows and spacers; other modes map 0, 10, 11 and 12 to
        // their holders and give any unknown type a spacer.
        switch (mode) {
            case 0: {
                if (viewType == 0) {
                    return new TopicTypeViewHolder(parent);
                }
                return new ThreadSpacerViewHolder(parent);
            }
            default: {
                if (viewType == 0) {
                    return new DetailViewHolder(parent);
                }
                switch (viewType) {
                    case 10:
                        return new ThreadTitleViewHolder(parent);
                    case 11:
                        return new ThreadEmptyViewHolder(parent);
                    case 12:
                        return new ThreadSpacerViewHolder(parent);
                    default:
                        return new ThreadSpacerViewHolder(parent);
                }
            }
        }
    }

    private final void clearState() {
    }
}
