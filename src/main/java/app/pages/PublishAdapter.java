/*
 * Backs a RecyclerView in one of two modes fixed at construction. Mode 0 lists selectable topics:
 * prepareData stores or merges the loaded page in videos, buildItems(Object) turns a page into
 * rows filtered by the keyword held in images, and binding draws each row against a
 * MultiSelectDelegate taken from callback. Every other mode shows picked media: setData stores the
 * image and video lists, the no-argument buildItems turns them into tiles, and binding hands an
 * ItemListener from callback to each ImageItemHolder. The three Object fields are untyped shared
 * state whose meaning depends on mode, so every method casts them according to the same mode
 * split.
 */
package app.pages;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.thread.publish.ImageAttachment;
import com.vivo.dramevia.thread.publish.SelectorTopicInfo;
import com.vivo.dramevia.thread.publish.SimpleTopicInfo;
import com.vivo.dramevia.utils.PageUtils;
import com.vivo.pre_pages.widget.LivePhotoView;

import java.util.ArrayList;
import java.util.List;

import util.ViewInflater;
import app.choice.MultiSelectDelegate;
import app.feed.holders.ThreadEmptyViewHolder;
import app.feed.holders.ThreadSpacerViewHolder;
import navigation.ActivityNavigator;
import app.page.BaseListAdapter;
import app.placeholder.PlaceholderDrawables;
import app.publish.holder.ImageItemHolder;
import app.publish.holder.ItemListener;
import app.ui.contract.Linkable;
import app.ui.text.CommonUtils;
import app.viewtype.ItemViewTypeData;
import app.cache.BlurCallback;
import upload.Attachment;

public final class PublishAdapter extends BaseListAdapter {
    /**
     * Chosen once in the constructor; each override switches on it with case 0 against the rest,
     * so a new mode must be handled consistently in buildItems, onCreateViewHolder and
     * onBindViewHolder.
     */
    public final int mode;

