/*
 * Binds the views of a huliangongxiang_kaitong screen to its fields with ButterKnife, and routes
 * clicks on six views to its clickView method. The constructor looks up each view by id under a
 * root view, casts it to the declared widget type and stores it on the target. It also keeps the
 * clickable views in this object's own fields and attaches a debouncing listener to each. unbind
 * reverses this by clearing the target's fields and removing each stored listener, and it may run
 * only once per binding.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class huliangongxiang_kaitong_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as cleared, so a second unbind fails
   * instead of running again.
   */
  private huliangongxiang_kaitong target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners; dizhiClick has no
   * matching field on the target.
   */
  private View img1Click;
  private View img1ClosedClick;
  private View ed3Click;
  private View xieyiClick;
  private View but1Click;
  private View dizhiClick;

  public huliangongxiang_kaitong_ViewBinding(huliangongxiang_kaitong target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public huliangongxiang_kaitong_ViewBinding(final huliangongxiang_kaitong target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TitleBar; the quoted
    // text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'clickView'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1Click = view;
    // A DebouncingOnClickListener drops further clicks until the main thread re-enables it after
    // the previous one, so a fast double tap reaches clickView once. The clicked view is passed on
    // so clickView can tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1_closed, "field 'img1_closed' and method 'clickView'");
    target.img1_closed = Utils.castView(view, R.id.img1_closed, "field 'img1_closed'", ImageView.class);
    img1ClosedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed3, "field 'ed3' and method 'clickView'");
    // ed3 is bound as a TextView and is clickable, unlike the EditText fields around it, so taps
    // on it are handled in clickView.
    target.ed3 = Utils.castView(view, R.id.ed3, "field 'ed3'", TextView.class);
    ed3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    target.ed5 = Utils.findRequiredViewAsType(source, R.id.ed5, "field 'ed5'", EditText.class);
    target.ed6 = Utils.findRequiredViewAsType(source, R.id.ed6, "field 'ed6'", EditText.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'clickView'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.top_line = Utils.findRequiredViewAsType(source, R.id.top_line, "field 'top_line'", LinearLayout.class);
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'", TextView.class);
    // The field img_recycle is filled from the view with id myrecycle; the two names differ.
    target.img_recycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'img_recycle'", RecyclerView.class);
    // Only the click handler is bound for dizhi, so the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.dizhi, "method 'clickView'");
    dizhiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    huliangongxiang_kaitong target = this.target;
    // A second call fails here because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the target outlive its views without holding on to them.
    target.titlebar = null;
    target.img1 = null;
    target.img1_closed = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.ed5 = null;
    target.ed6 = null;
    target.line1 = null;
    target.check = null;
    target.xieyi = null;
    target.but1 = null;
    target.top_line = null;
    target.top_text = null;
    target.img_recycle = null;

    // Detaching the listeners releases the anonymous listeners, each of which captured target in
    // the constructor.
    img1Click.setOnClickListener(null);
    img1Click = null;
    img1ClosedClick.setOnClickListener(null);
    img1ClosedClick = null;
    ed3Click.setOnClickListener(null);
    ed3Click = null;
    xieyiClick.setOnClickListener(null);
    xieyiClick = null;
    but1Click.setOnClickListener(null);
    but1Click = null;
    dizhiClick.setOnClickListener(null);
    dizhiClick = null;
  }
}
