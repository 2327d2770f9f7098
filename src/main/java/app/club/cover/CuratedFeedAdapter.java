/*
 * Fills a RecyclerView with one row per entry of threads. getItemViewType picks the row kind from
 * what each thread carries, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it, mostly through bindThread, which attaches click listeners that carry the row's
 * position and an action number. Partial updates arrive as string payloads: the header row reads
 * them as lifecycle signals that stop or restart its two hot-word carousels, and the other rows
 * read like replies. The carousels share one main-thread Handler that bindHeader sets up, and the
 * static start and stop helpers work on it.
 */
package app.club.cover;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torviria.core.utils.ViewUtils;
import com.vivo.base_lib.utils.ImageRadioUtils;
import com.vivo.club.Beans.CureatedHeadViewData;
import com.vivo.club.Beans.HotConverCateData;
import com.vivo.club.Beans.ImageInfoData;
import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;
import com.vivo.club.R;

import java.util.ArrayList;
import java.util.List;

import app.club.util.ClubUtils;
import app.club.util.DimenUtils;
import app.conversation.MultiTargetCallback;
import app.feed.holders.CompositeCallbackHolder;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import official.home.OfficialBannerAdapter;

/**
 * The feed of threads on the home, follow, official, topic, user and search pages. Each entry of
 * threads is one row: the page header (banner, navigation, hot categories), a row of recommended
 * users, or a thread shown as text, one picture, several pictures or a video. listMode says which
 * page the feed is on; keyword, when set, is highlighted in thread titles.
 */
