/*
 * Runs the editor that lays a tinted shape over the chosen photo. onCreate scales AppState.bitmap
 * into imageView, loads the first shape asset into previewView tinted with
 * AppState.backgroundColor, and fills two horizontal lists with shape thumbnails and color
 * swatches. The separate listener classes act through the package-visible fields here, writing
 * AppState and calling updateShapeDrawable or showColorDialog. onTouch turns one-finger drags and
 * two-finger pinches and twists into the shared matrix applied to the photo.
 */
package carol.round.roundphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.meetme.android.horizontallistview.HorizontalListView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class RoundImageDisplayActivity extends Activity implements View.OnTouchListener
{
	public static int initialMode=0;
	 ImageView imageView;
	 ImageView previewView;
	 ShapeThumbAdapter thumbAdapter;
	 ColorAdapter colorAdapter;
	 FrameLayout captureFrame;
	 RelativeLayout effectLayout;
	 RelativeLayout colorLayout;
	 RelativeLayout moveLayout;
	 String thumbNames[];
	 HorizontalListView thumbList;
	 HorizontalListView colorList;
	  TextView titleText;
	 ImageButton backButton;
	 ImageButton nextButton;
	 ImageButton effectButton;
	 ImageButton colorButton;
	 ImageButton moveButton;
	 SeekBar alphaBar;
	 
	 ImageButton zoomInButton;
	 ImageButton zoomOutButton;
	 ImageButton fitCenterButton;
	 ImageButton angleButton;
	 Drawable shapeDrawable;
	 /**
	  * Swatch colors as ARGB hex strings; index 10, the last of the 11 entries, is treated by
	  * ColorItemClickListener as the custom dialog entry rather than a color.
	  */
	 String[] colorValues={"#ffffffff", "#ffd9e5ff","#ffead9ff","#ffffd5ec","#ffffdbc9","#ffedffbe","#ffdddad5","#ff3d2622","#ff333333","#ff000000","#ff000000"};

	 /**
	  * Holds the two pointer positions as x0, x1, y0, y1 from a second finger down until a finger
	  * lifts; while non-null, zoom-mode moves also rotate.
	  */
	 float[] touchPoints=null;
	 float startAngle=0,currentAngle=0;
	 float baseRotation=0f;
	 
	 /**
	  * Current photo transform; savedMatrix snapshots it at each gesture start, so every move
	  * rebuilds from the snapshot instead of compounding.
	  */
	 Matrix matrix = new Matrix();
	 private Matrix savedMatrix = new Matrix();
	 private float pivotX=0;
	 private float pivotY=0;
	 private String tag=getClass().getSimpleName();
	 
	 /**
	  * Angle in degrees of the line from pointer 1 to pointer 0, between -180 and 180; e.g.
	  * pointer 0 at (10,10) and pointer 1 at (0,0) gives atan2(10,10), which is 45.
	  */
	 private float getRotationAngle(MotionEvent event){
		 double delta_x = (event.getX(0) - event.getX(1));
	        double delta_y = (event.getY(0) - event. getY(1));
	        double radians = Math.atan2(delta_y, delta_x);
	        return (float) Math.toDegrees(radians);
		}

		/**
		 * Writes the average of the first two pointers into point, the pivot for pinch scaling.
		 */
		private void computeMidpoint(PointF point, MotionEvent event) {
	        float x = event.getX(0) + event.getX(1);
	        float y = event.getY(0) + event.getY(1);
	        point.set(x / 2, y / 2);
	    }
	 
	 private String[] listAssets(String assetPath) throws IOException 
	 {
	   return getAssets().list(assetPath);
	 }
	 
	 /**
	  * Finger spacing when the second finger went down, the base of the pinch scale ratio.
	  */
	 float oldDistance=1f;
	 boolean touchEnabled=true;
	 
	 /**
	  * Distance between the first two pointers; e.g. (0,0) and (30,40) give 50.
	  */
	 private float spacing(MotionEvent event) {
	     float x = event.getX(0) - event.getX(1);
	     float y = event.getY(0) - event.getY(1);
	     return (float) Math.sqrt(x * x + y * y);
	 }
	 /**
	  * Builds and shows the custom color dialog through a chained builder, pairing the ok button
	  * with ColorSelectCallback and cancel with ColorDialogCancelListener.
	  */
	 final void showColorDialog()
	 {
		 com.a.a.a.b.a(this)
			.a("Choose color")
			.a(Color.WHITE)
			.a(com.a.a.f.FLOWER)
			.b(12)
			.a(new ColorPickerListener(this))
			.a("ok",new ColorSelectCallback(this))
			.a("cancel", new ColorDialogCancelListener(this))
			.a(true)
			.c(getResources().getColor( android.R.color.holo_blue_bright))
			.a()
			.show();
	 }
		/**
		 * Makes the longer side equal maxDimension while keeping the aspect ratio; e.g. 1400x1000
		 * with 700 gives ratio 1.4, width 700, height 500. Square and portrait images take the
		 * else branch and fix the height; smaller images are scaled up.
		 */
		public Bitmap scaleBitmap(Bitmap bm,int maxDimension) {

			int width = bm.getWidth();
			int height = bm.getHeight();
			float aspectRatio = (float) width / (float) height;
			if (aspectRatio > 1) {

				width = maxDimension;
				height = (int) (width / aspectRatio);
			} else {
				height = maxDimension;
				width = (int) (height * aspectRatio);
			}
			return Bitmap.createScaledBitmap(bm, width, height, true);
		}
		/**
		 * Reloads the Shape asset named by AppState.selectedStickerName and tints it with
		 * AppState.backgroundColor using MULTIPLY, so white areas take the tint exactly and black
		 * areas stay black.
		 */
		public void updateShapeDrawable()
		{
			
			try {
				
				InputStream shape = getAssets().open("Shape/"+AppState.selectedStickerName);
				shapeDrawable=		new BitmapDrawable(BitmapFactory.decodeStream(shape));
				shape.close();
			} catch (IOException e) {
				
				e.printStackTrace();
			}
	    	// If opening the asset fails, the previous shapeDrawable is tinted and shown again.
	    	shapeDrawable.setColorFilter(AppState.backgroundColor, PorterDuff.Mode.MULTIPLY);
	    	previewView.setImageDrawable(shapeDrawable);
		}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the screen awake and hides the status bar while editing.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.roundactivity_image_display);
		   try {
			   // Each file name under ThumbShape becomes one thumbnail, and ThumbItemClickListener
			   // loads the same name from Shape, so both folders need matching file names.
			   thumbNames =listAssets("ThumbShape");
			   } catch (IOException e) 
			   	{
				   e.printStackTrace();
			   	}
		
		effectLayout=(RelativeLayout)findViewById(R.id.effect);
		colorLayout=(RelativeLayout)findViewById(R.id.colorview);
		moveLayout=(RelativeLayout)findViewById(R.id.moveview);
		imageView =(ImageView)findViewById(R.id.img);
		previewView=(ImageView)findViewById(R.id.img1);
		backButton=(ImageButton)findViewById(R.id.back);
		nextButton=(ImageButton)findViewById(R.id.next);
		titleText=(TextView)findViewById(R.id.text);
		effectButton=(ImageButton)findViewById(R.id.grideffect);
		colorButton=(ImageButton)findViewById(R.id.colorbg);
		moveButton=(ImageButton)findViewById(R.id.move);
		alphaBar=(SeekBar)findViewById(R.id.seekBar1);
		alphaBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
		// Max is set before progress so 255 is not clamped to the SeekBar default max of 100.
		alphaBar.setMax(255);
		alphaBar.setProgress(255);
		previewView.setAlpha(255);
		zoomInButton=(ImageButton)findViewById(R.id.zoomin);
		zoomOutButton=(ImageButton)findViewById(R.id.zoomout);
		fitCenterButton=(ImageButton)findViewById(R.id.fitcenter);
		angleButton=(ImageButton)findViewById(R.id.angle);
		zoomInButton.setOnClickListener(new ZoomInListener(this));
		zoomOutButton.setOnClickListener(new ZoomOutListener(this));
		fitCenterButton.setOnClickListener(new FitImageListener(this));
		angleButton.setOnClickListener(new RotateListener(this));
		
		captureFrame=(FrameLayout)findViewById(R.id.frame);
		thumbList = (HorizontalListView)findViewById(R.id.horizontalListView);
		colorList = (HorizontalListView)findViewById(R.id.colorhrl);
		
		// The photo is bounded to 700 pixels on its longer side; AppState.bitmap must be set
		// before this screen opens.
		imageView.setImageBitmap(scaleBitmap(AppState.bitmap, 700));
		backButton.setOnClickListener(new ImageBackListener(this));
		nextButton.setOnClickListener(new SaveImageListener(this));
		try {
			// The first preview always uses shape_00.png, whatever selectedStickerName holds.
			InputStream shape = getAssets().open("Shape/shape_00.png");
			shapeDrawable=		new BitmapDrawable(BitmapFactory.decodeStream(shape));
			shape.close();
			shapeDrawable.setColorFilter(AppState.backgroundColor, PorterDuff.Mode.MULTIPLY);
		} catch (IOException e) {
			
			e.printStackTrace();
		}	
		previewView.setImageDrawable(shapeDrawable);
		
		effectButton.setOnClickListener(new ShowEffectPanelListener(this));
		colorButton.setOnClickListener(new ShowColorPanelListener(this));
		moveButton.setOnClickListener(new ShowMovePanelListener(this));
		
		ArrayList<String> thumbNameList = new ArrayList<String>(Arrays.asList(thumbNames));
		thumbAdapter = new ShapeThumbAdapter(getApplicationContext(), thumbNameList);
		thumbList.setAdapter(thumbAdapter);
		thumbList.setOnItemClickListener(new ThumbItemClickListener(this));
		
		colorAdapter = new ColorAdapter(getApplicationContext(), colorValues);
		colorList.setAdapter(colorAdapter);
		colorList.setOnItemClickListener(new ColorItemClickListener(this));
		
		imageView.setOnTouchListener(this);
	}
	
	
	 /**
	  * touchMode 0 means idle; MODE_DRAG follows one finger and MODE_ZOOM scales and rotates with
	  * two.
	  */
	 private static final int MODE_DRAG = 1;
	    private static final int MODE_ZOOM = 2;
	    
	    private int touchMode = 0;
	    
	    // remember some things for zooming
	    private PointF startPoint = new PointF();
	    PointF midPoint = new PointF();

	    @Override
	    public boolean onTouch(View v, MotionEvent event) {
	        ImageView view = (ImageView) v;

	        // Masking strips the pointer index bits so second-finger events match
	        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
	        switch (event.getAction() & MotionEvent.ACTION_MASK) {
	        case MotionEvent.ACTION_DOWN:
	            savedMatrix.set(matrix);
	            //remember our initial down event
	            startPoint.set(event.getX(), event.getY());
	            touchMode = MODE_DRAG;
	            touchPoints = null;
	            break;
	            
	        case MotionEvent.ACTION_POINTER_DOWN:
	        	
	            oldDistance = spacing(event);
	            // A spacing of 10 pixels or less does not enter zoom, leaving the mode as drag.
	            if (oldDistance > 10f) {
	                savedMatrix.set(matrix);
	                computeMidpoint(midPoint, event);
	                touchMode = MODE_ZOOM;
	            }
	            // Rotation is armed on every second-finger down, but it only applies while the
	            // mode is zoom.
	            touchPoints = new float[4];
	            touchPoints[0] = event.getX(0);
	            touchPoints[1] = event.getX(1);
	            touchPoints[2] = event.getY(0);
	            touchPoints[3] = event.getY(1);
	            //ROTATION
	            startAngle = getRotationAngle(event);
	            break;
	            
	        // Lifting any finger ends the gesture; the remaining finger moves nothing until a
	        // fresh first-finger down.
	        case MotionEvent.ACTION_POINTER_UP:
	            touchMode = 0;
	            touchPoints = null;
	            break;
	            
	        case MotionEvent.ACTION_UP:
	            touchMode = 0;
	            touchPoints = null;
	            break;			
	            
	        case MotionEvent.ACTION_MOVE:
	            if (touchMode == MODE_DRAG) {
	                matrix.set(savedMatrix);
	                // The offset is measured from the down point; e.g. down at (100,100) and now
	                // at (130,90) shifts the snapshot by (30,-10).
	                matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
	            }
	            else if(touchMode == MODE_ZOOM && event.getPointerCount() == 2){
	                float newDistance  = spacing(event);
	                float scale;
	                matrix.set(savedMatrix);
	                if (newDistance > 10f) {
	                    // Ratio of current to initial spacing, applied about the initial midpoint;
	                    // e.g. 100 then 150 pixels gives scale 1.5.
	                    scale = newDistance / oldDistance;                
	                   matrix.postScale(scale, scale, midPoint.x, midPoint.y);
	                }
	                // if the user rotated the photo
	                if (touchPoints != null) {
	                                	
	                    currentAngle = getRotationAngle(event);
	                    float diff = currentAngle - startAngle;
	                    // Rotates by the angle change since the second finger went down, pivoted
	                    // at the view's center; e.g. 30 then 75 degrees rotates by 45.
	                    matrix.postRotate(diff,view.getMeasuredWidth()/2, view.getMeasuredHeight()/2);
	                }
	            }
	            break;
	        }
	        //PERFORM THE TRANSFORMATION ON THE PINCHED VIEW
	        view.setImageMatrix(matrix);
	        return true;
	    }
}
