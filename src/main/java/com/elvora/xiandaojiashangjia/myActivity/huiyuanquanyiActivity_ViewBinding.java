/*
 * Fills huiyuanquanyiActivity's titlebar field from a view found under a root view, and sets it
 * back to null on unbind.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class huiyuanquanyiActivity_ViewBinding implements Unbinder {
  private huiyuanquanyiActivity target;

  public huiyuanquanyiActivity_ViewBinding(huiyuanquanyiActivity target) {
    // With no root given, the activity's decor view is searched, so this must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public huiyuanquanyiActivity_ViewBinding(huiyuanquanyiActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    huiyuanquanyiActivity target = this.target;
    // A second unbind throws, because the stored target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
  }
}
