/*
 * Dispatches a click to one of twenty actions chosen by caseId: cases 0 to 18, plus a default
 * branch for any other value. Each branch casts the two stored objects to the types it expects,
 * then opens a screen, shows a toast, dismisses a dialog, or calls into an adapter, fragment or
 * view model. Callers build one instance per bound view with the matching pair, as
 * StudyPassAdapter does with case 3 and TestSubjectiveAdapter with case 7. A mismatched pair only
 * fails with ClassCastException when the view is clicked.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.ui.CourseDetailFragment4;
import app.ui.CustomDoubtExpandedFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.QuizFragment2;
import app.ui.TestOverviewFragment;
import app.ui.TestSubjectiveUploadFragment;
import app.ui.binding.HomeBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SimpleExoPlayerActivity;
import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.SimpleExoPlayerBundle;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import views.ViewUtils;
import app.config.AppConfig;
import timber.log.Timber;

// Click handler shared by several screens; caseId selects which action runs on the two stored objects.
public final class ActionClickListener3 implements View.OnClickListener{
	/**
	 * Cast differently in each case: most cases expect the adapter, view holder, fragment, binding
	 * or dialog here, but case 3 expects the StudyPassDataModel instead.
	 */
	public final Object first;
	/**
	 * Usually the item model, but case 3 expects the StudyPassAdapter here, and cases 13, 14, 15
	 * and 17 expect a dialog or fragment.
	 */
	public final Object second;
	/**
	 * Fixed at construction, so a given listener performs the same action on every click.
	 */
	public final int caseId;
	
	@Override
	public final void onClick(View view) {
		int id = caseId;
		// Each branch returns right after its action, so no case falls through into the next.
		switch (id) {
			case 0:
				QuickLinkAdapter quickLinkAdapter = (QuickLinkAdapter) first;
				QuickLinkDataModel model1 = (QuickLinkDataModel) second;
				((QuickLinksActivity)quickLinkAdapter.listener).openQuickLink(model1);
				return;
			case 1:
				QuizSolutionAdapter quizAdapter = (QuizSolutionAdapter) first;
				QuizQuestionsModel model3 = (QuizQuestionsModel) second;
				Intent intent3 = new Intent(quizAdapter.context, SimpleExoPlayerActivity.class);
				// The solution video URL travels inside a SimpleExoPlayerBundle, with an empty
				// second argument, under the "model" extra.
				intent3.putExtra("model", new SimpleExoPlayerBundle(model3.getSolutionVideo(), ""));
				quizAdapter.context.startActivity(intent3);
				return;
			case 2:
				LiveVideoAdapter.LiveViewHolder vh = (LiveVideoAdapter.LiveViewHolder) first;
				LiveVideoModel liveVideoModel = (LiveVideoModel) second;
				// The PDF viewer receives url, title and save_flag from the live video; case 9
				// builds the same intent for LiveVideoAdapter3 rows.
				Intent intent2 = new Intent(vh.adapter.context, PdfViewerActivity.class);
				intent2.putExtra("url", liveVideoModel.getPdfLink2());
				intent2.putExtra("title", liveVideoModel.getTitle());
				intent2.putExtra("save_flag", liveVideoModel.getSaveFlag());
				vh.adapter.context.startActivity(intent2);
				return;
			case 3:
				StudyPassDataModel model = (StudyPassDataModel) first;
				StudyPassAdapter adapter = (StudyPassAdapter) second;

				// A blank API URL opens nothing and only shows the "Base Url is Empty" toast.
				if (!AppUtils.isBlank(model.getApiUrl())) {
					MainActivity activity=adapter.activity;

					String baseUrl =model.getApiUrl();
					// Normalises the base URL to end in a slash: "api/v1" becomes "api/v1/", while
					// "api/v1/" is kept as it is.
					if (!baseUrl.endsWith("/")) {
						baseUrl = ViewUtils.concat(baseUrl, "/");
					}
					// The URL is saved under SELECTED_STACK before StudyPassActivity starts;
					// apply() updates the in-memory preferences at once and writes to disk in the
					// background.
					activity.preferences.edit().putString("SELECTED_STACK", baseUrl).apply();
					Intent intent = new Intent(activity, StudyPassActivity.class);
					intent.putExtra("model", model);
					activity.startActivity(intent);

				}
				else
					Toast.makeText(adapter.activity,"Base Url is Empty",Toast.LENGTH_SHORT).show();
				return;
			case 4:
				StudyMaterialCategoryAdapter studyMaterialCategoryAdapter = (StudyMaterialCategoryAdapter) first;
				StudyMaterialUniqueCategoryData uniqueCategoryData = (StudyMaterialUniqueCategoryData) second;
				studyMaterialCategoryAdapter.openCategory(uniqueCategoryData);
				return;
			case 5:
				InstructorAdapter adapter2 = (InstructorAdapter) first;
				InstructorDataItem item = (InstructorDataItem) second;
				// Assumes the adapter's context is a TeachersActivity; any other context throws
				// ClassCastException here.
				TeachersActivity activity = (TeachersActivity) adapter2.context;
				Intent intent = new Intent(activity, TeacherDetailsActivity.class);
				// Only the teacher id is passed, under "teacher_id".
				intent.putExtra("teacher_id", item.getId());
				activity.startActivity(intent);
				return;
			case 6:
				TestSeriesAdapter3 adapter3 = (TestSeriesAdapter3) first;
				TestSeriesModel seriesModel = (TestSeriesModel) second;
				adapter3.openTestSeries(seriesModel);
				return;
			case 7:
				TestSubjectiveAdapter subjectiveAdapter = (TestSubjectiveAdapter) first;
				TestSubjectiveModel subjectiveModel = (TestSubjectiveModel) second;
				// Blocks the test only when its free flag is "0" and the adapter's isPaid is "0";
				// a null isPaid lets the click through. Unlike the lock styling in
				// TestSubjectiveAdapter, this check does not depend on
				// AppConfig.isContentLockEnabled.
				if ("0".equals(subjectiveModel.getFreeFlag()) && subjectiveAdapter.isPaid != null && subjectiveAdapter.isPaid.equals("0")) {
					Toast.makeText(subjectiveAdapter.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
					return;
				}
				// Hands the chosen test to the TestSeriesView callback that was given to the
				// adapter.
				subjectiveAdapter.callback.onSubjectiveClicked((TestSubjectiveModel) second);
				return;
			case 8:
				TestTitleAdapter adapter4 = (TestTitleAdapter) first;
				TestTitleModel model2 = (TestTitleModel) second;

					// The result is not used here.
					AppConfig.isContentLockEnabled();
					// A null filterValue counts as unpaid here. A title with free flag "0" and
					// filterValue null or "0" shows the purchase toast; any other filterValue
					// opens the PDF.
					if ("0".equals(model2.getFreeFlag()) && (adapter4.filterValue == null || "0".equals(adapter4.filterValue))) {
						Toast.makeText(adapter4.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
						return;
					}
					Timber.d(model2.toString());
					Intent intent4 = new Intent(adapter4.context, PdfViewerActivity.class);
					intent4.putExtra("title", model2.getTitle());
					intent4.putExtra("save_flag", model2.getSaveFlag());
					intent4.putExtra("url", model2.getPdfUrl());
					adapter4.context.startActivity(intent4);

				return;
			case 9:
				LiveVideoAdapter3.LiveRowViewHolder viewHolder = (LiveVideoAdapter3.LiveRowViewHolder) first;
				LiveVideoModel liveVideo = (LiveVideoModel) second;
				// Same PDF intent as case 2, but started from the adapter's activity rather than
				// from a context.
				Intent intent5 = new Intent(viewHolder.adapter.activity, PdfViewerActivity.class);
				intent5.putExtra("url", liveVideo.getPdfLink2());
				intent5.putExtra("title", liveVideo.getTitle());
				intent5.putExtra("save_flag", liveVideo.getSaveFlag());
				viewHolder.adapter.activity.startActivity(intent5);
				return;
			case 10:
				HomeBinding binding = (HomeBinding) first;
				VideoDoubtUserDataModel doubtUserDataModel = (VideoDoubtUserDataModel) second;

				// The CardView's context starts the full-screen image viewer with the model's
				// photo under "image".
				Intent intent7 = new Intent(((CardView) binding.cardView).getContext(), FullImageViewActivity.class);
				intent7.putExtra("image", doubtUserDataModel.getPhoto());
				((CardView) binding.cardView).getContext().startActivity(intent7);
				return;
			case 11:
				LiveClassAdapter adapter1 = (LiveClassAdapter) first;
				FreeClassModel freeClassModel = (FreeClassModel) second;
				Intent intent6 = new Intent(adapter1.context, YoutubePlayerActivity.class);
				intent6.putExtra("url", freeClassModel.getFile_link());
				intent6.putExtra("title", freeClassModel.getTitle());
				// is_notification is always false on this path.
				intent6.putExtra("is_notification", false);
				adapter1.context.startActivity(intent6);
				return;
			case 12:
				CourseDetailFragment4 detailFragment4 = (CourseDetailFragment4) first;
				CourseModel courseModel = (CourseModel) second;
				Activity activity1 = detailFragment4.getActivity();
				// Opens the course through whichever of the three host activity types matches. For
				// any other activity type nothing opens, yet the activity is still finished below.
				if (activity1 instanceof CourseActivity) {
					((CourseActivity) activity1).openCourse(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
				} else if (activity1 instanceof MainActivity) {
					((MainActivity) activity1).openCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
				} else if (activity1 instanceof ExampurStyleCourseActivity) {
					((ExampurStyleCourseActivity) activity1).openCourse(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
				}
				// Finishing the host activity after openCourse removes it from the back stack.
				activity1.finish();
				return;
			case 13:
				CourseDetailFragment4 courseFragment = (CourseDetailFragment4) first;
				BottomSheetDialog sheet = (BottomSheetDialog) second;
				// The sheet closes first, and studyMaterialSelected is reset to 0 before
				// showPaymentSheet is called, so any read of it during that call sees 0.
				sheet.dismiss();
				courseFragment.studyMaterialSelected = 0;
				courseFragment.showPaymentSheet();
				return;
			case 14:
				Dialog dialog14 = (Dialog) first;
				CustomDoubtExpandedFragment fragment14 = (CustomDoubtExpandedFragment) second;
				// The dialog closes in both outcomes. Without storage permission, the request goes
				// to the fragment's storagePermission launcher and no picker opens on this click.
				dialog14.dismiss();
				if (!AppUtils.hasStoragePermission(fragment14.requireActivity())) {
					AppUtils.requestStoragePermission(fragment14.storagePermission);
				} else {
					Intent intent14 = new Intent();
					intent14.setType("audio/*");
					intent14.setAction(Intent.ACTION_PICK);
					fragment14.audioLauncher.launch(Intent.createChooser(intent14, AppUtils.getResourceString(R.string.select_audio)));

				}
				return;
			case 15:
				Dialog dialog15 = (Dialog) first;
				CustomDoubtsFragment fragment15 = (CustomDoubtsFragment) second;
				// Same permission flow as case 14, but the picker is for images and the result
				// comes back through galleryLauncher.
				dialog15.dismiss();
				if (!AppUtils.hasStoragePermission(fragment15.requireActivity())) {

					AppUtils.requestStoragePermission(fragment15.storagePermission);
				} else {
					Intent intent15 = new Intent();
					intent15.setType("image/*");
					intent15.setAction(Intent.ACTION_PICK);
					fragment15.galleryLauncher.launch(Intent.createChooser(intent15, AppUtils.getResourceString(R.string.select_image)));
				}
				return;
			case 16:
				FolderCourseDetailFragment fragment16 = (FolderCourseDetailFragment) first;
				CustomOrderModel model16 = (CustomOrderModel) second;
				// An empty coupon field shows the coupon_alert toast. Otherwise the request holds
				// the coupon text, an empty second field, and the order's item type and id as
				// strings (for example, 2 and 15 become "2" and "15").
				if (ViewUtils.textLength(fragment16.paymentsBinding.couponText) != 0) {
					fragment16.paymentViewModel.discount(fragment16, new DiscountRequestModel(fragment16.paymentsBinding.couponText.getText().toString(), "", String.valueOf(model16.getItemType()), String.valueOf(model16.getItemId())));
				} else {
					Toast.makeText(fragment16.requireContext(), fragment16.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
				}
				return;
			case 17:
				QuizFragment2 fragment17 = (QuizFragment2) first;
				Dialog dialog17 = (Dialog) second;
				// The dialog closes before the quiz is submitted through the fragment's
				// liveViewModel.
				dialog17.dismiss();
				fragment17.liveViewModel.submitQuiz();
				return;
			case 18:
				TestOverviewFragment fragment18 = (TestOverviewFragment) first;
				TestTitleModel testTitleModel = (TestTitleModel) second;
				// The link opens only in the app named by R.string.telegram_package. The package
				// is checked for first and then pinned on the VIEW intent, so no other handler
				// receives it; if the app is absent, a toast shows.
				if (AppUtils.isPackageInstalled(fragment18.getString(R.string.telegram_package), fragment18.getActivity().getPackageManager())) {
					Uri telegramUri = (Uri.parse(testTitleModel.getTelegramLink()));
					Intent telegramIntent = new Intent(Intent.ACTION_VIEW, telegramUri);
					telegramIntent.setPackage(fragment18.getString(R.string.telegram_package));
					fragment18.startActivity(telegramIntent);
				} else {
					Toast.makeText(fragment18.getContext(), fragment18.getString(R.string.telegram_not_installed), Toast.LENGTH_SHORT).show();
				}
				return;
			default:
				// Reached for any caseId outside 0 to 18. Opens the result's response PDF, titled
				// from the view model's selected subjective test, always with save_flag "1".
				TestSubjectiveUploadFragment fragment = (TestSubjectiveUploadFragment) first;
				TestSubjectiveResultModel model4 = (TestSubjectiveResultModel) second;
				Intent intent1 = new Intent(fragment.activity, PdfViewerActivity.class);
				intent1.putExtra("url", model4.getResponsePdfLink());
				intent1.putExtra("title", fragment.viewModel.getSelectedTestSubjective().getTitle());
				intent1.putExtra("save_flag", "1");
				fragment.activity.startActivity(intent1);
				return;
		}
	}
	
	/**
	 * Stores the pair without checking their types; a wrong pair for caseId only fails when
	 * onClick casts it.
	 */
	public ActionClickListener3(Object first, Object second, int caseId) {
		this.caseId = caseId;
		this.first = first;
		this.second = second;
	}
}
