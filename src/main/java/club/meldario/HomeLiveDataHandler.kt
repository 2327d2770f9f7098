/*
 * Applies one kind of view-model result to an ItemHomeFragment, chosen by the branch fixed at
 * construction: 0 task data, 1 embed data, 2 search keywords, 3 sign rule, and any other number
 * the tab and hot-topic data. invoke casts the untyped value to the type its branch expects, so
 * each handler must observe only the matching source, or the cast throws. Results are stored in
 * fragment fields that other fragment code reads (extras, newbieData, tabHelper, embedData, items,
 * signRule), and views in its dataBinding are updated in place. Branch 2 also copies the keywords
 * into the official fragment of MainHomeActivity when tabRequest is set.
 */
package club.meldario

import common.AppBarSyncRunnable
import androidx.fragment.app.FragmentActivity
import app.club.util.ClubUtils
import app.newtask.NewTaskDialog
import app.ui.text.CommonUtils
import app.raldador.RaldaDorDataCallback
import com.vivo.account.AccountHelper
import com.vivo.base_lib.utils.PicUtil
import com.vivo.club.Beans.CuratedBean
import com.vivo.club.Beans.EmbedData
import com.vivo.club.Beans.SignRuleBean
import com.vivo.club.Beans.TabAndHotConverBean
import com.vivo.club.Beans.TaskBean
import com.vivo.club.R
import com.vivo.club.main_home.MainHomeActivity
import com.vivo.club.main_home.homeFrag.ItemHomeFragment
import com.vivo.iqoo_sp.sp.SpAgents
import com.vivo.dramevia.utils.UserInfoManager
import action.ActionClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

