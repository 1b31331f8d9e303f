/*
 * Binds huliangongxiang's views. The constructor looks up each required view by id under the
 * source view and casts it into the matching field of the target. For the four clickable views it
 * also installs a debouncing listener that forwards to clickView. Each clickable view is kept in a
 * field so unbind can later detach its listener after nulling the target's fields, and unbind may
 * run only once.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xiandaojiashangjia.R;

public class huliangongxiang_ViewBinding implements Unbinder {
  private huliangongxiang target;

  private View text1ClickView;
  private View backClickView;
  private View but1ClickView;
  private View but2ClickView;

  public huliangongxiang_ViewBinding(huliangongxiang target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public huliangongxiang_ViewBinding(final huliangongxiang target, View source) {
    this.target = target;

    View view;
    target.ewm = Utils.findRequiredViewAsType(source, R.id.ewm, "field 'ewm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1ClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // double tap yields a single clickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'clickView'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but2, "field 'but2' and method 'clickView'");
    target.but2 = Utils.castView(view, R.id.but2, "field 'but2'", Button.class);
    but2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    // rootview gets no listener, so it needs no click-view field.
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    huliangongxiang target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ewm = null;
    target.text1 = null;
    target.back = null;
    target.but1 = null;
    target.but2 = null;
    target.rootview = null;

    // Clearing the listeners removes the anonymous classes, and so their reference to the
    // activity, from the views.
    text1ClickView.setOnClickListener(null);
    text1ClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    but1ClickView.setOnClickListener(null);
    but1ClickView = null;
    but2ClickView.setOnClickListener(null);
    but2ClickView = null;
  }
}
