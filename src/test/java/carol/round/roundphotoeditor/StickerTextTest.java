/*
 * Drives the sticker and text paths between the photo screen and its two pickers. A button on
 * RoundFullImageDisplayActivity starts a picker for a result, and the picker writes its choice
 * into the static AppState and finishes with RESULT_OK. Handing that result back makes the photo
 * screen draw the choice onto stickerView. setUp reseeds AppState because its static fields
 * outlive every activity.
 */
package carol.round.roundphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** A sticker or a text goes onto the photo. */
@RunWith(RobolectricTestRunner.class)
public class StickerTextTest {
    RoundFullImageDisplayActivity full;

    @Before
    public void setUp() {
        AppState.stickerBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        AppState.stickerBitmap.eraseColor(Color.WHITE);
        AppState.fontPath = "fontfile/0.ttf";
        full = Robolectric.buildActivity(RoundFullImageDisplayActivity.class).setup().get();
    }

    <T extends Activity> T open(int button, int requestCode, Class<T> screen) {
        // Clicks the button, checks the request code, and builds the picker from the very intent
        // the photo screen started.
        full.findViewById(button).performClick();
        IntentForResult started = shadowOf(full).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    @Test
    public void tappedStickerLandsOnThePhoto() throws Exception {
        // 200 is the sticker picker's request code; the text editor uses 100.
        RoundDifferentStickerActivity picker = open(R.id.sticker, 200, RoundDifferentStickerActivity.class);
        Bitmap teddy = BitmapFactory.decodeStream(full.getAssets().open("Sticker/Teddy/teddy_2.png"));
        // Stickers load off the main thread, so settle polls until the grid holds two cells and
        // the second shows teddy_2. The match is on the centre pixel because the cell may hold a
        // scaled copy.
        Screens.settle(() -> picker.gridView.getChildCount() == 2 && Screens.shows(picker.gridView.getChildAt(1), teddy));
        picker.gridView.performItemClick(picker.gridView.getChildAt(1), 1, 1);
        assertEquals("teddy_2.png", AppState.selectedStickerName);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // No data comes back, so the photo screen must take the choice from AppState.
        shadowOf(full).receiveResult(picker.getIntent(), Activity.RESULT_OK, null);
        Bitmap shown = Screens.draw(full.stickerView);
        // A new sticker is placed at the centre, so the view's centre pixel should be the teddy's.
        assertEquals(teddy.getPixel(48, 48), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void everyCategoryButtonListsItsOwnFolder() throws Exception {
        RoundDifferentStickerActivity picker = Robolectric.buildActivity(RoundDifferentStickerActivity.class).setup().get();
        ViewGroup buttons = (ViewGroup) picker.hScrollView.getChildAt(0);
        // These are in the order of the category row's buttons; each folder's first file is its
        // lower-case name plus _1.png.
        String[] folders = {"Teddy", "Animal", "Camera", "Emoji", "Cartoon", "Fall", "Flower", "Food", "FriendShip", "Love", "School"};
        for (int i = 0; i < folders.length; i++) {
            buttons.getChildAt(i).performClick();
            assertEquals(folders[i], picker.category);
            assertEquals(folders[i].toLowerCase() + "_1.png", picker.gridView.getAdapter().getItem(0));
        }
        Screens.idle(100);
        // After the loop, School is the open category, so position 0 with no view picks
        // school_1.png.
        picker.gridView.performItemClick(null, 0, 0);
        assertEquals("school_1.png", AppState.selectedStickerName);
        assertTrue(((BitmapDrawable) AppState.stickerDrawable).getBitmap().getWidth() == 96);
    }

    @Test
    public void typedTextInTheChosenFontAndColourLandsOnThePhoto() {
        RoundEditTextActivity editText = open(R.id.textsticker, 100, RoundEditTextActivity.class);
        // Position 1 of the font grid swaps setUp's fontfile/0.ttf for fontfile/1.ttf and applies
        // it to the preview.
        editText.gridView.performItemClick(null, 1, 1);
        assertEquals("fontfile/1.ttf", AppState.fontPath);
        assertEquals(editText.selectedTypeface, editText.outputText.getTypeface());
        editText.inputText.setText("Hello");
        editText.okButton.performClick();
        assertEquals("Hello", editText.outputText.getText().toString());

        // Clear opens the colour picker; tapping the ninth hue and then ok must turn both
        // AppState's colour and the preview pure blue.
        editText.clearButton.performClick();
        Screens.pickHue(8);
        assertEquals(Color.BLUE, AppState.textColor);
        assertEquals(Color.BLUE, editText.outputText.getCurrentTextColor());

        // Next saves the typed text to AppState and finishes; only the result handed back
        // afterwards puts the text on the photo.
        editText.nextButton.performClick();
        assertEquals("Hello", AppState.defaultText);
        assertTrue(editText.isFinishing());
        Bitmap before = Screens.draw(full.stickerView);
        shadowOf(full).receiveResult(editText.getIntent(), Activity.RESULT_OK, null);
        Bitmap after = Screens.draw(full.stickerView);
        assertFalse(before.sameAs(after));
        // Scans for a pixel with blue above 200 and red below 60; both loops stop at the first one
        // found.
        boolean blue = false;
        for (int x = 0; x < after.getWidth() && !blue; x++)
            for (int y = 0; y < after.getHeight() && !blue; y++)
                blue = Color.blue(after.getPixel(x, y)) > 200 && Color.red(after.getPixel(x, y)) < 60;
        assertTrue(blue);
    }

    @Test
    public void restrictedFontsRefuseDigitsAndEmptyTextIsRefused() {
        RoundEditTextActivity editText = Robolectric.buildActivity(RoundEditTextActivity.class).setup().get();
        // With nothing typed, next only shows a toast and keeps the screen open.
        editText.nextButton.performClick();
        assertEquals("Please Enter Text!", ShadowToast.getTextOfLatestToast());
        assertFalse(editText.isFinishing());

        editText.inputText.setText("Room 1");
        assertEquals("Room 1", editText.outputText.getText().toString());
        // Font 2 refuses digits: "Room 2" brings a toast and leaves the preview at "Room 1", while
        // "Room" is accepted.
        editText.gridView.performItemClick(null, 2, 2);
        editText.inputText.setText("Room 2");
        assertEquals("Please Select another font style!!!", ShadowToast.getTextOfLatestToast());
        assertEquals("Room 1", editText.outputText.getText().toString());
        editText.inputText.setText("Room");
        assertEquals("Room", editText.outputText.getText().toString());
    }
}
