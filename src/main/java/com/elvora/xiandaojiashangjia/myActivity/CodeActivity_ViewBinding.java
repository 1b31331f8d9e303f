/*
 * Wires CodeActivity's three @BindView fields to views found by id in the layout, and clears them
 * again on unbind.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class CodeActivity_ViewBinding implements Unbinder {
  private CodeActivity target;

  public CodeActivity_ViewBinding(CodeActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so the content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CodeActivity_ViewBinding(CodeActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.but1 = Utils.findRequiredViewAsType(source, R.id.but1, "field 'but1'", Button.class);
    target.imcode = Utils.findRequiredViewAsType(source, R.id.imcode, "field 'imcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    CodeActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.but1 = null;
    target.imcode = null;
  }
}
