/*
 * Assigns zhaohuimm_Activity's title bar, four text fields and two buttons from the layout. Taps
 * on both buttons go to the same clickView, which tells them apart by view id. When only the
 * activity is given, lookups start at the window's decor view, and each throws if the id is
 * missing or the view has another type. unbind clears every field and both listeners, and a second
 * call throws IllegalStateException.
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

public class zhaohuimm_Activity_ViewBinding implements Unbinder {
  private zhaohuimm_Activity target;

  /**
   * but1View and but2View keep the button views so unbind can remove their listeners after the
   * matching fields of the activity are nulled.
   */
  private View but1View;

  private View but2View;

  @UiThread
  public zhaohuimm_Activity_ViewBinding(zhaohuimm_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public zhaohuimm_Activity_ViewBinding(final zhaohuimm_Activity target, View source) {
    this.target = target;

    // Reused for each button: found, cast into the field, stored, then given a listener.
    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1View = view;
    // Debounced, so rapid repeat taps reach clickView once; each button gets its own listener
    // instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but2, "field 'but2' and method 'clickView'");
    target.but2 = Utils.castView(view, R.id.but2, "field 'but2'", Button.class);
    but2View = view;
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
    zhaohuimm_Activity target = this.target;
    // Throws on a second unbind, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.but1 = null;
    target.but2 = null;

    // Listeners are removed through the stored views, since the activity's button fields are
    // already null at this point.
    but1View.setOnClickListener(null);
    but1View = null;
    but2View.setOnClickListener(null);
    but2View = null;
  }
}
