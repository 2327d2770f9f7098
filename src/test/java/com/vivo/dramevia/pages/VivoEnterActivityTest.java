package com.vivo.dramevia.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.vivo.club.R;
import com.vivo.club.SplashMainActivity;
import com.vivo.dramevia.thread.details.ThreadDetailsActivity;
import com.vivo.dramevia.thread.publish.ThreadPublishOfMiniActivity;
import com.vivo.iqoo_sp.sp.SpAgents;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.vivo.club.ClubTestServer;
import stubserver.StubServer;

/** A link to the club's own site or of the app's own scheme, opened from outside the app, opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class VivoEnterActivityTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = ClubTestServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void threadLinkOpensTheThread() {
        // The privacy consent as the splash's agree button stores it.
        SpAgents.getSystemSettingsAgent().putBoolean("agree_state", true);
        SpAgents.getSystemSettingsAgent().putInt(2, "agree_version_of_protocal");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/threadDetail/7"));
        VivoEnterActivity enter = Robolectric.buildActivity(VivoEnterActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(enter).getNextStartedActivity();
        assertEquals(ThreadDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("thread_id", 0));
        assertTrue(enter.isFinishing());

        // An app-scheme link goes to its page (here the mini thread publisher), not back to this trampoline.
        link = new Intent(Intent.ACTION_VIEW, Uri.parse("vivoclub://com.vivo.club/deep?page=thread_publish&type_default=1&make_sure=false"));
        enter = Robolectric.buildActivity(VivoEnterActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ThreadPublishOfMiniActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void threadLinkBeforeConsentOpensTheThreadOnceAgreed() {
        // The system hands the club site's link to this trampoline by its manifest filter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/threadDetail/7"));
        assertEquals(VivoEnterActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        VivoEnterActivity enter = Robolectric.buildActivity(VivoEnterActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // No consent yet: the splash asks for it, holding the link, and opens the thread once it is given.
        Intent splashIntent = shadowOf(enter).getNextStartedActivity();
        assertEquals(SplashMainActivity.class.getName(), splashIntent.getComponent().getClassName());
        SplashMainActivity splash = Robolectric.buildActivity(SplashMainActivity.class, splashIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        splash.findViewById(R.id.splash_comit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ThreadDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("thread_id", 0));
        assertTrue(splash.isFinishing());
    }
}
