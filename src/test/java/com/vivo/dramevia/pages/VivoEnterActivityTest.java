package com.vivo.dramevia.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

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
}
