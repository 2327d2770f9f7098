/*
 * Packs many small zero-argument functions into one class: kind picks a branch and receiver is
 * cast to the type that branch expects. Each call then builds an adapter or handler, or reads a
 * value from the receiver. A receiver of the wrong type for its kind throws ClassCastException
 * only when invoked, not when constructed.
 */
package splash

import accessibility.state.AccessibilityServiceMonitor
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.ViewModelStoreOwner
import app.club.cover.CuratedFeedAdapter
import app.exchange.log.ExchangeLogAdapter
import app.mainhome.MainTabAdapter
import app.prizes.PrizeLogAdapter
import app.tasks.DailyTaskAdapter
import app.useritem.PostListAdapter
import com.vivo.club.SplashMainActivity
import com.vivo.club.main_home.homeFrag.ItemHomeFragment
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedItemFragment
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.EveryTaskFragment
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.exchangeLog.ExChangeLogMainActivity
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.prizeLog.PrizeLogMainActivity
import com.vivo.club.userDetail.itemFrag.ItemPLFragment
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Handshake

// Zero-argument function whose result is chosen by kind from the captured receiver.
class LambdaFactory(val kind: Int, val receiver: Any?): () -> Any? {
    /**
     * Casting and building happen on every call, so kinds 0 to 4, 11 and the fallback return a new
     * object each time.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> SplashHandler(receiver as SplashMainActivity)
        1 -> DailyTaskAdapter((receiver as EveryTaskFragment).hideMoreButton)
        2 -> ExchangeLogAdapter(receiver as ExChangeLogMainActivity)
        3 -> PrizeLogAdapter(receiver as PrizeLogMainActivity)
        4 -> PostListAdapter((receiver as ItemPLFragment).requireActivity())
        5 -> (receiver as ViewModelStoreOwner).viewModelStore
        6 -> receiver
        // Kind 7 casts the system service looked up under the accessibility name from the
        // monitor's context.
        7 -> (receiver as AccessibilityServiceMonitor).context.getSystemService("accessibility") as AccessibilityManager
        8 -> receiver as List<*>
        9 ->
            try {
                (receiver as () -> Any?).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                // Only SSLPeerUnverifiedException becomes an empty list; any other exception from
                // the wrapped function propagates.
                emptyList<Any?>()
            }
        // Every peer certificate must be an X509Certificate.
        10 -> (receiver as Handshake).peerCertificates.map { it as X509Certificate }
        11 -> {
            val fragment = receiver as ItemHomeFragment
            val activity = fragment.requireActivity()
            fragment.childFragmentManager
            MainTabAdapter(activity)
        }
        else -> {
            // Any kind below 0 or above 11 lands here.
            CuratedFeedAdapter((receiver as CuratedItemFragment).requireActivity())
        }
    }
}
