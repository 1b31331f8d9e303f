/*
 * Connects loginActivity's fields to the views in its layout with ButterKnife, and sends clicks on
 * six controls to its clickView method. The constructor finds each view under a root view and
 * casts it to the field's widget type. For clickable views it also keeps the view here and
 * attaches a debouncing listener. unbind clears the activity's fields and listeners and is allowed
 * only once.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xiandaojiashangjia.R;

public class loginActivity_ViewBinding implements Unbinder {
  private loginActivity target;

  /**
   * These views are held only so unbind can remove their listeners; loginBtClick has no matching
   * field on the activity.
   */
  private View zhmmClick;
  private View fwxyClick;
  private View ysxyClick;
  private View lookmmClick;
  private View shenqingClick;
  private View loginBtClick;

  public loginActivity_ViewBinding(loginActivity target) {
    // Searches the whole window content for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public loginActivity_ViewBinding(final loginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if zhmm is missing, and castView throws if it is not a TextView;
    // each names the field in its message.
    view = Utils.findRequiredView(source, R.id.zhmm, "field 'zhmm' and method 'clickView'");
    target.zhmm = Utils.castView(view, R.id.zhmm, "field 'zhmm'", TextView.class);
    zhmmClick = view;
    // The listener is debounced, so a double tap on a control reaches clickView once. The clicked
    // view is passed on so clickView can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fwxy, "field 'fwxy' and method 'clickView'");
    target.fwxy = Utils.castView(view, R.id.fwxy, "field 'fwxy'", TextView.class);
    fwxyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysxy, "field 'ysxy' and method 'clickView'");
    target.ysxy = Utils.castView(view, R.id.ysxy, "field 'ysxy'", TextView.class);
    ysxyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookmm, "field 'lookmm' and method 'clickView'");
    target.lookmm = Utils.castView(view, R.id.lookmm, "field 'lookmm'", ImageView.class);
    lookmmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // phone and mm are plain fields with no click handling.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.mm = Utils.findRequiredViewAsType(source, R.id.mm, "field 'mm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shenqing, "field 'shenqing' and method 'clickView'");
    target.shenqing = Utils.castView(view, R.id.shenqing, "field 'shenqing'", Button.class);
    shenqingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    // login_bt is bound for clicks only, so the activity has no field for the login button.
    view = Utils.findRequiredView(source, R.id.login_bt, "method 'clickView'");
    loginBtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    loginActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhmm = null;
    target.fwxy = null;
    target.ysxy = null;
    target.lookmm = null;
    target.phone = null;
    target.mm = null;
    target.shenqing = null;
    target.check = null;

    // Removing the listeners releases their captured reference to the activity.
    zhmmClick.setOnClickListener(null);
    zhmmClick = null;
    fwxyClick.setOnClickListener(null);
    fwxyClick = null;
    ysxyClick.setOnClickListener(null);
    ysxyClick = null;
    lookmmClick.setOnClickListener(null);
    lookmmClick = null;
    shenqingClick.setOnClickListener(null);
    shenqingClick = null;
    loginBtClick.setOnClickListener(null);
    loginBtClick = null;
  }
}
