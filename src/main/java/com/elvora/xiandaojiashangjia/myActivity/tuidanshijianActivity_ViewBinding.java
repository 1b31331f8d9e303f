/*
 * Attaches tuidanshijianActivity's title bar, input field and button from a source view to the
 * activity's fields, and routes but1 clicks to clickView. unbind clears those fields and the
 * listener once, and a second call throws IllegalStateException.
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

public class tuidanshijianActivity_ViewBinding implements Unbinder {
  private tuidanshijianActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view.
   */
  private View but1Click;

  public tuidanshijianActivity_ViewBinding(tuidanshijianActivity target) {
    // The decor view is the root of the whole window, so the ids from the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public tuidanshijianActivity_ViewBinding(final tuidanshijianActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    // One lookup serves both the but1 field and the click listener, so both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    tuidanshijianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.but1 = null;

    but1Click.setOnClickListener(null);
    but1Click = null;
  }
}
