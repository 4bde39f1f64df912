/*
 * Exercises the saved-images flow. Two PNGs are written into the app's folder on external storage,
 * the main screen's image button opens the grid, and tapping the second cell opens the pager. The
 * tests then check the pager's position, deletion from disk and from the media store, the path
 * fallback in removeFromMediaStore, and sharing. The static RoundMyImageActivity.savedFiles is
 * what the grid and the pager both index.
 */
package carol.round.roundphotoeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

/** The saved images' grid, and the pager's delete and share. */
@RunWith(RobolectricTestRunner.class)
public class MyImagesTest {
    File folder = new File(Environment.getExternalStorageDirectory(), "Round Photo Editor");
    RoundMyImageActivity grid;
    RoundSaveImageDisplayActivity pager;

    @Before
    public void openSecondImage() throws Exception {
        // The names use the same cameff_ pattern that the save screen writes.
        Screens.photo(new File(folder, "cameff_1.png"), 60, 40, Color.RED, Bitmap.CompressFormat.PNG);
        Screens.photo(new File(folder, "cameff_2.png"), 60, 40, Color.BLUE, Bitmap.CompressFormat.PNG);
        RoundMainActivity main = Robolectric.buildActivity(RoundMainActivity.class).setup().get();
        main.imageButton.performClick();
        grid = Robolectric.buildActivity(RoundMyImageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(2, grid.gridView.getAdapter().getCount());
        // The grid closes itself as it opens the pager, and the pager then opens at the tapped
        // index.
        shadowOf(grid.gridView).performItemClick(1);
        assertTrue(grid.isFinishing());
        pager = Robolectric.buildActivity(RoundSaveImageDisplayActivity.class,
                shadowOf(grid).getNextStartedActivity()).setup().get();
        Screens.idle(100);
    }

    @Test
    public void gridOpensThePagerAtTheTappedImage() {
        assertEquals(1, pager.pager.getCurrentItem());
        assertEquals(2, pager.pager.getAdapter().getCount());
        // A later, longer list leaves the shown grid's count alone.
        new ImageGridAdapter(pager, new ArrayList<>(Arrays.asList("a", "b", "c")), 0);
        assertEquals(2, grid.gridView.getAdapter().getCount());
    }

    @Test
    public void deleteRemovesFileAndMediaRowThenReopensTheGrid() throws Exception {
        // The file is captured before the click so the checks target the image that was on screen.
        File shown = RoundMyImageActivity.savedFiles[1];
        pager.findViewById(R.id.deleteImageview).performClick();
        assertFalse(shown.exists());
        ShadowContentResolver.DeleteStatement row = shadowOf(pager.getContentResolver()).getDeleteStatements().get(0);
        assertEquals(MediaStore.Files.getContentUri("external"), row.getUri());
        // The media row is matched by the file's canonical path, given as the only selection
        // argument.
        assertArrayEquals(new String[] {shown.getCanonicalPath()}, row.getSelectionArgs());
        assertEquals(RoundMyImageActivity.class.getName(),
                shadowOf(pager).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pager.isFinishing());
    }

    @Test
    public void mediaRowFallsBackToTheAbsolutePath() throws Exception {
        // A symbolic link to the folder makes the canonical and absolute paths differ. Because the
        // fake provider matches no rows, removeFromMediaStore tries the canonical path first and
        // then falls back to the absolute path.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        File link = new File(Environment.getExternalStorageDirectory(), "link");
        Files.createSymbolicLink(link.toPath(), folder.toPath());
        File viaLink = new File(link, "cameff_1.png");
        FakeMediaProvider.deleted.clear();
        new SaveImagePageChangeListener(pager).removeFromMediaStore(pager.getContentResolver(), viaLink);
        assertEquals(Arrays.asList(viaLink.getCanonicalPath(), viaLink.getAbsolutePath()), FakeMediaProvider.deleted);
    }

    @Test
    public void shareSendsTheImageOnScreen() {
        pager.findViewById(R.id.share).performClick();
        Intent send = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The shared Uri is the file Uri of the page on screen, index 1.
        assertEquals(Uri.fromFile(RoundMyImageActivity.savedFiles[1]), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
