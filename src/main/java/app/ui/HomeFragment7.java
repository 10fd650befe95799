/*
 * Shows a home screen that greets the signed-in user, shows a banner slider read from cached JSON
 * in app preferences and lays out a fixed three-column grid of six category tiles. onCreateView
 * builds the view binding and the dashboard view model, onViewCreated builds the preferences,
 * session and lists that the later steps read, and onResume then fills in the greeting.
 * onNavigateBack picks one of two slider widgets by a config flag and attaches an adapter only
 * when cached slider data is present. Tile and container clicks go to dispatcher objects that are
 * given this fragment and a numeric code.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ClickDispatcher2;
import app.ui.adapter.HomeGridAdapter;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.SliderAdapter2;
import app.ui.binding.ActivitySubjectBinding;
import app.util.AppUtils;
import app.util.GridSpacingDecoration;
import app.util.ImageLoader;
import app.util.SessionManager;
import app.view.CourseCategoryView2;
import app.view.NavigationView;
import app.dispatch.DispatchAdapter;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import json.JsonHelper;
import app.config.AppConfig;
import indicator.SliderIndicatorAnimation;
import transform.SliderTransformAnimation;
import views.ViewFinder;

public class HomeFragment7 extends BaseFragment implements CourseCategoryView2, NavigationView {
   /**
    * Set to this fragment in onViewCreated and passed to the view model as the callback for slider
    * data.
    */
   public HomeFragment7 listener;
   public DashboardViewModel dashboardViewModel;
   public Context context;
   public SharedPreferences prefs;
   public SessionManager userSession;
   public SettingViewModel settingViewModel;
   public List<SliderModel> sliderModels;
   /**
    * Type token for the slider list, needed because the generic element type is lost at runtime
    * and the JSON parser needs it.
    */
   public Type listType;
   /**
    * The three lists after it are parallel by index and are zipped into GridModel entries here.
    */
   public ArrayList gridItems;
   public ArrayList categoryNames;
   public ArrayList categoryIcons;
   public ArrayList categoryBackgrounds;
   public HomeGridAdapter gridAdapter;
   public ActivitySubjectBinding binding;
   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Kept so that onResume and onViewCreated can read resources and preferences. It is cleared
      // in onDetach, so those callbacks only work while the fragment is attached.
      this.context = context;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.similar_tile_home_fragment, container, false);
      // id is updated before each lookup, so when a view is missing the exception below names the
      // first missing one. For example, if grid_recycler is absent, id still holds grid_recycler
      // when the chain falls through.
      int id = R.id.card_slider_layout;
      View navigationCard = ViewFinder.findChildViewById(view, R.id.card_slider_layout);
      if (navigationCard != null) {
         androidx.navigation.i_2 navigationCardBinding = androidx.navigation.i_2.c(navigationCard);
         id = R.id.grid_recycler;
         RecyclerView gridListView = (RecyclerView)ViewFinder.findChildViewById(view, R.id.grid_recycler);
         if (gridListView != null) {
            id = R.id.language_holder;
            RelativeLayout contentView = (RelativeLayout)ViewFinder.findChildViewById(view, R.id.language_holder);
            if (contentView != null) {
               id = R.id.normal_slider;
               LinearLayout emptyView = (LinearLayout)ViewFinder.findChildViewById(view, R.id.normal_slider);
               if (emptyView != null) {
                  id = R.id.slider;
                  SliderView toolbarBinding = (SliderView)ViewFinder.findChildViewById(view, R.id.slider);
                  if (toolbarBinding != null) {
                     id = com.razorpay.R.id.title;
                     TextView titleTextView = (TextView)ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                     if (titleTextView != null) {
                        id = R.id.user_name;
                        TextView subTitleTextView = (TextView)ViewFinder.findChildViewById(view, R.id.user_name);
                        if (subTitleTextView != null) {
                           this.binding = new ActivitySubjectBinding((LinearLayout)view, navigationCardBinding, gridListView, contentView, emptyView, toolbarBinding, titleTextView, subTitleTextView);
                           // The view model is scoped to this fragment, so it survives
                           // configuration changes but not removal of the fragment.
                           this.dashboardViewModel = (DashboardViewModel)(new ViewModelProvider(this)).get(DashboardViewModel.class);
                           return this.binding.getContainer();
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a required child view is missing. The fragment fails fast instead of
      // returning a partial layout.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public void onDetach() {
      this.context = null;
      super.onDetach();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Capitalises the first letter and lowercases the rest. For example, "aNNA" becomes "Anna"
      // after the hello_ prefix, and a one-letter name "x" becomes "X" because substring(1) is
      // then empty. An empty or null name falls to the blank greeting.
      if (this.userSession.getName() != null && !this.userSession.getName().isEmpty() && this.userSession.getName().length() > 0) {
         ((TextView)this.binding.subtitle).setText(String.format("%s %s%s !", this.context.getResources().getString(R.string.hello_), this.userSession.getName().substring(0, 1).toUpperCase(), this.userSession.getName().substring(1).toLowerCase()));
      } else {
         ((TextView)this.binding.subtitle).setText(this.context.getResources().getString(R.string.hello_blank));
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Must be set before fetchSliderData below, which receives this value.
      this.listener = this;
      // Has to come before onNavigateBack, which reads SLIDER_LIST from these preferences.
      this.prefs = AppUtils.getAppPreferences(this.context);
      this.userSession = new SessionManager(this.context);
      this.settingViewModel = (SettingViewModel)(new ViewModelProvider(this)).get(SettingViewModel.class);
      this.gridItems = new ArrayList();
      this.categoryNames = new ArrayList();
      this.categoryIcons = new ArrayList();
      this.categoryBackgrounds = new ArrayList();
      ((RelativeLayout)this.binding.contentView).setVisibility(View.GONE);
      ((RelativeLayout)this.binding.contentView).setOnClickListener(new ClickDispatcher2(this, 18));
      // Fills the slider from the cached list before the network fetch below, so earlier data can
      // appear at once.
      this.onNavigateBack();
      this.categoryNames.add("Live");
      this.categoryNames.add("1 on 1");
      this.categoryNames.add("Pre Recorded");
      this.categoryNames.add("Diet & Workout Chart");
      this.categoryNames.add("Yoga");
      this.categoryNames.add("HIIT & Functional");
      this.categoryIcons.add(R.drawable.ic_similar_tile_1);
      this.categoryIcons.add(R.drawable.ic_similar_tile_2);
      this.categoryIcons.add(R.drawable.ic_similar_tile_3);
      this.categoryIcons.add(R.drawable.ic_similar_tile_4);
      this.categoryIcons.add(R.drawable.ic_similar_tile_5);
      this.categoryIcons.add(R.drawable.ic_similar_tile_6);
      this.categoryBackgrounds.add(R.drawable.ic_similar_item_bg_1);
      this.categoryBackgrounds.add(R.drawable.ic_similar_item_bg_2);
      this.categoryBackgrounds.add(R.drawable.ic_similar_item_bg_3);
      this.categoryBackgrounds.add(R.drawable.ic_similar_item_bg_4);
      this.categoryBackgrounds.add(R.drawable.ic_similar_item_bg_5);
      this.categoryBackgrounds.add(R.drawable.ic_similar_item_bg_6);
      // Each list has six entries. The loop is driven by the size of categoryNames, so adding a
      // name without a matching icon and background would throw IndexOutOfBoundsException.
      for (int i = 0; i < this.categoryNames.size(); i++) {
         // The two trailing zeros are passed to GridModel unchanged for every tile.
         this.gridItems.add(new GridModel((String)this.categoryNames.get(i), (Integer)this.categoryIcons.get(i), (Integer)this.categoryBackgrounds.get(i), 0, 0));
      }
      ((RecyclerView)this.binding.listView).setLayoutManager(new GridLayoutManager(this.getContext(), 3));
      ((RecyclerView)this.binding.listView).addItemDecoration(new GridSpacingDecoration(3, ImageLoader.dpToPx(this.context, 0)));
      ((RecyclerView)this.binding.listView).setHasFixedSize(true);
      // The listener is assigned after the adapter is attached. Code 22 identifies grid-tile
      // clicks to the dispatcher.
      this.gridAdapter = new HomeGridAdapter(this.getContext(), this.gridItems);
      ((RecyclerView)this.binding.listView).setAdapter(this.gridAdapter);
      this.gridAdapter.listener = new DispatchAdapter(this, 22);
      // The false argument is passed straight through to the view model, and the results come back
      // through the NavigationView and CourseCategoryView2 callbacks.
      this.dashboardViewModel.fetchSliderData(this.listener, false);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @Override
   public void showCourseCategories(List<CourseCategoryItem> categories) {
   }

   /**
    * Casts the host activity, so hosting this fragment in any activity other than MainActivity
    * throws ClassCastException.
    */
   @Override
   public void showEmptyCourses() {
      ((MainActivity)this.getActivity()).handleEmptyCourses();
   }

   @Override
   public void onNavigateBack() {
      SliderAdapter sliderFragmentAdapter;
      SliderAdapter2 liveCourseFragmentAdapter;
      this.listType = (new SliderListTypeToken()).getType();
      // Reads the cached JSON under SLIDER_LIST, with null as the default when the key is absent.
      this.sliderModels = (List)((new JsonHelper()).fromJson(this.prefs.getString("SLIDER_LIST", (String)null), this.listType));
      int setRecycleVisibility;
      if (AppConfig.isCardSliderEnabled()) {
         // 8 and 0 are View.GONE and View.VISIBLE. With the card slider enabled, the plain slider
         // container is hidden and the card holder below is shown, and the reverse when disabled,
         // so exactly one of them is visible.
         setRecycleVisibility = 8;
      } else {
         setRecycleVisibility = 0;
      }

      ((LinearLayout)this.binding.emptyView).setVisibility(setRecycleVisibility);
      if (AppConfig.isCardSliderEnabled()) {
         setRecycleVisibility = 0;
      } else {
         setRecycleVisibility = 8;
      }

      ((androidx.navigation.i_2)this.binding.heading).g().setVisibility(setRecycleVisibility);
      // Visibility is toggled even without data, but no adapter is attached while sliderModels is
      // null, so the visible slider stays empty.
      if (this.sliderModels != null) {
         if (AppConfig.isCardSliderEnabled()) {
            // The card slider adapter takes only the models, while the plain slider adapter below
            // also needs the activity.
            sliderFragmentAdapter = new SliderAdapter(this.sliderModels);
            ((CardSliderViewPager)((androidx.navigation.i_2)this.binding.heading).y).setAdapter(sliderFragmentAdapter);
         } else {
            liveCourseFragmentAdapter = new SliderAdapter2(this.getActivity(), this.sliderModels);
            ((SliderView)this.binding.toolbarBinding).setSliderAdapter(liveCourseFragmentAdapter);
            ((SliderView)this.binding.toolbarBinding).setIndicatorAnimation(SliderIndicatorAnimation.WORM);
            ((SliderView)this.binding.toolbarBinding).setSliderTransformAnimation(SliderTransformAnimation.SIMPLETRANSFORMATION);
            ((SliderView)this.binding.toolbarBinding).setAutoCycleDirection(2);
            ((SliderView)this.binding.toolbarBinding).setIndicatorSelectedColor(-1);
            ((SliderView)this.binding.toolbarBinding).setIndicatorUnselectedColor(-7829368);
            ((SliderView)this.binding.toolbarBinding).setScrollTimeInSec(10);
            ((SliderView)this.binding.toolbarBinding).f();
         }
      }

   }
}
