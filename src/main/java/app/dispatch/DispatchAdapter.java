package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;

import java.io.File;

import app.config.AppConfig;
import app.ui.AllCourseFragment;
import app.ui.BaseFragment;
import app.ui.CourseCategoryFragment2;
import app.ui.CustomDoubtsFragment;
import app.ui.DemoCourseFragment;
import app.ui.ImagePickerFragment;
import app.ui.QuizTestSeriesFragment;
import app.ui.StudyMaterialFragment;
import app.ui.TestSeriesFragment2;
import app.ui.YoutubeSubjectsFragment;
import app.ui.adapter.HomeGridAdapter;
import app.util.AppUtils;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class DispatchAdapter implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, HomeGridAdapter.OnGridItemClickListener {

    public final int kind;
    public final Object target;

    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 9: {
                AllCourseFragment fragment = (AllCourseFragment) target;
                fragment.viewModel.fetchAllCoursesByClass(fragment.classNumber, fragment);
                return;
            }
            case 10: {
                TestSeriesFragment2 fragment = (TestSeriesFragment2) target;
                fragment.testSeriesViewModel.fetchAllTestSeries(fragment);
                return;
            }
            case 12: {
                CourseCategoryFragment2 fragment = (CourseCategoryFragment2) target;
                fragment.courseViewModel.fetchAllCourses(fragment);
                return;
            }
            case 16: {
                DemoCourseFragment fragment = (DemoCourseFragment) target;
                fragment.recordedViewModel.getFreeContent(fragment.courseId, fragment);
                return;
            }
            case 18:
                ((StudyMaterialFragment) target).loadStudyMaterials();
                return;
            case 19: {
                QuizTestSeriesFragment fragment = (QuizTestSeriesFragment) target;
                fragment.viewModel.fetchQuizTestSeries(fragment);
                return;
            }
            default: {
                YoutubeSubjectsFragment fragment = (YoutubeSubjectsFragment) target;
                fragment.viewModel.getYoutubeClassStudy(fragment.examId, fragment);
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 14: {
                ImagePickerFragment fragment = (ImagePickerFragment) target;
                Boolean success = (Boolean) result;
                if (success != null && success && fragment.savedPath != null) {
                    Uri source = Uri.fromFile(new File(fragment.savedPath));
                    CropImageOptions options = new CropImageOptions();
                    options.D = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    Context context = fragment.requireContext();
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(context, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    fragment.startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                CustomDoubtsFragment fragment = (CustomDoubtsFragment) target;
                Intent data = ((ActivityResult) result).getData();
                Uri uri = data != null ? data.getData() : null;
                if (uri == null) {
                    Toast.makeText(fragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.imageUri = uri;
                fragment.binding.audioLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(int position, int itemType) {
        BaseFragment fragment = (BaseFragment) target;
            Intent intent = null;
            switch (itemType) {
                default:
                    break;
                case 60:
                    fragment.startActivity(new Intent(fragment.getContext(), ShortsActivity.class));
                    break;
                case 59:
                    fragment.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem59()).apply();
                    fragment.startActivity(new Intent(fragment.getContext(), FolderCoursesActivity.class));
                    break;
                case 58:
                    fragment.startActivity(new Intent(fragment.getContext(), FolderLevelCoursesActivity.class));
                    break;
                case 57:
                    fragment.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem57()).apply();
                    fragment.startActivity(new Intent(fragment.getContext(), FolderCoursesActivity.class));
                    break;
                case 56:
                    fragment.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem56()).apply();
                    fragment.startActivity(new Intent(fragment.getContext(), FolderCoursesActivity.class));
                    break;
                case 54:
                    fragment.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem54()).apply();
                    fragment.startActivity(new Intent(fragment.getContext(), FolderCoursesActivity.class));
                    break;
                case 53:
                    fragment.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem53()).apply();
                    fragment.startActivity(new Intent(fragment.getContext(), FolderCoursesActivity.class));
                    break;
                case 52:
                    fragment.startActivity(new Intent(fragment.getContext(), FolderCoursesActivity.class));
                    break;
                case 51:
                    fragment.startActivity(new Intent(fragment.getContext(), VideoDoubtActivity.class));
                    break;
                case 50:
                    intent = new Intent(fragment.getContext(), CourseActivity.class);
                    intent.putExtra("filter", AppConfig.courseFilterForItem50());
                    fragment.startActivity(intent);
                    break;
                case 49:
                    intent = new Intent(fragment.getContext(), CourseActivity.class);
                    intent.putExtra("filter", AppConfig.courseFilterForItem49());
                    fragment.startActivity(intent);
                    break;
                case 48:
                    fragment.startActivity(new Intent(fragment.getContext(), SpecialClassActivity.class));
                    break;
                case 47:
                    fragment.startActivity(new Intent(fragment.getContext(), UploadImageActivity.class));
                    break;
                case 46:
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                    intent.putExtra("url", "");
                    fragment.startActivity(intent);
                    break;
                case 45:
                    fragment.startActivity(new Intent(fragment.getContext(), CounsellingActivity.class));
                    break;
                case 44:
                    fragment.startActivity(new Intent(fragment.getContext(), OfflineCenterActivity.class));
                    break;
                case 43:
                    fragment.startActivity(new Intent(fragment.getContext(), FeedActivity.class));
                    break;
                case 42:
                    fragment.startActivity(new Intent(fragment.getContext(), CurrentAffairsByteActivity.class));
                    break;
                case 41:
                    intent = new Intent(fragment.getContext(), CourseActivity.class);
                    intent.putExtra("filter", AppConfig.courseFilterForItem41());
                    fragment.startActivity(intent);
                    break;
                case 40:
                    fragment.startActivity(new Intent(fragment.getContext(), QuickLinksActivity.class));
                    break;
                case 39:
                    fragment.startActivity(new Intent(fragment.getContext(), ExternalBookActivity.class));
                    break;
                case 37:
                    intent = new Intent(fragment.getContext(), StudyMaterialActivity.class);
                    intent.putExtra("isBook", true);
                    intent.putExtra("categorizedBook", true);
                    intent.putExtra("onlyBook", false);
                    fragment.startActivity(intent);
                    break;
                case 36:
                    intent = new Intent(fragment.getContext(), CourseActivity.class);
                    intent.putExtra("filter", AppConfig.courseFilterForItem36());
                    fragment.startActivity(intent);
                    break;
                case 35:
                    fragment.startActivity(new Intent(fragment.getContext(), PDFNotesDynamicActivity.class));
                    break;
                case 34:
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                    fragment.startActivity(intent);
                    break;
                case 33:
                    fragment.startActivity(new Intent(fragment.getContext(), AudioActivity.class));
                    break;
                case 32:
                    intent = new Intent(fragment.getContext(), CourseActivity.class);
                    intent.putExtra("is_paid_free_course", true);
                    fragment.startActivity(intent);
                    break;
                case 31:
                case 9:
                    fragment.startActivity(new Intent(fragment.getContext(), TimeTableVideoActivity.class));
                    break;
                case 30:
                    fragment.startActivity(new Intent(fragment.getContext(), ZoomRecordActivity.class));
                    break;
                case 29:
                    // Positions 0..4 open the courses of classes 6..10.
                    switch (position) {
                        default:
                            break;
                        case 4:
                            intent = new Intent(fragment.getContext(), CourseActivity.class);
                            intent.putExtra("class", 10);
                            break;
                        case 3:
                            intent = new Intent(fragment.getContext(), CourseActivity.class);
                            intent.putExtra("class", 9);
                            break;
                        case 2:
                            intent = new Intent(fragment.getContext(), CourseActivity.class);
                            intent.putExtra("class", 8);
                            break;
                        case 1:
                            intent = new Intent(fragment.getContext(), CourseActivity.class);
                            intent.putExtra("class", 7);
                            break;
                        case 0:
                            intent = new Intent(fragment.getContext(), CourseActivity.class);
                            intent.putExtra("class", 6);
                            break;
                    }
                    fragment.startActivity(intent);
                    break;
                case 28:
                    fragment.startActivity(new Intent(fragment.getContext(), TableActivity.class));
                    break;
                case 27:
                    intent = new Intent(fragment.getContext(), TestSeriesActivity.class);
                    intent.putExtra("CTET", true);
                    fragment.startActivity(intent);
                    break;
                case 26:
                    fragment.startActivity(new Intent(fragment.getContext(), TeachersActivity.class));
                    break;
                case 25:
                    fragment.startActivity(new Intent(fragment.getContext(), GoogleDriveCourseActivity.class));
                    break;
                case 24:
                    fragment.startActivity(new Intent(fragment.getContext(), HomeStoreActivity.class));
                    break;
                case 23:
                    if (AppUtils.isPackageInstalled(fragment.getResources().getString(R.string.telegram_package), fragment.requireActivity().getPackageManager())) {
                        intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                        intent.setPackage(fragment.getResources().getString(R.string.telegram_package));
                        fragment.startActivity(intent);
                        break;
                    }
                    Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.telegram_not_installed), Toast.LENGTH_SHORT).show();
                    break;
                case 22:
                    fragment.startActivity(new Intent(fragment.getContext(), MockTestPDFActivity.class));
                    break;
                case 21:
                    fragment.startActivity(new Intent(fragment.getContext(), SyllabusActivity.class));
                    break;
                case 20:
                    fragment.startActivity(new Intent(fragment.getContext(), YoutubeClassActivity2.class));
                    break;
                case 19:
                    intent = new Intent(fragment.getContext(), StudyMaterialActivity.class);
                    intent.putExtra("isBook", true);
                    intent.putExtra("categorizedBook", false);
                    intent.putExtra("onlyBook", true);
                    fragment.startActivity(intent);
                    break;
                case 18:
                    fragment.startActivity(new Intent(fragment.getContext(), QRScannerActivity.class));
                    break;
                case 17:
                    intent = new Intent(fragment.getContext(), StudyMaterialActivity.class);
                    intent.putExtra("isEBook", true);
                    fragment.startActivity(intent);
                    break;
                case 16:
                    fragment.startActivity(new Intent(fragment.getContext(), CategorizedCourseActivity.class));
                    break;
                case 15:
                    fragment.startActivity(new Intent(fragment.getContext(), NoteActivity.class));
                    break;
                case 14:
                    intent = new Intent(fragment.getContext(), DoubtActivity.class);
                    intent.putExtra("isMyDoubt", false);
                    fragment.startActivity(intent);
                    break;
                case 13:
                    fragment.startActivity(new Intent(fragment.getContext(), JobAlertActivity.class));
                    break;
                case 12:
                case 5:
                    fragment.startActivity(new Intent(fragment.getContext(), StudyMaterialActivity.class));
                    break;
                case 11:
                    fragment.startActivity(new Intent(fragment.getContext(), PreviousYearsPaperActivity.class));
                    break;
                case 10:
                    fragment.startActivity(new Intent(fragment.getContext(), BlogActivity.class));
                    break;
                case 8:
                    fragment.startActivity(new Intent(fragment.getContext(), QuizTestSeriesActivity.class));
                    break;
                case 7:
                    fragment.startActivity(new Intent(fragment.getContext(), DailyQuizActivity.class));
                    break;
                case 6:
                    fragment.startActivity(new Intent(fragment.getContext(), CurrentAffairsActivity.class));
                    break;
                case 4:
                    fragment.startActivity(new Intent(fragment.getContext(), TestSeriesActivity.class));
                    break;
                case 3:
                    fragment.startActivity(new Intent(fragment.getContext(), NavigationLiveClassActivity.class));
                    break;
                case 2:
                    fragment.startActivity(new Intent(fragment.getContext(), FreeClassActivity.class));
                    break;
                case 1:
                    if (AppConfig.isExampurStyleCourse()) {
                        intent = new Intent(fragment.getContext(), ExampurStyleCourseActivity.class);
                    }
                    else {
                        intent = new Intent(fragment.getContext(), CourseActivity.class);
                    }
                    fragment.startActivity(intent);
                    break;
            }
    }
}
