/*
 * Builds a home dashboard screen with a greeting, an image slider, a list of featured courses and
 * a fixed two-column grid of ten tiles, and handles callbacks from view models and adapters by
 * opening other screens or showing toasts. onCreateView must run first because it creates the
 * binding that every other method reads. onViewCreated then gets the view models, asks for slider
 * data and featured courses, fills the course list and grid, and calls onNavigateBack to attach
 * the slider. onResume refreshes the greeting and the featured list on each return. Course clicks
 * store the chosen course in the folder-course view model before starting the next activity.
 */
package app.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.k_2
import androidx.lifecycle.ViewModelProvider
import app.navigation.NavigationCardBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.CourseListAdapter
import app.ui.adapter.CourseListAdapter2
import app.ui.adapter.HomeGridAdapter
import app.ui.adapter.SliderAdapter
import app.ui.adapter.SliderAdapter2
import app.ui.binding.SpinnerLayoutBinding
import app.dispatch.DispatchAdapter
import app.util.AppUtils
import app.util.DisplayUtils
import app.util.GridSpacingDecoration
import json.JsonHelper
import views.ViewFinder
import views.ViewInflater
import app.config.AppConfig
import app.view.CounsellingListener
import app.view.CourseCategoryView
import app.view.CourseCategoryView2
import app.view.CustomOrderView
import app.view.DownloadListener
import app.view.FeedListener
import app.view.MessageView
import app.view.NavigationView
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MainActivity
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
import com.tornevo.core.viewmodel.SettingViewModel
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R
import com.github.islamkhsh.CardSliderViewPager
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import java.util.Locale

/**
 * A single fragment implements all these listener interfaces, so view models and adapters that
 * receive `this` call back into it directly.
 */
