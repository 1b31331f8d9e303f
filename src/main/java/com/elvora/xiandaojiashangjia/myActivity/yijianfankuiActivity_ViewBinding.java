/*
 * Connects yijianfankuiActivity's fields to views in its layout, sends taps on but1 to clickView,
 * and undoes both in unbind. The one-argument constructor searches from the window's decor view.
 * Each lookup throws if the id is missing or the view has another type, so the layout and the
 * field types must agree.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class yijianfankuiActivity_ViewBinding implements Unbinder {
  private yijianfankuiActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's but1 field has been nulled.
   */
  private View but1View;

  @UiThread
  public yijianfankuiActivity_ViewBinding(yijianfankuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public yijianfankuiActivity_ViewBinding(final yijianfankuiActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1View = view;
    // DebouncingOnClickListener drops repeat taps that come in quick succession, so a double tap
    // calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    yijianfankuiActivity target = this.target;
    // A second call to unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.but1 = null;

    but1View.setOnClickListener(null);
    but1View = null;
  }
}
