/*
 * Fills huiyuanquanyi_add_Activity's titlebar field from the view with id titlebar under a root
 * view, and clears it on unbind.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class huiyuanquanyi_add_Activity_ViewBinding implements Unbinder {
  private huiyuanquanyi_add_Activity target;

  public huiyuanquanyi_add_Activity_ViewBinding(huiyuanquanyi_add_Activity target) {
    // Uses the window's decor view as the root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public huiyuanquanyi_add_Activity_ViewBinding(huiyuanquanyi_add_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    huiyuanquanyi_add_Activity target = this.target;
    // The target reference is the guard: once nulled, any further unbind throws instead of
    // silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
  }
}
