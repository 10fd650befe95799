// Stands in for MPAndroidChart's MPPointD (not served), written under a made-up name: a point with double coordinates.
package chart;

public class PointD {
    public double x;
    public double y;

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static PointD getInstance(double x, double y) {
        return new PointD(x, y);
    }

    @Override
    public String toString() {
        return "PointD, x: " + x + ", y: " + y;
    }
}
