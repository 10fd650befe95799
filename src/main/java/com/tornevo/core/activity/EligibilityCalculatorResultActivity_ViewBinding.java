/*
 * Fills the noDataLayout and eligibilityListRecycler fields of EligibilityCalculatorResultActivity
 * from the source view. Each field takes one chained call: its id is looked up on source, and that
 * result goes to a second helper along with the same id, a field description and the class the
 * field expects.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import q2.c_2;

public class EligibilityCalculatorResultActivity_ViewBinding implements Unbinder {
  public EligibilityCalculatorResultActivity_ViewBinding(
      EligibilityCalculatorResultActivity target, View source) {
    target.noDataLayout = c_2.a(c_2.b(source, R.id.no_data_layout, "field 'noDataLayout'"), R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.eligibilityListRecycler = c_2.a(c_2.b(source, R.id.eligibilityListRecycler, "field 'eligibilityListRecycler'"), R.id.eligibilityListRecycler, "field 'eligibilityListRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
