/*
 * Connects a caipinguanliActivity to the views of a given root: it fills the activity's
 * tab_layout, frag_page, add, sousuo and ed1 fields, and sends clicks on add, sousuo and fanhui to
 * the activity's clickView. unbind undoes this. It clears those fields and detaches the three
 * click listeners. That is why each clickable view is also kept in a private field. The fields of
 * the activity must be reachable from this package, because they are assigned directly.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elvora.xiandaojiashangjia.R;

public class caipinguanliActivity_ViewBinding implements Unbinder {
  private caipinguanliActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same applies to the other
   * two View fields.
   */
  private View view7f08006a;

  private View view7f08011a;

  private View view7f08027e;

  public caipinguanliActivity_ViewBinding(caipinguanliActivity target) {
    // With only the activity given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public caipinguanliActivity_ViewBinding(final caipinguanliActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired call throws when the id is absent or has another type, and its description
    // string names the field in that error.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.frag_page = Utils.findRequiredViewAsType(source, R.id.frag_page, "field 'frag_page'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'clickView'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    view7f08006a = view;
    // The debouncing listener folds rapid repeat taps into one clickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'clickView'");
    target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", TextView.class);
    view7f08027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    // fanhui gets no activity field, only a listener, so view7f08011a is the sole reference used
    // to detach it.
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'clickView'");
    view7f08011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    caipinguanliActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.frag_page = null;
    target.add = null;
    target.sousuo = null;
    target.ed1 = null;

    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
    view7f08027e.setOnClickListener(null);
    view7f08027e = null;
    view7f08011a.setOnClickListener(null);
    view7f08011a = null;
  }
}
