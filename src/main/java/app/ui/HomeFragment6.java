/*
 * Builds a home screen from stored configuration and routes taps on its tiles to other screens.
 * onCreateView checks that every required child view is present and wraps them in one binding.
 * Every other method reaches its views through that binding, so it must be set first.
 * onViewCreated writes the greeting, fills a tile grid from a JSON tile config in preferences, and
 * asks for course categories and slider data. onNavigateBack fills either a card slider or an
 * auto-cycling image slider from a stored slider list. onItemClick maps a tile type string to an
 * activity and records the tile title, which the "No …" toasts reuse when a loaded list comes back
 * empty.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import app.navigation.NavigationCardBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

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
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.config.AppConfig;
import timber.log.Timber;
import app.prefs.PreferenceHelper;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.HomeTileAdapter;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.SliderAdapter2;
import app.ui.binding.SpinnerLayoutBinding;
import app.util.AppUtils;
import app.util.GridSpacingDecoration;
import app.util.ImageLoader;
import app.view.CounsellingListener;
import app.view.CourseCategoryView;
import app.view.CourseCategoryView2;
import app.view.NavigationView;

public final class HomeFragment6 extends BaseFragment implements CourseCategoryView2, NavigationView, HomeTileAdapter.OnTileClickListener, CourseCategoryView, CounsellingListener {
    /**
     * Holds the views found in onCreateView; every later method reads its views from here, so it
     * is null until onCreateView has returned.
     */
    public SpinnerLayoutBinding binding;
    public CourseViewModel courseViewModel;
    public SettingViewModel settingViewModel;
    public HomeTileAdapter tilesAdapter;
    /**
     * Title of the last tapped tile, set at the start of onItemClick and read by showNoItemsToast.
     */
    public String currentTileTitle;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Raw map that is emptied in onDestroyView so nothing it holds outlives the fragment's view.
     */
    public LinkedHashMap cache = new LinkedHashMap();

    /**
     * Shows "No " followed by the last tile title in lower case, using Locale.ROOT so the result
     * does not depend on the device language. For example, a tile titled "Feed" gives "No feed".
     * It depends on onItemClick having set currentTileTitle first, because toLowerCase is called
     * on it directly.
     */
    public final void showNoItemsToast() {
        StringBuilder builder = new StringBuilder("No ");
        String title = this.currentTileTitle;
        String lowerTitle = title.toLowerCase(Locale.ROOT);
        Toast.makeText(this.getActivity(), builder.append(lowerTitle).toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCounsellingLoaded(List<CounsellingDataModel> list) {
        // An empty list ends here with the toast and no navigation; the counselling screen opens
        // only when at least one item came back.
        if(AppUtils.isListEmpty(list)) {
            this.showNoItemsToast();
            return;
        }
        this.startActivity(new Intent(this.getContext(), CounsellingActivity.class));
    }

    @Override
    public void onFeedItemClick(FeedDataModel model) {
    }

    @Override
    public void onFeedLoaded(List<FeedDataModel> list) {
        // Same rule as the counselling callback: an empty feed list only shows the toast, and any
        // other list opens the feed screen.
        if(AppUtils.isListEmpty(list)) {
            this.showNoItemsToast();
            return;
        }
        this.startActivity(new Intent(this.context, FeedActivity.class));
    }

    @Override
    public void onFeaturedLoaded() {
    }

    /**
     * Rebuilds the top slider from the JSON list stored under SLIDER_LIST. The config flag chooses
     * between the card slider inside the navigation binding and the standalone SliderView.
     */
    @Override
    public void onNavigateBack() {
        // The Type from SliderListToken gives Gson the generic list type to build; with a plain
        // List.class the element type would be lost.
        Type type = new SliderListToken().getType();
        // Gson returns null when the stored string is null, so a missing SLIDER_LIST key ends up
        // at the null check below rather than throwing.
        List sliderList = (List)new Gson().fromJson(this.prefs.getString("SLIDER_LIST", null), type);
        SliderView sliderView = (SliderView)this.binding.pager;
        // Visibility is set before the null check, so the right slider container shows even when
        // no list is stored. 8 is View.GONE and 0 is View.VISIBLE, and exactly one of the two
        // containers is visible for either flag value.
        sliderView.setVisibility((AppConfig.isCardSliderEnabled() ? 8 : 0));
        ((NavigationCardBinding)this.binding.navigation).getRoot().setVisibility((AppConfig.isCardSliderEnabled() ? 0 : 8));
        if(sliderList == null) {
            return;
        }
        // With the card slider enabled, only the card pager gets an adapter and the method
        // returns, so the SliderView's auto-cycle setup below never runs.
        if(AppConfig.isCardSliderEnabled()) {
            SliderAdapter sliderAdapter = new SliderAdapter(sliderList);
            ((CardSliderViewPager)((NavigationCardBinding)this.binding.navigation).cardSliderPager).setAdapter(sliderAdapter);
            return;
        }
        // In image slider mode, the adapter is set and styled first, and auto-cycling is started
        // last with a scroll interval of 10 seconds.
        SliderAdapter2 sliderAdapter2 = new SliderAdapter2(this.getActivity(), sliderList);
        ((SliderView)this.binding.pager).setSliderAdapter(sliderAdapter2);
        ((SliderView)this.binding.pager).setIndicatorAnimation(IndicatorAnimationType.WORM);
        ((SliderView)this.binding.pager).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        ((SliderView)this.binding.pager).setAutoCycleDirection(2);
        ((SliderView)this.binding.pager).setIndicatorSelectedColor(-1);
        ((SliderView)this.binding.pager).setIndicatorUnselectedColor(-7829368);
        ((SliderView)this.binding.pager).setScrollTimeInSec(10);
        ((SliderView)this.binding.pager).startAutoCycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the returned root is later cast to
        // LinearLayout when the binding is built.
        View root = inflater.inflate(R.layout.fragment_home, null, false);
        // id always holds the resource id of the view being looked up. If a lookup returns null,
        // the code falls through to the exception below, which names that view.
        int id = R.id.card_slider_layout;
        View cardSliderView = ViewBindings.findChildViewById(root, R.id.card_slider_layout);
        if(cardSliderView != null) {
            NavigationCardBinding cardSliderBinding = NavigationCardBinding.bind(cardSliderView);
            id = R.id.featured_video_container;
            FrameLayout featuredVideoContainer = (FrameLayout)ViewBindings.findChildViewById(root, R.id.featured_video_container);
            if(featuredVideoContainer != null) {
                id = R.id.featuredvideorecyle;
                RecyclerView featuredVideoRecycler = (RecyclerView)ViewBindings.findChildViewById(root, R.id.featuredvideorecyle);
                if(featuredVideoRecycler != null) {
                    id = R.id.language_holder;
                    RelativeLayout languageHolder = (RelativeLayout)ViewBindings.findChildViewById(root, R.id.language_holder);
                    if(languageHolder != null) {
                        id = R.id.recyclegrid;
                        RecyclerView recycleGrid = (RecyclerView)ViewBindings.findChildViewById(root, R.id.recyclegrid);
                        if(recycleGrid != null) {
                            id = R.id.slider;
                            SliderView sliderView = (SliderView)ViewBindings.findChildViewById(root, R.id.slider);
                            if(sliderView != null) {
                                id = com.razorpay.R.id.title;
                                TextView titleView = (TextView)ViewBindings.findChildViewById(root, com.razorpay.R.id.title);
                                if(titleView != null) {
                                    id = R.id.usernamemain;
                                    TextView userNameView = (TextView)ViewBindings.findChildViewById(root, R.id.usernamemain);
                                    if(userNameView != null) {
                                        // All eight child views were found at this point, so the
                                        // binding is built from the root and those views and
                                        // becomes the fragment's view.
                                        this.binding = new SpinnerLayoutBinding((LinearLayout)root, cardSliderBinding, featuredVideoContainer, featuredVideoRecycler, languageHolder, recycleGrid, sliderView, titleView, userNameView, 1);
                                        LinearLayout rootLayout = this.binding.getContainer();
                                        return rootLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups fails. getResourceName turns the last id
        // tried into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache at the same time the view is destroyed, so a recreated view starts
        // with an empty map.
        this.cache.clear();
    }

    /**
     * Routes a tile tap by its type string to one activity, often passing the title as an extra.
     * Cases that end in break all share the single context.startActivity call after the switch.
     * Cases that end in return start their own activity.
     */
    @Override
    public void onItemClick(String type, String title) {
        try {
            // Stored before any routing so a later empty-list callback can name this tile in its
            // toast.
            this.currentTileTitle = title;
            // An unmatched type leaves this empty Intent in place; any exception thrown while
            // starting it is caught below and logged.
            Intent intent = new Intent();
            switch(type) {
                case "AUDIO": {
                    intent = new Intent(this.getContext(), AudioActivity.class);
                    // replaceAll("\\s+", " ") collapses each run of whitespace, newlines included,
                    // into one space. For example, "Audio\n  Books" becomes "Audio Books". The
                    // same step is used for every title extra below.
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "BLOG": {
                    intent = new Intent(this.getContext(), BlogActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "BOOKS": {
                    intent = new Intent(this.getContext(), StudyMaterialActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "CATEGORIZED_BOOKS": {
                    intent = new Intent(this.getContext(), StudyMaterialActivity.class);
                    // CATEGORIZED_BOOKS and ONLY_BOOKS open the same activity and differ only in
                    // the categorizedBook and onlyBook flags, which are set the opposite way in
                    // each.
                    intent.putExtra("isBook", true);
                    intent.putExtra("categorizedBook", true);
                    intent.putExtra("onlyBook", false);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "CATEGORIZED_COURSES": {
                    intent = new Intent(this.context, CategorizedCourseActivity.class);
                    break;
                }
                case "COUNSELLING": {
                    intent = new Intent(this.getContext(), CounsellingActivity.class);
                    break;
                }
                case "CURRENT_AFFAIRS": {
                    intent = new Intent(this.context, CurrentAffairsActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "CURRENT_AFFAIRS_BYTES": {
                    intent = new Intent(this.getContext(), CurrentAffairsByteActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "DAILY_QUIZ": {
                    intent = new Intent(this.getContext(), DailyQuizActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "DISCUSSION": {
                    intent = new Intent(this.getContext(), DoubtActivity.class);
                    intent.putExtra("isMyDoubt", false);
                    break;
                }
                case "E_BOOKS": {
                    intent = new Intent(this.context, StudyMaterialActivity.class);
                    intent.putExtra("isEBook", true);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "EXTERNAL_BOOK": {
                    intent = new Intent(this.getContext(), ExternalBookActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "FEATURED_CLASSES": {
                    intent = new Intent(this.getContext(), NavigationLiveClassActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "FEED": {
                    intent = new Intent(this.context, FeedActivity.class);
                    break;
                }
                case "FOLDER_COURSES_FILTER_FIVE": {
                    // The filter is written to preferences before the activity starts, because it
                    // is passed there rather than as an extra. apply() updates the in-memory
                    // preferences at once, so the new screen can read the value straight away. The
                    // four other FOLDER_COURSES_FILTER cases differ only in which AppConfig filter
                    // they store.
                    this.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderFilterFive()).apply();
                    intent = new Intent(this.getContext(), FolderCoursesActivity.class);
                    this.startActivity(intent);
                    return;
                }
                case "FOLDER_COURSES_FILTER_FOUR": {
                    this.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderFilterFour()).apply();
                    intent = new Intent(this.getContext(), FolderCoursesActivity.class);
                    this.startActivity(intent);
                    return;
                }
                case "FOLDER_COURSES_FILTER_ONE": {
                    this.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderFilterOne()).apply();
                    intent = new Intent(this.getContext(), FolderCoursesActivity.class);
                    this.startActivity(intent);
                    return;
                }
                case "FOLDER_COURSES_FILTER_THREE": {
                    this.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderFilterThree()).apply();
                    intent = new Intent(this.getContext(), FolderCoursesActivity.class);
                    this.startActivity(intent);
                    return;
                }
                case "FOLDER_COURSES_FILTER_TWO": {
                    this.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderFilterTwo()).apply();
                    intent = new Intent(this.getContext(), FolderCoursesActivity.class);
                    this.startActivity(intent);
                    return;
                }
                case "FOLDER_LEVEL_COURSES": {
                    intent = new Intent(this.getContext(), FolderLevelCoursesActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "FREE_COURSES": {
                    intent = new Intent(this.context, FreeClassActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "FREE_PAID_COURSE": {
                    intent = new Intent(this.getContext(), CourseActivity.class);
                    intent.putExtra("is_paid_free_course", true);
                    break;
                }
                case "INSTANT_DOUBTS": {
                    intent = new Intent(this.getContext(), UploadImageActivity.class);
                    break;
                }
                case "JOB_ALERTS": {
                    intent = new Intent(this.getContext(), JobAlertActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "MOCK_TEST_PDF": {
                    intent = new Intent(this.getContext(), MockTestPDFActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "NEW_BLOG": {
                    intent = new Intent(this.getContext(), NewBlogActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "NOTES": {
                    intent = new Intent(this.getContext(), NoteActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "OFFLINE_CENTRES": {
                    intent = new Intent(this.getContext(), OfflineCenterActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "ONLY_BOOKS": {
                    intent = new Intent(this.getContext(), StudyMaterialActivity.class);
                    intent.putExtra("isBook", true);
                    intent.putExtra("categorizedBook", false);
                    intent.putExtra("onlyBook", true);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "PAID_COURSES": {
                    // The config flag decides between two course screens. The else branch starts
                    // its own activity and returns, while the flagged branch breaks to the shared
                    // start call.
                    if(AppConfig.isExampurStyleCourse()) {
                        intent = new Intent(this.context, ExampurStyleCourseActivity.class);
                    }
                    else {
                        intent = new Intent(this.context, CourseActivity.class);
                        this.context.startActivity(intent);
                        return;
                    }
                    break;
                }
                case "PAID_COURSES_FILTER_FOUR": {
                    // Unlike the folder filters, the paid course filters travel as a "filter"
                    // extra on the intent, and each of the four cases returns after starting the
                    // activity itself.
                    intent = new Intent(this.getContext(), CourseActivity.class);
                    intent.putExtra("filter", AppConfig.getPaidFilterFour());
                    this.startActivity(intent);
                    return;
                }
                case "PAID_COURSES_FILTER_ONE": {
                    intent = new Intent(this.getContext(), CourseActivity.class);
                    intent.putExtra("filter", AppConfig.getPaidFilterOne());
                    this.startActivity(intent);
                    return;
                }
                case "PAID_COURSES_FILTER_THREE": {
                    intent = new Intent(this.getContext(), CourseActivity.class);
                    intent.putExtra("filter", AppConfig.getPaidFilterThree());
                    this.startActivity(intent);
                    return;
                }
                case "PAID_COURSES_FILTER_TWO": {
                    intent = new Intent(this.getContext(), CourseActivity.class);
                    intent.putExtra("filter", AppConfig.getPaidFilterTwo());
                    this.startActivity(intent);
                    return;
                }
                case "PDF_DYNAMIC": {
                    intent = new Intent(this.context, PDFNotesDynamicActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "PDF_TIMETABLE": {
                    intent = new Intent(this.getContext(), TableActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "PREVIOUS_YEAR": {
                    intent = new Intent(this.context, PreviousYearsPaperActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "PREVIOUS_YEAR_WITH_EXAMS": {
                    intent = new Intent(this.getContext(), YoutubeClassActivity2.class);
                    break;
                }
                case "QR_CODE": {
                    intent = new Intent(this.getContext(), QRScannerActivity.class);
                    break;
                }
                case "QUICK_LINKS": {
                    intent = new Intent(this.getContext(), QuickLinksActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "QUIZ_SERIES": {
                    intent = new Intent(this.getContext(), QuizTestSeriesActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "SHORTS": {
                    intent = new Intent(this.context, ShortsActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "STUDY_MATERIAL": {
                    intent = new Intent(this.getContext(), StudyMaterialActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "SYLLABUS": {
                    intent = new Intent(this.context, SyllabusActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "TEACHERS": {
                    intent = new Intent(this.getContext(), TeachersActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "TEST_SERIES": {
                    intent = new Intent(this.context, TestSeriesActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "TIMETABLE": {
                    intent = new Intent(this.getContext(), TimeTableVideoActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                }
                case "ZOOM_CLASSES": {
                    intent = new Intent(this.getContext(), ZoomRecordActivity.class);
                    // As the last case, ZOOM_CLASSES reaches the shared start call below without
                    // needing a break.
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                }
            }
            // Starts the intent through the fragment's context field; the early-returning cases
            // use the fragment's own startActivity or the same context.
            this.context.startActivity(intent);
        }
        catch(Exception exception) {
            // Any exception from building or starting an intent is logged with Timber and not
            // rethrown, so a failed tap leaves the home screen as it is.
            Timber.e(exception);
        }
    }

    @Override
    public void onResume() {
        // Runs after onViewCreated on every return to the screen, so the greeting set here
        // replaces the one written there.
        super.onResume();
        // Resets the stored SELECTED_STACK value to an empty string each time the home screen
        // becomes active again.
        PreferenceHelper.putString(this.prefs, "SELECTED_STACK", "");
        // isBlank returning false ensures the name has at least one character, which keeps
        // substring(0, 1) and substring(1) within range. For example, "rAJ" gives "R" and "aj".
        if(!AppUtils.isBlank(this.util.getName())) {
            TextView userNameView = (TextView)this.binding.textView;
            Object[] formatArgs = new Object[3];
            formatArgs[0] = this.getResources().getString(R.string.hello_);
            String name = this.util.getName();
            String firstLetter = name.substring(0, 1);
            Locale locale = Locale.ROOT;
            String upperFirstLetter = firstLetter.toUpperCase(locale);
            formatArgs[1] = upperFirstLetter;
            String nameAgain = this.util.getName();
            String rest = nameAgain.substring(1);
            String lowerRest = rest.toLowerCase(locale);
            formatArgs[2] = lowerRest;
            // The pattern "%s %s%s !" joins the greeting word, a space, the capitalised first
            // letter and the rest. With "rAJ" the text is the hello_ string followed by " Raj !".
            String greeting = String.format("%s %s%s !", Arrays.copyOf(formatArgs, 3));
            userNameView.setText(greeting);
            return;
        }
        ((TextView)this.binding.textView).setText(this.getResources().getString(R.string.hello_blank));
    }

    @Override
    public void onSliderError(String message) {
    }

    @Override
    public void onTilesEmpty() {
    }

    /**
     * Sets up the fragment-scoped view models, the greeting and the tile grid, then starts the
     * category and slider requests. The counselling and feed view models are only local here, and
     * nothing in this method uses them after they are fetched.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // Capitalises the first letter and lower-cases the rest with Locale.ROOT, as onResume
        // does. Here the pattern is "%s, %s!", so "rAJ" gives the hello_ string followed by ",
        // Raj!". The name goes through Html.fromHtml before formatting.
        if(!AppUtils.isBlank(this.util.getName())) {
            String name = this.util.getName();
            String firstLetter = name.substring(0, 1);
            Locale locale = Locale.ROOT;
            String upperFirstLetter = firstLetter.toUpperCase(locale);
            String rest = name.substring(1);
            String lowerRest = rest.toLowerCase(locale);
            String displayName = upperFirstLetter + lowerRest;
            String hello = this.getResources().getString(R.string.hello_);
            ((TextView)this.binding.textView).setText(String.format("%s, %s!", Arrays.copyOf(new Object[]{hello, Html.fromHtml(displayName)}, 2)));
        }
        else {
            ((TextView)this.binding.textView).setText(this.getResources().getString(R.string.hello_blank));
        }
        ((RelativeLayout)this.binding.actionButton).setVisibility(View.GONE);
        ((FrameLayout)this.binding.groupView).setVisibility(View.GONE);
        ((RelativeLayout)this.binding.actionButton).setOnClickListener(new ClickDispatcher(this, 25));
        // The tile config comes from userPrefs, unlike the other keys, which use prefs. A missing
        // TILES_CONFIG key makes Gson return null, so the grid is skipped but the data requests
        // below still run.
        TilesModel tilesModel = new Gson().fromJson(this.userPrefs.getString("TILES_CONFIG", null), TilesModel.class);
        // The span and theme are stored as strings and parsed with Integer.parseInt. A non-numeric
        // value throws NumberFormatException, and nothing in this method catches it. A span of
        // "3", for example, gives a three-column grid with 0 dp spacing.
        if(tilesModel != null) {
            ((RecyclerView)this.binding.listView).setLayoutManager(new GridLayoutManager(this.getContext(), Integer.parseInt(tilesModel.getTileSpan())));
            ((RecyclerView)this.binding.listView).addItemDecoration(new GridSpacingDecoration(Integer.parseInt(tilesModel.getTileSpan()), ImageLoader.dpToPx(this.context, 0)));
            ((RecyclerView)this.binding.listView).setHasFixedSize(true);
            // The complete tile list, including tiles of unsupported types, is saved under
            // HOME_TILES. Only the filtered list below reaches the adapter.
            this.prefs.edit().putString("HOME_TILES", new Gson().toJson(tilesModel.getTiles())).apply();
            this.tilesAdapter = new HomeTileAdapter(Integer.parseInt(tilesModel.getTheme()), this);
            ((RecyclerView)this.binding.listView).setAdapter(this.tilesAdapter);
            // Tiles are handed to the adapter's AsyncListDiffer, which diffs them against the
            // current list. The grid gets its items from the differ rather than from a list passed
            // to the adapter.
            AsyncListDiffer differ = this.tilesAdapter.differ;
            List<Tile> tiles = tilesModel.getTiles();
            ArrayList knownTiles = new ArrayList();
            // Only tiles with a supported type are shown
            for(Tile tile: tiles) {
                // A tile is kept only if its type is in TileType's ALL_TYPES. For example, a
                // config with one tile of a listed type and one of an unlisted type shows a single
                // tile.
                if(TileType.INSTANCE.getALL_TYPES().contains(tile.getType())) {
                    knownTiles.add(tile);
                }
            }
            differ.submitList(knownTiles);
        }
        // Both requests run whether or not a tile config was found; their results come back
        // through the view callbacks this fragment implements.
        this.courseViewModel.fetchCategories();
        this.dashboardViewModel.fetchSliderData(this, false);
    }

    @Override
    public void showCourseCategories(List<CourseCategoryItem> list) {
    }

    /**
     * When the course list comes back empty, the progress indicator is dismissed and nothing else
     * changes on screen.
     */
    @Override
    public void showEmptyCourses() {
        this.dismissProgress();
    }
}
