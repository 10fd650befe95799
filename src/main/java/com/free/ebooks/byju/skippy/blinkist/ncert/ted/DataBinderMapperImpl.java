package com.free.ebooks.byju.skippy.blinkist.ncert.ted;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CourseItemBindingImpl;
import app.ui.binding.ExamSpecialItemBindingImpl;
import app.ui.binding.PurchasedCourseItemBinding2;
import app.ui.binding.PurchasesBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_my_purchases) {
            return new PurchasesBinding(view);
        } else if (layoutId == R.layout.special_live_list_item) {
            return new ExamSpecialItemBindingImpl(view);
        } else if (layoutId == R.layout.course_purchase_list_item) {
            return new PurchasedCourseItemBinding2(view);
        } else if (layoutId == R.layout.other_purchase_list_item) {
            return new CourseItemBindingImpl(view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/fragment_my_purchases_0":
                return R.layout.fragment_my_purchases;
            case "layout/special_live_list_item_0":
                return R.layout.special_live_list_item;
            case "layout/course_purchase_list_item_0":
                return R.layout.course_purchase_list_item;
            case "layout/other_purchase_list_item_0":
                return R.layout.other_purchase_list_item;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
