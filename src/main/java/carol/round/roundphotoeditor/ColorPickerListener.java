/*
 * Passed to the color dialog builder by showColorDialog; its callback ignores the color it
 * receives.
 */
package carol.round.roundphotoeditor;

class ColorPickerListener implements com.a.a.g {
final RoundImageDisplayActivity activity;

ColorPickerListener(RoundImageDisplayActivity activity) {
	this.activity=activity;
}

@Override
public void a(int color) {

}
}
