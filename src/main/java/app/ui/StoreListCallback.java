/*
 * Receives the store product list response and stores its data under STORE_LIST_DATA through the
 * fragment's editor. Network failures and non-401 errors are ignored, and a 401 shows a timeout
 * toast and signs out.
 */
package app.ui;

import android.widget.Toast;

import com.tornevo.core.model.ProductResponse;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import kl.b_2;
import kl.d_2;
import kl.x_2;
import ue.j_2;

public final class StoreListCallback implements d_2<ProductResponse> {
    public final StoreFragment fragment;

    public StoreListCallback(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public void onFailure(b_2<ProductResponse> call, Throwable t) {

    }

    @Override
    public void onResponse(b_2<ProductResponse> call, x_2<ProductResponse> response) {
        // A successful response with a null body falls into this branch and is ignored unless the
        // code is 401.
        if (!response.a() || response.b == null) {
            if (401 == response.a.z) {
                Toast.makeText(fragment.activity, R.string.session_timeout, Toast.LENGTH_SHORT).show();
                fragment.handleSessionTimeout();
            }
        } else {
            StoreFragment storeFragment = fragment;
            storeFragment.editor.putString("STORE_LIST_DATA", new j_2().g(response.b.getData()));
            // commit writes synchronously, so the stored list is on disk before this callback
            // returns.
            storeFragment.editor.commit();
        }
    }
}
