// Stands in for ZXing's package-private pdf417 Codeword (R8 short name yf.c): d the value, e the row number.
package yf;

public final class c_2 {
    public final int d;
    public int e;

    public c_2(int value, int rowNumber) {
        this.d = value;
        this.e = rowNumber;
    }
}
