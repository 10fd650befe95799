// Stands in for stfalcon chatkit's incoming text message holder (R8 short name messages.a.l): binds one received message to its row view.
package com.stfalcon.chatkit.messages.a_2;

import android.view.View;

public class l_2<MESSAGE> {
    public View a_5;
    public MESSAGE message;

    public l_2(View itemView) {
        this.a_5 = itemView;
    }

    public void z(MESSAGE message) {
        this.message = message;
    }
}
