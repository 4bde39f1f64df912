package carol.round.roundphotoeditor;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyPolicyWebViewClient extends WebViewClient {
    final RoundPrivacyPolicyActivity activity;
    private final Activity context;

    PrivacyPolicyWebViewClient(RoundPrivacyPolicyActivity activity, Activity activity2) {
        this.activity = activity;
        this.context = activity2;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // progressDialog must be non-null by the time any page finishes loading.
        activity.progressDialog.dismiss();
        super.onPageFinished(webView, str);
    }

    @Override
    @SuppressWarnings("deprecation")
	public void onReceivedError(WebView webView, int i, String str, String str2) {
        // str is the description of the failed load, shown as a short toast.
        Toast.makeText(this.context, str, Toast.LENGTH_SHORT).show();
    }
}
