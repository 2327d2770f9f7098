/*
 * An abstract fragment base that inflates a data-binding layout from layoutId and builds a view
 * model whose class comes from the subclass's first generic argument. It then wires that model's
 * defUI LiveData to a loading dialog and to toasts. Android calls onAttach, onCreateView and
 * onViewCreated in that order, so the context, binding and view model exist before initView,
 * initData and initListener run, in that sequence. showLoading and dismissLoading share the dialog
 * field, and onDestroyView tears the dialog down.
 */
package com.vivo.base_lib.fragmengs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.vivo.base_lib.utils.NetLoadingDialog
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.base_lib.viewmodel.BaseViewModel
import com.vivo.base_lib.viewmodel.ViewModelFactory
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var viewModel: VM
    lateinit var dataBinding: DB
    var mFraContext: Context? = null

    /**
     * Lets callers test the lateinit binding before reading it; it is false until onCreateView has
     * run.
     */
    fun isInitDatebind(): Boolean {
        return ::dataBinding.isInitialized
    }

    fun viewModeIsInit(): Boolean {
        return ::viewModel.isInitialized
    }

     private var dialog: NetLoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val dataBinding = DataBindingUtil.inflate<DB>(inflater, layoutId, container, false)
        this.dataBinding = dataBinding
        // Makes LiveData expressions in the layout follow this fragment's lifecycle.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mFraContext = context
    }

    override fun onDestroyView() {
        // Closes any dialog opened through this view and clears the reference, so a recreated view
        // builds a new one.
        dismissLoading()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // createViewModel must come first, because the next two calls read the lateinit viewModel
        // and throw if it was never assigned.
        createViewModel()
        lifecycle.addObserver(viewModel)
        registerDefUIChange()
        initView(dataBinding.root)
        initData(dataBinding.root)
        initListener()
    }

    val refresh20Min = 20L
    val refresh360Min = 360L
    val appBarPadingTop = 34f
    val gson = Gson()

    /**
     *布局
     */
    abstract val layoutId: Int


    /**
     * 初始化View
     */
    abstract fun initView(view: View)

    /**
     * 初始化数据
     */
    abstract fun initData(view: View)

    /**
     * 初始化监听
     */
    abstract fun initListener()


    /**
     * 是否共享Activity 的 ViewModel
     *
     * @return Boolean
     */
    open fun isShareVM(): Boolean {
        return false
    }


    private fun createViewModel() {
        // Only the direct superclass is inspected, so a subclass must extend BaseFragment itself
        // with concrete type arguments; otherwise viewModel stays unassigned and onViewCreated
        // fails.
        javaClass.genericSuperclass?.let {
            if (it is ParameterizedType) {
                // 泛型参数不是 Class 时退回 BaseViewModel
                val vmClass = (it.actualTypeArguments[0] as? Class<*>) ?: BaseViewModel::class.java
                // With sharing on, fragments of the same activity that ask for the same class get
                // one instance from the activity store; otherwise each fragment owns its own.
                val store = if (isShareVM()) {
                    requireActivity().viewModelStore
                } else {
                    this.viewModelStore
                }
                viewModel = ViewModelProvider(
                    store,
                    ViewModelFactory()
                ).get(vmClass as Class<BaseViewModel>) as VM
            }
        }
    }

    private fun registerDefUIChange() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again on the next onViewCreated.
        viewModel.defUI.showDialog.observe(viewLifecycleOwner,{
            showLoading()
        })
        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner,{
            dismissLoading()
        })
        viewModel.defUI.toastEvent.observe(viewLifecycleOwner,{
            mFraContext?.let { cxt-> ToastUtils.showToast(cxt, it) }

        })
    }

    fun showLoading() {
        try {
            // The dialog is built lazily from the context saved in onAttach and reused until
            // dismissLoading clears it; any exception in this block is swallowed.
            if (dialog == null) dialog = mFraContext?.let { NetLoadingDialog(it) }
            if (!activity?.isFinishing!! && !dialog?.isShowing!!) {
                dialog?.show()
            }
        } catch (e: Exception) {
        }
    }

    fun dismissLoading() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
            // Nulling the field makes the next showLoading create a fresh dialog.
            dialog = null
        } catch (e: Exception) {
        }
    }

}
