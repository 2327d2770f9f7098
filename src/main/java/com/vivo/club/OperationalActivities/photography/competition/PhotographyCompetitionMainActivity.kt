/*
 * Runs the photography competition screen. It registers itself on the EventBus, reads the detail
 * id, and wires the tab bar, app bar and six click targets. It then loads competition data through
 * fetchCompetition, with results going to a FunctionObserver on listLiveData. When one of four
 * vote events arrives, it lowers the remaining vote count on detailBean and refreshes the label.
 * It also marks the voted entry in the new, ranking and mine tabs. pageAdapter and detailBean are
 * filled in by code outside this class, and pageAdapter must be assigned before any vote event
 * arrives.
 */
package com.vivo.club.OperationalActivities.photography.competition

import android.view.View
import app.appbar.AppBarOffsetListener
import app.mainhome.MainTabAdapter
import app.mainhome.TabFragmentBean
import app.core.events.Event
import app.photography.competition.CompetitionClickListener
import app.photography.competition.CompetitionDataHandler
import app.photography.competition.fetchCompetition
import com.vivo.club.Beans.NewCreationData
import conver.FunctionObserver
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.base_lib.utils.UiUtils
import com.vivo.club.Beans.PhotographyDetailBean
import com.vivo.club.OperationalActivities.photography.competition.fragms.mine.CreationMineFragment
import com.vivo.club.OperationalActivities.photography.competition.fragms.newCreation.NewCreationFragment
import com.vivo.club.OperationalActivities.photography.competition.fragms.ranks.CreationRanksFragement
import com.vivo.club.R
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBinding
import com.vivo.dramevia.utils.ViewEventHandler
import net.cytalix.HttpBodies
import net.cytalix.HttpBodies.toHashMap
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PhotographyCompetitionMainActivity : BaseActivity<PhotographyCompetitionViewModel, ActivityPhotographyCompetitionMainBinding>(){
    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException, which
     * onHandlerEvent would hit on the first vote event.
     */
    lateinit var pageAdapter: MainTabAdapter
    val items = arrayListOf<TabFragmentBean>()
    var detailId: Int = 0
    /**
     * Null until assigned elsewhere; while null, vote events skip the vote count update and only
     * mark entries as voted.
     */
    @JvmField var detailBean: PhotographyDetailBean?=null
    override fun initLayoutId(): Int {
        return R.layout.activity_photography_competition_main
    }

    override fun initView() {
        // The check keeps the activity from registering twice. onDestroy unregisters the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Defaults to 0 when the extra is missing; initData sends this value.
        detailId=intent.getIntExtra("photography_detail_id",0)
        dataBinding.competitionTextTv.text = "摄影大赛"
        dataBinding.competitionSearchIv.visibility = View.VISIBLE
        UiUtils.onChangeViewPager2Scroll(dataBinding.competitionViewPager, 5)
        dataBinding.competitionAppBar.addOnOffsetChangedListener(AppBarOffsetListener(6,this))
        dataBinding.competitionTabView.setOnTabSelectListener(ViewEventHandler(16, this))
        viewModel.listLiveData.observe(this, FunctionObserver(CompetitionDataHandler(this),17))
    }

    override fun initListener() {
        dataBinding.competitionBackIv.setOnClickListener(CompetitionClickListener(this,0))
        dataBinding.newCreationPushBtn.setOnClickListener(CompetitionClickListener(this,1))
        dataBinding.competitionRuleView.setOnClickListener(CompetitionClickListener(this,2))
        dataBinding.competitionSearchIv.setOnClickListener(CompetitionClickListener(this,3))
        dataBinding.competitionTrickNumView.setOnClickListener(CompetitionClickListener(this,4))
        dataBinding.competitionLookShowView.setOnClickListener(CompetitionClickListener(this,5))
    }
    override fun initData() {
        // request parameters are built but not passed on
        JSONObject().toHashMap()
        viewModel.launchGo({ fetchCompetition(detailId, viewModel) })
    }

    companion object{
        const val defaultValue = 0
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the label and adapter updates
     * below are safe to make here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlerEvent(event: Event) {
        when (event.what) {
            // All four codes share one handler; any other code is ignored.
            60022,
            60024,
            60025,
            60026-> {
                // The payload must be an Int holding the voted entry's id; any other type throws
                // ClassCastException.
                var tricketId=(event.payload as Int)
                detailBean?.let {
                    // Each event lowers the count by one: with 3 votes left, the label becomes
                    // "可用票 2".
                    it.remainingVotes-=1
                    mDataBindingText(it.remainingVotes)
                }
                //更新所有
                if (pageAdapter.tabs.size!=0){
                    //新作
                    if ((pageAdapter.tabs[0]).fragment is NewCreationFragment){
                        val creationFragment=(pageAdapter.tabs[0]).fragment as NewCreationFragment
                        // Unchecked cast: the fragment's list must actually be an ArrayList.
                        val allItems=creationFragment.items as ArrayList<NewCreationData>
                        if (allItems.size!=0){
                            var count=0
                            for (b in allItems){
                                // count tracks the index of b, so allItems[count] is the matching
                                // entry itself. Only the first entry with this id is marked, and
                                // the adapter gets the same list back.
                                if (b.id==tricketId){
                                    allItems[count].isVoted=true
                                    creationFragment.adapter.setItems(allItems)
                                    break
                                }
                                count++
                            }
                        }}
                    //榜单
                    if ((pageAdapter.tabs[1]).fragment is CreationRanksFragement){
                        val ranksFragment=(pageAdapter.tabs[1]).fragment as CreationRanksFragement
                        val allItems=ranksFragment.items as ArrayList<NewCreationData>
                        if (allItems.size!=0){
                            var count=0
                            for (b in allItems){
                                if (b.id==tricketId){
                                    allItems[count].isVoted=true
                                    ranksFragment.adapter.setItems(allItems)
                                    break
                                }
                                count++
                            }
                        }
                    }
                    //我的
                    if ((pageAdapter.tabs[2]).fragment is CreationMineFragment){
                        val mineFragment=(pageAdapter.tabs[2]).fragment as CreationMineFragment
                        // The mine tab keeps its entries in trickList and shows them through
                        // trickAdapter, not items and adapter.
                        val allItems=mineFragment.trickList as ArrayList<NewCreationData>
                        if (allItems.size!=0){
                            var count=0
                            for (b in allItems){
                                if (b.id==tricketId){
                                    allItems[count].isVoted=true
                                    mineFragment.trickAdapter.setItems(allItems)
                                    break
                                }
                                count++
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the count with the "可用票 " prefix, e.g. 2 shows as "可用票 2".
     */
    private fun mDataBindingText(remainingVotes: Int) {
        dataBinding.pcompetitionTrickNumTv.text="可用票 ${remainingVotes}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in initView, so the same instance stops receiving events
        // once destroyed.
        EventBus.getDefault().unregister(this)
    }
}
