/*
 * Looks up the title bar, tab strip and pager in the activity's view tree by resource id and
 * stores them in the activity's fields, then nulls them on unbind. The fields are only set once a
 * constructor has run.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class pingtaijiangliActivity_ViewBinding implements Unbinder {
  private pingtaijiangliActivity target;

  public pingtaijiangliActivity_ViewBinding(pingtaijiangliActivity target) {
    // Searches from the window's decor view, so the views must already be in the content view.
    this(target, target.getWindow().getDecorView());
  }

  public pingtaijiangliActivity_ViewBinding(pingtaijiangliActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.frag_page = Utils.findRequiredViewAsType(source, R.id.frag_page, "field 'frag_page'", ViewPager.class);
  }

  @Override
  public void unbind() {
    pingtaijiangliActivity target = this.target;
    // A second unbind call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tab_layout = null;
    target.frag_page = null;
  }
}
