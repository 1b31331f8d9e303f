/*
 * Butter Knife binding for tixianjiluActivity. It finds the title bar, tab layout and pager by id
 * under a root view and assigns them to the activity's fields. unbind nulls them, and a second
 * unbind throws. A missing id or a mismatched view type makes the constructor throw.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class tixianjiluActivity_ViewBinding implements Unbinder {
  private tixianjiluActivity target;

  @UiThread
  public tixianjiluActivity_ViewBinding(tixianjiluActivity target) {
    // Taking the decor view as root needs the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public tixianjiluActivity_ViewBinding(tixianjiluActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.frag_page = Utils.findRequiredViewAsType(source, R.id.frag_page, "field 'frag_page'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    tixianjiluActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so that a repeated unbind hits the check above.
    this.target = null;

    target.titlebar = null;
    target.tab_layout = null;
    target.frag_page = null;
  }
}
