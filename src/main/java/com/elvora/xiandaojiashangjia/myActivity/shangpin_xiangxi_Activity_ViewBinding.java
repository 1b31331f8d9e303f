/*
 * Wires the product detail screen's views to its fields by id and routes clicks on fanhui and but1
 * to clickView. The two-argument constructor does the work against any root view; the one-argument
 * form uses the activity's decor view. unbind reverses all of it and may run only once.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xiandaojiashangjia.R;
import com.youth.banner.Banner;

public class shangpin_xiangxi_Activity_ViewBinding implements Unbinder {
  private shangpin_xiangxi_Activity target;

  private View fanhuiView;

  private View but1View;

  /**
   * Looks views up in the whole window, so it must run after the activity's content view is set.
   */
  public shangpin_xiangxi_Activity_ViewBinding(shangpin_xiangxi_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public shangpin_xiangxi_Activity_ViewBinding(final shangpin_xiangxi_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, so a
    // layout mismatch fails here rather than as a later null.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'clickView'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // which keeps a fast double tap from calling clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.mywebview = Utils.findRequiredViewAsType(source, R.id.mywebview, "field 'mywebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    // The raw view is kept separately so that unbind can remove its listener after target.but1 has
    // been cleared.
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    shangpin_xiangxi_Activity target = this.target;
    // A second call finds target already null and throws instead of releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.fanhui = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.line1 = null;
    target.mywebview = null;
    target.but1 = null;

    // Listeners are removed through the saved views so that those views no longer call into the
    // released activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
