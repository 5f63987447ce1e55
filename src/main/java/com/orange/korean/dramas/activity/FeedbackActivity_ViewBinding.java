package com.orange.korean.dramas.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sweet.orange.korean.dramas.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Binds the top bar and the three input fields, then sends clicks on the submit button to
   * onViewClick.
   */
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.etContent1 = c.c(source, R.id.etContent1, "field 'etContent1'", EditText.class);
    target.etContent2 = c.c(source, R.id.etContent2, "field 'etContent2'", EditText.class);
    View view;
    // onViewClick is wired only to btnSubmit, yet it still checks the view id before acting.
    view = c.b(source, R.id.btnSubmit, "method 'onViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

}
