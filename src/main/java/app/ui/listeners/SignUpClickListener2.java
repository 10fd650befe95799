/*
 * Click listener tied to one SignUpWithExtraFieldsActivity. Kind 0 finishes that activity. Any
 * other kind starts a VIEW intent for the fixed terms page, using the activity as its context.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;

public final class SignUpClickListener2 implements View.OnClickListener {
   public final int kind;
   public final SignUpWithExtraFieldsActivity activity;

   public SignUpClickListener2(SignUpWithExtraFieldsActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            Activity signUpActivity = this.activity;
            int closeInitialValue = SignUpWithExtraFieldsActivity.initialValue;
            // This Kotlin parameter check fails fast with the name this$0 if the listener was
            // built with a null activity, before finish is reached.
            Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
            signUpActivity.finish();
            break;
         default:
            // Opens the terms page in a browser
            Context context = this.activity;
            int termsInitialValue = SignUpWithExtraFieldsActivity.initialValue;
            Intrinsics.checkNotNullParameter(context, "this$0");
            Intent termsIntent = new Intent("android.intent.action.VIEW");
            termsIntent.setData(Uri.parse("https://legal.example/terms.html"));
            // startActivity throws ActivityNotFoundException when no app on the device can handle
            // the VIEW intent.
            context.startActivity(termsIntent);
            break;
      }
   }
}
