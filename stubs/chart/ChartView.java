// Stands in for MPAndroidChart's ViewPortHandler (not served), written under a made-up name: the touch matrix,
// the content rectangle inside the chart and the chart's size.
package chart;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ChartView {
    public final Matrix touchMatrix = new Matrix();
    public final RectF contentRect = new RectF();
    public float chartWidth;
    public float chartHeight;

    public void setChartDimens(float width, float height, float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        this.chartWidth = width;
        this.chartHeight = height;
        contentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }
}
