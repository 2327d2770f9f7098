/*
 * Acts as the callback that receives a loaded competition detail, stores it on the activity and
 * rebuilds the whole screen from it. It replaces the page adapter with three tabs in a fixed order
 * (latest works, rankings, mine) and gives each fragment the competition id and status. It then
 * binds the tab strip to the view pager, loads the header cover image and shows or hides the
 * action views based on the competition status. Repeated calls rebuild the tabs from scratch
 * rather than updating them.
 */
package app.photography.competition

import android.view.ViewGroup
import com.bumptech.glide.d_2
import com.vivo.base_lib.utils.ImageRadioUtils
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.Beans.PhotographyDetailBean
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity
import com.vivo.club.OperationalActivities.photography.competition.fragms.mine.CreationMineFragment
import com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation.NewCreationFragment
import com.vivo.club.OperationalActivities.photography.competition.fragms.ranks.CreationRanksFragement
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBinding
import app.competition.ClubActionHandler
import app.mainhome.MainTabAdapter
import app.base.TypedDelegate
import app.share2.ResourceDispatcher

// Fills the competition screen (tabs, header image, status views) once the detail is loaded.
internal class CompetitionDataHandler(private val activity: PhotographyCompetitionMainActivity) : (PhotographyDetailBean) -> Unit {

    override fun invoke(data: PhotographyDetailBean) {
        // Stored first, because the fragment setup below reads the detail back through
        // `activity.detailBean`.
        activity.detailBean = data
        var layoutParams = (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).competitionTabView.layoutParams
        layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        // Sets a 60dp right margin on the tab strip. The other margins are reset to 0.
        layoutParams.setMargins(
            0,
            0,
            UiUtils.dp2px(activity, 60.0f),
            0
        )
        (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).competitionTabView.setLayoutParams(layoutParams)
        if (activity.items.size != 0) {
            activity.items.clear()
        }
        // A new adapter is made on every call, so tabs from an earlier load do not accumulate.
        activity.pageAdapter = MainTabAdapter(activity)
        val newCreationFragment = NewCreationFragment()
        newCreationFragment.competitionId = activity.detailId
        var status: Int? = activity.detailBean?.status
        newCreationFragment.emptyType = status
        // The latest-works adapter takes its sort mode from the status and is refreshed at once.
        newCreationFragment.getAdapter().sortMode = newCreationFragment.emptyType
        newCreationFragment.getAdapter().notifyDataSetChanged()
        MainTabAdapter.addTab(activity.pageAdapter, newCreationFragment, "最新作品", 0, 4)
        val creationRanksFragement =
            CreationRanksFragement()
        creationRanksFragement.competitionId = activity.detailId
        status = activity.detailBean?.status
        // Ranking is treated as enabled when no detail is available.
        val rankingEnabled = activity.detailBean?.isRankingEnabled ?: true
        activity.detailBean?.firstVoteCount
        creationRanksFragement.emptyType = status
        creationRanksFragement.rankingOpen = rankingEnabled
        creationRanksFragement.pageLoader = ResourceDispatcher(16, activity)
        MainTabAdapter.addTab(activity.pageAdapter, creationRanksFragement, "人气排行", 0, 4)
        val creationMineFragment = CreationMineFragment()
        creationMineFragment.sortType = activity.detailId
        activity.detailBean?.firstVoteCount
        creationMineFragment.spanCount = activity.detailBean?.status
        creationMineFragment.loadingHolder = TypedDelegate(13, activity)
        MainTabAdapter.addTab(activity.pageAdapter, creationMineFragment, "我的", 0, 4)
        var competitionTabView = (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).competitionTabView
        // Equal tab spacing is used when there are at most three tabs. With the three tabs added
        // above, this is always true.
        competitionTabView.setTabSpaceEqual(activity.pageAdapter.tabs.size <= 3)
        (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).competitionViewPager.adapter =
            activity.pageAdapter
        competitionTabView =
            (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).competitionTabView
        competitionTabView.setViewPager(
            (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).competitionViewPager,
            activity.pageAdapter.getTags()
        )
        newCreationFragment.presenter = ClubActionHandler(12, activity)
        // The cover URL is passed through the OSS resize/WebP helper. The `!!` below throws if the
        // helper returns null.
        val url = d_2.appendOssResizeWebp(1280, 16384, data.cover)
        // The header ratio is measured asynchronously, and `BaseHolder` receives the result
        // together with the same URL.
        ImageRadioUtils.getImageRatio(
            activity,
            url!!,
            ImageRadioUtils.StyleType.HEADER,
            BaseHolder(activity, url)
        )
        (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).newCreationPushBtn.visibility =
            if (data.status == 1) 0 else 8
        (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).competitionTrickNumView.visibility =
            if (data.status == 1) 0 else 8
        (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).competitionLookShowView.visibility =
            if (data.status == 2 && data.exhibition != null) 0 else 8
        (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).competitionEndView.visibility =
            if (data.status == 2) 0 else 8
        (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).competitionTextTv.text = data.name
        (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).pcompetitionTrickNumTv.text =
            "可用票 " + data.remainingVotes
    }
}
