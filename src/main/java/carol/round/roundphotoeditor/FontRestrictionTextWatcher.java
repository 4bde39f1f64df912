/*
 * Copies what the user types in the edit screen's input field into its preview text, except when
 * the selected font cannot show digits.
 */
package carol.round.roundphotoeditor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import java.util.regex.Pattern;

class FontRestrictionTextWatcher implements TextWatcher {
    final RoundEditTextActivity activity;

    FontRestrictionTextWatcher(RoundEditTextActivity roundEditTextActivity) {
        this.activity = roundEditTextActivity;
    }

    @Override
    public void afterTextChanged(Editable text) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * For fonts listed in noDigitFontIdList, any digit anywhere in inputText blocks mirroring and
     * shows a toast. All other fonts copy every change to outputText.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // fontIndex is turned into a string because the list holds the ids as strings.
        if (AppState.noDigitFontIdList.contains(String.valueOf(this.activity.fontIndex))) {
            // The whole field is searched, not just the change. So one digit anywhere blocks every
            // later edit, with a toast each time, until it is deleted.
            if (Pattern.compile("([0-9])").matcher(this.activity.inputText.getText().toString()).find()) {
                Toast.makeText(this.activity.getApplicationContext(), "Please Select another font style!!!", Toast.LENGTH_LONG).show();
                return;
            }
            this.activity.outputText.setText(text);
            return;
        }
        this.activity.outputText.setText(text);
    }
}
