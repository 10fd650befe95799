/*
 * Routes clicks from many screens and list adapters through one View.OnClickListener. Each
 * instance stores a host object, a data item and a case index, and onClick casts the host and item
 * to the types that index expects, then runs that screen's action. The actions include starting
 * payments with saved upsell selections, checking coupon or phone input, opening activities with
 * intent extras, swapping fragments, sharing job notices and passing the item to an adapter's
 * listener. State is shared only through the host's public fields, such as dialogs, preferences
 * and view models, and these must be set up before the click arrives.
 */
package app.ui.listeners;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.CourseCategoryFragment3;
import app.ui.GoogleDriveCourseCategoryFragment;
import app.ui.adapter.BlogListAdapter;
import app.ui.adapter.CategorizedCourseAdapter;
import app.ui.adapter.ComboAdapter;
import app.ui.adapter.CourseAdapter;
import app.ui.adapter.CourseAdapter3;
import app.ui.adapter.CourseCategoryAdapter3;
import app.ui.adapter.CourseContentAdapter;
import app.ui.adapter.CourseListAdapter;
import app.ui.adapter.CourseListAdapter2;
import app.ui.adapter.DoubtListAdapter;
import app.ui.adapter.DownloadAdapter;
import app.ui.adapter.DownloadAdapter2;
import app.ui.adapter.FeaturedVideoAdapter;
import app.ui.adapter.FeaturedVideoAdapter2;
import app.ui.adapter.FolderCourseAdapter;
import app.ui.adapter.JobNotificationAdapter;
import app.ui.adapter.LiveVideoAdapter2;
import app.ui.adapter.MatchedQuestionHolder;
import app.ui.adapter.NoteCategoryAdapter;
import app.ui.adapter.RecordAdapter2;
import app.ui.adapter.StudyCategoryAdapter;
import app.ui.adapter.SubjectGridAdapter;
import app.ui.adapter.TestSeriesAdapter;
import app.ui.binding.PaymentsDialogBinding;
import app.util.AppUtils;
import androidx.core.app.ActivityCompat;
import app.config.AppConfig;
import json.JsonHelper;
import timber.log.Timber;
import androidx.core.content.ContextCompat;
import views.ViewUtils;

/**
 * One instance serves one view. Because all three fields are final, a view that needs a different
 * action needs a new dispatcher.
 */
public final class ClickDispatcher3 implements View.OnClickListener{

    // Selects which of the merged click handlers runs.
    public final int caseIndex;
    /**
     * The host whose fields and methods the chosen case uses. Its runtime type must match the
     * case, or the cast in onClick throws ClassCastException when the view is clicked, not when
     * the dispatcher is built.
     */
    public final Object target;
    /**
     * The data bound to the clicked view. For case 12 this holds the adapter while target holds
     * the data model, the reverse of every other case.
     */
    public final Object item;
    /**
     * Nothing is checked here, so a mismatch between caseIndex, target and item shows up only when
     * the view is clicked.
     */
    public ClickDispatcher3(Object target, Object item, int caseIndex){
        this.caseIndex=caseIndex;
        this.target=target;
        this.item=item;
    }

