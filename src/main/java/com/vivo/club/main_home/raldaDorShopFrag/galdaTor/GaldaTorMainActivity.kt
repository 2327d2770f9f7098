/*
 * Shows one month of sign-in days as a grid. initView sets up a seven-column list and draws an
 * empty month through refreshDays, while initData asks the view model for that month's records
 * through GaldaTorRequestJob. The view model's event and state are observed and passed to
 * callbacks that receive this activity, and refreshDays rebuilds the adapter's whole item list
 * from whatever records it is given. The year and month fields choose the month that both initData
 * and refreshDays work on, so they must hold the wanted month before either is called.
 */
package com.vivo.club.main_home.raldaDorShopFrag.galdaTor

import android.os.Build
import androidx.recyclerview.widget.GridLayoutManager
import app.medal.BeanUiCallback
import app.galdator.GaldaTorAdapter
import app.galdator.GaldaTorClickListener
import app.galdator.GaldaTorRequestJob
import splash.SplashObserver
import conver.FunctionObserver
import com.vivo.base_lib.activitys.BaseActivity
import com.vivo.club.R
import com.vivo.club.Beans.GaldaTorInfo
import com.vivo.club.Beans.GaldaTorLocalInfo
import com.vivo.club.databinding.ActivityGaldaTorMainBinding
import net.cytalix.HttpBodies
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import org.json.JSONObject

class GaldaTorMainActivity : BaseActivity<GaldaTorViewModel, ActivityGaldaTorMainBinding>() {

    val calendar: Calendar = Calendar.getInstance()
    var year = calendar.get(Calendar.YEAR)
    /**
     * Zero-based as Calendar returns it, so every place that shows or sends the month adds 1.
     */
    var month = calendar.get(Calendar.MONTH)
    private var day = calendar.get(Calendar.DAY_OF_MONTH)
    val adapter: GaldaTorAdapter by lazy { GaldaTorAdapter() }

    companion object {
        const val NO_VALUE = 0

        /** Returns the day of month of an ISO date string, without a leading zero. */
        @JvmStatic
        fun extractDayOfMonth(date: String?): String {
            val sdkInt = Build.VERSION.SDK_INT
            val localDate = if (sdkInt >= 26) LocalDate.parse(date, DateTimeFormatter.ISO_DATE) else null
            // Below API 26 the day is cut from characters 8 and 9 of a yyyy-MM-dd string.
            // LocalDate.dayOfMonth never has a leading zero, so the strip below only changes
            // values from that path, turning "05" into "5".
            val parsedDay: String? = if (sdkInt >= 26) localDate!!.dayOfMonth.toString() else date!!.substring(8, 10)
            var dayOfMonth: String = parsedDay!!
            if (dayOfMonth.startsWith("0")) {
                dayOfMonth = dayOfMonth.substring(1)
            }
            return dayOfMonth
        }
    }
    private val galdaTorDayList = mutableListOf<GaldaTorLocalInfo>()

    override fun initData() {
        val calendarViewModel = viewModel
        // The month is not zero-padded: month index 2 becomes "<year>-3".
        val date = "$year-${month + 1}"
        HttpBodies.buildParams(JSONObject())
        calendarViewModel.launchGo(
            GaldaTorRequestJob(date,
                calendarViewModel, null
            ), true
        )
    }

    override fun initView() {
        // Falls back to 0 when the intent carries no sign_day_num extra.
        val signNum = intent.getIntExtra("sign_day_num", NO_VALUE)
        dataBinding.galdaTorSignNumTv.text = signNum.toString()

        dataBinding.galdaTorTitleView.baseTitle.text = "签到日历"
        dataBinding.galdaTorTitleView.baseBack.setOnClickListener(GaldaTorClickListener(this, 2))

        // Seven columns make each row one week, which lines up with the blank cells refreshDays
        // adds before day 1.
        dataBinding.galdaTorRecy.layoutManager = GridLayoutManager(this, 7)
        dataBinding.galdaTorRecy.adapter = adapter
        // refreshDays(null) below then draws every day of this month as unsigned with score 0
        // before any request result exists.
        dataBinding.galdaTorDataTv.text = "${year}年${(month + 1)}月"
        // 刷新日期
        refreshDays(null)
        //加载页面
        viewModel.galdaTorEvent.observe(this, SplashObserver(2, this))
        viewModel.galdaTorState.observe(this, FunctionObserver(BeanUiCallback(5, this), 11))
    }

    fun refreshDays(resultList: MutableList<GaldaTorInfo>?) {
        val dayList = ArrayList<GaldaTorLocalInfo>()
        val calendar = Calendar.getInstance()
        // Any day-of-month from this instance's creation is replaced by 1, so DAY_OF_WEEK below is
        // the weekday of the 1st.
        calendar.set(year, month, 1)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the loop adds firstDayOfWeek - 1
        // blanks. A month starting on Wednesday (4) gets three, and a Sunday start gets none.
        val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // 计算空白天数
        for (i in 1 until firstDayOfWeek) {
            dayList.add(GaldaTorLocalInfo("", false, 0))
        }
        // mutableMapOf keeps insertion order, so cells come out as days 1..lastDayOfMonth. A
        // returned day string that is not already a key is added after the last day.
        val localDays = mutableMapOf<String, Boolean>()
        // 初始化 localDays，将所有日期设置为 false
        if (resultList != null && resultList.size > 0) {
            for (day in 1..lastDayOfMonth) {
                localDays[day.toString()] = false
            }
            for (d in 0 until resultList.size) {
                val formattedDate = extractDayOfMonth(
                    resultList.get(index = d).date)
                // Both branches first mark every day false, so only days named by a record become
                // true.
                localDays[formattedDate] = true
            }
        } else {
            for (day in 1..lastDayOfMonth) {
                localDays[day.toString()] = false
            }
        }
        for ((date, isSign) in localDays) {
            // For each day, scans the records for the first one with the same day and takes its
            // score. The score stays 0 when there is no match or resultList is null.
            var signDayScore = 0
            if(resultList != null){
                for(day in resultList){
                    val formattedDate = extractDayOfMonth(day.date)
                    if(formattedDate == date){
                        signDayScore = day.score
                        break
                    }
                }
            }
            dayList.add(GaldaTorLocalInfo(date, isSign, signDayScore))
        }

        // Clears and refills the adapter's own list in place, then redraws every cell.
        val items = adapter.items
        if (items.size != 0) {
            items.clear()
        }
        items.addAll(dayList)
        adapter.notifyDataSetChanged()

    }

    override fun initLayoutId(): Int = R.layout.activity_sign_calendar_main

    override fun initListener() {
        dataBinding.galdaTorLeftTv.setOnClickListener(GaldaTorClickListener(this, 0))
        dataBinding.galdaTorRightTv.setOnClickListener(GaldaTorClickListener(this, 1))

    }

}
