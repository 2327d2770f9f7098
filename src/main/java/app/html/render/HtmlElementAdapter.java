/*
 * Turns parsed HTML element groups into list rows and binds them. buildItems maps each text group
 * to view type 2 and each image group to a type from 50 to 54, then hands the list to
 * ViewInflater.applyLayout. onCreateViewHolder picks a holder from the view type. onBindViewHolder
 * fills it: type 1 rows get a white 120dp spacer, image rows load the first element's picture or
 * emoji, and text rows build one SpannableStringBuilder from all elements and pass it to
 * TextViewHolder.setRichText.
 */
package app.html.render;

import util.ViewInflater;
import app.core.events.CollectionUtils;
import app.feed.holders.ThreadSpacerViewHolder;
import navigation.ActivityNavigator;
import app.page.BaseListAdapter;
import app.placeholder.PlaceholderDrawables;
import app.ui.contract.ActivityContextProvider;
import app.ui.image.ImageTarget;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import app.viewholder.CachedViewHolder;
import app.viewtype.ItemViewTypeData;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.CompatUtils;
import com.bumptech.glide.UrlSpanUtils;
import com.bumptech.glide.ViewHelper;
import com.vivo.club.R;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.html_parser.HtmlParseUtil;
import com.vivo.dramevia.utils.CombiningMarkFilter;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

import java.util.ArrayList;
import java.util.List;

import text.span.AtUserClickSpan;
import text.span.ClickableTagSpan;
import text.span.StyleFlagSpan;
import text.span.TopicLinkSpan;

public abstract class HtmlElementAdapter extends BaseListAdapter {
    /**
     * Start of the image view-type band; buildItems emits 50 to 54, while the holder and bind
     * checks accept 50 to 55.
     */
    private static final int VIEW_TYPE_IMAGE = 50;
    /**
     * When true, image URLs are rebuilt through buildOssImageUrlScreenSize before display; it is
     * public, so callers can turn it off to show the raw source URL.
     */
    public boolean compressImages = true;

