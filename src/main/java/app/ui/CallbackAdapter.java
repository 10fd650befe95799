/*
 * One class answers several callback interfaces. The constructor's target is cast to a different
 * class in each method, and type chooses among cases in b, g and invoke. onActivityResult handles
 * a permission result for a VideoDoubtFragment, q passes a handler to a target while holding its
 * lock, and e scores a codec against a format. Each type must be paired with a target of the
 * matching class, or the casts throw ClassCastException.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements ActivityResultCallback, w6.a_2.a_3, v6.q.c_2, v8.l_2.a_2, uc.b_2, ge.a_2.a_3, qi.a_2.b_2  {
    /**
     * Chooses the branch: 8 in b, 1 in g and 4 in invoke. Any other value takes the default path
     * in each of them.
     */
    public final int type;
    public final Object target;

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result must be a non-null Boolean, because the grant check below unboxes it.
        VideoDoubtFragment fragment = (VideoDoubtFragment) target;
        Boolean isGranted = (Boolean) result;
        int DEFAULT_CODE = VideoDoubtFragment.DEFAULT_CODE;
        // Whatever this result says, a missing camera permission is requested again. A null
        // permissionLauncher raises the uninitialized-property error for cameraPermission.
        if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
            ActivityResultLauncher<String> launcher = fragment.permissionLauncher;
            if (launcher != null) {
                AppUtils.requestCameraPermission(launcher);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                throw null;
            }
        }

        if (!isGranted) {
            Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void b(ge.b_2 completedTask) {
        switch(type) {
            case 8:
                sc.c_2 nativeComponent = (sc.c_2) target;
                Objects.requireNonNull(nativeComponent);
                // Level 3 is Log.DEBUG, so the message is written only when that tag allows debug
                // output.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable)null);
                }

                // The completed task's value is stored into the target's b field. Types other than
                // 8 do the same for an fd.g_2 target.
                nativeComponent.b.set((sc.a_2)completedTask.get());
                return;
        }

        fd.g_2 component = (fd.g_2) target;
        component.b.set((pc.b_2)completedTask.get());
    }

    @Override
    public Object g() {
        switch(type) {
            case 1:
                return ((v6.d_2) target).q();
            default:
                u6.k_2 initializer = (u6.k_2) target;

                // Default path: each element from b.U() is passed with 1 to c.a, and the method
                // returns null.
                for (o6.q context : initializer.b.U()) {
                    initializer.c.a(context, 1);
                }
                return null;
        }
    }

    @Override
    public void invoke(Object playbackParameters) {
        // Type 4 passes the player's N to Z0 on the argument. Otherwise the target itself must be
        // a List, which is handed to O.
        switch (this.type) {
            case 4:
                com.google.android.exoplayer2.k_2 player = (com.google.android.exoplayer2.k_2) this.target;
                ((com.google.android.exoplayer2.w_2.c_2) playbackParameters).Z0(player.N);
                break;
            default:
                List trackGroups = (List) this.target;
                ((com.google.android.exoplayer2.w_2.c_2) playbackParameters).O(trackGroups);
                break;
        }
    }

    @Override
    public void q(uc.a_2 handler) {
        rc.a_2 deferredProxy = (rc.a_2) target;
        // Locking the target makes the instanceof check and the add happen together for other code
        // synchronized on it. When b is a uc.c_2, the handler is also kept in c; it is passed to
        // b.q in every case.
        synchronized (deferredProxy) {
            if (deferredProxy.b instanceof uc.c_2) {
                deferredProxy.c.add(handler);
            }

            deferredProxy.b.q(handler);
        }
    }

    public int e(Object codecInfo) {
        com.google.android.exoplayer2.n_2 format = (com.google.android.exoplayer2.n_2) target;
        com.google.android.exoplayer2.mediacodec.d_2 codecInfo1 = (com.google.android.exoplayer2.mediacodec.d_2) codecInfo;

        int score;
        // The score is 1 when codecInfo1.e accepts the format and 0 when it does not. It is -1
        // when the query throws DecoderQueryException.
        try {
            score = codecInfo1.e(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException ignored) {
            score = -1;
        }

        return score;
    }
}
