/*
 * Shows the splash layout and posts a SplashRunnable to run after four seconds; pressing back
 * first cancels that task, then finishes and ends the process.
 */
package carol.round.roundphotoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

public class RoundSplashScreenActivity extends Activity {

Handler handler;
Runnable launchTask;
	 @Override
	 public void onBackPressed() {
		 
		  try {
			   // Removing the pending task keeps it from running after the user has left.
			   handler.removeCallbacks(launchTask);

		   } catch (Exception e) {
		   }
		 finish();
		 System.exit(0);
	 }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.roundsplash_act);
		
		
		
		
		handler = new Handler();
		 launchTask = new SplashRunnable(this);
		handler.postDelayed(launchTask, 4000);
	    
	}
	
	 @Override
		protected void onDestroy() {
		 System.gc();
			// The keep-awake flag is cleared in both onStop and onDestroy.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			   super.onDestroy();
		 }

		 @Override
		protected void onStop() {

			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			super.onStop();

		}
}
