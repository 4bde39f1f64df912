/*
 * Drives the app's entry flow: the home buttons lead to the gallery, camera, saved images and
 * privacy policy, and onActivityResult chains the results. A camera or gallery result opens
 * RoundCropPhoto with request code 200, and a successful return from cropping opens the editor.
 */
package carol.round.roundphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class RoundMainActivity extends Activity {

	ImageButton galleryButton,cameraButton,imageButton,privacyButton;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{

		// Canceled or failed results are ignored for every request code.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

			// Code 1 reads nothing from the intent; the camera extra tells the crop screen where
			// its image comes from.
			case 1:
			

				Intent cameraCropIntent = new Intent(this,
						RoundCropPhoto.class);
				cameraCropIntent.putExtra("isFromMain", true);
				
				cameraCropIntent.putExtra("camera", "cameraimage");
				startActivityForResult(cameraCropIntent, 200);
				
				break;
			case 2:
				Uri selectedImage = intent.getData();
				// The picked content URI is resolved to a file path through the MediaStore DATA
				// column, and both path and URI go into AppState for the crop screen.
				String[] filePathColumn = { MediaStore.Images.Media.DATA };

				Cursor cursor = getContentResolver().query(
						selectedImage, filePathColumn, null, null, null);

				cursor.moveToFirst();

				int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

				AppState.imagePath = cursor.getString(columnIndex);
				cursor.close();

				AppState.imageUri = selectedImage;
				
				Intent galleryCropIntent = new Intent(this,
						RoundCropPhoto.class);
				galleryCropIntent.putExtra("isFromMain", true);
				galleryCropIntent.putExtra("camera", "gallery");
				startActivityForResult(galleryCropIntent, 200);
			
				break;

			case 200:
				startActivity(new Intent(getApplicationContext(), RoundImageDisplayActivity.class));
				break;
				
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.roundactivity_main);
		
		try {
			// Ad loading errors are swallowed so the home screen still opens.
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView	 adView = (AdView) findViewById(R.id.adView);
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}
		
		// The shared temp file sits on external storage when mounted, otherwise in app-private
		// internal storage.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			
			
			AppState.tempFile = new File(Environment.getExternalStorageDirectory(), AppState.tempFileName);
		}
		else
			AppState.tempFile = new File(getFilesDir(), AppState. tempFileName);
		
		
		galleryButton=(ImageButton)findViewById(R.id.gallary);
		cameraButton=(ImageButton)findViewById(R.id.camera);
		imageButton=(ImageButton)findViewById(R.id.Image);
		privacyButton=(ImageButton)findViewById(R.id.privacy);
		
		galleryButton.setOnClickListener(new PickImageClickListener(this));
		cameraButton.setOnClickListener(new CameraButtonListener(this));
		imageButton.setOnClickListener(new OpenMyImageClickListener(this));
		privacyButton.setOnClickListener(new OpenPrivacyPolicyClickListener(this));
	}
}
