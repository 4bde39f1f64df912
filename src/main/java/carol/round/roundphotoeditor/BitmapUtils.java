/*
 * Decodes images from a content uri or a file into bitmaps small enough to handle, and turns them
 * upright. decodeSampledBitmap reads the bounds first, gets the orientation from the media store
 * through getExifOrientation, decodes with a sample size, then rotates. decodeSampledFile only
 * samples by powers of two. rotateBitmapByExif reads a file's EXIF tag and returns a mutable copy.
 * The static width and height fields hold the size, before rotation, of the last bitmap
 * rotateBitmapByExif handled.
 */
package carol.round.roundphotoeditor;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

	static int bitmapWidth;
	static int bitmapHeight;
	
    public static int getExifOrientation(Context context, Uri uri)
    {
        Cursor cursor = null;
        // -1 is returned when no single row with the orientation comes back. Like 0, it means no
        // rotation below.
        int orientation = -1;
        cursor = context.getContentResolver().query(uri, new String[]
            {MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
        // A file uri, or a provider without the column, gives no cursor.
        if(cursor == null) return orientation;
        if(cursor.getCount() == 1 && cursor.moveToFirst()) orientation = cursor.getInt(0);
        cursor.close();
        return orientation;
    }
 
    public static Bitmap decodeSampledBitmap(Context context, Uri theUri, int sampleSize) throws IOException
    {
        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(theUri);
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();
 
        int orientation = getExifOrientation(context, theUri);
        int origW;
        int origH;
        // At 90 or 270 degrees the stored width and height swap once the image is rotated, so the
        // size limit is checked against the upright size.
        if(orientation==90 || orientation==270){
            origW = options.outHeight;
            origH = options.outWidth;
        } else {
            origW = options.outWidth;
            origH = options.outHeight;
        }
        int scale = 1;
 
        // The bounds pass consumed the first stream, so a fresh one is opened for the real decode.
        imageStream = context.getContentResolver().openInputStream(theUri);
        Bitmap selectedBitmap;
 
        if (origW > sampleSize || origH > sampleSize) {
            // Calculate ratios of height and width to requested height and width
            final float widthRatio = (float) origW / (float) sampleSize;
            final float heightRatio = (float) origH / (float) sampleSize;
            // Use the larger ratio as inSampleSize value.
            scale = (int) Math.max(widthRatio, heightRatio);
 
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inSampleSize = scale;
            selectedBitmap = BitmapFactory.decodeStream(imageStream, null, bitmapOptions);
        } else {
            selectedBitmap = BitmapFactory.decodeStream(imageStream);
        }
        imageStream.close();
 
        // Rotate according to the stored orientation
        if(orientation > 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            // Filtering is on, and the rotated bitmap replaces the sampled one. An unrotated image
            // is returned as sampled.
            selectedBitmap = Bitmap.createBitmap(selectedBitmap, 0, 0,selectedBitmap.getWidth(), selectedBitmap.getHeight(), matrix, true);
        }
        return selectedBitmap;
    }
    
    /**
     * The arguments come height first, then width. Returns null if the file can't be read, and
     * does no rotation.
     */
    public static Bitmap decodeSampledFile(File from, int reqHeight, int reqWidth){
        Bitmap bmp = null;

        try {
            //decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            InputStream stream = new FileInputStream(from);
            BitmapFactory.decodeStream(stream, null, o);
            stream.close();

            //Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // Doubles scale while one more halving still leaves both sides at least the requested
            // size. For example, 4000 by 3000 with 1000 by 1000 requested: 2000 and 1500 pass, so
            // scale becomes 2; then 1000 passes but 750 fails, so scale stays 2.
            while (true) {
                if (o.outWidth / scale / 2 >= reqWidth
                        && o.outHeight / scale / 2 >= reqHeight) {
                    scale *= 2;
                } else
                    break;
            }

            //decode with current scale values
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            stream = new FileInputStream(from);
            bmp = BitmapFactory.decodeStream(stream, null, o2);
            stream.close();

        } catch (IOException e) {
        }
        return bmp;
    }

	 /**
	  * Rotates the bitmap according to the file's EXIF orientation and returns a mutable copy.
	  */
	 public static Bitmap rotateBitmapByExif(File imageFile, Bitmap bitmap) {
		 Bitmap outputBitmap = null;
		 try{
			 ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
			 int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
			 // Flipped and transposed EXIF values fall through the switch and keep
			 // ORIENTATION_UNDEFINED, so they are not rotated.
			 int rotation = ExifInterface.ORIENTATION_UNDEFINED;
			 switch(orientation) {
			 case ExifInterface.ORIENTATION_NORMAL:
				 rotation=ExifInterface.ORIENTATION_NORMAL;
				 break;
			 case ExifInterface.ORIENTATION_ROTATE_90:
				 rotation=90;
				 break;
			 case ExifInterface.ORIENTATION_ROTATE_180:
				 rotation=180;
				 break;
			 case ExifInterface.ORIENTATION_ROTATE_270:
				 rotation=270;
				 break;
			 }

              Matrix matrix = new Matrix();
              bitmapWidth =bitmap.getWidth();
              bitmapHeight =bitmap.getHeight();
			 // ORIENTATION_NORMAL is 1, so only 90, 180 and 270 rotate here.
			 if(rotation > ExifInterface.ORIENTATION_NORMAL){
				 matrix.preRotate(rotation);
				 bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
			 }
			 // The copy is made even when nothing was rotated. If reading the EXIF data throws,
			 // null is returned instead.
			 outputBitmap = bitmap.copy(Bitmap.Config.ARGB_8888,true);

		 }catch(IOException e){
		 }    
		 return  outputBitmap;
	 } 
}
