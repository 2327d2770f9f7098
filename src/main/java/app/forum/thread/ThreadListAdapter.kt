/*
 * Binds a mixed feed of ZanTypeBean entries (activities, replies and threads) into one
 * RecyclerView. getItemViewType turns likableType and a thread's image and video flags into a view
 * type. onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then
 * dispatches on the holder's class, either to inline grid and reply code or to bindActivity,
 * bindPlainThread, bindCoverThread and bindVideoThread. The four thread binds repeat one sequence:
 * a visibility gate on author or approval state, counts, topics, sticky post, tag icons, favorite
 * mode, coded click listeners, then row size and margins. The payload overload patches like,
 * favorite and follow state in both items and the bound views without a full rebind.
 */
package app.forum.thread

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.club.cover.ThreadImageAdapter
import app.club.cover.TopicAdapter
import app.club.util.ClubUtils
import app.welfare.WelfareViewHolder
import click.PostClickListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.vivo.base_lib.utils.CommentTimeFormatter
import com.vivo.base_lib.utils.ImageRadioUtils
import com.vivo.base_lib.utils.PicUtil
import com.vivo.base_lib.utils.UiUtils
import com.vivo.base_lib.viewmodel.formatNumber
import com.vivo.club.Beans.ImageInfoData
import com.vivo.club.Beans.ThreadInfoData
import com.vivo.club.Beans.ZanTypeBean
import com.vivo.html_parser.HtmlTextUtil
import com.vivo.iqoo_sp.sp.SpAgents
import java.text.ParseException
import java.text.SimpleDateFormat

class ThreadListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list shared by every method here. All binds and payload updates read
     * items[position], and some write back into it: like, favorite and follow state, and the
     * images that bindCoverThread puts at the front of a thread's list. It is a plain public
     * ArrayList, so a caller's edits reach the screen only after the RecyclerView is notified of
     * them.
     */
    @JvmField
    val items = ArrayList<ZanTypeBean>()

    /**
     * View type ids are instance fields, not constants. Every id is distinct, which
     * onCreateViewHolder depends on when it compares viewType against each in turn. The value 0
     * has no named field and stands for a thread with neither the image nor the video flag.
     */
    @JvmField
    val TYPE_POST = 11
    @JvmField
    val TYPE_ACTIVITY = 12

    /**
     * 视频
     */
    @JvmField
    val TYPE_VIDEO = 1

    /**
     * 图片
     */
    @JvmField
    val TYPE_IMAGE = 2

    /**
     * onCreateViewHolder maps this id to ThreadBannerHolder, and onBindViewHolder hands that
     * holder to bindPlainThread.
     */
    @JvmField
    val TYPE_PLAIN = 4

    /**
     * Read on every thread bind. When true, likeLayout is hidden and favoriteLayout shows the
     * favorite count, its icon and a click listener. Changing it alters nothing on screen until
     * the rows are bound again.
     */
    @JvmField
    var favoriteMode: Boolean = false

    /**
     * Nullable and starts out null. The bind methods never read it themselves, but every click
     * listener object they create receives this adapter, through which the field is reachable.
     */
    @JvmField
    var listener: WelfareThreadListener? = null

    /**
     * Maps an entry to a view type. activity gives 12 and post gives 11. For thread, images take
     * precedence: hasImage alone or together with hasVideo gives 2, hasVideo alone gives 1, and
     * neither flag, or a null thread, gives 0. Any other likableType, null included, falls through
     * to the base adapter, whose default is 0, so that entry is created as a grid row.
     */
    override fun getItemViewType(position: Int): Int {
        when (items[position].likableType) {
            "activity" -> {
                return TYPE_ACTIVITY
            }
            "post" -> {
                return TYPE_POST
            }
            "thread" -> {
                // Both flags set still yields TYPE_IMAGE. Such a thread goes to
                // ThreadDetailHolder, where bindCoverThread may put the video's picture in front
                // of the images.
                if (items[position].thread?.hasImage == true && items[position].thread?.hasVideo == true) {
                    return TYPE_IMAGE
                } else if (items[position].thread?.hasImage == true) {
                    return TYPE_IMAGE
                } else if (items[position].thread?.hasVideo == true) {
                    return TYPE_VIDEO
                }
                return 0
            }
        }
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Inflates one layout per view type with attachToRoot false, because RecyclerView attaches
     * item views itself; passing parent lets the inflater build layout params from it. 12 gives
     * WelfareViewHolder, 11 ThreadSimpleHolder, 0 ThreadGridHolder, 1 ThreadVideoHolder, 2
     * ThreadDetailHolder and 4 ThreadBannerHolder. Any other id reuses the same layout and holder
     * as type 11.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ACTIVITY) {
            val view = LayoutInflater.from(parent.context).inflate(2131559054, parent, false)
            WelfareViewHolder(view)
        }
        else if (viewType == TYPE_POST) {
            val view = LayoutInflater.from(parent.context).inflate(2131558643, parent, false)
            ThreadSimpleHolder(view)
        }
        else if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(2131558498, parent, false)
            ThreadGridHolder(view)
        } else if (viewType == TYPE_VIDEO) {
            val view = LayoutInflater.from(parent.context).inflate(2131558499, parent, false)
            ThreadVideoHolder(view)
        } else if (viewType == TYPE_IMAGE) {
            val view = LayoutInflater.from(parent.context).inflate(2131558497, parent, false)
            ThreadDetailHolder(view)
        } else if (viewType == TYPE_PLAIN) {
            val view = LayoutInflater.from(parent.context).inflate(2131558500, parent, false)
            ThreadBannerHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(2131558643, parent, false)
            ThreadSimpleHolder(view)
        }
    }

    /**
     * Full bind. The branch is picked by the holder's class rather than by re-reading the view
     * type, so each holder meets the bind code written for its own fields. ThreadGridHolder is
     * bound inline here, the other thread holders and activity cards go to their bind methods, and
     * replies are bound inline at the end.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ThreadGridHolder) {
            val thread = items[position].thread
            if (thread != null) {
                PicUtil.loadUserHeadNormal(holder.itemView.context, items[position].thread?.user?.avatar, holder.headIv)
                // Both icons are set explicitly because holders are recycled. Setting only the
                // liked state would leave a previous row's liked icon on an unliked thread.
                if (items[position].thread?.isLiked == true) {
                    holder.likeIv.setImageResource(2131231656)
                }
                else {
                    holder.likeIv.setImageResource(2131231518)
                }
                holder.nicknameTv.setText(items[position].thread?.user?.nickname)
                holder.titleNameTv.setText(items[position].thread?.user?.titleName)
                // A thread type of 1 selects one colour resource for the summary; every other
                // type, 0 included, selects the other.
                val colour = ContextCompat.getColor(holder.itemView.context, if (thread.type == 1) 2131101391 else 2131101455)
                holder.summaryTv.setTextColor(colour)
                // Logged in means the stored token is non-empty. isValid is true only when that
                // holds and d_2.isCurrentUser accepts the author's code; a thread with no user
                // passes a null code.
                val isLogin = !TextUtils.isEmpty(SpAgents.getUserSettingsAgent().getToken())
                val isValid = isLogin && androidx.activity.result.d_2.isCurrentUser(thread.user?.code)
                // && binds tighter than ||, so this reads as isValid || (approved && not deleted).
                // Content shows when the viewer is logged in and d_2.isCurrentUser accepts the author's code,
                // or when isApproved == 1 and deletedAt is empty. Otherwise only the status panel
                // is shown.
                if (isValid || thread.isApproved == 1 && TextUtils.isEmpty(thread.deletedAt)) {
                    holder.statusLayout.setVisibility(View.GONE)
                    holder.banner.setVisibility(View.VISIBLE)
                    holder.actionView.setVisibility(View.VISIBLE)
                    holder.titleTv.text = items[position].thread?.title
                    holder.summaryTv.text = items[position].thread?.summary
                    // Title and summary each collapse when null or empty, so a thread with only a
                    // title leaves no gap where the summary would be.
                    holder.titleTv.visibility = if (!items[position].thread?.title.isNullOrEmpty()) View.VISIBLE else View.GONE
                    holder.summaryTv.visibility = if (!items[position].thread?.summary.isNullOrEmpty()) View.VISIBLE else View.GONE

                    // A cover takes priority over the image list. Its layout work is deferred with
                    // View.post, so the runnable runs on the main thread after this bind returns,
                    // holding this position, the holder and the adapter. Its second argument is 1
                    // when isValid and 0 otherwise.
                    if (items[position].thread?.cover != null) {
                        holder.itemView.post(ConstraintRatioRunnable(position, if (isValid) 1 else 0, holder, this@ThreadListAdapter))
                    }
                    else if (items[position].thread?.images != null && items[position].thread!!.images.isNotEmpty()) {
                        val params = holder.banner.getLayoutParams() as ConstraintLayout.LayoutParams
                        if (items[position].thread!!.images[0].fileWidth >= items[position].thread!!.images[0].fileHeight) {
                            params.height = UiUtils.dp2px(holder.itemView.context, 146f)
                            params.width = UiUtils.dp2px(holder.itemView.context, 146f)
                            holder.banner.setLayoutParams(params)
                            // URLs ending in .gif go to the GIF loader with the original URL.
                            // Other images load from a URL built from the banner's pixel size.
                            if (items[position].thread!!.images[0].url.endsWith(".gif")){
                                PicUtil.loadGifImage(holder.itemView.context, items[position].thread!!.images[0].url, holder.banner, 1)
                            }else {
                                // layoutParams.width and height here are the dp2px values assigned
                                // just above, so the requested size follows the shape chosen for
                                // this image.
                                PicUtil.loadImageNormal(holder.itemView.context, com.bumptech.glide.d_2.buildOssImageUrlForSize(holder.banner.layoutParams.width, holder.banner.layoutParams.height, items[position].thread!!.images[0].url), holder.banner, 1)
                            }
                        } else {
                            params.height = UiUtils.dp2px(holder.itemView.context, 241f)
                            params.width = UiUtils.dp2px(holder.itemView.context, 146f)
                            holder.banner.setLayoutParams(params)
                            if (items[position].thread!!.images[0].url.endsWith(".gif")){
                                PicUtil.loadGifImage(holder.itemView.context, items[position].thread!!.images[0].url, holder.banner, 2)
                            } else {
                                PicUtil.loadImageNormal(holder.itemView.context, com.bumptech.glide.d_2.buildOssImageUrlForSize(holder.banner.layoutParams.width, holder.banner.layoutParams.height, items[position].thread!!.images[0].url), holder.banner, 2)
                            }
                        }
                    }
                    // A count of 0 shows empty text instead of a zero. Other counts go through
                    // formatNumber; the like count follows the same rule just below.
                    if (thread.postCount == 0)
                        holder.replyCountTv.setText("")
                    else
                        holder.replyCountTv.setText(items[position].thread?.postCount?.let { it -> formatNumber(it) }.toString())
                    if (thread.likeCount == 0)
                        holder.likeCountTv.setText("")
                    else
                        holder.likeCountTv.setText(items[position].thread?.likeCount?.let { it -> formatNumber(it) }.toString())

                    //添加多话题展示
                    if (items[position].thread?.topics != null && items[position].thread?.topics!!.isNotEmpty()) {
                        // A new FlexboxLayoutManager and TopicAdapter are created on every bind
                        // and replace whatever the recycled RecyclerView held. In Flexbox, 0 for
                        // flex direction means row and 0 for justify content means start, so
                        // topics are laid out in rows from the start edge.
                        holder.topicRv.setVisibility(View.VISIBLE)
                        val layoutManager = FlexboxLayoutManager(holder.itemView.context)
                        layoutManager.setFlexDirection(0)
                        layoutManager.setJustifyContent(0)
                        val topicAdapter = TopicAdapter()
                        holder.topicRv.setLayoutManager(layoutManager)
                        holder.topicRv.setAdapter(topicAdapter)
                        items[position].thread?.topics?.let { topicAdapter.setData(it) }
                    } else {
                        holder.topicRv.setVisibility(View.GONE)
                    }

                    // A sticky post takes the place of the time line: timeTv is hidden and the
                    // sticky layout shows that post's author avatar and summary. timeTv still
                    // receives the formatted time below, so it holds current text if a later bind
                    // shows it.
                    if (items[position].thread?.stickyPost != null) {
                        holder.timeTv.setVisibility(View.GONE)
                        holder.stickyPostLayout.setVisibility(View.VISIBLE)
                        PicUtil.loadImageNormal(holder.itemView.context, items[position].thread?.stickyPost?.user?.avatar, holder.topConverHeadIv)
                        holder.stickySummaryTv.text = items[position].thread?.stickyPost?.summary
                    } else {
                        holder.timeTv.setVisibility(View.VISIBLE)
                        holder.stickyPostLayout.setVisibility(View.GONE)
                    }
                    // ClubUtils.parseDateToMillis turns createdAt into milliseconds, and
                    // CommentTimeFormatter turns those into display text. A null or empty
                    // createdAt leaves timeTv with whatever text it had before.
                    if (!TextUtils.isEmpty(items[position].thread?.createdAt)) {
                        holder.timeTv.text = CommentTimeFormatter.INSTANCE.formatPostTime(ClubUtils.parseDateToMillis(items[position].thread?.createdAt))
                    }
                    // Sizes the row for a present thread: WRAP_CONTENT height, MATCH_PARENT width
                    // and 7 dp top and bottom margins. Margins are set only when a safe cast finds
                    // RecyclerView.LayoutParams. Assigning layoutParams back asks the view to lay
                    // out again.
                    val layoutParams = holder.itemView.layoutParams
                    if (items[position].thread == null) {
                        layoutParams.height = 0
                        layoutParams.width = 0
                        val params = layoutParams as? RecyclerView.LayoutParams
                        if (params != null) {
                            params.topMargin = 0
                            params.bottomMargin = 0
                            params.leftMargin = 0
                            params.rightMargin = 0
                        }
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        val params = layoutParams as? RecyclerView.LayoutParams
                        if (params != null) {
                            params.topMargin = UiUtils.dp2px(holder.itemView.context, 7f)
                            params.bottomMargin = UiUtils.dp2px(holder.itemView.context, 7f)
                            params.leftMargin = 0
                            params.rightMargin = 0
                        }
                    }
                    holder.itemView.layoutParams = layoutParams
                } else {
                    // The gate failed, so the content, action, time and sticky views are hidden
                    // and statusTv explains why. isApproved other than 1 gives the under-review
                    // text. Otherwise the thread is approved but has a deletedAt value, so the
                    // deleted text shows. For example, isApproved 0 shows under review, while
                    // isApproved 1 with a deletedAt value shows deleted.
                    holder.statusLayout.setVisibility(View.VISIBLE)
                    holder.banner.setVisibility(View.GONE)
                    holder.titleTv.setVisibility(View.GONE)
                    holder.summaryTv.setVisibility(View.GONE)
                    holder.topicRv.setVisibility(View.GONE)
                    holder.actionView.setVisibility(View.GONE)
                    holder.timeTv.setVisibility(View.GONE)
                    holder.stickyPostLayout.setVisibility(View.GONE)
                    holder.statusTv.text = if (thread.isApproved != 1) "帖子审核中" else "帖子已删除"
                }

                if (favoriteMode) {
                    holder.likeLayout.setVisibility(View.GONE)
                    holder.favoriteLayout.setVisibility(View.VISIBLE)
                    // The favorite count goes through formatNumber even when it is 0, unlike the
                    // reply and like counts, which go blank at 0.
                    holder.favoriteCountTv.text = items[position].thread?.favoriteCount?.let { it -> formatNumber(it) }.toString()
                    if (items[position].thread?.isFavorite == true) {
                        holder.favoriteIv.setImageResource(2131231665)
                    } else {
                        holder.favoriteIv.setImageResource(2131231666)
                    }
                    // The third ThreadActionClickListener argument is an action code. Across this
                    // class each code from 0 to 24 is used exactly once: the grid row uses 0 to 5,
                    // bindPlainThread 7 to 12, bindCoverThread 6, 14 and 21 to 24, bindVideoThread
                    // 13 and 15 to 19, and bindActivity 20. The position is fixed as of this bind.
                    holder.favoriteLayout.setOnClickListener(ThreadActionClickListener(this, position, 0))
                } else {
                    holder.likeLayout.setVisibility(View.VISIBLE)
                    holder.favoriteLayout.setVisibility(View.GONE)
                }
                holder.sourceTv.visibility = if (!items[position].thread?.source.isNullOrEmpty()) View.VISIBLE else View.GONE
                holder.sourceTv.text = items[position].thread?.source
                // Reward has its own view. The tag icon is cleared first, then essence, sticky,
                // hot and boom are checked in that order, each overwriting the one before. The
                // last true flag therefore wins: with essence and hot both true, the hot icon
                // shows.
                holder.tagIv.visibility = View.GONE
                holder.rewardIv.visibility = View.GONE
                if (items[position].thread?.isReward == true) {
                    holder.rewardIv.visibility = View.VISIBLE
                    holder.rewardIv.setImageResource(2131231514)
                }
                if (items[position].thread?.isEssence == true) {
                    holder.tagIv.visibility = View.VISIBLE
                    holder.tagIv.setImageResource(2131231513)
                }
                // isSticky is force-unwrapped, so a null value throws here. Any value above 0
                // counts as sticky.
                if (items[position].thread?.isSticky!! > 0) {
                    holder.tagIv.visibility = View.VISIBLE
                    holder.tagIv.setImageResource(2131231510)
                }
                if (items[position].thread?.isHot == true) {
                    holder.tagIv.visibility = View.VISIBLE
                    holder.tagIv.setImageResource(2131231511)
                }
                if (items[position].thread?.isBoom == true) {
                    holder.tagIv.visibility = View.VISIBLE
                    holder.tagIv.setImageResource(2131231509)
                }
                // The elvis operator binds tighter than >, so a null titleMark counts as 0 and
                // hides the mark. A titleMark of 1 picks one icon, and any other value, such as 2,
                // picks the other.
                holder.titleMarkIv.visibility = if (items[position].thread?.user?.titleMark ?: 0 > 0) View.VISIBLE else View.GONE
                holder.titleMarkIv.setImageResource(if (items[position].thread?.user?.titleMark == 1) 2131231651 else 2131231652)
                holder.itemView.setOnClickListener(ThreadActionClickListener(this, position, 1))
                // Avatar and nickname share UserCodeClickListener, told apart by 0 for the avatar
                // and 1 for the nickname. The holder is passed in as well.
                holder.headIv.setOnClickListener(UserCodeClickListener(position, 0, holder, this))
                holder.nicknameTv.setOnClickListener(UserCodeClickListener(position, 1, holder, this))
                holder.likeLayout.setOnClickListener(ThreadActionClickListener(this, position, 2))
                // The follow button shows only while the author is not followed. The follow and
                // unfollow payloads later toggle this same view.
                holder.followBtn.visibility = if (items[position].thread?.user?.isFollow == true) View.GONE else View.VISIBLE
                holder.followStateView.setOnClickListener(ThreadActionClickListener(this, position, 3))
                holder.followBtn.setOnClickListener(ThreadActionClickListener(this, position, 4))
                holder.actionView.setOnClickListener(ThreadActionClickListener(this, position, 5))
            }
        }
        else if (holder is ThreadVideoHolder) {
            bindVideoThread(holder, position)
        }
        else if (holder is ThreadDetailHolder) {
            bindCoverThread(holder, position)
        }
        else if (holder is ThreadBannerHolder) {
            bindPlainThread(holder, position)
        }
        else if (holder is ThreadSimpleHolder) {

            // Reply rows. A null post leaves the recycled row exactly as its last bind left it.
            // The content passes through HtmlTextUtil.htmlToText before display.
            val replyHolder = holder
            val replyBean = items[position].post;
            if (replyBean != null) {
                PicUtil.loadUserHeadNormal(replyHolder.itemView.context, replyBean.user?.avatar, replyHolder.userHeadIv);
                replyHolder.nicknameTv.setText(replyBean.user?.nickname);
                replyHolder.contentTv.setText(HtmlTextUtil.htmlToText(replyBean.content));
                // With a source, the time line is updatedAt, a space, a fixed label and then the
                // source; without one it is updatedAt alone. updatedAt is shown as received, not
                // reformatted.
                if (!TextUtils.isEmpty(replyBean.source)) {
                    replyHolder.timeTv.setText("${replyBean.updatedAt} 来自${replyBean.source}");
                } else {
                    replyHolder.timeTv.setText("${replyBean.updatedAt}");
                }
                val postable = replyBean.postable;
                // With no postable, the title is cleared and the row has no click listener.
                if (postable != null) {
                    // A deleted reply shows a fixed notice in place of the postable's title, but
                    // the row stays clickable. PostClickListener receives 25 and the reply bean.
                    val t = if (replyBean.isDeleted) "该内容已经被删除" else postable.title
                    replyHolder.postTitleTv.setText(t);
                    replyHolder.itemView.setOnClickListener(PostClickListener(25, replyBean))
                } else {
                    replyHolder.postTitleTv.setText("");
                    replyHolder.itemView.setOnClickListener(null)
                }
            }

        }
        else if (holder is WelfareViewHolder) {
            bindActivity(holder, position)
        }
    }

    /**
     * Binds an activity card; a null activity leaves the row untouched. The title comes from the
     * activity's thread, using its title or, when that is empty, its summary. With no thread, the
     * title keeps its earlier text.
     */
    fun bindActivity(holder: WelfareViewHolder, position: Int) {
        val activity = items[position].activity
        if (activity != null) {
            PicUtil.loadImageNormal(holder.itemView.context, activity.coverUrl, holder.imageView)
            val thread: ThreadInfoData? = activity.thread

            if (thread != null) {
                holder.titleText.setText(if (!TextUtils.isEmpty(thread.title)) thread.title else thread.summary)
            }
            val startTime = activity.startAt
            val endTime = activity.endAt
            // startAt and endAt are parsed with a yyyy-MM-dd HH:mm:ss pattern in the default
            // locale and time zone, and ClubUtils.formatRange builds the shown range from the two
            // dates. A ParseException is printed and timeText keeps its earlier text.
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val dateRange = ClubUtils.formatRange(sdf.parse(startTime), sdf.parse(endTime))
                holder.timeText.setText(dateRange)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The discussion count is formatted and followed by a fixed suffix.
            holder.endText.setText("${formatNumber(activity.discussionCount)}讨论量")
            val status: Int = activity.status

            val iconV = holder.iconView
            val bg = holder.itemLayout
            val text = holder.statusText
            val actionButton = holder.signButton

            // Status 0 is not started, 1 is in progress and 2 is ended. Statuses 0 and 2 share
            // background, icon and colours and differ only in the status text and button label.
            // Status 1 swaps the button's background and text colours. Any other status leaves the
            // styling from the previous bind in place.
            when (status) {
                // 未开始
                0 -> {
                    text.setText("未开始")
                    bg.getDelegate().setBackgroundColor(ContextCompat.getColor(holder.itemView.context, 2131101390));
                    iconV.setImageResource(2131231491)
                    text.setTextColor(ContextCompat.getColor(holder.itemView.context, 2131101396))
                    actionButton.getDeleGate().setBackgroundColor(ContextCompat.getColor(holder.itemView.context, 2131101498));
                    actionButton.setStrokeWidth(UiUtils.dp2px(holder.itemView.context, 0.5f))
                    actionButton.getDeleGate().setStrokeColor(ContextCompat.getColor(holder.itemView.context, 2131101389));
                    actionButton.setTextColor(ContextCompat.getColor(holder.itemView.context, 2131101389))
                    actionButton.setText("查看活动")
                }
                // 进行中
                1 -> {
                    text.setText("进行中")
                    bg.getDelegate().setBackgroundColor(ContextCompat.getColor(holder.itemView.context, 2131101383));
                    iconV.setImageResource(2131231465)
                    text.setTextColor(ContextCompat.getColor(holder.itemView.context, 2131101381))
                    actionButton.getDeleGate().setBackgroundColor(ContextCompat.getColor(holder.itemView.context, 2131101389));
                    actionButton.getDeleGate().setStrokeWidth(UiUtils.dp2px(holder.itemView.context, 0.5f))
                    actionButton.getDeleGate().setStrokeColor(ContextCompat.getColor(holder.itemView.context, 2131101389));
                    actionButton.setTextColor(ContextCompat.getColor(holder.itemView.context, 2131101498))
                    // The label depends on hasForm of items[position].thread, the entry's own
                    // thread, not on the activity.thread read above.
                    actionButton.setText(if (items[position].thread?.hasForm == true) "立即报名" else "立即参与")
                }

                2 -> {
                    text.setText("已结束")
                    bg.getDelegate().setBackgroundColor(ContextCompat.getColor(holder.itemView.context, 2131101390));
                    iconV.setImageResource(2131231491)
                    text.setTextColor(ContextCompat.getColor(holder.itemView.context, 2131101396))
                    actionButton.getDeleGate().setBackgroundColor(ContextCompat.getColor(holder.itemView.context, 2131101498));
                    actionButton.getDeleGate().setStrokeWidth(UiUtils.dp2px(holder.itemView.context, 0.5f))
                    actionButton.getDeleGate().setStrokeColor(ContextCompat.getColor(holder.itemView.context, 2131101389));
                    actionButton.setTextColor(ContextCompat.getColor(holder.itemView.context, 2131101389));
                    actionButton.setText("查看详情")
                }
            }

            // Code 20 marks a tap on an activity card.
            holder.itemView.setOnClickListener(ThreadActionClickListener(this, position, 20))
        }
    }

    /**
     * Binds a thread that has no image list. Apart from the banner it follows the grid bind: the
     * same gate, counts, topics, sticky post, time, tags and favorite mode, with action codes 7 to
     * 12. Author, tags and listeners are set outside the gate, so status-only rows still show the
     * author and stay clickable. The row-size block at the end also runs for a null thread.
     */
    fun bindPlainThread(holder: ThreadBannerHolder, position: Int) {
        val thread = items[position].thread
        if (thread != null) {
            PicUtil.loadUserHeadNormal(holder.itemView.context, items[position].thread?.user?.avatar, holder.headIv)
            if (items[position].thread?.isLiked == true) {
                holder.likeIv.setImageResource(2131231656)
            }
            else {
                holder.likeIv.setImageResource(2131231518)
            }
            val colour = ContextCompat.getColor(holder.itemView.context, if (thread.type == 1) 2131101391 else 2131101455)
            holder.summaryTv.setTextColor(colour)
            val isLogin = !TextUtils.isEmpty(SpAgents.getUserSettingsAgent().getToken())
            val isValid = isLogin && androidx.activity.result.d_2.isCurrentUser(thread.user?.code)
            // Same rule as the grid bind: the author sees their own thread, and other viewers see
            // it only when it is approved and has no deletedAt.
            if (isValid || thread.isApproved == 1 && TextUtils.isEmpty(thread.deletedAt)) {
                holder.statusLayout.visibility = View.GONE
                holder.actionView.setVisibility(View.VISIBLE)
                holder.titleTv.text = items[position].thread?.title
                holder.summaryTv.text = items[position].thread?.summary
                holder.titleTv.visibility = if (!items[position].thread?.title.isNullOrEmpty()) View.VISIBLE else View.GONE
                holder.summaryTv.visibility = if (!items[position].thread?.summary.isNullOrEmpty()) View.VISIBLE else View.GONE

                if (thread.postCount == 0) holder.replyCountTv.text = "" else holder.replyCountTv.text = items[position].thread?.postCount?.let { formatNumber(it) }.toString()
                if (thread.likeCount == 0) holder.likeCountTv.text = "" else holder.likeCountTv.text = items[position].thread?.likeCount?.let { formatNumber(it) }.toString()
                if (items[position].thread?.cover != null) {
                    // A cover is handled by LinearRatioRunnable through View.post. Here its flag
                    // is 0 when isValid and 1 otherwise, the reverse of what the grid bind passes
                    // to ConstraintRatioRunnable. Without a cover, the banner is hidden.
                    holder.itemView.post(LinearRatioRunnable(position, if (isValid) 0 else 1, holder, this@ThreadListAdapter))
                }
                else {
                    holder.banner.visibility = View.GONE
                }

                //添加多话题展示
                if (items[position].thread?.topics != null && items[position].thread?.topics!!.isNotEmpty()) {
                    holder.topicRv.setVisibility(View.VISIBLE)
                    val layoutManager = FlexboxLayoutManager(holder.itemView.context)
                    layoutManager.setFlexDirection(0)
                    layoutManager.setJustifyContent(0)
                    val topicAdapter = TopicAdapter()
                    holder.topicRv.setLayoutManager(layoutManager)
                    holder.topicRv.setAdapter(topicAdapter)
                    items[position].thread?.topics?.let { topicAdapter.setData(it) }
                } else {
                    holder.topicRv.setVisibility(View.GONE)
                }

                if (items[position].thread?.stickyPost != null) {
                    holder.timeTv.setVisibility(View.GONE)
                    holder.stickyPostLayout.setVisibility(View.VISIBLE)
                    PicUtil.loadImageNormal(holder.itemView.context, items[position].thread?.stickyPost?.user?.avatar, holder.topConverHeadIv)
                    holder.stickySummaryTv.text = items[position].thread?.stickyPost?.summary
                } else {
                    holder.timeTv.setVisibility(View.VISIBLE)
                    holder.stickyPostLayout.setVisibility(View.GONE)
                }
                if (!TextUtils.isEmpty(items[position].thread?.createdAt)) {
                    holder.timeTv.text = CommentTimeFormatter.INSTANCE.formatPostTime(ClubUtils.parseDateToMillis(items[position].thread?.createdAt))
                }
            } else {
                holder.statusLayout.visibility = View.VISIBLE
                holder.titleTv.visibility = View.GONE
                holder.summaryTv.visibility = View.GONE
                holder.topicRv.setVisibility(View.GONE)
                holder.actionView.setVisibility(View.GONE)
                holder.timeTv.visibility = View.GONE
                holder.stickyPostLayout.visibility = View.GONE
                holder.statusTv.text = if (thread.isApproved != 1) "帖子审核中" else "帖子已删除"
            }
            // Nickname, title name, title mark, source and tags are set whether or not the gate
            // passed, so status-only rows still show who posted.
            holder.nicknameTv.text = items[position].thread?.user?.nickname
            holder.titleNameTv.text = items[position].thread?.user?.titleName
            holder.titleMarkIv.visibility = if (items[position].thread?.user?.titleMark ?: 0 > 0) View.VISIBLE else View.GONE
            holder.titleMarkIv.setImageResource(if (items[position].thread?.user?.titleMark == 1) 2131231651 else 2131231652)
            holder.sourceTv.visibility = if (!items[position].thread?.source.isNullOrEmpty()) View.VISIBLE else View.GONE
            holder.sourceTv.text = items[position].thread?.source
            holder.tagIv.visibility = View.GONE
            holder.rewardIv.visibility = View.GONE
            if (items[position].thread?.isReward == true) {
                holder.rewardIv.setVisibility(View.VISIBLE)
                holder.rewardIv.setImageResource(2131231514)
            }
            if (items[position].thread?.isEssence == true) {
                holder.tagIv.setVisibility(View.VISIBLE)
                holder.tagIv.setImageResource(2131231513)
            }
            if (items[position].thread?.isSticky!! > 0) {
                holder.tagIv.setVisibility(View.VISIBLE)
                holder.tagIv.setImageResource(2131231510)
            }
            if (items[position].thread?.isHot == true) {
                holder.tagIv.setVisibility(View.VISIBLE)
                holder.tagIv.setImageResource(2131231511)
            }
            if (items[position].thread?.isBoom == true) {
                holder.tagIv.setVisibility(View.VISIBLE)
                holder.tagIv.setImageResource(2131231509)
            }
            holder.titleMarkIv.visibility = if (items[position].thread?.user?.titleMark ?: 0 > 0) View.VISIBLE else View.GONE
            holder.titleMarkIv.setImageResource(if (items[position].thread?.user?.titleMark == 1) 2131231651 else 2131231652)

            if (favoriteMode) {
                holder.likeLayout.setVisibility(View.GONE)
                holder.favoriteLayout.setVisibility(View.VISIBLE)
                holder.favoriteCountTv.text = items[position].thread?.favoriteCount?.let { formatNumber(it) }.toString()
                if (items[position].thread?.isFavorite == true) {
                    holder.favoriteIv.setImageResource(2131231665)
                } else {
                    holder.favoriteIv.setImageResource(2131231666)
                }
                holder.favoriteLayout.setOnClickListener(ThreadActionClickListener(this, position, 7))
            } else {
                holder.likeLayout.setVisibility(View.VISIBLE)
                holder.favoriteLayout.setVisibility(View.GONE)
            }
            holder.itemView.setOnClickListener(ThreadActionClickListener(this, position, 8))
            holder.headIv.setOnClickListener(UserCodeClickListener(position, 0, holder, this@ThreadListAdapter))
            holder.nicknameTv.setOnClickListener(UserCodeClickListener(position, 1, holder, this@ThreadListAdapter))
            holder.likeLayout.setOnClickListener(ThreadActionClickListener(this, position, 9))
            holder.followBtn.visibility = if (items[position].thread?.user?.isFollow == true) View.GONE else View.VISIBLE
            holder.followStateView.setOnClickListener(ThreadActionClickListener(this, position, 10))
            holder.followBtn.setOnClickListener(ThreadActionClickListener(this, position, 11))
            holder.actionView.setOnClickListener(ThreadActionClickListener(this, position, 12))
        }
        // A null thread collapses the row to 0 by 0 with no margins, so the entry still counts in
        // getItemCount but takes no space. A present thread restores wrap height, full width and 7
        // dp vertical margins, which a recycled view that was collapsed before needs.
        val layoutParams = holder.itemView.layoutParams
        if (items[position].thread == null) {
            layoutParams.height = 0
            layoutParams.width = 0
            val params = layoutParams as? RecyclerView.LayoutParams
            if (params != null) {
                params.topMargin = 0
                params.bottomMargin = 0
                params.leftMargin = 0
                params.rightMargin = 0
            }
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            val params = layoutParams as? RecyclerView.LayoutParams
            if (params != null) {
                params.topMargin = UiUtils.dp2px(holder.itemView.context, 7f)
                params.bottomMargin = UiUtils.dp2px(holder.itemView.context, 7f)
                params.leftMargin = 0
                params.rightMargin = 0
            }
        }
        holder.itemView.layoutParams = layoutParams
    }

    /**
     * Binds a thread with images, shown either as a horizontal ThreadImageAdapter list or as a
     * cover in the banner. This bind can change the model: a portrait or square cover, or a
     * video's picture, may be inserted at index 0 of thread.images before the list reaches the
     * adapter. Action codes are 6, 14 and 21 to 24.
     */
    fun bindCoverThread(holder: ThreadDetailHolder, position: Int) {
        val thread = items[position].thread
        if (thread != null) {
            PicUtil.loadUserHeadNormal(holder.itemView.context, items[position].thread?.user?.avatar, holder.headIv)
            if (items[position].thread?.isLiked == true) {
                holder.likeIv.setImageResource(2131231656)
            }
            else {
                holder.likeIv.setImageResource(2131231518)
            }
            val colour = ContextCompat.getColor(holder.itemView.context, if (thread.type == 1) 2131101391 else 2131101455);
            holder.summaryTv.setTextColor(colour)

            val isLogin = !TextUtils.isEmpty(SpAgents.getUserSettingsAgent().getToken())
            val isValid = isLogin && androidx.activity.result.d_2.isCurrentUser(thread.user?.code)
            // Same gate as the other thread binds. imageRv is made visible first, and only a
            // strictly wider cover hides it again below.
            if (isValid || thread.isApproved == 1 && TextUtils.isEmpty(thread.deletedAt)) {
                holder.statusLayout.setVisibility(View.GONE)
                holder.actionView.setVisibility(View.VISIBLE)
                holder.imageRv.setVisibility(View.VISIBLE)
                holder.titleTv.setText(items[position].thread?.title)
                holder.summaryTv.setText(items[position].thread?.summary)
                holder.titleTv.setVisibility(if (!TextUtils.isEmpty(items[position].thread?.title)) View.VISIBLE else View.GONE)
                holder.summaryTv.setVisibility(if (!TextUtils.isEmpty(items[position].thread?.summary)) View.VISIBLE else View.GONE)
                if (thread.postCount == 0) holder.replyCountTv.setText("") else holder.replyCountTv.setText(items[position].thread?.postCount?.let { formatNumber(it) }.toString())
                if (thread.likeCount == 0) holder.likeCountTv.setText("") else holder.likeCountTv.setText(items[position].thread?.likeCount?.let { formatNumber(it) }.toString())

                if (items[position].thread?.topics != null && items[position].thread?.topics!!.isNotEmpty()) {
                    holder.topicRv.setVisibility(View.VISIBLE)
                    val layoutManager = FlexboxLayoutManager(holder.itemView.context)
                    layoutManager.setFlexDirection(0)
                    layoutManager.setJustifyContent(0)
                    val topicAdapter = TopicAdapter()
                    holder.topicRv.setLayoutManager(layoutManager)
                    holder.topicRv.setAdapter(topicAdapter)

                    items[position].thread?.topics?.let { topicAdapter.setData(it) }
                }
                else {
                    holder.topicRv.setVisibility(View.GONE)
                }
                if (items[position].thread?.stickyPost != null) {
                    holder.timeTv.setVisibility(View.GONE)
                    holder.stickyPostLayout.setVisibility(View.VISIBLE)
                    PicUtil.loadImageNormal(holder.itemView.context, items[position].thread?.stickyPost?.user?.avatar, holder.topConverHeadIv)
                    holder.stickySummaryTv.setText(items[position].thread?.stickyPost?.summary)
                } else {
                    holder.timeTv.setVisibility(View.VISIBLE)
                    holder.stickyPostLayout.setVisibility(View.GONE)
                }
                if (!TextUtils.isEmpty(items[position].thread?.createdAt)) {
                    holder.timeTv.setText(CommentTimeFormatter.INSTANCE.formatPostTime(ClubUtils.parseDateToMillis(items[position].thread?.createdAt)))
                }

                // A new image adapter is created on every bind. Its listener gets this position,
                // plus 0 when isValid and 1 otherwise.
                val imageAdapter = ThreadImageAdapter()
                holder.imageRv.setLayoutManager(LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false))
                holder.imageRv.setAdapter(imageAdapter)
                imageAdapter.listener = ThreadClickAction(this, position, if (isValid) 0 else 1)
                if (items[position].thread?.cover != null) {
                    val cover = items[position].thread?.cover
                    if (cover != null) {
                        // Only strictly wider covers go to the banner, with the list hidden. For
                        // example, 1200x800 shows the banner, while 800x800 or 600x900 hides the
                        // banner and keeps the list.
                        if (cover.fileWidth > cover.fileHeight) {
                            holder.imageRv.visibility = View.GONE
                            holder.banner.visibility = View.VISIBLE
                            PicUtil.loadImageNormal(holder.itemView.context, cover.url, holder.banner)
                        } else {
                            holder.banner.visibility = View.GONE
                            val firstCover = items[position].thread?.cover
                            if (firstCover != null) {
                                // the cover is shown as the first image of the list
                                if (items[position].thread?.images?.get(0)?.url != firstCover.url) {
                                    // The insert changes the shared model, so the URL comparison
                                    // at index 0 is what stops a rebind from adding the cover a
                                    // second time.
                                    items[position].thread?.images?.add(0, firstCover)
                                }
                            }
                        }
                    }
                } else {
                    val video = items[position].thread?.video
                    if (video != null) {
                        // The video is added as an extra image at the front only when the list
                        // already has images and its first URL differs from the new entry's picture
                        // URL. The new
                        // entry copies the video's file fields, and its picture URL falls back to
                        // the video URL when videoCoverUrl is empty.
                        if (items[position].thread!!.images != null && items[position].thread!!.images.size != 0 && items[position].thread!!.images[0].url != (if (!TextUtils.isEmpty(video.videoCoverUrl)) video.videoCoverUrl else video.url)) {
                            // Positional arguments copy the video's fields in the order of
                            // ImageInfoData's constructor, so a change to that constructor needs
                            // this call changed with it.
                            val image = ImageInfoData(video.attachment, video.extension, video.fileHeight, video.fileName, video.filePath, video.fileSize, video.fileType, video.fileWidth, video.id, video.isApproved, video.order, video.type, video.typeId, if (!TextUtils.isEmpty(video.videoCoverUrl)) video.videoCoverUrl else video.url)

                            // Like the cover, this mutates thread.images inside items. On the next
                            // bind the first URL matches, so no second copy is added.
                            items[position].thread!!.images.add(0, image)
                        }
                    }
                    // Without a cover, the list is shown and the banner hidden, whether or not a
                    // video entry was added.
                    holder.imageRv.visibility = View.VISIBLE
                    holder.banner.visibility = View.GONE
                }
                // The adapter receives the list after any insert, together with the cover and the
                // thread. A null list leaves the adapter with no data.
                val images = items[position].thread?.images
                if (images != null) {
                    imageAdapter.setData(images, items[position].thread?.cover, items[position].thread)
                }
            } else {
                holder.statusLayout.visibility = View.VISIBLE
                holder.imageRv.visibility = View.GONE
                holder.banner.visibility = View.GONE
                holder.titleTv.visibility = View.GONE
                holder.summaryTv.visibility = View.GONE
                holder.topicRv.setVisibility(View.GONE)
                holder.actionView.setVisibility(View.GONE)
                holder.timeTv.visibility = View.GONE
                holder.stickyPostLayout.visibility = View.GONE
                holder.statusTv.setText(if (thread.isApproved != 1) "帖子审核中" else "帖子已删除")
            }

            // Author name, title name, source and tags are set outside the gate, so status-only
            // rows still show who posted.
            holder.nicknameTv.setText(items[position].thread?.user?.nickname)
            holder.titleNameTv.setText(items[position].thread?.user?.titleName)
            holder.sourceTv.visibility = if (!items[position].thread?.source.isNullOrEmpty()) View.VISIBLE else View.GONE
            holder.sourceTv.setText(items[position].thread?.source)
            holder.tagIv.visibility = View.GONE
            holder.rewardIv.visibility = View.GONE
            if (items[position].thread?.isReward == true) {
                holder.rewardIv.setVisibility(View.VISIBLE)
                holder.rewardIv.setImageResource(2131231514)
            }
            if (items[position].thread?.isEssence == true) {
                holder.tagIv.setVisibility(View.VISIBLE)
                holder.tagIv.setImageResource(2131231513)
            }
            if (items[position].thread?.isSticky!! > 0) {
                holder.tagIv.setVisibility(View.VISIBLE)
                holder.tagIv.setImageResource(2131231510)
            }
            if (items[position].thread?.isHot == true) {
                holder.tagIv.setVisibility(View.VISIBLE)
                holder.tagIv.setImageResource(2131231511)
            }
            if (items[position].thread?.isBoom == true) {
                holder.tagIv.setVisibility(View.VISIBLE)
                holder.tagIv.setImageResource(2131231509)
            }
            holder.titleMarkIv.visibility = if (items[position].thread?.user?.titleMark ?: 0 > 0) View.VISIBLE else View.GONE
            holder.titleMarkIv.setImageResource(if (items[position].thread?.user?.titleMark == 1) 2131231651 else 2131231652)
            if (favoriteMode) {
                holder.likeLayout.setVisibility(View.GONE)
                holder.favoriteLayout.setVisibility(View.VISIBLE)
                holder.favoriteCountTv.text = items[position].thread?.favoriteCount?.let { formatNumber(it) }.toString()
                if (items[position].thread?.isFavorite == true) {
                    holder.favoriteIv.setImageResource(2131231665)
                } else {
                    holder.favoriteIv.setImageResource(2131231666)
                }
                holder.favoriteLayout.setOnClickListener(ThreadActionClickListener(this, position, 6))
            } else {
                holder.likeLayout.setVisibility(View.VISIBLE)
                holder.favoriteLayout.setVisibility(View.GONE)
            }
            holder.itemView.setOnClickListener(ThreadActionClickListener(this, position, 14))
            // Avatar and nickname use ProfileClickListener with 0 and 1 respectively, and it
            // receives the holder too.
            holder.headIv.setOnClickListener(ProfileClickListener(this, position, holder, 0))
            holder.nicknameTv.setOnClickListener(ProfileClickListener(this, position, holder, 1))
            holder.likeLayout.setOnClickListener(ThreadActionClickListener(this, position, 21))
            holder.followBtn.visibility = if (items[position].thread?.user?.isFollow == true) View.GONE else View.VISIBLE
            holder.followStateView.setOnClickListener(ThreadActionClickListener(this, position, 22))
            holder.followBtn.setOnClickListener(ThreadActionClickListener(this, position, 23))
            holder.actionView.setOnClickListener(ThreadActionClickListener(this, position, 24))
        }
        val layoutParams = holder.itemView.layoutParams
        if (items[position].thread == null) {
            layoutParams.height = 0
            layoutParams.width = 0
            val params = layoutParams as? RecyclerView.LayoutParams
            if (params != null) {
                params.topMargin = 0
                params.bottomMargin = 0
                params.leftMargin = 0
                params.rightMargin = 0
            }
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            val params = layoutParams as? RecyclerView.LayoutParams
            if (params != null) {
                params.topMargin = UiUtils.dp2px(holder.itemView.context, 7f)
                params.bottomMargin = UiUtils.dp2px(holder.itemView.context, 7f)
                params.leftMargin = 0
                params.rightMargin = 0
            }
        }
        holder.itemView.layoutParams = layoutParams
    }

    /**
     * Binds a video thread. The cover area's shape comes from ImageRadioUtils.getImageRatio, run
     * on the cover image when there is one and on the video otherwise. One of four callback
     * classes is chosen by that source and by isValid. Like and favorite icons, author, tags and
     * action codes 13 and 15 to 19 are set after the gate.
     */
    fun bindVideoThread(holder: ThreadVideoHolder, position: Int) {
        val thread = items[position].thread
        if (thread != null) {
            PicUtil.loadUserHeadNormal(holder.itemView.context, items[position].thread?.user?.avatar, holder.headIv)
            val colorV = ContextCompat.getColor(holder.itemView.context, if (thread.type == 1) 2131101391 else 2131101455);
            holder.summaryTv.setTextColor(colorV)
            val isLogin = !TextUtils.isEmpty(SpAgents.getUserSettingsAgent().getToken())
            val isValid = isLogin && androidx.activity.result.d_2.isCurrentUser(thread.user?.code)
            if (isValid || thread.isApproved == 1 && TextUtils.isEmpty(thread.deletedAt)) {
                holder.statusLayout.setVisibility(View.GONE)
                holder.actionView.setVisibility(View.VISIBLE)
                holder.banner.visibility = View.VISIBLE
                holder.coverLayout.setVisibility(View.VISIBLE)
                if (items[position].thread?.cover != null) {
                    holder.banner.visibility = View.VISIBLE
                    holder.coverLayout.setVisibility(View.VISIBLE)
                    val params = holder.coverLayout.getLayoutParams() as ConstraintLayout.LayoutParams
                    // With a cover, FirstVideoRatioCallback serves isValid and
                    // ThirdVideoRatioCallback the rest. Each callback gets the holder,
                    // coverLayout's ConstraintLayout params, the adapter and the position, with
                    // StyleType.NOTHING as the style.
                    ImageRadioUtils.getImageRatio(holder.itemView.context, items[position].thread?.cover!!.url, ImageRadioUtils.StyleType.NOTHING, if (isValid) FirstVideoRatioCallback(holder, params, this, position) else ThirdVideoRatioCallback(holder, params, this, position))
                } else if (items[position].thread?.video != null) {
                    holder.banner.visibility = View.VISIBLE
                    holder.coverLayout.setVisibility(View.VISIBLE)
                    val params = holder.coverLayout.getLayoutParams() as ConstraintLayout.LayoutParams
                    // With no cover but a video, the picture is videoCoverUrl, or the video URL
                    // when that is empty. SecondVideoRatioCallback serves isValid and
                    // FourthVideoRatioCallback the rest. With neither cover nor video, the banner
                    // and cover layout are hidden.
                    ImageRadioUtils.getImageRatio(holder.itemView.context, if (TextUtils.isEmpty(items[position].thread?.video!!.videoCoverUrl)) items[position].thread?.video!!.url else items[position].thread?.video!!.videoCoverUrl, ImageRadioUtils.StyleType.NOTHING, if (isValid) SecondVideoRatioCallback(holder, params, this, position) else FourthVideoRatioCallback(holder, params, this, position))
                } else {
                    holder.banner.visibility = View.GONE
                    holder.coverLayout.setVisibility(View.GONE)
                }
                holder.titleTv.setText(items[position].thread?.title)
                holder.summaryTv.setText(items[position].thread?.summary)
                holder.titleTv.setVisibility(if (!TextUtils.isEmpty(items[position].thread?.title)) View.VISIBLE else View.GONE)
                holder.summaryTv.setVisibility(if (!TextUtils.isEmpty(items[position].thread?.summary)) View.VISIBLE else View.GONE)
                if (thread.postCount == 0) holder.replyCountTv.setText("") else holder.replyCountTv.setText(items[position].thread?.postCount?.let { formatNumber(it) }.toString())
                if (thread.likeCount == 0) holder.likeCountTv.setText("") else holder.likeCountTv.setText(items[position].thread?.likeCount?.let { formatNumber(it) }.toString())

                if (items[position].thread?.topics != null && items[position].thread?.topics!!.isNotEmpty()) {
                    holder.topicRv.setVisibility(View.VISIBLE)
                    val layoutManager = FlexboxLayoutManager(holder.itemView.context)
                    layoutManager.setFlexDirection(0)
                    layoutManager.setJustifyContent(0)
                    val topicAdapter = TopicAdapter()
                    holder.topicRv.setLayoutManager(layoutManager)
                    holder.topicRv.setAdapter(topicAdapter)

                    items[position].thread?.topics?.let { topicAdapter.setData(it) }
                } else {
                    holder.topicRv.setVisibility(View.GONE)
                }
                if (items[position].thread?.stickyPost != null) {
                    holder.timeTv.setVisibility(View.GONE)
                    holder.stickyPostLayout.setVisibility(View.VISIBLE)
                    PicUtil.loadImageNormal(holder.itemView.context, items[position].thread?.stickyPost?.user?.avatar, holder.topConverHeadIv)
                    holder.stickySummaryTv.setText(items[position].thread?.stickyPost?.summary)
                } else {
                    holder.timeTv.setVisibility(View.VISIBLE)
                    holder.stickyPostLayout.setVisibility(View.GONE)
                }
                if (!TextUtils.isEmpty(items[position].thread?.createdAt)) {
                    holder.timeTv.setText(CommentTimeFormatter.INSTANCE.formatPostTime(ClubUtils.parseDateToMillis(items[position].thread?.createdAt)))
                }
            } else {
                holder.statusLayout.visibility = View.VISIBLE
                holder.banner.visibility = View.GONE
                holder.coverLayout.visibility = View.GONE
                holder.titleTv.visibility = View.GONE
                holder.summaryTv.visibility = View.GONE
                holder.topicRv.setVisibility(View.GONE)
                holder.actionView.setVisibility(View.GONE)
                holder.timeTv.visibility = View.GONE
                holder.stickyPostLayout.visibility = View.GONE
                holder.statusTv.setText(if (thread.isApproved != 1) "帖子审核中" else "帖子已删除")
            }
            if (items[position].thread?.isLiked == true) {
                holder.likeIv.setImageResource(2131231656)
            } else {
                holder.likeIv.setImageResource(2131231518)
            }

            if (favoriteMode) {
                holder.likeLayout.setVisibility(View.GONE)
                holder.favoriteLayout.setVisibility(View.VISIBLE)
                holder.favoriteCountTv.text = items[position].thread?.favoriteCount?.let { formatNumber(it) }.toString()
                if (items[position].thread?.isFavorite == true) {
                    holder.favoriteIv.setImageResource(2131231665)
                } else {
                    holder.favoriteIv.setImageResource(2131231666)
                }
                holder.favoriteLayout.setOnClickListener(ThreadActionClickListener(this, position, 13))
            } else {
                holder.likeLayout.setVisibility(View.VISIBLE)
                holder.favoriteLayout.setVisibility(View.GONE)
            }
            holder.nicknameTv.setText(items[position].thread?.user?.nickname)
            holder.titleNameTv.setText(items[position].thread?.user?.titleName)
            holder.sourceTv.visibility = if (!items[position].thread?.source.isNullOrEmpty()) View.VISIBLE else View.GONE
            holder.sourceTv.setText(items[position].thread?.source)
            holder.tagIv.visibility = View.GONE
            holder.rewardIv.visibility = View.GONE
            if (items[position].thread?.isReward == true) {
                holder.rewardIv.setVisibility(View.VISIBLE)
                holder.rewardIv.setImageResource(2131231514)
            }
            if (items[position].thread?.isEssence == true) {
                holder.tagIv.setVisibility(View.VISIBLE)
                holder.tagIv.setImageResource(2131231513)
            }
            if (items[position].thread?.isSticky!! > 0) {
                holder.tagIv.setVisibility(View.VISIBLE)
                holder.tagIv.setImageResource(2131231510)
            }
            if (items[position].thread?.isHot == true) {
                holder.tagIv.setVisibility(View.VISIBLE)
                holder.tagIv.setImageResource(2131231511)
            }
            if (items[position].thread?.isBoom == true) {
                holder.tagIv.setVisibility(View.VISIBLE)
                holder.tagIv.setImageResource(2131231509)
            }
            holder.titleMarkIv.visibility = if (items[position].thread?.user?.titleMark ?: 0 > 0) View.VISIBLE else View.GONE
            holder.titleMarkIv.setImageResource(if (items[position].thread?.user?.titleMark == 1) 2131231651 else 2131231652)

            // Avatar and nickname use ThreadCardClickListener with 0 and 1 respectively, and it
            // receives the holder too.
            holder.headIv.setOnClickListener(ThreadCardClickListener(this, position, holder, 0))
            holder.nicknameTv.setOnClickListener(ThreadCardClickListener(this, position, holder, 1))
            holder.itemView.setOnClickListener(ThreadActionClickListener(this, position, 15))
            holder.likeLayout.setOnClickListener(ThreadActionClickListener(this, position, 16))
            holder.followBtn.visibility = if (items[position].thread?.user?.isFollow == true) View.GONE else View.VISIBLE
            holder.followStateView.setOnClickListener(ThreadActionClickListener(this, position, 17))
            holder.followBtn.setOnClickListener(ThreadActionClickListener(this, position, 18))
            holder.actionView.setOnClickListener(ThreadActionClickListener(this, position, 19))
        }
        val layoutParams = holder.itemView.layoutParams
        if (items[position].thread == null) {
            layoutParams.height = 0
            layoutParams.width = 0
            val params = layoutParams as? RecyclerView.LayoutParams
            if (params != null) {
                params.topMargin = 0
                params.bottomMargin = 0
                params.leftMargin = 0
                params.rightMargin = 0
            }
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            val params = layoutParams as? RecyclerView.LayoutParams
            if (params != null) {
                params.topMargin = UiUtils.dp2px(holder.itemView.context, 7f)
                params.bottomMargin = UiUtils.dp2px(holder.itemView.context, 7f)
                params.leftMargin = 0
                params.rightMargin = 0
            }
        }
        holder.itemView.layoutParams = layoutParams
    }

    // payloads: "like*true", "like*false", "isFavori*true", "isFavori*false", "follow", "unfollow"
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list falls back to the base method, which runs the full
        // onBindViewHolder. Only the first payload is read, and a non-String payload changes
        // nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] is String) {
            val payload = payloads[0] as String
            // Keyed payloads are split on *. The second part counts as true only when it is
            // exactly true, so any other value is handled as false. A key other than like or
            // isFavori changes nothing.
            if (payload.contains("*")) {
                val parts = payload.split("*")
                if (parts[0] == "like") {
                    if (parts[1] == "true") {
                        // The model is updated before the views, so a later full bind shows the
                        // same state; sending the same payload twice counts twice. A null
                        // likeCount counts as 0. For example, likeCount 4 becomes 5 and the text
                        // shows formatNumber(5).
                        items[position].thread?.isLiked = true
                        items[position].thread?.likeCount = (items[position].thread?.likeCount ?: 0) + 1
                        // WelfareViewHolder and ThreadSimpleHolder have no branch here, so for them
                        // only the model changes.
                        when (holder) {
                            is ThreadGridHolder -> {
                                holder.likeIv.setImageResource(2131231656)
                                holder.likeCountTv.text = items[position].thread?.likeCount?.let { formatNumber(it) }.toString()
                            }
                            is ThreadVideoHolder -> {
                                holder.likeIv.setImageResource(2131231656)
                                holder.likeCountTv.text = items[position].thread?.likeCount?.let { formatNumber(it) }.toString()
                            }
                            is ThreadDetailHolder -> {
                                holder.likeIv.setImageResource(2131231656)
                                holder.likeCountTv.text = items[position].thread?.likeCount?.let { formatNumber(it) }.toString()
                            }
                            is ThreadBannerHolder -> {
                                holder.likeIv.setImageResource(2131231656)
                                holder.likeCountTv.text = items[position].thread?.likeCount?.let { formatNumber(it) }.toString()
                            }
                        }
                    } else {
                        // On unlike, likeCount drops by one, and as in the full bind a count of 0
                        // shows empty text. For example, 1 becomes 0 and the text is cleared.
                        items[position].thread?.isLiked = false
                        items[position].thread?.likeCount = (items[position].thread?.likeCount ?: 0) - 1
                        when (holder) {
                            is ThreadGridHolder -> {
                                holder.likeIv.setImageResource(2131231518)
                                if (items[position].thread?.likeCount == 0) {
                                    holder.likeCountTv.text = ""
                                } else {
                                    holder.likeCountTv.text = items[position].thread?.likeCount?.let { formatNumber(it) }.toString()
                                }
                            }
                            is ThreadVideoHolder -> {
                                holder.likeIv.setImageResource(2131231518)
                                if (items[position].thread?.likeCount == 0) {
                                    holder.likeCountTv.text = ""
                                } else {
                                    holder.likeCountTv.text = items[position].thread?.likeCount?.let { formatNumber(it) }.toString()
                                }
                            }
                            is ThreadDetailHolder -> {
                                holder.likeIv.setImageResource(2131231518)
                                if (items[position].thread?.likeCount == 0) {
                                    holder.likeCountTv.text = ""
                                } else {
                                    holder.likeCountTv.text = items[position].thread?.likeCount?.let { formatNumber(it) }.toString()
                                }
                            }
                            is ThreadBannerHolder -> {
                                holder.likeIv.setImageResource(2131231518)
                                if (items[position].thread?.likeCount == 0) {
                                    holder.likeCountTv.text = ""
                                } else {
                                    holder.likeCountTv.text = items[position].thread?.likeCount?.let { formatNumber(it) }.toString()
                                }
                            }
                        }
                    }
                } else if (parts[0] == "isFavori") {
                    // Favorite state moves the count one step in the matching direction and swaps
                    // the icon; for example, favoriteCount 3 with isFavori*false becomes 2.
                    // favoriteCountTv is written even when the row is not in favorite mode, where
                    // its layout is hidden.
                    val favorite = parts[1] == "true"
                    items[position].thread?.isFavorite = favorite
                    items[position].thread?.favoriteCount = (items[position].thread?.favoriteCount ?: 0) + (if (favorite) 1 else -1)
                    val icon = if (favorite) 2131231665 else 2131231666
                    when (holder) {
                        is ThreadGridHolder -> {
                            holder.favoriteIv.setImageResource(icon)
                            holder.favoriteCountTv.text = items[position].thread?.favoriteCount?.let { formatNumber(it) }.toString()
                        }
                        is ThreadVideoHolder -> {
                            holder.favoriteIv.setImageResource(icon)
                            holder.favoriteCountTv.text = items[position].thread?.favoriteCount?.let { formatNumber(it) }.toString()
                        }
                        is ThreadDetailHolder -> {
                            holder.favoriteIv.setImageResource(icon)
                            holder.favoriteCountTv.text = items[position].thread?.favoriteCount?.let { formatNumber(it) }.toString()
                        }
                        is ThreadBannerHolder -> {
                            holder.favoriteIv.setImageResource(icon)
                            holder.favoriteCountTv.text = items[position].thread?.favoriteCount?.let { formatNumber(it) }.toString()
                        }
                    }
                }
            } else if (payload == "follow") {
                // follow and unfollow only set user.isFollow and toggle followBtn, matching the
                // full-bind rule that the button shows while the author is not followed. For a
                // thread with no user, only the view changes.
                items[position].thread?.user?.isFollow = true
                when (holder) {
                    is ThreadGridHolder -> holder.followBtn.visibility = View.GONE
                    is ThreadVideoHolder -> holder.followBtn.visibility = View.GONE
                    is ThreadDetailHolder -> holder.followBtn.visibility = View.GONE
                    is ThreadBannerHolder -> holder.followBtn.visibility = View.GONE
                }
            } else if (payload == "unfollow") {
                items[position].thread?.user?.isFollow = false
                when (holder) {
                    is ThreadGridHolder -> holder.followBtn.visibility = View.VISIBLE
                    is ThreadVideoHolder -> holder.followBtn.visibility = View.VISIBLE
                    is ThreadDetailHolder -> holder.followBtn.visibility = View.VISIBLE
                    is ThreadBannerHolder -> holder.followBtn.visibility = View.VISIBLE
                }
            }
        }
    }

}
