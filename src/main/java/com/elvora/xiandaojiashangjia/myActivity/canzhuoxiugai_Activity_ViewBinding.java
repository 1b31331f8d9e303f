/*
 * Links canzhuoxiugai_Activity to the views under a root. It fills titlebar, the three EditTexts
 * and both image views, and sends clicks on canzhuo_img, canzhuo_closed and but1 to the single
 * clickView method, which tells them apart by view id. unbind clears every field it set and
 * removes all three listeners. Each clicked view is kept in a private field only so that unbind
 * can reach it.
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

public class canzhuoxiugai_Activity_ViewBinding implements Unbinder {
  private canzhuoxiugai_Activity target;

  /**
   * Holds canzhuo_closed; view7f0800af holds canzhuo_img and view7f0800a0 holds but1.
   */
  private View view7f0800ae;

  private View view7f0800af;

  private View view7f0800a0;

  public canzhuoxiugai_Activity_ViewBinding(canzhuoxiugai_Activity target) {
    // The one-argument constructor looks up the ids in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public canzhuoxiugai_Activity_ViewBinding(final canzhuoxiugai_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    // canzhuo_img both fills a field and receives a listener, so the view is found once, cast once
    // and reused for both.
    view = Utils.findRequiredView(source, R.id.canzhuo_img, "field 'canzhuo_img' and method 'clickView'");
    target.canzhuo_img = Utils.castView(view, R.id.canzhuo_img, "field 'canzhuo_img'", ImageView.class);
    view7f0800af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.canzhuo_closed, "field 'canzhuo_closed' and method 'clickView'");
    target.canzhuo_closed = Utils.castView(view, R.id.canzhuo_closed, "field 'canzhuo_closed'", ImageView.class);
    view7f0800ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // but1 is not stored on the activity; it is reachable only through view7f0800a0.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    view7f0800a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    canzhuoxiugai_Activity target = this.target;
    // Clearing twice throws, because target becomes null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.canzhuo_img = null;
    target.canzhuo_closed = null;

    // Listeners are detached before the references are dropped, so the views stop calling back
    // into the activity.
    view7f0800af.setOnClickListener(null);
    view7f0800af = null;
    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
    view7f0800a0.setOnClickListener(null);
    view7f0800a0 = null;
  }
}
