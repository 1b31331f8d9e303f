/*
 * Connects the shop-info screen's fields to their views and routes clicks on six of those views to
 * dianpuxinxiActivity.clickView. The constructor finds each required view by id and casts it into
 * the matching activity field. It also keeps a reference to each clickable view so that unbind can
 * detach its listener. unbind nulls the activity's view fields and listeners, and may run only
 * once.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class dianpuxinxiActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private dianpuxinxiActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener. Only these six get
   * listeners.
   */
  private View view7f080090;

  private View view7f080091;

  private View view7f0800a0;

  private View view7f08011b;

  private View view7f080163;

  private View view7f0800ec;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs.
   */
  public dianpuxinxiActivity_ViewBinding(dianpuxinxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public dianpuxinxiActivity_ViewBinding(final dianpuxinxiActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing from the layout or the view has
    // another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // img is both a field and a click source, so it is found once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'clickView'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view7f080163 = view;
    // The debouncing listener drops rapid repeated taps before they reach clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fenlei, "field 'fenlei' and method 'clickView'");
    target.fenlei = Utils.castView(view, R.id.fenlei, "field 'fenlei'", TextView.class);
    view7f08011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dizhi, "field 'dizhi' and method 'clickView'");
    target.dizhi = Utils.castView(view, R.id.dizhi, "field 'dizhi'", TextView.class);
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.mywebview = Utils.findRequiredViewAsType(source, R.id.mywebview, "field 'mywebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'clickView'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", TextView.class);
    view7f080090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mywebview2 = Utils.findRequiredViewAsType(source, R.id.mywebview2, "field 'mywebview2'", WebView.class);
    view = Utils.findRequiredView(source, R.id.bianji2, "field 'bianji2' and method 'clickView'");
    target.bianji2 = Utils.castView(view, R.id.bianji2, "field 'bianji2'", TextView.class);
    view7f080091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.img_recycle = Utils.findRequiredViewAsType(source, R.id.img_recycle, "field 'img_recycle'", RecyclerView.class);
    // but1 has no activity field. Only its click is bound, through clickView.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    view7f0800a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Clears every field this binding set, so the activity no longer holds views after unbinding.
   */
  @Override
  public void unbind() {
    dianpuxinxiActivity target = this.target;
    // A second call finds target already null and throws instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.img = null;
    target.name = null;
    target.fenlei = null;
    target.dizhi = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.mywebview = null;
    target.bianji = null;
    target.mywebview2 = null;
    target.bianji2 = null;
    target.address = null;
    target.img_recycle = null;

    // Removing each listener breaks the link from the view back to the activity, and each
    // reference is then dropped.
    view7f080163.setOnClickListener(null);
    view7f080163 = null;
    view7f08011b.setOnClickListener(null);
    view7f08011b = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f080090.setOnClickListener(null);
    view7f080090 = null;
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f0800a0.setOnClickListener(null);
    view7f0800a0 = null;
  }
}
