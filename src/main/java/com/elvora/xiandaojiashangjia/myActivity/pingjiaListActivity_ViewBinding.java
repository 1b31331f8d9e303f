/*
 * Binds pingjiaListActivity's four views by id onto the activity's fields and clears them again in
 * unbind. No click listeners are attached here; the activity sets its refresh listeners itself.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class pingjiaListActivity_ViewBinding implements Unbinder {
  private pingjiaListActivity target;

  @UiThread
  public pingjiaListActivity_ViewBinding(pingjiaListActivity target) {
    // Looks views up from the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public pingjiaListActivity_ViewBinding(pingjiaListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or has a different view
    // type, so the layout and the field types must stay in step.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
  }

  @Override
  public void unbind() {
    pingjiaListActivity target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
  }
}
