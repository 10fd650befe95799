// Stands in for ZXing's package-private pdf417 BoundingBox (R8 short name yf.b): h the first row, i the last row.
package yf;

public final class b_2 {
    public final int h;
    public final int i;

    public b_2(int minY, int maxY) {
        this.h = minY;
        this.i = maxY;
    }

    public b_2(b_2 other) {
        this.h = other.h;
        this.i = other.i;
    }
}
