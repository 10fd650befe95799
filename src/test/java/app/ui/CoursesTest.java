package app.ui;

import static app.ui.ScreenServer.laidOut;
import static app.ui.ScreenServer.showsText;
import static app.ui.ScreenServer.tapText;
import static app.ui.ScreenServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.paytm.pgsdk.PaytmPGService;
import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;

import app.config.AppConfig;
import app.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    private static final String COURSES = "{\"status\":200,\"data\":["
            + "{\"id\":\"11\",\"courseName\":\"Algebra Basics\",\"price\":\"499\",\"isPaid\":\"0\",\"courseDemoPdf\":\"\",\"courseDescription\":\"<p>Course</p>\",\"mrp\":\"\",\"examCategory\":\"SSC\"},"
            + "{\"id\":\"12\",\"courseName\":\"Physics Crash\",\"price\":\"799\",\"isPaid\":\"0\",\"courseDemoPdf\":\"\",\"courseDescription\":\"<p>Course</p>\",\"mrp\":\"\",\"examCategory\":\"SSC\"}]}";
    // the first course sold in two plans, the second for 700
    private static final String PLANNED = COURSES.replace("\"examCategory\":\"SSC\"},", "\"examCategory\":\"SSC\",\"pricingPlans\":[{\"id\":\"1\",\"price\":\"499\",\"validity\":\"6\"},{\"id\":\"2\",\"price\":\"700\",\"validity\":\"12\"}]},");
    private ScreenServer server;

    @Before
    public void startServer() throws Exception {
        server = new ScreenServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // a sheet's coupon: an unknown code is refused with a message, SAVE10 shows its discount and the new total; no installment row
    public static void coupon(ScreenServer server, Dialog sheet, EditText code, String discount, String total) throws Exception {
        View shown = sheet.getWindow().getDecorView();
        server.serve("/get/discount_coupon", "{\"status\":400,\"message\":\"Invalid coupon\",\"data\":null}");
        for (String entered : new String[]{"BAD", "SAVE10"}) {
            tapText(sheet, "Apply Coupon");
            code.setText(entered);
            tapText(sheet, "Apply");
            waitFor(() -> showsText(laidOut(shown), entered.equals("BAD") ? shown.getContext().getString(R.string.invalid_coupon) : total));
            server.serve("/get/discount_coupon", "{\"status\":200,\"message\":\"10% off\",\"data\":{\"couponCode\":\"SAVE10\",\"percentOff\":\"10\"}}");
        }
        assertTrue(showsText(shown, discount) && !ScreenServer.shown(shown.findViewById(R.id.bharatx_layout)));
    }

    // the home's "All Courses" tile (PAID_COURSES) opens the course list
    private CourseActivity openAllCourses() throws Exception {
        Intent all = tapText(server.home("{\"title\":\"All Courses\",\"type\":\"PAID_COURSES\"}"), "All Courses");
        assertEquals(CourseActivity.class.getName(), all.getComponent().getClassName());
        return Robolectric.buildActivity(CourseActivity.class, all).setup().get();
    }

    @Test
    public void allCoursesListsThemAndACourseBoughtWithACouponIsRecordedOncePaid() throws Exception {
        server.serve("/get/courselist", COURSES);
        server.serve("/get/discount_coupon", "{\"status\":400,\"message\":\"Invalid coupon\",\"data\":null}");
        server.serve("/post/createorderv2", "{\"status\":200,\"message\":\"ok\",\"orderId\":\"order_9\"}");
        server.serve("/post/purchaseapiv5", "{\"status\":200,\"message\":\"ok\"}");
        CourseActivity courses = openAllCourses();
        waitFor(() -> showsText(laidOut(courses), "Physics Crash") && showsText(laidOut(courses), "Algebra Basics"));
        waitFor(() -> ((ImageView) laidOut(courses).findViewById(R.id.livetag)).getDrawable() instanceof GifDrawable); // the new-batch badge, as Glide's asGif decodes it

        tapText(courses, "View Details");
        waitFor(() -> courses.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CourseDetailFragment4);
        CourseDetailFragment4 detail = (CourseDetailFragment4) courses.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        tapText(courses, "Buy Now");
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapText(sheet, "Apply Coupon");
        detail.paymentBinding.couponText.setText("BAD");
        tapText(sheet, "Apply");
        waitFor(() -> courses.getString(R.string.invalid_coupon).contentEquals(detail.paymentBinding.couponMessage.getText()));
        server.serve("/get/discount_coupon", "{\"status\":200,\"message\":\"10% off\",\"data\":{\"couponCode\":\"SAVE10\",\"percentOff\":\"10\"}}");
        tapText(sheet, "Apply Coupon");
        detail.paymentBinding.couponText.setText("SAVE10");
        tapText(sheet, "Apply");
        waitFor(() -> AppUtils.getAppPreferences(courses).contains("DISCOUNT_MODEL"));
        tapText(sheet, "Pay Now");
        waitFor(() -> shadowOf(courses).peekNextStartedActivity() != null);
        String order = server.sent("/post/createorderv2");
        assertTrue(order, order.contains("itemid=11") && order.contains("itemtype=1") && order.contains("coupon_code=SAVE10"));

        courses.onPaymentSuccess("pay_77");
        waitFor(() -> courses.getString(R.string.transaction_successful).equals(ShadowToast.getTextOfLatestToast()));
        String purchase = server.sent("/post/purchaseapiv5");
        assertTrue(purchase, purchase.contains("transactionid=pay_77") && purchase.contains("itemid=11") && purchase.contains("amount=450")); // the total the sheet shows
    }

    @Test
    public void aCourseListsSheetShowsTheCouponsDiscountAndTotalAndChargesTheTotalShown() throws Exception {
        server.serve("/get/courselist", COURSES);
        server.serve("/get/discount_coupon", "{\"status\":200,\"message\":\"Coupon applied\",\"data\":{\"couponCode\":\"SAVE10\",\"percentOff\":\"10\"}}");
        server.serve("/post/createorderv2", "{\"status\":200,\"message\":\"ok\",\"orderId\":\"order_9\"}");
        CourseActivity courses = openAllCourses();
        tapText(courses, "Buy Course");
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapText(sheet, "Apply Coupon");
        courses.paymentsBinding.couponText.setText("SAVE10");
        tapText(sheet, "Apply");
        waitFor(() -> showsText(sheet.getWindow().getDecorView(), "- \u20B9 49.90") && showsText(sheet.getWindow().getDecorView(), "\u20B9 450.00"));
        assertTrue(server.sent("/get/discount_coupon").contains("coupon_code=SAVE10&user_id=7&item_type=1&item_id=11"));
        tapText(sheet, "Pay Now");
        waitFor(() -> shadowOf(courses).peekNextStartedActivity() != null);
        String order = server.sent("/post/createorderv2");
        assertTrue(order, order.contains("itemid=11") && order.contains("coupon_code=SAVE10"));
        Intent checkout = shadowOf(courses).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        String options = checkout.getStringExtra("OPTIONS");
        assertTrue(options, options.contains("\"amount\":45000") && options.contains("\"order_id\":\"order_9\"") && options.contains("Algebra Basics"));
    }

    @Test
    public void aCoursesSecondPlanIsSentAndChargedFromTheListAndFromItsDetailPage() throws Exception {
        server.serve("/get/courselist", PLANNED);
        server.serve("/post/createorderv2", "{\"status\":200,\"message\":\"ok\",\"orderId\":\"order_9\"}");
        CourseActivity courses = openAllCourses();
        for (String buy : new String[]{"Buy Course", "Buy Now"}) {
            if (buy.equals("Buy Now")) {
                tapText(courses, "View Details");
                waitFor(() -> courses.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CourseDetailFragment4);
            }
            tapText(courses, buy);
            tapText(ShadowDialog.getLatestDialog(), "for 12 months");
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(showsText(laidOut(sheet.getWindow().getDecorView()), "\u20B9 700"));
            tapText(sheet, "Pay Now");
            waitFor(() -> shadowOf(courses).peekNextStartedActivity() != null);
            String[] orders = server.sent("/post/createorderv2").split(";");
            assertTrue(orders[orders.length - 1], orders[orders.length - 1].contains("itemid=11") && orders[orders.length - 1].contains("pricing_plan_id=2"));
            assertTrue(shadowOf(courses).getNextStartedActivity().getStringExtra("OPTIONS").contains("\"amount\":70000"));
        }
    }

    // from the home: a course's second plan chosen on the list, its sheet closed unpaid
    public static void secondPlanChosenAndLeftUnpaid(ScreenServer server) throws Exception {
        server.serve("/get/courselist", PLANNED);
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class, tapText(server.home("{\"title\":\"All Courses\",\"type\":\"PAID_COURSES\"}"), "All Courses")).setup().get();
        tapText(courses, "Buy Course");
        tapText(ShadowDialog.getLatestDialog(), "for 12 months");
        assertTrue(showsText(laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "\u20B9 700"));
        ShadowDialog.getLatestDialog().cancel();
    }

    @Test
    public void aTeachersCourseAndANoteBoughtAfterAnotherCoursesPlanWasChosenAreShownAndOrderedAtTheirOwnPrice() throws Exception {
        server.serve("/post/createorderv2", "{\"status\":200,\"message\":\"ok\",\"orderId\":\"order_9\"}");
        secondPlanChosenAndLeftUnpaid(server);
        server.serve("/get/teacherlist", "{\"status\":200,\"data\":[{\"id\":\"5\",\"name\":\"R. Sharma\",\"picture\":\"\"}]}");
        server.serve("/get/course_by_teacher_id", "{\"status\":200,\"data\":[{\"id\":\"31\",\"courseName\":\"Quant Mastery\",\"price\":\"299\",\"courseDescription\":\"<p>Quant</p>\"}]}");
        TeachersActivity teachers = Robolectric.buildActivity(TeachersActivity.class, tapText(server.home("{\"title\":\"Our Teachers\",\"type\":\"TEACHERS\"}"), "Our Teachers")).setup().get();
        TeacherDetailsActivity page = Robolectric.buildActivity(TeacherDetailsActivity.class, tapText(teachers, "R. Sharma")).setup().get();
        tapText(page, "Buy Course");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(showsText(laidOut(sheet.getWindow().getDecorView()), "\u20B9 299.00"));
        tapText(sheet, "Pay Now");
        assertTrue(ScreenServer.started(page, null).getStringExtra("OPTIONS").contains("\"amount\":29900"));
        String order = server.sent("/post/createorderv2");
        assertTrue(order, order.contains("itemid=31") && !order.contains("pricing_plan_id=2"));

        server.serve("/get/notes_list", "{\"status\":200,\"data\":[{\"id\":\"32\",\"title\":\"Economy formula sheet\",\"price\":\"49\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\"}]}");
        NoteActivity notes = Robolectric.buildActivity(NoteActivity.class, tapText(server.home("{\"title\":\"Notes\",\"type\":\"NOTES\"}"), "Notes")).setup().get();
        tapText(notes, notes.getString(R.string.buy_now));
        assertTrue(showsText(laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "\u20B9 49.00"));
    }

    @Test
    public void aTeachersCoursesRebuiltByAndroidAreFetchedForTheTeacher() throws Exception {
        server.serve("/get/teacherlist", "{\"status\":200,\"data\":[{\"id\":\"5\",\"name\":\"R. Sharma\",\"picture\":\"\"}]}");
        TeachersActivity teachers = Robolectric.buildActivity(TeachersActivity.class, tapText(server.home("{\"title\":\"Our Teachers\",\"type\":\"TEACHERS\"}"), "Our Teachers")).setup().get();
        ActivityController<TeacherDetailsActivity> page = Robolectric.buildActivity(TeacherDetailsActivity.class, tapText(teachers, "R. Sharma")).setup();
        waitFor(() -> server.sent("/get/course_by_teacher_id") != null);
        page.recreate();
        waitFor(() -> server.sent("/get/course_by_teacher_id").split(";").length >= 4);
        assertEquals("teacher_id=5", server.sent("/get/course_by_teacher_id").split(";")[3]);
    }

    @Test
    public void aBoughtCoursesViewCourseOpensTheCourse() throws Exception {
        server.serve("/get/courselist", "{\"status\":200,\"data\":[{\"id\":\"12\",\"courseName\":\"Physics Crash\",\"price\":\"799\",\"isPaid\":\"1\",\"test_series_id\":\"40\",\"courseDemoPdf\":\"\",\"mrp\":\"\"}]}");
        Intent course = tapText(openAllCourses(), "View Course");
        assertEquals(MyCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("12", course.getStringExtra("courseid"));
        assertEquals("1", course.getStringExtra("isPurchased"));
    }

    private static Bundle paytmReport(String status, String txnId) {
        Bundle report = new Bundle();
        report.putString("STATUS", status);
        report.putString("TXNID", txnId);
        report.putString("RESPMSG", status);
        return report;
    }

    @Test
    public void aCourseStartedThroughPaytmIsRecordedOnlyWhenPaytmReportsSuccess() throws Exception {
        server.serve("/get/courselist", COURSES);
        server.serve("/generateChecksum.php", "{\"CHECKSUMHASH\":\"hash_1\"}");
        server.serve("/post/purchaseapiv5", "{\"status\":200,\"message\":\"ok\"}");
        CourseActivity courses = openAllCourses();
        waitFor(() -> showsText(laidOut(courses), "Algebra Basics"));
        tapText(courses, "View Details");
        waitFor(() -> courses.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CourseDetailFragment4);
        CourseDetailFragment4 detail = (CourseDetailFragment4) courses.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        PaytmPGService paytm = PaytmPGService.getProductionService();
        paytm.callback = null;
        detail.showError(); // the detail's Paytm checkout
        waitFor(() -> paytm.callback == courses);
        assertEquals("hash_1", paytm.order.getRequestParamMap().get("CHECKSUMHASH"));
        assertEquals("499", paytm.order.getRequestParamMap().get("TXN_AMOUNT"));
        courses.onTransactionResponse(paytmReport("TXN_FAILURE", "T0"));
        assertEquals(null, server.sent("/post/purchaseapiv5"));

        paytm.callback = null;
        detail.showError();
        waitFor(() -> paytm.callback == courses);
        courses.onTransactionResponse(paytmReport("TXN_SUCCESS", "T1"));
        waitFor(() -> server.sent("/post/purchaseapiv5") != null);
        String purchase = server.sent("/post/purchaseapiv5");
        assertTrue(purchase, purchase.contains("transactionid=T1") && purchase.contains("itemid=11") && purchase.contains("amount=499"));
    }

    @Test
    public void aCartWithACourseOrderIsPaidAndRecordedOncePaid() throws Exception {
        server.serve("/post/createorderv2", "{\"status\":200,\"message\":\"ok\",\"orderId\":\"order_3\"}");
        server.serve("/post/purchaseapiv5", "{\"status\":200,\"message\":\"ok\"}");
        AppUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_COURSE", "{\"id\":\"11\",\"courseName\":\"Algebra Basics\",\"price\":\"EMI - 499\"}").commit();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        assertTrue(showsText(laidOut(cart), "Algebra Basics"));
        tapText(cart, "Buy Now");
        assertEquals(View.VISIBLE, cart.paymentBinding.bharatxLayout.getVisibility()); // an EMI price offers the installment
        tapText(ShadowDialog.getLatestDialog(), "Pay Now");
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        assertTrue(server.sent("/post/createorderv2").contains("itemid=11"));
        cart.onPaymentSuccess("pay_5");
        waitFor(() -> server.sent("/post/purchaseapiv5") != null);
        String purchase = server.sent("/post/purchaseapiv5");
        assertTrue(purchase, purchase.contains("transactionid=pay_5") && purchase.contains("itemid=11") && purchase.contains("amount=499"));
    }

    @Test
    public void aCourseFacultyOpensTheirPageWithTheirCourses() throws Exception {
        server.serve("/get/courselist", "{\"status\":200,\"data\":[{\"id\":\"11\",\"courseName\":\"Algebra Basics\",\"price\":\"499\",\"isPaid\":\"0\",\"courseDemoPdf\":\"\",\"courseDescription\":\"<p>Course</p>\",\"mrp\":\"\"}]}");
        server.serve("/get/instructors", "{\"status\":200,\"data\":[{\"id\":\"5\",\"name\":\"R. Sharma\",\"subject\":\"Maths\"}]}");
        AppConfig.FACULTY = true;
        try {
            CourseActivity courses = openAllCourses();
            waitFor(() -> showsText(laidOut(courses), "Algebra Basics"));
            tapText(courses, "View Details");
            waitFor(() -> courses.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CourseDetailFragment4);
            CourseDetailFragment4 detail = (CourseDetailFragment4) courses.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            Intent page = tapText(courses, "R. Sharma");
            Robolectric.buildActivity(FacultyActivity.class, page).setup();
            waitFor(() -> server.sent("/get/course_by_teacher_id") != null);
            assertEquals("teacher_id=5", server.sent("/get/course_by_teacher_id"));
        } finally {
            AppConfig.FACULTY = false;
        }
    }
}
