/*
 * Supplies share data for a thread detail page and reports a finished share. getShareInfo builds
 * ShareParams from the thread, holding a short title, a longer text and one image link, and wraps
 * them with createFromThread. onShareResult reports only successful shares that carry source
 * params.
 */
package app.thread;

import com.vivo.html_parser.HtmlTextUtil;
import com.vivo.dramevia.bean.Cover;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.pre_pages.widget.share.ShareNewUtils$ShareInfo;

import app.publish.holder.ResponseHandler;
import app.ui.text.CommonUtils;
import community.api.CommunityApi;
import share.dialog.ShareHost;
import share.dialog.ShareParams;

public final class ThreadShareProvider implements ShareHost
{

    public final ThreadDetailFragment fragment;
    public final ThreadDetailsInfo info;

    public ThreadShareProvider(ThreadDetailFragment fragment, ThreadDetailsInfo info)
    {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public final ShareNewUtils$ShareInfo getShareInfo()
    {
        ShareParams params = new ShareParams();
        ThreadDetailsInfo thread = info;
        int type = thread.type;
        params.type = thread.id;
        String source;
        // A null or empty title falls back to the content.
        if (!CommonUtils.isNullOrEmpty(thread.title))
        {
            source = thread.title;
        } else
        {
            source = thread.content;
        }

        String summary = HtmlTextUtil.htmlToSummary(50, source);
        int length = CommonUtils.lengthOf(summary);
        // The summary is also capped at 50 characters: a 60-character summary keeps its first 50,
        // and a 30-character one stays whole.
        length = Math.min(50, length);
        params.title = summary.substring(0, length);
        // The text always comes from the content, capped at 100 characters the same way.
        summary = HtmlTextUtil.htmlToSummary(100, thread.content);
        length = Math.min(100, CommonUtils.lengthOf(summary));
        params.text = summary.substring(0, length);
        Image firstImage = (Image) com.bumptech.glide.d_2.getOrNullPastEnd(0, thread.images);
        Cover cover = thread.cover;
        // A present cover object wins even if its url is empty; coverUrl is used only when cover
        // is null.
        if (cover != null)
        {
            source = cover.url;
        } else
        {
            source = thread.coverUrl;
        }

        String imageUrl = source;
        // An empty choice so far falls back to the first image, and with no image the link is
        // null.
        if (CommonUtils.isNullOrEmpty(source))
        {
            if (firstImage != null)
            {
                imageUrl = firstImage.getImgUrl();
            } else
            {
                imageUrl = null;
            }
        }

        params.link = imageUrl;
        return ShareNewUtils$ShareInfo.createFromThread(params);
    }

    @Override
    public final void onShareResult(ShareNewUtils$ShareInfo shareInfo, boolean success)
    {
        ShareParams sourceThreadInfo = shareInfo.sourceThreadInfo;
        // Without source params nothing is reported, whether the share succeeded or not.
        if (sourceThreadInfo == null)
        {
            return;
        }

        if (success)
        {
            // Passes the type field of the stored params; in params built by getShareInfo, that
            // field holds the thread id.
            CommunityApi.reportShareThread(this, sourceThreadInfo.type, new ResponseHandler(13, this));
        }
    }
}
