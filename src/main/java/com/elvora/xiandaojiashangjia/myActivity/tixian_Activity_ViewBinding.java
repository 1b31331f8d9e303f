/*
 * Butter Knife binding for tixian_Activity. The constructor looks up four views by id under a root
 * view and assigns them to the activity's fields, and unbind nulls those fields again.
 * findRequiredViewAsType throws if an id is absent or the view has another type, so the layout
 * must contain all four.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class tixian_Activity_ViewBinding implements Unbinder {
  private tixian_Activity target;

  @UiThread
  public tixian_Activity_ViewBinding(tixian_Activity target) {
    // Uses the window decor view as root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public tixian_Activity_ViewBinding(tixian_Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.mytablayout, "field 'tab_layout'", SegmentTabLayout.class);
    target.frag_page = Utils.findRequiredViewAsType(source, R.id.frag_page, "field 'frag_page'", FrameLayout.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    tixian_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail on the check above instead of
    // touching the activity again.
    this.target = null;

    target.titlebar = null;
    target.tab_layout = null;
    target.frag_page = null;
    target.jine = null;
  }
}
