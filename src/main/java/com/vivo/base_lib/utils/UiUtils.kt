/*
 * Gathers stateless helpers for Android UI code: splitting lists, showing and hiding the soft
 * keyboard, clickable keyword highlighting, clipboard access, dp conversion, ViewPager2 drag
 * sensitivity and several time parsing and formatting rules. The only shared state is the long
 * stored under "record_time_key". getRecordTime, clearRecordTime and isSameDayWithCurrent read or
 * remove it in the "vivo_community_sp" preferences, while recordCurrentTime writes it through
 * AccountHelper.putPref. The time rules parse "yyyy-MM-dd HH:mm:ss" style strings in the default
 * time zone and compare them with the current clock. The date-rule helpers return a fallback ("",
 * false, the input or null) instead of throwing on bad input.
 */
package com.vivo.base_lib.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.appContext
import com.vivo.account.AccountHelper

import java.lang.reflect.Field
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object UiUtils {

    /**
     * Splits only when the list is longer than i, cutting at size / 2 so any odd element goes to
     * the second half. For example, 7 elements with i = 5 give middleIndex 3, so the halves hold 3
     * and 4 elements. A list of exactly 5 is not split under the default.
     */
    fun <T> splitArrayList(originalList: ArrayList<T>, i : Int = 5) : Pair<ArrayList<T>, ArrayList<T>> {
        if (originalList.size > i) {
            val middleIndex = originalList.size / 2  // 计算中间位置

            // 前半部分（0到middleIndex，不包含middleIndex）
            val firstHalf = ArrayList(originalList.subList(0, middleIndex))


            // 后半部分（middleIndex到末尾）
            val secondHalf = ArrayList(originalList.subList(middleIndex, originalList.size))

            // Both halves are new ArrayList copies, so later changes to them do not reach
            // originalList.
            return Pair(firstHalf,secondHalf)
        }else{
            // The first element of the pair is the caller's own list object rather than a copy, so
            // mutating it mutates originalList. The second element is a fresh empty list.
            return Pair(originalList,ArrayList<T>())
        }
    }

    /**
     * Returns true when the event falls outside v's rectangle, and false for a null view.
     */
    private fun isHideKeyboard(v: View?, event: MotionEvent): Boolean {
        var isHide = false
        if (v != null) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom: Int = top + v.height
            val right: Int = left + v.width
            // The bounds are strict, so a touch exactly on an edge counts as outside. For example,
            // a view at left 100 with width 200 has right = 300, so x = 300 hides the keyboard.
            if (!(event.x > left && event.x < right && event.y > top && event.y < bottom)) {
                isHide = true
            }
        }
        return isHide
    }

    /**
     * Uses the view's window token, so the view must still be attached for the hide request to
     * target its window.
     */
    fun hideKeyboard(view: View?) {
        if (view != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    //    关键字高亮
    fun setHighlightClickText(
        textView: TextView,
        fullText: String,
        targetTexts: List<String>,
        highlightColor: Int = Color.parseColor("#022DB8"),
        onClickList: List<(View) -> Unit>?
    ) {
        // A null onClickList is allowed and gives colour-only spans. A non-null list must pair one
        // callback with each target by index.
        if (onClickList != null && targetTexts.size != onClickList.size) {
            throw IllegalArgumentException("目标文本数量和点击事件数量必须一致")
        }

        val spannableString = SpannableString(fullText)

        // indexOf finds only the first occurrence of each target. Targets absent from fullText get
        // no span, but their index still lines up with the matching callback.
        targetTexts.forEachIndexed { index, targetText ->
            val startIndex = fullText.indexOf(targetText)
            if (startIndex != -1) {
                val endIndex = startIndex + targetText.length

                // 设置文字颜色
                spannableString.setSpan(
                    ForegroundColorSpan(highlightColor),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 设置点击事件
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The span captures the loop index, so a tap on the nth target runs the
                        // nth callback.
                        onClickList?.get(index)?.invoke(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Overrides the link styling that ClickableSpan applies by default, so
                        // clickable words look the same as the colour span.
                        ds.isUnderlineText = false            // 取消下划线
                        ds.color = highlightColor       // 保持高亮颜色
                    }
                }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        textView.text = spannableString
        // A link-aware movement method is required for ClickableSpan taps to be delivered at all.
        textView.movementMethod = NoBackgroundLinkMovementMethod.getInstance()
        textView.isClickable = true
        textView.setTextIsSelectable(false)
        textView.setBackgroundResource(0)
        textView.isHapticFeedbackEnabled = false
    }

    /**
     * Once the key is removed, getRecordTime returns 0 and isSameDayWithCurrent therefore reports
     * true.
     */
    fun clearRecordTime() {
        if ("record_time_key".isNotBlank()) {
            // apply() updates the in-memory preferences at once and writes to disk asynchronously.
            var sp = appContext?.getSharedPreferences("vivo_community_sp", Context.MODE_PRIVATE)
            val editor = sp?.edit()
            editor?.remove("record_time_key")
            editor?.apply()
        }
        var recordTimeString = "${timestampToDateTime(System.currentTimeMillis())} 已存时间:${ timestampToDateTime(getRecordTime()) }"
        if (recordTimeString.isNotEmpty() && recordTimeString.length > 3072) {
            while (recordTimeString.length > 3072) {
                var tempContent = recordTimeString.substring(0, 3072)
                recordTimeString = recordTimeString.replace(
                    tempContent,
                    ""
                )
            }
        }
    }

    /**
     * Returns 0 when nothing is stored under the key or when appContext is null.
     */
    fun getRecordTime() : Long{
        var sp = appContext?.getSharedPreferences("vivo_community_sp", Context.MODE_PRIVATE)
        return (sp?.getLong("record_time_key", 0))?:0
    }

    /**
     * Meant for touch dispatch: it acts only on ACTION_DOWN. It returns true only when that down
     * event lands outside the view and a hide request was sent.
     */
    fun hideKeyboard(view: View?, ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isHideKeyboard(view, ev)) {
                hideKeyboard(view)
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isExceedMinutes(timestamp0: Long, timestamp: Long, minute: Long): Boolean {
        // abs makes the argument order irrelevant.
        val differenceMillis = Math.abs(timestamp0 - timestamp)
        // Integer division truncates. For example, a difference of 179,999 ms counts as 2 minutes,
        // so isExceedMinutes(…, 3) is false.
        val differenceMinutes = differenceMillis / (60 * 1000) // 计算毫秒差值对应的分钟数

        return differenceMinutes >= minute
    }

    // 判断两个浮点数之差是否小于允许误差
    fun almostEqual(first: Double, second: Double, epsilon: Double = 1e-5): Boolean {
        // The comparison is strict, so a difference exactly equal to epsilon is not treated as
        // equal.
        return Math.abs(first - second) < epsilon
    }

    fun parseTimeString(
        timeStr: String,
        pattern: String = "yyyy-MM-dd HH:mm:ss"
    ): TimeComponents? {
        // Both branches return a TimeComponents whose string fields are zero-padded copies of the
        // numeric month, day, hour, minute and second. Any parse failure yields null.
        return try {
            // 根据Android版本选择不同的解析方式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0+ 使用java.time包
                val formatter = DateTimeFormatter.ofPattern(pattern)
                // Failures here throw DateTimeParseException, not ParseException, so they reach
                // the generic catch below.
                val localDateTime = LocalDateTime.parse(timeStr, formatter)

                val month = localDateTime.monthValue
                val day = localDateTime.dayOfMonth
                val hour = localDateTime.hour
                val minute = localDateTime.minute
                val second = localDateTime.second

                TimeComponents(
                    year = localDateTime.year,
                    month = month,
                    day = day,
                    hour = hour,
                    minute = minute,
                    second = second,
                    monthString = formatTwoDigits(month),
                    dayString = formatTwoDigits(day),
                    hourString = formatTwoDigits(hour),
                    minuteString = formatTwoDigits(minute),
                    secondString = formatTwoDigits(second)
                )
            } else {
                // Android 8.0以下使用SimpleDateFormat（兼容代码）
                val sdf = SimpleDateFormat(pattern, Locale.getDefault())
                // The month is shifted by one because Calendar months start at 0, which keeps both
                // branches on the same 1–12 scale.
                val date = sdf.parse(timeStr) ?: return null

                val calendar = Calendar.getInstance().apply { time = date }
                val month = calendar.get(Calendar.MONTH) + 1 // Calendar月份从0开始
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                val second = calendar.get(Calendar.SECOND)

                TimeComponents(
                    year = calendar.get(Calendar.YEAR),
                    month = month,
                    day = day,
                    hour = hour,
                    minute = minute,
                    second = second,
                    monthString = formatTwoDigits(month),
                    dayString = formatTwoDigits(day),
                    hourString = formatTwoDigits(hour),
                    minuteString = formatTwoDigits(minute),
                    secondString = formatTwoDigits(second)
                )
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 辅助函数：将月/日/时/分/秒格式化为两位数字字符串
    fun formatTwoDigits(value: Int): String {
        // Pads to at least two digits: 7 becomes "07", while 123 stays "123".
        return String.format("%02d", value)
    }

    /**
     * @param context
     * @return 获取粘贴板文字
     */
    fun paste(context: Context): String? {
        // Reads only the first clip item. Returns null when the clipboard is empty or when that
        // item carries no text.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip
        if (clip != null && clip.itemCount > 0) {
            val item = clip.getItemAt(0)
            // item.text is null for items such as URI or intent clips, so those also yield null.
            return item.text?.toString()
        }
        return null
    }

    /**
     * Adding 0.5 before truncation rounds positive results to the nearest pixel. For example, 16
     * dp at density 2.75 gives 44.5, which becomes 44.
     */
    fun dp2px(context: android.content.Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Null or empty content returns early, leaving the clipboard unchanged.
     */
    fun copy(context: Context, content: String?) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        // Any exception from the clipboard service is caught, so the call returns without copying
        // and without reporting it.
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, content)
            clipboard.setPrimaryClip(clip)
        } catch (e: Exception) {
        }
    }

    /**
     * Asks for the keyboard first, and toggles it as a second attempt when the field is not yet
     * focused. It then makes the field focusable in touch mode and requests focus.
     */
    fun openKeybord(mEditText: EditText?, mContext: Context) {
        if (mEditText != null) {
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT)
            if (!mEditText.hasFocus()) {
                imm.toggleSoftInput(
                    InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            }
            mEditText.isFocusable = true
            mEditText.isFocusableInTouchMode = true
            mEditText.requestFocus()
            mEditText.findFocus()
        }
    }

    fun showKeyboard(view: View?) {
        if (view != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Flips the keyboard's current visibility instead of forcing a state, so calling it twice
     * returns to the starting state.
     */
    fun toggleSoftInput(view: View?) {
        if (view != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }

    /**
     * Acts on whichever view currently holds focus in the window. When nothing is focused, the
     * view is null and both branches do nothing.
     */
    fun dealKeyborad(window: Window?, isShow: Boolean) {
        if (window != null) {
            var view = window.currentFocus
            if (isShow) {
                showKeyboard(view)
            } else {
                hideKeyboard(view)
            }
        }
    }

    //    记录当前时间
    fun recordCurrentTime() {
        // The same millisecond value later drives getRecordTime and isSameDayWithCurrent when read
        // back under "record_time_key".
        var currentTime = System.currentTimeMillis()
        AccountHelper.putPref(currentTime, "record_time_key")
        var recordTimeString = timestampToDateTime(System.currentTimeMillis())
        if (recordTimeString.isNotEmpty() && recordTimeString.length > 3072) {
            while (recordTimeString.length > 3072) {
                var tempContent = recordTimeString.substring(0, 3072)
                recordTimeString = recordTimeString.replace(
                    tempContent,
                    ""
                )
            }
        }
    }

    //    判断记录的时间与当前时间是否是同一天
    fun isSameDayWithCurrent(): Boolean {
        // When no time has been recorded, getRecordTime returns 0 and isSameDay treats that as the
        // same day.
        return isSameDay(System.currentTimeMillis(), getRecordTime())
    }

    //    判断两个时间是否是同一天
    private fun isSameDay(date1: Long, date2: Long): Boolean {
        // Starts as true, so a zero timestamp on either side yields true without any calendar
        // comparison.
        var isSameDay = true
        // Compares year, month and day-of-month in the default time zone. Two instants on the same
        // clock date match even if they are nearly 24 hours apart.
        if (date1 != 0L && date2 != 0L) {
            val cal1 = Calendar.getInstance(Locale.getDefault())
            val cal2 = Calendar.getInstance(Locale.getDefault())
            cal1.timeInMillis = date1
            cal2.timeInMillis = date2
            isSameDay =
                cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.MONTH] == cal2[Calendar.MONTH] && cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH]
        }
        return isSameDay
    }

    /**
     * Produces a zero-padded "yyyy-MM-dd HH:mm:ss" string in the default time zone. The default
     * locale is passed explicitly to String.format.
     */
    fun timestampToDateTime(timestamp: Long): String {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.timeInMillis = timestamp

        // 获取各个字段
        val year = calendar[Calendar.YEAR]
        val month =
            calendar[Calendar.MONTH] + 1 // 月份从 0 开始，需要加 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]

        // 使用 String.format 格式化输出
        return String.format(
            Locale.getDefault(), "%04d-%02d-%02d %02d:%02d:%02d",
            year, month, day, hour, minute, second
        )
    }

    /**
     * Uses reflection to read ViewPager2's private RecyclerView and multiply its touch slop. A
     * drag must then travel factor times farther before paging starts.
     */
    fun onChangeViewPager2Scroll(viewPage: ViewPager2, factor: Int = 3) {
        try {
            //指定对象
            val recyclerView: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerView.isAccessible = true
            //指定控件
            val recyclerView2 = recyclerView[viewPage] as RecyclerView
            val touchSlop: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlop.isAccessible = true
            // The multiplication compounds on repeated calls: a slop of 24 px becomes 72 with
            // factor 3, then 216 if called again. Any reflection failure is caught and leaves the
            // slop unchanged.
            val touchSlopValue = touchSlop[recyclerView2] as Int
            //修改值
            touchSlop[recyclerView2] = touchSlopValue * factor
        } catch (e: Exception) {
        }
    }

    /**
     * Drops the year when the time falls in the current year and keeps it otherwise. Input that
     * cannot be parsed is returned unchanged.
     */
    fun formatTimeByYearCompat(timeStr: String): String {
        // 2. 分别创建三个SimpleDateFormat：输入格式（无秒）、同年/跨年输出格式
        val inputFormatNoSec = SimpleDateFormat(
            "yyyy-MM-dd HH:mm",
            Locale.CHINA
        ) // 输入格式（无秒）
        val outputFormatSameYear = SimpleDateFormat(
            "MM-dd HH:mm",
            Locale.CHINA
        ) // 同年输出：月-日 时:分
        val outputFormatCrossYear = SimpleDateFormat(
            "yyyy-MM-dd HH:mm",
            Locale.CHINA
        ) // 跨年输出：年-月-日 时:分

        // 3. 确保解析和格式化都使用系统默认时区（避免时区差异导致时间错乱）
        val defaultTimeZone = TimeZone.getDefault()
        inputFormatNoSec.timeZone = defaultTimeZone
        outputFormatSameYear.timeZone = defaultTimeZone
        outputFormatCrossYear.timeZone = defaultTimeZone

        // DateFormat.parse(String) may stop before the end of the text, so an input carrying ":ss"
        // still parses and its seconds are dropped from the output.
        return try {
            // 4. 将输入时间字符串解析为Date对象（核心：用SimpleDateFormat转换时间格式）
            val inputDate = inputFormatNoSec.parse(timeStr) ?: return timeStr

            // 5. 获取输入时间和当前时间的日历实例（用于比较年份）
            val inputCalendar = Calendar.getInstance(defaultTimeZone)
            inputCalendar.time = inputDate // 绑定输入时间

            val currentCalendar =
                Calendar.getInstance(defaultTimeZone) // 当前时间（默认就是当前时间，无需setTime）

            // 6. 判断年份是否相同，选择对应的输出格式
            val isSameYear = inputCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
            // Only the year is compared. A time from last December renders with its year even if
            // it is only days old.
            val targetOutputFormat =
                if (isSameYear) outputFormatSameYear else outputFormatCrossYear

            // 7. 格式化时间并返回
            targetOutputFormat.format(inputDate)
        } catch (e: ParseException) {
            // 8. 捕获解析异常（如时间字符串格式不匹配），打印错误并返回原字符串
            println("时间字符串解析失败：${e.message}，原字符串：$timeStr")
            timeStr
        }
    }

    /**
     * 判断互换开始时间是否晚于当前系统时间超过一天
     *
     * @param startTimeStr 格式：yyyy-MM-dd HH:mm:ss
     * @return true=开始时间比当前时间晚一天以上；false=其他情况或解析失败
     */
    fun getExchangeStartTimeRule(startTimeStr: String): Boolean {
        // 1. 时间格式化器：严格匹配输入格式
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // Strict parsing rejects out-of-range fields such as a 13th month instead of rolling them
        // over. The error becomes a ParseException, which the method turns into false.
        sdf.isLenient = false

        // The difference is taken in milliseconds and must exceed 86,400,000. A start exactly 24
        // hours ahead returns false, and any past start returns false too.
        return try {
            // 2. 解析目标时间（互换开始时间）
            val targetTime = sdf.parse(startTimeStr) ?: throw ParseException("开始时间解析为空", 0)
            val calTarget = Calendar.getInstance()
            calTarget.time = targetTime
            val targetYear = calTarget.get(Calendar.YEAR)

            // 3. 获取当前系统时间
            val calCurrent = Calendar.getInstance()
            val currentYear = calCurrent.get(Calendar.YEAR)

            // 4. 核心判断：与当前时间之差严格大于一天（true）
            val isAfterOrSameNextDay = targetTime.time - calCurrent.timeInMillis > 24 * 60 * 60 * 1000L

            isAfterOrSameNextDay

        } catch (e: ParseException) {
            false
        }
    }

    /**
     * 时间规则：判断起始时间和当前时间是否超过一天，并按规则格式化开始时间
     * @param startTimeStr  开始时间（格式：yyyy-MM-dd HH:mm:ss）
     * @return 格式化后的开始时间，解析失败返回空字符串
     */
    fun getIsMoreYearTimeRule(startTimeStr: String): String{
        // Builds the output pattern from two independent tests: year and seconds. Returns "" when
        // strict parsing fails.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        sdf.isLenient = false
        return try {
            // 检查时间格式是否正确
            val startTimeDate = sdf.parse(startTimeStr) ?: throw ParseException("开始时间解析为空", 0)
            val startTimeCal = Calendar.getInstance()
            startTimeCal.time = startTimeDate
            val startYear = startTimeCal.get(Calendar.YEAR)
            val limitCal = Calendar.getInstance()
            val currentYear = limitCal.get(Calendar.YEAR)
            var needYearInfo = false
            // The year prefix is added whenever the start year differs from the current year,
            // whether it lies in the past or the future.
            if (currentYear != startYear) {
                needYearInfo = true
            }
            val startTimeDateTimes = startTimeDate.time
            val limitTimes = limitCal.timeInMillis

            var isMoreYearCompat = true
            // Seconds are kept only when the start is at most one day ahead of now, which includes
            // any past start. For example, a same-year start two days ahead formats as "MM-dd
            // HH:mm".
            if (startTimeDateTimes - limitTimes > 24*60*60*1000) {
                isMoreYearCompat = false
            }

            var pattern = "MM-dd HH:mm"
            if (isMoreYearCompat) {
                pattern = "MM-dd HH:mm:ss"
            }
            // The year prefix combines with either pattern. For example, a start in another year
            // that is within a day of now formats as "yyyy-MM-dd HH:mm:ss".
            if(needYearInfo){
                pattern = "yyyy-" + pattern
            }
            return SimpleDateFormat(pattern, Locale.CHINA).format(startTimeDate)

        }catch (e: ParseException) {
            ""
        }
    }
}
