package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the sticker library's view: an ImageView showing the photo with every drawable
 * given to a(Drawable) drawn over it, centred at first. A finger drags the sticker it lands on,
 * which a frame marks until a() drops the mark (from any thread: the save task calls it).
 */
public class StickerView extends ImageView {
    private final List<Drawable> stickers = new ArrayList<Drawable>();
    private final Paint markPaint = new Paint();
    private Drawable selected;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3);
        markPaint.setColor(Color.BLUE);
    }

    public void a(Drawable sticker) {
        int left = (getWidth() - sticker.getIntrinsicWidth()) / 2;
        int top = (getHeight() - sticker.getIntrinsicHeight()) / 2;
        sticker.setBounds(left, top, left + sticker.getIntrinsicWidth(),
                top + sticker.getIntrinsicHeight());
        stickers.add(sticker);
        selected = sticker;
        invalidate();
    }

    public void a() {
        selected = null;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Drawable sticker : stickers)
            sticker.draw(canvas);
        if (selected != null)
            canvas.drawRect(selected.getBounds(), markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            selected = null;
            for (Drawable sticker : stickers)
                if (sticker.getBounds().contains((int) event.getX(), (int) event.getY()))
                    selected = sticker;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && selected != null) {
            Rect bounds = selected.copyBounds();
            bounds.offset((int) (event.getX() - lastX), (int) (event.getY() - lastY));
            selected.setBounds(bounds);
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }
}
