/*
 * Binds a tixianjilu_fragment2 to its inflated layout: the constructor finds the refresh layout,
 * RecyclerView, loading view and TextView by id and stores them in the fragment's fields, and
 * unbind nulls those same four fields, once only.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class tixianjilu_fragment2_ViewBinding implements Unbinder {
  private tixianjilu_fragment2 target;

  public tixianjilu_fragment2_ViewBinding(tixianjilu_fragment2 target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class makes ButterKnife throw
    // here, naming the field.
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  public void unbind() {
    tixianjilu_fragment2 target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
    target.text1 = null;
  }
}
