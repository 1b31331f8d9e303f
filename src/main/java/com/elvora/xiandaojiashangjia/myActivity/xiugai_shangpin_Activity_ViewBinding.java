/*
 * Connects the product-edit activity's twenty-three view fields to their layout views and sends
 * ten clickable views to its single clickView method. Each clickable view is found once, cast into
 * its field where there is one, stored in a private field and given a debouncing listener. unbind
 * later nulls every field and detaches those ten listeners. Lookups throw when an id is missing or
 * the view has the wrong type, so the layout must contain every id named here.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class xiugai_shangpin_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to tell a first call from a repeat.
   */
  private xiugai_shangpin_Activity target;

  /**
   * Each ...ClickView field holds the view that a listener was attached to and exists only so
   * unbind can remove that listener.
   */
  private View text1ClickView;

  private View text11ClickView;

  private View addggClickView;

  private View ggShezhiClickView;

  private View shipinImgClickView;

  private View shipinClosedClickView;

  private View bianjiClickView;

  private View indexImgClickView;

  private View indexImgClosedClickView;

  private View but1ClickView;

  /**
   * Uses the window decor view as the search root, so it finds the views only after the activity's
   * content view has been set.
   */
  @UiThread
  public xiugai_shangpin_Activity_ViewBinding(xiugai_shangpin_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public xiugai_shangpin_Activity_ViewBinding(final xiugai_shangpin_Activity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into the matching ...ClickView
    // field before it is overwritten.
    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    target.ed7 = Utils.findRequiredViewAsType(source, R.id.ed7, "field 'ed7'", EditText.class);
    target.ed8 = Utils.findRequiredViewAsType(source, R.id.ed8, "field 'ed8'", EditText.class);
    target.ed9 = Utils.findRequiredViewAsType(source, R.id.ed9, "field 'ed9'", EditText.class);
    target.ed10 = Utils.findRequiredViewAsType(source, R.id.ed10, "field 'ed10'", EditText.class);
    // Every listener calls the same clickView, so the activity must tell the sources apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text11, "field 'text11' and method 'clickView'");
    target.text11 = Utils.castView(view, R.id.text11, "field 'text11'", TextView.class);
    text11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addgg, "field 'addgg' and method 'clickView'");
    target.addgg = Utils.castView(view, R.id.addgg, "field 'addgg'", TextView.class);
    addggClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // line1 gets no listener, so it appears in unbind's list of fields but not in its list of
    // listeners.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gg_shezhi, "field 'gg_shezhi' and method 'clickView'");
    target.gg_shezhi = Utils.castView(view, R.id.gg_shezhi, "field 'gg_shezhi'", TextView.class);
    ggShezhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The field img_recycle is filled from the R.id.myrecycle view, so searching the layout by the
    // field's name will not find this view.
    target.img_recycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'img_recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shipin_img, "field 'shipin_img' and method 'clickView'");
    target.shipin_img = Utils.castView(view, R.id.shipin_img, "field 'shipin_img'", ImageView.class);
    shipinImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Each image view and its close view get separate listeners; both still end in clickView,
    // where the id decides the action.
    view = Utils.findRequiredView(source, R.id.shipin_closed, "field 'shipin_closed' and method 'clickView'");
    target.shipin_closed = Utils.castView(view, R.id.shipin_closed, "field 'shipin_closed'", ImageView.class);
    shipinClosedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The WebView is only bound; no listener is attached to it here.
    target.mywebview = Utils.findRequiredViewAsType(source, R.id.mywebview, "field 'mywebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'clickView'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", TextView.class);
    bianjiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_img, "field 'index_img' and method 'clickView'");
    target.index_img = Utils.castView(view, R.id.index_img, "field 'index_img'", ImageView.class);
    indexImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_img_closed, "field 'index_img_closed' and method 'clickView'");
    target.index_img_closed = Utils.castView(view, R.id.index_img_closed, "field 'index_img_closed'", ImageView.class);
    indexImgClosedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // jg_line and zl_line are plain layouts with no click handling.
    target.jg_line = Utils.findRequiredViewAsType(source, R.id.jg_line, "field 'jg_line'", LinearLayout.class);
    target.zl_line = Utils.findRequiredViewAsType(source, R.id.zl_line, "field 'zl_line'", LinearLayout.class);
    // but1 has no field in the activity. The view is held only in but1ClickView, so unbind
    // detaches its listener but has nothing to null on the target.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1ClickView = view;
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
    // After the first call target is null, so a repeated unbind throws IllegalStateException
    // instead of touching the cleared activity.
    xiugai_shangpin_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any code in the activity that uses one of these fields gets null.
    target.titlebar = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.ed7 = null;
    target.ed8 = null;
    target.ed9 = null;
    target.ed10 = null;
    target.text1 = null;
    target.text11 = null;
    target.addgg = null;
    target.line1 = null;
    target.gg_shezhi = null;
    target.img_recycle = null;
    target.shipin_img = null;
    target.shipin_closed = null;
    target.mywebview = null;
    target.bianji = null;
    target.index_img = null;
    target.index_img_closed = null;
    target.jg_line = null;
    target.zl_line = null;

    // Removing each listener drops the still-living views' references to the anonymous handlers,
    // which hold the activity through the final target.
    text1ClickView.setOnClickListener(null);
    text1ClickView = null;
    text11ClickView.setOnClickListener(null);
    text11ClickView = null;
    addggClickView.setOnClickListener(null);
    addggClickView = null;
    ggShezhiClickView.setOnClickListener(null);
    ggShezhiClickView = null;
    shipinImgClickView.setOnClickListener(null);
    shipinImgClickView = null;
    shipinClosedClickView.setOnClickListener(null);
    shipinClosedClickView = null;
    bianjiClickView.setOnClickListener(null);
    bianjiClickView = null;
    indexImgClickView.setOnClickListener(null);
    indexImgClickView = null;
    indexImgClosedClickView.setOnClickListener(null);
    indexImgClosedClickView = null;
    but1ClickView.setOnClickListener(null);
    but1ClickView = null;
  }
}
