package app.util;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;

import java.util.List;

import app.ui.binding.PaymentsDialogBinding;

public final class Utils {

    public static void shareLogo(Context context, String text) {
        AppUtils.shareLogo(context, text);
    }

    public static void savePurchaseNotification(Context context, PurchaseNotificationModel model) {
        AppUtils.savePurchaseNotification(context, model);
    }

    public static boolean isListEmpty(List list) {
        return AppUtils.isListEmpty(list);
    }

    public static boolean hasStudyMaterial(CourseModel courseModel) {
        return AppUtils.hasStudyMaterial(courseModel);
    }

    public static void bindPaymentDetails(PaymentsDialogBinding binding, PaymentDetailsModel model, String title, double listPrice) {
        AppUtils.bindPaymentDetails(binding, model, title, listPrice);
    }

    public static boolean isScrolledNearBottom(RecyclerView recyclerView) {
        return AppUtils.isScrolledNearBottom(recyclerView);
    }

    public static String getString(int resId) {
        return AppUtils.getResourceString(resId);
    }
}
