/*
 * Builds a dialog's view binding on demand. Each call to invoke inflates the layout selected by
 * type with the dialog's own inflater, installs its root as the dialog's content view and returns
 * the binding.
 */
package app.conversion.ui

import android.app.Dialog
import androidx.viewbinding.ViewBinding
import com.vivo.club.databinding.MedalDialogLayoutBinding
import com.vivo.club.databinding.MedalPageShowDialogLayoutBinding
import com.vivo.club.databinding.NewTaskDialogLayoutBinding
import com.vivo.club.databinding.SelectUpLoadPicDialogLayoutBinding
import com.vivo.club.databinding.TaskRuleDialogLayoutBinding

class DialogBindingInflater(private val dialog:Dialog,private val type:Int): () -> ViewBinding {
    /**
     * Every call inflates a fresh binding and replaces the content view, so views from an earlier
     * call no longer belong to the dialog.
     */
    override fun invoke(): ViewBinding {
        return when(type){
            0->{
                MedalDialogLayoutBinding.inflate(dialog.layoutInflater).apply {
                    dialog.setContentView(root)
                }
            }
            1->{
                MedalPageShowDialogLayoutBinding.inflate(dialog.layoutInflater).apply {
                    dialog.setContentView(root)
                }
            }
            2 ->{
                SelectUpLoadPicDialogLayoutBinding.inflate(dialog.layoutInflater).apply {
                    dialog.setContentView(root)
                }
            }
            3 ->{
                TaskRuleDialogLayoutBinding.inflate(dialog.layoutInflater).apply {
                    dialog.setContentView(root)
                }
            }
            else ->{
                // Any type other than 0 to 3, including negative values, falls through to this
                // layout.
                NewTaskDialogLayoutBinding.inflate(dialog.layoutInflater).apply {
                    dialog.setContentView(root)
                }
            }
        }
    }
}
