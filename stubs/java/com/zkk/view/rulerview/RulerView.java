// Stand-in for the RulerView of the com.zkk.view ruler-scale library, which no registry here
// serves. Written for this app with only what BodyActivity uses.
package com.zkk.view.rulerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;

/**
 * Horizontal scale dragged sideways to pick a value between min and max in fixed steps.
 */
public class RulerView extends View {
    /** Receives the value, rounded to the step, whenever a drag changes it. */
    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float stepPx;
    private BigDecimal step = BigDecimal.ONE;
    /** Value, min and max are held as whole multiples of the step. */
    private long count;
    private long minCount;
    private long maxCount = 100;
    private float lastX;
    private OnValueChangeListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        stepPx = 10 * density;
        paint.setStrokeWidth(density);
    }

    /** Sets value and range without notifying the listener. */
    public void setValue(float value, float min, float max, float step) {
        this.step = new BigDecimal(Float.toString(step));
        minCount = Math.round(min / step);
        maxCount = Math.round(max / step);
        count = Math.max(minCount, Math.min(maxCount, Math.round(value / step)));
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float h = getHeight();
        long half = (long) (cx / stepPx) + 1;
        paint.setColor(Color.GRAY);
        for (long i = -half; i <= half; i++) {
            long k = count + i;
            if (k < minCount || k > maxCount) {
                continue;
            }
            float x = cx + i * stepPx;
            canvas.drawLine(x, 0, x, k % 10 == 0 ? h / 2 : h / 4, paint);
        }
        paint.setColor(Color.RED);
        canvas.drawLine(cx, 0, cx, h * 0.6f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((lastX - event.getX()) / stepPx);
                lastX -= steps * stepPx;
                long next = Math.max(minCount, Math.min(maxCount, count + steps));
                if (next != count) {
                    count = next;
                    if (listener != null) {
                        listener.onValueChange(step.multiply(BigDecimal.valueOf(count)).floatValue());
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