// Observer callbacks of ItemHomeFragment; `branch` selects which result type is handled.
class HomeLiveDataHandler(
    val fragment: ItemHomeFragment,
    val branch: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (branch) {
            0 -> { // task data -> fragment.extras, new task entry and dialog
                // The value must be a map; it is stored as fragment.extras before any key is read.
                val extras = value as HashMap<String?, Any?>
                fragment.extras = extras
                // The map must hold a non-null Boolean under "isOnlyQuery", otherwise this cast
                // throws.
                val isOnlyQuery = extras["isOnlyQuery"] as Boolean
                // A missing task leaves every later step skipped, but the new-task entry has
                // already been made visible on the next line.
                val modelBean = extras["taskData"] as TaskBean?
                fragment.dataBinding.homeNewTaskView.setVisibility(View.VISIBLE)
                if (modelBean != null) {
                    // Reset first so that, when every newbie item is final or the list is empty,
                    // newbieData stays null. Example: items [final, open, open] select the second
                    // item.
                    fragment.newbieData = null
                    for (newbieData1 in modelBean.newbieData) {
                        if (!newbieData1.isFinal) {
                            fragment.newbieData = newbieData1
                            break
                        }
                    }
                    // At least one unfinished newbie task: the per-user completion flag, keyed by
                    // the vivo ID, is stored as false; the else branch below stores true.
                    if (fragment.newbieData != null) {
                        AccountHelper.putPref(
                            false,
                            "new_task_is_compelet_" + SpAgents.getUserSettingsAgent().getVivoId()
                        )
                        // isOnlyQuery false shows and fills the dialog; true only sets the entry's
                        // visibility from fragment.newbieData.
                        if (!isOnlyQuery) {
                            // The dialog is created once and cached in fragment.tabHelper, so
                            // later results reuse it. A first NewTaskDialog is built only to read
                            // its dialogContext, which must be a FragmentActivity or the cast
                            // throws.
                            if (fragment.tabHelper == null) {
                                val activity =
                                    NewTaskDialog(fragment.requireActivity()).dialogContext as FragmentActivity
                                val newTaskDialog = NewTaskDialog(activity)
                                newTaskDialog.show()
                                newTaskDialog.homeCallback = ActionClickListener(3, fragment)
                                fragment.tabHelper = newTaskDialog
                            }
                            // A freshly created dialog is already showing, so this only reopens a
                            // cached dialog that was dismissed.
                            if (fragment.tabHelper != null && !fragment.tabHelper!!.isShowing()) {
                                fragment.tabHelper?.show()
                            }
                            // The cached dialog gets the latest task on every result, not just on
                            // creation.
                            fragment.tabHelper?.let {
                                it.task = modelBean
                                // A null threadId gives a reward count of 0.
                                it.rewardCount = modelBean.threadId?.toInt() ?: 0
                                // User info is requested with a RaldaDorDataCallback bound to this
                                // dialog.
                                UserInfoManager.getInstance()
                                    .requestUserInfo(true, RaldaDorDataCallback(it, 2))
                                val task = it.task
                                val newbieData = task?.newbieData
                                // The button is hidden only when the task's newbie list exists and
                                // is empty; a null task or list, or a non-empty list, keeps it
                                // visible.
                                if (task == null || newbieData == null || newbieData.size != 0) {
                                    it.getBinding().newTaskDialogComitBtn
                                        .setVisibility(View.VISIBLE)
                                    // Finds the dialog's first unfinished item. newbieData is
                                    // cleared after each final item, so [final, final] leaves
                                    // null, while [final, open] clears it once and then keeps the
                                    // open item by break.
                                    if (it.task != null && it.task?.newbieData != null) {
                                        for (newbieData1 in it.task?.newbieData!!) {
                                            if (!newbieData1.isFinal) {
                                                AccountHelper.putPref(
                                                    false,
                                                    "new_task_is_compelet_" +
                                                        SpAgents.getUserSettingsAgent().getVivoId()
                                                )
                                                it.newbieData = newbieData1
                                                break
                                            }
                                            it.newbieData = null
                                        }
                                    }
                                    // These all-done texts are the defaults; they are overwritten
                                    // just below when an unfinished item was found.
                                    it.getBinding().newTaskDialogComitBtn
                                        .setText("查看更多进阶指南")
                                    it.getBinding().newTaskDialogTipTv
                                        .setText("欢迎正式成为vivo社区大家庭一员，更多精彩内容、兴趣同好、专属福利等你来发现！")
                                    it.getBinding().newTaskDialogUserNameTv
                                        .setText("恭喜你！全部新手任务已完成！")
                                    val newbieData1 = it.newbieData
                                    if (newbieData1 != null) {
                                        it.getBinding().newTaskDialogComitBtn
                                            .setText(if (newbieData1.isFinal) "已完成" else newbieData1.action)
                                        it.getBinding().newTaskDialogTipTv
                                            .setText(newbieData1.title)
                                        // While the dialog has no user, the name line keeps the
                                        // all-done text set above even though a task is still
                                        // open.
                                        if (it.user != null) {
                                            it.getBinding().newTaskDialogUserNameTv
                                                .setText("Hi，" + it.user?.nickname)
                                        }
                                    }
                                } else {
                                    it.getBinding().newTaskDialogComitBtn
                                        .setVisibility(View.GONE)
                                }
                            }
                        } else {
                            // The entry's visibility follows fragment.newbieData, as chosen by the
                            // loop above.
                            fragment.dataBinding.homeNewTaskView
                                .setVisibility(if (fragment.newbieData == null) View.GONE else View.VISIBLE)
                        }
                    } else {
                        // No unfinished task: the completion flag is stored as true for this vivo
                        // ID and the entry is hidden.
                        AccountHelper.putPref(
                            true,
                            "new_task_is_compelet_" + SpAgents.getUserSettingsAgent().getVivoId()
                        )
                        fragment.dataBinding.homeNewTaskView.setVisibility(View.GONE)
                    }
                }
            }
            1 -> { // embedData -> fragment.embedData + floating join view
                // A null value is stored too, clearing fragment.embedData; the views are then left
                // as they were.
                val embedData = value as EmbedData?
                fragment.embedData = embedData
                // The join view is touched only when both the web URL and the image path are
                // non-empty and isShow is set.
                if (embedData != null &&
                    !TextUtils.isEmpty(embedData.webViewUrl) &&
                    !TextUtils.isEmpty(embedData.fullPath) &&
                    embedData.isShow
                ) {
                    // The stored close time and the current time are compared as "yyyy.MM.dd"
                    // strings in the default time zone, so only the calendar day counts. Example:
                    // closed at 09:00 and checked at 22:00 the same day gives equal strings and
                    // GONE; the next day gives VISIBLE.
                    val time = SpAgents.getSpAgent().getLong("right_side_close_time")
                    val calendarSp = Calendar.getInstance()
                    calendarSp.setTimeInMillis(time)
                    val lastTime = SimpleDateFormat("yyyy.MM.dd").format(calendarSp.getTime())
                    // hidden when it was closed earlier on the same day
                    fragment.dataBinding.homeJoinView.setVisibility(
                        if (CommonUtils.equalsNullSafe(
                                SimpleDateFormat("yyyy.MM.dd").format(
                                    Calendar.getInstance().apply {
                                        // The current time comes from ClubUtils.currentTimeMillis
                                        // rather than the system clock directly.
                                        timeInMillis = ClubUtils.currentTimeMillis()
                                    }.time
                                ),
                                lastTime
                            )
                        ) View.GONE else View.VISIBLE
                    )
                    // The accessibility description is a fixed prefix followed by the embed title.
                    fragment.dataBinding.homeJoinThumbIv
                        .setContentDescription("悬浮窗内容为" + embedData.title)
                    // The image is loaded even when the join view was just hidden, so it is ready
                    // if the view is shown again.
                    PicUtil.loadImageFitCente(
                        fragment.requireActivity(),
                        embedData.fullPath,
                        fragment.dataBinding.homeJoinThumbIv
                    )
                }
            }
            2 -> { // keywords -> fragment.items + search hint views
                // This cast is non-null, so a null value throws.
                val searchTabsBean = value as CuratedBean
                // When search_keyword is null, items keep their old contents, yet the mirroring
                // and hint updates below still run with them.
                if (searchTabsBean.search_keyword != null) {
                    if (fragment.items.size != 0) {
                        fragment.items.clear()
                    }
                    for (searchWordsBean in searchTabsBean.search_keyword!!) {
                        fragment.items.add(searchWordsBean.keyword)
                    }
                    // Old hint views are removed first so the container holds exactly one child
                    // per keyword, in list order.
                    fragment.dataBinding.homeSearchInputHintScorll.removeAllViews()
                    for (s in fragment.items) {
                        val inflate = LayoutInflater.from(fragment.requireActivity())
                            .inflate(R.layout.home_fragment_list_item_search_bg, null)
                        // The inflated layout must contain content_text_view, or the !! throws.
                        val tvHint = inflate.findViewById<TextView>(R.id.content_text_view)!!
                        tvHint.text = s.toString()
                        fragment.dataBinding.homeSearchInputHintScorll.addView(inflate)
                    }
                }
                // tabRequest.target must be a MainHomeActivity, or the cast throws.
                if (fragment.tabRequest != null) {
                    val officialFragment =
                        (fragment.tabRequest!!.target as MainHomeActivity).officialFragment
                    if (officialFragment.pendingItems.size != 0) {
                        officialFragment.pendingItems.clear()
                    }
                    // pendingItems receives the same keywords as fragment.items, after any
                    // previous entries are cleared.
                    officialFragment.pendingItems.addAll(fragment.items)
                    val inAnim = AnimationUtils.loadAnimation(
                        officialFragment.requireActivity(),
                        R.anim.dc_animator_in
                    )
                    val outAnim = AnimationUtils.loadAnimation(
                        officialFragment.requireActivity(),
                        R.anim.dc_animator_out
                    )
                    // The in and out animations are set before the views are rebuilt, so the new
                    // children use them.
                    officialFragment.dataBinding.homeSearchInputHintScorll
                        .setInAnimation(inAnim)
                    officialFragment.dataBinding.homeSearchInputHintScorll
                        .setOutAnimation(outAnim)
                    officialFragment.dataBinding.homeSearchInputHintScorll
                        .removeAllViews()
                    for (s in officialFragment.pendingItems) {
                        val inflate = LayoutInflater.from(officialFragment.requireActivity())
                            .inflate(R.layout.home_fragment_list_item_search_bg, null)
                        val tvHint = inflate.findViewById<TextView>(R.id.content_text_view)!!
                        tvHint.text = s.toString()
                        officialFragment.dataBinding.homeSearchInputHintScorll
                            .addView(inflate)
                    }
                    // The placeholder hint shows only when there are no keywords and is cleared
                    // otherwise.
                    officialFragment.dataBinding.ItemOfficicalSearch.setHint(
                        if (officialFragment.pendingItems.size == 0) "搜索内容" else ""
                    )
                }
                // Same empty-list rule for the home fragment's own search box, applied whether or
                // not the official fragment was updated.
                fragment.dataBinding.ItemHomeSearch.setHint(
                    if (fragment.items.size == 0) "搜索内容" else ""
                )
            }
            3 -> { // rule -> fragment.signRule = it + sign icon
                // A null rule is ignored, and the previous signRule and icon stay as they were.
                val signRule = value as SignRuleBean?
                if (signRule != null) {
                    fragment.signRule = signRule
                    // todaySignInStatus drives both the talkback description and the icon, so the
                    // two always match.
                    if (signRule.todaySignInStatus) {
                        fragment.dataBinding.ItemHomeSignIv
                            .setContentDescription(
                                fragment.requireActivity().getString(R.string.talkback_signed)
                            )
                    } else {
                        fragment.dataBinding.ItemHomeSignIv
                            .setContentDescription(
                                fragment.requireActivity().getString(R.string.talkback_no_signed)
                            )
                    }
                    fragment.dataBinding.ItemHomeSignIv
                        .setImageResource(
                            if (signRule.todaySignInStatus)
                                R.mipmap.rs_ic_home_item_home_sign_done
                            else
                                R.mipmap.rs_ic_home_item_home_sign_nodone
                        )
                }
            }
            else -> { // tabAndHotConver -> appBar.post(Runnable)
                // A null bean is ignored.
                val tabAndHotConver = value as TabAndHotConverBean?
                if (tabAndHotConver != null) {
                    // The sync runnable is queued on the app bar's message queue, so it runs after
                    // the current work rather than inside this callback.
                    fragment.dataBinding.ItemHomeAppBar
                        .post(AppBarSyncRunnable(27, fragment, tabAndHotConver))
                }
            }
        }
    }
}
