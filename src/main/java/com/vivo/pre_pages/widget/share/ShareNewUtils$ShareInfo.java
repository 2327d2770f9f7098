package com.vivo.pre_pages.widget.share;

import com.vivo.dramevia.bean.photograghy.PhotographyCompositionDetail;

import share.dialog.ShareParams;
import share.dialog.ShareType;

/**
 * What one share sends: its type, the web link to the shared page, title, description and thumbnail
 * (an image address or a small drawable), the text a copy puts on the clipboard, and for a thread
 * the thread's share parameters, which the result reports back. isShared is set once the share has
 * been sent, so that it goes out once only.
 */
public class ShareNewUtils$ShareInfo {
    public ShareType shareType;
    public String url;
    public String title;
    public String desc;
    public String imageUrl;
    public int imageSmallResId;
    public String copyInfo;
    public boolean isShared;
    public ShareParams sourceThreadInfo;

    /** A thread's share: params.type holds the thread id, which the thread page's link ends with. */
    public static ShareNewUtils$ShareInfo createFromThread(ShareParams params) {
        ShareNewUtils$ShareInfo info = new ShareNewUtils$ShareInfo();
        info.shareType = ShareType.SHARE_THTREAD_NORMAL;
        info.url = ShareType.SHARE_THTREAD_NORMAL.buildUrl() + params.type;
        info.title = params.title;
        info.desc = params.text;
        info.imageUrl = params.link;
        info.copyInfo = info.url;
        info.sourceThreadInfo = params;
        return info;
    }

    /**
     * A contest work's share: the link names the contest in its path and the work in its workId
     * query, which is what the app reads back when the link is opened.
     */
    public static ShareNewUtils$ShareInfo createPhotographyCompositionDetails(PhotographyCompositionDetail detail) {
        ShareNewUtils$ShareInfo info = new ShareNewUtils$ShareInfo();
        info.shareType = ShareType.SHARE_PHOTOGRAPHY_COMPOSITION_DETAIL;
        if (detail == null) {
            return info;
        }
        int contestId = detail.contest != null ? detail.contest.id : detail.id;
        info.url = ShareType.SHARE_PHOTOGRAPHY_COMPOSITION_DETAIL.buildUrl() + contestId + "?workId=" + detail.id;
        info.title = detail.name;
        info.desc = detail.contest != null ? detail.contest.name : detail.name;
        info.imageUrl = detail.image;
        info.copyInfo = info.url;
        return info;
    }
}
