/*
 * Builds a coin-history list screen. It requests the first page of 20 entries through the view
 * model and shows the rows in a RecyclerView. Refresh, load-more and click handlers are given the
 * activity itself. State such as currentPage and dataList is exposed as plain fields so those
 * handler objects can read and change it. Results reach the screen through the coinLogs LiveData
 * observer set up in initView.
 */
package com.vivo.club.RaldaDorLog

import androidx.recyclerview.widget.LinearLayoutManager
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.club.R
import com.vivo.club.databinding.ActivityRaldadorLogMainBinding
import com.vivo.dramevia.utils.UserInfoManager
import net.cytalix.HttpBodies.toHashMap
import org.json.JSONObject
import app.raldador.RaldaDorDataCallback
import app.medal.BeanUiCallback
import raldador.log.ActionClickListener
import raldador.log.RaldaDorLogAdapter
import raldador.log.raldaDorLogFetchSuspend
import raldador.log.RaldaDorLogRefreshListener
import raldador.log.FunctionObserver

class RaldaDorLogMainActivity : BaseActivity<RaldaDorLogViewModel, ActivityRaldadorLogMainBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Starts at 1 (DEFAULT_VALUE + 1), and initData sends this value as "page".
     */
    @JvmField var currentPage = DEFAULT_VALUE + 1
    /**
     * The adapter is built on the first access of value, which happens in initView when the
     * RecyclerView is attached.
     */
    @JvmField val adapter: Lazy<RaldaDorLogAdapter> = lazy {
        RaldaDorLogAdapter()
    }

    @JvmField val dataList = ArrayList<Any>()

    override fun initData() {
        val requestBody = JSONObject().apply {
            put("page", currentPage)
            put("perPage", 20)
        }.toHashMap()
        viewModel.launchGo({ raldaDorLogFetchSuspend(requestBody, viewModel) })
    }

    override fun initListener() {
        // A view keeps only one click listener, so whichever of initListener or initView runs
        // later decides which handler code, 0 or 2, the back button uses.
        dataBinding.raldaDorLogTitleView.baseBack.setOnClickListener(ActionClickListener(this, DEFAULT_VALUE))
        dataBinding.raldaDorLogMoreTv.setOnClickListener(ActionClickListener(this, DEFAULT_VALUE+1))
    }

    override fun initView() {
        dataBinding.raldaDorLogTitleView.baseTitle.text = "V币明细"
        dataBinding.raldaDorLogTitleView.baseBack.setOnClickListener(ActionClickListener(this, DEFAULT_VALUE+2))
        dataBinding.raldaDorLogEmptyView.commonEmptyThumbIv.setImageResource(R.drawable.load_failed_icon)
        dataBinding.raldaDorLogEmptyView.commonEmptyErrorTv.text = "这里是空的~"

        dataBinding.raldaDorLogRecy.layoutManager = LinearLayoutManager(this)
        dataBinding.raldaDorLogRecy.adapter=adapter.value

        dataBinding.raldaDorLogRefreshView.setOnRefreshListener(RaldaDorLogRefreshListener(this))
        dataBinding.raldaDorLogRefreshView.setOnLoadMoreListener(RaldaDorLogRefreshListener(this))
        UserInfoManager.getInstance().requestUserInfo(true, RaldaDorDataCallback(this, 1))
        // The observer is bound to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        viewModel.coinLogs.observe(this, FunctionObserver(BeanUiCallback(13, this), 0))
    }

    override fun initLayoutId() = R.layout.activity_raldador_log_main
}
