/*
 * Runs the film exhibition screen on the layout shared with the photography competition screen.
 * initView reads the detail id and title from the launching intent, hides the vote count and rule
 * views, locks the view pager against swiping, and routes items from the view model through a
 * FunctionObserver wrapping CompetitionDataHandler. initData then starts
 * FilmExhibitionContinuation with detailId and the view model. The request carries the id read in
 * initView, so initView has to run first.
 */
package com.vivo.club.OperationalActivities.photography.FilmExhibition

import android.view.View
import app.appbar.AppBarOffsetListener
import app.mainhome.MainTabAdapter
import app.mainhome.TabFragmentBean
import raldador.log.FunctionObserver
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.R
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBinding
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject
import photography.film.CompetitionDataHandler
import photography.film.FilmExhibitionClickListener
import photography.film.FilmExhibitionContinuation

class PhotographyFilmExhibitionMainActivity : BaseActivity<PhotographyFilmExhibitionViewModel, ActivityPhotographyCompetitionMainBinding>() {
    @JvmField var pageAdapter: MainTabAdapter?=null
    @JvmField var detailId: Int = 0
    private var title = "摄影大赛"
    @JvmField val pages = ArrayList<TabFragmentBean>()
    override fun initLayoutId(): Int {
        return R.layout.activity_photography_competition_main
    }

    override fun initView() {
        // Falls back to 0 when the launching intent has no such extra.
        detailId=intent.getIntExtra("photo_show_detail_id",0)
        // Keeps the "摄影大赛" default when the extra is absent or null.
        title=intent.getStringExtra("photo_show_title") ?: title
        dataBinding.competitionTextTv.text=title
        dataBinding.competitionTrickNumView.visibility = View.GONE
        dataBinding.competitionRuleView.visibility = View.GONE
        UiUtils.onChangeViewPager2Scroll(dataBinding.competitionViewPager, 5)
        dataBinding.competitionAppBar.addOnOffsetChangedListener(AppBarOffsetListener(5,this))
        // Only code can change the page; swipe gestures are ignored.
        dataBinding.competitionViewPager.isUserInputEnabled=false
        viewModel.itemsLiveData.observe(this, FunctionObserver(CompetitionDataHandler(this),15))
    }

    override fun initListener() {
        dataBinding.competitionBackIv.setOnClickListener(FilmExhibitionClickListener(this, 0))
        dataBinding.competitionSearchIv.setOnClickListener(FilmExhibitionClickListener(this, 1))
    }
    override fun initData() {
        // request parameters are built but not passed on
        JSONObject().toHashMap()
        // Sends detailId as set in initView, or 0 if the extra was missing.
        viewModel.launchGo(
            FilmExhibitionContinuation(
                detailId,
                viewModel,
                null
            )
        )
    }

    companion object {
        const val defaultValue = 0
    }
}
