/*
 * Sets each cell's offsets from its adapter position alone, assuming the items fill the columns
 * left to right in order.
 */
package tai.mengzhu.circle.d;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid of spanCount columns: horizontalSpacing between columns,
 * verticalSpacing between rows, none at the outer edges.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each cell gives up an equal share of the gaps, so all columns keep the same width.
        outRect.left = column * horizontalSpacing / spanCount;
        // With 3 columns and 30 px: column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // and column 2 gets 20 and 0. Every gap is then 30 and every cell loses 20. Integer
        // division rounds when the spacing does not divide evenly.
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Only rows after the first get a top gap, so the first row sits flush.
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
