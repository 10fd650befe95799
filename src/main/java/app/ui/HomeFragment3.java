/*
 * Builds the home screen: a greeting from the stored user name, a two-column grid of ten tiles,
 * and an image slider, and it reacts to data callbacks from several listener interfaces. onAttach
 * keeps the context, which onCreateView uses for resources and the session, and onDetach clears
 * it. onCreate reads preferences and creates fragment-scoped view models, then starts the category
 * fetch. onCreateView builds a catalogue of tiles, overwrites its first ten entries, drops the
 * rest, saves that list to preferences and binds it to the grid. onNavigateBack fills whichever
 * slider the config enables. The feed and counselling callbacks either open an activity or show a
 * short "No …" toast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import views.ViewInflater;
import app.dispatch.ActionRouter;
import app.dispatch.Dispatcher;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.HomeGridAdapter;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.SliderAdapter2;
import app.config.AppConfig;
import app.util.AppUtils;
import app.util.GridSpacingDecoration;
import app.util.ImageLoader;
import app.util.SessionManager;
import app.view.CounsellingListener;
import app.view.CourseCategoryView;
import app.view.CourseCategoryView2;
import app.view.NavigationView;
import timber.log.Timber;

/**
 * The fragment serves as the listener for four interfaces; callbacks it has no use for are given
 * empty bodies.
 */
public class HomeFragment3 extends BaseFragment implements CourseCategoryView2, NavigationView, CounsellingListener, CourseCategoryView {
    /**
     * Holds a reference to this fragment, which is passed to ViewModelProvider and to
     * fetchSliderData as the owner and listener.
     */
    public HomeFragment3 self;
    public Resources resources;
    /**
     * Set in onAttach and cleared in onDetach, so code that reads it must run between those two
     * calls.
     */
    public Context attachedContext;
    public CourseViewModel courseViewModel;
    public SharedPreferences preferences;
    public SessionManager sessionHelper;
    public List<SliderModel> sliderData;
    /**
     * The full tile catalogue; gridItems starts as a copy of it and is then cut down to the ten
     * tiles actually shown.
     */
    public ArrayList<GridModel> allGridItems;
    public ArrayList<GridModel> gridItems;
    /**
     * Static, so it holds the Dispatcher built by the most recent onCreateView, with this fragment
     * and code 15.
     */
    public static Dispatcher refreshCallback;
    public static final app.dispatch.HomeFragmentCompanion COMPANION = new app.dispatch.HomeFragmentCompanion();

