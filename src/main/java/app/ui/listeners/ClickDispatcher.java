/*
 * One click listener class serves many lists and screens. The constructor stores a target, an item
 * index and an action code, and onClick casts target according to action and acts on the item at
 * index. Some actions only forward the index to the target, to select an item or submit a quiz
 * option. Others read the target adapter's list at index to open a screen with extras, share text
 * or open a subcategory. Because the index is fixed when the listener is built, a later change to
 * the list means the click acts on whatever is at that position then, or throws if it is out of
 * range.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.adapter.CategoryAdapter;
import app.ui.adapter.EligibilityAdapter;
import app.ui.adapter.OfflineCenterCoursesAdapter;
import app.ui.adapter.StoreProductAdapter;
import app.ui.adapter.TeacherCourseAdapter;
import app.ui.adapter.TestGridAdapter;
import app.ui.adapter.YoutubeVideoAdapter;
import app.ui.QuizFragment2;
import app.util.AppUtils;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; the concrete type of target must match it or the cast throws.
     */
    public final int action;
    public final Object target;
    /**
     * Position in the target's list captured at bind time, also handed unchanged to selectItem and
     * submitOption.
     */
    public final int index;

    public ClickDispatcher(Object target, int index, int action) {
        this.action = action;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // action selects which kind of target handles the click at the stored index
        switch (action) {

            case 0:
                ((ExoLiveActivity) target).selectItem(index);
                break;

            case 1:
                ((LivePlayer1Activity) target).selectItem(index);
                break;

            case 2:
                ((LivePlayer2Activity) target).selectItem(index);
                break;

            case 3:
                EligibilityAdapter adapter = (EligibilityAdapter) target;
                int pos = index;
                // Type 1 opens the course slider with id and url; every other type opens the
                // test-series slider with id only. Both mark previous as "Eligibility" and add
                // NEW_TASK, because the launch goes through the adapter's context rather than an
                // activity.
                if (adapter.items.get(pos).getType() == 1) {
                    Intent intent = new Intent(adapter.context, SliderCourseActivity.class);
                    intent.putExtra("type", adapter.items.get(pos).getType());
                    intent.putExtra("id", adapter.items.get(pos).getId());
                    intent.putExtra("url", adapter.items.get(pos).getUrl());
                    intent.putExtra("previous", "Eligibility");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                } else {
                    Intent intent = new Intent(adapter.context, SliderTestSeriesActivity.class);
                    intent.putExtra("type", adapter.items.get(pos).getType());
                    intent.putExtra("id", adapter.items.get(pos).getId());
                    intent.putExtra("previous", "Eligibility");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                }
                break;

            case 4:
                OfflineCenterCoursesAdapter offlineAdapter = (OfflineCenterCoursesAdapter) target;
                int courseIndex = index;
                OfflineCenterCourseModel course = offlineAdapter.courses.get(courseIndex);
                // A result of 0 is PERMISSION_GRANTED, and then the course details are shown under
                // the "courses" label. Otherwise write permission is requested with code 9 and
                // nothing else happens, so the user has to tap again after granting.
                if (ContextCompat.checkSelfPermission(offlineAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    offlineAdapter.progressHandler.showDetails(course.getId(), course.getCourseName(), "courses");
                } else {
                    ActivityCompat.requestPermissions(offlineAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                break;

            case 5:
                StoreProductAdapter productAdapter = (StoreProductAdapter) target;
                int productIndex = index;
                Intent pdfIntent = new Intent(productAdapter.context, PdfViewerActivity.class);
                // The product's title and demo PDF url travel as extras to the viewer.
                pdfIntent.putExtra("title", productAdapter.products.get(productIndex).getTitle());
                pdfIntent.putExtra("url", productAdapter.products.get(productIndex).getDemoPdf());
                productAdapter.context.startActivity(pdfIntent);
                break;

            case 6:
                CategoryAdapter categoryAdapter = (CategoryAdapter) target;
                int catIndex = index;
                // Hands the clicked category's subcategory to the adapter's listener instead of
                // starting a screen here.
                categoryAdapter.listener.openSubCategory(categoryAdapter.categories.get(catIndex).getSubCategory());
                break;

            case 7:
                TestGridAdapter testAdapter = (TestGridAdapter) target;
                int position = index;
                // A question opens only when the selected test's attemptMandatory is not "1"; null
                // also passes, since the literal is on the left. The number passed is position +
                // 1, so the first cell opens question 1.
                if (!"1".equals(testAdapter.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
                    testAdapter.activity.openQuestion(testAdapter.items.get(position).getSectionId(), testAdapter.items.get(position).getQuestionId(), position + 1);
                }
                break;

            case 8:
                TeacherCourseAdapter teacherAdapter = (TeacherCourseAdapter) target;
                int courseIdx = index;
                // Same permission gate as action 4. When granted, the share text is built as
                // course_get, the course name in double quotes, course_get_from formatted with the
                // hub name, a newline, then download_the, and it is shared together with the logo.
                if (ContextCompat.checkSelfPermission(teacherAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String courseName = teacherAdapter.courses.get(courseIdx).getCourseName();
                    StringBuilder shareText = new StringBuilder();
                    shareText.append(teacherAdapter.context.getResources().getString(R.string.course_get)).append(" \"").append(courseName).append("\" ").append(teacherAdapter.context.getResources().getString(R.string.course_get_from, "Sample Learning Hub")).append("\n").append(teacherAdapter.context.getResources().getString(R.string.download_the));
                    AppUtils.shareLogo(teacherAdapter.context, shareText.toString());
                } else {
                    ActivityCompat.requestPermissions(teacherAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                break;

            case 9:
                YoutubeVideoAdapter videoAdapter = (YoutubeVideoAdapter) target;
                int videoIndex = index;
                Intent intent = new Intent(videoAdapter.context, YoutubePlayerActivity.class);
                // setFlags replaces any existing flags rather than adding to them. The video id
                // and the snippet title are passed as extras.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("videoId", videoAdapter.videos.get(videoIndex).getId().getVideoId());
                intent.putExtra("title", videoAdapter.videos.get(videoIndex).getYoutubeChannelVideoSnippetModel().getTitle());
                videoAdapter.context.startActivity(intent);
                break;

            case 10:
                ((QuizFragment2) target).submitOption(index);
                break;

            default:
                // Any unlisted action code lands here. The call through b runs only when index
                // differs from the adapter's f, and G is dismissed in both cases.
                com.google.android.exoplayer2.ui.e.d_2 exoAdapter = (com.google.android.exoplayer2.ui.e.d_2) target;
                int trackIndex = index;
                if (trackIndex != exoAdapter.f) {
                    com.google.android.exoplayer2.ui.e.b(exoAdapter.this$0, exoAdapter.e[trackIndex]);
                }
                exoAdapter.this$0.G.dismiss();
                break;
        }
    }
}
