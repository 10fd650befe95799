/*
 * Builds and fills a home screen fragment. onCreateView inflates the layout, checks that every
 * required child view exists and packs them into a HomeBinding that every later method reads.
 * onViewCreated creates the fragment-scoped view models, sets up the social icons, the
 * featured-course list, a ten-tile grid and the slider, and passes `this` into view-model
 * requests. Results come back through the listener methods the class implements, which show or
 * hide sections, show toasts or start other activities. For navigation, the chosen course or
 * record is stored on a view model first, and the activity is then started with a plain Intent
 * that carries no extras.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.SliderModel
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.DynamicLinksViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.RecordedViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.VideoRecordViewModel
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R
import com.github.islamkhsh.CardSliderViewPager
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

import app.config.AppConfig
import app.dispatch.Dispatcher
import app.ext.AppExtensions
import json.JsonHelper
import views.ViewFinder
import app.navigation.NavigationCardBinding
import app.ui.adapter.CourseListAdapter
import app.ui.adapter.CourseListAdapter2
import app.ui.adapter.HomeGridAdapter
import app.ui.adapter.RecordListAdapter
import app.ui.adapter.SliderAdapter
import app.ui.adapter.SliderAdapter2
import app.ui.adapter.SocialLinksAdapter
import app.ui.binding.HomeBinding
import app.ui.binding.SocialsBinding
import app.util.AppUtils
import app.util.DimensionUtils
import app.util.GridSpacingDecoration
import app.view.CounsellingListener
import app.view.CourseCategoryView
import app.view.CourseCategoryView2
import app.view.CustomOrderView
import app.view.DownloadListener
import app.view.FeedListener
import app.view.HlsQualityCallback
import app.view.MessageView
import app.view.NavigationView
import app.view.RecordedListener
import app.view.StatusView

import java.util.Locale

/**
 * Implements many view and listener interfaces so that view models and adapters can call back into
 * one object. Several callbacks are deliberately empty, so those events have no effect on this
 * screen.
 */
