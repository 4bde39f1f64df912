/*
 * Feeds typed text into a preview, then returns the preview's text to the caller. onCreate binds
 * the views and lists the asset fonts into a FontAdapter grid. It applies the font path and colour
 * already held in AppState to the preview, then attaches FontItemListener to the grid and
 * FontRestrictionTextWatcher to the edit box. Those helpers and the colour listeners all receive
 * this activity. Next returns only when the edit box is non-empty.
 */
package carol.round.roundphotoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Text entry screen: the user types text, picks a font from the assets "fontfile" folder and a
 * colour, sees a preview in outputText, and the text goes back through AppState.defaultText.
 */
public class RoundEditTextActivity extends Activity implements View.OnClickListener {

	ImageButton backButton, nextButton, okButton, clearButton;
	EditText inputText;
	TextView outputText;
	GridView gridView;
	String[] fontNames;
	FontAdapter fontAdapter;
	Typeface selectedTypeface;
	int fontIndex = 0;

	/**
	 * Must run before any other view use in onCreate, since every view field starts out null.
	 */
	private void bindViews() {
		backButton = (ImageButton) findViewById(R.id.btn_back);
		nextButton = (ImageButton) findViewById(R.id.btn_next);
		okButton = (ImageButton) findViewById(R.id.btn_ok);
		clearButton = (ImageButton) findViewById(R.id.btn_clr);
		gridView = (GridView) findViewById(R.id.fontgrid);
		inputText = (EditText) findViewById(R.id.edittext);
		outputText = (TextView) findViewById(R.id.output_autofit);
	}

	private String[] listFontFiles(String folder) throws IOException {
		AssetManager assetManager = getAssets();
		return assetManager.list(folder);
	}

	/**
	 * The "ok" label is paired with ColorPickListener and "cancel" with NoOpDialogClickListener.
	 * Each listener is given this activity.
	 */
	private void showColorPicker() {
		com.a.a.a.b.a(this)
				.a("Choose color")
				.a(Color.WHITE)
				.a(com.a.a.f.FLOWER)
				.b(12)
				.a(new IgnoringCallback(this))
				.a("ok", new ColorPickListener(this))
				.a("cancel",
						new NoOpDialogClickListener(this))
				.a(true)
				.c(getResources().getColor(
						android.R.color.holo_blue_bright)).a().show();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			this.onBackPressed();
			break;
		case R.id.btn_next:
			// The check is on the edit box, but the returned value is outputText. The text watcher
			// copies each change into it, except one that a restricted font refuses, and so does OK.
			if (inputText.getText().toString().length() > 0) {
				AppState.defaultText = outputText.getText().toString();
				// RESULT_OK is set before onBackPressed finishes the activity, so the caller
				// receives it.
				setResult(RESULT_OK);
				onBackPressed();
			} else {
				// An empty box returns nothing and keeps the screen open, showing a long toast.
				Toast.makeText(getApplicationContext(), "Please Enter Text!",
						Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.btn_ok:
			// OK copies the box into the preview with no check, then hides the keyboard using the
			// edit box's window token.
			outputText.setText(inputText.getText().toString());
			InputMethodManager imm = (InputMethodManager) getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);

			break;
		case R.id.btn_clr:
			showColorPicker();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.roundactivity_edit_text);

		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			final AdView adView = (AdView) findViewById(R.id.adView);
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}

		bindViews();
		fontIndex = 0;

		try {
			fontNames = listFontFiles("fontfile");
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {

			// Typeface.createFromAsset throws when the path does not name a readable font. The
			// colour is set in the same try, so a bad font path leaves the preview with both its
			// layout font and its layout colour.
			outputText.setTypeface(Typeface.createFromAsset(getAssets(),
					AppState.fontPath));
			outputText.setTextColor(AppState.textColor);
		} catch (Exception e) {
		}

		// The names from the listing above feed the grid, copied into a new ArrayList for the
		// adapter.
		fontAdapter = new FontAdapter(this, new ArrayList<String>(
				Arrays.asList(fontNames)));
		gridView.setAdapter(fontAdapter);
		gridView.setOnItemClickListener(new FontItemListener(this));

		inputText.addTextChangedListener(new FontRestrictionTextWatcher(this));
		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
	}

}
