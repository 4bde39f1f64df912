/*
 * Drives the overlay editor activity: the shape and colour lists, the transparency bar, the move
 * buttons, touch gestures on the photo and the Next capture. Each test starts from a 400x400 red
 * photo and a white overlay colour in AppState, which are set before the activity is built because
 * it reads them on creation. Assertions read the photo view's image matrix and pixels drawn from
 * the overlay preview.
 */
package carol.round.roundphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The overlay's shape, colour and transparency, moving the photo, and Next. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    RoundImageDisplayActivity editor;

    @Before
    public void setUp() {
        AppState.bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        AppState.bitmap.eraseColor(Color.RED);
        AppState.backgroundColor = Color.WHITE;
        editor = Robolectric.buildActivity(RoundImageDisplayActivity.class).setup().get();
    }

    /** The overlay's colour where the full-size shape is solid: its top-left corner. */
    int overlayColour() {
        // The width check makes sure the preview holds the full shape and not a thumbnail before
        // any pixel is read.
        assertEquals(400, ((BitmapDrawable) editor.previewView.getDrawable()).getBitmap().getWidth());
        return Screens.draw(editor.previewView).getPixel(1, 1);
    }

    static void tap(AdapterView<?> list, int position) {
        // A fresh item view is built for each tap, so the list does not need laid-out children,
        // and the position also serves as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void shapeTapShowsTheFullShapeTinted() throws Exception {
        Bitmap thumb = BitmapFactory.decodeStream(editor.getAssets().open("ThumbShape/shape_00.png"));
        // Thumbnails load asynchronously through the image loader, so the test waits until the
        // first cell shows shape_00.
        Screens.settle(() -> Screens.shows(editor.thumbList.getChildAt(0), thumb));
        // The colour is changed before the tap to show that a newly chosen shape takes the current
        // colour.
        AppState.backgroundColor = Color.YELLOW;
        tap(editor.thumbList, 2);
        assertEquals("shape_02.png", AppState.selectedStickerName);
        assertEquals(Color.YELLOW, overlayColour());
    }

    @Test
    public void colourRowRecoloursAndItsLastEntryOpensThePicker() {
        // The fourth entry sets the colour directly; entries up to index 9 are plain swatches, and
        // index 10 is a picture that opens the picker.
        tap(editor.colorList, 3);
        assertEquals(Color.parseColor("#ffffd5ec"), AppState.backgroundColor);
        assertEquals(AppState.backgroundColor, overlayColour());
        assertTrue(editor.colorAdapter.getView(9, null, editor.colorList).getBackground() instanceof ColorDrawable);
        assertTrue(editor.colorAdapter.getView(10, null, editor.colorList).getBackground() instanceof BitmapDrawable);

        tap(editor.colorList, 10);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        // Cancelling the picker must leave the colour chosen from the list untouched.
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle(0);
        assertFalse(picker.isShowing());
        assertEquals(Color.parseColor("#ffffd5ec"), overlayColour());

        tap(editor.colorList, 10);
        // Choosing a hue in the open picker updates both the stored colour and the drawn overlay.
        Screens.pickHue(4);
        assertEquals(Color.GREEN, AppState.backgroundColor);
        assertEquals(Color.GREEN, overlayColour());
    }

    @Test
    public void seekBarSetsTheOverlaysTransparency() {
        // The alpha bar sits in the colour layout, which the colour button reveals first.
        editor.colorButton.performClick();
        assertEquals(View.VISIBLE, editor.colorLayout.getVisibility());
        editor.alphaBar.setProgress(100);
        // Progress maps straight onto the preview's image alpha on its 0 to 255 scale, so 100
        // gives 100.
        assertEquals(100, editor.previewView.getImageAlpha());
    }

    float[] values() {
        float[] values = new float[9];
        editor.imageView.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void moveButtonsZoomFitAndRotateThePhoto() {
        editor.moveButton.performClick();
        assertEquals(View.VISIBLE, editor.moveLayout.getVisibility());
        assertEquals(View.GONE, editor.effectLayout.getVisibility());
        // Starting from scale 1, each zoom-in press here adds 1 (2, then 3), and zoom-out
        // multiplies by 0.9, so 3 becomes 2.7.
        editor.zoomInButton.performClick();
        assertEquals(2f, values()[Matrix.MSCALE_X], 1e-4);
        editor.zoomInButton.performClick();
        assertEquals(3f, values()[Matrix.MSCALE_X], 1e-4);
        editor.zoomOutButton.performClick();
        assertEquals(2.7f, values()[Matrix.MSCALE_X], 1e-4);
        // Fit resets the matrix to identity, dropping every earlier zoom.
        editor.fitCenterButton.performClick();
        assertTrue(editor.imageView.getImageMatrix().isIdentity());
        // At scale 1 an MSKEW_Y of 1 is the sine of a 90-degree turn; the next zoom-in doubles it
        // to 2.
        editor.angleButton.performClick();
        assertEquals(1f, values()[Matrix.MSKEW_Y], 1e-4);
        editor.zoomInButton.performClick();
        assertEquals(2f, values()[Matrix.MSKEW_Y], 1e-4);
    }

    @Test
    public void zoomOutStopsBelowATenth() {
        for (int i = 0; i < 40; i++)
            editor.zoomOutButton.performClick();
        // Zoom-out multiplies by 0.9 only while the scale is still at least a tenth: 0.9^21 is
        // about 0.109, so one more step reaches 0.9^22, about 0.098, and the remaining 18 presses
        // do nothing.
        assertEquals(Math.pow(0.9, 22), values()[Matrix.MSCALE_X], 1e-4);
    }

    /**
     * Builds one MotionEvent from x,y pairs with pointer ids 0, 1 and so on, and dispatches it to
     * the photo view so the view's own touch handling runs.
     */
    void touch(int action, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        editor.imageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void fingersDragPinchAndTurnThePhoto() {
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_MOVE, 40, 30);
        // A one-finger drag from (10,10) to (40,30) translates the photo by the difference, 30 and
        // 20.
        assertEquals(30f, values()[Matrix.MTRANS_X], 1e-4);
        assertEquals(20f, values()[Matrix.MTRANS_Y], 1e-4);
        touch(MotionEvent.ACTION_UP, 40, 30);

        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // The second pointer's index, 1, is packed into the action's pointer-index bits.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        touch(MotionEvent.ACTION_MOVE, 100, 100, 300, 100);
        // The fingers start 100 apart and move to 200 apart, which doubles the scale.
        assertEquals(2f, values()[Matrix.MSCALE_X], 1e-4);
        // Moving the second finger to (100,300) keeps the 200 distance but turns the line by 90
        // degrees, so the length of (MSCALE_X, MSKEW_Y) stays 2 and nearly all of it lies in
        // MSKEW_Y.
        touch(MotionEvent.ACTION_MOVE, 100, 100, 100, 300);
        float[] v = values();
        assertEquals(2f, (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]), 1e-3);
        assertTrue(v[Matrix.MSKEW_Y] > 1.9f);
    }

    @Test
    public void nextCapturesPhotoUnderOverlay() {
        // Next draws the capture frame into AppState.stickerBitmap: white overlay at the corner,
        // red photo at the centre. It then starts the full-image screen and finishes, and the
        // frame must stay unrecycled because that screen is built from the same static.
        editor.nextButton.performClick();
        Bitmap frame = AppState.stickerBitmap;
        assertEquals(editor.captureFrame.getWidth(), frame.getWidth());
        assertEquals(Color.WHITE, frame.getPixel(1, 1));
        assertEquals(Color.RED, frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
        assertEquals(RoundFullImageDisplayActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
        assertFalse(frame.isRecycled());
    }
}