    public View cardSliderLayout;
    public View rootView;
    public SliderView sliderView;
    public TextView greetingText;
    public FrameLayout featuredContainer;
    public CardSliderViewPager cardSlider;
    public RecyclerView gridRecycler;
    public RelativeLayout languageHolder;
    public DashboardViewModel dashboardViewModel;
    public SettingViewModel SettingViewModel;
    /**
     * Filled in onViewCreated from the "YOUTUBE_API_LIST" preference, and left as an empty list
     * when nothing is stored.
     */
    public List<YoutubeApiResponseItem> apiKeyList;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept because onCreateView needs a context for resources and for SessionManager.
        attachedContext = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must exist before onCreateView writes "HOME_TILES" and onResume writes
        // "SELECTED_STACK".
        preferences = AppUtils.getAppPreferences(requireActivity());
        apiKeyList = new ArrayList<>();
        self = this;
        // ViewModelProvider(this) scopes each view model to this fragment instead of the host
        // activity, so each one lives as long as the fragment does.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        SettingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        CounsellingViewModel counselingViewModel = new ViewModelProvider(self).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(self).get(FeedViewModel.class);
        // Starts loading categories at creation time, before any view has been inflated.
        courseViewModel.fetchCategories();
    }
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        resources = attachedContext.getResources();
        sessionHelper = new SessionManager(attachedContext);
        greetingText = rootView.findViewById(R.id.usernamemain);
        sliderView = rootView.findViewById(R.id.slider);
        cardSliderLayout = rootView.findViewById(R.id.card_slider_layout);
        cardSlider = cardSliderLayout.findViewById(R.id.card_slider);
        featuredContainer = rootView.findViewById(R.id.featured_video_container);
        languageHolder = rootView.findViewById(R.id.language_holder);
        // The name must be non-null and non-empty, which the substring calls below depend on.
        if (sessionHelper.getName() != null && !sessionHelper.getName().isEmpty() && sessionHelper.getName().length() > 0) {
            String userName = sessionHelper.getName();
            // Capitalises only the first letter: "aNNA" becomes "Anna". A one-letter name works
            // too, because substring(1) returns an empty string.
            userName = userName.substring(0, 1).toUpperCase() + userName.substring(1).toLowerCase();
            String hello = resources.getString(R.string.hello_);
            // Html.fromHtml decodes markup in the name and %s takes its plain text. "tom &amp; co"
            // gives "Tom &amp; co" after the case change, and then "Tom & co", so the greeting
            // reads "<hello>, Tom & co!".
            greetingText.setText(String.format("%s, %s!", hello, Html.fromHtml(userName)));
        } else {
            greetingText.setText(resources.getString(R.string.hello_blank));
        }
        // The language holder stays hidden, although a click listener is still attached to it near
        // the end of this method.
        languageHolder.setVisibility(View.GONE);
        /* Empty array list created */
        gridItems = new ArrayList<>();
        allGridItems = new ArrayList<>();
        /* All grid items */
        {
            // Each entry takes a label, an icon drawable, a background drawable, 0 and a trailing
            // number; some labels and trailing numbers appear more than once.
            allGridItems.add(new GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
            allGridItems.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
            allGridItems.add(new GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
            allGridItems.add(new GridModel("Free Classes", R.drawable.ic_free_class, R.drawable.youtube_class, 0, 2));
            allGridItems.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
            allGridItems.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
            allGridItems.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
            allGridItems.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
            allGridItems.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
            allGridItems.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
            allGridItems.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
            allGridItems.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
            allGridItems.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.youtube_class, 0, 14));
            allGridItems.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
            allGridItems.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
            allGridItems.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
            allGridItems.add(new GridModel("Store", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
            allGridItems.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
            allGridItems.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
            allGridItems.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
            allGridItems.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
            allGridItems.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
            allGridItems.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
            allGridItems.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
            allGridItems.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
            allGridItems.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
            allGridItems.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
            allGridItems.add(new GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
            allGridItems.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
            allGridItems.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
            allGridItems.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
            allGridItems.add(new GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
            allGridItems.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
            allGridItems.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
            allGridItems.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
            allGridItems.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
            allGridItems.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
            allGridItems.add(new GridModel("Affiliate Store", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
            allGridItems.add(new GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
            allGridItems.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
            allGridItems.add(new GridModel("Posts", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
            allGridItems.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
            allGridItems.add(new GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
            allGridItems.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
            allGridItems.add(new GridModel("Instant Doubts", R.drawable.ic_instant_doubts, R.drawable.instant_doubts_bg, 0, 47));
            allGridItems.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
            allGridItems.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
            allGridItems.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
            allGridItems.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
            allGridItems.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
            allGridItems.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
            allGridItems.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
            allGridItems.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
            allGridItems.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55));
            allGridItems.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
            allGridItems.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
            // Copying the whole catalogue makes gridItems hold 56 entries, so the set calls at
            // indices 0 to 9 below are in range. List.set throws IndexOutOfBoundsException if the
            // list held fewer than ten.
            gridItems.addAll(allGridItems);
        }
        /* Featured Container */
        { featuredContainer.setVisibility(View.GONE); }
        /* GridItems: replace the first ten tiles and drop the rest */
        {
            // Each set call targets a different index, so their order doesn't matter. The final
            // order is Courses, Embeds, Test Series, Live Events, Store, Docs & Ebooks, Affiliate
            // Store, Links, Sessions, Posts.
            gridItems.set(0, new GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
            gridItems.set(1, new GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3));
            gridItems.set(2, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
            gridItems.set(4, new GridModel("Store", R.drawable.ic_books, R.drawable.only_books, 0, 19));
            gridItems.set(3, new GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.zoom_classes, 0, 30));
            gridItems.set(5, new GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
            gridItems.set(6, new GridModel("Affiliate Store", R.drawable.ic_external_books, R.drawable.external_books_bg, 0, 39));
            gridItems.set(7, new GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
            gridItems.set(9, new GridModel("Posts", R.drawable.ic_feed, R.drawable.feed, 0, 43));
            gridItems.set(8, new GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
            // Each removal at index 10 shifts later entries down. With 56 entries this runs 46
            // times and leaves exactly ten.
            while(gridItems.size() > 10)
                gridItems.remove(10);
        }
        /* Grid Recycler View */
        {
            gridRecycler = rootView.findViewById(R.id.recyclegrid);
            // Two columns, so the ten tiles form five rows.
            gridRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            // The spacing decoration is created for two columns with a gap of 0 dp.
            gridRecycler.addItemDecoration(new GridSpacingDecoration(2, ImageLoader.dpToPx(attachedContext, 0)));
            // setHasFixedSize tells the RecyclerView that adapter changes won't alter its own
            // size, so it can skip a full relayout on change.
            gridRecycler.setHasFixedSize(true);
            // Saves the string that ue.j_2 g produces from the ten shown tiles under "HOME_TILES".
            // apply writes in the background and is repeated on every view creation.
            preferences.edit().putString("HOME_TILES", new ue.j_2().g(gridItems)).apply();
            HomeGridAdapter gridAdapter = new HomeGridAdapter(getContext(), gridItems);
            gridRecycler.setAdapter(gridAdapter);
            // Tile clicks reach ActionRouter, which is built with this fragment and code 14; the
            // listener is set after the adapter is attached.
            gridAdapter.listener = new ActionRouter(this, 14);
        }
        RecyclerView featuredVideoRecycler = rootView.findViewById(R.id.featuredvideorecyle);
        // Requests slider data, passing this fragment and false. onNavigateBack later reads the
        // result from dashboardViewModel.
        dashboardViewModel.fetchSliderData(self, false);
        // Replaces the static callback on each view creation.
        refreshCallback = new Dispatcher(this, 15);
        // Clicks on the language holder go to a ClickDispatcher built with code 22.
        languageHolder.setOnClickListener(new ClickDispatcher(this, 22));
        return rootView;
    }
    @Override
    public final void onDestroy() { super.onDestroy(); }
    @Override
    public final void onDetach() { attachedContext = null; super.onDetach(); }
    @Override
    public final void onResume() {
        super.onResume();
        // Resets "SELECTED_STACK" to an empty string every time the fragment returns to the
        // foreground.
        ViewInflater.putString(preferences, "SELECTED_STACK", "");
        if (sessionHelper.getName() != null && !sessionHelper.getName().isEmpty() && sessionHelper.getName().length() > 0) {
            // The resumed greeting overwrites the one set in onCreateView. It uses a space instead
            // of a comma, relies on AppUtils.toTitleCase for casing, and skips Html decoding.
            String name = resources.getString(R.string.hello_) + " " + AppUtils.toTitleCase(sessionHelper.getName()) + "!";
            greetingText.setText(name);
        } else {
            greetingText.setText(resources.getString(R.string.hello_blank));
        }
    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The type token supplies the full generic list type, so that ue.j_2 c can return the
        // stored value as a List of YoutubeApiResponseItem.
        Type type = new YoutubeResponseTypeToken().getType();
        apiKeyList = new ArrayList<>();
        // getString returns null when the key is absent, and the null result from c is replaced
        // with an empty list on the next line.
        apiKeyList = (List<YoutubeApiResponseItem>) new ue.j_2().c(preferences.getString("YOUTUBE_API_LIST", null), type);
        if (apiKeyList == null)
            apiKeyList = new ArrayList<>();
        Timber.d("API List");
    }
@Override
    public final void onNavigateBack() {
        sliderData = dashboardViewModel.getSliderData();
        // Config decides which of the two slider views is visible. The two visibility calls are
        // mirror images, so exactly one of them shows.
        sliderView.setVisibility(AppConfig.isCardSliderEnabled() ? View.GONE : View.VISIBLE);
        cardSliderLayout.setVisibility(AppConfig.isCardSliderEnabled() ? View.VISIBLE : View.GONE);
        // If no slider data has arrived, the visibility choice still applies but neither slider
        // gets an adapter.
        if (this.sliderData != null) {
            if (AppConfig.isCardSliderEnabled()) {
                // The card slider path only sets an adapter; it takes none of the indicator or
                // timing settings used below.
                SliderAdapter sliderAdapter = new SliderAdapter(this.sliderData);
                cardSlider.setAdapter(sliderAdapter);
            } else {
                SliderAdapter2 sliderAdapter2 = new SliderAdapter2(getActivity(), this.sliderData);
                sliderView.setSliderAdapter(sliderAdapter2);
                sliderView.setIndicatorAnimation(qh.e.WORM);
                sliderView.setSliderTransformAnimation(kh.a_2.SIMPLETRANSFORMATION);
                // Auto-cycle direction 2 and white and gray indicators apply only to the
                // SliderView path.
                sliderView.setAutoCycleDirection(2);
                sliderView.setIndicatorSelectedColor(Color.WHITE);
                sliderView.setIndicatorUnselectedColor(Color.GRAY);
                // SLIDER_DELAY is parsed as whole seconds, so "5" cycles every 5 seconds. Until
                // the config has loaded, the interval is 10 seconds.
                sliderView.setScrollTimeInSec(AppConfig.isConfigLoaded() ? Integer.parseInt(AppConfig.getConfig().getBasic().getSLIDER_DELAY()) : 10);
                sliderView.f();
            }
        }
    }
/**
 * Required by the implemented interfaces; tapping a feed item has no effect here.
 */
@Override
    public final void onFeedItemClick(FeedDataModel feedDataModel) {
    }
@Override
    public final void onFeedRefreshed() {
    }
/**
 * Empty tiles and slider errors get no handling in this fragment, so the grid and slider stay as
 * they were.
 */
@Override
    public final void onTilesEmpty() {
    }
@Override
    public final void onSliderError(String str) {
    }
@Override
    public final void showEmptyCourses() {
        ((MainActivity) getActivity()).handleEmptyCourses();
    }
@Override
    public final void showCourseCategories(List<CourseCategoryItem> list) {
    }
@Override
public final void onFeedLoaded(List<FeedDataModel> feedDataModels) {
    // The loaded list is only tested for emptiness and isn't put into the Intent, so FeedActivity
    // must fetch its own data.
    if (AppUtils.isListEmpty(feedDataModels)) {
        showNoDataToast("Posts");
    } else {
        startActivity(new Intent(attachedContext, FeedActivity.class));
    }
}
@Override
public final void onCounsellingLoaded(List<CounsellingDataModel> counsellingDataModels) {
    // Follows the same pattern as onFeedLoaded, but takes the context from getContext() instead of
    // attachedContext.
    if (AppUtils.isListEmpty(counsellingDataModels)) {
        showNoDataToast("Sessions");
    } else {
        startActivity(new Intent(getContext(), CounsellingActivity.class));
    }
}
public final void showNoDataToast(String str) {
    // The label is lowercased after "No ", so "Sessions" shows "No sessions".
    Toast.makeText(getActivity(), "No " + str.toLowerCase(), Toast.LENGTH_SHORT).show();
}
}
