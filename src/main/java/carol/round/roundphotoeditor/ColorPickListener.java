/*
 * Reacts to a colour chosen in a picker dialog: the callback sets that colour on the activity's
 * outputText and writes it to the static AppState.textColor, which outlives this listener.
 */
package carol.round.roundphotoeditor;

import android.content.DialogInterface;

import com.a.a.a.a;

class ColorPickListener implements a {
    final RoundEditTextActivity activity;

    ColorPickListener(RoundEditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {

        activity.outputText.setTextColor(selectedColor);
        AppState.textColor = selectedColor;

        if (allColors != null) {
            StringBuilder sb = null;
            for (Integer color : allColors) {
                if (color != null) {
                    if (sb == null)
                        sb = new StringBuilder("Color List:");
                    // Each non-null entry becomes "#" plus its upper-case hex, e.g. -1 gives
                    // "#FFFFFFFF"; toHexString drops leading zeros, so 0x0000FF gives only "#FF".
                    sb.append("\r\n#" + Integer.toHexString(color)
                            .toUpperCase());
                }
            }
        }
    }
}
