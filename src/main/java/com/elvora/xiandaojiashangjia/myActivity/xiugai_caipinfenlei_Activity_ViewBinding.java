/*
 * Binds the category-edit activity's title bar, name field and button, and routes button clicks to
 * its clickView. The click handler is wrapped in a debouncing listener that suppresses rapid
 * repeat taps. The button view is kept in butClickView so that unbind can detach that listener as
 * well as null the fields.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class xiugai_caipinfenlei_Activity_ViewBinding implements Unbinder {
  private xiugai_caipinfenlei_Activity target;

  private View butClickView;

  @UiThread
  public xiugai_caipinfenlei_Activity_ViewBinding(xiugai_caipinfenlei_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public xiugai_caipinfenlei_Activity_ViewBinding(final xiugai_caipinfenlei_Activity target,
      View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    // The button is looked up once as a plain View and then cast, so the same instance serves as
    // both the field value and the click source.
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'clickView'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    butClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    xiugai_caipinfenlei_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.name = null;
    target.but = null;

    // Detaching the listener removes the still-living view's reference to the anonymous handler,
    // which holds the activity through the final target.
    butClickView.setOnClickListener(null);
    butClickView = null;
  }
}
