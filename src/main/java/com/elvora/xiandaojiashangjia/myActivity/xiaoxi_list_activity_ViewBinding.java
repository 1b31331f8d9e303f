/*
 * Links xiaoxi_list_activity's four view fields to their layout views and clears them again. The
 * one-argument constructor searches the activity's window decor view, so the content view must
 * already be set. Each lookup throws when an id is missing or the view has the wrong type. unbind
 * nulls the fields and may run only once.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class xiaoxi_list_activity_ViewBinding implements Unbinder {
  private xiaoxi_list_activity target;

  @UiThread
  public xiaoxi_list_activity_ViewBinding(xiaoxi_list_activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public xiaoxi_list_activity_ViewBinding(xiaoxi_list_activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    xiaoxi_list_activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
  }
}
