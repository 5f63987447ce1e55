/*
 * Fills FeedbackActivity's top bar and three text fields from source and wires the submit button
 * to onViewClick. Each lookup throws an error naming the field or method if its view is missing.
 * unbind clears the fields, the target and the button's listener, in that order.
 */
package com.orange.korean.dramas.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sweet.orange.korean.dramas.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept so that unbind can detach the listener from the button.
   */
  private View view;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.etContent1 = Utils.findRequiredViewAsType(source, R.id.etContent1, "field 'etContent1'", EditText.class);
    target.etContent2 = Utils.findRequiredViewAsType(source, R.id.etContent2, "field 'etContent2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
    // The debouncing listener ignores a second click that arrives before the first has finished
    // dispatching, so a fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.etContent = null;
    target.etContent1 = null;
    target.etContent2 = null;
    target = null;
    // The anonymous listener captures target, so removing it stops the button from keeping the
    // activity reachable after unbind.
    view.setOnClickListener(null);
    view = null;
  }
}
