// Stand-in for the BarChart of the MPAndroidChart charting library, which no registry here
// serves. Written for this app: XinLvActivity only binds it as a view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Empty view in place of the bar chart.
 */
public class BarChart extends View {
    /**
     * Draws nothing and takes no data, unlike MPAndroidChart's BarChart, which renders bars.
     */
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
