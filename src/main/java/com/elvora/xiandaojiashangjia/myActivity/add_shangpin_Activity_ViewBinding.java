/*
 * Butter Knife binding for add_shangpin_Activity. The constructor looks up every required view
 * under the source root and stores it in the matching activity field. On ten clickable views it
 * also installs a debouncing listener that calls target.clickView with the clicked view. Those ten
 * views are kept in fields of this class so unbind can strip their listeners after clearing the
 * activity's view fields. The binding is single-use: after unbind the target is null and a further
 * unbind throws.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class add_shangpin_Activity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null check there rejects a second call.
   */
  private add_shangpin_Activity target;

  /**
   * There is one field per clickable view, kept only so unbind can detach its listener. Nothing
   * else in this class reads them.
   */
  private View bianjiView;
  private View text1View;
  private View text11View;
  private View addggView;
  private View ggShezhiView;
  private View shipinImgView;
  private View shipinClosedView;
  private View indexImgView;
  private View indexImgClosedView;
  private View but1View;

  public add_shangpin_Activity_ViewBinding(add_shangpin_Activity target) {
    // Binds against the window's decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  public add_shangpin_Activity_ViewBinding(final add_shangpin_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent from the tree
    // or the view is not of the given type. A layout mismatch therefore fails here rather than as
    // a later null.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    // A view that is both a field and a click target is found once, cast to the field type, and
    // remembered for unbind. It then gets a listener that sends its clicks to the shared
    // clickView, which receives the view and can tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'clickView'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", TextView.class);
    bianjiView = view;
    // DebouncingOnClickListener drops clicks on any Butter Knife debounced view until a re-enable,
    // posted to the main thread after this click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.mywebview = Utils.findRequiredViewAsType(source, R.id.mywebview, "field 'mywebview'", WebView.class);
    target.ed7 = Utils.findRequiredViewAsType(source, R.id.ed7, "field 'ed7'", EditText.class);
    target.ed8 = Utils.findRequiredViewAsType(source, R.id.ed8, "field 'ed8'", EditText.class);
    target.ed9 = Utils.findRequiredViewAsType(source, R.id.ed9, "field 'ed9'", EditText.class);
    target.ed10 = Utils.findRequiredViewAsType(source, R.id.ed10, "field 'ed10'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text11, "field 'text11' and method 'clickView'");
    target.text11 = Utils.castView(view, R.id.text11, "field 'text11'", TextView.class);
    text11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addgg, "field 'addgg' and method 'clickView'");
    target.addgg = Utils.castView(view, R.id.addgg, "field 'addgg'", TextView.class);
    addggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // line1, jg_line and zl_line are plain layout containers looked up without any click handling.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gg_shezhi, "field 'gg_shezhi' and method 'clickView'");
    target.gg_shezhi = Utils.castView(view, R.id.gg_shezhi, "field 'gg_shezhi'", TextView.class);
    ggShezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The field img_recycle is filled from the view with id myrecycle, so the two names differ
    // here.
    target.img_recycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'img_recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shipin_img, "field 'shipin_img' and method 'clickView'");
    target.shipin_img = Utils.castView(view, R.id.shipin_img, "field 'shipin_img'", ImageView.class);
    shipinImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipin_closed, "field 'shipin_closed' and method 'clickView'");
    target.shipin_closed = Utils.castView(view, R.id.shipin_closed, "field 'shipin_closed'", ImageView.class);
    shipinClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_img, "field 'index_img' and method 'clickView'");
    target.index_img = Utils.castView(view, R.id.index_img, "field 'index_img'", ImageView.class);
    indexImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_img_closed, "field 'index_img_closed' and method 'clickView'");
    target.index_img_closed = Utils.castView(view, R.id.index_img_closed, "field 'index_img_closed'", ImageView.class);
    indexImgClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.jg_line = Utils.findRequiredViewAsType(source, R.id.jg_line, "field 'jg_line'", LinearLayout.class);
    target.zl_line = Utils.findRequiredViewAsType(source, R.id.zl_line, "field 'zl_line'", LinearLayout.class);
    // but1 has no activity field; it is bound only so its clicks reach clickView.
    view = Utils.findRequiredView(source, R.id.but1, "method 'clickView'");
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    add_shangpin_Activity target = this.target;
    // this.target is cleared before the views are touched, so a failure partway through still
    // leaves the binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first. Then each remembered view loses its listener, so it no
    // longer refers to the activity through the anonymous listener.
    target.titlebar = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.bianji = null;
    target.mywebview = null;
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
    target.index_img = null;
    target.index_img_closed = null;
    target.jg_line = null;
    target.zl_line = null;

    bianjiView.setOnClickListener(null);
    bianjiView = null;
    text1View.setOnClickListener(null);
    text1View = null;
    text11View.setOnClickListener(null);
    text11View = null;
    addggView.setOnClickListener(null);
    addggView = null;
    ggShezhiView.setOnClickListener(null);
    ggShezhiView = null;
    shipinImgView.setOnClickListener(null);
    shipinImgView = null;
    shipinClosedView.setOnClickListener(null);
    shipinClosedView = null;
    indexImgView.setOnClickListener(null);
    indexImgView = null;
    indexImgClosedView.setOnClickListener(null);
    indexImgClosedView = null;
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
