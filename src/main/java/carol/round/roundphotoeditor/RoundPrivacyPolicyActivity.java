/*
 * Shows the privacy policy in a WebView, loading the hosted page when a network is available and a
 * bundled asset copy otherwise, with a progress dialog shown meanwhile.
 */
package carol.round.roundphotoeditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

public class RoundPrivacyPolicyActivity extends Activity {

	WebView webView;
	ImageView backButton;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.roundactivity_privacy_policy);

		
		progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setMessage("Please wait...");
		// Non-cancelable; it is shown in both branches below and dismissed here only if loadUrl
		// throws.
		progressDialog.setCancelable(false);

		backButton = (ImageView) findViewById(R.id.fback);
		webView = (WebView) findViewById(R.id.webView1);
		backButton.setOnClickListener(new PrivacyPolicyBackClickListener(this));

		webView.getSettings().setJavaScriptEnabled(true);

		webView.setWebViewClient(new PrivacyPolicyWebViewClient(this,this));

		// Connectivity is checked once at creation; losing the network later does not switch to
		// the local copy.
		if (ConnectivityChecker.getInstance(getApplicationContext()).isOnline(	getApplicationContext())) {

			progressDialog.show();

			try {
				webView.loadUrl("http://policy.example/privacy_policy.html");
			} catch (Exception e) {

				progressDialog.dismiss();

			}

		} else {
			progressDialog.show();
			
			try {
			webView.loadUrl("file:///android_asset/Privacypolicy.html");
			} catch (Exception e) {

				progressDialog.dismiss();

			}

			// The toast tells the user why the offline copy is shown.
			Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();

		}
	}

	

}
