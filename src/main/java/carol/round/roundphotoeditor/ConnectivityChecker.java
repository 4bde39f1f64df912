/*
 * Reports whether the device has an available, connected network through one instance created when
 * the class loads. getInstance stores its context in a static field, but isOnline queries the
 * service from its own argument.
 */
package carol.round.roundphotoeditor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {

	ConnectivityManager cm;
	static Context appContext;
	boolean connected = false;
	private static ConnectivityChecker instance = new ConnectivityChecker();
	
	public static ConnectivityChecker getInstance(Context context) {

		appContext = context;

		return instance;
		}

	public boolean isOnline(Context context) {
		try {
			cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected())
				connected = true;
			else
				connected = false;
		} catch (Exception e) {
			System.out.println("CheckConnectivity Exception: " + e.getMessage());
			Log.v("connectivity", e.toString());
		}

		// If an exception is caught, the result of the previous call is returned, which is false
		// until some check succeeds.
		return connected;
	}

	
}
