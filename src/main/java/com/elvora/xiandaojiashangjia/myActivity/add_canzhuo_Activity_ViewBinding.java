/*
 * Butter Knife binding for add_canzhuo_Activity. The constructor finds each required view under
 * the source root, writes it into the activity's fields, and sets debouncing click listeners that
 * forward to target.clickView. The clickable views are also kept here so that unbind can detach
 * their listeners after clearing the activity's fields. Each binding may be unbound only once.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class add_canzhuo_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private add_canzhuo_Activity target;

  /**
   * Held only so unbind can remove the listeners. but1 has no field on the activity, so this class
   * is the only place it is kept.
   */
  private View canzhuoImgView;
  private View canzhuoClosedView;
  private View but1View;

  public add_canzhuo_Activity_ViewBinding(add_canzhuo_Activity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public add_canzhuo_Activity_ViewBinding(final add_canzhuo_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.canzhuo_img, "field 'canzhuo_img' and method 'clickView'");
    target.canzhuo_img = Utils.castView(view, R.id.canzhuo_img, "field 'canzhuo_img'", ImageView.class);
    canzhuoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.canzhuo_closed, "field 'canzhuo_closed' and method 'clickView'");
    target.canzhuo_closed = Utils.castView(view, R.id.canzhuo_closed, "field 'canzhuo_closed'", ImageView.class);
    canzhuoClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // but1 is bound for its click only, so no activity field is written.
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
    add_canzhuo_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.canzhuo_img = null;
    target.canzhuo_closed = null;

    canzhuoImgView.setOnClickListener(null);
    canzhuoImgView = null;
    canzhuoClosedView.setOnClickListener(null);
    canzhuoClosedView = null;
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