    /**
     * Only mode 1 starts with empty lists. In mode 0, and for any other value, images and videos
     * stay null until setData or prepareData assigns them.
     */
    public PublishAdapter(int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 0:
                return;
            case 1:
                this.images = new ArrayList();
                this.videos = new ArrayList();
                return;
            default:
                return;
        }
    }
    // used by both modes
    public Object callback;
    // mode 1: picked images and videos; mode 0: search keyword (images) and loaded page (videos)
    public Object images;
    /**
     * setData writes this field in any mode; in mode 0 prepareData is the writer, replacing or
     * merging the stored page.
     */
    public Object videos;

    @Override
    public void onAfterUpdate() {
        switch (mode) {
            case 0: {
                // An empty mode-0 list gets one type-2 row added straight to the backing list,
                // which onCreateViewHolder maps to ThreadEmptyViewHolder; nothing is added when
                // rows exist or in mode 1.
                if (getItemCount() <= 0) {
                    ItemViewTypeData empty = new ItemViewTypeData(2);
                    ((ArrayList) items.data).add(empty);
                    return;
                }
                return;
            }
            case 1:
                return;
        }
    }

    @Override
    public final Linkable getNext() {
        // Both cases fall through, so every mode returns the adapter itself as the Linkable.
        switch (mode) {
            case 0:
            case 1:
        }
        return this;
    }

    /**
     * Rows come out in fixed order: one type-2 row per image, then one type-1 row per video, each
     * wrapping a new ImageAttachment that carries the image in image or the video in stat.
     * Example: 2 images and 1 video give types 2, 2, 1.
     */
    public List buildItems() {
        List list = new ArrayList();
        int imageCount = com.bumptech.glide.d_2.sizeOf((List) this.images);
        int i = 0;
        for (int i2 = 0; i2 < imageCount; i2++) {
            ImageAttachment attachment = new ImageAttachment();
            attachment.image = (Image) ((List) this.images).get(i2);
            ItemViewTypeData data = new ItemViewTypeData(2);
            data.itemData = attachment;
            list.add(data);
        }
        int videoCount = com.bumptech.glide.d_2.sizeOf((List) this.videos);
        while (i < videoCount) {
            ImageAttachment attachment2 = new ImageAttachment();
            attachment2.stat = (Attachment) ((List) this.videos).get(i);
            ItemViewTypeData data2 = new ItemViewTypeData(1);
            data2.itemData = attachment2;
            list.add(data2);
            i++;
        }
        // The type-0 entry is requested only while fewer than 24 rows exist, so 20 images plus 4
        // videos get none; type 0 is the tile bound with its thumbnail visible and badge hidden.
        if (list.size() < 24) {
            ViewInflater.addViewType(list, 0);
        }
        return list;
    }

    /**
     * Clearing the backing list before inserting keeps rows from the previous selection from
     * remaining, and notifyDataSetChanged follows because every position may have changed.
     */
    public void setData(ArrayList arrayList, ArrayList arrayList2) {
        this.images = arrayList;
        this.videos = arrayList2;
        BlurCallback wrapper = this.items;
        ((ArrayList) wrapper.data).clear();
        wrapper.insertItems(-1, buildItems());
        notifyDataSetChanged();
    }

    /**
     * Mode 0 builds topic rows from the page; every other mode returns the no-argument buildItems
     * result built from the stored lists.
     */
    @Override
    public final List buildItems(Object obj) {
        switch (mode) {
            case 0: {
                List list = null;
                PageData_New pageData = (PageData_New) obj;
                if (pageData != null) {
                    list = pageData.data;
                }
                ArrayList arrayList = new ArrayList();
                int sizeOf = com.bumptech.glide.d_2.sizeOf(list);
                for (int i = 0; i < sizeOf; i++) {
                    SimpleTopicInfo info = (SelectorTopicInfo) list.get(i);
                    // A null or empty keyword keeps every topic; otherwise a topic is kept only
                    // when its non-empty name contains the keyword, case-sensitively. Example:
                    // keyword "ab" keeps "abc" and "cab" but drops "Abc" and a topic with an empty
                    // name.
                    ItemViewTypeData data = null; if (CommonUtils.isNullOrEmpty((String) this.images)) {
                        data = new ItemViewTypeData(0);
                    } else {
                        String name = info.getName();
                        if (!CommonUtils.isNullOrEmpty(name)) {
                            if (name.contains((String) this.images)) {
                                data = new ItemViewTypeData(0);
                            }
                        }
                    }
                    if (data != null) {
                        data.itemData = info;
                        arrayList.add(data);
                    }
                }
                // When no topic survives the filter, a type-2 entry is requested so the
                // empty-state holder appears.
                if (com.bumptech.glide.d_2.isEmpty(arrayList)) {
                    ViewInflater.addViewType(arrayList, 2);
                }
                return arrayList;
            }
            default:
                List list2 = (List) obj;
                return buildItems();
        }
    }

    @Override
    public void prepareData(Object obj, boolean z) {
        switch (mode) {
            case 0:
                PageData_New pageData = (PageData_New) obj;
                PageData_New pageData2 = (PageData_New) this.videos;
                // With z false the new page is merged onto the stored one through
                // PageUtils.mergePageData, stored page first; with z true it replaces the stored
                // page. Other modes store nothing here.
                if (!z) {
                    pageData = PageUtils.mergePageData(pageData2, pageData);
                }
                this.videos = pageData;
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                // Type 0 is a topic row and type 2 the empty state; any other type is left
                // unbound.
                ItemViewTypeData item = getItem(position);
                int type = item.itemType;
                if (type != 0) {
                    if (type == 2) {
                        ThreadEmptyViewHolder emptyHolder = (ThreadEmptyViewHolder) holder;
                        emptyHolder.emptyImage.setImageResource(2131231638);
                        emptyHolder.emptyText.setText("这里是空的~");
                    }
                } else {
                    SelectorTopicInfo topic = (SelectorTopicInfo) item.itemData;
                    TopicViewHolder topicHolder = (TopicViewHolder) holder;
                    MultiSelectDelegate delegate = (MultiSelectDelegate) this.callback;
                    topicHolder.selection = delegate;
                    if (topic != null) {
                        topicHolder.topic = topic;
                        boolean selected;
                        if (delegate != null) {
                            selected = delegate.isSelected(topic);
                        } else {
                            selected = false;
                        }
                        MultiSelectDelegate selection = topicHolder.selection;
                        List selectedList = selection != null ? selection.getSelectedItems() : null;
                        // unselected topics stay pickable only while fewer than three are selected
                        boolean pickable;
                        // Example: with three topics selected, an unselected row gets pickable
                        // false and the second icon, while each selected row stays pickable;
                        // collapsed then mirrors pickable.
                        if (!selected && com.bumptech.glide.d_2.sizeOf(selectedList) >= 3) {
                            pickable = false;
                        } else {
                            pickable = true;
                        }
                        topicHolder.collapsed = pickable;
                        int iconRes = pickable ? 2131231615 : 2131231467;
                        topicHolder.toggleIcon.setImageResource(iconRes);
                        topicHolder.selectView.setSelected(selected);
                        String title = "# " + topic.getName();
                        String threadCount = "" + topic.getThreadCount();
                        String discussionCount = "" + topic.getDiscussionCount();
                        Drawable badge;
                        // Only one badge is used, in priority hot, then new, then recommended; a
                        // topic with none of these flags gets null, clearing the title's end
                        // drawable.
                        if (topic.isHot) {
                            badge = ActivityNavigator.getDrawableById(2131231503);
                        } else if (topic.isNew) {
                            badge = ActivityNavigator.getDrawableById(2131231505);
                        } else if (!topic.isRecommended) {
                            badge = null;
                        } else {
                            badge = ActivityNavigator.getDrawableById(2131231504);
                        }
                        if (badge != null) {
                            int intrinsicWidth = badge.getIntrinsicWidth();
                            int intrinsicHeight = badge.getIntrinsicHeight();
                            // The badge is scaled to 14dp tall keeping its aspect ratio. Example:
                            // a 60x30 drawable where 14dp is 42px gets width round(60 / 30 * 42) =
                            // 84, so bounds 0,0,84,42.
                            int height = com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, 14.0F);
                            int width = Math.round(intrinsicWidth * 1.0F / intrinsicHeight * height);
                            badge.setBounds(new Rect(0, 0, width, height));
                        }
                        TextView titleText = topicHolder.titleText;
                        // setCompoundDrawables draws with the drawable's own bounds, which is why
                        // they are set first; default bounds are empty.
                        titleText.setCompoundDrawables(null, null, badge, null);
                        titleText.setText(title);
                        String countLine = ActivityNavigator.getFormattedString(2131886925, threadCount, discussionCount);
                        topicHolder.countText.setText(countLine);
                        CommonUtils.loadImage(topicHolder.getContext(), topic.avatar, topicHolder.avatarView);
                    }
                }
                return;
            }
            // Every non-zero mode binds media tiles, and the ItemListener is set before any type
            // check, so type-0 tiles carry it too.
            default: {
                ImageItemHolder imageItemHolder = (ImageItemHolder) holder;
                imageItemHolder.listener2 = (ItemListener) this.callback;
                ItemViewTypeData item = getItem(position);
                ImageAttachment attachment = (ImageAttachment) item.itemData;
                ImageView imageView = imageItemHolder.thumbnail;
                View view = imageItemHolder.badge;
                LivePhotoView livePhotoView = imageItemHolder.livePhoto;
                ProgressBar progressBar = imageItemHolder.progressBar;
                int i = item.itemType;
                if (i != 0) {
                    if (i == 1) {
                        imageItemHolder.model = attachment;
                        if (attachment != null) {
                            // A video whose stat has an image loads it like a picked image; one
                            // without loads its local uri center-cropped, shows the progress bar
                            // while stat.uploading is true and hides the play button.
                            Attachment attachment2 = attachment.stat; if (attachment2 != null) {
                                Image image = attachment2.image; if (image != null) {
                                    AppUtils.setViewVisibilityOrInvisible(view, true, false);
                                    AppUtils.setViewVisibilityOrInvisible(imageView, false, false);
                                    AppUtils.setViewVisibilityOrInvisible(progressBar, false, false);
                                    imageItemHolder.updateLayout();
                                    // The photo view's layout width, read after updateLayout,
                                    // sizes both sides of the request, e.g. 300 gives a 300 by 300
                                    // URL and load.
                                    int i2 = livePhotoView.photoImage.getLayoutParams().width;
                                    String ossImageUrl = com.bumptech.glide.d_2.buildOssImageUrlForSize(i2, i2, image.url);
                                    CommonUtils.loadImageSized(imageItemHolder.getContext(), ossImageUrl, PlaceholderDrawables.PLACEHOLDER_RES_ID, PlaceholderDrawables.FALLBACK_RES_ID, i2, i2, livePhotoView.photoImage);
                                    livePhotoView.setImageForVideo(image);
                                } else {
                                    AppUtils.setViewVisibilityOrInvisible(view, true, false);
                                    AppUtils.setViewVisibilityOrInvisible(imageView, false, false);
                                    AppUtils.setViewVisibilityOrInvisible(progressBar, attachment.stat.uploading, false);
                                    imageItemHolder.updateLayout();
                                    AppUtils.setViewVisibilityOrInvisible(livePhotoView.playButton, false, false);
                                    int i3 = livePhotoView.photoImage.getLayoutParams().width;
                                    CommonUtils.loadCenterCropUri(imageItemHolder.getContext(), attachment.stat.uri, PlaceholderDrawables.PLACEHOLDER_RES_ID, PlaceholderDrawables.FALLBACK_RES_ID, i3, i3, livePhotoView.photoImage);
                                }
                            }
                        }
                    }
                    // Images take the same path as videos with an image; a null attachment or
                    // image leaves the recycled tile's views as previously bound.
                    if (i == 2) {
                        imageItemHolder.model = attachment;
                        if (attachment != null) {
                            Image image2 = attachment.image; if (image2 != null) {
                                AppUtils.setViewVisibilityOrInvisible(view, true, false);
                                AppUtils.setViewVisibilityOrInvisible(imageView, false, false);
                                AppUtils.setViewVisibilityOrInvisible(progressBar, false, false);
                                imageItemHolder.updateLayout();
                                int i4 = livePhotoView.photoImage.getLayoutParams().width;
                                String ossImageUrl2 = com.bumptech.glide.d_2.buildOssImageUrlForSize(i4, i4, image2.url);
                                CommonUtils.loadImageSized(imageItemHolder.getContext(), ossImageUrl2, PlaceholderDrawables.PLACEHOLDER_RES_ID, PlaceholderDrawables.FALLBACK_RES_ID, i4, i4, livePhotoView.photoImage);
                                livePhotoView.setImageForVideo(image2);
                            }
                        }
                    }
                } else {
                    // Type 0 reverses the media tiles: thumbnail visible, badge hidden, and no
                    // model set.
                    imageItemHolder.updateLayout();
                    AppUtils.setViewVisibilityOrInvisible(imageView, true, false);
                    AppUtils.setViewVisibilityOrInvisible(view, false, false);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mode 0 maps type 0 to a topic row, type 2 to the empty view and anything else to a
        // spacer; other modes use ImageItemHolder for every type, matching the cast in
        // onBindViewHolder.
        switch (mode) {
            case 0: {
                if (viewType == 0) {
                    return new TopicViewHolder(parent);
                }
                if (viewType == 2) {
                    return new ThreadEmptyViewHolder(parent);
                }
                return new ThreadSpacerViewHolder(parent);
            }
            default:
                return new ImageItemHolder(parent);
        }
    }
}
