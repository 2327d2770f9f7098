/*
 * Routes taps on the mine page by the type fixed at construction. The clicked view is ignored, so
 * the type alone decides the action. Most codes open an activity, screen or dialog and act only
 * when ActivityNavigator.ensureLoggedIn returns true. Type 11 copies the displayed community id to
 * the clipboard without that check, and type 12 does nothing beyond the login check.
 */
package app.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.conversion.ui.TaskRuleDialog
import app.launcher.PageLauncher
import navigation.ActivityNavigator
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.R
import com.vivo.club.cretative.CreativeMainActivity
import com.vivo.club.databinding.ItemMineMainFragmentLayoutBinding
import com.vivo.club.main_home.mineFrag.ItemMineMainFragment
import com.vivo.club.main_home.mineFrag.medalPage.MedalPageMainActivity
import com.vivo.iqoo_sp.sp.SpAgents

class MineMainClickListener(val itemMineMainFragment: ItemMineMainFragment,val type:Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        when(type){
            //全部勋章
            0->{
                // ensureLoggedIn is passed true in every branch that checks it, and a false result
                // skips the action entirely.
                if(ActivityNavigator.ensureLoggedIn(itemMineMainFragment.requireActivity(),true)){
                    val bundle = Bundle()
                    // The medal page receives the stored user code under user_code_key.
                    bundle.putString("user_code_key",SpAgents.getUserSettingsAgent().getUserCode())
                    val intent = Intent(itemMineMainFragment.requireContext(),
                        MedalPageMainActivity::class.java)
                    intent.putExtras(bundle)
                    // This activity is started from the fragment's context rather than from the
                    // activity, unlike types 7 to 10.
                    itemMineMainFragment.requireContext().startActivity(intent)
                }
            }
            //进入个人中心
            1->{
                // Types 1, 2 and 3 delegate wholly to ActivityNavigator, passing the hosting
                // activity.
                if(ActivityNavigator.ensureLoggedIn(itemMineMainFragment.requireActivity(),true)){
                    ActivityNavigator.openPersonalCenter(itemMineMainFragment.requireActivity(),null)
                }
            }
            //设置
            2->{
                if(ActivityNavigator.ensureLoggedIn(itemMineMainFragment.requireActivity(),true)){
                    ActivityNavigator.openSettings(itemMineMainFragment.requireActivity())
                }

            }
            //消息通知
            3->{
                if(ActivityNavigator.ensureLoggedIn(itemMineMainFragment.requireActivity(),true)){
                    ActivityNavigator.openMessageList(itemMineMainFragment.requireActivity())
                }
            }
            //关注
            4->{
                if(ActivityNavigator.ensureLoggedIn(itemMineMainFragment.requireActivity(),true)){
                    // Types 4 and 5 make the same call for the current user code and differ only
                    // in the last argument, 0 or 1.
                    ActivityNavigator.openFocusAndFans(itemMineMainFragment.requireActivity(),
                        SpAgents.getUserSettingsAgent().getUserCode(),0)
                }
            }
            5->{
                if(ActivityNavigator.ensureLoggedIn(itemMineMainFragment.requireActivity(),true)){
                    ActivityNavigator.openFocusAndFans(itemMineMainFragment.requireActivity(),
                        SpAgents.getUserSettingsAgent().getUserCode(),1)
                }
            }
            6->{
                if(ActivityNavigator.ensureLoggedIn(itemMineMainFragment.requireActivity(),true)){
                    // Type 6 hands the activity to PageLauncher.launch with no extra data.
                    PageLauncher.launch(itemMineMainFragment.requireActivity())
                }
            }
            // Types 7 to 10 each start CreativeMainActivity and differ only in select_type, which
            // equals the type minus 7: type 7 gives 0 and type 10 gives 3.
            7->{
                if(ActivityNavigator.ensureLoggedIn(itemMineMainFragment.requireActivity(),true)){
                    val bundle = Bundle()
                    bundle.putInt("select_type",0)
                    val intent = Intent(itemMineMainFragment.requireActivity(),
                        CreativeMainActivity::class.java)
                    intent.putExtras(bundle)
                    itemMineMainFragment.requireActivity().startActivity(intent)
                }
            }
            8->{
                if(ActivityNavigator.ensureLoggedIn(itemMineMainFragment.requireActivity(),true)){
                    val bundle = Bundle()
                    bundle.putInt("select_type",1)
                    val intent = Intent(itemMineMainFragment.requireActivity(),
                        CreativeMainActivity::class.java)
                    intent.putExtras(bundle)
                    itemMineMainFragment.requireActivity().startActivity(intent)
                }

            }
            9->{
                if(ActivityNavigator.ensureLoggedIn(itemMineMainFragment.requireActivity(),true)){
                    val bundle = Bundle()
                    bundle.putInt("select_type",2)
                    val intent = Intent(itemMineMainFragment.requireActivity(),
                        CreativeMainActivity::class.java)
                    intent.putExtras(bundle)
                    itemMineMainFragment.requireActivity().startActivity(intent)
                }
            }
            10->{
                if(ActivityNavigator.ensureLoggedIn(itemMineMainFragment.requireActivity(),true)){
                    val bundle = Bundle()
                    bundle.putInt("select_type",3)
                    val intent = Intent(itemMineMainFragment.requireActivity(),
                        CreativeMainActivity::class.java)
                    intent.putExtras(bundle)
                    itemMineMainFragment.requireActivity().startActivity(intent)
                }
            }
            //复制
            11->{
                // The copied text is whatever the id TextView currently shows, so nothing is
                // copied while it is empty. The cast assumes the fragment's dataBinding is an
                // ItemMineMainFragmentLayoutBinding.
                val context: Context = itemMineMainFragment.requireActivity()
                val vivoClubId:String = (itemMineMainFragment.dataBinding as ItemMineMainFragmentLayoutBinding).mineFragVivoClubIdTv.text.toString()
                if (!TextUtils.isEmpty(vivoClubId)) {
                    // Any failure while getting the clipboard service or setting the clip is
                    // swallowed, and the toast is then skipped.
                    try {
                        val cm: ClipboardManager = context.
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip is plain text with a null label.
                        val mClipData: ClipData = ClipData.newPlainText(null,vivoClubId)
                        cm.setPrimaryClip(mClipData)
                        // The toast is centred with no vertical offset and appears only after the
                        // clip has been set.
                        ToastUtils.showWithIcon(context,"已复制社区号",R.drawable.ic_copy_success, gravity = Gravity.CENTER, yOffset = 0, isShowIcon = true)
                    }catch (e:Exception){

                    }
                }
            }
            12->{
                // Type 12 only runs the login check and performs no action when it passes.
                if(ActivityNavigator.ensureLoggedIn(itemMineMainFragment.requireActivity(),true)){

                }
            }
            else->{
                // Any code not listed above, such as 13 or a negative value, opens the picture
                // source dialog (camera or gallery) for a new page background.
                if(ActivityNavigator.ensureLoggedIn(itemMineMainFragment.requireActivity(),true)){
                    // The dialog is shown first and configured afterwards. Its data becomes a
                    // MineMainDismissListener bound to this fragment, mOnKeyDown is cleared, and
                    // touches outside no longer cancel it.
                    val activity = itemMineMainFragment.requireActivity()
                    val dialog = TaskRuleDialog(activity as FragmentActivity)
                    dialog.show()
                    dialog.data = MineMainDismissListener(itemMineMainFragment)
                    dialog.mOnKeyDown = false
                    dialog.setCanceledOnTouchOutside(false)
                }

            }
        }
    }
}
