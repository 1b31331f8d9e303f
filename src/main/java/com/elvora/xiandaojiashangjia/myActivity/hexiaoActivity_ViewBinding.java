/*
 * Fills the titlebar and ed1 fields of hexiaoActivity from views found under a root view, and
 * clears them again on unbind.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class hexiaoActivity_ViewBinding implements Unbinder {
  private hexiaoActivity target;

  public hexiaoActivity_ViewBinding(hexiaoActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public hexiaoActivity_ViewBinding(hexiaoActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
  }

  @Override
  public void unbind() {
    hexiaoActivity target = this.target;
    // Unbinding is allowed once; the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
  }
}
