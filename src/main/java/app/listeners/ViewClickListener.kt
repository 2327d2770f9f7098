/*
 * Handles clicks for many unrelated screens through one View.OnClickListener, with the integer
 * from choosing which action runs and mTarget supplying the object that action uses. Both values
 * are fixed at construction and shared by every click. Each branch casts mTarget to the one type
 * it expects with an unchecked `as`, so a listener built with a mismatched or null target throws
 * on click rather than being ignored. The actions fall into tab switching, opening or finishing
 * activities, dismissing dialogs, contacting support after a login check, and resetting a search
 * view.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DelegateAdapter
import app.club.cover.CuratedFeedAdapter
import app.conversion.ui.TaskRuleDialog
import app.dispatch.UploadCoordinator
import app.exchange.log.ExchangeLogAdapter
import app.launcher.ActivityLauncher
import navigation.ActivityNavigator
import app.newtask.NewbieAdapter
import app.prizes.PrizeLogAdapter
import com.vivo.account.AccountHelper
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.Beans.AppLuanchParmsData
import com.vivo.club.Beans.PostDataBean
import com.vivo.club.Beans.PrizeData
import com.vivo.club.OperationalActivities.photography.competition.fragms.ranks.CreationRanksFragement
import com.vivo.club.OperationalActivities.photography.entrance.PhotographyEntranceActivity
import com.vivo.club.cretative.CreativeMainActivity
import com.vivo.club.cretative.searchs.CreativeSearchMainActivity
import com.vivo.club.databinding.ActivityAllHotConversionMainBinding
import com.vivo.club.hotconversion.AllHotConversionMainActivity
import com.vivo.club.main_home.MainHomeActivity
import com.vivo.club.main_home.homeFrag.ItemHomeFragment
import com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EveryTaskFragment
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.exchangeLog.ExChangeLogMainActivity
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckyLotteryView
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog.PrizeLogMainActivity
import com.vivo.club.userDetail.itemFrag.ItemThreadFragment
import com.vivo.club.userDetail.titlePage.TitlePageMainActivity
import com.vivo.tablayou_lib.SlidingTabLayout
import lottery.dialog.PrizeDialog
import thread.type.ThreadType

// "from" selects which click action runs, "mTarget" is the object that action works on
class ViewClickListener(@JvmField val from: Int, @JvmField val mTarget: Any?): View.OnClickListener{

    /**
     * Builds the same listener from an adapter-first argument order, storing the adapter as
     * mTarget and passing from through unchanged as the action code.
     */
    constructor(mTarget: RecyclerView.Adapter<*>?, unusedArg: Int, from: Int):this(from, mTarget)

    /**
     * Branches only on from; any code without its own branch, such as 14 to 22 or anything above
     * 27, falls to the final else.
     */
    override fun onClick(v: View) {
        when(from){
            0->{
                var slidingTabLayout=mTarget as SlidingTabLayout
                // The tab index is the clicked view's position among the tab container's children;
                // a view that is not a direct child gives -1 and the click does nothing.
                var i = slidingTabLayout.tabsContainer.indexOfChild(v)
                if (i != -1) {
                    // Switching is allowed by default and is only vetoed when a tab switch checker
                    // is set and its canSwitch returns false for this index.
                    var goon = true
                    var tabSwitchChecker = slidingTabLayout.tabSwitchChecker
                    if(tabSwitchChecker!=null){
                        goon=tabSwitchChecker.canSwitch(i)
                    }
                    if(goon){
                        // Clicking the tab that is already current neither moves the pager nor
                        // notifies the index listener.
                        if (slidingTabLayout.viewPager!!.currentItem != i) {
                            // With snapOnTabClick the page jumps with smooth scrolling off;
                            // otherwise the currentItem setter uses the pager's default scrolling.
                            if (slidingTabLayout.snapOnTabClick) {
                                slidingTabLayout.viewPager!!.setCurrentItem(i, false)
                            } else {
                                slidingTabLayout.viewPager!!.currentItem = i
                            }
                            // The index listener is told only after the pager has moved, so it
                            // sees the new current item.
                            var indexChangedListener = slidingTabLayout.onIndexChangedListener
                            if (indexChangedListener != null) {
                                indexChangedListener.onIndexChanged(i)
                            }
                        }
                    }
                }
            }
            1->{
                var delegateAdapter=mTarget as DelegateAdapter
                // The adapter's delegate must be an ItemHomeFragment, and requireActivity throws
                // if that fragment is not attached when the click arrives.
                var homeFragment=delegateAdapter.delegate as ItemHomeFragment
                var activity=homeFragment.requireActivity()
                var intent= Intent(activity, AllHotConversionMainActivity::class.java)
                activity.startActivity(intent)
            }
            2->{
                (mTarget as TaskRuleDialog).dismiss()
            }
            3->{
                var uploadCoordinator=mTarget as UploadCoordinator
                // No launch parameters means the click does nothing and the current activity stays
                // open.
                var appLuanchParmsData=uploadCoordinator.helper as AppLuanchParmsData?
                if (appLuanchParmsData != null) {
                    val bundle = Bundle()
                    bundle.putString("ad_jump_key", appLuanchParmsData.url)
                    // The coordinator's cache must hold the Activity that starts the home screen
                    // and is then finished.
                    val activity = uploadCoordinator.cache as Activity
                    val homeIntent = Intent(activity, MainHomeActivity::class.java)
                    homeIntent.putExtras(bundle)
                    activity.startActivity(homeIntent)
                    // Finishing after startActivity removes the current page, so back from the
                    // home screen does not return to it.
                    activity.finish()
                }
            }
            4->{
                var everyTaskFragment=mTarget as EveryTaskFragment
                val bundle = Bundle()
                // The extra under bundle_scroll_key is always true for this entry to the more-task
                // screen.
                bundle.putBoolean("bundle_scroll_key", true)
                val context = everyTaskFragment.requireActivity()
                val intent = Intent(context, MoreTaskMainActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            5->{
                var prizeDialog=mTarget as PrizeDialog
                var prizeData=prizeDialog.prize
                // With no prize, the only effect is the dismiss at the end of this branch.
                if(prizeData!=null){
                    when(prizeData.prizeType){
                        "1","4"->{
                            // Prize types "1" and "4" only restart the lottery roll, then fall
                            // through to the shared dismiss below.
                            var callback=prizeDialog.callback
                            if(callback!=null){
                                (callback.primary as LuckyLotteryView).rollAgain()
                            }
                        }
                        "2"->{
                            // Type "2" restarts the roll and opens the address screen with the
                            // clicked prize's id and orderId, using the lottery view's context as
                            // the Activity.
                            var callback=prizeDialog.callback
                            if(callback!=null){
                                var luckyLotteryView=callback.primary as LuckyLotteryView
                                luckyLotteryView.rollAgain()
                                var prizeClickData=callback.secondary as PrizeData
                                ActivityNavigator.goToAddressAndSupplementActivity(luckyLotteryView.context as Activity, 0, prizeClickData.id, prizeClickData.orderId)
                            }
                            prizeDialog.dismiss()
                            // Returning here skips the shared dismiss below, since this path has
                            // already dismissed the dialog.
                            return
                        }
                        else->{
                            // Every other prize type restarts the roll; the next step is chosen by
                            // the prize type held in callback.secondary, not by the dialog's own
                            // prize.
                            var callback=prizeDialog.callback
                            if(callback!=null){
                                var luckyLotteryView=callback.primary as LuckyLotteryView
                                luckyLotteryView.rollAgain()
                                var prizeClickData=callback.secondary as PrizeData
                                if("3"==prizeClickData.prizeType){
                                    // A type "3" prize opens the prize log only while the account
                                    // token is valid; otherwise nothing more happens.
                                    if(AccountHelper.isTokenValid()){
                                        var intent=Intent(luckyLotteryView.context,PrizeLogMainActivity::class.java)
                                        luckyLotteryView.context.startActivity(intent)
                                    }
                                }else{
                                    if(!TextUtils.isEmpty(prizeClickData.score)){
                                        prizeClickData.score.toInt()
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on every path of this branch except type "2", so the dialog closes
                // exactly once.
                prizeDialog.dismiss()
            }
            6->{
                var exchangeLogAdapter=mTarget as ExchangeLogAdapter
                var delegate=exchangeLogAdapter.loadMoreFooter
                if(delegate!=null){
                    // The footer's target must be the exchange log activity, which supplies both
                    // the support contact and any error text.
                    var exChangeLogMainActivity=delegate.target as ExChangeLogMainActivity
                    // When the login check fails nothing further happens here; with support info
                    // the chat opens, otherwise a stored error message is toasted if one exists.
                    if(ActivityNavigator.checkLogin(exChangeLogMainActivity,true)){
                        var kfInfo=exChangeLogMainActivity.kfInfo
                        if (kfInfo != null) {
                            ActivityNavigator.openKfChat(exChangeLogMainActivity, 0, kfInfo.code, kfInfo.nickname)
                        } else {
                            var kfErrorMsg=exChangeLogMainActivity.kfErrorMsg
                            if (kfErrorMsg != null) {
                                ToastUtils.showToast(kfErrorMsg)
                            }
                        }
                    }
                }
            }
            7->{
                var exChangeLogMainActivity=mTarget as ExChangeLogMainActivity
                exChangeLogMainActivity.finish()
            }
            8->{
                var prizeLogAdapter=mTarget as PrizeLogAdapter
                var delegate=prizeLogAdapter.itemCallback
                if(delegate!=null){
                    // Same flow as the exchange log case, but the fallback toast shows the
                    // activity's pageTag.
                    var prizeLogMainActivity=delegate.target as PrizeLogMainActivity
                    if(ActivityNavigator.checkLogin(prizeLogMainActivity,true)){
                        var kfInfo=prizeLogMainActivity.kfInfo
                        if (kfInfo != null) {
                            ActivityNavigator.openKfChat(prizeLogMainActivity, 0, kfInfo.code, kfInfo.nickname)
                        } else {
                            var pageTag=prizeLogMainActivity.pageTag
                            if (pageTag != null) {
                                ToastUtils.showToast(pageTag)
                            }
                        }
                    }
                }
            }
            9->{
                var prizeLogMainActivity=mTarget as PrizeLogMainActivity
                prizeLogMainActivity.finish()
            }
            10->{
                var creationRanksFragement=mTarget as CreationRanksFragement
                // With no selected work the click does nothing; otherwise the detail opens by its
                // id with null as the last argument.
                var selectedCreation=creationRanksFragement.mWorkInfo
                if(selectedCreation!=null){
                    ActivityNavigator.openCreationDetail(creationRanksFragement.requireActivity(),selectedCreation.id,null)
                }
            }
            11->{
                var itemThreadFragment=mTarget as ItemThreadFragment
                // Always opens the publish screen for the TYPE_NORMAL_SUB_MINI thread type,
                // passing null and false as the remaining arguments.
                ActivityNavigator.startPublishThread(itemThreadFragment.requireActivity(), ThreadType.TYPE_NORMAL_SUB_MINI,null,false)
            }
            12->{
                var photographyEntranceActivity=mTarget as PhotographyEntranceActivity
                photographyEntranceActivity.finish()
            }
            13->{
                var titlePageMainActivity=mTarget as TitlePageMainActivity
                titlePageMainActivity.finish()
            }
            23->{
                // The title bar's back arrow closes the page.
                (mTarget as BaseActivity<*, *>).finish()
            }
            24->{
                var creativeMainActivity=mTarget as CreativeMainActivity
                // The search screen opens on top, and the creative page stays in the back stack
                // beneath it.
                val intent = Intent(creativeMainActivity, CreativeSearchMainActivity::class.java)
                creativeMainActivity.startActivity(intent)
            }
            25->{
                var postDataBean=mTarget as PostDataBean
                postDataBean.isDeleted
            }
            26->{
                var allHotConversionMainActivity=mTarget as AllHotConversionMainActivity
                // The text is cleared only when it is non-null; focus is then dropped and the
                // default view shown while all three search views are hidden.
                if((allHotConversionMainActivity.dataBinding as ActivityAllHotConversionMainBinding).allHotConversionEdit.text!=null){
                    (allHotConversionMainActivity.dataBinding as ActivityAllHotConversionMainBinding).allHotConversionEdit.text?.clear()
                }
                (allHotConversionMainActivity.dataBinding as ActivityAllHotConversionMainBinding).allHotConversionEdit.clearFocus()
                (allHotConversionMainActivity.dataBinding as ActivityAllHotConversionMainBinding).allHotConversionDefultView.setVisibility(View.VISIBLE)
                (allHotConversionMainActivity.dataBinding as ActivityAllHotConversionMainBinding).allHotConversionSearchView.setVisibility(View.GONE)
                (allHotConversionMainActivity.dataBinding as ActivityAllHotConversionMainBinding).allHotConversionSearchNoResultView.setVisibility(View.GONE)
                (allHotConversionMainActivity.dataBinding as ActivityAllHotConversionMainBinding).allHotConversionSearchRecy.setVisibility(View.GONE)
            }
            27->{
                val curatedFeedAdapter=mTarget as CuratedFeedAdapter
                // With no fragment attached to the adapter nothing opens; otherwise
                // ActivityLauncher starts the hot conversion page from it, passing null as the
                // second argument.
                val fragment=curatedFeedAdapter.fragment
                if(fragment!=null){
                    ActivityLauncher.launch(fragment,null, AllHotConversionMainActivity::class.java)
                }
            }
            else->{
                // Codes without their own branch expect a NewbieAdapter, and the cast throws if
                // mTarget is anything else.
                var newbieAdapter=mTarget as NewbieAdapter
            }
        }
    }
}
