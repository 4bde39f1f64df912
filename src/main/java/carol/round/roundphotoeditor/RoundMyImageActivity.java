/*
 * Shows a grid of the images saved in a folder named after the app on external storage.
 * loadSavedFiles fills the static savedFiles array, which RoundSaveImageDisplayActivity reads by
 * index, and the path list the grid adapter receives.
 */
package carol.round.roundphotoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

public class RoundMyImageActivity extends Activity {

	private ImageGridAdapter adapter;
	GridView gridView;

	/**
	 * Static so the full-screen viewer can index files in the same order the grid lists them.
	 */
	static File[] savedFiles;

	String saveImageText;
	ArrayList imagePaths = new ArrayList();

	@Override
	public void onBackPressed() {

		
		super.onBackPressed();
	}

	public void loadSavedFiles() {

		File saveFolder = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));

		// When the folder is absent, nothing is added to imagePaths and the grid shows no images.
		if (saveFolder.isDirectory()) {
			savedFiles = saveFolder.listFiles();

			for (File file : savedFiles) {
				imagePaths.add(file.getAbsolutePath());
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.roundactivity_my_image);
		
		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView	 adView = (AdView) findViewById(R.id.adView);
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}
		saveImageText = getString(R.string.saveImage);

		// Listing runs before the adapter is built, so the adapter starts with the full path list.
		loadSavedFiles();

		gridView = (GridView) findViewById(R.id.gallryGridView);
		adapter = new ImageGridAdapter(this, imagePaths,0);
		gridView.setAdapter(adapter);
		
		gridView.setOnItemClickListener(new MyImageItemClickListener(this));
		
		ImageView backButton = (ImageView) findViewById(R.id.gridbackimageView1);
		backButton.setOnClickListener(new MyImageBackClickListener(this));
	}
	
	
}
