/*
 * Binds add_caipinfenlei_Activity's title bar, name field and button by id, and sends button
 * clicks to clickView until unbind.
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

public class add_caipinfenlei_Activity_ViewBinding implements Unbinder {
  private add_caipinfenlei_Activity target;

  private View butView;

  public add_caipinfenlei_Activity_ViewBinding(add_caipinfenlei_Activity target) {
    // The single-argument form searches the window's decor view, so it is meant to run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public add_caipinfenlei_Activity_ViewBinding(final add_caipinfenlei_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    // Looked up once as a plain View, so the same instance can be cast into the field and also
    // kept for detaching the listener later.
    View view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'clickView'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    butView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    add_caipinfenlei_Activity target = this.target;
    // Guards against a double unbind: target is nulled below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.name = null;
    target.but = null;

    butView.setOnClickListener(null);
    butView = null;
  }
}