    @Override
    public final void onClick(View v){

        // Every numbered case ends with return, so no case falls into the next. Any index other
        // than 0 to 28, including a negative one, lands in default.
        switch(caseIndex){
            case 0:{
                CategorizedCourseActivity t=(CategorizedCourseActivity)target;
                CourseModel courseModel=(CourseModel)item;
                // The upsell dialog is closed first so it does not stay over the payment flow. The
                // selected upsell map is then written as JSON under COURSE_UPSELL_ITEMS with
                // apply, which updates the in-memory preferences at once and writes to disk in the
                // background.
                if(t.upSellDialog.isShowing())t.upSellDialog.dismiss();
                t.prefs.edit().putString("COURSE_UPSELL_ITEMS",new JsonHelper().toJson(t.upSellItems)).apply();
                // The amount comes from AppUtils.totalPrice over the course and the selected
                // upsells. Integer.parseInt throws NumberFormatException if the course id is not
                // numeric.
                t.startPayment(Integer.parseInt(courseModel.getId()),PurchaseType.Course.getKey(),courseModel.getCourseName(),AppUtils.totalPrice(
                        courseModel,
                        t.upSellItems),t,0,0,
                        new PaymentDetailsModel(courseModel.getPriceKicker(),
                                courseModel.getCourseThumbnail()));
                return;
            }
            case 1:{
                ExampurStyleCourseActivity t=(ExampurStyleCourseActivity)target;
                CourseModel courseModel=(CourseModel)item;
                // Same flow as case 0 for this activity type: dismiss, save the upsell map, then
                // start the payment with the course's name, price kicker and thumbnail.
                if(t.upSellDialog.isShowing())t.upSellDialog.dismiss();
                t.prefs.edit().putString("COURSE_UPSELL_ITEMS",new JsonHelper().toJson(t.upSellItems)).apply();
                t.startPayment(Integer.parseInt(courseModel.getId()),PurchaseType.Course.getKey(),courseModel.getCourseName(),AppUtils.totalPrice(
                        courseModel,
                        t.upSellItems),t,0,0,
                        new PaymentDetailsModel(courseModel.getPriceKicker(),
                                courseModel.getCourseThumbnail()));
               return;
            }
            case 2:{
                FitAppSliderCourseActivity t=(FitAppSliderCourseActivity)target;
                CourseModel courseModel=(CourseModel)item;
                if(t.upSellDialog.isShowing())t.upSellDialog.dismiss();
                t.prefs.edit().putString("COURSE_UPSELL_ITEMS",new JsonHelper().toJson(t.upSellItems)).apply();
                // The id, name and price here come from the activity's own course field, while the
                // kicker and thumbnail come from the clicked item. The amount is the course price
                // plus every upsell value, times 100, so price "499" with upsells "100" and "50"
                // gives (499 + 150) * 100 = 64900. A non-numeric price or upsell value throws
                // NumberFormatException.
                t.startPayment(Integer.parseInt(t.course.getId()),PurchaseType.Course.getKey(),t.course.getCourseName(),
                        (Integer.parseInt(t.course.getPrice())+t.upSellItems.values().stream().mapToInt(Integer::parseInt).sum())*100,
                        0,0,new PaymentDetailsModel(courseModel.getPriceKicker(),
                                courseModel.getCourseThumbnail()));
                return;
            }
            case 3:{
                FolderCourseDetailActivity t=(FolderCourseDetailActivity)target;
                CustomOrderModel orderModel=(CustomOrderModel)item;
                PaymentsDialogBinding binding = t.paymentsBinding;
                // An empty coupon field only shows the coupon alert toast and sends no request.
                if (ViewUtils.textLength(binding.couponText) == 0) {
                    Toast.makeText(t, t.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = t.paymentViewModel;
                    PaymentsDialogBinding paymentsDialogBinding = t.paymentsBinding;
                    // The discount request carries the coupon text, an empty second field, and the
                    // order's item type and item id, both turned into strings.
                    paymentViewModel.discount(t, new DiscountRequestModel(paymentsDialogBinding.couponText.getText().toString(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId())));
                }
               return;
            }
            case 4:{
                FolderNewCourseDetailActivity t=(FolderNewCourseDetailActivity)target;
                CourseModel model=(CourseModel)item;
                Dialog dialog = t.upSellDialog;
                if (dialog.isShowing()) {
                    t.upSellDialog.dismiss();
                }
                // Unlike cases 0 to 2, this path opens the course instead of starting a payment,
                // after saving the upsell selection under the same key.
                SharedPreferences.Editor saveCourseOpenEdit = t.prefs.edit();
                JsonHelper helper = new JsonHelper();
                ArrayMap<String, String> arrayMap = t.upSellSelectedItems;
                saveCourseOpenEdit.putString("COURSE_UPSELL_ITEMS", helper.toJson(arrayMap)).apply();
                t.openCourse(model);
                return;
            }
            case 5:{
                MainActivity t=(MainActivity)target;
                PopUpModel model=(PopUpModel)item;
               // The popup is dismissed before any branch runs, so an unhandled type flag still
               // closes it.
               t.popUpDialog.dismiss();
               Timber.d(model.toString());
               // The type flag is parsed again for each branch tested. Flags 1 to 5, 7 and 8 open
               // a screen, while 6 or any other number only dismisses and logs. A non-numeric flag
               // throws NumberFormatException.
               if(Integer.parseInt(model.getTypeFlag())==1){ // Course
                   Intent intent = new Intent(t, SliderCourseActivity.class);
                   intent.putExtra("type",model.getTypeFlag());
                   intent.putExtra("id",model.getItemId());
                   intent.putExtra("url",model.getUrl());
                   intent.putExtra("is_notification", false);
                   t.startActivity(intent);
               }else if(Integer.parseInt(model.getTypeFlag())==2){ // Test Series
                   Intent intent=new Intent(t, SliderTestSeriesActivity.class);
                   intent.putExtra("type",model.getTypeFlag());
                   intent.putExtra("id",model.getItemId());
                   intent.putExtra("is_notification", false);
                   t.startActivity(intent);
               }else if(Integer.parseInt(model.getTypeFlag())==3){ // YouTube video
                   Intent intent=new Intent(t, YoutubePlayerActivity.class);
                   intent.putExtra("title",model.getTitle());
                   intent.putExtra("url",model.getUrl());
                   intent.putExtra("is_notification", false);
                   intent.putExtra("is_slider", true);
                   t.startActivity(intent);
               }else if(Integer.parseInt(model.getTypeFlag())==4){ // Course Home
                  // This is the only branch that starts its activity with no extras.
                  t.startActivity(new Intent(t, CourseActivity.class));
               } else if (Integer.parseInt(model.getTypeFlag()) == 5) { // Web page
                   Intent intent = new Intent(t, WebViewActivity.class);
                   intent.putExtra("url", model.getUrl());
                   intent.putExtra("is_notification", false);
                   t.startActivity(intent);
               } else if (Integer.parseInt(model.getTypeFlag()) == 7) { // Folder Course
                   Intent intent = new Intent(t, FolderNewCourseDetailActivity.class);
                   intent.putExtra("id", model.getItemId());
                   t.startActivity(intent);
               } else if (Integer.parseInt(model.getTypeFlag()) == 8) { // Store
                   Intent intent = new Intent(t, StoreActivity.class);
                   intent.putExtra("id", model.getItemId());
                   intent.putExtra("is_notification", false);
                   t.startActivity(intent);
               }
               return;
            }
            case 6:{
                TeacherDetailsActivity t=(TeacherDetailsActivity)target;
                EditText phone_et=(EditText)item;
                // There are three outcomes: empty text asks for a number, a length of exactly 10
                // reports success and closes the request dialog, and anything else asks for 10
                // digits. For example "98765" has length 5 and gets the last message. The dialog
                // stays open on both error paths.
                if (phone_et.getText().toString().isEmpty()) {
                    Toast.makeText(t.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (ViewUtils.textLength(phone_et) == 10) {
                    Toast.makeText(t.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    t.requestDialog.dismiss();
                } else {
                    Toast.makeText(t.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
               return;
            }
            case 7:{
                ComboAdapter t=(ComboAdapter)target;
                ComboModel m=(ComboModel)item;
                // The host activity's type picks the payment route. A host that is neither
                // CourseActivity nor MainActivity makes the click do nothing.
                if (t.activity instanceof CourseActivity) {
                    CourseActivity courseActivity = (CourseActivity) t.activity;
                    CourseActivity courseActivity2 = courseActivity;
                    // Item type 4 is passed directly, with the price converted by the payment view
                    // model. The remaining arguments are empty strings, zeros and null.
                    courseActivity2.paymentViewModel.callPaymentApi(t.activity, Integer.parseInt(m.getId()), 4, "", courseActivity2.paymentViewModel.getTransactionPrice(m.getPrice()), 0, "", 0, 0, null);
                } else if (t.activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) t.activity;
                    MainActivity m2 = mainActivity;
                    int itemId = Integer.parseInt(m.getId());
                    String price = m.getPrice();
                    Activity activity = t.activity;
                        // The discount state is reset and itemType is set to 4 before the sheet is
                        // built, so both are in place before any of its buttons can be tapped.
                        m2.paymentViewModel.resetDiscountModel();
                        m2.itemType = 4;
                        // Each click makes a new bottom sheet and binding and stores them on the
                        // activity, replacing earlier ones, so those fields always point at the
                        // sheet being shown.
                        m2.paymentDialog = new BottomSheetDialog(m2);
                        m2.paymentsBinding = PaymentsDialogBinding.inflate(m2.getLayoutInflater());
                        m2.paymentDialog.setContentView(m2.paymentsBinding.rootLayout);
                        m2.paymentDialog.setCanceledOnTouchOutside(true);
                        // The payment option's listener captures the combo id and the raw price
                        // string. The two coupon buttons get separate listeners built with the
                        // numbers 4 and 5.
                        m2.paymentDialog.findViewById(R.id.razorpay_layout).setOnClickListener(new PaymentClickListener2(m2, itemId, price, activity));
                        // The apply-coupon button is visible only when the view model reports that
                        // discounts are enabled.
                        if (m2.paymentViewModel.isDiscountEnabled()) {
                            m2.paymentsBinding.applyCoupon.setVisibility(View.VISIBLE);
                        } else {
                            m2.paymentsBinding.applyCoupon.setVisibility(View.GONE);
                        }
                        m2.paymentsBinding.applyCoupon.setOnClickListener(new MainActivityClickListener(m2, 4));
                        m2.paymentsBinding.submitCoupon.setOnClickListener(new MainDrawerClickListener(m2, 5));
                        // The isShowing check avoids calling show on a sheet that is already
                        // visible.
                        if (!m2.paymentDialog.isShowing()) {
                            m2.paymentDialog.show();
                        }
                   }
               return;
            }
            case 8:{
                CourseAdapter3 t=(CourseAdapter3)target;
                CourseModel courseModel=(CourseModel)item;
                // When direct open is enabled in the config, every click goes to buyCourse
                // whatever the paid status.
                if(AppConfig.isDirectOpenEnabled()){
                    t.buyCourse(courseModel);
                }else{
                    // A paid value of exactly "1" opens the course through the host activity,
                    // while null or any other value goes to buyCourse. The
                    // UpTeacherDetailsActivity call takes no model, only the ids and the paid
                    // flag. Any other host type makes the click do nothing.
                    if("1".equals(courseModel.getIsPaid())){
                        if(t.activity instanceof CourseActivity){
                            ((CourseActivity)t.activity).openCourse(courseModel,courseModel.getId(),courseModel.getTest_series_id(),
                                    courseModel.getIsPaid());
                        }else if(t.activity instanceof MainActivity){
                            ((MainActivity)t.activity).openCourse(courseModel,courseModel.getId(),courseModel.getTest_series_id(),
                                    courseModel.getIsPaid());
                        }else if(t.activity instanceof UpTeacherDetailsActivity){
                            ((UpTeacherDetailsActivity)t.activity).openCourse(courseModel.getId(),courseModel.getTest_series_id(),
                                    courseModel.getIsPaid());
                        }
                    }else{
                        t.buyCourse(courseModel);
                    }
                }
               return;
            }
            case 9:{
                CategorizedCourseAdapter t=(CategorizedCourseAdapter)target;
                CourseModel c=(CourseModel)item;
                Timber.d(c.toString());
                // The listener is told about the click before the activity refreshes its course
                // list.
                t.listener.onCourseClicked(c);
                t.activity.refreshCourses();
               return;
            }
            case 10:{
                CourseCategoryAdapter3 t=(CourseCategoryAdapter3)target;
                CourseCategoryItem courseCategoryItem=(CourseCategoryItem)item;
                // The adapter's listener must be a CourseCategoryFragment3, or this cast throws
                // ClassCastException.
                Fragment fragment = (CourseCategoryFragment3) t.listener;
                GoogleDriveCourseCategoryFragment categoryFragment = new GoogleDriveCourseCategoryFragment(courseCategoryItem.getExamCategory());
                FragmentTransaction transaction = fragment.requireFragmentManager().beginTransaction();
                // The new fragment replaces whatever fills R.id.layout. The transaction is added
                // to the back stack under the same tag as the fragment, so Back returns to the
                // previous contents of that container.
                transaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.replace(R.id.layout, categoryFragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.commit();
                return;
            }
            case 11:{
                TestSeriesAdapter t=(TestSeriesAdapter)target;
                CourseTestSeriesDataModel courseTestSeriesDataModel=(CourseTestSeriesDataModel)item;
                // The adapter does nothing itself here; it only passes the selected test series to
                // its listener.
                t.adapterListener.onTestSeriesSelected(courseTestSeriesDataModel);
               return;
            }
            case 12:{
                DoubtListDataModel doubtListDataModel=(DoubtListDataModel)target;
                DoubtListAdapter doubtListAdapter=(DoubtListAdapter)item;
                // The doubt's id, text and audio are wrapped in an AllRecordModel so the adapter's
                // record listener can handle it like any other record.
                AllRecordModel allRecordModel = new AllRecordModel(doubtListDataModel.getId(), doubtListDataModel.getDoubt(), doubtListDataModel.getAudio());
                doubtListAdapter.listener.onRecordClicked(allRecordModel);
                return;
            }
            case 13:{
                FeaturedVideoAdapter2 t=(FeaturedVideoAdapter2)target;
                NavigationLiveClassDataModel m=(NavigationLiveClassDataModel)item;
                Timber.d(m.toString());
                // The adapter's shared player intent is reused, so each click overwrites the
                // extras from the previous one before the activity starts.
                t.playerIntent.putExtra("model.getVideoId()",m.getVideoId());
                t.playerIntent.putExtra("title",m.getTitle());
                t.activity.startActivity(t.playerIntent);
                return;
            }
            case 14:{
                CourseListAdapter2 t=(CourseListAdapter2)target;
                CourseModel courseModel=(CourseModel)item;
                // The click calls onViewDemo, not a course-open callback.
                t.listener.onViewDemo(courseModel);
                return;
            }
            case 15:{
                CourseContentAdapter t=(CourseContentAdapter)target;
                AllRecordModel b=(AllRecordModel)item;
                // Locked content shows a purchase toast. Unlocked content passes its quiz title
                // id, with false, to the listener.
                if (t.isLocked(b)) {
                    Toast.makeText(t.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    t.listener.onMaterialSelected(b.getQuizTitleId(), false);
                }
               return;
            }
            case 16:{
                CourseListAdapter t=(CourseListAdapter)target;
                CourseModel courseModel=(CourseModel)item;
                t.listener.onCourseClick(courseModel);
               return;
            }
            case 17:{
                RecordAdapter2.VideoViewHolder t=(RecordAdapter2.VideoViewHolder)target;
                AllRecordYoutubeClassModel allRecordModel=(AllRecordYoutubeClassModel)item;
                // Opening is handed to a static helper on RecordAdapter2, which receives the
                // holder's adapter and the clicked model.
                RecordAdapter2.openSecondPdf(t.adapter,allRecordModel);
               return;
            }
            case 18: {
                SubjectGridAdapter t = (SubjectGridAdapter) target;
                YoutubeClassStudyModel youtubeClassStudyModel = (YoutubeClassStudyModel) item;
                Context context = t.context;
                Intent intent = new Intent(context, FreeCourseTopicActivity.class);
                // The exam id comes from the adapter and the subject id from the clicked item.
                intent.putExtra("examid", t.examId);
                intent.putExtra("subjectid", youtubeClassStudyModel.getSubjectid());
                t.context.startActivity(intent);
               return;
            }
            // Cases 19 to 21 hand the typed item straight to a method on the adapter.
            case 19:{
                ((CourseAdapter)target).openCourse((CourseModel)item);
               return;
            }
            case 20:{
                ((FeaturedVideoAdapter)target).openPlayer((NavigationLiveClassDataModel)item);
               return;
            }
            case 21:{
                ((StudyCategoryAdapter)target).openCategory((PDFNotesDynamicDataModel)item);
               return;
            }
            case 22:{
                MatchedQuestionHolder t=(MatchedQuestionHolder)target;
                // This local name hides the item field; it holds the same object cast to
                // MatchedQuestion.
                MatchedQuestion item=(MatchedQuestion)this.item;
                MatchedQuestionHolder.MatchedQuestionListener listener = t.listener;
                listener.onQuestionClicked(item);
               return;
            }
            case 23:{
                JobNotificationAdapter t=(JobNotificationAdapter)target;
                JobNotification jobNotification=(JobNotification)item;
                String str = "";
                // Without write-storage permission, the click only requests it with request code 9
                // and shares nothing, so the user must tap again after granting it.
                if (ContextCompat.checkSelfPermission(t.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(t.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
                } else {
                    String title = jobNotification.getTitle();
                    // Layout mode 1, 2 or 3 picks the vacancy, result or admit-card message. Any
                    // other mode leaves str empty, and that empty text is what gets shared.
                    int i = t.layoutMode;
                    if (i == 1) {
                        // Mode 1 puts the quoted title after the formatted vacancy text, then the
                        // link and the closing string, each on its own line. A title T and link L
                        // give: vacancy text, space, quote, T, space, quote, newline, L, newline,
                        // closing text.
                        StringBuilder sb = new StringBuilder();
                        sb.append(t.activity.getResources().getString(R.string.job_vacancy, new Object[]{"Sample Classes"}));
                        sb.append(" \"");
                        sb.append(title);
                        sb.append(" \"");
                        sb.append("\n");
                        sb.append(jobNotification.getLink());
                        sb.append("\n");
                        sb.append(t.activity.getResources().getString(R.string.download_the));
                        str = sb.toString();
                    } else if (i == 2) {
                        // Mode 2 adds a space after the closing quote, then the formatted "more"
                        // string, before the link.
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(t.activity.getResources().getString(R.string.job_results));
                        sb2.append(" \"");
                        sb2.append(title);
                        sb2.append(" \" ");
                        sb2.append(t.activity.getResources().getString(R.string.job_results_more, new Object[]{"Sample Classes"}));
                        sb2.append("\n");
                        sb2.append(jobNotification.getLink());
                        sb2.append("\n");
                        sb2.append(t.activity.getResources().getString(R.string.download_the));
                        str = sb2.toString();
                    } else if (i == 3) {
                        // Mode 3 follows the same layout as mode 2 but uses the admit-card
                        // strings.
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(t.activity.getResources().getString(R.string.job_admit_card));
                        sb3.append(" \"");
                        sb3.append(title);
                        sb3.append(" \" ");
                        sb3.append(t.activity.getResources().getString(R.string.job_admit_card_more, new Object[]{"Sample Classes"}));
                        sb3.append("\n");
                        sb3.append(jobNotification.getLink());
                        sb3.append("\n");
                        sb3.append(t.activity.getResources().getString(R.string.download_the));
                        str = sb3.toString();
                    }
                    // The share runs for every granted-permission click, even when str is still
                    // empty.
                    AppUtils.shareLogo(t.activity, str);
                }
               return;
            }
            case 24:{
                LiveVideoAdapter2 t=(LiveVideoAdapter2)target;
                LiveVideoModel liveVideoModel=(LiveVideoModel)item;
                // The PDF viewer receives the link, the title and the save flag, all taken from
                // the clicked item.
                Intent intent = new Intent(t.context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                t.context.startActivity(intent);
               return;
            }
            case 25:{
                BlogListAdapter t=(BlogListAdapter)target;
                NewBlogsDataModel blogsModel=(NewBlogsDataModel)item;
                BlogListAdapter.OnBlogClickListener onBlogClickListener = t.listener;
                // The blog item goes to the adapter's click listener unchanged.
                onBlogClickListener.onItemClick(blogsModel);
               return;
            }
            case 26:{
                DownloadAdapter t=(DownloadAdapter)target;
                DownloadAdapter.FolderItem folderItem=(DownloadAdapter.FolderItem)item;
                // Only the folder's id is passed on, not the wrapper item.
                t.listener.openFolder(folderItem.folder.getId());
               return;
            }
            case 27:{
                DownloadAdapter2 t=(DownloadAdapter2)target;
                DownloadAdapter2.ItemWrapper itemWrapper=(DownloadAdapter2.ItemWrapper)item;
                // As in case 26, only the wrapped folder's id reaches the listener.
                t.listener.openFolder(itemWrapper.folder.getId());
               return;
            }
            case 28:{
                FolderCourseAdapter t=(FolderCourseAdapter)target;
                CourseModel courseModel=(CourseModel)item;
                // The course name is passed to showErrorMessage, and nothing else happens on this
                // click.
                t.dynamicLinkListener.showErrorMessage(courseModel.getCourseName());
               return;
            }
            // Default handles every index not listed above, so an out-of-range caseIndex paired
            // with any other target type fails here with ClassCastException.
            default:{
                NoteCategoryAdapter t=(NoteCategoryAdapter)target;
                NoteCategoryModel c=(NoteCategoryModel)item;
                // The note category goes to the adapter's category listener unchanged.
                t.categoryListener.onNoteCategoryClicked(c);
            }
        }
    }
}
