/*
 * Mutable holder of eleven Object fields for a study item row. The typed constructor fills all
 * eleven with given LinearLayouts, TextViews and ImageViews, in parameter order. The no-argument
 * constructor leaves every field null, for callers to assign later. Readers must cast each field
 * back to the class that was stored.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class StudyItemHolder {
    public Object section1;
    public Object section2;
    public Object section3;
    public Object section4;
    public Object section5;
    public Object section6;
    public Object section7;
    public Object section8;
    public Object section9;
    public Object section10;
    public Object section11;

    public StudyItemHolder(LinearLayout section1, TextView section2, LinearLayout section3, ImageView section4,
            ImageView section5, LinearLayout section6, TextView section7, LinearLayout section8, TextView section9,
            TextView section10, TextView section11) {
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;
        this.section7 = section7;
        this.section8 = section8;
        this.section9 = section9;
        this.section10 = section10;
        this.section11 = section11;
    }

    public StudyItemHolder() {
    }
}
