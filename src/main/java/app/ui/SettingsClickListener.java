/*
 * Dispatches clicks on the general settings screen by action code. Action 0 opens the profile
 * editor inside the settings container; any other value starts DeveloperAccessActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.activity.DeveloperAccessActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class SettingsClickListener implements View.OnClickListener {
   public final GeneralFragment host;
   public final int action;

   public SettingsClickListener(GeneralFragment host, int action) {
      this.action = action;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      final FragmentManager managerSettings;
      switch(this.action) {
      case 0:
         managerSettings = this.host.getActivity().getSupportFragmentManager();
         a_2 transactionSetting = new a_2(managerSettings);
         // The transaction is put on the back stack as "UpdateProfile", so pressing back leaves
         // the profile editor and returns to the prior settings view.
         transactionSetting.addToBackStack("UpdateProfile");
         // The profile fragment is given the same container id it is placed in.
         transactionSetting.h(R.id.setting_fragment_container, new ProfileFragment(R.id.setting_fragment_container), (String)null);
         transactionSetting.e();
         return;
      default:
         this.host.startActivity(new Intent(this.host.activity, DeveloperAccessActivity.class));
         return;
      }
   }
}
