package carol.round.roundphotoeditor;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * Ties the privacy page's WebView to its screen. The activity's progress dialog closes when a page
 * finishes loading, and load errors show as a toast.
 */
class PrivacyPolicyWebViewClient extends WebViewClient {
    final RoundPrivacyPolicyActivity activity;
    /**
     * Toasts are shown through this context.
     */
    private final Activity context;

    PrivacyPolicyWebViewClient(RoundPrivacyPolicyActivity activity, Activity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        activity.progressDialog.dismiss();
        super.onPageFinished(webView, url);
    }

    @Override
    @SuppressWarnings("deprecation")
	public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // The description of the failed load is shown as a short toast.
        Toast.makeText(this.context, description, Toast.LENGTH_SHORT).show();
    }
}
