/*
 * Binds the counters, date labels, button, refresh layout, list and loading view of
 * pingtaijiangli_Fragment1, and sends clicks on time1, time2 and but1 to its clickView method.
 * Every lookup is required, so construction throws if the inflated layout lacks any of these ids
 * or types. unbind nulls every field and removes the three listeners, and it may be called only
 * once.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class pingtaijiangli_Fragment1_ViewBinding implements Unbinder {
  private pingtaijiangli_Fragment1 target;

  /**
   * Kept so unbind can detach the listener after the fragment's time1 field is nulled; but1 and
   * time2 follow the same pattern.
   */
  private View time1ClickTarget;

  private View time2ClickTarget;

  private View but1ClickTarget;

  public pingtaijiangli_Fragment1_ViewBinding(final pingtaijiangli_Fragment1 target, View source) {
    this.target = target;

    View view;
    // The field mSwiperefreshlayout is bound from the refresh_lay id; the quoted description names
    // the field so that errors point at it.
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.refresh_lay, "field 'mSwiperefreshlayout'", SmartRefreshLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    // Looked up untyped first, so the same View can be cast to TextView and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.time1, "field 'time1' and method 'clickView'");
    target.time1 = Utils.castView(view, R.id.time1, "field 'time1'", TextView.class);
    time1ClickTarget = view;
    // Debouncing drops a second click that comes before the first is handled, which keeps a date
    // picker from opening twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share clickView, which switches on the view's id.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time2, "field 'time2' and method 'clickView'");
    target.time2 = Utils.castView(view, R.id.time2, "field 'time2'", TextView.class);
    time2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    pingtaijiangli_Fragment1 target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwiperefreshlayout = null;
    target.myrecycle = null;
    target.mLoadingLay = null;
    target.text1 = null;
    target.text2 = null;
    target.time1 = null;
    target.time2 = null;
    target.but1 = null;

    // Uses the kept views because the fragment's own time1, time2 and but1 fields were nulled just
    // above.
    time1ClickTarget.setOnClickListener(null);
    time1ClickTarget = null;
    time2ClickTarget.setOnClickListener(null);
    time2ClickTarget = null;
    but1ClickTarget.setOnClickListener(null);
    but1ClickTarget = null;
  }
}
