package carol.round.roundphotoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots. The dot at currentDot is drawn in the active colour and the rest in the light
 * colour. DotsProgressRunnable is posted on the handler to step it.
 */
public class RoundDotsProgressBar extends View {
    Handler handler = new Handler();
    private float dotRadius;
    private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewWidth;
    private int viewHeight;
    int currentDot = 0;
    private int dotSpacing = 7;
    int dotsCount = 6;
    int step = 1;
    Runnable tickRunnable = new DotsProgressRunnable(this);


    public RoundDotsProgressBar(Context context) {
        super(context);
        init(context);
    }

    public RoundDotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundDotsProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        dotRadius = 8.0f;
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.parseColor("#000000"));
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(Color.parseColor("#F0E8D0"));
        start();
    }


    public void start() {
        // -1 leaves every dot inactive until the first tick.
        currentDot = -1;
        // Removing pending callbacks first stops a second chain of ticks from running when start
        // is called again.
        handler.removeCallbacks(tickRunnable);
        handler.post(tickRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Width of the whole row subtracted from the view width, then halved, gives the row's left
        // edge. With width 300, radius 8, 6 dots and spacing 7: (300 - 96 - 35) / 2 = 84.5, so the
        // first circle's centre is one radius further, at 92.5.
        float startPointX = (viewWidth - (dotRadius * 2 * dotsCount) - (dotsCount - 1) * dotSpacing) / 2.0f + dotRadius;
        float centerY = (viewHeight / 2);

        for (int i = 0; i < dotsCount; i++) {
            if (i == currentDot) {
                canvas.drawCircle(startPointX, centerY, dotRadius, activePaint);
            } else {
                canvas.drawCircle(startPointX, centerY, dotRadius, inactivePaint);
            }
            startPointX += (dotRadius * 2) + dotSpacing;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored. Height is one dot diameter plus vertical padding. The radius
        // is cast to int before doubling, so radius 8 with no padding gives 16.
        viewHeight = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(viewWidth, viewHeight);
    }


    /**
     * Nothing is invalidated here, so the new count shows on the next draw.
     */
    public void setDotsCount(int dotsCount) {
        this.dotsCount = dotsCount;
    }
}
