/*
 * Holds every view of the home screen: several list sections, each a LinearLayout with a
 * RecyclerView and a TextView title, plus header views, an image slider, a swipe-refresh wrapper
 * and a navigation card binding. The constructor only copies its arguments into final fields and
 * does no lookup or checking.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.smarteist.autoimageslider.SliderView;

public final class HomeScreenBinding {
  /**
   * The one field typed as a class from app.navigation, so the navigation card's own views are
   * reached through this object.
   */
  public final app.navigation.NavigationCardBinding navigationCard;

  public final LinearLayout topLayout;

  public final RecyclerView topList;

  public final TextView topTitle;

  public final LinearLayout midLayout;

  public final RecyclerView midList;

  public final TextView midTitle;

  public final LinearLayout bottomLayout;

  public final RecyclerView bottomList;

  public final TextView bottomTitle;

  public final TextView headerTitle;

  public final LinearLayout infoLayout;

  public final LinearLayout headerLayout;

  public final RecyclerView headerList;

  public final TextView headerFooter;

  public final LinearLayout lastLayout;

  public final RecyclerView lastList;

  public final TextView lastTitle;

  public final LinearLayout footerLayout;

  public final RecyclerView footerList;

  public final TextView footerTitle;

  /**
   * The footer section is the only one that also carries a second TextView, footerSubtitle.
   */
  public final TextView footerSubtitle;

  public final LinearLayout extraLayout2;

  public final LinearLayout extraLayout1;

  public final LinearLayout extraLayout3;

  public final RecyclerView extraList1;

  public final TextView extraTitle1;

  public final LinearLayout extraLayout4;

  public final RecyclerView extraList2;

  public final TextView extraTitle2;

  /**
   * The refresh wrapper and the slider sit outside the section groups, and the constructor takes
   * them partway through and near the end of its parameter list.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final SliderView sliderView;

  /**
   * Parameters come in a different order from the field declarations. For instance, footerSubtitle
   * and sliderView come before extraLayout1, and the footer layout, list and title come last.
   * Since many neighbouring parameters share a type, a swapped argument still compiles, so callers
   * must follow this exact order.
   */
  public HomeScreenBinding(LinearLayout rootView,
      app.navigation.NavigationCardBinding navigationCard,
      LinearLayout topLayout, RecyclerView topList, TextView topTitle,
      LinearLayout midLayout, RecyclerView midList, TextView midTitle,
      LinearLayout bottomLayout, RecyclerView bottomList, TextView bottomTitle,
      TextView headerTitle, LinearLayout headerLayout, RecyclerView headerList,
      TextView headerFooter, LinearLayout infoLayout, LinearLayout lastLayout,
      RecyclerView lastList, TextView lastTitle, TextView footerSubtitle,
      SliderView sliderView, LinearLayout extraLayout1, LinearLayout extraLayout2,
      LinearLayout extraLayout3, RecyclerView extraList1, TextView extraTitle1,
      LinearLayout extraLayout4, RecyclerView extraList2, TextView extraTitle2,
      SwipeRefreshLayout refreshLayout, LinearLayout footerLayout,
      RecyclerView footerList, TextView footerTitle) {
    this.navigationCard = navigationCard;
    this.topLayout = topLayout;
    this.topList = topList;
    this.topTitle = topTitle;
    this.midLayout = midLayout;
    this.midList = midList;
    this.midTitle = midTitle;
    this.bottomLayout = bottomLayout;
    this.bottomList = bottomList;
    this.bottomTitle = bottomTitle;
    this.headerTitle = headerTitle;
    this.headerLayout = headerLayout;
    this.headerList = headerList;
    this.headerFooter = headerFooter;
    this.infoLayout = infoLayout;
    this.lastLayout = lastLayout;
    this.lastList = lastList;
    this.lastTitle = lastTitle;
    this.footerSubtitle = footerSubtitle;
    this.sliderView = sliderView;
    this.extraLayout1 = extraLayout1;
    this.extraLayout2 = extraLayout2;
    this.extraLayout3 = extraLayout3;
    this.extraList1 = extraList1;
    this.extraTitle1 = extraTitle1;
    this.extraLayout4 = extraLayout4;
    this.extraList2 = extraList2;
    this.extraTitle2 = extraTitle2;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
    this.footerList = footerList;
    this.footerTitle = footerTitle;
  }

}
