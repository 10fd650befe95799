// Stands in for the helper class R8 put in Paytm pgsdk's package (pgsdk.e): the network check and the argument/state checks merged into it.
package com.paytm.pgsdk;

import android.content.Context;

public final class e {
    private e() {
    }

    public static boolean H(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void p(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static int l(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
