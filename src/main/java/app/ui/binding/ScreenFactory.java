/*
 * Builds a Screen from injected providers when made with the nine-provider constructor; the other
 * two constructors hold layout views instead. variant records which constructor ran, and the nine
 * fields are typed as Object so that either kind fits. get() casts every field to InstanceSource,
 * resolves seven of them and passes two to LazyValues.lazy, so it works only on variant 2. Each
 * call produces a new Screen.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import core.ContentHelper;
import core.DialogFactory;
import core.ImageHelper;
import core.ProviderUtils;
import core.Screen;
import core.ToolbarController;
import inject.InstanceSource;
import inject.LazyValue;
import inject.LazyValues;
import prefs.PreferenceStore;
import storage.RoomHelper;

public final class ScreenFactory implements InstanceSource {

    public final  int variant;
    public final Object first;
    public final Object second;
    public final Object seventh;
    public final Object sixth;
    public final Object eighth;
    public final Object fourth;
    public final Object fifth;
    public final Object third;
    public final Object ninth;

        public ScreenFactory(LinearLayout first, FrameLayout second, ImageView third, RelativeLayout fourth, TextView fifth, TabLayout seventh, ViewPager eighth, TextView sixth,ToolbarBinding ninth ) {
          this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.sixth = sixth;
        this.ninth = ninth;
    }

        public ScreenFactory(LinearLayout first, LinearLayout second, LinearLayout sixth, TextView fifth, RelativeLayout fourth, ImageView third, LinearLayout seventh, RecyclerView eighth, SwipeRefreshLayout ninth) {
          this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.sixth = sixth;
        this.ninth = ninth;
    }

        /**
         * Fields are filled by position: second and eighth are the providers that get() passes to
         * LazyValues.lazy, and the other seven are resolved on every call.
         */
        public ScreenFactory(InstanceSource toolbar, InstanceSource mainMenuFragment, InstanceSource imageHelper, InstanceSource pref, InstanceSource dialogFactory, InstanceSource providerUtils, InstanceSource helper, InstanceSource gson, InstanceSource roomHelper) {
          this.variant = 2;
        this.first = toolbar;
        this.second = mainMenuFragment;
        this.third = imageHelper;
        this.fourth = pref;
        this.fifth = dialogFactory;
        this.sixth = providerUtils;
        this.seventh = helper;
        this.eighth = gson;
        this.ninth = roomHelper;
    }

      // Resolves every dependency, then builds the screen from the ones it needs.
      @Override
      public final Object get() {
          Object toolbarInstance = ((InstanceSource) first).get();
          // second is handed to LazyValues.lazy instead of being resolved here; eighth is treated
          // the same way below.
          LazyValue lazySecond = LazyValues.lazy((InstanceSource) second);
          Object imageHelperInstance = ((InstanceSource) third).get();
          // PreferenceStore and RoomHelper are cast as soon as they are resolved, so a provider of
          // the wrong type throws ClassCastException before the casts further down.
          PreferenceStore preferenceStore = (PreferenceStore) ((InstanceSource) fourth).get();
          Object dialogFactoryInstance = ((InstanceSource) fifth).get();
          Object providerUtilsInstance = ((InstanceSource) sixth).get();
          Object helperInstance = ((InstanceSource) seventh).get();
          LazyValue lazyEighth = LazyValues.lazy((InstanceSource) eighth);
          RoomHelper roomHelper = (RoomHelper) ((InstanceSource) ninth).get();
          Object shared = Screen.shared;
          ToolbarController toolbar = (ToolbarController) toolbarInstance;
          ImageHelper imageHelper = (ImageHelper) imageHelperInstance;
          DialogFactory dialogFactory = (DialogFactory) dialogFactoryInstance;
          ProviderUtils providerUtils = (ProviderUtils) providerUtilsInstance;
          ContentHelper helper = (ContentHelper) helperInstance;
          return new Screen(toolbar, lazySecond, imageHelper, lazyEighth);
      }

      /**
       * Meaningful for variants 0 and 1, where first is a LinearLayout; in variant 2 first holds a
       * provider.
       */
      public LinearLayout getLinearLayout() {
          switch (variant) {
              case 0:
              case 1:
              default:
                  return (LinearLayout) first;
          }
      }

}
