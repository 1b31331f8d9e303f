/*
 * Fills canzhuoguanliActivity's titlebar and myrecycle fields from a root view and routes clicks
 * on but1 to clickView. unbind clears both fields and detaches the listener. but1 has no field of
 * its own, so view7f0800a0 is the only handle used to remove its listener.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class canzhuoguanliActivity_ViewBinding implements Unbinder {
  private canzhuoguanliActivity target;

  private View view7f0800a0;

  public canzhuoguanliActivity_ViewBinding(canzhuoguanliActivity target) {
    // The single-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public canzhuoguanliActivity_ViewBinding(final canzhuoguanliActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    view7f0800a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    canzhuoguanliActivity target = this.target;
    // Binding can be cleared once; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.myrecycle = null;

    view7f0800a0.setOnClickListener(null);
    view7f0800a0 = null;
  }
}
