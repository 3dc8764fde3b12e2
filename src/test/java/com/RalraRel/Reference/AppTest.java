/*
 * Robolectric tests for the settings load, the start checks, the screens, the slider and the ad
 * controller, run against the real layouts. Settings come from a local HttpServer on the port of
 * settings_url, and the test waits for them by polling MyApp.JsonDne. Adapter's static fields and
 * Ads.failLoads keep their values between tests, so a test that reads them assigns them first.
 * Main-looper tasks run only when idle() is called.
 */
package com.RalraRel.Reference;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.RalraRel.Reference.Activities.*;
import com.RalraRel.Reference.Unlined.ClassM;
import com.RalraRel.Reference.utils.*;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetSocketAddress;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import adstub.Ads;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();
    /**
     * Records listener calls in order, so a whole sequence can be compared as one string.
     */
    private final StringBuilder calls = new StringBuilder();

    // Loads the settings again, from a server on the configured address answering body (none when null).
    private int load(String body) throws Exception {
        // Waits out any load still running from start-up or an earlier call, so its result cannot
        // land on top of the load started here.
        awaitLoad();
        URL url = new URL(app.getString(R.string.settings_url));
        HttpServer server = HttpServer.create();
        server.createContext(url.getPath(), exchange -> {
            exchange.sendResponseHeaders(200, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        // When body is null the server is never bound, so the request cannot connect and the load
        // fails.
        if (body != null) {
            server.bind(new InetSocketAddress("localhost", url.getPort()), 0);
            server.start();
        }
        try {
            // onCreate resets JsonDne to 0 before starting its thread, so awaitLoad waits for this
            // load.
            app.onCreate();
            return awaitLoad();
        } finally {
            server.stop(0);
        }
    }

    private static int awaitLoad() throws InterruptedException {
        // Polls at most 100 times, 50 ms apart (about 5 seconds), and then returns whatever state
        // it reached, so a stuck load yields 0.
        for (int i = 0; i < 100 && MyApp.JsonDne == 0; i++) Thread.sleep(50);
        return MyApp.JsonDne;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsLoadIntoAdapter() throws Exception {
        assertEquals(1, load("{\"InReview\":true,\"Suspended\":false,\"NewOne\":\"n\",\"WebLink\":\"w\"}"));
        assertTrue(Adapter.InReview);
        assertFalse(Adapter.Suspended);
        assertEquals("n", Adapter.NewOne);
        assertEquals("w", Adapter.WebLink);
        // With no server the connection fails, and text that is not JSON fails to parse; both end
        // in state 2.
        assertEquals(2, load(null));
        assertEquals(2, load("not json"));
    }

    @Test
    public void startChecks() {
        assertTrue(app.checkConnectivity());
        // The first check expects a connected default network; removing it makes the check false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(app.checkConnectivity());

        // iMPN compares against SplashActivity.P, so P is set first.
        SplashActivity.P = app.getPackageName();
        ClassM classM = new ClassM();
        classM.cT(app.getPackageName());
        assertTrue(classM.iMPN());
        classM.cT("other.app");
        assertFalse(classM.iMPN());

        assertThrows(NullPointerException.class, () -> Robolectric.setupActivity(SplashActivity.class));
        assertThrows(NullPointerException.class, () -> Robolectric.setupActivity(OnBoardingScreen.class));
    }

    @Test
    public void blockActivityShowsItsMessage() {
        ViewGroup content = Robolectric.setupActivity(BlockActivity.class).findViewById(android.R.id.content);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("review"));
    }

    @Test
    public void sliderFillsTheViewPagerWithThreePages() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.setContentView(R.layout.activity_a_onboardin_screen);
        ViewPager pager = activity.findViewById(R.id.slide_viewpager);
        pager.setAdapter(new SliderAdapter(activity));
        Set<String> headings = new HashSet<>();
        // A ViewPager keeps only the pages near the current one as children, so every position is
        // visited and the headings are collected from whatever children exist.
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false);
            idle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                headings.add(((TextView) pager.getChildAt(i).findViewById(R.id.slide_heading)).getText().toString());
            }
        }
        // An empty text is dropped, so only filled headings count toward the three expected.
        headings.remove("");
        assertEquals(3, headings.size());
    }

    @Test
    public void controllerShowsAds() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.setContentView(R.layout.activity_a_onboardin_screen);
        Controller controller = new Controller(activity);
        controller.initializeAds(activity);
        RelativeLayout adsView = activity.findViewById(R.id.relative_adView);
        controller.showBanner(activity, adsView);
        assertEquals("Ad", ((TextView) adsView.getChildAt(0)).getText().toString());

        controller.loadingShow();
        // The controller creates its dialog internally, so it is reached through the latest
        // dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        controller.loadingDismiss();
        assertFalse(loading.isShowing());

        UniversalInterstitialListener listener = new UniversalInterstitialListener() {
            public void onAdLoaded() { calls.append("loaded "); }
            public void onAdLoadFail() { calls.append("failed "); }
            public void onAdDismissed() { calls.append("dismissed "); }
        };
        controller.showInterstitial(activity, listener);
        // The load answer is posted to the main looper, so nothing is recorded until idle runs it.
        idle();
        assertEquals("loaded ", calls.toString());
        // The first child of the interstitial page is its close button; clicking it dismisses the
        // dialog and leads to onAdDismissed.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("loaded dismissed ", calls.toString());

        Ads.failLoads = true;
        controller.showInterstitial(activity, listener);
        idle();
        // Reset here, because the static flag would otherwise make later interstitials fail too.
        Ads.failLoads = false;
        assertEquals("loaded dismissed failed ", calls.toString());
    }

    @Test
    public void connectionButtonOpensWebMode() {
        ConnectionActivity activity = Robolectric.setupActivity(ConnectionActivity.class);
        activity.findViewById(R.id.connectBtn).performClick();
        assertEquals(WebModeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webModeLoadsWebLinkCoversLoadingAndGoesBack() {
        Adapter.WebLink = "http://localhost/first";
        WebModeActivity activity = Robolectric.setupActivity(WebModeActivity.class);
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(Adapter.WebLink, shadow.getLastLoadedUrl());

        View cover = activity.findViewById(R.id.bg), lottie = activity.findViewById(R.id.lottie);
        WebViewClient client = shadow.getWebViewClient();
        // The client is called directly: a finished page hides the cover and the animation, and a
        // new page start shows them again.
        client.onPageFinished(webView, Adapter.WebLink);
        assertEquals(View.GONE, cover.getVisibility());
        assertEquals(View.GONE, lottie.getVisibility());
        client.onPageStarted(webView, "http://localhost/second", null);
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals(View.VISIBLE, lottie.getVisibility());

        shadow.pushEntryToHistory(Adapter.WebLink);
        shadow.pushEntryToHistory("http://localhost/second");
        // With two history entries, the first back press should call goBack and the second should
        // finish the activity.
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void susButtonOpensNewOneOnlyWhileSuspended() {
        Adapter.NewOne = "https://new.example/app";
        SusActivity activity = Robolectric.setupActivity(SusActivity.class);
        View button = activity.findViewById(R.id.susBtn);
        // While Suspended is false a click starts nothing; once it is true, the click opens NewOne
        // through an ACTION_VIEW intent.
        Adapter.Suspended = false;
        button.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Adapter.Suspended = true;
        button.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Adapter.NewOne, intent.getDataString());
    }
}
