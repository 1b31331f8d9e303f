/*
 * Wires peisongshezhiActivity to its layout. The constructor looks up each bound view by id,
 * stores it on the activity, and hooks but1 so that taps reach clickView. unbind clears those
 * fields and the click listener, and may run only once.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class peisongshezhiActivity_ViewBinding implements Unbinder {
  private peisongshezhiActivity target;

  private View but1View;

  @UiThread
  public peisongshezhiActivity_ViewBinding(peisongshezhiActivity target) {
    // The one-argument form binds against the whole window, so the activity's layout must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public peisongshezhiActivity_ViewBinding(final peisongshezhiActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    // but1 is fetched as a plain view first because it is used twice: it is cast into the field,
    // and it is kept in but1View so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1View = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, which limits
    // duplicate submissions from clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  public void unbind() {
    peisongshezhiActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.but1 = null;
    target.text1 = null;

    but1View.setOnClickListener(null);
    but1View = null;
  }
}
