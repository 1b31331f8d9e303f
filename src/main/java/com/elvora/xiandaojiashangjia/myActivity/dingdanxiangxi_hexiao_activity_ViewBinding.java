/*
 * Binds the views of dingdanxiangxi_hexiao_activity to its fields and wires its three buttons to
 * clickView, using ButterKnife's runtime helpers. The constructor looks up each id in the given
 * view tree, and the required lookups throw if an id is absent, so the layout must contain all of
 * them. It keeps the target and the button views so unbind can clear every bound field and detach
 * the listeners, leaving nothing that still points at the activity. The fields it assigns are
 * package-private in the activity, which is why the binder lives in the same package.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class dingdanxiangxi_hexiao_activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private dingdanxiangxi_hexiao_activity target;

  /**
   * Kept only so unbind can remove the listener from this button; the other two button fields
   * serve the same purpose.
   */
  private View but1ClickView;

  private View but2ClickView;

  private View but3ClickView;

  public dingdanxiangxi_hexiao_activity_ViewBinding(dingdanxiangxi_hexiao_activity target) {
    // Searches the window's decor view, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public dingdanxiangxi_hexiao_activity_ViewBinding(final dingdanxiangxi_hexiao_activity target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and type; an absent id or a view of another class throws,
    // naming the quoted field in the message.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
    target.text9 = Utils.findRequiredViewAsType(source, R.id.text9, "field 'text9'", TextView.class);
    target.text10 = Utils.findRequiredViewAsType(source, R.id.text10, "field 'text10'", TextView.class);
    target.text11 = Utils.findRequiredViewAsType(source, R.id.text11, "field 'text11'", TextView.class);
    target.text12 = Utils.findRequiredViewAsType(source, R.id.text12, "field 'text12'", TextView.class);
    // Buttons are looked up as plain views first, so the same reference can be cast into the field
    // and also stored for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1ClickView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession before forwarding to
    // clickView, which then applies its own RAUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but2, "field 'but2' and method 'clickView'");
    target.but2 = Utils.castView(view, R.id.but2, "field 'but2'", Button.class);
    but2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but3, "field 'but3' and method 'clickView'");
    target.but3 = Utils.castView(view, R.id.but3, "field 'but3'", Button.class);
    but3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.qishou_line = Utils.findRequiredViewAsType(source, R.id.qishou_line, "field 'qishou_line'", LinearLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.text23 = Utils.findRequiredViewAsType(source, R.id.text23, "field 'text23'", TextView.class);
    target.text24 = Utils.findRequiredViewAsType(source, R.id.text24, "field 'text24'", TextView.class);
    target.text25 = Utils.findRequiredViewAsType(source, R.id.text25, "field 'text25'", TextView.class);
    target.text26 = Utils.findRequiredViewAsType(source, R.id.text26, "field 'text26'", TextView.class);
    target.cz_line = Utils.findRequiredViewAsType(source, R.id.cz_line, "field 'cz_line'", LinearLayout.class);
    target.text100 = Utils.findRequiredViewAsType(source, R.id.text100, "field 'text100'", TextView.class);
  }

  @Override
  public void unbind() {
    dingdanxiangxi_hexiao_activity target = this.target;
    // A second unbind throws instead of running again on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.text8 = null;
    target.text9 = null;
    target.text10 = null;
    target.text11 = null;
    target.text12 = null;
    target.but1 = null;
    target.but2 = null;
    target.but3 = null;
    target.qishou_line = null;
    target.myrecycle = null;
    target.titlebar = null;
    target.text23 = null;
    target.text24 = null;
    target.text25 = null;
    target.text26 = null;
    target.cz_line = null;
    target.text100 = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity as
    // target.
    but1ClickView.setOnClickListener(null);
    but1ClickView = null;
    but2ClickView.setOnClickListener(null);
    but2ClickView = null;
    but3ClickView.setOnClickListener(null);
    but3ClickView = null;
  }
}
