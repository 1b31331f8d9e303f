/*
 * Binds the earnings fragment's fields to views in its layout by id and routes clicks to it. The
 * constructor assigns each required view to the fragment. For the two date labels and the search
 * button it also attaches a debouncing listener that forwards to clickView. unbind reverses this
 * by nulling the fragment's fields and detaching those three listeners, and it can run once, since
 * a second call throws.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class pingtaijiangli_Fragment2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private pingtaijiangli_Fragment2 target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the fragment's own
   * fields are nulled.
   */
  private View time1View;
  private View time2View;
  private View but1View;

  public pingtaijiangli_Fragment2_ViewBinding(final pingtaijiangli_Fragment2 target, View source) {
    this.target = target;

    View view;
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    // findRequiredView throws if the id is absent from the layout. The same view is then cast to
    // TextView for the field, and the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.time1, "field 'time1' and method 'clickView'");
    target.time1 = Utils.castView(view, R.id.time1, "field 'time1'", TextView.class);
    time1View = view;
    // The debouncing listener ignores a click that follows another too closely, then passes the
    // view to clickView, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time2, "field 'time2' and method 'clickView'");
    target.time2 = Utils.castView(view, R.id.time2, "field 'time2'", TextView.class);
    time2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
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
    pingtaijiangli_Fragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
    target.text1 = null;
    target.text2 = null;
    target.time1 = null;
    target.time2 = null;
    target.but1 = null;

    // Removing the listeners stops the views from holding the fragment through their click
    // callbacks.
    time1View.setOnClickListener(null);
    time1View = null;
    time2View.setOnClickListener(null);
    time2View = null;
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
