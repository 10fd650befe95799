/*
 * Chatkit message holder built on the l_2 base, with a null base-constructor argument. After
 * super.z, it writes the model's user name into the messageUser TextView under a_5. The name is
 * colored red_600 when it equals "admin" in any case and blue_700 otherwise.
 */
package app.util;

import android.widget.TextView;

import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.text.StringUtils;

public final class FolderCourseChatIncomingHolder extends com.stfalcon.chatkit.messages.a_2.l_2<AdapterFolderCourseChatModel> {
    protected FolderCourseChatIncomingHolder() {
        super(null);
    }

    @Override
    public final void z(AdapterFolderCourseChatModel adapterFolderCourseChatModel) {
        super.z(adapterFolderCourseChatModel);
        TextView textView = (TextView) this.a_5.findViewById(R.id.messageUser);
        textView.setText(adapterFolderCourseChatModel.getUserName());
        // The match ignores case, so "Admin" and "ADMIN" both get the red color.
        if (StringUtils.equalsIgnoreCase(adapterFolderCourseChatModel.getUserName(), "admin")) {
            textView.setTextColor(d0.a_2.b(this.a_5.getContext(), R.color.red_600));
        } else {
            textView.setTextColor(d0.a_2.b(this.a_5.getContext(), R.color.blue_700));
        }
    }

}
