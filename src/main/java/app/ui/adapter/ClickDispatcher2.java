/*
 * Routes a view click to one of 25 numbered actions or a default action, picked by the integer
 * kind fixed at construction. The untyped target is cast to the class that action needs, so
 * pairing a kind with a target of another type fails with ClassCastException only when the view is
 * clicked. Most actions reach into the target's fields and view bindings to dismiss dialogs,
 * change view visibility, check input or open another screen. The private rethrow helper lets the
 * image-upload branch pass a FileNotFoundException out of onClick, which cannot declare it.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.StudyItemHolder;
import compat.ResourceCompat;
import date.DateDialog;
import drawer.DrawerDialog;
import app.navigation.FragmentNavigator;
import password.PasswordToggle;
import views.ViewInflater;
import app.ui.CourseDetailFragment;
import app.ui.CourseDetailFragment2;
import app.ui.CustomDoubtsFragment;
import app.ui.DoubtImageFragment;
import app.ui.FolderAllCoursesFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.HomeFragment;
import app.ui.HomeFragment5;
import app.ui.HomeFragment7;
import app.ui.ImagePickerFragment;
import app.ui.InstructorFragment;
import app.ui.OrderDetailFragment;
import app.ui.PaymentFragment;
import app.ui.ProductInfoFragment;
import app.ui.PurchasedCourseFragment;
import app.ui.QuizFragment2;
import app.ui.RequestFormFragment;
import app.ui.TestTermsFragment;
import app.util.AppUtils;
import views.ViewUtils;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.RequestFormViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Objects;

/**
 * Click listener that runs one of several actions on {@code target}, chosen by {@code kind}.
 */
