/*
 * Forwards a click, along with its view, to the SearchActivity it was given by calling
 * onViewClicked.
 */
package com.tornevo.core.activity;

import android.view.View;

import q2.b_2;

public final class BackClickListener extends b_2 {
  public final SearchActivity activity;

  public BackClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onViewClicked(view);
  }
}
