/*
 * Full-screen pager for a list of BrowseItems parsed from the extra JSON, with a page counter, a
 * close button and an optional long-click listener. The constructor builds listener agents that
 * point back to this fragment. initView then creates one holder per item, wires the agents into a
 * BrowsePagerAdapter and selects the start page, only once. Permission results and activity
 * results with code 12031 re-check storage permission through permissionAgent, whose callback is
 * BrowsePermissionCallback type 0. onDestroy clears every holder's Glide request and drops the
 * agents' references to this fragment.
 */
package com.vivo.dramevia.pages.browse;


import com.vivo.club.R;
import permissions.PermissionType;
import app.core.events.CollectionUtils;
import app.share2.ResourceDispatcher;
import app.feed.holders.ActionLongClickListener;
import navigation.ActivityNavigator;
import app.page.BaseLoadingFragment;
import app.zoom.ChainedViewListener;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_corel.widgets.SafeViewPager;
import com.vivo.dramevia.utils.ViewEventHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PicBrowseFragment extends BaseLoadingFragment<List<BrowseItem>> implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {

    public BrowsePagerAdapter pagerAdapter;
    /**
     * Start page from the arguments; initView resets it to 0 when it falls outside the item list.
     */
    public int browseIndex = 0;
    public SafeViewPager viewPager;
    public TextView pageIndicator;
    public BrowseItem currentItem;
    /**
     * Updated by onPageSelected; the save flow reads the adapter's currentHolder instead.
     */
    public BrowseViewHolder currentHolder;
    public final PermissionUtil.PermissionCallbackAgent permissionAgent;
    public final ActionLongClickListener longClickListenerAgent;
    public final ChainedViewListener clickListenerAgent;
    public final ResourceDispatcher loadCallbackAgent;
    public View closeView;
    public boolean savable;
    /**
     * Keeps the adapter from being built again when initView runs a second time.
     */
    public boolean initialized = false;

    /**
     * Each agent holds this fragment. onDestroy drops the long-click target and the click delegate
     * and releases the permission agent. The adapter and BrowseImageTarget cast the load
     * callback's payload back to this class.
     */
    public PicBrowseFragment() {
        ActionLongClickListener listenerAgent = new ActionLongClickListener();
        listenerAgent.target = new ActionLongClickListener(3, this);
        this.longClickListenerAgent = listenerAgent;
        this.permissionAgent = new PermissionUtil.PermissionCallbackAgent<>().setCallback(new BrowsePermissionCallback(this, 0));
        this.clickListenerAgent = new ChainedViewListener(new ViewEventHandler(28, this));
        this.loadCallbackAgent = new ResourceDispatcher(28, this);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_pic_brower;
    }

    @Override
    public final void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // Without a bundle the pager starts at 0 and saving is off.
        browseIndex = bundle == null ? 0 : bundle.getInt("browse_index", 0);
        savable = bundle != null ? bundle.getBoolean("savable", false) : false;
    }

    /**
     * Nothing is fetched here; the items come from the extra JSON through parseExtraJson.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void initView(View contentView) {
        this.viewPager = (SafeViewPager) getCachedView(R.id.pager_pic);
        this.pageIndicator = (TextView) getCachedView(R.id.tv_pic_page_indicator);
        closeView = getCachedView(R.id.iv_cloase_page);
        closeView.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        if (!initialized) {
            // A null or empty list returns before any adapter exists, which leaves pagerAdapter
            // null.
            List data = (List) this.extraJsonData;
            if (com.bumptech.glide.d_2.isEmpty(data) || com.bumptech.glide.d_2.isEmpty(data)) {
                return;
            }
            // Example: an index of 5 with three items becomes 0.
            browseIndex = browseIndex >= 0 && browseIndex < com.bumptech.glide.d_2.sizeOf(data) ? browseIndex : 0;
            currentItem = (BrowseItem) data.get(browseIndex);
            // The page shown is the chosen item's own index capped at the last position, and this
            // local shadows the field. Example: browseIndex 2 picks data[2]; if that item's index
            // is 4 and there are three items, page 2 opens.
            int browseIndex = Math.min(data.size() - 1, currentItem.index);
            BrowsePagerAdapter adapter = new BrowsePagerAdapter();
            ArrayList browseViewHolders = adapter.items = new ArrayList();
            browseViewHolders.clear();
            for (int i = 0; i < data.size(); i++) {
                BrowseViewHolder holder = new BrowseViewHolder();
                // Every page starts in state 0, before any load.
                holder.state = 0;
                holder.item = (BrowseItem) data.get(i);
                browseViewHolders.add(holder);
            }
            adapter.clickListener = clickListenerAgent;
            this.pagerAdapter = adapter;
            // Long clicks are wired only when saving is allowed.
            if (savable) {
                adapter.longClickListener = longClickListenerAgent;
            }
            adapter.requestManager = keyListenerHolder;
            adapter.loadCallback = loadCallbackAgent;

            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(this);
            viewPager.setCurrentItem(browseIndex, true);
            // Called directly because ViewPager does not report a selection when the position is
            // unchanged, as with page 0, and the counter would otherwise stay empty.
            onPageSelected(browseIndex);
            currentHolder = (BrowseViewHolder) pagerAdapter.items.get(browseIndex);
            initialized = true;
        }
    }

    @Override
    public final boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 12031:
                // After returning with code 12031, storage permission is checked again through
                // permissionAgent.
                PermissionType writeReadPermission = PermissionUtil.getWriteReadPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                PermissionUtil.checkSelfPermission(getActivity(), false, permissionAgent, writeReadPermission);
                return true;
            default:
                return super.dispatchActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public final Object parseExtraJson(String cache) {
        // Null or empty JSON gives null, which initView treats as no data.
        List<BrowseItem> items = null;
        if (!CollectionUtils.isEmpty(cache)) {
            Type t = new TypeToken<List<BrowseItem>>() {
            }.getType();

            items = (List<BrowseItem>) AccountHelper.fromJson2(cache, t);
        }
        return items;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 12031:

                PermissionType writeReadPermission = PermissionUtil.getWriteReadPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                PermissionUtil.checkSelfPermission(getActivity(), false, permissionAgent, writeReadPermission);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    @Override
    public final void onDestroy() {
        permissionAgent.release();
        longClickListenerAgent.target = null;

        if (this.pagerAdapter != null) {
            // The primary holder's request is cleared first, then every holder's request, and the
            // list is emptied, so getCount returns 0 afterwards.
            if (pagerAdapter.currentHolder != null
                    && pagerAdapter.currentHolder.request != null) {
                com.bumptech.glide.Glide.with(ActivityNavigator.appContext).clear(pagerAdapter.currentHolder.request);
                pagerAdapter.currentHolder = null;
            }
            if (!com.bumptech.glide.d_2.isEmpty(this.pagerAdapter.items)) {

                for (BrowseViewHolder holder : pagerAdapter.items) {
                    if (holder.request != null)
                        com.bumptech.glide.Glide.with(ActivityNavigator.appContext).clear(holder.request);
                }
                pagerAdapter.items.clear();
            }
        }
        clickListenerAgent.delegate = null;

        super.onDestroy();
    }


    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        this.currentHolder = (BrowseViewHolder) pagerAdapter.items.get(position);
        // Example: position 0 of 5 shows 1/5; the indicator is hidden when there is only one
        // image.
        pageIndicator.setText((position + 1) + "/" + pagerAdapter.items.size());
        AppUtils.setViewVisibilityOrInvisible(pageIndicator, pagerAdapter.items.size() > 1, false);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

}
