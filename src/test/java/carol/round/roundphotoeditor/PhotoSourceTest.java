/*
 * Follows a photo from the main screen to the crop screen for both sources. The gallery path sends
 * ACTION_PICK with request 2, resolves the file path through the fake media provider, and starts
 * the crop with request 200 and a "gallery" extra. The camera path sends ACTION_IMAGE_CAPTURE with
 * request 1 aimed at AppState.tempFile and starts the crop with "cameraimage". Crop screens are
 * built from the intent the main screen started, and the crop result is fed back to the main
 * screen so it goes on to the editor.
 */
package carol.round.roundphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** A gallery or camera photo reaches the crop screen, which hands a square on. */
@RunWith(RobolectricTestRunner.class)
public class PhotoSourceTest {
    RoundMainActivity main;

    @Before
    public void setUp() {
        // imageUri is cleared so a Uri left behind by an earlier test cannot decide which photo
        // the crop screen loads.
        AppState.imageUri = null;
        FakeMediaProvider.orientation = 0;
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        main = Robolectric.buildActivity(RoundMainActivity.class).setup().get();
    }

    RoundCropPhoto pickFromGallery(int orientation) throws Exception {
        // A 400x300 landscape JPEG, so an upright result after a 90-degree turn is 300x400.
        FakeMediaProvider.image = Screens.photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg"),
                400, 300, Color.RED, Bitmap.CompressFormat.JPEG);
        return pick(orientation);
    }

    RoundCropPhoto pick(int orientation) {
        FakeMediaProvider.orientation = orientation;
        main.galleryButton.performClick();
        IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(2, pick.requestCode);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The main screen resolves the picked content Uri to a file path by querying the fake
        // provider.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(FakeMediaProvider.image.getPath(), AppState.imagePath);
        return openCrop("gallery");
    }

    RoundCropPhoto openCrop(String source) {
        IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(200, crop.requestCode);
        assertEquals(source, crop.intent.getStringExtra("camera"));
        return Robolectric.buildActivity(RoundCropPhoto.class, crop.intent).setup().get();
    }

    RoundCropPhoto takeWithCamera(int exifOrientation, int color) throws Exception {
        main.cameraButton.performClick();
        IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(1, capture.requestCode);
        // Clicking the camera button calls into the media provider with the temp file's path,
        // which the fake records.
        assertEquals(AppState.tempFile.getPath(), FakeMediaProvider.scanned);
        // The camera app writes its photo to the file it was given.
        FakeMediaProvider.image = Screens.photo(AppState.tempFile, 400, 300, color, Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(AppState.tempFile.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(exifOrientation));
        exif.saveAttributes();
        // The camera result carries no data, so the photo is found through the temp file alone.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
        return openCrop("cameraimage");
    }

    @Test
    public void galleryPhotoOpensUprightInCrop() throws Exception {
        RoundCropPhoto crop = pickFromGallery(90);
        // The provider's orientation of 90 turns the 400x300 photo into 300x400.
        assertEquals(300, crop.bitmap.getWidth());
        assertEquals(400, crop.bitmap.getHeight());
    }

    @Test
    public void cameraPhotoOpensUprightInCrop() throws Exception {
        // The provider reports orientation 0 here, so the turn must come from the file's EXIF tag.
        RoundCropPhoto crop = takeWithCamera(ExifInterface.ORIENTATION_ROTATE_90, Color.BLUE);
        assertEquals(300, crop.bitmap.getWidth());
        assertEquals(400, crop.bitmap.getHeight());
    }

    @Test
    public void cameraPhotoWinsOverAnEarlierGalleryPick() throws Exception {
        // The earlier gallery photo is red and the new camera photo is blue, so a blue centre
        // shows that the capture is used, not the old pick.
        pickFromGallery(0).finish();
        RoundCropPhoto crop = takeWithCamera(ExifInterface.ORIENTATION_NORMAL, Color.BLUE);
        int pixel = crop.bitmap.getPixel(200, 150);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50);
    }

    @Test
    public void unreadablePickSendsTheCropScreenBack() {
        // Pointing the provider at a file that does not exist makes decoding fail, and the crop
        // screen must cancel and close.
        FakeMediaProvider.image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg");
        RoundCropPhoto crop = pick(0);
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }

    @Test
    public void cropRotatesAndHandsSquareToEditor() throws Exception {
        RoundCropPhoto crop = pickFromGallery(0);
        // Each press turns a quarter: right makes 400x300 into 300x400, the first left restores
        // 400x300, and the second left gives 300x400 again.
        crop.rightbtn.performClick();
        assertEquals(300, crop.bitmap.getWidth());
        crop.leftbtn.performClick();
        crop.leftbtn.performClick();
        assertEquals(400, crop.bitmap.getHeight());
        Screens.idle(100);
        crop.cropbtn.performClick();
        // Cropping stores a square in AppState.bitmap whatever the photo's shape.
        assertEquals(AppState.bitmap.getWidth(), AppState.bitmap.getHeight());
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The crop result is delivered by hand, and the main screen responds by starting the
        // editor.
        shadowOf(main).receiveResult(new Intent(main, RoundCropPhoto.class), Activity.RESULT_OK, null);
        assertEquals(RoundImageDisplayActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