    /**
     * Empty input returns a new empty list at once, before applyLayout runs.
     */
    public static ArrayList buildItems(List<HtmlElementGroup> list) {
        ArrayList arrayList = new ArrayList();
        if (CompatUtils.isEmptyCollection(list)) {
            return arrayList;
        }
        int size = CompatUtils.sizeOf(list);
        // Position in the five image types, advanced only by image groups, so text groups in
        // between do not reset it; seven image groups in a row get 50, 51, 52, 53, 54, 50, 51.
        int imageSlot = 0;
        for (int index = 0; index < size; index++) {
            HtmlElementGroup htmlElementGroup = list.get(index);
            String str = htmlElementGroup.elementGroupType;
            // A group whose type is neither text nor image adds no row.
            if (!str.equals("group_type_text")) {
                if (str.equals("group_type_image")) {
                    // consecutive images cycle through view types 50..54
                    ItemViewTypeData itemViewTypeData = new ItemViewTypeData(VIEW_TYPE_IMAGE + imageSlot);
                    itemViewTypeData.itemData = new HtmlElementGroupItem(htmlElementGroup);
                    arrayList.add(itemViewTypeData);
                    imageSlot++;
                    if (imageSlot >= 5) {
                        imageSlot = 0;
                    }
                }
            } else {
                ItemViewTypeData itemViewTypeData2 = new ItemViewTypeData(2);
                itemViewTypeData2.itemData = new HtmlElementGroupItem(htmlElementGroup);
                arrayList.add(itemViewTypeData2);
            }
        }
        // Runs once on the finished list, so it sees every row built above.
        ViewInflater.applyLayout(arrayList, 1);
        return arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 and any type outside 2 and 50 to 55 get a spacer holder, so an unknown type still
        // gets a view.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType >= 50 && viewType <= 55) {
                    return new ImageViewHolder(viewGroup);
                }
                return new ThreadSpacerViewHolder(viewGroup);
            }
            return new TextViewHolder(viewGroup);
        }
        return new ThreadSpacerViewHolder(viewGroup);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Both listeners are attached before the type checks, so every row, spacers included,
        // receives them.
        CachedViewHolder cachedViewHolder = (CachedViewHolder) viewHolder;
        cachedViewHolder.host = this.longClickListener;
        cachedViewHolder.listener = this.clickListener;
        ItemViewTypeData item = getItem(position);
        boolean hasGifQuery = false;
        int itemType = item.itemType;
        if (itemType == 1) {
            ThreadSpacerViewHolder threadSpacerViewHolder = (ThreadSpacerViewHolder) viewHolder;
            ActivityContextProvider contextProvider = this.longClickListener;
            // The spacer is 120dp tall and white; when no context provider is set, the dp
            // conversion is given a null context.
            threadSpacerViewHolder.setSpacer(ViewHelper.dpToPx(contextProvider != null ? contextProvider.getActivity2() : null, 120.0f), ActivityNavigator.getColorById(R.color.common_white));
            return;
        }
        // Starts true and is cleared only when the source shows no GIF marker.
        boolean isGif = true;
        if (itemType != 2) {
            // Types other than 1, 2 and 50 to 55 bind nothing more.
            if (itemType < 50 || itemType > 55) {
                return;
            }
            ImageViewHolder imageViewHolder = (ImageViewHolder) cachedViewHolder;
            HtmlElementGroupItem htmlElementGroupItem = (HtmlElementGroupItem) item.itemData;
            boolean compress = this.compressImages;
            HtmlElementGroup htmlElementGroup;
            HtmlElement htmlElement = null;
            // Only the first element of an image group is shown; a null item or group gives a null
            // list.
            List<HtmlElement> list = (htmlElementGroupItem == null || (htmlElementGroup = htmlElementGroupItem.group) == null) ? null : htmlElementGroup.elements;
            if (!CompatUtils.isEmptyCollection(list)) {
                htmlElement = htmlElementGroupItem.group.elements.get(0);
            }
            if (CollectionUtils.isEqual(htmlElement.elementType, "type_image")) {
                String imageSrc = HtmlParseUtil.getImageSrc(htmlElement);
                // With compression on, the URL is rebuilt from the holder's column count with
                // 16384 as the second argument; otherwise the raw source is used.
                String displaySrc = compress ? CompatUtils.buildOssImageUrlScreenSize(imageViewHolder.getColumnCount(), 16384, imageSrc) : imageSrc;
                imageViewHolder.image.setImageUrl(imageViewHolder.getContext(), displaySrc);
                // A source counts as a GIF when it contains ".gif?" or ends with ".gif"; for
                // example "a.gif?x=1" and "a.gif" are GIFs and "a.png" is not.
                if (imageSrc != null && imageSrc.contains(".gif?")) {
                    hasGifQuery = true;
                }
                if (!hasGifQuery && (imageSrc == null || !imageSrc.endsWith(".gif"))) {
                    isGif = false;
                }
                if (isGif) {
                    // GIFs are loaded a second time through loadImageSized into the same view,
                    // sized by the span count; other images keep only the setImageUrl load above.
                    CommonUtils.loadImageSized(imageViewHolder.getContext(), imageSrc, PlaceholderDrawables.PLACEHOLDER_RES_ID, PlaceholderDrawables.FALLBACK_RES_ID, imageViewHolder.getSpanCount(), 0, imageViewHolder.image);
                    return;
                }
                return;
            } else if (CollectionUtils.isEqual(htmlElement.elementType, "type_emoji_vivo")) {
                // An emoji element is looked up by its content; an unknown emoji gives a null URL
                // to the loader.
                EmojiDatasUtil.EmojiItem emoji = EmojiDatasUtil.getEmoji(htmlElement.data.emoji.emojiContent);
                CommonUtils.loadImageInto(imageViewHolder.getContext(), emoji != null ? emoji.url : null, new ImageTarget(1, imageViewHolder.image));
                return;
            } else {
                return;
            }
        }
        final TextViewHolder textViewHolder = (TextViewHolder) cachedViewHolder;
        HtmlElementGroupItem textGroupItem = (HtmlElementGroupItem) item.itemData;
        // A row without item data leaves the holder as it was.
        if (textGroupItem == null) {
            return;
        }
        ViewGroup localContainer = textViewHolder.container;
        // Expects margin layout params on the container; every bind sets 6dp top and bottom
        // margins.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) localContainer.getLayoutParams();
        layoutParams.topMargin = ViewHelper.dpToPx(textViewHolder.getContext(), 6.0f);
        layoutParams.bottomMargin = ViewHelper.dpToPx(textViewHolder.getContext(), 6.0f);
        HtmlElementGroup textGroup = textGroupItem.group;
        List<HtmlElement> elements;
        // A null group becomes an empty list, which leads to the branch at the end and an empty
        // builder, so setRichText hides the container.
        if (textGroup == null) {
            elements = new ArrayList<>();
        } else {
            elements = textGroup.elements;
        }
        // A new TextView is inflated on each bind and replaces the old one, so spans and filters
        // from a previous row never carry over; contentView is reassigned so that setRichText and
        // the span lookup below use the new view.
        localContainer.removeAllViews();
        textViewHolder.contentView = (TextView) LayoutInflater.from(ActivityNavigator.appContext).inflate(R.layout.common_text_view_wrapper, (ViewGroup) null);
        // Installs the combining-mark filter and the emoji helper as input filters on the new
        // view.
        UiUtils2.setFiltersIfNeeded(textViewHolder.contentView, new CombiningMarkFilter(), UiUtils2.createFullHelper(textViewHolder.contentView, EmojiDatasUtil.EmojiLoaded_Listener));
        localContainer.addView(textViewHolder.contentView);
        // Line spacing multiplier 1.5 with no extra spacing; text size 15 in dip.
        textViewHolder.contentView.setLineSpacing(0.0f, 1.5f);
        textViewHolder.contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        textViewHolder.contentView.setSpannableFactory(textViewHolder.spanFactory);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (!CompatUtils.isEmptyCollection(elements)) {
            int size = CompatUtils.sizeOf(elements);
            // Number of leading line-break characters to drop from the current text run; it is
            // reset to 0 after every element.
            int skip = 0;
            for (int index = 0; index < size; index++) {
                HtmlElement htmlElement2 = elements.get(index);
                String str = htmlElement2.elementType;
                int kind = -1;
                // Maps the element type to a branch; kind 1 and unknown types (still -1) have no
                // case below, so they fall to default and append data.text, or nothing when it is
                // null.
                switch (str) {
                    case "type_text":
                        kind = 0;
                        break;
                    case "type_tag_others":
                        kind = 1;
                        break;
                    case "type_emoji_vivo":
                        kind = 2;
                        break;
                    case "type_user":
                        kind = 3;
                        break;
                    case "type_url":
                        kind = 4;
                        break;
                    case "type_emoji_default":
                        kind = 5;
                        break;
                }
                switch (kind) {
                    case 0:
                        String text = htmlElement2.data.text;
                        // strip a single leading line break from the first text run
                        if (spannableStringBuilder.length() == 0) {
                            for (int pass = 0; pass < 1; pass++) {
                                if (text.substring(skip).startsWith("\n")) {
                                    skip++;
                                } else if (text.substring(skip).startsWith("\r\n")) {
                                    skip += 2;
                                }
                            }
                        } else {
                            skip = 0;
                        }
                        int length = text == null ? 0 : text.length();
                        // The last element drops one trailing break; "Hi\r\n" has length 4, which
                        // becomes 2, giving "Hi".
                        if (index == size - 1) {
                            if (text.endsWith("\r\n")) {
                                length -= 2;
                            } else if (text.endsWith("\n")) {
                                length--;
                            }
                        }
                        // Keeps substring from throwing when stripping overlaps; for "\n" as the
                        // only element, skip is 1 and length becomes 0, so nothing is appended.
                        if (length >= skip) {
                            String obj = text.substring(skip, length);
                            // A styled run is wrapped in a StyleFlagSpan carrying bold,
                            // strike-through, italic and, when it parses, a color.
                            if (htmlElement2.hasStyle()) {
                                SpannableString spannableString = new SpannableString(obj);
                                StyleFlagSpan styleFlagSpan = new StyleFlagSpan(0, htmlElement2.isStrong, false);
                                styleFlagSpan.strikeThru = htmlElement2.del;
                                styleFlagSpan.italic = htmlElement2.em;
                                if (!CollectionUtils.isBlank(htmlElement2.color)) {
                                    // Color.parseColor throws IllegalArgumentException on an
                                    // unknown color string; the exception is swallowed, so the run
                                    // keeps its other styles without a color.
                                    try {
                                        styleFlagSpan.color = Color.parseColor(htmlElement2.color);
                                        styleFlagSpan.applyColor = true;
                                    } catch (Exception unused) {
                                    }
                                }
                                // The span covers the whole run, and the run is appended after the
                                // span is set.
                                spannableString.setSpan(styleFlagSpan, 0, obj.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableStringBuilder.append((CharSequence) spannableString);
                            } else {
                                spannableStringBuilder.append((CharSequence) obj);
                            }
                        }
                        break;
                    case 4:
                        // URL elements are turned into text by UrlSpanUtils.getUrlSpannable and
                        // appended as returned.
                        CharSequence urlSpannable = UrlSpanUtils.getUrlSpannable(htmlElement2.data.url);
                        spannableStringBuilder.append(urlSpannable);
                        break;
                    case 2:
                    case 5:
                        // Both emoji kinds append their emoji content as plain text.
                        spannableStringBuilder.append(htmlElement2.data.emoji.emojiContent);
                        break;
                    case 3:
                        HtmlElement.AtUser atUser = htmlElement2.data.atUser;
                        String userName = atUser.username;
                        SpannableString atUserSpan = CompatUtils.atUserSpan(htmlElement2);
                        // The mention span carries the user code as its tag and this holder as its
                        // click listener.
                        ClickableTagSpan atUserClickSpan = new AtUserClickSpan();
                        atUserClickSpan.tag = atUser.userCode;
                        atUserClickSpan.listener = textViewHolder;
                        atUserSpan.setSpan(atUserClickSpan, 0, atUserSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append((CharSequence) atUserSpan);
                        // A space follows every mention to separate it from the next run.
                        spannableStringBuilder.append((CharSequence) " ");
                        break;
                    default:
                        String plainText = htmlElement2.data.text;
                        spannableStringBuilder.append((CharSequence) (plainText == null ? "" : plainText));
                        break;
                }
                // The reset after every element means the leading-break stripping only affects the
                // run that starts the builder.
                skip = 0;
            }
            // setRichText collapses blank lines and hides the container when no visible character
            // remains.
            textViewHolder.setRichText(spannableStringBuilder);
            textViewHolder.contentView.setTextIsSelectable(true);
            UiUtils2.enableLinkMovement(textViewHolder.contentView);
            // Reads back the text actually shown, because setRichText displays a cleaned copy, and
            // points each TopicLinkSpan in it at this holder.
            CharSequence text = textViewHolder.contentView.getText();
            if (text != null && (text instanceof Spannable)) {
                Spannable spannable = (Spannable) text;
                TopicLinkSpan[] topicLinkSpanArr = spannable.getSpans(0, text.length(), TopicLinkSpan.class);
                if (topicLinkSpanArr != null) {
                    for (TopicLinkSpan topicLinkSpan : topicLinkSpanArr) {
                        topicLinkSpan.listener = textViewHolder;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Reached when there are no elements; the empty builder makes setRichText hide the
        // container.
        textViewHolder.setRichText(spannableStringBuilder);
        textViewHolder.contentView.setTextIsSelectable(true);
        UiUtils2.enableLinkMovement(textViewHolder.contentView);
    }
}
