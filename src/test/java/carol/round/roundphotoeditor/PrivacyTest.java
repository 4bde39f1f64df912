/*
 * Opens the privacy policy screen from the main screen and checks both loading paths. With a
 * network it loads the remote policy page behind a progress dialog that closes when the page
 * finishes. With no active network it loads the page bundled in assets and shows a toast asking
 * for a connection.
 */
package carol.round.roundphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The privacy policy, online from its address, offline from the bundled page. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    RoundPrivacyPolicyActivity open() {
        RoundMainActivity main = Robolectric.buildActivity(RoundMainActivity.class).setup().get();
        main.privacyButton.performClick();
        return Robolectric.buildActivity(RoundPrivacyPolicyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void onlineLoadsThePolicyAddressUntilThePageEnds() {
        RoundPrivacyPolicyActivity policy = open();
        assertEquals("http://policy.example/privacy_policy.html", shadowOf(policy.webView).getLastLoadedUrl());
        assertTrue(policy.progressDialog.isShowing());
        // The client's page-finished callback is called by hand, since the test WebView loads
        // nothing itself.
        shadowOf(policy.webView).getWebViewClient().onPageFinished(policy.webView, "http://policy.example/privacy_policy.html");
        assertFalse(policy.progressDialog.isShowing());
        policy.backButton.performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void offlineLoadsTheBundledPageAndAsksForAConnection() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network sends the screen down the offline branch.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RoundPrivacyPolicyActivity policy = open();
        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(policy.webView).getLastLoadedUrl());
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
        // Checks that the bundled asset exists and is not empty.
        assertTrue(policy.getAssets().open("Privacypolicy.html").read() > 0);
    }
}
