/*
 * Checks how the app opens links to its own site. UiUtils2.openLink starts
 * LinkWebAppNormalActivity, and the page's WebView loads the link with "?source=app" appended. A
 * link inside the page to a thread starts ThreadDetailsActivity with the thread id. When the
 * renderer crashes, the page swaps in a new WebView and loads the same address again. A local
 * StubServer runs around each test.
 */
package com.vivo.dramevia.pages.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.RenderProcessGoneDetail;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.ui.text.UiUtils2;

import com.vivo.dramevia.thread.details.ThreadDetailsActivity;
import com.vivo.pre_pages.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.vivo.club.ClubTestServer;
import stubserver.StubServer;

/** A link to a page of the club's own site opens it in the app's web page screen, and the page's own links to a thread open the thread. */
@RunWith(RobolectricTestRunner.class)
public class LinkWebAppNormalActivityTest {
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
    public void ownSitePageLoadsInTheWebScreen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The recorded intent is checked, and then used to build the web page, so the extras match
        // what openLink puts in.
        UiUtils2.openLink(from, "https://localhost/rules", null);
        Intent open = shadowOf(from).getNextStartedActivity();
        assertEquals(LinkWebAppNormalActivity.class.getName(), open.getComponent().getClassName());

        LinkWebAppNormalActivity page = Robolectric.buildActivity(LinkWebAppNormalActivity.class, open).setup().get();
        // Idling the main looper lets the page add its WebView and start loading before the view
        // tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = page.findViewById(R.id.dramevia_common_webview_content);
        // The page puts its WebView as the first child of this content container, and both tests
        // read it from there.
        WebView web = (WebView) content.getChildAt(0);
        // The loaded address is the link with "source=app" added as a query parameter.
        assertEquals("https://localhost/rules?source=app", shadowOf(web).getLastLoadedUrl());

        // A link in the page to a thread leaves the web page for the thread's own screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://localhost/threadDetail/5");
        Intent thread = shadowOf(page).getNextStartedActivity();
        assertEquals(ThreadDetailsActivity.class.getName(), thread.getComponent().getClassName());
        // The thread id is taken from the link's last path segment: "/threadDetail/5" gives the
        // int extra thread_id = 5.
        assertEquals(5, thread.getIntExtra("thread_id", 0));
    }

    @Test
    public void pageLoadsAgainInANewWebViewAfterItsRendererCrashes() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UiUtils2.openLink(from, "https://localhost/rules", null);
        LinkWebAppNormalActivity page = Robolectric.buildActivity(LinkWebAppNormalActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = page.findViewById(R.id.dramevia_common_webview_content);
        WebView crashed = (WebView) content.getChildAt(0);
        // The page's WebViewClient receives a detail that reports a crash, as the system would
        // send when the renderer dies.
        shadowOf(crashed).getWebViewClient().onRenderProcessGone(crashed, new RenderProcessGoneDetail() {
            @Override public boolean didCrash() { return true; }
            @Override public int rendererPriorityAtExit() { return 0; }
        });
        // The container's first child is read again after the crash. It has to be a different
        // WebView object that has loaded the same address with "?source=app".
        WebView web = (WebView) content.getChildAt(0);
        assertNotSame(crashed, web);
        assertEquals("https://localhost/rules?source=app", shadowOf(web).getLastLoadedUrl());
    }
}
