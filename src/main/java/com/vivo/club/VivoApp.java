/*
 * Sets up the process-wide services when init runs. It turns off night mode, publishes the
 * application context, installs two activity lifecycle callbacks and starts crash reporting. It
 * also shares this app's EventHelper through a static holder and prepares the preference agents.
 * Two persisted values are written only when missing: the product signing key and a random device
 * id, which is the hex of an MD5 hash over 128 random seed bytes. Account receivers, the login
 * check and the network-backed lookups run only after the protocol has been agreed. Finally, the
 * event receiver agent is registered with the dispatcher if it has a real receiver.
 */
package com.vivo.club;

import shape.EventHelper;

import splash.ActivityLifecycleTracker;
import splash.PageEventHandler;

import sign.SignConfig;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import app.core.events.CollectionUtils;
import app.crash.CrashReportHelper;
import app.lifecycle.ActivityLifecycleWatcher;
import navigation.ActivityNavigator;
import selection.EventHelperHolder;

import prefs.SharedPreferencesEditor;

import codec.HexUtils;

import com.vivo.account.AccountHelper;
import com.vivo.account.AccountReceiver;
import com.vivo.base_lib.application.BaseApplication;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.iqoo_corel.base.manager.eventbus.IQOOEventReceiverAgent;
import com.vivo.iqoo_sp.sp.SafeSaveSpAgent;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.dramevia.utils.MachineUtil;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.dramevia.utils.ViewEventHandler;
import com.vivo.pre_pages.utils.white_host.WhiteLinkUtil;

import shadow.RoundedCornerTreatment;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import dispatch.EventDispatcher;

public class VivoApp extends BaseApplication {
    public static final int flag;
    public int launchCounter;
    public final EventHelper eventHelper = new EventHelper();
    /**
     * Created together with the application instance, but only handed to EventDispatcher at the
     * end of init.
     */
    public final IQOOEventReceiverAgent eventReceiverAgent = new IQOOEventReceiverAgent(new PageEventHandler(this, 0));

    static {
        flag = 0;
    }

    @Override
    public final void init() {
        // Night mode 1 (MODE_NIGHT_NO); AppCompat re-applies it on every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Must be set this early, because the account receivers registered further down are given
        // ActivityNavigator.appContext.
        ActivityNavigator.appContext = this;
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleWatcher());
        UiUtils.INSTANCE.clearRecordTime();
        // The SpAgents context is set here, before any of the preference agents below are fetched
        // or read.
        SpAgents.getInstance().context = this;
        CrashReportHelper.init();
        EventHelper eventHelp = this.eventHelper;
        EventHelperHolder.eventHelper = eventHelp;
        // This reads EventHelperHolder.eventHelper, so it must stay after the assignment above or it
        // would pick up the old value.
        ViewEventHandler.getInstance().target = EventHelperHolder.eventHelper;
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        ActivityNavigator.appConfig = new RoundedCornerTreatment(8);
        SpAgents spAgents = SpAgents.getInstance();
        // The safe-save agent is created under a fixed name only when none exists yet, so an agent
        // set earlier is kept.
        if (spAgents.safeSaveAgent == null) {
            spAgents.safeSaveAgent = new SafeSaveSpAgent("vivo_system_safe_save");
        }
        SharedPreferencesEditor safeSaveAgent = spAgents.safeSaveAgent;
        String productSignKey = SignConfig.productSignKey;
        // The key is written only when the stored value, read with a null default, counts as
        // empty. An existing key is never overwritten, even if SignConfig.productSignKey differs
        // from it.
        if (CollectionUtils.isEmpty(safeSaveAgent.getString("vivo_api_sign_key_product", null))) {
            safeSaveAgent.putString("vivo_api_sign_key_product", productSignKey);
        }
        SharedPreferencesEditor commonAgent = SpAgents.getCommonAgent();
        // Generate the device id once: a random seed hashed with MD5
        if (CollectionUtils.isEmpty(commonAgent.getString("iqoo_id", null))) {
            byte[] seed;
            try {
                // SecureRandom.getInstanceStrong exists from API 26 (Build.VERSION_CODES.O) and
                // may throw NoSuchAlgorithmException; either path asks for 128 seed bytes.
                seed = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? SecureRandom.getInstanceStrong() : new SecureRandom())
                        .generateSeed(128);
            } catch (NoSuchAlgorithmException e) {
                seed = new SecureRandom().generateSeed(128);
            }
            String iqooId;
            // An empty or null seed stores an empty id. That still counts as empty on the next
            // start, so generation is tried again then.
            if (seed != null && seed.length != 0) {
                int length = seed.length;
                byte[] buffer = new byte[32];
                try {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    int end;
                    // The seed is hashed in chunks of at most 32 bytes copied through buffer. For
                    // 128 bytes, start takes 0, 32, 64 and 96, and there are four updates of 32
                    // bytes each. Feeding chunks gives the same digest as one update over the
                    // whole seed.
                    for (int start = 0; start >= 0 && start < length; start = end) {
                        end = Math.min(start + 32, length);
                        int count = end - start;
                        System.arraycopy(seed, start, buffer, 0, count);
                        digest.update(buffer, 0, count);
                    }
                    iqooId = HexUtils.toHexString(digest.digest());
                } catch (NoSuchAlgorithmException e) {
                    // Turns the checked exception into an unchecked one, so init stops here
                    // without storing an id.
                    throw new IllegalStateException(e);
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                iqooId = "";
            }
            commonAgent.putString("iqoo_id", iqooId);
        }
        // Without the agreement, none of the five calls below run during this init.
        if (SpAgents.getSystemSettingsAgent().isProtocolAgreed()) {
            AccountReceiver.registerReceivers(ActivityNavigator.appContext);
            AccountHelper.checkLoginState();
            EmojiDatasUtil.getEmojiGroups(true, false, null);
            WhiteLinkUtil.requestServerWhiteHosts(true);
            MachineUtil.getProducts();
        }
        IQOOEventReceiverAgent eventReceiverAgent1 = this.eventReceiverAgent;
        // Without a real receiver the agent is never registered, so it gets no dispatched events.
        if (eventReceiverAgent1.realReceiver != null){
            CollectionUtils.getEventDispatcher();
            EventDispatcher.register(eventReceiverAgent1);
        }
    }
}
