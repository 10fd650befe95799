package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.amplifyframework.devmenu.ViewClickRouter;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import java.util.ArrayList;
import app.ui.adapter.InstallmentAdapter;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.view.DownloadListener;
import json.JsonHelper;

public class CourseInstallmentActivity extends PaymentActivity implements DownloadListener {

    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public PaymentsDialogBinding paymentDialogBinding;
    public BottomSheetDialog bottomSheetDialog;
    public CourseModel courseModel;
    public RecyclerView installmentList;
    public int courseId;
    public String purchaseAmount = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_installment);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // the course whose installments to show, saved by the caller just before it starts this screen
        courseModel = new JsonHelper().fromJson(AppUtils.getAppPreferences(this).getString("COURSE_INSTALLMENT_MODEL", ""), CourseModel.class);
        installmentList = findViewById(R.id.recycler_view);
        installmentList.setLayoutManager(new LinearLayoutManager(this));
        if (courseModel != null) {
            ((TextView) findViewById(R.id.title)).setText(courseModel.getCourseName());
            installmentList.setAdapter(new InstallmentAdapter(courseModel.getInstallationModels() == null ? new ArrayList<>() : courseModel.getInstallationModels()));
            findViewById(R.id.pay_button).setOnClickListener(new ViewClickRouter(this, 7));
        }
    }
}
