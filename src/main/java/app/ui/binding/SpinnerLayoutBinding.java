/*
 * Holds the views of two layouts behind shared fields. The first constructor fixes layoutVariant
 * at 0 and stores Spinners in the ViewGroup fields listView and pager. The second constructor
 * takes its views and its variant number from the caller without checking the number. getContainer
 * returns the container field in every case.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

public final class SpinnerLayoutBinding {
  // Identifies which layout this binding was created for
  public final int layoutVariant;

  public final LinearLayout container;

  /**
   * Typed Object because the first constructor stores a LinearLayout here and the second a
   * NavigationCardBinding.
   */
  public final Object navigation;

  public final ViewGroup groupView;

  public final View imageView;

  public final View actionButton;

  public final ViewGroup listView;

  public final ViewGroup pager;

  public final View nameView;

  /**
   * Holds a ToolbarBinding from the first constructor and a TextView from the second.
   */
  public final Object textView;

  /**
   * LinearLayout and Spinner parameters alternate in this list, so swapped arguments still
   * compile. Note that action_ goes to actionButton and titleTextView to imageView.
   */
  public SpinnerLayoutBinding(LinearLayout container, Button action_, LinearLayout expandLayout, Spinner postListLayout, LinearLayout timestampLabel, Spinner timestampTextView, ToolbarBinding timestampText, LinearLayout titleTextView, Spinner titleText) {
    this.layoutVariant = 0;
    this.container = container;
    this.navigation = expandLayout;
    this.groupView = timestampLabel;
    this.imageView = titleTextView;
    this.actionButton = action_;
    this.listView = postListLayout;
    this.pager = timestampTextView;
    this.textView = timestampText;
    this.nameView = titleText;
  }

  public SpinnerLayoutBinding(LinearLayout container, app.navigation.NavigationCardBinding navigation, ViewGroup groupView, View imageView, RelativeLayout actionButton, RecyclerView listView, SliderView pager, TextView nameView, TextView textView, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.container = container;
    this.navigation = navigation;
    this.groupView = groupView;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.listView = listView;
    this.pager = pager;
    this.nameView = nameView;
    this.textView = textView;
  }

  /**
   * All three branches return container unchanged, so the result never depends on layoutVariant.
   */
  public final LinearLayout getContainer() {
    switch (this.layoutVariant) {
      case 0: {
        LinearLayout root = container;
        return root;
      }
      case 1: {
        LinearLayout root = container;
        return root;
      }
      default: {
        LinearLayout root = container;
        return root;
      }
    }
  }

}
