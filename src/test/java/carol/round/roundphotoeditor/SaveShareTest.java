/*
 * Checks the last screen's save and share buttons on a 300x300 red frame placed in AppState before
 * the screen is built. Save writes a PNG named cameff_ plus a number into the app's folder,
 * inserts a media row with its path and shows a toast. Share writes tmp.png at the storage root
 * and opens a chooser. Both finish after the click returns, so each test waits for the screen to
 * finish or for the started intent.
 */
package carol.round.roundphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** The finished frame is saved to the app's folder or shared. */
@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
    RoundFullImageDisplayActivity full;

    @Before
    public void setUp() {
        AppState.stickerBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        AppState.stickerBitmap.eraseColor(Color.RED);
        full = Robolectric.buildActivity(RoundFullImageDisplayActivity.class).setup().get();
    }

    @Test
    public void saveWritesTheFrameToTheAppFolderAndTheMediaStore() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Round Photo Editor");
        long before = System.currentTimeMillis();
        full.saveButton.performClick();
        assertTrue(full.progressDialog.isShowing());
        Screens.settle(() -> full.isFinishing());

        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        String name = saved[0].getName();
        assertTrue(name, name.matches("cameff_\\d+\\.png"));
        // The number in the name is no smaller than the clock reading taken before the click, so
        // it comes from the time of the save.
        assertTrue(Long.parseLong(name.replaceAll("\\D", "")) >= before);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved image takes the frame layout's on-screen size, not the 300-pixel size of the
        // source bitmap.
        assertEquals(full.frameLayout.getWidth(), image.getWidth());
        assertEquals(full.frameLayout.getHeight(), image.getHeight());
        assertEquals(Color.RED, image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
        ShadowContentResolver.InsertStatement row = shadowOf(full.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getUri());
        ContentValues values = row.getContentValues();
        // The _data column ties the media row to the exact saved path.
        assertEquals(saved[0].getPath(), values.getAsString("_data"));
        assertEquals("Image Saved in Round Photo Editor", ShadowToast.getTextOfLatestToast());
        assertFalse(full.progressDialog.isShowing());
    }

    @Test
    public void shareWritesTmpPngAndOpensTheChooser() throws Exception {
        full.shareButton.performClick();
        Screens.settle(() -> shadowOf(full).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(full).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        File tmp = new File(Environment.getExternalStorageDirectory(), "tmp.png");
        assertEquals(Uri.fromFile(tmp), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // tmp.png is made from the same frame layout, so its width matches the layout's.
        assertEquals(full.frameLayout.getWidth(), BitmapFactory.decodeFile(tmp.getPath()).getWidth());
    }
}
