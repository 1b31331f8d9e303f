/*
 * Binds guige_xiangxi_Activity's title bar, list and save button, and routes the button's clicks
 * through a debouncing listener to clickView. Absent ids throw during construction. unbind clears
 * the three fields and the listener, and throws if called twice.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class guige_xiangxi_Activity_ViewBinding implements Unbinder {
  private guige_xiangxi_Activity target;

  private View but1ClickView;

  public guige_xiangxi_Activity_ViewBinding(guige_xiangxi_Activity target) {
    // Looks up views in the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public guige_xiangxi_Activity_ViewBinding(final guige_xiangxi_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    guige_xiangxi_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.myrecycle = null;
    target.but1 = null;

    // Detaching the listener releases its reference to the activity.
    but1ClickView.setOnClickListener(null);
    but1ClickView = null;
  }
}
