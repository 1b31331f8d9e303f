/*
 * Binds the seven views of shouyijilu and sends taps on the start and end date fields to its
 * clickView method, which tells them apart by view id. unbind nulls every field and detaches both
 * listeners, and it may run only once.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class shouyijilu_ViewBinding implements Unbinder {
  private shouyijilu target;

  /**
   * Both date views are kept so that unbind can remove their listeners after the matching fields
   * are nulled.
   */
  private View starttimeView;

  private View endtimeView;

  public shouyijilu_ViewBinding(shouyijilu target) {
    // With no root given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public shouyijilu_ViewBinding(final shouyijilu target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at once if the id is missing or the view is not of the stated
    // type. The message names the field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.starttime, "field 'starttime' and method 'clickView'");
    target.starttime = Utils.castView(view, R.id.starttime, "field 'starttime'", TextView.class);
    // Saved before the local view is reused for endtime; otherwise this listener could not be
    // removed later.
    starttimeView = view;
    // The debouncing listener filters rapid repeat taps, so one tap opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtime, "field 'endtime' and method 'clickView'");
    target.endtime = Utils.castView(view, R.id.endtime, "field 'endtime'", TextView.class);
    endtimeView = view;
    // The end date gets its own listener but calls the same clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    shouyijilu target = this.target;
    // A second unbind throws here instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
    target.text1 = null;
    target.starttime = null;
    target.endtime = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    starttimeView.setOnClickListener(null);
    starttimeView = null;
    endtimeView.setOnClickListener(null);
    endtimeView = null;
  }
}
