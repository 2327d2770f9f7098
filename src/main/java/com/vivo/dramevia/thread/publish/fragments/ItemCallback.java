/*
 * Routes item events from publish editor holders back into the owning fragment, with mode choosing
 * the type that owner is cast to. Mode 0 works on a ThreadPublishFragment with one content editor
 * and its image lists; any other value works on a ThreadPublishFragment2, whose items list holds
 * text, image and video holders in order. Deletions end with onOrderChanged, which recomputes
 * which tools and buttons are enabled and, once the owner is ready, copies the editor state into
 * publishData. Several handlers call each other: in mode 1, onItemClick goes through onItemRemoved
 * and onItemAdded through onItemDelete, so changing one branch can affect another. Mode and owner
 * type must match, or the casts throw ClassCastException.
 */
package com.vivo.dramevia.thread.publish.fragments;


import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment2;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.Video;
import com.vivo.dramevia.thread.publish.ITopicItem;
import com.vivo.dramevia.thread.publish.PublishData;
import com.vivo.dramevia.thread.publish.SelectorTopicInfo;

import app.pages.PublishAdapter;
import app.club.util.ClubUtils;
import app.dialog.ActionDialog;
import app.publish.holder.BaseItemHolder;
import app.publish.holder.EditTextHolder;
import app.publish.holder.ImageItemHolder;
import app.publish.holder.ImageItemHolder2;
import app.publish.holder.ItemListener;
import app.publish.holder.PublishContentHolder;
import app.publish.holder.TitleHolder;
import app.publish.holder.VideoItemHolder;
import upload.Attachment;
import media.VideoAttachment;
import thread.type.ThreadType;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ItemCallback implements ItemListener {

    /**
     * Selects the branch in the handlers: 0 for ThreadPublishFragment owners, anything else for
     * ThreadPublishFragment2. onItemClick, onItemDetached, onItemAdded and onItemRemoved act only
     * for exactly 1 and ignore other non-zero values.
     */
    public final int mode;
    /**
     * Fragment whose views and lists the handlers edit; each call casts it to the type that mode
     * selects, with no instanceof check.
     */
    public final BasePublishFragment owner;

    private final void removeItemAt(int index) {
    }

    private final void bindTextItem(EditTextHolder editTextHolder) {
    }

    private final void attachImageItem(Attachment attachment, BaseItemHolder baseItemHolder) {
    }

    private final void onTopicChanged(TitleHolder titleHolder) {
    }

    private final void onTitleChanged(TitleHolder titleHolder) {
    }

    private final void onItemFocused(BaseItemHolder baseItemHolder) {
    }

    @Override
    public final void onItemDelete(BaseItemHolder baseItemHolder) {
        // Mode 0 removes an image from the content editor's lists; other modes remove a holder
        // from the ordered items list and merge the text around it. Both paths finish with
        // onOrderChanged, so button states and the draft follow the change.
        switch (this.mode) {
            case 0: {
                ThreadPublishFragment fragment = (ThreadPublishFragment) owner;
                // Focus is cleared and the keyboard hidden before the lists are touched, and this
                // happens even when baseItemHolder is null.
                fragment.contentEditor.textInput.clearFocus();
                UiUtils2.hideKeyboardForActivity(fragment.getActivity(), fragment.contentEditor.textInput);
                PublishContentHolder publishContentHolder = fragment.contentEditor;
                if (baseItemHolder != null) {
                    // The holder is assumed to be an ImageItemHolder. View types 2 and 1 pick
                    // which list the image leaves; any other type changes nothing but still
                    // reaches onOrderChanged.
                    ImageItemHolder itemHolder = (ImageItemHolder) baseItemHolder;
                    int itemViewType = itemHolder.getItemViewType();
                    ArrayList uploadedImages = publishContentHolder.uploadedImages;
                    ArrayList attachments = publishContentHolder.images;
                    PublishAdapter adapter = publishContentHolder.adapter;
                    // View type 2 removes the model's image from images only; uploadedImages is
                    // left as is.
                    if (itemViewType == 2) {
                        attachments.remove(itemHolder.model.image);
                        // The adapter is given both lists again and notified only when it exists;
                        // with a null adapter the list still shrinks but nothing is redrawn.
                        if (adapter != null) {
                            adapter.callback = publishContentHolder.listener2;
                            adapter.setData(attachments, uploadedImages);
                            publishContentHolder.maybeShowReminder();
                            publishContentHolder.notifyImageRemoved(0);
                        }
                    } else if (itemHolder.getItemViewType() == 1) {
                        // View type 1 takes the model's attachment out of uploadedImages, cancels
                        // any request still pending for it and then drops its image from images.
                        Attachment attachment = itemHolder.model.stat;
                        uploadedImages.remove(attachment);
                        ItemListener listener = publishContentHolder.listener2;
                        Image image = null;
                        Map map = null;
                        if (listener != null) {
                            // The map from listener2 is read as keyed by attachment, with
                            // retrofit2.Call values; a null listener leaves the map null.
                            map = listener.getItemMap();
                        }

                        // cancel the request that may still be running for this attachment
                        retrofit2.Call call = (retrofit2.Call) ((map == null ? 0 : map.size()) > 0 ? map.get(attachment) : null);
                        // The lookup runs only when the map is non-null and non-empty. A map with
                        // no entry for the attachment yields null, and nothing is cancelled.
                        if (call != null && !call.isCanceled()) {
                            call.cancel();
                        }

                        if (adapter != null) {
                            if (attachment != null) {
                                image = attachment.image;
                            }
                            if (attachments != null && image != null) {
                                attachments.remove(image);
                            }

                            adapter.callback = publishContentHolder.listener2;
                            adapter.setData(attachments, uploadedImages);
                            publishContentHolder.maybeShowReminder();
                            publishContentHolder.notifyImageRemoved(0);
                        }
                    }
                }

                onOrderChanged();
                return;
            }
            default: {
                ThreadPublishFragment2 fragment = (ThreadPublishFragment2) owner;
                // Neighbours are found by position. When the holder is not in items, index is -1,
                // previousHolder is null, and the plain removal branch runs.
                int index = fragment.items.indexOf(baseItemHolder);
                int previousIndex = index - 1;
                int nextIndex = index + 1;
                BaseItemHolder nextHolder = null;
                BaseItemHolder previousHolder;
                if (previousIndex < 0) {
                    previousHolder = null;
                } else {
                    previousHolder = (BaseItemHolder) fragment.items.get(previousIndex);
                }
                if (nextIndex < d_2.sizeOf(fragment.items)) {
                    nextHolder = (BaseItemHolder) fragment.items.get(nextIndex);
                }
                // two text items around the removed one are merged into the following one
                if (previousHolder != null && nextHolder != null && previousHolder instanceof EditTextHolder && nextHolder instanceof EditTextHolder) {
                    fragment.items.remove(baseItemHolder);
                    fragment.contentContainer.removeView(baseItemHolder.itemView);
                    EditTextHolder previousText = (EditTextHolder) previousHolder;
                    EditTextHolder nextText = (EditTextHolder) nextHolder;
                    // Worked example: items [text "hi", image, text "yo"] with the image deleted.
                    // The later item becomes "hi\r\nyo", and the caret lands at 4, just after the
                    // inserted line break.
                    CharSequence contents = previousText.input.getText();
                    // A null text counts as empty, so an empty previous item leaves the next
                    // item's text unchanged.
                    if (contents == null) {
                        contents = "";
                    }

                    if (!CommonUtils.isEmpty(contents)) {
                        EditText input = nextText.input;
                        Editable text = input.getText();
                        if (text == null) {
                            // With no Editable on the next input, its text is replaced rather than
                            // prefixed, no line break is added, and the caret goes to the end.
                            input.setText(contents);
                            if (CommonUtils.lengthOf(input.getText()) > 0) {
                                input.setSelection(CommonUtils.lengthOf(input.getText()));
                            }
                        } else {
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append(contents).append("\r\n");
                            int selectionStart = CommonUtils.lengthOf(builder);
                            text.insert(0, builder);
                            // The insert happens before focus and selection, so the caret position
                            // is measured against the merged text.
                            input.requestFocus();
                            UiUtils2.setSelectionSafe(input, selectionStart);
                        }
                    }

                    // The previous text item is dropped even when it was empty. The following item
                    // then keeps the focus, so currentTextHolder never points at a removed holder.
                    fragment.items.remove(previousText);
                    fragment.contentContainer.removeView(previousText.itemView);
                    fragment.currentTextHolder = nextText;
                } else {
                    // Otherwise only the deleted holder and its view go; neighbouring items are
                    // untouched.
                    fragment.items.remove(baseItemHolder);
                    fragment.contentContainer.removeView(baseItemHolder.itemView);
                }

                onOrderChanged();
                return;
            }
        }
    }

    @Override
    public void onItemSelect(BaseItemHolder baseItemHolder) {
        // Only mode 0 reacts. After clearing focus and hiding the keyboard it prepares the submit
        // state, and it opens the action dialog only when ensureLogin(true, null) returns true.
        switch (this.mode) {
            case 0: {
                ThreadPublishFragment fragment = (ThreadPublishFragment) owner;
                fragment.prepareSubmit();
                fragment.contentEditor.textInput.clearFocus();
                UiUtils2.hideKeyboardForActivity(fragment.getActivity(), fragment.contentEditor.textInput);
                if (fragment.ensureLogin(true, null)) {
                    ClubUtils.showDialogSafely(ActionDialog.create(fragment.getActivity(), new PublishDialogCallback(fragment, 0)));
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onItemClick(BaseItemHolder baseItemHolder, int i) {
        // Mode 1 only: passes a failed-upload message to e_2.showWarningToast, then removes the
        // holder through onItemRemoved, which also clears the owner's videoHolder.
        switch (this.mode) {
            case 1:
                e_2.showWarningToast("视频上传失败，请重新上传！");
                onItemRemoved(baseItemHolder);
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemDetached(BaseItemHolder baseItemHolder) {
        // Mode 1 only: copies the video from the owner's videoHolder into publishData, preferring
        // the holder's own video over its mediaItem's. With no holder, or with neither video set,
        // publishData.video becomes null.
        switch (this.mode) {
            case 1: {
                PublishData publishData = ((ThreadPublishFragment2) owner).publishData;
                VideoItemHolder videoItemHolder = ((ThreadPublishFragment2) owner).videoHolder;
                Video video = null;
                if (videoItemHolder != null) {
                    if (videoItemHolder.video != null) {
                        video = videoItemHolder.video;
                    } else {
                        VideoAttachment mediaItem = videoItemHolder.mediaItem;
                        if (mediaItem != null) {
                            video = mediaItem.video;
                        }
                    }
                }

                publishData.video = video;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onItemTouch(BaseItemHolder baseItemHolder, View view, boolean b) {
        // Mode 0 acts only when b is false: the touched holder becomes the active editor and gets
        // the keyboard. Other modes use b to choose between the title input, with tools hidden,
        // and the touched item, with a default text item ensured and tools shown.
        switch (this.mode) {
            case 0:
                if (!b) {
                    PublishContentHolder publishContentHolder = (PublishContentHolder) baseItemHolder;
                    ThreadPublishFragment fragment = (ThreadPublishFragment) owner;
                    fragment.activeEditor = publishContentHolder;
                    UiUtils2.showKeyboard(baseItemHolder.itemView);
                    if (fragment.activeEditor == null) {
                        fragment.hideEmojiPanel();
                    }
                }
                return;
            default: {
                ThreadPublishFragment2 fragment = (ThreadPublishFragment2) owner;
                boolean toolsVisible;
                if (b) {
                    UiUtils2.showKeyboard(fragment.titleHolder.titleInput);
                    toolsVisible = false;
                } else {
                    UiUtils2.showKeyboard(baseItemHolder.itemView);
                    fragment.ensureDefaultTextItem();
                    toolsVisible = true;
                }
                ThreadPublishFragment2.setToolsVisible(fragment, toolsVisible);
                return;
            }
        }
    }

    @Override
    public final void onItemBound(Attachment attachment, BaseItemHolder baseItemHolder) {
        // Mode 0 ignores the event. Other modes append the attachment's image to
        // publishData.attachments and create the list when it is null; the same attachment bound
        // twice is added twice, because nothing checks for duplicates.
        switch (this.mode) {
            case 0:
                break;
            default:
                BasePublishFragment fragment = (ThreadPublishFragment2) owner;
                List<Image> list = fragment.publishData.attachments;
                if (list == null) {
                    list = new ArrayList<>();
                }

                list.add(attachment.image);
                fragment.publishData.attachments = list;
                break;
        }
    }

    @Override
    public void onItemAdded(BaseItemHolder baseItemHolder) {
        // Mode 1 treats an added item as one to delete and runs onItemDelete, which in that mode
        // takes the items-list branch.
        switch (this.mode) {
            case 1:
                onItemDelete(baseItemHolder);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemFocusChanged(BaseItemHolder baseItemHolder, boolean b) {
        // In mode 0, b true clears the active editor and hides the emoji panel, and b false makes
        // the holder the active editor. Other modes do nothing unless prepareSubmit returns true.
        // In that case, b false also makes the holder currentTextHolder, which must be an
        // EditTextHolder, and b decides whether the tools are hidden or shown.
        switch (this.mode) {
            case 0: {
                ThreadPublishFragment fragment = (ThreadPublishFragment) owner;
                fragment.prepareSubmit();
                fragment.activeEditor = b ? null : (PublishContentHolder) baseItemHolder;
                if (fragment.activeEditor == null) {
                    fragment.hideEmojiPanel();
                }
                return;
            }
            default: {
                ThreadPublishFragment2 fragment = (ThreadPublishFragment2) owner;
                if (fragment.prepareSubmit()) {
                    boolean toolsVisible;
                    if (b) {
                        fragment.ensureDefaultTextItem();
                        toolsVisible = false;
                    } else {
                        fragment.currentTextHolder = (EditTextHolder) baseItemHolder;
                        fragment.ensureDefaultTextItem();
                        toolsVisible = true;
                    }
                    ThreadPublishFragment2.setToolsVisible(fragment, toolsVisible);
                }
                return;
            }
        }
    }

    @Override
    public final Image findImage(String s) {
        // Mode 0 always returns null. Other modes go through publishData.attachments by index and
        // return the first image whose imgurl or url equals s. A null or empty s, an empty list or
        // no match gives null.
        switch (this.mode) {
            case 0:
                return null;
            default: {
                boolean empty = CommonUtils.isNullOrEmpty(s);
                Image image = null;
                if (!empty) {
                    List<Image> list = ((ThreadPublishFragment2) owner).publishData.attachments;
                    if (!CommonUtils.isNullOrEmpty(s) && d_2.sizeOf(list) > 0) {
                        int size = d_2.sizeOf(list);

                        for (int i = 0; i < size; i++) {
                            Image image1 = (Image) d_2.getOrNullPastEnd(i, list);
                            if (image1 != null && (CommonUtils.equalsNullSafe(image1.imgurl, s) || CommonUtils.equalsNullSafe(image1.url, s))) {
                                return image1;
                            }
                        }
                    }
                }

                return image;
            }
        }
    }

    @Override
    public final Map getItemMap() {
        // Returns the owner's own extraParams field in both modes, so callers share the owner's
        // map.
        switch (this.mode) {
            case 0:
                return ((ThreadPublishFragment) owner).extraParams;
            default:
                return ((ThreadPublishFragment2) owner).extraParams;
        }
    }

    @Override
    public void onItemMoved(RecyclerView.ViewHolder viewHolder, int i, int i2) {
        // Mode 0 only drops focus from the content input and hides the keyboard; no list is
        // reordered here.
        switch (this.mode) {
            case 0:
                ((ThreadPublishFragment) owner).contentEditor.textInput.clearFocus();
                UiUtils2.hideKeyboardForActivity(((ThreadPublishFragment) owner).getActivity(), ((ThreadPublishFragment) owner).contentEditor.textInput);
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemRemoved(BaseItemHolder baseItemHolder) {
        // Mode 1 only: removes the holder's view from videoContainer and clears videoHolder. Later
        // onOrderChanged and onItemDetached calls then see no video.
        switch (this.mode) {
            case 1:
                ((ThreadPublishFragment2) owner).videoContainer.removeView(baseItemHolder.itemView);
                ((ThreadPublishFragment2) owner).videoHolder = null;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemChecked(BaseItemHolder baseItemHolder) {
        // Other modes make sure a text item (type 3) sits right after the checked holder. When no
        // holder exists at nextIndex, or the one there has another type, a new text item is
        // created at that position; focus and caret then move to it.
        switch (this.mode) {
            case 0:
                break;
            default: {
                ThreadPublishFragment2 fragment = (ThreadPublishFragment2) owner;
                int nextIndex = fragment.items.indexOf(baseItemHolder) + 1;
                BaseItemHolder baseItemHolder2;
                if (nextIndex < d_2.sizeOf(fragment.items)) {
                    baseItemHolder2 = (BaseItemHolder) fragment.items.get(nextIndex);
                } else {
                    baseItemHolder2 = null;
                }
                // make sure a text item follows the given item
                if (baseItemHolder2 == null || baseItemHolder2.type != 3) {
                    baseItemHolder2 = fragment.addItemView(nextIndex, 3, fragment.contentContainer);
                    fragment.items.add(nextIndex, baseItemHolder2);
                }

                // Every type 3 item is assumed to be an EditTextHolder. The caret goes to position
                // 0, so typing lands before any existing text.
                UiUtils2.setSelectionSafe((fragment.currentTextHolder = (EditTextHolder) baseItemHolder2).input, 0);
                EditText editText2 = fragment.currentTextHolder.input;
                editText2.requestFocus();
                UiUtils2.showKeyboard(editText2);
                fragment.ensureDefaultTextItem();
                ThreadPublishFragment2.updateEmptyHints(fragment);
                break;
            }
        }
    }

    @Override
    public final void onTopicItemBind(ITopicItem iTopicItem) {
        // Removes the given topic from publishData.topicInfos and writes the same list back
        // through setTopicInfos. Mode 0 does this whatever prepareSubmit returns; other modes do
        // it only when it returns true. A null topic list leaves everything unchanged.
        switch (this.mode) {
            case 0: {
                ThreadPublishFragment fragment = (ThreadPublishFragment) owner;
                fragment.prepareSubmit();
                List<SelectorTopicInfo> list = fragment.publishData.topicInfos;
                if (list != null) {
                    list.remove(iTopicItem);
                    fragment.setTopicInfos(list);
                }
                return;
            }
            default: {
                if (((ThreadPublishFragment2) owner).prepareSubmit()) {
                    List<SelectorTopicInfo> list = ((ThreadPublishFragment2) owner).publishData.topicInfos;
                    if (list != null) {
                        list.remove(iTopicItem);
                        ((ThreadPublishFragment2) owner).setTopicInfos(list);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onItemExpanded(TitleHolder titleHolder) {
    }

    @Override
    public final void onPageChanged(int i) {
        // Mode 0 only: resets the scroller's height to WRAP_CONTENT and requests a layout, so the
        // scroller is measured again.
        switch (this.mode) {
            case 0: {
                View scrollerView = ((ThreadPublishFragment) owner).scrollerView;
                if (scrollerView != null) {
                    scrollerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    scrollerView.requestLayout();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onItemSelected(EditTextHolder editTextHolder) {
        // Other modes act only once prepareSubmit returns true. They delete the item just before
        // the given text holder when that item has type 1, through onItemDelete's items-list
        // branch; a holder at index 0 or missing from items changes nothing.
        switch (this.mode) {
            case 0:
                break;
            default: {
                ThreadPublishFragment2 fragment = (ThreadPublishFragment2) owner;
                if (!fragment.prepareSubmit()) {
                    break;
                }
                int indexOf = fragment.items.indexOf(editTextHolder);
                if (indexOf > 0) {
                    int previousIndex = indexOf - 1;
                    BaseItemHolder itemHolder;
                    if (previousIndex < 0) {
                        itemHolder = null;
                    } else {
                        itemHolder = (BaseItemHolder) fragment.items.get(previousIndex);
                    }
                    if (itemHolder.type == 1) {
                        onItemDelete((ImageItemHolder2) itemHolder);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onOrderChanged() {
        // Recomputes which controls are enabled from the current content. Once the owner reports
        // it is ready, the content is also copied into publishData and the owner's finishing flag
        // is cleared.
        switch (this.mode) {
            case 0: {
                PublishContentHolder contentEditor = ((ThreadPublishFragment) owner).contentEditor;
                // moreView and bottomPanel are enabled together exactly when the content input has
                // text; a null content editor disables both.
                if (contentEditor != null && !CommonUtils.isEmpty(contentEditor.textInput.getText())) {
                    AppUtils.setViewEnabled(((ThreadPublishFragment) owner).moreView, true);
                    AppUtils.setViewEnabled(((ThreadPublishFragment) owner).bottomPanel, true);
                } else {
                    AppUtils.setViewEnabled(((ThreadPublishFragment) owner).moreView, false);
                    AppUtils.setViewEnabled(((ThreadPublishFragment) owner).bottomPanel, false);
                }

                // Draft fields are written only once dataLoaded is set; before that, only the
                // enabled states change.
                if (((ThreadPublishFragment) owner).dataLoaded) {
                    ((ThreadPublishFragment) owner).publishData.threadType = ThreadType.TYPE_NORMAL_SUB_MINI;
                    ((ThreadPublishFragment) owner).publishData.draftContent = CommonUtils.toStringOrEmpty(((ThreadPublishFragment) owner).contentEditor.plainText);
                    ((ThreadPublishFragment) owner).publishData.attachments = ((ThreadPublishFragment) owner).contentEditor.collectImages();
                    ((ThreadPublishFragment) owner).updateActionView(((ThreadPublishFragment) owner).toolbarView);
                    ((ThreadPublishFragment) owner).finishing = false;
                }
                return;
            }
            default: {
                int size;
                TitleHolder titleItem = ((ThreadPublishFragment2) owner).titleHolder;
                // A non-empty title enables the media tools at once. Otherwise they are enabled
                // only when some item's getTitle() is non-empty, or a video holder has a mediaItem
                // that is null or not marked empty.
                if (titleItem == null || CommonUtils.isEmpty(titleItem.titleInput.getText())) {
                    ArrayList items = ((ThreadPublishFragment2) owner).items;
                    size = d_2.sizeOf(items);
                    boolean hasContent = false;

                    for (int i = 0; i < size; ++i) {
                        BaseItemHolder item = (BaseItemHolder) items.get(i);
                        if (item != null && !CommonUtils.isNullOrEmpty(item.getTitle())) {
                            hasContent = true;
                            break;
                        }
                    }

                    VideoItemHolder videoItem = ((ThreadPublishFragment2) owner).videoHolder;
                    if (videoItem != null) {
                        VideoAttachment mediaItem = videoItem.mediaItem;
                        if (mediaItem == null || !mediaItem.empty) {
                            hasContent = true;
                        }
                    }

                    if (!hasContent) {
                        AppUtils.setViewEnabled(((ThreadPublishFragment2) owner).mediaToolView, false);
                        AppUtils.setViewEnabled(((ThreadPublishFragment2) owner).keyboardBackground, false);
                    } else {
                        AppUtils.setViewEnabled(((ThreadPublishFragment2) owner).mediaToolView, true);
                        AppUtils.setViewEnabled(((ThreadPublishFragment2) owner).keyboardBackground, true);
                    }
                } else {
                    AppUtils.setViewEnabled(((ThreadPublishFragment2) owner).mediaToolView, true);
                    AppUtils.setViewEnabled(((ThreadPublishFragment2) owner).keyboardBackground, true);
                }

                // The preview button uses a looser rule than the media tools: any video holder
                // counts as content, whatever its mediaItem holds.
                boolean hasTitle = ((ThreadPublishFragment2) owner).titleHolder != null && !CommonUtils.isEmpty(((ThreadPublishFragment2) owner).titleHolder.titleInput.getText());
                boolean isContentFilled = false;
                ArrayList items = ((ThreadPublishFragment2) owner).items;
                size = d_2.sizeOf(items);

                for (int i = 0; i < size; ++i) {
                    BaseItemHolder item = (BaseItemHolder) items.get(i);
                    if (item != null && !CommonUtils.isNullOrEmpty(item.getTitle())) {
                        isContentFilled = true;
                        break;
                    }
                }

                if (((ThreadPublishFragment2) owner).videoHolder != null) {
                    isContentFilled = true;
                }

                View view = ((ThreadPublishFragment2) owner).previewButton;
                if (view != null) {
                    // The button's label and the two containers switch with previewMode:
                    // previewLayout is shown only in preview mode, and editContainer only outside
                    // it.
                    view.setEnabled(hasTitle || isContentFilled);
                    ((ThreadPublishFragment2) owner).previewButton.setText(((ThreadPublishFragment2) owner).previewMode ? "编辑" : "预览");
                }

                AppUtils.setViewVisibilityOrInvisible(((ThreadPublishFragment2) owner).previewLayout, ((ThreadPublishFragment2) owner).previewMode, false);
                AppUtils.setViewVisibilityOrInvisible(((ThreadPublishFragment2) owner).editContainer, !((ThreadPublishFragment2) owner).previewMode, false);
                // With editorReady set, draftContent becomes every item's getTitle() joined in
                // list order with no separator; for example, items with "ab" and "cd" give "abcd".
                if (((ThreadPublishFragment2) owner).editorReady) {
                    ((ThreadPublishFragment2) owner).publishData.threadType = ThreadType.TYPE_NORMAL;
                    ((ThreadPublishFragment2) owner).publishData.title = ((ThreadPublishFragment2) owner).titleHolder.text;
                    StringBuffer buffer = new StringBuffer();
                    for (Object item : ((ThreadPublishFragment2) owner).items) {
                        buffer.append(((BaseItemHolder) item).getTitle());
                    }

                    ((ThreadPublishFragment2) owner).publishData.draftContent = buffer.toString();
                    ((ThreadPublishFragment2) owner).updateActionView(((ThreadPublishFragment2) owner).bottomActionBar);
                    ((ThreadPublishFragment2) owner).finishing = false;
                    ThreadPublishFragment2.updateEmptyHints(((ThreadPublishFragment2) owner));
                }
                return;
            }
        }
    }

    @Override
    public final boolean canDrag() {
        // Mode 0 returns whether the content editor has an image still uploading, and false when
        // there is no editor. Other modes return true as soon as any type 1 item has a null or
        // empty getSubtitle(), and false otherwise, including for an empty list.
        switch (this.mode) {
            case 0: {
                PublishContentHolder holder = ((ThreadPublishFragment) owner).contentEditor;
                return holder != null ? holder.hasUploadingImage() : false;
            }
            default: {
                ArrayList items = ((ThreadPublishFragment2) owner).items;
                for (Object item : items) {
                    if (((BaseItemHolder) item).type == 1 && CommonUtils.isNullOrEmpty(((BaseItemHolder) item).getSubtitle())) {
                        return true;
                    }
                }

                return false;
            }
        }
    }

    @Override
    public void onItemReset(BaseItemHolder baseItemHolder) {
    }

    /**
     * The pair is fixed for the object's lifetime, and mode must match the owner's concrete
     * fragment type for the handlers' casts to succeed.
     */
    public ItemCallback(BasePublishFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
