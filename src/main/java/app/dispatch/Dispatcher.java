/*
 * Routes callbacks from many screens, background tasks and media components through one class.
 * Each instance holds a target object and an integer kind, and every callback method casts the
 * target to the type it expects and acts on it. Several methods switch on kind to pick a
 * behaviour, so the same kind number means different things in different methods, while other
 * methods ignore kind and always treat the target as one type. The home-grid click handler
 * switches on the clicked item type instead of kind. Instances keep no state of their own beyond
 * the two final fields set at construction.
 */
package app.dispatch;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.AppConfig;
import app.ui.AllCourseFragment;
import app.ui.BlogFragment;
import app.ui.CourseDetailsClickListener;
import app.ui.CourseListFragment2;
import app.ui.CourseTestSeriesFragment;
import app.ui.CurrentAffairsFragment;
import app.ui.CustomDoubtExpandedFragment;
import app.ui.DoubtImageFragment;
import app.ui.FreeTestSeriesFragment;
import app.ui.GeneralFragment;
import app.ui.HomeFragment2;
import app.ui.ImagePickerFragment;
import app.ui.LiveClassFragment;
import app.ui.MockTestPdfFragment;
import app.ui.MyCourseFragment;
import app.ui.QuizSubjectiveFragment;
import app.ui.QuizTestPdfFragment;
import app.ui.RecordedUpcomingFragment;
import app.ui.StudyMaterialFragment2;
import app.ui.TelegramFragment;
import app.ui.TestResultFragment;
import app.ui.TestSeriesFragment3;
import app.ui.TestSubjectiveFragment2;
import app.ui.adapter.HomeGridAdapter;
import app.ui.adapter.TelegramAdapter;
import app.util.AppUtils;
import app.view.QuestionSelectionView;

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
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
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
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One callback object shared by many screens and libraries; {@link #kind} selects
 * which behaviour runs against {@link #target}.
 */
public final class Dispatcher implements o.a_2, SwipeRefreshLayout.OnRefreshListener, r5.c_2, ActivityResultCallback, QuestionSelectionView, HomeGridAdapter.OnGridItemClickListener,
        TelegramAdapter.OnTelegramClickListener, v8.l_2.a_2, e7.a_2.d_2, b8.t_2.a_2, w8.k_2.b_2.a_2, p0.d_2, ge.a_2.a_3, ja.a_2, ja.f_2 {
  // Selects the behaviour of the shared callback methods.
  public final int kind;
  // The object the selected behaviour works on.
  public final Object target;
  /**
   * Both fields are fixed here and never checked, so the caller must pair each kind with a target
   * of the type the called method casts to. A mismatch only shows up as a ClassCastException when
   * that callback first fires, not when the object is built.
   */
  public Dispatcher(Object target,int kind){
    this.kind=kind;
    this.target=target;
  }
  /**
   * Kind 8 registers a listener with the connector that the provider yields and hands queued items
   * over to the target. Every other kind stores the provider's value into the target's b field
   * through its set method, without looking at the value.
   */
  @Override
  public void b(ge.b_2 provider){
    switch(this.kind){
      case 8:
        {
          final rc.a_2 proxy=(rc.a_2)this.target;
          Objects.requireNonNull(proxy);
          final jb.e logger=jb.e.D;
          logger.z("AnalyticsConnector now available.");
          // The connector is fetched once and reused for both registration attempts and for the
          // logger chain built from it.
          final jc.a_2 connector=(jc.a_2)provider.get();
          final d4.b_2 analyticsLogger=new d4.b_2(connector,11);
          final rc.b_2 analyticsListener=new rc.b_2();
          // Registration is tried under "clx" first. A null handle means that attempt failed, so
          // it is retried under "crash", and the update warning is logged only when this second
          // attempt succeeds.
          jc.a_2.a_3 handle=connector.a("clx",analyticsListener);
          if(handle==null){
            // The debug line is written only when the tag is loggable at level 3, which is
            // Log.DEBUG.
            if(Log.isLoggable("FirebaseCrashlytics",3)){
              Log.d("FirebaseCrashlytics","Could not register AnalyticsConnectorListener with Crashlytics origin.",null);
            }
            handle=connector.a("crash",analyticsListener);
            if(handle!=null){
              Log.w("FirebaseCrashlytics","A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",null);
            }
          }
          // A non-null handle from either origin is what leads to the receiver and event logger
          // being installed.
          if(handle!=null){
            logger.z("Registered Firebase Analytics listener.");
            final v1.r_2 receiver=new v1.r_2(11);
            final TimeUnit milliseconds=TimeUnit.MILLISECONDS;
            // The connector is wrapped twice: first in analyticsLogger, then in eventLogger, and
            // only the outer wrapper is stored on the listener and the target.
            final tc.c_2 eventLogger=new tc.c_2(analyticsLogger);
            // Holding the target's monitor while replaying and swapping means any other code that
            // also synchronizes on the target never sees the receiver half installed. Each pending
            // item in c is fed to the new receiver in list order before the receiver is published.
            // The list itself is not cleared here.
            synchronized(proxy){
              for(uc.a_2 pending : (ArrayList<uc.a_2>)proxy.c){
                receiver.q(pending);
              }
              // The listener and the target get the same receiver and the same event logger, so
              // both sides route through one pair of objects.
              analyticsListener.b=receiver;
              analyticsListener.a=eventLogger;
              proxy.b=receiver;
              proxy.a=eventLogger;
            }
          }
          else{
            // When both origins return null, the method ends with this message only, and the
            // target's fields keep their earlier values.
            logger.o0("Could not register Firebase Analytics listener; a listener is already registered.",null);
          }
          return;
        }
      // Any kind other than 8 reaches this branch, so the target must then be an fd.c_2.
      default:
        ((fd.c_2)this.target).b.set((mc.a_2)provider.get());
        return;
    }
  }

  /**
   * Ignores kind and passes the value straight to the target's f, returning its result unchanged.
   */
  @Override
  public long a(final long n) {
    return ((e7.p_2)this.target).f(n);
  }

  /**
   * Ignores both kind and the argument. It calls g() on the target for its side effect and always
   * returns null.
   */
  @Override
  public Object apply(final Object o) {
    final m1.y_2 owner = (m1.y_2)this.target;
    owner.g();
    return null;
  }

  /**
   * Ignores kind and the argument. Two tasks are taken from the target's c and d fields and passed
   * to ja.j_2.h. A continuation bound to the target's b is then chained, and that continuation
   * object receives the target and both tasks, so it can use each task separately.
   */
  @Override
  public ja.g_2 g(final Object o) {
    final oe.a_2 remoteConfig = (oe.a_2)this.target;
    final ja.g_2<pe.d_2> firstTask = remoteConfig.c.b();
    final ja.g_2<pe.d_2> secondTask = remoteConfig.d.b();
    return ja.j_2.h(firstTask, secondTask).n(remoteConfig.b, new v6.m_2(remoteConfig, firstTask, secondTask));
  }

  /**
   * Each kind reloads the data of one list screen. Unlisted kinds such as 0, 2 or 4, and any other
   * value, fall to the default, which treats the target as a LiveClassFragment.
   */
  @Override
  public void onRefresh() {
    // Fallback id when none is set.
    final int noId = -1;
    // The text form of the fallback is used by the calls that take the parent id as a string
    // rather than an int.
    final String noIdText = "-1";
    switch (this.kind) {
      case 1:
        ((FreeCourseRecordActivity)this.target).fetchRecords();
        return;
      // Kinds 3 and 18 pass a listener field of the host, not the host itself. Most other kinds
      // pass the fragment directly as the callback argument.
      case 3:
        ((TestSectionActivity)this.target).viewModel.fetchTestSectionList(((TestSectionActivity)this.target).testSectionListener);
        return;
      case 5:
        ((AllCourseFragment)this.target).viewModel.fetchAllCourses((AllCourseFragment)this.target);
        return;
      case 6:
        ((BlogFragment)this.target).loadCaList();
        return;
      case 7:
        ((CourseListFragment2)this.target).showCourses(((CourseListFragment2)this.target).courseViewModel.getCategoryCourses(((CourseListFragment2)this.target).categoryName));
        // The category is read from the fragment's current categoryName at refresh time, so a
        // changed category takes effect on the next pull.
        return;
      case 9:
        {
          final CourseTestSeriesFragment fragment = (CourseTestSeriesFragment)this.target;
          final TestSeriesViewModel model = fragment.viewModel;
          model.fetchTestSeriesByCourseID(fragment, fragment.courseId);
          return;
        }
      case 10:
        ((CourseDetailsClickListener)this.target).refreshData();
        return;
      // A ViewModelProvider scoped to the fragment returns that owner's existing
      // TestSeriesViewModel if one was already created, so a pull does not build a fresh instance.
      case 13:
        new ViewModelProvider((FreeTestSeriesFragment)this.target).get(TestSeriesViewModel.class).fetchFreeTestSeries((FreeTestSeriesFragment)this.target);
        return;
      case 14:
        ((GeneralFragment)this.target).loadUserDetails();
        return;
      case 17:
        ((MockTestPdfFragment)this.target).loadMockTestPdf();
        return;
      case 18:
        ((MyCourseFragment)this.target).viewModel.fetchMyCourses(((MyCourseFragment)this.target).myCourseListener);
        return;
      case 19:
        {
          final CurrentAffairsFragment fragment = (CurrentAffairsFragment)this.target;
          final CurrentAffairsViewModel model = fragment.currentAffairsViewModel;
          model.getNewBlogs(fragment);
          return;
        }
      // parentId is stored as text, but this call takes an int. A null value maps to -1, "12"
      // becomes 12, and a non-numeric value makes Integer.parseInt throw a NumberFormatException
      // out of onRefresh.
      case 20:
        {
          final TestSubjectiveFragment2 fragment = (TestSubjectiveFragment2)this.target;
          final TestSeriesViewModel model = fragment.testSeriesViewModel;
          final TestSeriesModel seriesModel = fragment.testSeriesModel;
          final String parentId = fragment.parentId;
          model.fetchTestTitle(fragment, seriesModel, true, parentId != null ? Integer.parseInt(parentId) : noId);
          return;
        }
      case 21:
        {
          final TestSeriesFragment3 fragment = (TestSeriesFragment3)this.target;
          // A value of -1 selects the plain test-title path with an int parent id. Any other id,
          // for example 42, is turned into "42" and loads the quiz titles of that series, with a
          // null quiz id sent as "-1".
          final int quizSeriesId = fragment.getDeepLinkSeriesId();
          if (quizSeriesId == -1) {
            final TestSeriesViewModel model = fragment.testSeriesViewModel;
            final TestSeriesModel seriesModel = fragment.testSeriesModel;
            final String parentId = fragment.getQuizId();
            model.fetchTestTitle(fragment, seriesModel, true, parentId != null ? Integer.parseInt(parentId) : noId);
          }
          else {
            final TestSeriesViewModel model = fragment.testSeriesViewModel;
            final String seriesId = String.valueOf(quizSeriesId);
            final String parentId = fragment.getQuizId();
            model.fetchQuizTestTitles(fragment, seriesId, parentId != null ? parentId : noIdText);
          }
          return;
        }
      case 22:
        {
          final QuizTestPdfFragment fragment = (QuizTestPdfFragment)this.target;
          final TestSeriesViewModel model = fragment.testSeriesViewModel;
          final QuizTestSeriesDataModel seriesModel = fragment.testSeriesModel;
          // getId() is called on testSeriesModel without a null check, so the fragment's model
          // must be set before a refresh can fire. Kind 23 below has the same requirement.
          final String id = seriesModel.getId();
          final String parentId = fragment.parentId;
          model.fetchQuizTestTitles(fragment, id, parentId != null ? parentId : noIdText);
          return;
        }
      case 23:
        {
          final QuizSubjectiveFragment fragment = (QuizSubjectiveFragment)this.target;
          final TestSeriesViewModel model = fragment.testSeriesViewModel;
          final QuizTestSeriesDataModel seriesModel = fragment.testSeriesModel;
          final String id = seriesModel.getId();
          final String parentId = fragment.parentId;
          model.fetchQuizTestTitles(fragment, id, parentId != null ? parentId : noIdText);
          return;
        }
      case 24:
        ((RecordedUpcomingFragment)this.target).loadLiveCourses();
        return;
      case 26:
        {
          final StudyMaterialFragment2 fragment = (StudyMaterialFragment2)this.target;
          final StudyMaterialViewModel model = fragment.viewModel;
          // The material type is always the fixed string "11" here, whatever state the fragment is
          // in.
          model.getStudyMaterialsByType("11", fragment);
          return;
        }
      // Reloads live classes with a fixed second argument of 0. Because unknown kinds also land
      // here, a target of any other type fails the cast on this line.
      default:
        ((LiveClassFragment)this.target).viewModel.fetchNavigationLiveClasses(((LiveClassFragment)this.target).self, 0);
    }
  }

  /**
   * Notifies one listener per call, and the listener must be a w_2.c_2. Kind 0 sends the target
   * converted through k_2.n0, kind 1 sends the target as it is through J1, kind 2 sends the O
   * field of the target's enclosing instance through J1, and any other kind sends the target
   * through n.
   */
  @Override
  public void invoke(final Object listener) {
    switch (this.kind) {
      case 0:
        {
          final z6.d0_2 state = (z6.d0_2)this.target;
          ((com.google.android.exoplayer2.w_2.c_2)listener).Z4(com.google.android.exoplayer2.k_2.n0(state));
          return;
        }
      case 1:
        {
          final com.google.android.exoplayer2.r_2 metadata = (com.google.android.exoplayer2.r_2)this.target;
          ((com.google.android.exoplayer2.w_2.c_2)listener).J1(metadata);
          return;
        }
      case 2:
        {
          // The value is read from the enclosing instance at call time, so each listener gets
          // whatever O holds when it is invoked, not when this object was built.
          final com.google.android.exoplayer2.k_2.b_2 componentListener = (com.google.android.exoplayer2.k_2.b_2)this.target;
          ((com.google.android.exoplayer2.w_2.c_2)listener).J1(componentListener.this$0.O);
          return;
        }
      default:
        {
          final w8.n_2 videoSize = (w8.n_2)this.target;
          ((com.google.android.exoplayer2.w_2.c_2)listener).n(videoSize);
          return;
        }
    }
  }

  /**
   * Ignores kind and switches on itemType, and reads position only for item 29. The target must be
   * a HomeFragment2 for every handled item. Unhandled types do nothing, for example 0, 38, 55 or
   * anything above 60.
   */
  @Override
  public void onItemClick(final int position, final int itemType) {
    // intent stays null for items that start their activity with an inline Intent. It is set only
    // where extras or a choice between activities are needed.
    Intent intent = null;
    switch (itemType) {
      default:
        break;
      case 60:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)ShortsActivity.class));
        break;
      // The filter is written before the activity starts. apply() updates the in-memory
      // preferences at once, so the folder screen opened next can already read the value, while
      // the disk write finishes later. Items 57, 56, 54 and 53 follow the same pattern with their
      // own filters.
      case 59:
        ((HomeFragment2)this.target).sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem59()).apply();
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)FolderCoursesActivity.class));
        break;
      case 58:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)FolderLevelCoursesActivity.class));
        break;
      case 57:
        ((HomeFragment2)this.target).sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem57()).apply();
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)FolderCoursesActivity.class));
        break;
      case 56:
        ((HomeFragment2)this.target).sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem56()).apply();
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)FolderCoursesActivity.class));
        break;
      case 54:
        ((HomeFragment2)this.target).sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem54()).apply();
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)FolderCoursesActivity.class));
        break;
      case 53:
        ((HomeFragment2)this.target).sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem53()).apply();
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)FolderCoursesActivity.class));
        break;
      // Item 52 opens the same folder screen without writing NEW_COURSE_FILTER, so that screen
      // keeps whichever filter an earlier item stored.
      case 52:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)FolderCoursesActivity.class));
        break;
      case 51:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)VideoDoubtActivity.class));
        break;
      case 50:
        // Items 50, 49, 41 and 36 all open CourseActivity and differ only in the "filter" extra
        // taken from AppConfig.
        intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)CourseActivity.class);
        intent.putExtra("filter", AppConfig.courseFilterForItem50());
        ((HomeFragment2)this.target).startActivity(intent);
        break;
      case 49:
        intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)CourseActivity.class);
        intent.putExtra("filter", AppConfig.courseFilterForItem49());
        ((HomeFragment2)this.target).startActivity(intent);
        break;
      case 48:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)SpecialClassActivity.class));
        break;
      case 47:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)UploadImageActivity.class));
        break;
      case 46:
        intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
        intent.putExtra("url", "");
        ((HomeFragment2)this.target).startActivity(intent);
        break;
      case 45:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)CounsellingActivity.class));
        break;
      case 44:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)OfflineCenterActivity.class));
        break;
      case 43:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)FeedActivity.class));
        break;
      case 42:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)CurrentAffairsByteActivity.class));
        break;
      case 41:
        intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)CourseActivity.class);
        intent.putExtra("filter", AppConfig.courseFilterForItem41());
        ((HomeFragment2)this.target).startActivity(intent);
        break;
      case 40:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)QuickLinksActivity.class));
        break;
      case 39:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)ExternalBookActivity.class));
        break;
      // Items 37, 19 and 17 open StudyMaterialActivity with different flags. Item 37 sets isBook
      // and categorizedBook with onlyBook false, item 19 sets isBook and onlyBook with
      // categorizedBook false, and item 17 sets only isEBook.
      case 37:
        intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)StudyMaterialActivity.class);
        intent.putExtra("isBook", true);
        intent.putExtra("categorizedBook", true);
        intent.putExtra("onlyBook", false);
        ((HomeFragment2)this.target).startActivity(intent);
        break;
      case 36:
        intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)CourseActivity.class);
        intent.putExtra("filter", AppConfig.courseFilterForItem36());
        ((HomeFragment2)this.target).startActivity(intent);
        break;
      case 35:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)PDFNotesDynamicActivity.class));
        break;
      case 34:
        intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
        ((HomeFragment2)this.target).startActivity(intent);
        break;
      case 33:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)AudioActivity.class));
        // Item 32 opens the same course screen as item 1's default, but with is_paid_free_course
        // set to true and no filter.
        break;
      case 32:
        intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)CourseActivity.class);
        intent.putExtra("is_paid_free_course", true);
        ((HomeFragment2)this.target).startActivity(intent);
        break;
      // Items 31 and 9 share the timetable video screen, just as items 12 and 5 further down share
      // the plain study material screen.
      case 31:
      case 9:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)TimeTableVideoActivity.class));
        break;
      case 30:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)ZoomRecordActivity.class));
        break;
      case 29:
        // Positions 0..4 open the courses of classes 6..10.
        switch (position) {
          default:
            break;
          // Each branch builds a fresh CourseActivity intent whose only extra is the int "class".
          // The switch only prepares the intent, and the single startActivity after it launches
          // it.
          case 4:
            intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)CourseActivity.class);
            intent.putExtra("class", 10);
            break;
          case 3:
            intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)CourseActivity.class);
            intent.putExtra("class", 9);
            break;
          case 2:
            intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)CourseActivity.class);
            intent.putExtra("class", 8);
            break;
          case 1:
            intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)CourseActivity.class);
            intent.putExtra("class", 7);
            break;
          case 0:
            intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)CourseActivity.class);
            intent.putExtra("class", 6);
            break;
        }
        ((HomeFragment2)this.target).startActivity(intent);
        break;
      case 28:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)TableActivity.class));
        break;
      case 27:
        intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)TestSeriesActivity.class);
        intent.putExtra("CTET", true);
        ((HomeFragment2)this.target).startActivity(intent);
        break;
      case 26:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)TeachersActivity.class));
        break;
      case 25:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)GoogleDriveCourseActivity.class));
        break;
      case 24:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)HomeStoreActivity.class));
        break;
      // The package name comes from resources and is checked against the activity's
      // PackageManager. Only when that package is installed is the VIEW intent restricted to it
      // with setPackage. The break inside the if keeps the toast from also showing after a launch,
      // so the toast appears only when the package is missing.
      case 23:
        if (AppUtils.isPackageInstalled(((HomeFragment2)this.target).getResources().getString(R.string.telegram_package), ((HomeFragment2)this.target).requireActivity().getPackageManager())) {
          intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
          intent.setPackage(((HomeFragment2)this.target).getResources().getString(R.string.telegram_package));
          ((HomeFragment2)this.target).startActivity(intent);
          break;
        }
        Toast.makeText(((HomeFragment2)this.target).getContext(), (CharSequence)((HomeFragment2)this.target).getResources().getString(R.string.telegram_not_installed), Toast.LENGTH_SHORT).show();
        break;
      case 22:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)MockTestPDFActivity.class));
        break;
      case 21:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)SyllabusActivity.class));
        break;
      case 20:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)YoutubeClassActivity2.class));
        break;
      case 19:
        intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)StudyMaterialActivity.class);
        intent.putExtra("isBook", true);
        intent.putExtra("categorizedBook", false);
        intent.putExtra("onlyBook", true);
        ((HomeFragment2)this.target).startActivity(intent);
        break;
      case 18:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)QRScannerActivity.class));
        break;
      case 17:
        intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)StudyMaterialActivity.class);
        intent.putExtra("isEBook", true);
        ((HomeFragment2)this.target).startActivity(intent);
        break;
      case 16:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)CategorizedCourseActivity.class));
        break;
      case 15:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)NoteActivity.class));
        break;
      case 14:
        // Item 14 opens the general doubt list, with isMyDoubt explicitly false.
        intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)DoubtActivity.class);
        intent.putExtra("isMyDoubt", false);
        ((HomeFragment2)this.target).startActivity(intent);
        break;
      case 13:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)JobAlertActivity.class));
        break;
      case 12:
      case 5:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)StudyMaterialActivity.class));
        break;
      case 11:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)PreviousYearsPaperActivity.class));
        break;
      case 10:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)BlogActivity.class));
        break;
      case 8:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)QuizTestSeriesActivity.class));
        break;
      case 7:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)DailyQuizActivity.class));
        break;
      case 6:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)CurrentAffairsActivity.class));
        break;
      case 4:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)TestSeriesActivity.class));
        break;
      case 3:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)NavigationLiveClassActivity.class));
        break;
      case 2:
        ((HomeFragment2)this.target).startActivity(new Intent(((HomeFragment2)this.target).getContext(), (Class)FreeClassActivity.class));
        break;
      case 1:
        // AppConfig is consulted at click time, so item 1 opens one of two course screens, neither
        // with extras.
        if (AppConfig.isExampurStyleCourse()) {
          intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)ExampurStyleCourseActivity.class);
        }
        else {
          intent = new Intent(((HomeFragment2)this.target).getContext(), (Class)CourseActivity.class);
        }
        ((HomeFragment2)this.target).startActivity(intent);
        break;
    }
  }

  /**
   * The result is the Boolean from a permission request, and unboxing it fails with a
   * NullPointerException if it is null. Kind 4 works on an upload activity, kind 8 on the image
   * picker, and kind 11 and every other kind on two different doubt fragments. All of them show a
   * short toast only when the permission was denied.
   */
  @Override
  public void onActivityResult(final Object o) {
    switch (this.kind) {
      case 4:
        {
          final UploadImageActivity activity = (UploadImageActivity)this.target;
          final Boolean granted = (Boolean)o;
          if (!granted) {
            Toast.makeText(activity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
          }
          return;
        }
      case 8:
        {
          final ImagePickerFragment fragment = (ImagePickerFragment)this.target;
          final Boolean granted = (Boolean)o;
          // Case 8 handles the storage answer, but first checks camera permission on its own. If
          // camera permission is missing, it requests it through the fragment's launcher, whatever
          // the storage answer was. The storage toast then follows independently.
          if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
            final ActivityResultLauncher<String> cameraPermission = fragment.cameraPermissionLauncher;
            cameraPermission.launch("android.permission.CAMERA");
          }
          if (!granted) {
            Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
          }
          return;
        }
      case 11:
        {
          // requireContext throws IllegalStateException if the fragment is no longer attached when
          // the result arrives.
          final Fragment fragment = (CustomDoubtExpandedFragment)this.target;
          final Boolean granted = (Boolean)o;
          if (!granted) {
            Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
          }
          return;
        }
      default:
        {
          final Fragment fragment = (DoubtImageFragment)this.target;
          final Boolean granted = (Boolean)o;
          if (!granted) {
            Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
          }
          return;
        }
    }
  }

  /**
   * Ignores kind and forwards the selected question, the list and the index unchanged to the
   * target's own handler.
   */
  @Override
  public void onQuestionSelected(final TestQuestionModel testQuestionModel, final List list, final int i) {
    ((TestResultFragment)this.target).onQuestionSelected(testQuestionModel, list, i);
  }

  /**
   * Ignores kind and copies the task's outcome into the target. The result goes through d when t()
   * is true; otherwise the exception goes through c. requireNonNull makes a missing exception fail
   * here instead of passing null on. The method always returns null.
   */
  @Override
  public Object e(final ja.g_2 task) {
    final ja.h_2 taskCompletionSource = (ja.h_2)this.target;
    final ExecutorService executor = vc.j0_2.a;
    if (task.t()) {
      taskCompletionSource.d(task.p());
    }
    else {
      final Exception o = task.o();
      Objects.requireNonNull(o);
      taskCompletionSource.c(o);
    }
    return null;
  }

  /**
   * Ignores kind and hands the chosen entry straight to the target fragment.
   */
  @Override
  public void openTelegramLink(final TelegramModel telegramModel) {
    ((TelegramFragment)this.target).openTelegramLink(telegramModel);
  }

  /**
   * Ignores kind and requires a PdfViewerActivity whose binding is already set. It leaves only the
   * primary floating button visible by hiding the secondary button and the progress bar.
   */
  public void showExtendedFab() {
    final PdfViewerActivity activity = (PdfViewerActivity)this.target;
    ((ExtendedFloatingActionButton)activity.binding.primaryFab).setVisibility(View.VISIBLE);
    ((ExtendedFloatingActionButton)activity.binding.secondaryFab).setVisibility(View.GONE);
    ((ProgressBar)activity.binding.progressBar).setVisibility(View.GONE);
  }

  /**
   * Derives a frame period in nanoseconds from the display's refresh rate and stores it in k, with
   * l set to 80 percent of that period. At 60 Hz, 1.0E9 / 60 is about 16,666,666.7, which the long
   * cast truncates to 16666666. Multiplying by 80 gives 1333333280, and dividing by 100 gives
   * 13333332. Multiplying before dividing keeps the integer result exact; dividing first would
   * give 166666 * 80 = 13333280.
   */
  public void f(final Display display) {
    final w8.k_2 k_2 = (w8.k_2)this.target;
    Objects.requireNonNull(k_2);
    if (display != null) {
      k_2.l = (k_2.k = (long)(1.0E9 / display.getRefreshRate())) * 80L / 100L;
    }
    else {
      // With no display, a message is logged and both fields get the same fixed value instead of a
      // computed period.
      v8.m_2.g("VideoFrameReleaseHelper", "Unable to query display refresh rate");
      k_2.k = -9223372036854775807L;
      k_2.l = -9223372036854775807L;
    }
  }
}
