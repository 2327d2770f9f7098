/*
 * Item holder for the main post body: a text field above a three-column image grid driven by an
 * ItemTouchHelper. setContent rebuilds both from parsed HTML groups and a separate image list.
 * Images with a positive id go to the grid, and every other element becomes a piece of text or a
 * span in the field. The images and uploadedImages lists are passed to the adapter. collectImages
 * reads back the adapter's items, and hasUploadingImage scans uploadedImages. maybeShowReminder
 * shows a one-time hint once the grid holds three or more items.
 */
package app.publish.holder;

import com.vivo.club.R;

import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiTextWatcher;
import app.club.util.DimenUtils;
import app.decoration.GridSpacingItemDecoration;
import app.feed.holders.ActionClickListener;
import app.pages.PublishAdapter;
import upload.Attachment;
import app.ui.text.CommonUtils;
import app.viewtype.ItemViewTypeData;
import com.bumptech.glide.CompatUtils;
import com.bumptech.glide.ViewHelper;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.html_parser.HtmlTextUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.thread.publish.ImageAttachment;
import text.span.PaddedTextSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PublishContentHolder extends BaseItemHolder {
    public final RecyclerView imageList;
    public final EditText textInput;
    public final View imageHint;
    /**
     * Refilled by setContent and handed to the adapter together with uploadedImages.
     */
    public final ArrayList<Image> images = new ArrayList<>();
    public final ArrayList<Attachment> uploadedImages = new ArrayList<>();
    public final View toolbar;
    public final MultiTextWatcher textWatcher = new MultiTextWatcher(1, this);
    /**
     * Snapshot of the text built in setContent, reported by getSubtitle.
     */
    public String plainText;
    public PublishAdapter adapter = new PublishAdapter(1);

    public PublishContentHolder(ViewGroup parent) {
        super(3, R.layout.item_publish_content, parent);
        View.OnFocusChangeListener focusListener = new FocusListener(0, this);
        View.OnTouchListener touchListener = new TouchListener(0, this);
        // An ItemTouchHelper built from this callback is attached to the image grid below, so drag
        // and swipe handling for grid items comes from that callback.
        ItemTouchHelper.Callback callback = new DragSortCallback(this);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        View.OnClickListener onClickListener = new ActionClickListener(25, this);
        toolbar = findView(R.id.toolbar);
        imageHint = findView(R.id.image_hint);
        textInput = findView(R.id.text_input);
        imageList = findView(R.id.image_list);

        imageList.setNestedScrollingEnabled(false);
        parent.getContext();
        imageList.setLayoutManager(new ImageGridLayoutManager(this));
        // A 4 dp gap between cells, converted to pixels for the current display density; the
        // decoration is told the grid has 3 columns.
        int spacing = ViewHelper.dpToPx(parent.getContext(), 4.0F);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration();
        decoration.spanCount = 3;
        decoration.spacing = spacing;
        imageList.addItemDecoration(decoration);

        adapter = new PublishAdapter(1);
        adapter.setClickListener(listener);
        adapter.setLongClickListener(host);
        imageList.setAdapter(adapter);
        touchHelper.attachToRecyclerView(imageList);

        textInput.addTextChangedListener(textWatcher);
        textInput.setOnFocusChangeListener(focusListener);
        textInput.setOnTouchListener(touchListener);
        textInput.addOnLayoutChangeListener(new InputLayoutChangeListener(this));
        AppUtils.setOnClickListenerClearTag(imageHint, onClickListener);
        // The hint starts in its off state, and maybeShowReminder switches it later.
        AppUtils.setViewVisibilityOrInvisible(imageHint, false, false);
    }

    @Override
    public final String getTitle() {
        return CommonUtils.toStringOrEmpty(textInput.getText());
    }

    @Override
    public final String getSubtitle() {
        return CommonUtils.toStringOrEmpty(plainText);
    }

    /**
     * Walks the adapter's items in their current order, and each non-null item must wrap an
     * ImageAttachment or the cast throws. An attachment whose stat is set contributes the stat's
     * image instead of its own. Entries with no image are skipped.
     */
    public final ArrayList<Image> collectImages() {
        ArrayList<Image> result = new ArrayList<>();
        ArrayList<?> dataList = (ArrayList) adapter.items.data;
        int count = CompatUtils.sizeOf(dataList);
        for (int i = 0; i < count; i++) {
            Object item = dataList.get(i);
            if (item == null) continue;
            Object itemData = ((ItemViewTypeData) item).itemData;
            if (itemData == null) continue;
            ImageAttachment attachment = (ImageAttachment) itemData;
            Attachment attachmentStat = attachment.stat;
            Image image = attachmentStat != null ? attachmentStat.image : attachment.image;
            if (image == null) continue;
            result.add(image);
        }

        return result;
    }

    /**
     * Returns true as soon as any attachment is flagged as uploading, and false for an empty list.
     * Every entry must be non-null.
     */
    public final boolean hasUploadingImage() {
        ArrayList<Attachment> uploadedImages = this.uploadedImages;
        int count = CompatUtils.sizeOf(uploadedImages);
        for (int i = 0; i < count; i++) {
            Attachment image = uploadedImages.get(i);
            if (image.uploading) return true;
        }

        return false;
    }

    public final void setContent(List<HtmlElementGroup> elementGroups, List<Image> publishImageList) {
        // Detached so the setText below does not fire the watcher; it is added back right after.
        textInput.removeTextChangedListener(textWatcher);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        HashMap<String, Image> map = new HashMap<>();
        ArrayList<Image> imageAttachments = new ArrayList<>();
        int sizeOf = CompatUtils.sizeOf(elementGroups);
        for (int i = 0; i < sizeOf; i++) {
            HtmlElementGroup elementGroup = elementGroups.get(i);
            List<HtmlElement> list = elementGroup.elements;
            int sizeOf1 = CompatUtils.sizeOf(list);
            for (int j = 0; j < sizeOf1; j++) {
                HtmlElement htmlElement = list.get(j);
                // Each element adds at most one piece of text, chosen by its type; unknown types
                // add nothing.
                if (CommonUtils.equalsNullSafe(htmlElement.elementType, "type_user")) {
                    HtmlElement.AtUser atData = htmlElement.data.atUser;
                    stringBuilder.append(CompatUtils.memberSpan(atData.userCode, atData.username));
                } else if (CommonUtils.equalsNullSafe(htmlElement.elementType, "type_image")) {
                    HtmlElement.Image imageData = htmlElement.data.image;
                    // Images with a positive id go to the grid and are recorded in map under
                    // imgurl. Others are inlined as an image tag string covered by a padded span.
                    // For example, id 42 goes to the grid, while id 0 becomes inline text.
                    if (imageData.id > 0) {
                        Image image = Image.create(imageData.src, imageData.id, 0);
                        map.put(image.imgurl, image);
                        imageAttachments.add(image);
                    } else {
                        String imageSpan = HtmlTextUtil.buildImageTag(imageData.id, imageData.src, imageData.alt, null);
                        SpannableString htmlSpan = new SpannableString(imageSpan);
                        // The span covers the whole tag string and is exclusive at both ends, so
                        // text typed right next to it is not taken into the span.
                        htmlSpan.setSpan(new PaddedTextSpan(imageData.src), 0, imageSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringBuilder.append(htmlSpan);
                    }
                } else if (CommonUtils.equalsNullSafe(htmlElement.elementType, "type_video_normal")) {
                    // normal videos add no text
                } else if (CommonUtils.equalsNullSafe(htmlElement.elementType, "type_video_iframe")) {
                    stringBuilder.append(CompatUtils.iframeSpan(htmlElement.data.iframe));
                } else if (CommonUtils.equalsNullSafe(htmlElement.elementType, "type_text")) {
                    stringBuilder.append(htmlElement.data.text);
                } else if (CommonUtils.equalsNullSafe(htmlElement.elementType, "type_url")) {
                    stringBuilder.append(CompatUtils.linkSpan(htmlElement.data.url));
                } else if (CommonUtils.equalsNullSafe(htmlElement.elementType, "type_emoji_default")) {
                    stringBuilder.append(htmlElement.data.emoji.emojiContent);
                } else if (CommonUtils.equalsNullSafe(htmlElement.elementType, "type_emoji_vivo")) {
                    stringBuilder.append(htmlElement.data.emoji.emojiContent);
                } else if (CommonUtils.equalsNullSafe(htmlElement.elementType, "type_tag_others")) {
                    // other tags add no text
                }
            }
        }

        // Extra images are appended after the HTML ones. An image is skipped when
        // DimenUtils.getDimension(0, id) is not positive or its url is already in the map. Adding
        // each kept image to the map also drops later duplicates within this list.
        if (!CompatUtils.isEmptyCollection(publishImageList)) {
            int size = CompatUtils.sizeOf(publishImageList);
            for (int i = 0; i < size; i++) {
                Image image = publishImageList.get(i);
                if (DimenUtils.getDimension(0, image.id) <= 0 ||
                        map.containsKey(image.url)) {
                    continue;
                }

                imageAttachments.add(image);
                map.put(image.url, image);
            }
        }

        // plainText keeps only the characters, while the field keeps the spans.
        plainText = stringBuilder.toString();
        textInput.setText(stringBuilder);
        textInput.addTextChangedListener(textWatcher);
        images.clear();
        images.addAll(imageAttachments);
        // The grid only gets the new data, and the hint is only re-checked, when an adapter is
        // set.
        if (adapter != null) {
            adapter.callback = listener2;
            adapter.setData(images, uploadedImages);
            maybeShowReminder();
        }
    }

    // Shows the image hint once, the first time three or more items are in the list.
    public final void maybeShowReminder() {
        if (adapter.getItemCount() >= 3) {
            // While any upload is in progress, the hint is left as it is, neither shown nor
            // hidden.
            if (!hasUploadingImage()) {
                SharedPreferences preferences = (SharedPreferences) SpAgents.getInstance().preferences;
                boolean reminded;
                if (preferences != null && !TextUtils.isEmpty("publish_mini_thread_images_reminded")) {
                    // Missing preferences, or a read that throws, both count as not yet reminded.
                    try {
                        reminded = preferences.getBoolean("publish_mini_thread_images_reminded", false);
                    } catch (Exception e) {
                        reminded = false;
                    }
                } else {
                    reminded = false;
                }
                if (!reminded) {
                    AppUtils.setViewVisibilityOrInvisible(imageHint, true, false);
                    // Once the flag is stored, later calls with three or more items leave the hint
                    // untouched, though dropping below three still hides it.
                    SpAgents.getInstance().putBoolean("publish_mini_thread_images_reminded", true);
                }
            }
        } else {
            AppUtils.setViewVisibilityOrInvisible(imageHint, false, false);
        }
    }

    /**
     * Forwards the count to the item listener's onPageChanged, and does nothing when no listener
     * is set.
     */
    public final void notifyImageRemoved(int count) {
        ItemListener listener = listener2;
        if (listener == null) return;
        listener.onPageChanged(count);
    }

}