public final class ClickDispatcher2 implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 24 have their own case and every other value runs
     * the date-dialog branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match the cast in the case chosen by kind.
     */
    public final Object target;

    public ClickDispatcher2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                // Forwards the click to section6 with callOnClick, which runs that view's listener
                // without the click sound and accessibility event that performClick adds.
                StudyItemHolder this_apply = (StudyItemHolder)target;
                {
                    ((LinearLayout)this_apply.section6).callOnClick();
                }
                break;

            case 1:
                ActionClickListener this$0 = (ActionClickListener)target;
                {
                    this$0.dialog.dismiss();
                }
                break;

            case 2:
                ((LiveVideoAdapter)target).dialog.dismiss();
                break;

            // Uses performClick, so unlike case 0 the forwarded click also plays the click sound
            // and sends the accessibility event.
            case 3:
                ((LinearLayout)((LiveVideoAdapter3.LiveRowViewHolder)target).binding.noPurchaseText).performClick();
                break;

            case 4:
                PaymentFragment this$02 = (PaymentFragment)target;
                {
                    // The pincode must be exactly six characters after trimming: " 560001 " trims
                    // to six and is sent for verification, while "5600" shows the snackbar
                    // instead.
                    if(this$02.pincodeInput.getText().toString().trim().length() == 6) {
                        this$02.viewModel.verifyPincode(ViewInflater.textOf(this$02.pincodeInput), this$02.pincodeListener);
                    } else {
                        // Duration 0 is Snackbar.LENGTH_LONG.
                        Snackbar.make(this$02.getView(), this$02.getResources().getString(R.string.please_enter_your_pincode), 0).show();
                    }
                }
                break;

            case 5:
                PurchasedCourseFragment this$03 = (PurchasedCourseFragment)target;
                {
                    int i3 = PurchasedCourseFragment.DEFAULT_INDEX;
                    Objects.requireNonNull(this$03);
                    Fragment fragment = new RequestFormFragment();
                    // RequestFormFragment receives the course id under the key "courseid", so that
                    // key must match what the fragment reads.
                    Bundle bundle = new Bundle();
                    bundle.putString("courseid", this$03.courseId);
                    fragment.setArguments(bundle);
                    FragmentNavigator.replaceFragment(this$03.activity, R.id.fragment_container, fragment, "RequestFormFragment");
                }
                break;

            case 6:
                ImagePickerFragment this$04 = (ImagePickerFragment)target;
                {
                    int i3 = ImagePickerFragment.DEFAULT_STATE;
                    ((RelativeLayout)this$04.binding.preview).setVisibility(View.GONE);
                    ((LinearLayout)this$04.binding.optionsLayout).setVisibility(View.VISIBLE);
                }
                break;

            case 7:
                CustomDoubtsFragment this$05 = (CustomDoubtsFragment)target;
                {
                    int defaultId = CustomDoubtsFragment.DEFAULT_ID;
                    // With no picked image the doubt title step is shown with an empty string
                    // instead of uploading.
                    if(this$05.imageUri == null) {
                        this$05.showDoubtTitle("");
                    } else {
                        CustomDoubtsViewModel viewModel = this$05.viewModel;
                        CustomDoubtsFragment fragment2 = this$05.currentFragment;
                        String str = this$05.courseId;
                        InputStream inputStream;
                        try {
                            // openInputStream throws FileNotFoundException when the URI cannot be
                            // opened; rethrow passes it on unchanged as an undeclared exception.
                            inputStream = this$05.requireActivity().getContentResolver().openInputStream(this$05.imageUri);
                        } catch (FileNotFoundException e) {
                            throw rethrow(e);
                        }
                        // openInputStream can return null, which stops here with
                        // NullPointerException before the view model is called.
                        Objects.requireNonNull(inputStream);
                        viewModel.uploadAudio(fragment2, str, inputStream);
                    }
                }
                break;

            case 8:
                HomeFragment this$06 = (HomeFragment)target;
                {
                    // Swaps between "en" and "hi"; any other stored language is left unchanged but
                    // the activity is still restarted.
                    if("en".equals(this$06.settingViewModel.getLanguage())) {
                        this$06.settingViewModel.setLanguage("hi");
                    } else if("hi".equals(this$06.settingViewModel.getLanguage())) {
                        this$06.settingViewModel.setLanguage("en");
                    }

                    // The launching intent is read before finish, and the activity is then
                    // restarted with that same intent.
                    Intent intent = ((Activity)this$06.context).getIntent();
                    this$06.getActivity().finish();
                    this$06.getActivity().startActivity(intent);
                }
                break;

            case 9:
                FolderAllCoursesFragment this$07 = (FolderAllCoursesFragment)target;
                {
                    int i3 = FolderAllCoursesFragment.INITIAL_VALUE;
                    this$07.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                }
                break;

            case 10:
                FolderCourseDetailFragment this$08 = (FolderCourseDetailFragment)target;
                {
                    int i3 = FolderCourseDetailFragment.REQUEST_CODE_PLACEHOLDER;
                    SharedPreferences appPreferences = AppUtils.getAppPreferences(this$08.getActivity());
                    // Writing null through putString removes the key, clearing any saved
                    // installment model before a new purchase starts.
                    appPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
                    FragmentActivity requireActivity = this$08.requireActivity();
                    CourseModel courseModel = this$08.courseModel;
                    String name = courseModel.getCourseName();
                    CourseModel courseModel2 = this$08.courseModel;
                    String id = courseModel2.getId();
                    CourseModel courseModel3 = this$08.courseModel;
                    String thumbnail = courseModel3.getCourseThumbnail();
                    CourseModel courseModel4 = this$08.courseModel;
                    String series = courseModel4.getTest_series_id();
                    FragmentActivity activity = requireActivity;
                    // Records the pending purchase as a folder-course notification built from the
                    // course's name, id, thumbnail and test series id.
                    AppUtils.savePurchaseNotification(activity, new PurchaseNotificationModel(name, id, thumbnail, series, PurchaseType.FolderCourse));
                    CourseModel courseModel5 = this$08.courseModel;
                    String price = courseModel5.getPrice();
                    // parseInt throws NumberFormatException for an empty or non-integer price such
                    // as "99.5". A price of 0 or more opens the plans; a negative price such as
                    // "-1" shows the invalid-price toast only when isPaid reads "0".
                    if(Integer.parseInt(price) >= 0) {
                        this$08.showPricingPlans();
                    } else {
                        CourseModel courseModel6 = this$08.courseModel;
                        if("0".equals(courseModel6.getIsPaid().toString())) {
                            Toast.makeText(this$08.getActivity(), AppUtils.getResourceString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                        } else {
                            this$08.showPricingPlans();
                        }
                    }
                }
                break;

            case 11:
                CourseDetailFragment this$09 = (CourseDetailFragment)target;
                {
                    // The bottom sheet is closed before the payment call starts.
                    this$09.bottomSheet.dismiss();
                    this$09.courseViewModel.callPaymentApi(this$09.self, this$09.googleDriveCourse, 0, 0, 0);
                }
                break;

            case 12:
                HomeFragment5 this$010 = (HomeFragment5)target;
                {
                    int i3 = HomeFragment5.LAYOUT_VERSION;
                    Objects.requireNonNull(this$010);
                    FragmentActivity activity = this$010.getActivity();
                    this$010.startActivity(new Intent(activity, FreeClassActivity.class));
                }
                break;

            case 13:
                InstructorFragment this$011 = (InstructorFragment)target;
                {
                    ((EditText)this$011.binding.messageInput).setText("");
                    // Clears the typed message, reloads this teacher's courses, then shows the
                    // options and course list and hides the submit button.
                    this$011.courseViewModel23.getInstructorCourses(this$011, this$011.teacherId);
                    ((FrameLayout)this$011.binding.optionsLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout)this$011.binding.submitButton).setVisibility(View.GONE);
                    this$011.courseRecycler.setVisibility(View.VISIBLE);
                }
                break;

            case 14:
                DoubtImageFragment this$012 = (DoubtImageFragment)target;
                {
                    int i3 = DoubtImageFragment.DEFAULT_VALUE;
                    Intent intent2 = new Intent(this$012.requireActivity(), CourseLiveDoubtsActivity.class);
                    // The doubts screen is opened in non-video mode.
                    intent2.putExtra("isVideoDoubt", false);
                    this$012.startActivity(intent2);
                    ((RelativeLayout)this$012.binding.tmpMatrix).setVisibility(View.GONE);
                    ((LinearLayout)this$012.binding.scratchA).setVisibility(View.VISIBLE);
                    this$012.photoUri = null;
                    ThreadLocal<TypedValue> typedValueCache = ResourceCompat.tempTypedValue;
                    ((ImageView)this$012.binding.scratchY).setImageDrawable(ResourceCompat.DrawableLoader.getDrawable(this$012.getResources(), R.drawable.sample_image_placeholder, this$012.getResources().newTheme()));
                }
                break;

            case 15:
                ProductInfoFragment this$013 = (ProductInfoFragment)target;
                {
                    int zeroValue = ProductInfoFragment.ZERO;
                    Objects.requireNonNull(this$013);
                    // Builds the order from the current selection; the selected quantity travels
                    // in the status field and the price is the fragment's total.
                    ProductDataItem productDataItem = new ProductDataItem();
                    Fragment fragment3 = new OrderDetailFragment();
                    Bundle bundle2 = new Bundle();
                    productDataItem.setColors(this$013.selectedColor);
                    productDataItem.setSizes(this$013.selectedSize);
                    productDataItem.setPrice(this$013.total);
                    productDataItem.setInstallmentAmount(this$013.product.getInstallmentAmount());
                    productDataItem.setId(this$013.product.getId());
                    productDataItem.setStatus(this$013.selectedQuantity);
                    // OrderDetailFragment receives the built order under "order" and the unchanged
                    // product under "originalProduct".
                    bundle2.putSerializable("order", productDataItem);
                    bundle2.putSerializable("originalProduct", this$013.product);
                    fragment3.setArguments(bundle2);
                    FragmentManager supportFragmentManager = this$013.getActivity().getSupportFragmentManager();
                    a_2 transaction = new a_2(supportFragmentManager);
                    transaction.h(R.id.frame, fragment3, null);
                    transaction.e();
                }
                break;

            case 16:
                QuizFragment2 this$014 = (QuizFragment2)target;
                {
                    // Steps back one question; currentIndex must be at least 1, since at 0
                    // questions.get(-1) throws IndexOutOfBoundsException.
                    this$014.setCurrentQuestion(this$014.questions.get(this$014.currentIndex - 1), this$014.currentIndex - 1);
                }
                break;

            case 17:
                RequestFormFragment this$015 = (RequestFormFragment)target;
                {
                    // Fields are checked in the order exam, subject, topic, comment, and only the
                    // first missing one is reported: with exam filled and subject empty the toast
                    // says the subject is missing and nothing is posted.
                    if(ViewUtils.isEmpty((EditText)this$015.binding.examInput) || ViewUtils.textLength((EditText)this$015.binding.examInput) == 0) {
                        this$015.showToast("Exam Field is Missing");
                    } else if(ViewUtils.isEmpty((EditText)this$015.binding.subjectInput) || ViewUtils.textLength((EditText)this$015.binding.subjectInput) == 0) {
                        this$015.showToast("Subject Field is Missing");
                    } else if(ViewUtils.isEmpty((EditText)this$015.binding.topicInput) || ViewUtils.textLength((EditText)this$015.binding.topicInput) == 0) {
                        this$015.showToast("Topic Field is Missing");
                    } else if(ViewUtils.isEmpty((EditText)this$015.binding.commentInput) || ViewUtils.textLength((EditText)this$015.binding.commentInput) == 0) {
                        this$015.showToast("Comment Field is Missing");
                    } else {
                        // The keyboard is hidden before the request is posted.
                        AppUtils.hideKeyboard(this$015.getActivity());
                        RequestFormViewModel requestViewModel = this$015.requestViewModel;
                        String courseId2 = this$015.courseId;
                        String exam = ((EditText)this$015.binding.examInput).getText().toString();
                        String comment = ((EditText)this$015.binding.commentInput).getText().toString();
                        String subject = ((EditText)this$015.binding.subjectInput).getText().toString();
                        String topic = ((EditText)this$015.binding.topicInput).getText().toString();
                        String script = this$015.progressDialog5.getValue();
                        // The post model takes the comment before subject and topic, an order that
                        // differs from the order of the checks above.
                        requestViewModel.postRequest(this$015, new RequestFormPostModel(courseId2, exam, comment, subject, topic, script));
                    }
                }
                break;

            case 18:
                HomeFragment7 this$016 = (HomeFragment7)target;
                {
                    if("en".equals(this$016.settingViewModel.getLanguage())) {
                        this$016.settingViewModel.setLanguage("hi");
                    } else if("hi".equals(this$016.settingViewModel.getLanguage())) {
                        this$016.settingViewModel.setLanguage("en");
                    }

                    Intent intent3 = ((Activity)this$016.context).getIntent();
                    Activity activity = this$016.getActivity();
                    // Unlike case 8, a null activity stops here with NullPointerException before
                    // finish is called.
                    Objects.requireNonNull(activity);
                    activity.finish();
                    this$016.getActivity().startActivity(intent3);
                }
                break;

            case 19:
                CourseDetailFragment2 this$017 = (CourseDetailFragment2)target;
                {
                    this$017.demoDialog.dismiss();
                }
                break;

            case 20:
                TestTermsFragment this$018 = (TestTermsFragment)target;
                {
                    // The reload path requires the fragment's activity to be a TestActivity; any
                    // other activity throws ClassCastException.
                    if(AppUtils.isNetworkAvailable(this$018.activity)) {
                        ((TestActivity)this$018.activity).reload();
                    } else {
                        // Offline: stops the refresh spinner and shows the no-internet text in
                        // place of the empty-data view and the internet layout.
                        this$018.refreshLayout.setRefreshing(false);
                        this$018.noInternetView.setText(this$018.activity.getResources().getString(R.string.no_internet_));
                        this$018.noDataView.setVisibility(View.GONE);
                        this$018.noInternetView.setVisibility(View.VISIBLE);
                        this$018.internetLayout.setVisibility(View.GONE);
                    }
                }
                break;

            case 21:
                com.google.android.exoplayer2.ui.e.a((com.google.android.exoplayer2.ui.e)target);
                break;

            case 22:
                com.google.android.exoplayer2.ui.e.f_2 this$6 = (com.google.android.exoplayer2.ui.e.f_2)target;
                {
                    com.google.android.exoplayer2.ui.e playerControlView = this$6.this$0;
                    // Selection 0 passes adapter C with header view V to f, selection 1 passes
                    // adapter E with the same header, and any other value dismisses G.
                    int selection = this$6.g();
                    if(selection == 0) {
                        com.google.android.exoplayer2.ui.e.d_2 speedAdapter = playerControlView.C;
                        View speedTitleView = playerControlView.V;
                        Objects.requireNonNull(speedTitleView);
                        playerControlView.f(speedAdapter, speedTitleView);
                    } else if(selection != 1) {
                        playerControlView.G.dismiss();
                    } else {
                        com.google.android.exoplayer2.ui.e.a_2 trackAdapter = playerControlView.E;
                        View trackTitleView = playerControlView.V;
                        Objects.requireNonNull(trackTitleView);
                        playerControlView.f(trackAdapter, trackTitleView);
                    }
                }
                break;

            case 23:
                // The clicked view is passed along so the drawer dialog can tell which of its
                // views was clicked.
                DrawerDialog.handleClick((DrawerDialog)target, view);
                break;

            case 24:
                PasswordToggle this$020 = (PasswordToggle)target;
                {
                    if(this$020.textView != null) {
                        // The cursor position is read before the transformation changes so it can
                        // be restored afterwards; -1, meaning no selection, skips the restore.
                        int selectionStart = this$020.textView.getSelectionEnd();
                        if(this$020.textView == null || !(this$020.textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                            // Masks the text when it is shown in plain form and unmasks it when it
                            // is masked.
                            this$020.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            this$020.textView.setTransformationMethod(null);
                        }

                        if(selectionStart >= 0) {
                            this$020.textView.setSelection(selectionStart);
                        }

                        // Called after the switch so the toggle's state follows the new masking.
                        this$020.refreshState();
                    }
                }
                break;

            default:
                DateDialog this$019 = (DateDialog)target;
                {
                    SimpleDateFormat timeFormat = DateDialog.DATE_FORMAT;
                    // The selection is finished before the dialog is cancelled, and a null dialog
                    // is skipped.
                    this$019.finishSelection();
                    Dialog dialog = this$019.dialog;
                    if(dialog != null) {
                        dialog.cancel();
                    }
                }
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception object is
        // thrown unchanged. The RuntimeException return type lets callers write "throw rethrow(e)"
        // so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
