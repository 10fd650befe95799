// Stands in for com.google.android.exoplayer2.extractor.BinarySearchSeeker (R8 short name e7.a); d_2 is its SeekTimestampConverter.
package e7;

public class a_2 {

    public interface d_2 {
        long a(long timeUs);
    }
}
