/*
 * Butter Knife binding for add_youhuiquan_Activity. It fills the titlebar and myrecycle fields
 * from the source root and routes debounced clicks on but1 to target.clickView. unbind clears both
 * fields and the listener, and throws if called twice.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class add_youhuiquan_Activity_ViewBinding implements Unbinder {
  private add_youhuiquan_Activity target;

  private View but1View;

  public add_youhuiquan_Activity_ViewBinding(add_youhuiquan_Activity target) {
    // Needs the activity's content view already set, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public add_youhuiquan_Activity_ViewBinding(final add_youhuiquan_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    // but1 is bound only for its click, so the view is kept here for unbind to detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    add_youhuiquan_Activity target = this.target;
    // The null target left by an earlier unbind is what makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.myrecycle = null;

    but1View.setOnClickListener(null);
    but1View = null;
  }
}
