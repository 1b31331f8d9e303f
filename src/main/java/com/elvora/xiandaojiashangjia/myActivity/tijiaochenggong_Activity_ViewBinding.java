/*
 * Binds the title bar of tijiaochenggong_Activity, found by default under the window's decor view,
 * and clears it again in unbind. A second unbind throws.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class tijiaochenggong_Activity_ViewBinding implements Unbinder {
  private tijiaochenggong_Activity target;

  public tijiaochenggong_Activity_ViewBinding(tijiaochenggong_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public tijiaochenggong_Activity_ViewBinding(tijiaochenggong_Activity target, View source) {
    this.target = target;

    // Throws right away if the layout has no titlebar view or that view is not a TitleBar.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    tijiaochenggong_Activity target = this.target;
    // Calling unbind again fails here, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
  }
}
