/*
 * Binds the views of a dianpuzhongxin_Fragment layout to that fragment's fields and sends their
 * clicks to its clickView method, then undoes this on unbind. The constructor looks up each view
 * by ID in the given root and casts it to the field's type. For each clickable view, it also keeps
 * the view in a field of its own so that unbind can detach the listener later. Construction
 * happens once per inflated view tree, and unbind may run at most once afterwards. Every listener
 * calls the single clickView, which has to branch on the view's ID.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xiandaojiashangjia.R;

public class dianpuzhongxin_Fragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private dianpuzhongxin_Fragment target;

  /**
   * This field exists only so unbind can remove the listener, and the other ClickView fields do
   * the same for their views.
   */
  private View line1ClickView;

  private View line2ClickView;

  private View line3ClickView;

  private View line4ClickView;

  private View line5ClickView;

  private View line7ClickView;

  private View but1ClickView;

  private View line8ClickView;

  public dianpuzhongxin_Fragment_ViewBinding(final dianpuzhongxin_Fragment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this ID, findRequiredView throws an exception naming the field and
    // method in this message, so a missing or renamed view fails at bind time rather than as a
    // later null.
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1ClickView = view;
    // The debouncing listener drops extra taps that arrive before the first one has been handled,
    // so a quick double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'clickView'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    line2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "field 'line3' and method 'clickView'");
    target.line3 = Utils.castView(view, R.id.line3, "field 'line3'", LinearLayout.class);
    line3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "field 'line4' and method 'clickView'");
    target.line4 = Utils.castView(view, R.id.line4, "field 'line4'", LinearLayout.class);
    line4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line5, "field 'line5' and method 'clickView'");
    target.line5 = Utils.castView(view, R.id.line5, "field 'line5'", LinearLayout.class);
    line5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // line6, logoimg and text1 through text3 are bound as fields only and get no listener, so they
    // have no ClickView field to clear.
    target.line6 = Utils.findRequiredViewAsType(source, R.id.line6, "field 'line6'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.line7, "field 'line7' and method 'clickView'");
    target.line7 = Utils.castView(view, R.id.line7, "field 'line7'", LinearLayout.class);
    line7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.logoimg = Utils.findRequiredViewAsType(source, R.id.logoimg, "field 'logoimg'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // line8 gets a listener but no fragment field, so unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.line8, "method 'clickView'");
    line8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    dianpuzhongxin_Fragment target = this.target;
    // A second call to unbind throws instead of passing silently, because the first call has
    // already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;
    target.line7 = null;
    target.logoimg = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.but1 = null;

    // Removing the listeners drops the anonymous classes that hold target, so the view tree no
    // longer keeps the fragment reachable through them.
    line1ClickView.setOnClickListener(null);
    line1ClickView = null;
    line2ClickView.setOnClickListener(null);
    line2ClickView = null;
    line3ClickView.setOnClickListener(null);
    line3ClickView = null;
    line4ClickView.setOnClickListener(null);
    line4ClickView = null;
    line5ClickView.setOnClickListener(null);
    line5ClickView = null;
    line7ClickView.setOnClickListener(null);
    line7ClickView = null;
    but1ClickView.setOnClickListener(null);
    but1ClickView = null;
    line8ClickView.setOnClickListener(null);
    line8ClickView = null;
  }
}
