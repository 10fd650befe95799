/*
 * Binds the views of SearchActivity's layout to the activity's fields, starting from a root view,
 * and wires the back and search views to the activity's click handler. Each field is filled in two
 * steps: its id is looked up on source, and that result goes to a second helper along with the
 * same id, a field description and the expected class. What that helper returns is stored in the
 * field of that type.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import q2.c_2;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    View view;
    // The back view is kept in view so that one object both fills the field and receives the
    // listener. Its description names onViewClicked as well as the field.
    view = c_2.b(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = c_2.a(view, R.id.back, "field 'back'", FrameLayout.class);
    // BackClickListener passes the clicked view itself to SearchActivity.onViewClicked.
    view.setOnClickListener(new BackClickListener(target));
    target.searchText = c_2.a(c_2.b(source, R.id.search_text, "field 'searchText'"), R.id.search_text, "field 'searchText'", EditText.class);
    // Search follows the same pattern as back: view is reused for the field and for a
    // SearchClickListener, which also calls onViewClicked.
    view = c_2.b(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = c_2.a(view, R.id.search, "field 'search'", FrameLayout.class);
    view.setOnClickListener(new SearchClickListener(target));
    // The remaining fields get no listener, so each one is bound with a single chained call per
    // id.
    target.freeRecordList = c_2.a(c_2.b(source, R.id.free_record_list, "field 'freeRecordList'"), R.id.free_record_list, "field 'freeRecordList'", RecyclerView.class);
    target.paidRecordList = c_2.a(c_2.b(source, R.id.paid_record_list, "field 'paidRecordList'"), R.id.paid_record_list, "field 'paidRecordList'", RecyclerView.class);
    target.noDataImage = c_2.a(c_2.b(source, R.id.no_data_image, "field 'noDataImage'"), R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = c_2.a(c_2.b(source, R.id.no_data_text, "field 'noDataText'"), R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataLayout = c_2.a(c_2.b(source, R.id.no_data_layout, "field 'noDataLayout'"), R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.courseList = c_2.a(c_2.b(source, R.id.course_list, "field 'courseList'"), R.id.course_list, "field 'courseList'", RecyclerView.class);
    target.testSeriesList = c_2.a(c_2.b(source, R.id.test_series_list, "field 'testSeriesList'"), R.id.test_series_list, "field 'testSeriesList'", RecyclerView.class);
    target.testSeriesLayout = c_2.a(c_2.b(source, R.id.test_series_layout, "field 'testSeriesLayout'"), R.id.test_series_layout, "field 'testSeriesLayout'", LinearLayout.class);
    target.courseLayout = c_2.a(c_2.b(source, R.id.course_layout, "field 'courseLayout'"), R.id.course_layout, "field 'courseLayout'", LinearLayout.class);
    target.storeLayout = c_2.a(c_2.b(source, R.id.store_layout, "field 'storeLayout'"), R.id.store_layout, "field 'storeLayout'", LinearLayout.class);
    target.storeList = c_2.a(c_2.b(source, R.id.store_list, "field 'storeList'"), R.id.store_list, "field 'storeList'", RecyclerView.class);
    target.folderCourseList = c_2.a(c_2.b(source, R.id.folder_course_list, "field 'folderCourseList'"), R.id.folder_course_list, "field 'folderCourseList'", RecyclerView.class);
    target.folderCourseLayout = c_2.a(c_2.b(source, R.id.folder_course_layout, "field 'folderCourseLayout'"), R.id.folder_course_layout, "field 'folderCourseLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
