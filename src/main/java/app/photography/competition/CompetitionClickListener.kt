/*
 * Dispatches clicks from the views of the photography competition screen to one action, chosen by
 * the integer `kind` fixed at construction. The actions are: closing the screen, opening the
 * publish flow after login and storage permission checks, showing the rules dialog, opening
 * search, showing today's vote count and opening the exhibition. Most actions read the activity's
 * `detailBean`, and those that need it return without effect while it is still null. The
 * activity's `detailId` is passed on to the screens that are launched.
 */
package app.photography.competition

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.callback.CompositeCallback
import app.delegate.TypedDelegate
import app.dialog2.DialogCancelListener
import app.dialog2.DialogClickListener
import app.dialog2.DialogDismissListener
import app.dialog2.DialogListShowListener
import navigation.ActivityNavigator
import app.ui.text.CommonUtils
import app.ui.text.UiUtils2
import com.torviria.widget.recyclerview.VRecyclerView
import com.vivo.base_lib.utils.PermissionsRequest
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.Beans.PhotographyDetailBean
import com.vivo.club.OperationalActivities.photography.FilmExhibition.PhotographyFilmExhibitionMainActivity
import com.vivo.club.OperationalActivities.photography.competition.PhotographyCompetitionMainActivity
import com.vivo.club.OperationalActivities.photography.publish.PhotographyPublishActivity
import com.vivo.club.OperationalActivities.photography.searchs.PhotographySearchMainActivity
import com.vivo.club.R
import builders.DialogBuilder
import support.DialogParams
import vdialog.ComponentHost

/**
 * Click handler shared by the competition screen's views; [kind] selects
 * which view's action runs.
 */
internal class CompetitionClickListener(
    private val activity: PhotographyCompetitionMainActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }

            // Publishing runs only when `ActivityNavigator.ensureLoggedIn` returns true. The
            // media-read permission must already be granted, otherwise it is requested and the
            // click ends here. The user has to tap again after granting it.
            1 -> {
                if (ActivityNavigator.ensureLoggedIn(activity, true)) {
                    // Assigned in both SDK branches so that the intent below can use it without a
                    // null check.
                    val bean: PhotographyDetailBean?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 (TIRAMISU) and later need READ_MEDIA_IMAGES, while older
                        // releases check READ_EXTERNAL_STORAGE in the else branch. Each branch
                        // passes a different callback object to the request.
                        if (!PermissionsRequest.isCheckPermission(
                                activity,
                                "android.permission.READ_MEDIA_IMAGES"
                            )
                        ) {
                            PermissionsRequest.requestPermission(
                                activity,
                                arrayOf("android.permission.READ_MEDIA_IMAGES"),
                                ActivityLifecycleTracker(activity)
                            )
                            return
                        }
                        bean = activity.detailBean
                        if (bean == null) return
                    } else {
                        if (!PermissionsRequest.isCheckPermission(
                                activity,
                                "android.permission.READ_EXTERNAL_STORAGE"
                            )
                        ) {
                            PermissionsRequest.requestPermission(
                                activity,
                                arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
                                CateItemHolder(activity)
                            )
                            return
                        }
                        bean = activity.detailBean
                        if (bean == null) return
                    }
                    // The publish screen receives the competition id and the detail's
                    // `checkExifEnabled` flag.
                    activity.startActivity(
                        PhotographyPublishActivity.createIntent(
                            activity, activity.detailId, bean.checkExifEnabled
                        )
                    )
                }
            }

            // Builds and shows the rules dialog, which lists `bean.rules` in a `VRecyclerView`
            // used as the dialog's custom view.
            2 -> {
                val bean = activity.detailBean ?: return
                val dataList = bean.rules
                val viewAdapter = CompositeCallback(15, activity)
                val appInfoModel: TypedDelegate = TypedDelegate(17, activity)
                // One `DialogShowCallback` instance is shared by the button, cancel, dismiss and
                // show listeners.
                val model = DialogShowCallback()
                val builder = ComponentHost(activity)
                // Each setting follows the same steps: OR a bit into `handle`, cast `session` to
                // `DialogBuilder`, change its `DialogParams`, then assign `session` back.
                builder.handle = builder.handle or 1
                val bean2 = builder.session as DialogBuilder
                (bean2.params as DialogParams).title = "活动规则"
                builder.session = bean2
                val recyclerView = VRecyclerView(activity, null)
                builder.handle = builder.handle or 0x80000
                val bean3 = builder.session as DialogBuilder
                (bean3.params as DialogParams).customView = recyclerView
                builder.session = bean3
                // The positive button and its listener are set only when its label is not empty by
                // `CommonUtils.isEmpty`.
                if (!CommonUtils.isEmpty("我知道了")) {
                    val butListener: DialogClickListener = DialogClickListener(3, model)
                    builder.handle = builder.handle or 0x100000
                    val session1 = builder.session as DialogBuilder
                    val aholder = session1.params as DialogParams
                    aholder.positiveText = "我知道了"
                    aholder.positiveListener = butListener
                    builder.session = session1
                }
                val listener = DialogCancelListener(1, model)
                val bean4 = builder.session as DialogBuilder
                (bean4.params as DialogParams).cancelListener = listener
                builder.session = bean4
                val listener2 = DialogDismissListener(model, 1)
                (bean4.params as DialogParams).dismissListener = listener2
                builder.session = bean4
                // The show listener receives the recycler view, both adapter helpers and the rules
                // list, so the list is filled when the dialog is shown rather than here.
                val listener3: DialogListShowListener =
                    DialogListShowListener(
                        recyclerView,
                        activity,
                        viewAdapter,
                        appInfoModel,
                        dataList,
                        model
                    )
                builder.showListener = listener3
                val dialog = builder.createDialog()
                // The dialog is shown through `UiUtils2.showDialogSafely` rather than by calling
                // show on it directly.
                UiUtils2.showDialogSafely(dialog)
            }

            // Opens search with the competition id and status. If the detail has not loaded, the
            // status defaults to 2.
            3 -> {
                val bundle = Bundle()
                bundle.putInt("photo_search_detail_id", activity.detailId)
                val bean5 = activity.detailBean
                bundle.putInt("photo_status", if (bean5 != null) bean5.status else 2)
                val intent = Intent(activity, PhotographySearchMainActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            4 -> {
                val bean6 = activity.detailBean ?: return
                // When no votes remain, a different follow-up phrase is used. With 3 votes left,
                // the toast reads "今日可用票3,去为你喜爱的作品投票吧".
                val text = if (bean6.remainingVotes == 0) "明天再来吧" else "去为你喜爱的作品投票吧"
                ToastUtils.showWithIcon(
                    activity,
                    "今日可用票" + bean6.remainingVotes + ',' + text,
                    R.drawable.vactivity_common_toast_bg,
                    0,
                    80,
                    0,
                    280,
                    true
                )
            }

            else -> {
                // Any other kind opens the exhibition screen, using the exhibition's id and name.
                // Nothing happens if the detail or its exhibition is null.
                val bean7 = activity.detailBean ?: return
                val showBean = bean7.exhibition ?: return
                val bundle = Bundle()
                bundle.putInt("photo_show_detail_id", showBean.id)
                bundle.putString("photo_show_title", showBean.name)
                val intent = Intent(activity, PhotographyFilmExhibitionMainActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }
}
