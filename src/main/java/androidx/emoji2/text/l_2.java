package androidx.emoji2.text;

import android.app.AlertDialog;
import android.content.Intent;

import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.SplashActivity;

import app.ui.listeners.PopUpCallback;

public final class l_2 implements Runnable {
    public final int kind;
    public final Object target;

    public l_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                CurrentAffairsActivity activity = ((PopUpCallback) target).activity;
                if (activity.isFinishing() || activity.popUpModels.isEmpty()) {
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setTitle(activity.titles.get(0))
                        .setCancelable(true)
                        .setPositiveButton("Ok", null)
                        .show();
                break;
            }
            default: {
                DynamicLinksActivity activity = (DynamicLinksActivity) target;
                Intent intent = new Intent(activity, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
        }
    }
}
