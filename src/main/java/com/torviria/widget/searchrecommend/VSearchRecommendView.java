package com.torviria.widget.searchrecommend;

import android.content.res.Configuration;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import recommend.BaseItemBuilder;

/**
 * @Description : VSearchRecommendView 热门搜索推荐。
 */
public class VSearchRecommendView extends RelativeLayout {
    /**
     * Read again in onConfigurationChanged, so the last value given to setFollowColor survives a
     * configuration change.
     */
    public boolean followColor;

    /**
     * 热门搜索推荐
     */
    protected VSearchRecommendView() {
        super(null);
    }

    /**
     * 设置热门推荐词数据
     *
     * @param dataObjects 热门推荐词数据内容
     */
    public void setDatas(ArrayList<Object> dataObjects) {
    }

    /**
     * 监听recom item click
     */
    public void setListener(BaseItemBuilder itemClick) {
    }

    /**
     * 自定义热门推荐语
     *
     * @param hotRecom 自定义推荐语
     */
    public void setTitleString(String hotRecom) {
    }

    /**
     * Reapplies the follow-color setting after a configuration change.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after the super call and feeds the stored flag back through setFollowColor, so any
        // work done there is redone for the new configuration.
        setFollowColor(followColor);
    }

    /**
     * 热门搜索推荐是否适配原生的android版本控件颜色。
     *
     * @param isFollowColor true：适配；false：不适配。
     */
    public void setFollowColor(boolean isFollowColor) {
        this.followColor = isFollowColor;
    }
}
