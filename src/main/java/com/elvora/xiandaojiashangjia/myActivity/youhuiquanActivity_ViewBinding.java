/*
 * Finds youhuiquanActivity's title bar and RecyclerView by id and assigns them to its fields;
 * there are no click handlers to wire. The one-argument constructor searches from the window's
 * decor view, and a missing id or wrong view type throws during lookup. unbind nulls both fields
 * and throws IllegalStateException if it is called twice.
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

public class youhuiquanActivity_ViewBinding implements Unbinder {
  private youhuiquanActivity target;

  @UiThread
  public youhuiquanActivity_ViewBinding(youhuiquanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public youhuiquanActivity_ViewBinding(youhuiquanActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    youhuiquanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.myrecycle = null;
  }
}
