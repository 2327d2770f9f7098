/*
 * Handles taps for two unrelated targets, chosen by kind. Kind 0 treats the target as a
 * MediaViewHolder and opens the picture browser on the tapped image. Any other kind treats the
 * target as a YearGridAdapter and index as the tapped year: it moves the date picker to that year,
 * keeps the month and day, and then closes the year grid after a short delay. All three fields are
 * fixed in the constructor, so one handler is made per view and target.
 */
package app.feed.holders;

import android.view.View;

import app.callback.DismissRunnable;
import app.datepicker.Month;
import app.datepicker.MonthAdapter;
import app.datepicker.SingleSelection;
import app.datepicker.YearGridAdapter;
import navigation.ActivityNavigator;
import app.thread.detail.ThreadActionListener;
import app.ui.text.CommonUtils;

import com.torviria.widget.datepicker.VDatePicker;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.html_parser.HtmlParseUtil;
import com.vivo.dramevia.bean.Image;
import app.velvino.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the media image, and every other value is the year grid.
     */
    public final int kind;
    public final Object target;
    /**
     * For the year grid this is the tapped year. MediaViewHolder passes its mode here, so in the
     * media branch 1 or 2 means a single bound image and 0 means an HTML image element.
     */
    public final int index;


    /**
     * The argument order is index, kind, target, which is not the field order, so callers must
     * pass index first.
     */
    public ClickHandler(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            default: {
                // a year was picked: move the picker to that year, keeping the month and the selected day
                YearGridAdapter yearGridAdapter = (YearGridAdapter) this.target;
                // The day of the current selection is read before the month changes, so it can be
                // reapplied to the new year below.
                int clickYear = index;
                VDatePicker datePicker = yearGridAdapter.picker;
                Month currentMonth = datePicker.getCurrentMonth();
                Object dateSelector = datePicker.getDateSelector();
                // The cast assumes the picker uses a single-date selector; any other selector type
                // throws here.
                int originDom = currentMonth.getDayOfMonth(((SingleSelection) dateSelector).selection);
                int month = datePicker.getCurrentMonth().month;
                Month click = Month.of(clickYear, month);
                // The picker shows the month clamped to its calendar constraints, while yearMonth
                // and the month adapter record the unclamped click, so they can differ when the
                // tap falls outside the allowed range.
                Month start = datePicker.getCalendarConstraints().clamp(click);
                datePicker.setCurrentMonth(start);
                int[] yearMonth = yearGridAdapter.yearMonth;
                yearMonth[0] = click.year;
                yearMonth[1] = click.month;
                MonthAdapter monthAdapter = datePicker.monthAdapter;
                monthAdapter.lastClickYear = yearMonth[0];
                monthAdapter.lastClickMonth = yearMonth[1];
                // The old day number is applied to the clamped month, and the resulting millis
                // become the new selection.
                datePicker.onSelectionChanged(start.getClampedDayMillis(originDom));
                // The old year is passed before lastSelectedYear is overwritten on the next line;
                // swapping the two lines would lose the cell that needs un-highlighting.
                yearGridAdapter.notifySelectedYearChanged(clickYear, yearGridAdapter.lastSelectedYear);
                yearGridAdapter.lastSelectedYear = clickYear;
                // The grid is dismissed 200 ms later, through a DismissRunnable of kind 11 that
                // holds this handler.
                v.postDelayed(new DismissRunnable(11, this), 200L);
                return;
            }
            case 0:  {
                // open the picture browser at the clicked image
                MediaViewHolder holder = (MediaViewHolder) this.target;
                int position = this.index;

                // A single bound Image from a reply or comment opens as a one-item browser at
                // position 0.
                if (position == 1 || position == 2) {
                    final int mode = holder.mode;
                    // Nothing opens unless the holder is in mode 1 or 2 and bind has stored an
                    // Image.
                    if ((mode == 1 || mode == 2) && holder.image != null) {
                        List<String> paths = new ArrayList<>();
                        paths.add(holder.image.url);
                        List<ImageInfo> images = new ArrayList<>();
                        images.add(holder.image);
                        ActivityNavigator.openPicBrowse(holder.getActivity(), paths, images, 0, true);
                    }
                } else if (this.index == 0) {
                    int currentPosition;
                    HtmlElement clicked = holder.element;
                    if (clicked != null) {
                        final ThreadActionListener callback = holder.callback;
                        if (holder.mode == 0) {
                            List<HtmlElement> imageList = callback.getImageElements();
                            // A null list from the callback is replaced by an empty one, so the
                            // lines below can add to it.
                            if (imageList == null) {
                                imageList = new ArrayList<>();
                            }
                            // Appending the tapped element when absent keeps indexOf from
                            // returning -1; with three listed images that do not include it, it is
                            // added and opens at position 3.
                            if (!imageList.contains(clicked)) {
                                imageList.add(clicked);
                            }
                            currentPosition = imageList.indexOf(clicked);
                            List<String> imageUrlList = new ArrayList<>();
                            int size = imageList.size();
                            // The URLs are built in list order, so currentPosition indexes the
                            // same image in imageUrlList.
                            for (int i = 0; i < size; ++i) {
                                HtmlElement imagerHtmlElement = imageList.get(i);
                                String imageUrl = HtmlParseUtil.getImageSrc(imagerHtmlElement);
                                imageUrlList.add(imageUrl);
                            }
                            ActivityNavigator.openPicBrowse(holder.getActivity(), imageUrlList, callback.getImages(), currentPosition, true);
                        } else {
                            // collect the first element of every image group of the reply
                            List<HtmlElementGroup> list = holder.replyData.getC_iqooElementGroups();
                            // In reply mode the image list is rebuilt from the reply's element
                            // groups rather than from the callback.
                            List<HtmlElement> imageElements = new ArrayList<HtmlElement>();
                            List<String> imageUrls = new ArrayList<String>();
                            int len = com.bumptech.glide.d_2.sizeOf(list);
                            for (int i = 0; i < len; ++i) {
                                HtmlElementGroup htmlElementGroup2 = list.get(i);
                                // Only non-null groups typed as image that have elements are used,
                                // and only the first element of each such group is taken.
                                if (htmlElementGroup2 != null && CommonUtils.equalsNullSafe(htmlElementGroup2.elementGroupType, "group_type_image") && com.bumptech.glide.d_2.sizeOf(htmlElementGroup2.elements) > 0) {
                                    imageElements.add(htmlElementGroup2.elements.get(0));
                                }
                            }
                            // This uses the same append rule as mode 0, so currentPosition is
                            // always a valid index.
                            if (!imageElements.contains(clicked)) {
                                imageElements.add(clicked);
                            }

                            currentPosition = imageElements.indexOf(clicked);
                            int size = imageElements.size();
                            for (int i = 0; i < size; ++i) {
                                HtmlElement imagerHtmlElement = imageElements.get(i);
                                String imageUrl = HtmlParseUtil.getImageSrc(imagerHtmlElement);
                                imageUrls.add(imageUrl);
                            }
                            ActivityNavigator.openPicBrowse(holder.getActivity(), imageUrls, callback.getImages(), currentPosition, true);
                        }
                    }
                }
                return;
            }
        }
    }
}
