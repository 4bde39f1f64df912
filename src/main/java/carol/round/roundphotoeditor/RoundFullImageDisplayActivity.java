/*
 * Final editing screen: shows AppState.stickerBitmap in a StickerView inside a FrameLayout, takes
 * text and sticker results from other screens, and saves the composed frame as PNG. A result for
 * request 100 renders AppState.defaultText, in AppState.textColor and AppState.fontPath, into a
 * bitmap through createTextBitmap and passes it to stickerView. A result for request 200 passes
 * AppState.stickerDrawable. Both save methods first capture the frame into AppState.resultBitmap
 * and point imageUri at the output file. saveToAppDir writes a timestamped file in the app folder
 * and registers it with MediaStore; saveToExternal overwrites a fixed file at the storage root and
 * reports success.
 */
package carol.round.roundphotoeditor;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;

public class RoundFullImageDisplayActivity extends Activity {
	StickerView stickerView;
	Uri shareUri;
	ImageButton backButton, stickerButton, textStickerButton, shareButton,
			saveButton;
	TextView textView;
	FrameLayout frameLayout;
	File savedFile;
	Uri imageUri;
	String savedPath;
	com.gc.materialdesign.b.a progressDialog;
	boolean isApi11Plus = false;
	private File saveDirectory;
	private InterstitialAd interstitialAd;
	String appName;

