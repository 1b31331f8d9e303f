/*
 * Binds the refresh layout, recycler view and loading view of dingdanguanli_tangshi_Fragment1 from
 * an inflated view tree, throwing if any id is missing or of the wrong type. unbind nulls those
 * three fields and may be called only once.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class dingdanguanli_tangshi_Fragment1_ViewBinding implements Unbinder {
  private dingdanguanli_tangshi_Fragment1 target;

  public dingdanguanli_tangshi_Fragment1_ViewBinding(dingdanguanli_tangshi_Fragment1 target,
      View source) {
    this.target = target;

    target.refresh_lay = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'refresh_lay'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    // The field name mLoadingLay differs from the layout id no_loading_lay; the quoted description
    // names the field so that a lookup failure points at it.
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
  }

  @Override
  public void unbind() {
    dingdanguanli_tangshi_Fragment1 target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_lay = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
  }
}
