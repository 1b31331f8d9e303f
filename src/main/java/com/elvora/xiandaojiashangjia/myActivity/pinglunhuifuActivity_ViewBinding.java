/*
 * Binds pinglunhuifuActivity's title bar, text input and button by id, and routes button taps to
 * clickView. unbind clears the fields and removes the listener, and throws if called twice.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class pinglunhuifuActivity_ViewBinding implements Unbinder {
  private pinglunhuifuActivity target;

  private View but1View;

  @UiThread
  public pinglunhuifuActivity_ViewBinding(pinglunhuifuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public pinglunhuifuActivity_ViewBinding(final pinglunhuifuActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    // The button view is kept in but1View as well as in the field, so unbind can still detach its
    // listener after the field is set to null.
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1View = view;
    // Debouncing drops rapid repeat taps, which helps keep one reply from being posted twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    pinglunhuifuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.but1 = null;

    // Removing the listener drops the anonymous class that holds a reference to the activity.
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
