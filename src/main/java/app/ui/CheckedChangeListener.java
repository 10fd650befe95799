package app.ui;

import android.widget.RadioGroup;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final OfflineTestFormFragment fragment;

    public CheckedChangeListener(OfflineTestFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.radioSelection = checkedId == R.id.radio_yes ? "1" : "0";
    }
}
