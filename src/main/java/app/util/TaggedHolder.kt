/*
 * Holds one of several unrelated payloads, picked by a fixed kind code and kept in the two untyped
 * slots primary and secondary, whose contents each method casts to the type it needs. Depending on
 * the payload, it tracks animation groups by id and posts their dispatch, attaches an
 * emoji-processing watcher to an EditText, caches a read-only copy of a property map, relabels
 * photography category tabs, or relays account callbacks. The caller must pick the constructor
 * that fills the slots with the types a method expects, or the cast in that method throws
 * ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.util

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import app.animation3.AnimationDispatcher
import app.animation3.AnimationGroup
import app.animation3.AnimationStarter
import app.animation3.AnimationTask
import app.common.MediaAndInputHelper
import app.dispatch.RunnableDispatcher
import app.listener.OnIndexChangedListener

import androidx.emoji2.text.EmojiCompat

import com.vivo.account.AccountCallback
import com.vivo.account.AccountHelper
import com.vivo.account.AccountInfo
import com.vivo.account.LoginListener
import com.vivo.club.Beans.Category
import com.vivo.club.OperationalActivities.photography.FilmExhibition.PhotographyFilmExhibitionMainActivity
import com.vivo.club.databinding.ActivityPhotographyCompetitionMainBinding

import logging.LogHelper

import java.util.Collections

class TaggedHolder : OnIndexChangedListener, AccountCallback {
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Kind 25 holds an animation dispatcher and animation groups by id, and kind 29 holds two lists.
     * Every other kind gets an empty HashMap in primary, used as a property map.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            25 -> {
                primary = AnimationDispatcher()
                secondary = HashMap<Any?, Any?>()
            }

            29 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }

            else -> {
                primary = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(kind: Int, o: Any?, o1: Any?) {
        this.kind = kind
        primary = o
        secondary = o1
    }

    /**
     * Fills the slots in the reverse order from the three-argument form: o goes to secondary and
     * o1 to primary. The flag is never read and only selects this overload.
     */
    constructor(kind: Int, o: Any?, o1: Any?, b: Boolean) {
        this.kind = kind
        secondary = o
        primary = o1
    }

    /**
     * Leaves both slots null; the flag only selects this overload.
     */
    constructor(kind: Int, b: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 13 keeps the EditText and a watcher that replaces typed emoji with EmojiCompat's spans,
     * once EmojiCompat has loaded.
     */
    constructor(editText: EditText) {
        this.kind = 13
        primary = editText
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Skips deletions (more characters removed than added), text that cannot carry
                // spans, and layout-editor previews.
                if (editText.isInEditMode || before > count || s !is Spannable) {
                    return
                }
                if (EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                    // Only the newly inserted range is scanned; typing two characters at offset 5
                    // processes offsets 5 to 7.
                    EmojiCompat.get().process(s, start, start + count)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        // The watcher is kept in secondary as well as attached, so this holder still refers to it.
        secondary = watcher
        editText.addTextChangedListener(watcher)
    }

    @Synchronized
    fun snapshot(): Map<*, *> {
        // The copy is made once and cached in secondary, so map changes after the first call do
        // not appear in later snapshots. The method is synchronized, so two threads calling it
        // together cannot both build a copy.
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<*, *>
    }

    /**
     * Drops both references, so the held objects are no longer reached through this holder.
     */
    fun release() {
        primary = null
        secondary = null
    }

    /**
     * Pairs the i-th category in secondary with the i-th tab child and sets each tab's text to the
     * plain category name. Only the tab at position also gets its works count, so a selected
     * category named Film with 3 works reads Film(3).
     */
    override fun onIndexChanged(position: Int) {
        val iterator = (secondary as List<*>).iterator()
        var index = 0
        while (iterator.hasNext()) {
            val next = index + 1
            val category = iterator.next() as Category
            val activity = primary as PhotographyFilmExhibitionMainActivity
            val view = (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).competitionTabView.tabsContainer
                .getChildAt(index).findViewById<View>(2131364350)
            (view as TextView).text = category.name.toString()
            if (index == position) {
                var s = "tabPos = $position  dataPos = $index"
                if (s.length != 0 && s.length.toLong() > 3072) {
                    while (s.length > 3072) {
                        val chunk = s.substring(0, 3072)
                        s = s.replace(chunk, "")
                    }
                }
                val view1 = (activity.dataBinding as ActivityPhotographyCompetitionMainBinding).competitionTabView.tabsContainer
                    .getChildAt(index).findViewById<View>(2131364350)
                (view1 as TextView).text = "${category.name}(${category.works.size})"
            }
            index = next
        }
    }

    /**
     * A null listener is ignored, and the group for an id is created on first use with this holder
     * as owner.
     */
    fun addItemListener(id: Int, listener: AnimationTask?) {
        if (listener == null) {
            return
        }
        val groups = secondary as HashMap<Int, AnimationGroup>
        var group: AnimationGroup? = groups[id]

        if (group == null) {
            group = AnimationGroup(this)
            groups[id] = group
        }

        val list = group.animators as ArrayList<Any?>
        // Uses equals, so each listener appears at most once per group.
        if (list.contains(listener)) {
            return
        }

        list.add(listener)
    }

    /**
     * Unknown ids do nothing. The listeners are copied into a new group before posting, so later
     * adds do not change this dispatch. The copy links back to the original through parent.
     */
    fun dispatchDelete(id: Int) {
        val group: AnimationGroup? = (secondary as HashMap<Int, AnimationGroup>)[id]
        if (group != null) {
            val dispatcher = primary as AnimationDispatcher
            // Posts two tasks to the dispatcher's handler, this one before the starter for the
            // copied group.
            dispatcher.handler.post(RunnableDispatcher(dispatcher, this))
            val copy = AnimationGroup(group.owner)
            (copy.animators as ArrayList<Any?>).addAll(group.animators as ArrayList<Any?>)
            copy.parent = group
            dispatcher.handler.post(AnimationStarter(dispatcher, copy, 0))
        }
    }

    /**
     * Logs progress lines, then requests a token with primary as the login listener.
     */
    override fun onInfoReceived(currentUserInfo: AccountInfo?) {
        LogHelper.logLong("auto_same_login_state--->10---->账号登陆信息获取成功")
        LogHelper.logLong("auto_same_login_state--->11---->去服务端获取登陆token")
        AccountHelper.requestTokenFromServer(currentUserInfo, null, primary as LoginListener?)
    }

    override fun onFailed() {
        LogHelper.logLong("auto_same_login_state--->12---->账号登陆信息获取失败")
        // The value in secondary is only checked for null; the follow-up call is static.
        if (secondary as MediaAndInputHelper? != null) {
            MediaAndInputHelper.onStartAppTokenChecked()
        }
    }
}
