/*
 * Pages through saved images full screen, starting at AppState.selectedPosition. onCreate builds
 * one ImageView per adapter item, decoding the matching file from RoundMyImageActivity.savedFiles,
 * and hands them to a ViewPager; back first shows a preloaded interstitial ad if it is ready. The
 * grid screen must have listed the files first so the indexes line up.
 */
package carol.round.roundphotoeditor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class RoundSaveImageDisplayActivity extends Activity {

	ImageView imageView;
	ViewPager pager;

	List imageViews;
	int currentIndex;
	String currentPath;
	RelativeLayout shareLayout;
	float[] matrixValues = null;

	private InterstitialAd interstitialAd;

	/**
	 * Load errors are swallowed; if construction throws, interstitialAd stays null and
	 * onBackPressed's call lands in its catch.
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

	@Override
	public void onBackPressed() {

		try {
			if (interstitialAd.isLoaded())
				interstitialAd.show();

		} catch (Exception e) {

		}

		super.onBackPressed();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.roundactivity_save_image_display);

		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView adView = (AdView) findViewById(R.id.adView);
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}

		loadInterstitialAd();

		shareLayout = (RelativeLayout) findViewById(R.id.shre);

		ImageGridAdapter imageAdapter = new ImageGridAdapter(this);

		imageViews = new ArrayList();

		// The count comes from ImageGridAdapter while the files come from savedFiles, so both must
		// describe the same listing.
		for (currentIndex = 0; currentIndex < imageAdapter.getCount(); currentIndex++) {
			imageView = new ImageView(this);
			imageView.setScaleType(ImageView.ScaleType.CENTER);
			imageViews.add(imageView);

			currentPath = RoundMyImageActivity.savedFiles[currentIndex].toString();

			// Each file is decoded at full size with default options.
			imageView.setImageBitmap(BitmapFactory.decodeFile(currentPath, new BitmapFactory.Options()));

		}

		ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(imageViews);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);

		// AppState.selectedPosition picks the first page shown.
		pager.setCurrentItem(AppState.selectedPosition);
		pager.addOnPageChangeListener(new SaveImagePageChangeListener(this));

		ImageView backButton = (ImageView) findViewById(R.id.backpressedd111);
		backButton.setOnClickListener(new SaveImageBackClickListener(this));

	}
}
