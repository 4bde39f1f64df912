/*
 * Lets the user square-crop and rotate one photo, then hands the cropped bitmap back through
 * AppState. onCreate decodes the picture from AppState.imageUri, or from AppState.tempFile when
 * the source is "cameraimage". It shows the picture in a CropImageView whose box is locked to 1:1.
 * The rotate buttons replace the bitmap field with a turned copy and show it again, so turns add
 * up. The crop button stores the cropped result in AppState.bitmap, sets RESULT_OK and goes back,
 * and going back shows the interstitial when one has loaded.
 */
package carol.round.roundphotoeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class RoundCropPhoto extends Activity implements View.OnClickListener{

    int screenWidth, screenHeight;
    Bitmap bitmap;
    ImageButton cropbtn, backbtn, rightbtn, leftbtn;
    CropImageView cropImageView;
    TextView txt;
    Uri uri;
    Boolean fromMain = false;
    private InterstitialAd interstitialAd;

    /**
     * Any failure while building or requesting the ad is swallowed, so interstitialAd may stay
     * null; onBackPressed copes with that through its own catch.
     */
    private void loadInterstitialAd() {
        try {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.full));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        } catch (Exception e) {
        }
    }

    /**
     * A quarter turn swaps the sides, so an 800x600 bitmap comes back as 600x800. The last
     * argument filters the pixels while turning.
     */
    public Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.preRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    public void onBackPressed() {
        // The catch lets back still work when interstitialAd was never assigned or the show call
        // fails.
        try {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } catch (Exception e) {

        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.left:
                // The turned copy is stored back into bitmap before it is displayed, so two left
                // presses give a half turn.
                cropImageView.setImageBitmap(bitmap = rotateBitmap(bitmap, -90));
                break;

            case R.id.crop:
                // AppState.bitmap and the result code are set before onBackPressed finishes the
                // activity, so the caller sees both when its result arrives.
                AppState.bitmap = cropImageView.getCroppedImage();
                setResult(RESULT_OK);
                onBackPressed();
                break;

            case R.id.right:
                cropImageView.setImageBitmap(bitmap = rotateBitmap(bitmap,90));
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.roundactivity_crop_photo);

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            final AdView adView = (AdView) findViewById(R.id.adView);
            adView.loadAd(adRequest);
        } catch (Exception e) {
        }

        loadInterstitialAd();

        txt = (TextView) findViewById(R.id.text);
        cropbtn = (ImageButton) findViewById(R.id.crop);
        backbtn = (ImageButton) findViewById(R.id.back);
        rightbtn = (ImageButton) findViewById(R.id.right);
        leftbtn = (ImageButton) findViewById(R.id.left);
        cropImageView = (CropImageView) findViewById(R.id.CropImageView);
        cropImageView.setFixedAspectRatio(true);
        // Because the ratio is fixed, 10:10 keeps the crop box square.
        cropImageView.setAspectRatio(10,10);

        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight= dm.heightPixels;

        // The "camera" extra names the photo's source; AppState.imageSource keeps it for the
        // choice below.
        fromMain = getIntent().getBooleanExtra("isFromMain", false);
        AppState.imageSource = getIntent().getStringExtra("camera");
        if (AppState.imageUri != null) {
            uri = AppState.imageUri;
            try {
                // Decoding is sized by the screen height read above.
                bitmap = BitmapUtils.decodeSampledBitmap(getApplicationContext(), uri, screenHeight);
                // Replaces the decoded bitmap with a mutable ARGB_8888 copy before it reaches the
                // view.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888,true);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // This runs after the Uri branch, so when both apply, the camera file's bitmap overwrites
        // the one decoded from the Uri.
        if(AppState.imageSource.equals("cameraimage")){
            bitmap = BitmapUtils.decodeSampledFile(AppState.tempFile, screenHeight, screenWidth);
            // The EXIF step works on the already sampled bitmap and turns it to match how the
            // camera file was tagged.
            bitmap = BitmapUtils.rotateBitmapByExif(AppState.tempFile, bitmap);
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888,true);
        }
        // Nothing could be read, so there is nothing to rotate or crop: back to the caller.
        if (bitmap == null) {
            finish();
            return;
        }
        cropImageView.setImageBitmap(bitmap);

        cropbtn.setOnClickListener(this);
        leftbtn.setOnClickListener(this);
        rightbtn.setOnClickListener(this);
        backbtn.setOnClickListener(this);
    }
}
