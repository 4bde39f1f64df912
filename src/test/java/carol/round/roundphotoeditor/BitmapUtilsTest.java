/*
 * Checks the BitmapUtils decoding helpers against JPEGs written to the cache folder: Uri decoding
 * with the media orientation, power-of-two file sampling, and EXIF rotation. A fake media provider
 * supplies the picked file and its orientation column through static fields, so each test sets
 * those fields before decoding.
 */
package carol.round.roundphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sampling and EXIF rules that both photo sources rest on. */
@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes a solid green JPEG of the given size through the shared Screens helper and returns
     * its file.
     */
    File photo(String name, int width, int height) throws Exception {
        return Screens.photo(new File(context.getCacheDir(), name), width, height, Color.GREEN, Bitmap.CompressFormat.JPEG);
    }

    @Test
    public void sampledBitmapUsesTheUprightSidesThenRotates() throws Exception {
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        FakeMediaProvider.image = photo("wide.jpg", 2000, 1000);
        Uri uri = Uri.parse("content://media/external/images/media/3");

        FakeMediaProvider.orientation = 0;
        // With orientation 0 the 2000x1000 photo is reduced to fit the 500 request while keeping
        // its 2:1 shape, giving 500x250.
        Bitmap upright = BitmapUtils.decodeSampledBitmap(context, uri, 500);
        assertEquals(500, upright.getWidth());
        assertEquals(250, upright.getHeight());

        FakeMediaProvider.orientation = 90;
        // Sampling uses the upright sides and the turn comes after, so the same request now gives
        // 250x500.
        Bitmap turned = BitmapUtils.decodeSampledBitmap(context, uri, 500);
        assertEquals(250, turned.getWidth());
        assertEquals(500, turned.getHeight());

        // A request above the photo's size does not enlarge it: still turned by 90, the 2000x1000
        // photo comes out 1000 wide.
        Bitmap small = BitmapUtils.decodeSampledBitmap(context, uri, 4000);
        assertEquals(1000, small.getWidth());

        // A file uri has no media row to ask for the orientation.
        Bitmap fromFile = BitmapUtils.decodeSampledBitmap(context, Uri.fromFile(FakeMediaProvider.image), 500);
        // The provider still reports 90 here, so a width of 500 shows that the file path skips the
        // orientation lookup.
        assertEquals(500, fromFile.getWidth());
    }

    @Test
    public void sampledFileHalvesWhileBothSidesStayAtTheRequest() throws Exception {
        File file = photo("big.jpg", 3000, 2000);
        // Halving goes on only while both halves stay at or above 700: 3000x2000 halves once to
        // 1500x1000, and a second halving to 750x500 would put the height under 700.
        Bitmap bitmap = BitmapUtils.decodeSampledFile(file, 700, 700);
        assertEquals(1500, bitmap.getWidth());
        assertEquals(1000, bitmap.getHeight());
        // A file that does not exist decodes to null instead of throwing.
        assertNull(BitmapUtils.decodeSampledFile(new File(context.getCacheDir(), "missing.jpg"), 700, 700));
    }

    @Test
    public void exifRotationTurnsOnlyRealRotationsAndCopiesMutable() throws Exception {
        // Each row gives an EXIF orientation tag and the expected width and height for a 40x20
        // source. Only the 90 and 270 turns swap the sides; 180 and a horizontal flip keep 40x20.
        int[][] cases = {
            {ExifInterface.ORIENTATION_NORMAL, 40, 20},
            {ExifInterface.ORIENTATION_ROTATE_90, 20, 40},
            {ExifInterface.ORIENTATION_ROTATE_180, 40, 20},
            {ExifInterface.ORIENTATION_ROTATE_270, 20, 40},
            {ExifInterface.ORIENTATION_FLIP_HORIZONTAL, 40, 20},
        };
        for (int[] c : cases) {
            File file = photo("exif" + c[0] + ".jpg", 40, 20);
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(c[0]));
            exif.saveAttributes();
            Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.RGB_565);
            Bitmap out = BitmapUtils.rotateBitmapByExif(file, source);
            assertEquals("orientation " + c[0], c[1], out.getWidth());
            assertEquals("orientation " + c[0], c[2], out.getHeight());
            // Whatever the tag, the result must be a mutable ARGB_8888 bitmap, even when the
            // RGB_565 source needs no turn.
            assertTrue(out.isMutable());
            assertEquals(Bitmap.Config.ARGB_8888, out.getConfig());
        }
    }
}
