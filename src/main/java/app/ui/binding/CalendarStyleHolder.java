/*
 * Holds either one of three groups of eight views or, when built from a Context, a set of calendar
 * item styles and a Paint read from the theme's calendar style. variant records which constructor
 * ran, from 0 to 3. The fields are typed as Object so that both views and styles fit.
 * getRelativeLayout reads styleStart and depends on the instance holding a RelativeLayout there.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import themes.CalendarItemStyle;
import com.google.android.material.datepicker.MaterialCalendar;
import com.rd.PageIndicatorView;

import styleables.Styleables;
import themes.ThemeAttributes;
import themes.ThemeResources;

public final class CalendarStyleHolder  {

      /**
       * Set once by each constructor: 0, 1 and 2 for the view constructors in declaration order, 3
       * for the Context constructor.
       */
      public final int variant;
    public final Object styleStart;
    public final Object styleToday;
    public final Object styleEnd;
    public final Object styleDay;
    public final Object styleYear;
    public final Object styleSelected;
    public final Object styleHeader;
    /**
     * Holds a ViewPager, a RecyclerView or a TextView in the view variants and a Paint in variant
     * 3.
     */
    public final Object paint;

        public CalendarStyleHolder(RelativeLayout styleStart, FrameLayout styleDay, Button styleHeader, FrameLayout styleYear, PageIndicatorView styleToday, RelativeLayout styleEnd, FrameLayout styleSelected, ViewPager paint) {
            this.variant = 0;
            this.styleStart = styleStart;
            this.styleDay = styleDay;
            this.styleHeader = styleHeader;
    		this.styleYear = styleYear;
    		this.styleToday = styleToday;
    		this.styleEnd = styleEnd;
    		this.styleSelected = styleSelected;
    		this.paint = paint;
    }

        public CalendarStyleHolder(RelativeLayout styleStart, NestedScrollView styleDay, ImageView styleYear, RelativeLayout styleEnd, TextView styleSelected, LinearLayout styleHeader, SwipeRefreshLayout styleToday, RecyclerView paint) {
            this.variant = 1;
            this.styleStart = styleStart;
            this.styleDay = styleDay;
    		this.styleYear = styleYear;
    		this.styleEnd = styleEnd;
    		this.styleSelected = styleSelected;
    		this.styleHeader = styleHeader;
    		this.styleToday = styleToday;
    		this.paint = paint;
    }

        public CalendarStyleHolder(LinearLayout styleStart, ImageView styleEnd, LinearLayout styleDay, LinearLayout styleYear, ImageView styleSelected, TextView styleHeader, TextView styleToday, TextView paint) {
            this.variant = 2;
            this.styleStart = styleStart;
            this.styleEnd = styleEnd;
            this.styleDay = styleDay;
    		this.styleYear = styleYear;
    		this.styleSelected = styleSelected;
    		this.styleHeader = styleHeader;
    		this.styleToday = styleToday;
    		this.paint = paint;
    }

        public CalendarStyleHolder(Context context) {
            this.variant = 3;
            // Resolves the materialCalendarStyle theme attribute through
            // ThemeAttributes.resolveStyle, passing MaterialCalendar's canonical name, and opens
            // the styleable attributes of the result; the indexes read below are positions in
            // Styleables.materialCalendar.
            TypedArray styledAttributes = context.obtainStyledAttributes(ThemeAttributes.resolveStyle(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), Styleables.materialCalendar);
    // Each style is built from the resource id at a fixed index, with 0 passed as the default for
    // an unset attribute.
    this.styleStart = CalendarItemStyle.create(context, styledAttributes.getResourceId(3, 0));
    this.styleToday = CalendarItemStyle.create(context, styledAttributes.getResourceId(1, 0));
    this.styleEnd = CalendarItemStyle.create(context, styledAttributes.getResourceId(2, 0));
    this.styleDay = CalendarItemStyle.create(context, styledAttributes.getResourceId(4, 0));
    // Index 6 is read as a color list rather than a style, and only its default color is kept, on
    // the Paint below.
    final ColorStateList colorStateList = ThemeResources.getColorStateList(context, styledAttributes, 6);
    this.styleYear = CalendarItemStyle.create(context, styledAttributes.getResourceId(8, 0));
    this.styleSelected = CalendarItemStyle.create(context, styledAttributes.getResourceId(7, 0));
    this.styleHeader = CalendarItemStyle.create(context, styledAttributes.getResourceId(9, 0));
    Paint paint = new Paint();
    this.paint=paint;
    paint.setColor(colorStateList.getDefaultColor());
    // Recycling must come after the last read, because a recycled TypedArray must not be used
    // again.
    styledAttributes.recycle();
}

      /**
       * Meaningful only for variants 0 and 1, where styleStart is a RelativeLayout; every variant
       * takes the same branch and casts.
       */
      public RelativeLayout getRelativeLayout() {
          switch (variant) {
              case 0:
              default:
                  return (RelativeLayout) styleStart;
          }
      }

}
