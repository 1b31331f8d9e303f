/*
 * Looks up the tongjiyingxiao activity's tab layouts, text views, containers, button and line
 * chart inside a source view and assigns them to the activity's fields. It also routes clicks on
 * text7, text8, but1 and fanhui to the activity's clickView. The constructor needs the activity's
 * content view to be set already, because every lookup is required. unbind reverses the binding
 * once: it clears the fields and detaches the four listeners. The four click fields hold the
 * clickable views only so that unbind can reach them, and that includes fanhui, which has no field
 * on the activity.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.elvora.xiandaojiashangjia.R;

/** @noinspection ClickableViewAccessibility*/
public class tongjiyingxiao_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which also marks the
   * binding as already cleared.
   */
  private tongjiyingxiao target;

  /**
   * Each of the four click fields keeps the view whose listener was installed, so that unbind can
   * remove the listener from that same view.
   */
  private View text7Click;

  private View text8Click;

  private View but1Click;

  private View fanhuiClick;

  public tongjiyingxiao_ViewBinding(tongjiyingxiao target) {
    // Uses the window's decor view as the search root, which covers the whole layout set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public tongjiyingxiao_ViewBinding(final tongjiyingxiao target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view has another type. A layout change therefore fails here instead of later
    // on a null field.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.mytab_layout = Utils.findRequiredViewAsType(source, R.id.mytablayout, "field 'mytab_layout'", SegmentTabLayout.class);
    target.time_line = Utils.findRequiredViewAsType(source, R.id.time_line, "field 'time_line'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.text7, "field 'text7' and method 'clickView'");
    target.text7 = Utils.castView(view, R.id.text7, "field 'text7'", TextView.class);
    text7Click = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text8, "field 'text8' and method 'clickView'");
    target.text8 = Utils.castView(view, R.id.text8, "field 'text8'", TextView.class);
    text8Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    // fanhui is only a click target: no field is assigned, so the lookup message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'clickView'");
    fanhuiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    tongjiyingxiao target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.mytab_layout = null;
    target.time_line = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.text8 = null;
    target.line1 = null;
    target.but1 = null;
    target.lineChart = null;

    // Each anonymous listener captures target, so the listeners are removed to stop the views from
    // keeping the activity reachable.
    text7Click.setOnClickListener(null);
    text7Click = null;
    text8Click.setOnClickListener(null);
    text8Click = null;
    but1Click.setOnClickListener(null);
    but1Click = null;
    fanhuiClick.setOnClickListener(null);
    fanhuiClick = null;
  }
}
