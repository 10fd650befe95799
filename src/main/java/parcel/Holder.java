package parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public interface Holder extends SafeParcelable {
}
