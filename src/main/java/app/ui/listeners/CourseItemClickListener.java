/*
 * Routes a click on a list item or player entry to the action its owner needs, with one listener
 * class serving many owners. The constructor stores an owner object, the item position and a kind
 * code. onClick casts the owner according to kind and then does one of four things: tells a player
 * activity to select the position, opens a course screen, forwards the item to an adapter's
 * callback, or starts the video player. Each branch reads the item at the stored position from the
 * owner's list at click time, so that index must still exist then or the get call throws.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseModel;

import java.util.Objects;

import app.ui.adapter.HomeGridAdapter;
import app.ui.adapter.QualityAdapter;
import app.ui.adapter.SearchCourseAdapter;
import app.ui.adapter.StoreProductAdapter;
import app.ui.adapter.TelegramAdapter;
import app.ui.adapter.YoutubeVideoAdapter;
import app.view.MessageView;
import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import json.JsonHelper;

public final class CourseItemClickListener implements View.OnClickListener {
    /**
     * Kind codes are 0 ExoLiveActivity, 1 LivePlayer1Activity, 2 LivePlayer2Activity, 3
     * HomeGridAdapter, 4 QualityAdapter, 5 SearchCourseAdapter, 6 StoreProductAdapter and 7
     * TelegramAdapter. Any other value means YoutubeVideoAdapter. The target must be of the
     * matching class or the cast throws.
     */
    public final int kind;
    public final Object target;

    /**
     * Position captured when the listener is made; it does not follow later shifts in the list.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) target;
                int i = position;
                int i2 = LivePlayer1Activity.DEFAULT_INDEX;
                livePlayer1Activity.selectItem(i);
                return;
            case 2:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) target;
                int i3 = position;
                int i4 = LivePlayer2Activity.DEFAULT_INDEX;
                livePlayer2Activity.selectItem(i3);
                return;
            case 5:
                SearchCourseAdapter searchCourseAdapter = (SearchCourseAdapter) target;
                int i5 = position;
                Activity activity = searchCourseAdapter.activity;
                // The branch is chosen by the class of the activity hosting the adapter, and a
                // host matching none of the listed classes makes the click do nothing.
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).openCourse(searchCourseAdapter.courses.get(i5), searchCourseAdapter.courses.get(i5).getId(), searchCourseAdapter.courses.get(i5).getTest_series_id(), searchCourseAdapter.courses.get(i5).getIsPaid());
                    return;
                } else if (activity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) activity).openCourse(searchCourseAdapter.courses.get(i5).getId(), searchCourseAdapter.courses.get(i5).getTest_series_id(), searchCourseAdapter.courses.get(i5).getIsPaid());
                    return;
                } else if (activity instanceof QRScannerActivity) {
                    QRScannerActivity qRScannerActivity = (QRScannerActivity) activity;
                    String id = searchCourseAdapter.courses.get(i5).getId();
                    String test_series_id = searchCourseAdapter.courses.get(i5).getTest_series_id();
                    Objects.requireNonNull(qRScannerActivity);
                    // Opens MyCourseActivity with the course and test-series ids as "courseid" and
                    // "testid" extras, without the isPurchased extra that the search and purchase
                    // branches add.
                    Intent intent = new Intent(qRScannerActivity, MyCourseActivity.class);
                    intent.putExtra("courseid", id);
                    intent.putExtra("testid", test_series_id);
                    qRScannerActivity.startActivity(intent);
                    return;
                } else if (activity instanceof SearchActivity) {
                    SearchActivity searchActivity = (SearchActivity) activity;
                    CourseModel courseModel = searchCourseAdapter.courses.get(i5);
                    Objects.requireNonNull(searchActivity);
                    // Folder-wise courses ("1") are stored as JSON under SELECTED_FOLDER_COURSE in
                    // shared preferences before the folder screen starts, and they skip the view
                    // model selection below.
                    if ("1".equals(courseModel.getFolderWiseCourse())) {
                        FolderCourseModel folderCourseModel = new FolderCourseModel(courseModel);
                        searchActivity.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new JsonHelper().toJson(folderCourseModel)).apply();
                        searchActivity.startActivity(new Intent(searchActivity, FolderCourseTabContentsActivity.class));
                        return;
                    }
                    // The selection is stored before either course screen starts; the free-course
                    // screen gets no ids, only screenName "SEARCH".
                    searchActivity.courseViewModel.setSelectedCourse(courseModel);
                    // isPaid "1" opens MyCourseActivity with ids and isPurchased. "0" opens the
                    // course page that AppConfig.isExampurStyleCourse() picks. Any other value,
                    // null included, opens nothing, since the literal is on the left of equals.
                    if ("1".equals(courseModel.getIsPaid())) {
                        String id2 = courseModel.getId();
                        String test_series_id2 = courseModel.getTest_series_id();
                        String isPaid = courseModel.getIsPaid();
                        Intent intent2 = new Intent(searchActivity, MyCourseActivity.class);
                        intent2.putExtra("courseid", id2);
                        intent2.putExtra("testid", test_series_id2);
                        intent2.putExtra("isPurchased", isPaid);
                        searchActivity.startActivity(intent2);
                        return;
                    } else if ("0".equals(courseModel.getIsPaid())) {
                        Intent intent3 = AppConfig.isExampurStyleCourse() ? new Intent(searchActivity, ExampurStyleCourseActivity.class) : new Intent(searchActivity, CourseActivity.class);
                        intent3.putExtra("screenName", "SEARCH");
                        searchActivity.startActivity(intent3);
                        return;
                    } else {
                        return;
                    }
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openCourse(searchCourseAdapter.courses.get(i5), searchCourseAdapter.courses.get(i5).getId(), searchCourseAdapter.courses.get(i5).getTest_series_id(), searchCourseAdapter.courses.get(i5).getIsPaid());
                    return;
                } else if (activity instanceof MyPurchaseActivity) {
                    MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity) activity;
                    CourseModel courseModel2 = searchCourseAdapter.courses.get(i5);
                    String id3 = searchCourseAdapter.courses.get(i5).getId();
                    String test_series_id3 = searchCourseAdapter.courses.get(i5).getTest_series_id();
                    String isPaid2 = searchCourseAdapter.courses.get(i5).getIsPaid();
                    // From the purchase list the course always opens MyCourseActivity, passing
                    // isPaid as the isPurchased extra whatever its value.
                    myPurchaseActivity.courseViewModel.setSelectedCourse(courseModel2);
                    Intent intent4 = new Intent(myPurchaseActivity, MyCourseActivity.class);
                    intent4.putExtra("courseid", id3);
                    intent4.putExtra("testid", test_series_id3);
                    intent4.putExtra("isPurchased", isPaid2);
                    myPurchaseActivity.startActivity(intent4);
                    return;
                } else {
                    return;
                }
            case 3:
                HomeGridAdapter homeGridAdapter = (HomeGridAdapter) target;
                int i6 = position;
                HomeGridAdapter.OnGridItemClickListener onGridItemClickListener = homeGridAdapter.listener;
                // With no grid listener registered the click is ignored; otherwise the callback
                // gets the position and the item's id.
                if (onGridItemClickListener != null) {
                    homeGridAdapter.items.get(i6).getName();
                    onGridItemClickListener.onItemClick(i6, homeGridAdapter.items.get(i6).getItemID());
                    return;
                }
                return;
            case 4:
                QualityAdapter qualityAdapter = (QualityAdapter) target;
                int i7 = position;
                // record wins over liveVideo when both are set, and with neither set the click is
                // ignored.
                if (qualityAdapter.record != null) {
                    qualityAdapter.listener.onRecordSelected(qualityAdapter.qualities.get(i7), qualityAdapter.record);
                    return;
                } else if (qualityAdapter.liveVideo != null) {
                    qualityAdapter.listener.onLiveVideoSelected(qualityAdapter.qualities.get(i7), qualityAdapter.liveVideo);
                    return;
                } else {
                    return;
                }
            case 6:
                StoreProductAdapter storeProductAdapter = (StoreProductAdapter) target;
                int i8 = position;
                MessageView messageView = storeProductAdapter.listener;
                // Details open only when a listener exists, the config is loaded and the social
                // setting BOOKS_DYNAMIC_LINK_SHARING equals "1". In every other case the product
                // title goes to showErrorMessage, provided a listener exists.
                if (messageView != null && AppConfig.isConfigLoaded() && Intrinsics.areEqual("1", AppConfig.getConfig().getSocial().getBOOKS_DYNAMIC_LINK_SHARING()) && (messageView = storeProductAdapter.listener) != null) {
                    messageView.showDetails(storeProductAdapter.products.get(i8).getId(), storeProductAdapter.products.get(i8).getTitle(), "books");
                    return;
                }
                MessageView messageView2 = storeProductAdapter.listener;
                if (messageView2 != null) {
                    messageView2.showErrorMessage(storeProductAdapter.products.get(i8).getTitle());
                    return;
                }
                return;
            case 7:
                TelegramAdapter telegramAdapter = (TelegramAdapter) target;
                int i9 = position;
                // Requires a non-null listener and an item at the stored position.
                telegramAdapter.listener.openTelegramLink(telegramAdapter.items.get(i9));
                return;
            default:
                YoutubeVideoAdapter youtubeVideoAdapter = (YoutubeVideoAdapter) target;
                int i10 = position;
                Objects.requireNonNull(youtubeVideoAdapter);
                Intent intent5 = new Intent(youtubeVideoAdapter.context, YoutubePlayerActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets the adapter's context start the activity even when
                // that context is not an Activity.
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The videoId extra comes from the item's id object and the title from its snippet
                // model.
                intent5.putExtra("videoId", youtubeVideoAdapter.videos.get(i10).getId().getVideoId());
                intent5.putExtra("title", youtubeVideoAdapter.videos.get(i10).getYoutubeChannelVideoSnippetModel().getTitle());
                youtubeVideoAdapter.context.startActivity(intent5);
                return;
            // Java matches case 0 even though it is written after default, so kind 0 still reaches
            // ExoLiveActivity.
            case 0:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
                int i11 = position;
                int i12 = ExoLiveActivity.DEFAULT_INDEX;
                exoLiveActivity.selectItem(i11);
        }
    }

    public CourseItemClickListener(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }
}