public class CuratedFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_USERS = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_PICTURE = 3;
    public static final int TYPE_PICTURES = 4;
    public static final int TYPE_VIDEO = 5;

    /** Delay between two steps of the hot-category carousels. */
    private static final long CAROUSEL_STEP_MS = 30L;

    /**
     * Listeners and payload handlers index this list by adapter position, so it must change only
     * through replaceThreads, which notifies the view of every change.
     */
    public final ArrayList<ThreadInfoData> threads = new ArrayList<>();
    public ThreadInfoListener itemListener;
    public CompositeCallbackHolder compositeListener;
    public int listMode;
    public String keyword;
    public int searchType;
    public Context context;
    public Activity activity;
    public Fragment fragment;
    /** The header view the page inflates for its first row, or null. */
    public View headerView;

    /**
     * These stay null until a header with hot words is bound, and the start and stop helpers do
     * nothing while they are null. bindHeader replaces all four on each bind.
     */
    public Handler firstCarouselHandler;
    public Runnable firstCarouselTask;
    public Handler secondCarouselHandler;
    public Runnable secondCarouselTask;

    /**
     * activity and context stay null here, and onCreateViewHolder fills them from the parent view
     * the first time it runs.
     */
    public CuratedFeedAdapter() {
        this(null);
    }

    public CuratedFeedAdapter(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public void setListMode(int listMode) {
        this.listMode = listMode;
    }

    // ---- data ----

    public void replaceThreads(List list) {
        replaceThreads(list, null, 0);
    }

    /**
     * keyword is stored before notifyDataSetChanged, so the rebind that follows already highlights
     * with it. A null list leaves the feed empty, and an element of any other type than
     * ThreadInfoData fails the cast.
     */
    public void replaceThreads(List list, String keyword, int searchType) {
        this.keyword = keyword;
        this.searchType = searchType;
        threads.clear();
        if (list != null) {
            for (Object item : list) {
                threads.add((ThreadInfoData) item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Kotlin's default-argument form: bit 2 of defaults leaves keyword out, bit 4 leaves
     * searchType out.
     */
    public static void replaceThreads(CuratedFeedAdapter adapter, List list, String keyword, int defaults) {
        // searchType always becomes 0 in this form. For example, defaults 6 with keyword "x" calls
        // replaceThreads(list, null, 0), while defaults 4 keeps "x".
        adapter.replaceThreads(list, (defaults & 2) != 0 ? null : keyword, 0);
    }

    // ---- hot-category carousels ----

    /** Starts carousel 0 (first) or 1 (second); with a screen reader on they stay still. */
    public static void startCarousel(int which, Handler firstHandler, Runnable firstTask, Handler secondHandler, Runnable secondTask, boolean accessibilityOn) {
        // Returns before removing anything, so a step that is already pending is not cancelled
        // here. The pause payload stops the carousels before a resume can arrive.
        if (accessibilityOn) {
            return;
        }
        // which 0 selects the first pair, and any other value selects the second.
        Handler handler = which == 0 ? firstHandler : secondHandler;
        Runnable task = which == 0 ? firstTask : secondTask;
        // Removing the task before posting it again keeps at most one step pending per carousel,
        // so repeated starts cannot speed a carousel up.
        if (handler != null && task != null) {
            handler.removeCallbacks(task);
            handler.postDelayed(task, CAROUSEL_STEP_MS);
        }
    }

    public static void stopCarousel(int which, Handler firstHandler, Runnable firstTask, Handler secondHandler, Runnable secondTask) {
        Handler handler = which == 0 ? firstHandler : secondHandler;
        Runnable task = which == 0 ? firstTask : secondTask;
        if (handler != null && task != null) {
            handler.removeCallbacks(task);
        }
    }

    /**
     * Stops both carousels; bindHeader and the pause and destroy payloads go through here.
     */
    private void stopCarousels() {
        stopCarousel(0, firstCarouselHandler, firstCarouselTask, secondCarouselHandler, secondCarouselTask);
        stopCarousel(1, firstCarouselHandler, firstCarouselTask, secondCarouselHandler, secondCarouselTask);
    }

    private void startCarousels(boolean accessibilityOn) {
        startCarousel(0, firstCarouselHandler, firstCarouselTask, secondCarouselHandler, secondCarouselTask, accessibilityOn);
        startCarousel(1, firstCarouselHandler, firstCarouselTask, secondCarouselHandler, secondCarouselTask, accessibilityOn);
    }

    // ---- rows ----

    @Override
    public int getItemCount() {
        return threads.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in priority order: header data first, then the user list, then any video,
        // then the image count. A thread with 3 images and a video is TYPE_VIDEO; 1 image, or no
        // images but a cover, is TYPE_PICTURE; neither is TYPE_TEXT.
        ThreadInfoData thread = threads.get(position);
        if (thread.getCuratedHeadViewData() != null) {
            return TYPE_HEADER;
        }
        if (thread.getRecommendUserList() != null) {
            return TYPE_USERS;
        }
        if (thread.getHasVideo() || thread.getVideo() != null) {
            return TYPE_VIDEO;
        }
        // A null image list counts as 0 images.
        int images = thread.getImages() == null ? 0 : thread.getImages().size();
        if (images >= 2) {
            return TYPE_PICTURES;
        }
        if (images == 1 || thread.getCover() != null) {
            return TYPE_PICTURE;
        }
        return TYPE_TEXT;
    }

    private static View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        if (activity == null) {
            activity = ViewUtils.getActivity(parent.getContext());
        }
        switch (viewType) {
            case TYPE_HEADER:
                // A view can have only one parent, so the page's header view is detached from any
                // earlier parent before a new holder takes it; otherwise attaching it would throw.
                if (headerView != null) {
                    if (headerView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) headerView.getParent()).removeView(headerView);
                    }
                    return new ThreadHeaderViewHolder(headerView);
                }
                // Without a header view an empty placeholder still takes up the header position,
                // and onBindViewHolder binds nothing into it because it is not a
                // ThreadHeaderViewHolder.
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            case TYPE_USERS:
                return new PagerRecyclerHolder(inflate(parent, R.layout.item_curated_recommend_users));
            case TYPE_VIDEO:
                return new PromoCardWideHolder(inflate(parent, R.layout.item_curated_thread_video));
            case TYPE_PICTURES:
                return new PromoCardHolder(inflate(parent, R.layout.item_curated_thread_pictures));
            case TYPE_PICTURE:
                return new PromoCardCompactHolder(inflate(parent, R.layout.item_curated_thread_picture));
            // Covers TYPE_TEXT and any unknown view type.
            default:
                return new PromoCardSimpleHolder(inflate(parent, R.layout.item_curated_thread_text));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // Every payload is handled in turn. On a thread row each payload causes a full rebind, so
        // two payloads rebind twice.
        for (Object payload : payloads) {
            String text = String.valueOf(payload);
            if (holder instanceof ThreadHeaderViewHolder) {
                // "onDestroy" and "onPause*<a11y>" stop the carousels, "onResume*<a11y>" restarts
                // them unless a screen reader is on (a11y 1).
                if (text.equals("onDestroy") || text.startsWith("onPause")) {
                    stopCarousels();
                } else if (text.startsWith("onResume")) {
                    // "onResume*1" calls startCarousels(true), which does nothing; "onResume*0"
                    // restarts both carousels.
                    startCarousels(text.endsWith("*1"));
                }
            } else {
                // "like*<liked>" from a like reply: the thread takes the new state and count first
                if (text.startsWith("like*")) {
                    ThreadInfoData thread = threads.get(position);
                    // The liked state is set before the count is read, so the step follows the new
                    // state: count 10 with "like*true" becomes 11, and with "like*false" becomes
                    // 9. The count moves each time, whatever the earlier state.
                    thread.setLiked(text.endsWith("true"));
                    thread.setLikeCount(thread.getLikeCount() + (thread.isLiked() ? 1 : -1));
                }
                onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThreadInfoData thread = threads.get(position);
        if (holder instanceof ThreadHeaderViewHolder) {
            bindHeader((ThreadHeaderViewHolder) holder, thread.getCuratedHeadViewData());
        } else if (holder instanceof PagerRecyclerHolder) {
            bindUsers((PagerRecyclerHolder) holder, thread, position);
        } else if (holder instanceof PromoCardSimpleHolder) {
            PromoCardSimpleHolder h = (PromoCardSimpleHolder) holder;
            // The fourth argument is the row kind's action base: 0 for text, 5 for one picture, 10
            // for several pictures, 15 for video.
            bindThread(h.itemView, thread, position, 0, new UserCardClickListener(position, 0, h, this), h.avatarImage, h.titleText, h.subtitleText, h.headerText, h.footerText, h.countText, h.labelText, h.actionButton, h.secondaryButton);
        } else if (holder instanceof PromoCardCompactHolder) {
            PromoCardCompactHolder h = (PromoCardCompactHolder) holder;
            bindThread(h.itemView, thread, position, 5, new UserInfoClickListener(position, 0, h, this), h.avatarImage, h.titleText, h.subtitleText, h.headerText, h.footerText, h.countText, h.labelText, h.actionButton, h.secondaryButton);
            // A picture row has either a cover or exactly one image, so get(0) below is reached
            // only when the image list has one entry. The cover task is posted to the thumb view's
            // queue rather than run now.
            if (thread.getCover() != null) {
                h.thumbImage.post(new CoverRatioTask(position, 0, h, this));
            } else {
                loadImage(h.thumbImage, thread.getImages().get(0).getUrl());
            }
        } else if (holder instanceof PromoCardHolder) {
            PromoCardHolder h = (PromoCardHolder) holder;
            bindThread(h.itemView, thread, position, 10, new UserLinkClickListener(this, position, h, 0), h.avatarImage, h.titleText, h.subtitleText, h.headerText, h.footerText, h.countText, h.labelText, h.actionButton, h.secondaryButton);
            // A new image adapter and a 3-column grid are made on every bind, so a recycled row
            // never keeps the previous thread's images.
            ThreadImageAdapter images = new ThreadImageAdapter();
            images.setData(thread.getImages(), thread.getCover(), thread);
            h.itemsRecycler.setLayoutManager(new GridLayoutManager(h.itemView.getContext(), 3));
            h.itemsRecycler.setAdapter(images);
        } else if (holder instanceof PromoCardWideHolder) {
            PromoCardWideHolder h = (PromoCardWideHolder) holder;
            bindThread(h.itemView, thread, position, 15, new UserDetailClickListener(this, position, h, 0), h.avatarImage, h.titleText, h.subtitleText, h.headerText, h.footerText, h.countText, h.labelText, h.actionButton, h.secondaryButton);
            // The cover object's URL is preferred, then coverUrl. With neither, no ratio request
            // is made and the thumb keeps whatever layout params the holder already had.
            String cover = thread.getCover() != null ? thread.getCover().getUrl() : thread.getCoverUrl();
            if (!TextUtils.isEmpty(cover)) {
                ImageRadioUtils.INSTANCE.getImageRatio(h.itemView.getContext(), cover, ImageRadioUtils.StyleType.NOTHING,
                        new RatioCallbackFirst(h, (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) h.thumbImage.getLayoutParams(), this, position));
            }
        }
    }

    /**
     * Author row and content of a thread; authorClick opens the author's page. actionBase is the first ThreadActionListener action of
     * this row kind: +0 open, +1 like, +2 comment, +3 share, +4 more (video rows, base 15, have no
     * open action of their own and open through action 0).
     */
    private void bindThread(View itemView, ThreadInfoData thread, int position, int actionBase, View.OnClickListener authorClick, ImageView avatar, TextView nickname,
                            TextView time, TextView title, TextView summary, TextView likeCount, TextView commentCount,
                            View likeButton, View commentButton) {
        // A thread without a user gets a null avatar URL and an empty nickname.
        User user = thread.getUser();
        if (avatar != null) {
            CommonUtils.loadImage(avatar.getContext(), user != null ? user.getAvatar() : null, avatar);
            avatar.setOnClickListener(authorClick);
        }
        setText(nickname, user != null ? user.getNickname() : "");
        setText(time, ClubUtils.formatRelativeDateString(thread.getCreatedAt()));
        setText(title, highlight(thread.getTitle()));
        setText(summary, thread.getSummary());
        setText(likeCount, DimenUtils.formatCount(thread.getLikeCount()));
        setText(commentCount, DimenUtils.formatCount(thread.getPostCount()));
        if (likeCount != null) {
            likeCount.setSelected(thread.isLiked());
        }
        // Traced: base 5 gives open 5, like 6, comment 7. Base 15 gives open 0, like 15, comment
        // 16.
        int open = actionBase == 15 ? 0 : actionBase;
        int first = actionBase == 15 ? 14 : actionBase;
        itemView.setOnClickListener(new ThreadActionListener(this, position, open));
        if (likeButton != null) {
            likeButton.setOnClickListener(new ThreadActionListener(this, position, first + 1));
        }
        if (commentButton != null) {
            commentButton.setOnClickListener(new ThreadActionListener(this, position, first + 2));
        }
    }

    /**
     * Null views are skipped, so a layout may leave out any field, and null text shows as empty.
     */
    private static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }

    /**
     * Matching is case-sensitive and finds every occurrence that does not overlap a match already
     * made, because the search resumes at the end of each match. Keyword "ab" in "abab ab" colours
     * offsets 0, 2 and 5. A null or empty keyword returns the title unstyled.
     */
    private CharSequence highlight(String title) {
        if (TextUtils.isEmpty(keyword) || title == null) {
            return title;
        }
        SpannableString text = new SpannableString(title);
        int from = title.indexOf(keyword);
        while (from >= 0) {
            text.setSpan(new ForegroundColorSpan(0xFF456FFF), from, from + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = title.indexOf(keyword, from + keyword.length());
        }
        return text;
    }

    private static void loadImage(ImageView view, String url) {
        if (view == null) {
            return;
        }
        // Clearing the drawable stops a recycled view from showing the previous thread's picture.
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    private void bindUsers(PagerRecyclerHolder holder, ThreadInfoData thread, int position) {
        RecommendUserAdapter users = new RecommendUserAdapter();
        // TYPE_USERS is chosen only when the recommend list is non-null, so addAll gets a list
        // here.
        users.items.addAll(thread.getRecommendUserList());
        users.listener = new ThreadClickTask(this, position, 0);
        holder.listRecycler.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
        holder.listRecycler.setAdapter(users);
    }

    private void bindHeader(ThreadHeaderViewHolder holder, CureatedHeadViewData data) {
        if (data == null) {
            return;
        }
        // The banner and the navigation grid are each set only when both the view and its data are
        // present; any that is missing is skipped on its own.
        if (holder.banner != null && data.getBanner() != null) {
            holder.banner.setAdapter(new OfficialBannerAdapter(data.getBanner(), 2, this));
        }
        if (holder.threadList != null && data.getNavigation() != null) {
            NavigationAdapter navigation = new NavigationAdapter();
            navigation.setData(data.getNavigation());
            navigation.listener = entry -> {
                if (!TextUtils.isEmpty(entry.getUrl())) {
                    UiUtils2.openLink(activity, entry.getUrl(), null);
                }
            };
            holder.threadList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 5));
            holder.threadList.setAdapter(navigation);
        }
        ArrayList<HotConverCateData> words = data.getHotWordList();
        if (words == null || words.isEmpty() || holder.recommendList == null || holder.topList == null) {
            return;
        }
        // The hot words are split over two rows that scroll on their own.
        int half = (words.size() + 1) / 2;
        HotCategoryAdapter firstRow = hotCategories(new ArrayList<>(words.subList(0, half)));
        HotCategoryAdapter secondRow = hotCategories(new ArrayList<>(words.subList(half, words.size())));
        bindCarousel(holder, holder.recommendList, firstRow, 0);
        bindCarousel(holder, holder.topList, secondRow, 1);
        // The old tasks are removed from the old handler before the fields are replaced. Otherwise
        // the steps from an earlier bind would keep running with no reference left to stop them.
        stopCarousels();
        firstCarouselHandler = new Handler(Looper.getMainLooper());
        // Both carousels share one main-thread handler, and removeCallbacks still tells them apart
        // by task.
        secondCarouselHandler = firstCarouselHandler;
        firstCarouselTask = new AutoScrollTask(holder, firstRow, this, 0);
        secondCarouselTask = new AutoScrollTask(holder, secondRow, this, 1);
        // Both carousels start at bind whatever the accessibility setting; only the resume payload
        // honours it.
        startCarousels(false);
    }

    private HotCategoryAdapter hotCategories(ArrayList<HotConverCateData> words) {
        HotCategoryAdapter adapter = new HotCategoryAdapter(false);
        adapter.setData(words);
        adapter.listener = new MultiTargetCallback(this);
        return adapter;
    }

    /**
     * kind 0 or 1 tells the scroll and touch listeners which carousel they serve. Clearing the
     * scroll listeners first stops rebinds from stacking listeners on the same list.
     */
    private void bindCarousel(ThreadHeaderViewHolder holder, RecyclerView list, HotCategoryAdapter adapter, int kind) {
        LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        list.clearOnScrollListeners();
        list.addOnScrollListener(new PageScrollListener(manager, adapter, holder, kind));
        list.setOnTouchListener(new ArrowTouchListener(this, kind));
    }
}
