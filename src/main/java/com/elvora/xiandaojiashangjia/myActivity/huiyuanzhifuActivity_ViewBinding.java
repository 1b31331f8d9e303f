/*
 * Wires huiyuanzhifuActivity to its layout. It fills seven view fields and attaches a debouncing
 * click listener to line1, line2, text1 and but1, each forwarding the clicked view to clickView,
 * which switches on the view id. The four clickable views are kept in their own fields so unbind
 * can remove the listeners. but1 gets a listener but no activity field.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class huiyuanzhifuActivity_ViewBinding implements Unbinder {
  private huiyuanzhifuActivity target;

  /**
   * These four references exist only so unbind can detach the click listeners later.
   */
  private View line1ClickView;

  private View line2ClickView;

  private View text1ClickView;

  private View but1ClickView;

  public huiyuanzhifuActivity_ViewBinding(huiyuanzhifuActivity target) {
    // Searches the activity's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public huiyuanzhifuActivity_ViewBinding(final huiyuanzhifuActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The description string names both the field and the method, so a missing view fails with a
    // message saying what needed it.
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1ClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of clicks reaches clickView
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'clickView'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    line2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", CheckBox.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", CheckBox.class);
    // but1 is bound only for its click; the activity has no field for it, so unbind has nothing to
    // null for it.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    huiyuanzhifuActivity target = this.target;
    // The stored target doubles as the unbound flag: after the first unbind it is null, and
    // further calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.line1 = null;
    target.line2 = null;
    target.text1 = null;
    target.text2 = null;
    target.check1 = null;
    target.check2 = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    line1ClickView.setOnClickListener(null);
    line1ClickView = null;
    line2ClickView.setOnClickListener(null);
    line2ClickView = null;
    text1ClickView.setOnClickListener(null);
    text1ClickView = null;
    but1ClickView.setOnClickListener(null);
    but1ClickView = null;
  }
}