	/**
	 * Adds a MediaStore row pointing at the written file with MIME type image/png, so gallery apps
	 * can list it. Errors are dropped, and the file stays on disk either way.
	 */
	private void addToGallery(File out) {
		try {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, out.getAbsolutePath());
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
			getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					values);
		} catch (Exception e) {
		}

	}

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
	 * If the appName folder cannot be created, the storage root itself is used.
	 */
	@SuppressWarnings("deprecation")
	private File getSaveDirectory() {
		File root = Environment.getExternalStorageDirectory();

		File dir;
		if (root == null) {
			dir = Environment.getExternalStorageDirectory();
		} else {
			dir = new File(root, appName);
			// An existing folder is reused as it is; mkdirs runs only when the folder is absent.
			if (!dir.exists()) {
				if (!dir.mkdirs()) {
					dir = Environment.getExternalStorageDirectory();
				}
			}
		}

		return dir;
	}

	final void saveToAppDir() {
		File saveFile = null;
		// saveFile and savedPath are set only when the save folder exists.
		if (saveDirectory != null && saveDirectory.exists()) {
			saveFile = new File(saveDirectory, "cameff_"
					+ System.currentTimeMillis() + ".png");
			savedPath = saveFile.getPath();
		}

		try {
			AppState.resultBitmap = captureStickerView();

			imageUri = Uri.parse("file://" + saveFile.getPath());
			FileOutputStream stream = new FileOutputStream(saveFile);
			try {
				// PNG is lossless, so Bitmap.compress ignores the quality value. The finally
				// closes the stream even when compress or flush throws.
				AppState.resultBitmap.compress(Bitmap.CompressFormat.PNG, 50,
						stream);
				stream.flush();
			} finally {
				stream.close();
			}
			addToGallery(saveFile);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final Boolean saveToExternal() {
		Boolean saved = false;
		savedFile = new File(Environment.getExternalStorageDirectory(),
				AppState.tempFileName);
		// Any old file with the same name is deleted first, so the write starts fresh.
		if (savedFile.exists())
			savedFile.delete();
		try {
			AppState.resultBitmap = captureStickerView();

			imageUri = Uri.parse("file://" + savedFile.getPath());
			FileOutputStream stream = new FileOutputStream(savedFile);
			try {
				AppState.resultBitmap.compress(Bitmap.CompressFormat.PNG, 70, stream);
				stream.flush();
			} finally {
				stream.close();
			}
			// Reached only after compress, flush and close all succeed; any exception leaves the
			// result false.
			saved = true;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return saved;
	}

	public Bitmap captureStickerView() {
		stickerView.a();
		frameLayout.setDrawingCacheEnabled(true); // enable drawing cache
		frameLayout.refreshDrawableState();
		frameLayout.buildDrawingCache();
		// The cache is copied before it is turned off, because disabling the drawing cache
		// releases the cached bitmap.
		Bitmap bitmap = Bitmap.createBitmap(frameLayout.getDrawingCache());
		frameLayout.setDrawingCacheEnabled(false); // disable drawing cache
		return bitmap;
	}

	public Bitmap createTextBitmap(Context context, String text,
			int textColor, String fontPath) {
		float scale = getResources().getDisplayMetrics().density;
		int strWidth;
		Bitmap bitmap;
		Paint textPaint = new Paint();
		Rect bounds = new Rect();
		float textLineHeight = 0;
		int textSize = 26;
		textPaint.measureText(text);
		int paddingX = 50;
		int paddingY = 10;

		textPaint.setTextSize(textSize * scale);
		textPaint.setColor(textColor);
		Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
		textPaint.setTypeface(tf);
		textPaint.setAntiAlias(true);
		textPaint.getTextBounds(text, 0, text.length(), bounds);
		String lines[] = text.split("\n"); // new line

		// textHeight comes from the bounds of the whole string, so every line gets the same
		// height; the gap between lines is a fifth of it.
		float textHeight = bounds.height();

		textLineHeight = textHeight * 0.2f;
		float startHeight = (paddingY * scale);
		// Height is both paddings plus every line plus the gaps. At density 2 with textHeight 40
		// and two lines: 20*2 + 80 + 8 = 128 pixels.
		int height = (int) ((paddingY * 2 * scale)
				+ (lines.length * textHeight) + (lines.length - 1)
				* textLineHeight);

		// width comes from the longest line
		int longest = 0;
		// The longest line is picked by drawn width in the chosen font.
		for (int i = 0; i < lines.length - 1; i++) {
			// Each next line is compared with the longest so far, so for "ab", "abcd", "abc" the
			// index ends at 1.
			if (textPaint.measureText(lines[i + 1]) > textPaint.measureText(lines[longest]))
				longest = i + 1;
		}
		// Scale is cut to an int before multiplying, so the horizontal padding is 50 pixels at
		// density 1.5 and 100 at density 2.
		strWidth = (int) (textPaint.measureText(lines[longest]) + paddingX
				* (int) scale);

		bitmap = Bitmap.createBitmap(strWidth, height, Bitmap.Config.ARGB_8888);

		Canvas canvasText = new Canvas(bitmap);
		for (int i = 0; i < lines.length; i++) {
			textPaint.setTextAlign(Align.CENTER);
			FontMetricsInt metrics = textPaint.getFontMetricsInt();
			int top = (int) ((textHeight * i) + startHeight + (textLineHeight * i));
			int bottom = (int) ((textHeight * (i + 1)) + startHeight + (textLineHeight * i));
			// Centres the font's top-to-bottom box in the line's slot. For top 20, bottom 60 and
			// metrics top -38, bottom 10, the baseline is 20 + (40 - 10 - 38) / 2 + 38 = 54.
			int baseline = top + ((bottom - top) - metrics.bottom + metrics.top)
					/ 2 - metrics.top;
			// With centre alignment, strWidth / 2 is the middle of each line.
			canvasText.drawText(lines[i], strWidth / 2, baseline, textPaint);
		}

		canvasText.save(Canvas.ALL_SAVE_FLAG);
		canvasText.restore();

		return bitmap;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The two request checks are independent; any other request or result code leaves
		// stickerView untouched.
		if (requestCode == 100 && resultCode == RESULT_OK) {

			Bitmap textBitmap = createTextBitmap(this, AppState.defaultText,
					AppState.textColor, AppState.fontPath);
			BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(),
					textBitmap);
			stickerView.a(bitmapDrawable);

		}

		if (requestCode == 200 && resultCode == RESULT_OK) {

			stickerView.a(AppState.stickerDrawable);

		}

	}

	@Override
	public void onBackPressed() {
		try {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		} catch (Exception e) {

		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.roundactivity_full_image_display);

		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			final AdView adView = (AdView) findViewById(R.id.adView);
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}

		loadInterstitialAd();

		appName = getResources().getString(R.string.app_name);
		// appName is read first because getSaveDirectory builds the folder name from it.
		saveDirectory = getSaveDirectory();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			isApi11Plus = true;
		backButton = (ImageButton) findViewById(R.id.back);
		textView = (TextView) findViewById(R.id.text);
		stickerView = (StickerView) findViewById(R.id.img);
		frameLayout = (FrameLayout) findViewById(R.id.frame);
		stickerButton = (ImageButton) findViewById(R.id.sticker);
		textStickerButton = (ImageButton) findViewById(R.id.textsticker);
		shareButton = (ImageButton) findViewById(R.id.share);
		saveButton = (ImageButton) findViewById(R.id.save);

		stickerView.setImageBitmap(AppState.stickerBitmap);

		backButton.setOnClickListener(new FullImageBackListener(this));
		stickerButton.setOnClickListener(new StickerButtonListener(this));
		textStickerButton.setOnClickListener(new TextButtonListener(this));

		shareButton.setOnClickListener(new ShareButtonListener(this));
		saveButton.setOnClickListener(new SaveButtonListener(this));
	}

}
