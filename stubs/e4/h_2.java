// Stands in for com.bumptech.glide.request.RequestOptions (R8 short name e4.h).
package e4;

import com.bumptech.glide.request.RequestOptions;

public class h_2 extends RequestOptions {
}
