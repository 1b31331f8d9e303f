/*
 * Connects a caipinguanli_Fragment1 to its inflated layout. The constructor looks up six required
 * views by id and stores them in the fragment's fields. It sends clicks on the guanli and allBut
 * views to the fragment's clickView. unbind reverses this exactly once, clearing the fragment's
 * fields and both click listeners.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;

public class caipinguanli_Fragment1_ViewBinding implements Unbinder {
  private caipinguanli_Fragment1 target;

  private View guanliView;

  /**
   * Both View fields are kept only so that unbind can detach the two click listeners it attached.
   */
  private View allButView;

  /**
   * Each findRequired call throws if the id is missing from source or the view has another type. A
   * layout that drops or retypes one of these ids therefore fails here, not later as a null field.
   */
  public caipinguanli_Fragment1_ViewBinding(final caipinguanli_Fragment1 target, View source) {
    this.target = target;

    View view;
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'mLoadingLay'", NormalLvLoadingView.class);
    view = Utils.findRequiredView(source, R.id.guanli, "field 'guanli' and method 'clickView'");
    target.guanli = Utils.castView(view, R.id.guanli, "field 'guanli'", TextView.class);
    guanliView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a rapid double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.allcheck = Utils.findRequiredViewAsType(source, R.id.allcheck, "field 'allcheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.allBut, "field 'allBut' and method 'clickView'");
    target.allBut = Utils.castView(view, R.id.allBut, "field 'allBut'", Button.class);
    allButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    caipinguanli_Fragment1 target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myrecycle = null;
    target.mLoadingLay = null;
    target.guanli = null;
    target.line = null;
    target.allcheck = null;
    target.allBut = null;

    guanliView.setOnClickListener(null);
    guanliView = null;
    allButView.setOnClickListener(null);
    allButView = null;
  }
}
