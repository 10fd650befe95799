// Stands in for com.google.firebase.storage.UploadTask (R8 short name qe.x; firebase-storage is not served): its TaskSnapshot as x_2.b_2.
package qe;

public class x_2 {
    public static class b_2 {
    }
}