class SecondaryHomeFragment  : BaseFragment(), CourseCategoryView2, NavigationView,
    CourseCategoryView, CounsellingListener, CourseListAdapter.CourseActionListener,
    CourseListAdapter2.CourseActionListener, FeedListener, DownloadListener,
    CustomOrderView, MessageView {

    /**
     * The full catalogue of tile definitions, rebuilt on every onViewCreated; it is copied into
     * items and is not displayed itself.
     */
    lateinit var totalTiles: ArrayList<GridModel>
    /**
     * The exact tiles shown in the grid and saved to preferences: it starts as a copy of
     * totalTiles and is cut down to ten entries in onViewCreated.
     */
    lateinit var items: ArrayList<GridModel>
    /**
     * Set only in onCreateView; because it is lateinit, any method that runs before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SpinnerLayoutBinding

    /**
     * Assigned in onViewCreated, so callbacks and onResume, which run later, can read it; it also
     * carries the selected course to the screens this fragment opens.
     */
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var newUICourseAdapter: CourseListAdapter
    lateinit var courseAdapter: CourseListAdapter2

    /**
     * Holds the slider list read in onNavigateBack and passed to whichever slider adapter is
     * active.
     */
    lateinit var sliderlist: List<SliderModel>
    lateinit var dynamicLinksViewModel: DynamicLinksViewModel



    companion object {
        /**
         * The flag value every catalogue tile starts with; the ten tiles placed into items pass
         * the same literal 0.
         */
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Runs on every return to the screen, after onViewCreated on first display, so the binding and
     * folderCourseViewModel are already set.
     */
    override fun onResume() {
        super.onResume()
        k_2.f(prefs, "NEW_COURSE_FILTER")
        // Clears the stored stack selection to an empty string on each resume.
        ViewInflater.putString(prefs, "SELECTED_STACK", "")
        // With a non-blank name the greeting is the hello_ string, a space, then the title-cased
        // name and "!"; otherwise the fixed blank greeting is used.
        if (!AppUtils.isBlank(util.getName())) {
            (this.binding.textView as TextView).setText(String.format("%s %s!", resources.getString(R.string.hello_), AppUtils.toTitleCase(
                util.getName()
            )))
        } else {
            (this.binding.textView as TextView).text = resources.getString(R.string.hello_blank)
        }
        val dtaModal: FolderCourseViewModel =
            folderCourseViewModel
        // Reuses a featured list the view model already holds so that returning to the screen does
        // not start a new request; a new fetch happens only when that list is empty.
        if (!AppUtils.isListEmpty(dtaModal.featuredFolderCourses)) {
            this.showFeaturedCourses(folderCourseViewModel.featuredFolderCourses)
        } else {
            folderCourseViewModel.getFeaturedFolderCourses(this)
        }
    }


    /**
     * Builds a share message around the quoted value passed in and hands it to AppUtils.shareLogo;
     * nothing here shows an error.
     */
    override fun showErrorMessage(shareUrl: String?) {
        val followMessage =
            "${resources.getString(R.string.course_get)} \"$shareUrl\" ${
                resources.getString(
                    R.string.course_get_from,
                    "Example Academy"
                )
            }${resources.getString(R.string.download_the)}"
        AppUtils.shareLogo(context, followMessage)
    }



    /**
     * Casts the host to MainActivity, so a different host would throw ClassCastException; the two
     * selection flags are passed on as ints.
     */
    override fun showCustomOrder(customOrderModel: CustomOrderModel) {
        (activity as MainActivity).initiatePayment(customOrderModel.itemId, customOrderModel.itemType, customOrderModel.itemName, customOrderModel.price, customOrderModel.isStudyMaterialSelected().toInt(), customOrderModel.isBookSelected().toInt())
    }

    /**
     * Category results are ignored on this screen.
     */
    override fun showCourseCategories(courseCategoryList: List<CourseCategoryItem>?) {
    }

    override fun showDetails(
        id: String?,
        title: String?,
        thumbnail: String?
    ) {
        // The last argument is passed as null; the link is produced inside the view model.
        dynamicLinksViewModel.generateDynamicLink(id, title, thumbnail,  null)
    }

    /**
     * Lowercases the module name with the default locale, so "Sessions" gives the toast "No
     * sessions"; the leading empty string has no effect on the text.
     */
    fun showEmptyMessage(module: String) {
        Toast.makeText(activity, "" + "No ${module.lowercase(Locale.getDefault())}", Toast.LENGTH_SHORT).show()
    }



    override fun onCheckoutStart() {
    }

    override fun onDiscountApplied(discount: DiscountModel?) {
        dismissProgress()
        // The payments view is never bound on this screen.
        throw UninitializedPropertyAccessException("lateinit property paymentsBinding has not been initialized")
    }

    /**
     * Empty-course handling is left to the host activity and has the same MainActivity cast
     * requirement as showCustomOrder.
     */
    override fun showEmptyCourses() {
        (activity as MainActivity).handleEmptyCourses()
    }

    override fun onFeedItemClick(feed: FeedDataModel?) {
    }

    override fun onViewDemo(course: CourseModel?) {
    }

    /**
     * View-detail and buy both take the same path as a plain course click.
     */
    override fun onViewDetail(course: CourseModel?) = onCourseClick(course)

    override fun onBuy(course: CourseModel?) = onCourseClick(course)

    /**
     * Stores the course before starting the activity so the selection is already in the view model
     * when the new screen opens.
     */
    override fun onCourseDetailsClick(course: CourseModel?) {
        folderCourseViewModel.selectedCourse = course
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * The selected course is set first, then AppConfig.isNewUi() chooses the explore screen for
     * the new UI and the detail screen otherwise.
     */
    override fun onCourseClick(course: CourseModel?) {
        folderCourseViewModel.selectedCourse = course
        if (AppConfig.isNewUi()) {
            startActivity(
                Intent(
                    activity,
                    FolderCourseExploreActivity::class.java
                )
            )
        } else {
            startActivity(
                Intent(
                    activity,
                    FolderCourseDetailActivity::class.java
                )
            )
        }
    }

    /**
     * Behaves the same as onCourseDetailsClick and opens the tab-contents screen.
     */
    override fun onViewCourse(course: CourseModel?) {
        folderCourseViewModel.selectedCourse = course
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))

    }

    /**
     * The CounsellingActivity is opened only when at least one session came back; an empty result
     * only shows a toast.
     */
    override fun onCounsellingLoaded(sessions: List<CounsellingDataModel>) {
        if (AppUtils.isListEmpty(sessions)) {
            showEmptyMessage("Sessions")
        } else {
            startActivity(Intent(context, CounsellingActivity::class.java))
        }
    }

    /**
     * Same pattern as sessions: posts are shown only when the feed has entries, otherwise "No
     * posts" is toasted.
     */
    override fun onFeedLoaded(feeds: List<FeedDataModel>?) {
        if (AppUtils.isListEmpty(feeds)) {
            showEmptyMessage("Posts")
        } else {
            startActivity(Intent(context, FeedActivity::class.java))
        }
    }
    /**
     * Inflates the layout by hand and checks each required child view, building the binding only
     * when all of them are present.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with no parent means the root's layout_* attributes from XML are not applied
        // to it.
        val inflate: View = inflater.inflate(R.layout.fragment_secondary_home, null, false)
        // id always records the view being looked up, so when a lookup fails the exception below
        // names that view; for example, a missing slider leaves id at R.id.slider.
        var id = R.id.card_slider_layout
        val findChildViewById =
            ViewFinder.findChildViewById(inflate, R.id.card_slider_layout)
        if (findChildViewById != null) {
            val bind: NavigationCardBinding = NavigationCardBinding.bind(findChildViewById)
            id = R.id.courses_recycler
            val recyclerView: RecyclerView? =
                ViewFinder.findChildViewById(inflate, R.id.courses_recycler) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.courses_title
                val textView: TextView? =
                    ViewFinder.findChildViewById(inflate, R.id.courses_title) as TextView?
                if (textView != null) {
                    id = R.id.language_holder
                    val relativeLayout: RelativeLayout? =
                        ViewFinder.findChildViewById(inflate, R.id.language_holder) as RelativeLayout?
                    if (relativeLayout != null) {
                        id = R.id.recyclegrid
                        val recyclerView2: RecyclerView? =
                            ViewFinder.findChildViewById(inflate, R.id.recyclegrid) as RecyclerView?
                        if (recyclerView2 != null) {
                            id = R.id.slider
                            val sliderView: SliderView? =
                                ViewFinder.findChildViewById(inflate, R.id.slider) as SliderView?
                            if (sliderView != null) {
                                id = com.razorpay.R.id.title
                                val textView2: TextView? =
                                    ViewFinder.findChildViewById(inflate, com.razorpay.R.id.title) as TextView?
                                if (textView2 != null) {
                                    id = R.id.usernamemain
                                    val textView3: TextView? =
                                        ViewFinder.findChildViewById(inflate, R.id.usernamemain) as TextView?
                                    if (textView3 != null) {
                                        // The root is cast to LinearLayout, so the layout's
                                        // top-level element must be one; the trailing integer is
                                        // passed on to the binding unchanged.
                                        binding = SpinnerLayoutBinding(
                                            inflate as LinearLayout,
                                            bind,
                                            recyclerView,
                                            textView,
                                            relativeLayout,
                                            recyclerView2,
                                            sliderView,
                                            textView2,
                                            textView3,
                                            2,
                                        )
                                        return binding.container
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing, and getResourceName turns the recorded id
        // into a readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }

    override fun hideProgress() {
        dismissProgress()
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These results are discarded, but each call still creates or retrieves a view model
        // scoped to this fragment.
        ViewModelProvider(this).get(SettingViewModel::class.java)
        ViewModelProvider(this).get(CounsellingViewModel::class.java)
        dynamicLinksViewModel =
            ViewModelProvider(this).get(DynamicLinksViewModel::class.java)
        ViewModelProvider(this).get(FeedViewModel::class.java)
        folderCourseViewModel =
            ViewModelProvider(this).get(FolderCourseViewModel::class.java)

        // Both requests pass this fragment as the callback, so the results arrive through
        // onNavigateBack, onDataLoaded or showFeaturedCourses.
        dashboardViewModel.fetchSliderData(this, false)
        folderCourseViewModel.getFeaturedFolderCourses(this)
        binding.actionButton.visibility = View.GONE
        // Both adapters are always created because showFeaturedCourses writes to one of them
        // depending on the UI flag; only the one chosen below is attached to the list.
        newUICourseAdapter = CourseListAdapter(this,  true, this)
        courseAdapter = CourseListAdapter2(this)
        if (AppConfig.isNewUi()) {
            (binding.groupView as RecyclerView).setLayoutManager(LinearLayoutManager(requireContext()))
            (binding.groupView as RecyclerView).setAdapter(newUICourseAdapter)
        } else {
            (binding.groupView as RecyclerView).setLayoutManager(LinearLayoutManager(requireContext()))
            (binding.groupView as RecyclerView).setAdapter(courseAdapter)
        }
        // Shows cached featured courses at once if the view model already has them; otherwise it
        // makes another request with this fragment as the callback.
        if (!AppUtils.isListEmpty(folderCourseViewModel.featuredFolderCourses)) {
            this.showFeaturedCourses(folderCourseViewModel.featuredFolderCourses)
        } else {
            folderCourseViewModel.getFeaturedFolderCourses(this)
        }


        // Both lists are recreated here, so recreating the view rebuilds the tiles from scratch
        // rather than adding to the old lists.
        totalTiles = arrayListOf()
        items = arrayListOf()



        // Each entry takes a title, an icon, a background drawable, a flag and a trailing integer;
        // some titles repeat, such as "Teachers" with 26 and 27, and only the integer tells them
        // apart.
        totalTiles.add(GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, DEFAULT_FLAG, 1))
        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, DEFAULT_FLAG, 16))
        totalTiles.add(GridModel("Embeds", R.drawable.ic_featured_classes, R.drawable.youtube_class, DEFAULT_FLAG, 3))
        totalTiles.add(GridModel("Free Classes", R.drawable.ic_free_class, R.drawable.youtube_class, DEFAULT_FLAG, 2))
        totalTiles.add(GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, DEFAULT_FLAG, 4))
        totalTiles.add(GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, DEFAULT_FLAG, 7))
        totalTiles.add(GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, DEFAULT_FLAG, 5))
        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, DEFAULT_FLAG, 6))
        totalTiles.add(GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, DEFAULT_FLAG, 13))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, DEFAULT_FLAG, 11))
        totalTiles.add(GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, DEFAULT_FLAG, 15))
        totalTiles.add(GridModel("Books", R.drawable.ic_books, R.drawable.test_series, DEFAULT_FLAG, 12))
        totalTiles.add(GridModel("Discussion", R.drawable.ic_discussion, R.drawable.youtube_class, DEFAULT_FLAG, 14))
        totalTiles.add(GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, DEFAULT_FLAG, 10))
        totalTiles.add(GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, DEFAULT_FLAG, 17))
        totalTiles.add(GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, DEFAULT_FLAG, 18))
        totalTiles.add(GridModel("Store", R.drawable.ic_qr_code, R.drawable.current_affair, DEFAULT_FLAG, 19))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, DEFAULT_FLAG, 20))
        totalTiles.add(GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, DEFAULT_FLAG, 9))
        totalTiles.add(GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, DEFAULT_FLAG, 22))
        totalTiles.add(GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, DEFAULT_FLAG, 21))
        totalTiles.add(GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, DEFAULT_FLAG, 23))
        totalTiles.add(GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, DEFAULT_FLAG, 24))
        totalTiles.add(GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, DEFAULT_FLAG, 25))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, DEFAULT_FLAG, 26))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, DEFAULT_FLAG, 27))
        totalTiles.add(GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, DEFAULT_FLAG, 28))
        totalTiles.add(GridModel("Live Events", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, DEFAULT_FLAG, 30))
        totalTiles.add(GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, DEFAULT_FLAG, 8))
        totalTiles.add(GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, DEFAULT_FLAG, 33))
        totalTiles.add(GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, DEFAULT_FLAG, 34))
        totalTiles.add(GridModel("Docs & Ebooks", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, DEFAULT_FLAG, 35))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, DEFAULT_FLAG, 36))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, DEFAULT_FLAG, 41))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, DEFAULT_FLAG, 49))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, DEFAULT_FLAG, 50))
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, DEFAULT_FLAG, 16))
        totalTiles.add(GridModel("Affiliate Store", R.drawable.ic_e_books, R.drawable.study_material, DEFAULT_FLAG, 39))
        totalTiles.add(GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, DEFAULT_FLAG, 40))
        totalTiles.add(GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, DEFAULT_FLAG, 42))
        totalTiles.add(GridModel("Posts", R.drawable.ic_feed, R.drawable.previous_year, DEFAULT_FLAG, 43))
        totalTiles.add(GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, DEFAULT_FLAG, 44))
        totalTiles.add(GridModel("Sessions", R.drawable.ic_counselling, R.drawable.counselling_bg, DEFAULT_FLAG, 45))
        totalTiles.add(GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, DEFAULT_FLAG, 46))
        totalTiles.add(GridModel("Instant Doubts", R.drawable.ic_instant_doubts, R.drawable.instant_doubts_bg, DEFAULT_FLAG, 47))
        totalTiles.add(GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, DEFAULT_FLAG, 48))
        totalTiles.add(GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, DEFAULT_FLAG, 52))
        totalTiles.add(GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, DEFAULT_FLAG, 51))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, DEFAULT_FLAG, 53))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, DEFAULT_FLAG, 54))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, DEFAULT_FLAG, 56))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, DEFAULT_FLAG, 57))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, DEFAULT_FLAG, 59))
        totalTiles.add(GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, DEFAULT_FLAG, 58))
        totalTiles.add(GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, DEFAULT_FLAG, 60))
        // items starts as a full copy of the catalogue, one entry per add call above, which gives
        // 55 entries.
        items.addAll(totalTiles)


        // Overwrites positions 0 to 9 with the tiles to show; the assignments go to distinct
        // indices, so writing 4 before 3 or 9 before 8 makes no difference.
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
        // Removes index 10 until only ten entries are left; from 55 entries that is 45 removals,
        // leaving the ten tiles set above in index order.
        while (items.size > 10) {
            items.removeAt(10)
        }
        (binding.listView as RecyclerView).layoutManager =
            GridLayoutManager(context, 2)
        (binding.listView as RecyclerView).addItemDecoration(
            GridSpacingDecoration(
                2,
                DisplayUtils.dpToPx(context, 0)
            )
        )

        (binding.listView as RecyclerView).setHasFixedSize(true)

        // Saves the ten displayed tiles as JSON under HOME_TILES; apply() writes to disk in the
        // background without blocking.
        val editor = prefs.edit()
        val jsonHelper = JsonHelper()
        editor.putString("HOME_TILES", jsonHelper.toJson(items)).apply()

        // Ten tiles in a two-span grid give five full rows, and with fixed size set the
        // RecyclerView does not measure itself again when its adapter changes.
        val adapter = HomeGridAdapter(
            this.context,
            items
        )
        (binding.listView as RecyclerView).setAdapter(adapter)
        // Tile clicks go to a DispatchAdapter built with this fragment and the value 21.
        adapter.listener =
            DispatchAdapter(
                this,
                21
            )
        // Attaches the slider using whatever slider list the dashboard view model holds at this
        // point.
        onNavigateBack()
    }

    /**
     * Shows the course section only when the list has entries; an empty list hides it and leaves
     * both adapters as they were.
     */
    override fun showFeaturedCourses(featuredFolderCourses: List<CourseModel?>?) {
        if (!AppUtils.isListEmpty(featuredFolderCourses)) {
            binding.imageView.visibility = View.VISIBLE
            if (AppConfig.isNewUi()) {
                // The new-UI adapter gets the list itself plus a full refresh, while the old
                // adapter is cleared and refilled, so neither one keeps courses from an earlier
                // call.
                newUICourseAdapter.courses = featuredFolderCourses!! as MutableList<CourseModel>
                newUICourseAdapter.notifyDataSetChanged()
            } else {
                courseAdapter.items.clear()
                courseAdapter.addCourses(featuredFolderCourses!!)
            }
        } else {
            binding.imageView.visibility = View.GONE
        }
    }

    /**
     * Loading and error callbacks do nothing on this screen.
     */
    override fun showLoading() {
    }

    override fun showError(message: String?) {
    }

    override fun hideLoading() {
    }

    /**
     * AppConfig.isCardSliderEnabled() picks one of two slider widgets: the card slider shows and
     * gets SliderAdapter, or the auto-scrolling SliderView shows and gets SliderAdapter2; the
     * other widget is hidden.
     */
    override fun onNavigateBack() {
        // Reads the view model's current slider data rather than waiting for the fetch started in
        // onViewCreated.
        sliderlist = dashboardViewModel.getSliderData()

        binding.pager.visibility = if (AppConfig.isCardSliderEnabled()) View.GONE else View.VISIBLE
        (binding.navigation as NavigationCardBinding).getRoot().visibility =
            if (AppConfig.isCardSliderEnabled()) View.VISIBLE else View.GONE
        // Only the visible widget gets an adapter; the hidden one keeps whatever it had before.
        if (AppConfig.isCardSliderEnabled()) {
            ((binding.navigation as NavigationCardBinding).cardSliderPager as CardSliderViewPager).adapter =
                SliderAdapter(
                    sliderlist
                )
        } else {
            (binding.pager as SliderView).setSliderAdapter(
                SliderAdapter2(
                    activity,
                    sliderlist
                )
            )
            (binding.pager as SliderView).setIndicatorAnimation(IndicatorAnimationType.WORM)
            (binding.pager as SliderView).setSliderTransformAnimation(
                SliderAnimations.SIMPLETRANSFORMATION
            )
            (binding.pager as SliderView).setAutoCycleDirection(2)
            (binding.pager as SliderView).setIndicatorSelectedColor(Color.WHITE)
            (binding.pager as SliderView).setIndicatorUnselectedColor(Color.GRAY)
            (binding.pager as SliderView).setScrollTimeInSec(10) //set scroll delay in seconds :
            (binding.pager as SliderView).startAutoCycle()
        }
    }

    /**
     * A retry only shows the progress indicator; no request is made again here.
     */
    override fun onRetry() {
        showProgress3()
    }

    /**
     * Redraws from the view model's cached featured list, so it relies on the loaded courses
     * having been stored there.
     */
    override fun onDataLoaded() = showFeaturedCourses(folderCourseViewModel.featuredFolderCourses)

    /**
     * Only calls super; the binding is not cleared here and is replaced on the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
