/*
 * Fills the view fields of a shezhimima activity from its layout and sends taps on but1 to the
 * activity's clickView. unbind undoes both, and the binding can't be used after that.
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

public class shezhimima_ViewBinding implements Unbinder {
  private shezhimima target;

  /**
   * Kept so that unbind can still detach the click listener after the activity's but1 field has
   * been nulled.
   */
  private View but1View;

  public shezhimima_ViewBinding(shezhimima target) {
    // With no root given, views are looked up under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public shezhimima_ViewBinding(final shezhimima target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at once if the id is missing or the view has another type, and
    // the message names the field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    // Stored before the listener is attached, since unbind needs this view reference.
    but1View = view;
    // Butter Knife's debouncing listener filters rapid repeat taps before calling clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    shezhimima target = this.target;
    // A second call fails here instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.but1 = null;

    but1View.setOnClickListener(null);
    but1View = null;
  }
}
