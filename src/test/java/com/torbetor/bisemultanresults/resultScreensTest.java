/*
 * Robolectric tests for the four result screens. Each screen is reached through selClassTest.open,
 * which clicks its button in a new picker, so WEB_VIEWS must line up by index with
 * selClassTest.BUTTONS, LABELS and SCREENS. Before every test a system property points the
 * Firebase stub at the database.json test resource. The stub reads that file each time a listener
 * is added. The tests check the loaded address and zoom settings, the script run when a page
 * finishes, back navigation, the toast shown when the file can't be read, and that a destroyed
 * screen can be garbage-collected.
 */
package com.torbetor.bisemultanresults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class resultScreensTest {
    /**
     * Index 0 is the ninth-class view, up to index 3 for the twelfth.
     */
    static final int[] WEB_VIEWS = {R.id.nineW, R.id.tenW, R.id.elevenW, R.id.twelveW};

    @Before
    public void useTestDatabase() {
        // This runs before every test, so the missing path that unreadableDatabaseShowsFailToast
        // sets does not leak into later tests; if the resource is absent, getResource gives null
        // and this throws NullPointerException.
        System.setProperty("firebase.database.file", getClass().getResource("/database.json").getPath());
    }

    @Test
    public void eachScreenLoadsTheUrlAtItsNodeWithJavaScriptAndZoom() throws Exception {
        for (int i = 0; i < WEB_VIEWS.length; i++) {
            WebView webView = selClassTest.open(selClassTest.BUTTONS[i]).findViewById(WEB_VIEWS[i]);
            // The expected address is the base joined with the label, so index 0 expects one
            // ending in 9th; the test database must store these addresses at each screen's node.
            assertEquals("https://results.example/" + selClassTest.LABELS[i],
                    shadowOf(webView).getLastLoadedUrl());
            WebSettings settings = webView.getSettings();
            assertTrue(settings.getJavaScriptEnabled());
            assertTrue(settings.getBuiltInZoomControls());
            assertTrue(settings.supportZoom());
        }
    }

    @Test
    public void finishedPageHidesTheStickyElement() throws Exception {
        for (int i = 0; i < WEB_VIEWS.length; i++) {
            WebView webView = selClassTest.open(selClassTest.BUTTONS[i]).findViewById(WEB_VIEWS[i]);
            // The screen's WebViewClient is called directly because Robolectric loads no real page
            // and never fires onPageFinished itself.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
            // The hiding script is run as a javascript: URL, so it becomes the last URL recorded.
            assertEquals("javascript:(function() { document.getElementsByClassName('auto-hide-sticky')[0]"
                    + ".style.display=\"none\"; })()", shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void backStepsThroughPageHistoryThenLeaves() throws Exception {
        for (int i = 0; i < WEB_VIEWS.length; i++) {
            Activity screen = selClassTest.open(selClassTest.BUTTONS[i]);
            WebView webView = screen.findViewById(WEB_VIEWS[i]);
            // Two history entries let the first back press go back one page and keep the screen
            // open; after that step no earlier entry remains, so the second press must finish the
            // screen.
            shadowOf(webView).pushEntryToHistory(webView.getUrl());
            shadowOf(webView).pushEntryToHistory("https://results.example/next");
            screen.onBackPressed();
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            assertFalse(screen.isFinishing());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void unreadableDatabaseShowsFailToast() throws Exception {
        // A missing file makes the stub call onCancelled instead of onDataChange.
        System.setProperty("firebase.database.file", "/nonexistent/database.json");
        for (int i = 0; i < selClassTest.BUTTONS.length; i++) {
            selClassTest.open(selClassTest.BUTTONS[i]);
            // Toasts pile up across the loop within this test, so each screen must show exactly
            // one: after the third screen the count is 3.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("Fail to get URL.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void closedScreenIsReleased() {
        for (Class<?> screen : selClassTest.SCREENS) {
            // Only a weak reference is kept, so the test holds nothing; the stub keeps listeners
            // that got a value in a static list, so this passes only if nothing the screen
            // registered still reaches it after destroy.
            WeakReference<Activity> closed = new WeakReference<>(Robolectric.buildActivity(
                    screen.asSubclass(Activity.class)).setup().destroy().get());
            // System.gc is only a request, so it is tried up to ten times and stops once the
            // reference clears.
            for (int i = 0; i < 10 && closed.get() != null; i++) {
                System.gc();
            }
            // The class name in the message shows which screen stayed reachable.
            assertNull(screen.getName(), closed.get());
        }
    }
}
