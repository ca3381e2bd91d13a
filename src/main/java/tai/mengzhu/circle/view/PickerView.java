/*
 * Keeps a list of strings, a selected index and the last index reported. onDraw paints rows
 * outward from the selected one, and onTouchEvent turns vertical finger travel into whole-row
 * steps. The listener is told only on release.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Wheel picker turned by a vertical drag. The selected text is drawn large in the middle, its
 * neighbours smaller and lighter above and below. The selection stops at both ends of the list.
 */
public class PickerView extends View {
    /** Receives the selected text when a drag ends on a different item. */
    public interface OnSelectListener {
        void onSelect(String text);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 40 dp per row and 24 sp for the middle text, converted to pixels once in the constructor.
     */
    private final float rowPx;
    private final float textPx;
    private List<String> data = Collections.emptyList();
    private int selected;
    /**
     * The last index handed to the listener or set by setData, so a drag that ends where it
     * started reports nothing.
     */
    private int reported;
    /**
     * The y at which the current partial row began; it moves by whole rows, so leftover travel
     * carries over.
     */
    private float lastY;
    private OnSelectListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowPx = 40 * getResources().getDisplayMetrics().density;
        textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows the items and selects the middle one (index size / 2) without reporting it. */
    public void setData(List<String> data) {
        this.data = data;
        selected = data.size() / 2;
        reported = selected;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Covers half the height plus one row: a view 300 px tall with 80 px rows gives cy 150 and
        // rows 2, so i runs from -2 to 2.
        int rows = (int) (cy / rowPx) + 1;
        for (int i = -rows; i <= rows; i++) {
            int k = selected + i;
            if (k < 0 || k >= data.size()) {
                continue;
            }
            int distance = Math.abs(i);
            // Text shrinks with distance, to 0.8× and then 0.67×, and alpha runs 255, 175, 95,
            // then stays at 40.
            paint.setTextSize(textPx / (1 + 0.25f * distance));
            paint.setColor(Color.argb(Math.max(40, 255 - 80 * distance), 51, 51, 51));
            // ascent is negative, so subtracting the mean of ascent and descent centres the glyphs
            // on the row line.
            float baseline = cy + i * rowPx - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(data.get(k), cx, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Upward travel is positive and advances the index. Truncation toward zero means
                // 190 px at 80 px rows steps 2 and leaves 30 px pending.
                int rows = (int) ((lastY - event.getY()) / rowPx);
                lastY -= rows * rowPx;
                // Clamped to both ends; for an empty list, min gives -1 and max lifts it to 0.
                int next = Math.max(0, Math.min(data.size() - 1, selected + rows));
                if (next != selected) {
                    selected = next;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (selected != reported && !data.isEmpty()) {
                    reported = selected;
                    if (listener != null) {
                        listener.onSelect(data.get(selected));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
