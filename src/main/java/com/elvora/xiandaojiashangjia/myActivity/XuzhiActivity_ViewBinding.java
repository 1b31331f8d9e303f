/*
 * Binds XuzhiActivity's title bar, text field and button by id, and routes clicks on the button to
 * clickView. unbind undoes both.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class XuzhiActivity_ViewBinding implements Unbinder {
  private XuzhiActivity target;

  /**
   * Kept separately so unbind can detach the listener after target's fields are cleared.
   */
  private View but1View;

  public XuzhiActivity_ViewBinding(XuzhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XuzhiActivity_ViewBinding(final XuzhiActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1View = view;
    // ButterKnife's debouncing listener ignores a click that lands right after another, so a quick
    // double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    XuzhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.but1 = null;

    // Removing the listener drops the anonymous class's reference to the activity, which it holds
    // through the final target.
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
