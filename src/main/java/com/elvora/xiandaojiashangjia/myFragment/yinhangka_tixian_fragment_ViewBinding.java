/*
 * Binds a yinhangka_tixian_fragment to its view. The constructor fills the five EditText fields
 * and but1, and attaches a debouncing listener that forwards but1 clicks to clickView. but1View is
 * kept so that unbind can remove that listener after nulling the fragment's fields, and unbind may
 * run only once.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xiandaojiashangjia.R;

public class yinhangka_tixian_fragment_ViewBinding implements Unbinder {
  private yinhangka_tixian_fragment target;

  private View but1View;

  public yinhangka_tixian_fragment_ViewBinding(final yinhangka_tixian_fragment target,
      View source) {
    this.target = target;

    View view;
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed22 = Utils.findRequiredViewAsType(source, R.id.ed22, "field 'ed22'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    // One lookup serves both the field and the click listener, and castView throws if the view is
    // not a Button.
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    yinhangka_tixian_fragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed1 = null;
    target.ed2 = null;
    target.ed22 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.but1 = null;

    // Removing the listener keeps a late click from reaching clickView once the fields are null.
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
