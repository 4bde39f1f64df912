/*
 * Holds the editor's shared state in static fields. Screens use these fields to exchange the
 * chosen image, colors, font, sticker and saved-image position without passing them in intents.
 * The static block sets the defaults: a white background, black text, the first font file and a
 * placeholder caption.
 */
package carol.round.roundphotoeditor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class AppState {
    public static Bitmap bitmap;
    public static int backgroundColor;
    public static String imagePath;
    public static int textColor;
    public static Bitmap resultBitmap;
    public static Uri imageUri;
    public static String fontPath;
    public static String imageSource;
    public static Bitmap stickerBitmap;
    public static String selectedStickerName;

    public static String defaultText;

    public static String tempFileName;
    public static File tempFile;

    public static String[] noDigitFontIds;
	public static ArrayList noDigitFontIdList;
	
	public static int selectedPosition;
	public static Drawable stickerDrawable;
    
    static {
        AppState.backgroundColor = Color.parseColor("#FFFFFFFF");
        AppState.fontPath = "fontfile/0.ttf";
        AppState.textColor = Color.BLACK;
        AppState.defaultText = "Add Text";
        AppState.tempFileName = "tmp.png";

        AppState.noDigitFontIds = new String[] {"2", "8", "10", "11", "14", "15", "16", "17", "20", "21", "22", "27", "38"};
        // The ids are copied into a list so that callers can test membership with contains. The
        // text watcher does this with the font index turned into a string.
        AppState.noDigitFontIdList = new ArrayList(Arrays.asList(AppState.noDigitFontIds));
    }
}
