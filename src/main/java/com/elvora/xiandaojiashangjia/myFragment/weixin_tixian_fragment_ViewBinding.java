/*
 * Binds a weixin_tixian_fragment to its view. The constructor fills ed3, ed4, but1 and text1, and
 * routes clicks on but1 and text1 to the fragment's clickView through debouncing listeners.
 * but1View and text1View are kept so that unbind can detach those listeners after clearing the
 * fragment's fields.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xiandaojiashangjia.R;

public class weixin_tixian_fragment_ViewBinding implements Unbinder {
  private weixin_tixian_fragment target;

  private View but1View;

  private View text1View;

  public weixin_tixian_fragment_ViewBinding(final weixin_tixian_fragment target, View source) {
    this.target = target;

    View view;
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    // One findRequiredView serves both the field and the listener, and castView throws if the view
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    weixin_tixian_fragment target = this.target;
    // Throws on a second call because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed3 = null;
    target.ed4 = null;
    target.but1 = null;
    target.text1 = null;

    // Detaching the listener stops a late click from calling clickView after the fragment's view
    // fields are null.
    but1View.setOnClickListener(null);
    but1View = null;
    text1View.setOnClickListener(null);
    text1View = null;
  }
}