class HomeFragment2 : BaseFragment(), CourseCategoryView2,
    NavigationView, CourseCategoryView, CounsellingListener,
    CourseListAdapter.CourseActionListener,
    CourseListAdapter2.CourseActionListener, FeedListener,
    DownloadListener, CustomOrderView, RecordedListener,
    RecordListAdapter.RecordListener, StatusView, MessageView {

    /**
     * Assigned only in onCreateView; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeBinding
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var dynamicLinksViewModel: DynamicLinksViewModel
    lateinit var recordedViewModel: RecordedViewModel
    lateinit var videoRecordViewModel: VideoRecordViewModel
    /**
     * Created anew on each showRecords call that receives a non-empty list, so it stays
     * uninitialised if recent classes never arrive or come back empty.
     */
    lateinit var recentVideosAdapter: RecordListAdapter
    /**
     * Only this adapter or newCourseAdapter is ever initialised, chosen by AppConfig.isNewUi().
     * Every access must branch on that same flag, or it hits an uninitialised lateinit.
     */
    lateinit var courseAdapter: CourseListAdapter2
    lateinit var newCourseAdapter: CourseListAdapter
    /**
     * Reassigned from dashboardViewModel.sliderData on every onNavigateBack call, so it reflects
     * whatever the view model holds at that moment.
     */
    lateinit var sliderList: List<SliderModel>
    /**
     * The tiles actually shown and persisted. It starts as a copy of totalTiles, is overwritten at
     * indices 0–9 and is then cut to ten entries.
     */
    lateinit var items: ArrayList<GridModel>
    lateinit var totalTiles: ArrayList<GridModel>


    /**
     * Assigned from prefs in onViewCreated; the rest of this class reads and writes through prefs
     * directly.
     */
    lateinit var sharedPreferences: SharedPreferences

    companion object {
        const val INITIAL_POSITION = 0
        const val recommendedCarouselAdapter = 0
    }

    /**
     * Inflates with a null parent, so layout parameters on the layout's root element are not
     * resolved against the container. Each child is looked up by ID, and a missing view throws
     * NullPointerException naming the resource. A view of the wrong type throws ClassCastException
     * from the `as` cast instead.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_third_home_layout, null, false)
        // The card-slider container is not cast; it is wrapped by NavigationCardBinding.bind,
        // which exposes its root and pager.
        val cardSlider = ViewFinder.findChildViewById(root, R.id.card_slider_layout) ?: throw NullPointerException(buildMissingViewMessage(root, R.id.card_slider_layout))
        val cardSliderBinding = NavigationCardBinding.bind(cardSlider)
        val courseLayout = ViewFinder.findChildViewById(root, R.id.course_layout) as LinearLayout? ?: throw NullPointerException(buildMissingViewMessage(root, R.id.course_layout))
        val courseRecycler = ViewFinder.findChildViewById(root, R.id.course_recycler) as RecyclerView? ?: throw NullPointerException(buildMissingViewMessage(root, R.id.course_recycler))
        val getHelp = ViewFinder.findChildViewById(root, R.id.get_help) as Button? ?: throw NullPointerException(buildMissingViewMessage(root, R.id.get_help))
        val languageHolder = ViewFinder.findChildViewById(root, R.id.language_holder) as RelativeLayout? ?: throw NullPointerException(buildMissingViewMessage(root, R.id.language_holder))
        val recentVideosLayout = ViewFinder.findChildViewById(root, R.id.recent_videos_layout) as LinearLayout? ?: throw NullPointerException(buildMissingViewMessage(root, R.id.recent_videos_layout))
        val recentVideosReycler = ViewFinder.findChildViewById(root, R.id.recent_videos_reycler) as RecyclerView? ?: throw NullPointerException(buildMissingViewMessage(root, R.id.recent_videos_reycler))
        val slider = ViewFinder.findChildViewById(root, R.id.slider) as SliderView? ?: throw NullPointerException(buildMissingViewMessage(root, R.id.slider))
        // The social icons are looked up inside this container rather than the root, so each error
        // message names the socials view.
        val socials = ViewFinder.findChildViewById(root, R.id.socials) ?: throw NullPointerException(buildMissingViewMessage(root, R.id.socials))
        // The icon lookups from here through youtube only enforce that each icon exists.
        // SocialsBinding receives just the container, layout and recycler, and onViewCreated later
        // finds the icons again by ID.
        val facebook = ViewFinder.findChildViewById(socials, R.id.facebook) as ImageView? ?: throw NullPointerException(buildMissingViewMessage(socials, R.id.facebook))
        val followUsText = ViewFinder.findChildViewById(socials, R.id.follow_us_text) as TextView? ?: throw NullPointerException(buildMissingViewMessage(socials, R.id.follow_us_text))
        val instagram = ViewFinder.findChildViewById(socials, R.id.instagram) as ImageView? ?: throw NullPointerException(buildMissingViewMessage(socials, R.id.instagram))
        val linkedin = ViewFinder.findChildViewById(socials, R.id.linkedin) as ImageView? ?: throw NullPointerException(buildMissingViewMessage(socials, R.id.linkedin))
        val socialEmail = ViewFinder.findChildViewById(socials, R.id.socialEmail) as ImageView? ?: throw NullPointerException(buildMissingViewMessage(socials, R.id.socialEmail))
        val socialLayout = ViewFinder.findChildViewById(socials, R.id.social_layout) as LinearLayout? ?: throw NullPointerException(buildMissingViewMessage(socials, R.id.social_layout))
        val socialsRecycler = ViewFinder.findChildViewById(socials, R.id.socials_recycler) as RecyclerView? ?: throw NullPointerException(buildMissingViewMessage(socials, R.id.socials_recycler))
        val telegram = ViewFinder.findChildViewById(socials, R.id.telegram) as ImageView? ?: throw NullPointerException(buildMissingViewMessage(socials, R.id.telegram))
        val telephone = ViewFinder.findChildViewById(socials, R.id.telephone) as ImageView? ?: throw NullPointerException(buildMissingViewMessage(socials, R.id.telephone))
        val twitter = ViewFinder.findChildViewById(socials, R.id.twitter) as ImageView? ?: throw NullPointerException(buildMissingViewMessage(socials, R.id.twitter))
        val web = ViewFinder.findChildViewById(socials, R.id.web) as ImageView? ?: throw NullPointerException(buildMissingViewMessage(socials, R.id.web))
        val whatsapp = ViewFinder.findChildViewById(socials, R.id.whatsapp) as ImageView? ?: throw NullPointerException(buildMissingViewMessage(socials, R.id.whatsapp))
        val youtube = ViewFinder.findChildViewById(socials, R.id.youtube) as ImageView? ?: throw NullPointerException(buildMissingViewMessage(socials, R.id.youtube))
        // The container itself must be a LinearLayout, or this cast throws.
        val socialsBinding = SocialsBinding(socials as LinearLayout, socialLayout, socialsRecycler)
        val tilesRecycler = ViewFinder.findChildViewById(root, R.id.tiles_recycler) as RecyclerView? ?: throw NullPointerException(buildMissingViewMessage(root, R.id.tiles_recycler))
        val usernamemain = ViewFinder.findChildViewById(root, R.id.usernamemain) as TextView? ?: throw NullPointerException(buildMissingViewMessage(root, R.id.usernamemain))
        val watermarkLayout = ViewFinder.findChildViewById(root, R.id.watermark_layout) as LinearLayout? ?: throw NullPointerException(buildMissingViewMessage(root, R.id.watermark_layout))
        // The root must also be a LinearLayout. Every later method reaches the views only through
        // this binding.
        binding = HomeBinding(root as LinearLayout, cardSliderBinding, courseLayout, courseRecycler, getHelp, languageHolder, recentVideosLayout, recentVideosReycler, slider, socialsBinding, tilesRecycler, usernamemain, watermarkLayout)
        return root
    }

    /**
     * Resolves the numeric ID to its full resource name, so a crash names the missing view; an ID
     * unknown to the resources would throw here instead.
     */
    private fun buildMissingViewMessage(view: View, id: Int): String =
        "Missing required view with ID: " + view.resources.getResourceName(id)

    /**
     * Runs on every return to the screen, so the greeting follows any name change made elsewhere
     * while the fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        // Resets the SELECTED_STACK preference to an empty string on every resume.
        AppExtensions.putString(prefs, "SELECTED_STACK", "")
        // A blank name falls back to the hello_blank string. Otherwise the text is the hello_
        // string, a space, the title-cased name and "!".
        if (!AppUtils.isBlank(util.getName())) {
            binding.usernameMain.text = String.format("%s %s!", resources.getString(R.string.hello_), AppUtils.toTitleCase(util.getName()))
        } else {
            binding.usernameMain.text = resources.getString(R.string.hello_blank)
        }
    }

    /**
     * Runs after onCreateView, so binding is already set. The order matters: onNavigateBack and
     * the course-adapter setup both read binding and view models assigned earlier in this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes each view model to this fragment, so the same instances
        // come back while the fragment lives.
        val viewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        val counsellingViewModel = ViewModelProvider(this)[CounsellingViewModel::class.java]
        videoRecordViewModel = ViewModelProvider(this)[VideoRecordViewModel::class.java]
        recordedViewModel = ViewModelProvider(this)[RecordedViewModel::class.java]
        val feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        dynamicLinksViewModel = ViewModelProvider(this)[DynamicLinksViewModel::class.java]
        sharedPreferences = prefs
        // With social links present, the adapter-driven row is shown and the "follow us" text is
        // hidden. With none, the row is hidden along with each individual icon.
        if (!AppUtils.isListEmpty(dashboardViewModel.socialLinks)) {
            binding.socials.followUsText.visibility = View.GONE
            binding.socials.socialsRecycler.visibility = View.VISIBLE
            binding.socials.socialLayout.visibility = View.VISIBLE
            val socialLinksAdapter = SocialLinksAdapter(false)
            // Configures the recycler's layout manager through a shared helper before the adapter
            // is attached.
            AppExtensions.setupLayoutManager(0, false, binding.socials.socialsRecycler)
            binding.socials.socialsRecycler.adapter = socialLinksAdapter
            // Hands the list to the adapter's differ, which compares it with the previous list
            // rather than rebuilding everything.
            socialLinksAdapter.differ.submitList(dashboardViewModel.socialLinks)
        } else {
            binding.socials.socialsRecycler.visibility = View.GONE
            binding.socials.socialLayout.visibility = View.GONE
            // requireView() returns the view created in onCreateView, so these lookups see the
            // same icons that were checked for there.
            requireView().findViewById<ImageView>(R.id.facebook)!!.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.instagram)!!.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.telegram)!!.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.youtube)!!.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.twitter)!!.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.socialEmail)!!.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.telephone)!!.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.whatsapp)!!.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.web)!!.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.linkedin)!!.visibility = View.GONE
            // Click listeners are attached after the icons are hidden. Each listener class is
            // reused with a different integer per icon: BaseClickListener gets 0, 1 and 2 for
            // facebook, twitter and linkedin, ContactClickListener gets 0, 1 and 2 for instagram,
            // email and telephone, and so on.
            requireView().findViewById<ImageView>(R.id.facebook)!!.setOnClickListener(
                BaseClickListener(this, 0)
            )
            requireView().findViewById<ImageView>(R.id.instagram)!!.setOnClickListener(
                ContactClickListener(this, 0)
            )
            // ClickActionListener index 0 is taken by the help button at the end of onViewCreated,
            // so the social icons use 1 and 2.
            requireView().findViewById<ImageView>(R.id.youtube)!!.setOnClickListener(
                ClickActionListener(this, 1)
            )
            requireView().findViewById<ImageView>(R.id.telegram)!!.setOnClickListener(
                FragmentClickListener(this, 0)
            )
            requireView().findViewById<ImageView>(R.id.twitter)!!.setOnClickListener(
                BaseClickListener(this, 1)
            )
            requireView().findViewById<ImageView>(R.id.socialEmail)!!.setOnClickListener(
                ContactClickListener(this, 1)
            )
            requireView().findViewById<ImageView>(R.id.whatsapp)!!.setOnClickListener(
                ClickActionListener(this, 2)
            )
            requireView().findViewById<ImageView>(R.id.web)!!.setOnClickListener(
                FragmentClickListener(this, 1)
            )
            requireView().findViewById<ImageView>(R.id.linkedin)!!.setOnClickListener(
                BaseClickListener(this, 2)
            )
            requireView().findViewById<ImageView>(R.id.telephone)!!.setOnClickListener(
                ContactClickListener(this, 2)
            )
        }

        // Starts the slider, featured-course and recent-class requests, passing this fragment so
        // results return through its callbacks. -1 is passed as the second argument of
        // getRecentClasses.
        dashboardViewModel.fetchSliderData(this, false)
        folderCourseViewModel.getFeaturedFolderCourses(this)
        recordedViewModel.getRecentClasses(this, -1)
        binding.languageHolder.visibility = View.GONE
        // The adapter is picked once here. showFeaturedCourses and onCourseClick check the same
        // flag, so each of them only touches the adapter that was created.
        if (AppConfig.isNewUi()) {
            newCourseAdapter = CourseListAdapter(this, true, this)
            binding.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.courseRecycler.adapter = newCourseAdapter
        } else {
            courseAdapter = CourseListAdapter2(this)
            binding.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.courseRecycler.adapter = courseAdapter
        }
        // Cached featured courses are drawn at once. An empty or null cache issues the request
        // again, and onDataLoaded redraws from the cache when it fills.
        if (!AppUtils.isListEmpty(folderCourseViewModel.featuredFolderCourses)) {
            showFeaturedCourses(folderCourseViewModel.featuredFolderCourses)
        } else {
            folderCourseViewModel.getFeaturedFolderCourses(this)
        }

        // totalTiles is rebuilt from scratch on each onViewCreated. Some labels and fifth-argument
        // values repeat, such as "Teachers", "Courses" and the value 16.
        totalTiles = ArrayList<GridModel>()
        items = ArrayList<GridModel>()
        totalTiles.add(GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1))
        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16))
        totalTiles.add(GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3))
        totalTiles.add(GridModel("Free Classes", R.drawable.ic_free_class, R.drawable.youtube_class, 0, 2))
        totalTiles.add(GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4))
        totalTiles.add(GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7))
        totalTiles.add(GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5))
        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6))
        totalTiles.add(GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11))
        totalTiles.add(GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15))
        totalTiles.add(GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12))
        totalTiles.add(GridModel("Discussion", R.drawable.ic_discussion, R.drawable.youtube_class, 0, 14))
        totalTiles.add(GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10))
        totalTiles.add(GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17))
        totalTiles.add(GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18))
        totalTiles.add(GridModel("Store", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20))
        totalTiles.add(GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9))
        totalTiles.add(GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22))
        totalTiles.add(GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21))
        totalTiles.add(GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23))
        totalTiles.add(GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24))
        totalTiles.add(GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27))
        totalTiles.add(GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28))
        totalTiles.add(GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30))
        totalTiles.add(GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8))
        totalTiles.add(GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33))
        totalTiles.add(GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34))
        totalTiles.add(GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50))
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16))
        totalTiles.add(GridModel("Affiliate Store", R.drawable.ic_e_books, R.drawable.study_material, 0, 39))
        totalTiles.add(GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40))
        totalTiles.add(GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42))
        totalTiles.add(GridModel("Posts", R.drawable.ic_feed, R.drawable.previous_year, 0, 43))
        totalTiles.add(GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44))
        totalTiles.add(GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45))
        totalTiles.add(GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46))
        totalTiles.add(GridModel("Instant Doubts", R.drawable.ic_instant_doubts, R.drawable.instant_doubts_bg, 0, 47))
        totalTiles.add(GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48))
        totalTiles.add(GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52))
        totalTiles.add(GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59))
        totalTiles.add(GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58))
        totalTiles.add(GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60))

        // Copying all 55 entries first guarantees that indices 0–9 exist, so the direct set calls
        // below cannot go out of range.
        items.addAll(totalTiles)
        // Each slot is replaced, so the final grid order is by index rather than by the order of
        // these statements. Index 4 is written before 3 and 9 before 8, giving: Courses, Embeds,
        // Test Series, Live Events, Store, Docs & Ebooks, Affiliate Store, Links, Sessions, Posts.
        items[0] = GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1)
        items[1] = GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3)
        items[2] = GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4)
        items[4] = GridModel("Store", R.drawable.ic_books, R.drawable.only_books, 0, 19)
        items[3] = GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.zoom_classes, 0, 30)
        items[5] = GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35)
        items[6] = GridModel("Affiliate Store", R.drawable.ic_external_books, R.drawable.external_books_bg, 0, 39)
        items[7] = GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40)
        items[9] = GridModel("Posts", R.drawable.ic_feed, R.drawable.feed, 0, 43)
        items[8] = GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45)
        // Removing at index 10 until the size is 10 drops every tile after the first ten. Starting
        // from 55 entries, that is 45 removals.
        while (items.size > 10) {
            items.removeAt(10)
        }

        // Two columns; the spacing decoration is given the same count of 2 so its gaps match the
        // grid.
        binding.tilesRecycler.layoutManager = GridLayoutManager(context, 2)
        val spacing = DimensionUtils.getSpacing(context, 0)
        binding.tilesRecycler.addItemDecoration(GridSpacingDecoration(2, spacing))
        // Declares that the recycler's size does not change with adapter contents, which lets it
        // skip re-measuring on data changes.
        binding.tilesRecycler.setHasFixedSize(true)
        // Saves the ten visible tiles as JSON under HOME_TILES on each onViewCreated. apply()
        // writes asynchronously and does not report failure.
        prefs.edit().putString("HOME_TILES", JsonHelper().toJson(items)).apply()
        val gridAdapter = HomeGridAdapter(context, items)
        binding.tilesRecycler.adapter = gridAdapter
        // The listener is set after the adapter is attached; tile clicks go to a Dispatcher built
        // from this fragment and 0.
        gridAdapter.listener = Dispatcher(this, 0)
        // Called directly to build the slider from whatever slider data the dashboard view model
        // holds at this moment.
        onNavigateBack()
        binding.getHelp.setOnClickListener(ClickActionListener(this, 0))
    }

    /**
     * Null or empty lists hide the whole course section. Otherwise the section is shown and the
     * adapter created in onViewCreated receives the data.
     */
    override fun showFeaturedCourses(courseList: List<CourseModel>?) {
        if (!AppUtils.isListEmpty(courseList)) {
            binding.courseLayout.visibility = View.VISIBLE
            if (AppConfig.isNewUi()) {
                // The cast needs the runtime list to implement MutableList. The adapter then
                // shares the caller's list object, since a cast makes no copy, and
                // notifyDataSetChanged redraws every row.
                newCourseAdapter.courses = courseList!! as MutableList<CourseModel>
                newCourseAdapter.notifyDataSetChanged()
            } else {
                // Clearing first makes this a replacement rather than an append, so repeated loads
                // do not duplicate courses.
                courseAdapter.items.clear()
                courseAdapter.addCourses(courseList!!)
            }
        } else {
            binding.courseLayout.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the slider from dashboardViewModel.sliderData each time it is called. It runs from
     * onViewCreated as well as through the NavigationView interface.
     */
    override fun onNavigateBack() {
        sliderList = dashboardViewModel.sliderData
        // Exactly one of the two sliders is visible; AppConfig.isCardSliderEnabled() decides which
        // one, and the other is set to GONE.
        binding.slider.visibility = if (AppConfig.isCardSliderEnabled()) View.GONE else View.VISIBLE
        binding.cardSlider.root.visibility = if (AppConfig.isCardSliderEnabled()) View.VISIBLE else View.GONE
        if (AppConfig.isCardSliderEnabled()) {
            // A fresh adapter is attached on each call. The pager is cast to CardSliderViewPager,
            // which throws if the layout holds another type.
            val adapter = SliderAdapter(sliderList)
            (binding.cardSlider.cardSliderPager as CardSliderViewPager).adapter = adapter
        } else {
            // The auto-image slider gets a new adapter and its animation, indicator colours and
            // 10-second interval each time, then starts cycling.
            val sliderAdapter = SliderAdapter2(activity, sliderList)
            binding.slider.setSliderAdapter(sliderAdapter)
            binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            binding.slider.autoCycleDirection = 2
            binding.slider.indicatorSelectedColor = Color.WHITE
            binding.slider.indicatorUnselectedColor = Color.GRAY
            binding.slider.scrollTimeInSec = 10
            binding.slider.startAutoCycle()
        }
    }

    override fun showNoData() {}
    override fun showCourseCategories(courseCategoriesList: List<CourseCategoryItem>?) {}
    override fun onCheckoutStart() {}
    override fun showLoading() {}
    /**
     * Stores the course on the view model and opens the tab-contents screen, which gets no Intent
     * extras.
     */
    override fun onViewCourse(course: CourseModel?) {
        folderCourseViewModel.selectedCourse = course
        val intent = Intent(activity, FolderCourseTabContentsActivity::class.java)
        startActivity(intent)
    }
    /**
     * Hides any progress dialog before the throw below, which this callback always reaches.
     */
    override fun onDiscountApplied(discount: DiscountModel?) {
        dismissProgress()
        // paymentsBinding is never set up in this fragment
        throw UninitializedPropertyAccessException("lateinit property paymentsBinding has not been initialized")
    }
    /**
     * The share text is built from three string resources, the tag in double quotes and a fixed
     * name passed to course_get_from, then handed to AppUtils.shareLogo.
     */
    override fun showErrorMessage(tag: String?) {
        val message = "${resources.getString(R.string.course_get)} \"$tag\" ${resources.getString(R.string.course_get_from, "Demo Study Point")}${resources.getString(R.string.download_the)}"
        AppUtils.shareLogo(context, message)
    }
    override fun showError(id: String?) {}
    /**
     * Lowercases with the default locale, so "Sessions" becomes "No sessions". The result depends
     * on the device locale's casing rules.
     */
    private fun showEmptyToast(text: String) {
        Toast.makeText(activity, "No " + text.lowercase(Locale.getDefault()), Toast.LENGTH_SHORT).show()
    }
    override fun hideLoading() {}
    /**
     * An empty list only shows a toast. A non-empty list opens CounsellingActivity without passing
     * the list along.
     */
    override fun onCounsellingLoaded(list: List<CounsellingDataModel>) {
        if (AppUtils.isListEmpty(list)) {
            showEmptyToast("Sessions")
        } else {
            startActivity(Intent(context, CounsellingActivity::class.java))
        }
    }
    /**
     * Forwards the tag and id to the video view model, passing this fragment for the result
     * callback.
     */
    override fun showStatus(tag: String?, id: Int) {
        videoRecordViewModel.updateVideoViews(this, tag, id)
    }

    /**
     * Requires the host activity to be MainActivity, or the cast throws ClassCastException. The
     * two boolean selections are converted with toInt() before being passed on.
     */
    override fun showCustomOrder(customOrderModel: CustomOrderModel) {
        (activity as MainActivity).initiatePayment(
            customOrderModel.itemId,
            customOrderModel.itemType,
            customOrderModel.itemName,
            customOrderModel.price,
            customOrderModel.isStudyMaterialSelected().toInt(),
            customOrderModel.isBookSelected().toInt()
        )
    }

    /**
     * Asks the dynamic-links view model to build a link from the value, type and title, with null
     * as the fourth argument.
     */
    override fun showDetails(value: String?, type: String?, title: String?) {
        dynamicLinksViewModel.generateDynamicLink(value, type, title, null)
    }

    /**
     * Mirrors onCounsellingLoaded: an empty feed shows "No posts", while a non-empty one starts
     * FeedActivity without extras.
     */
    override fun onFeedLoaded(list: List<FeedDataModel>?) {
        if (AppUtils.isListEmpty(list)) {
            showEmptyToast("Posts")
        } else {
            startActivity(Intent(context, FeedActivity::class.java))
        }
    }
    override fun onFeedItemClick(item: FeedDataModel?) {}
    /**
     * Both checks must pass. FLAG_SECURE is tested by masking the window flags, so other bits set
     * on the window do not affect the result.
     */
    override fun isSelectionAllowed(): Boolean {
        val window = requireActivity().window
        val attrs = window.attributes
        // not allowed while screenshots are blocked by the setting or by FLAG_SECURE
        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (attrs.flags and WindowManager.LayoutParams.FLAG_SECURE) == 0
    }

    /**
     * A null-safe emptiness check decides visibility. On data, a new adapter and layout manager
     * replace the old ones each call.
     */
    override fun showRecords(list: List<AllRecordModel>) {
        if (!AppUtils.isListEmpty(list)) {
            binding.recentVideosLayout.visibility = View.VISIBLE
            recentVideosAdapter = RecordListAdapter(this, Dialog(context), context, this, requireActivity())
            // A horizontal GridLayoutManager with span 3 lays items out in three rows that scroll
            // sideways.
            binding.recentVideosRecycler.layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.HORIZONTAL, false)
            binding.recentVideosRecycler.adapter = recentVideosAdapter
            // Copying into a new ArrayList means later changes to the caller's list do not reach
            // the adapter.
            recentVideosAdapter.items = ArrayList<AllRecordModel>(list)
            recentVideosAdapter.notifyDataSetChanged()
        } else {
            binding.recentVideosLayout.visibility = View.GONE
        }
    }
    /**
     * Only records the selection; playback or navigation is left to whoever reads
     * selectedRecordVideo.
     */
    override fun onRecordClicked(model: AllRecordModel) {
        videoRecordViewModel.selectedRecordVideo = model
    }
    /**
     * Delegates the HLS link lookup to the view model, which receives the caller's callback and
     * this fragment.
     */
    override fun onSourceSelected(source: String?, callback: HlsQualityCallback?) {
        videoRecordViewModel.getHlsLinks(source, callback, this)
    }
    override fun hideProgress() {
        dismissProgress()
    }
    override fun showProgress() {
        showProgress3()
    }
    /**
     * The course is stored before the activity starts, and the flag picks the explore screen for
     * the new UI or the detail screen otherwise. onViewDetail and onBuy both route here.
     */
    override fun onCourseClick(model: CourseModel?) {
        folderCourseViewModel.selectedCourse = model
        if (AppConfig.isNewUi()) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }
    /**
     * Like showCustomOrder, this assumes the host activity is MainActivity.
     */
    override fun showEmptyCourses() {
        (activity as MainActivity).handleEmptyCourses()
    }

    /**
     * Same flow as onViewCourse: store the course on the view model, then open the tab-contents
     * screen.
     */
    override fun onCourseDetailsClick(item: CourseModel?) {
        folderCourseViewModel.selectedCourse = item
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun onViewDemo(tag: CourseModel?) {}

    override fun onViewDetail(course: CourseModel?) = onCourseClick(course)

    override fun onBuy(course: CourseModel?) = onCourseClick(course)

    /**
     * Redraws from the view model's cached list rather than from callback arguments, so it
     * reflects whatever the cache holds at that moment.
     */
    override fun onDataLoaded() = showFeaturedCourses(folderCourseViewModel.featuredFolderCourses)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
