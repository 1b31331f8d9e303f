/*
 * Binds the views of dingdanguanli_tangshi_Activity to its fields through ButterKnife's Unbinder
 * contract. It stores the tab layout, the pager and the phone field, and routes six clickable
 * views to the activity's clickView through debouncing listeners. The raw clickable views are kept
 * so unbind can detach those listeners and null the activity's fields. A binding can be unbound
 * only once.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elvora.xiandaojiashangjia.R;

public class dingdanguanli_tangshi_Activity_ViewBinding implements Unbinder {
  private dingdanguanli_tangshi_Activity target;

  /**
   * The six clicked-view fields hold the exact views that got listeners, so unbind can remove them
   * even after the activity's own fields are cleared.
   */
  private View tsClickedView;

  private View fanhuiClickedView;

  private View text1ClickedView;

  private View text2ClickedView;

  private View but1ClickedView;

  private View but2ClickedView;

  @UiThread
  public dingdanguanli_tangshi_Activity_ViewBinding(dingdanguanli_tangshi_Activity target) {
    // Searches the whole window from its decor view. The layout must be set first, or the first
    // missing id throws and stops the binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public dingdanguanli_tangshi_Activity_ViewBinding(final dingdanguanli_tangshi_Activity target,
      View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.frag_page = Utils.findRequiredViewAsType(source, R.id.frag_page, "field 'frag_page'", ViewPager.class);
    // Every clickable view is found, cast to its field's type, remembered, then given a listener
    // that passes the clicked view to clickView. The activity switches on that view's id.
    View view;
    view = Utils.findRequiredView(source, R.id.ts, "field 'ts' and method 'clickView'");
    target.ts = Utils.castView(view, R.id.ts, "field 'ts'", Button.class);
    tsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'clickView'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'clickView'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but2, "field 'but2' and method 'clickView'");
    target.but2 = Utils.castView(view, R.id.but2, "field 'but2'", Button.class);
    but2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // ed1 gets no click listener here. The activity attaches its own text watcher to it.
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the rest makes a repeat call throw "Bindings already cleared."
    dingdanguanli_tangshi_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.frag_page = null;
    target.ts = null;
    target.fanhui = null;
    target.text1 = null;
    target.text2 = null;
    target.but1 = null;
    target.but2 = null;
    target.ed1 = null;

    // Removing each listener drops the reference it captured to the activity, and the view fields
    // are then cleared, so nothing from this binding holds the screen.
    tsClickedView.setOnClickListener(null);
    tsClickedView = null;
    fanhuiClickedView.setOnClickListener(null);
    fanhuiClickedView = null;
    text1ClickedView.setOnClickListener(null);
    text1ClickedView = null;
    text2ClickedView.setOnClickListener(null);
    text2ClickedView = null;
    but1ClickedView.setOnClickListener(null);
    but1ClickedView = null;
    but2ClickedView.setOnClickListener(null);
    but2ClickedView = null;
  }
}
