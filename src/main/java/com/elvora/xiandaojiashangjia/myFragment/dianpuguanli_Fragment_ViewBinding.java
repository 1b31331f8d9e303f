/*
 * Wires dianpuguanli_Fragment's views to the fragment. The constructor looks up each id in the
 * inflated layout, casts it to the field's type and stores it on the fragment. For clickable ids
 * it also installs a listener that forwards to clickView. Each clickable view is kept in a field
 * of its own so that unbind can later detach its listener. The constructor must run once on the
 * inflated view before the fragment reads any bound field, and unbind must run once after the view
 * is no longer used; afterwards every bound field on the fragment is null.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xiandaojiashangjia.R;

/**
 * Binds dianpuguanli_Fragment's @BindView fields and routes every @OnClick id to clickView, which
 * tells the views apart by id. llView1 is bound for its click only. unbind undoes all of this.
 */
public class dianpuguanli_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it both as the object to clear and as the
   * marker that binding is still active.
   */
  private dianpuguanli_Fragment target;

  /**
   * Each ClickView field remembers a view that received a listener; only clickable ids get one,
   * since display-only views have nothing to detach.
   */
  private View messImageClickView;

  private View line1ClickView;

  private View line2ClickView;

  private View line3ClickView;

  private View line4ClickView;

  private View line5ClickView;

  private View line8ClickView;

  private View line9ClickView;

  private View line10ClickView;

  private View text1ClickView;

  private View text2ClickView;

  private View yuyinkaiguanClickView;

  private View kaiguanClickView;

  private View kaipiaokaiguanClickView;

  private View sysClickView;

  private View setting_yyClickView;

  private View llView1ClickView;

  /**
   * findRequiredView throws if an id is absent from source, so the layout must contain every id
   * used here. DebouncingOnClickListener drops repeated clicks that arrive in quick succession.
   */
  public dianpuguanli_Fragment_ViewBinding(final dianpuguanli_Fragment target, View source) {
    // Stored so unbind can clear the same fragment's fields later.
    this.target = target;

    // A single variable reused for every lookup, each one overwriting the previous.
    View view;
    // The description string only feeds the exception message thrown when the id cannot be found
    // in source.
    view = Utils.findRequiredView(source, R.id.messImage, "field 'messImage' and method 'clickView'");
    // castView throws with a similar message if the found view is not a LinearLayout, so changing
    // a widget type in the layout needs the field type changed too.
    target.messImage = Utils.castView(view, R.id.messImage, "field 'messImage'", LinearLayout.class);
    messImageClickView = view;
    // p0 is the clicked view itself, so clickView receives the view whose id it switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Every clickable line, text, image and settings view goes through the same three steps: find
    // and cast, remember for unbind, attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'clickView'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'clickView'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    line2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "field 'line3' and method 'clickView'");
    target.line3 = Utils.castView(view, R.id.line3, "field 'line3'", LinearLayout.class);
    line3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "field 'line4' and method 'clickView'");
    target.line4 = Utils.castView(view, R.id.line4, "field 'line4'", LinearLayout.class);
    line4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line5, "field 'line5' and method 'clickView'");
    target.line5 = Utils.castView(view, R.id.line5, "field 'line5'", LinearLayout.class);
    line5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line8, "field 'line8' and method 'clickView'");
    target.line8 = Utils.castView(view, R.id.line8, "field 'line8'", LinearLayout.class);
    line8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line9, "field 'line9' and method 'clickView'");
    target.line9 = Utils.castView(view, R.id.line9, "field 'line9'", LinearLayout.class);
    line9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line10, "field 'line10' and method 'clickView'");
    target.line10 = Utils.castView(view, R.id.line10, "field 'line10'", LinearLayout.class);
    line10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // text1 and text2 are TextViews, yet they take clicks through the same clickView path as the
    // layouts.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'clickView'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // yuyinkaiguan, kaiguan and kaipiaokaiguan are ImageViews that take clicks, while their text
    // views below are looked up without any listener.
    view = Utils.findRequiredView(source, R.id.yuyinkaiguan, "field 'yuyinkaiguan' and method 'clickView'");
    target.yuyinkaiguan = Utils.castView(view, R.id.yuyinkaiguan, "field 'yuyinkaiguan'", ImageView.class);
    yuyinkaiguanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kaiguan, "field 'kaiguan' and method 'clickView'");
    target.kaiguan = Utils.castView(view, R.id.kaiguan, "field 'kaiguan'", ImageView.class);
    kaiguanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kaipiaokaiguan, "field 'kaipiaokaiguan' and method 'clickView'");
    target.kaipiaokaiguan = Utils.castView(view, R.id.kaipiaokaiguan, "field 'kaipiaokaiguan'", ImageView.class);
    kaipiaokaiguanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check in one call, and no ClickView
    // field is kept because no listener is attached.
    target.kaiguantext = Utils.findRequiredViewAsType(source, R.id.kaiguantext, "field 'kaiguantext'", TextView.class);
    target.yuyintext = Utils.findRequiredViewAsType(source, R.id.yuyintext, "field 'yuyintext'", TextView.class);
    target.kaipiaokaiguantext = Utils.findRequiredViewAsType(source, R.id.kaipiaokaiguantext, "field 'kaipiaokaiguantext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sys, "field 'sys' and method 'clickView'");
    target.sys = Utils.castView(view, R.id.sys, "field 'sys'", TextView.class);
    sysClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These three views are display-only, like the text views above.
    target.yy_img = Utils.findRequiredViewAsType(source, R.id.yy_img, "field 'yy_img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.yy_text = Utils.findRequiredViewAsType(source, R.id.yy_text, "field 'yy_text'", TextView.class);
    // setting_yy is the last view that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.setting_yy, "field 'setting_yy' and method 'clickView'");
    target.setting_yy = Utils.castView(view, R.id.setting_yy, "field 'setting_yy'", LinearLayout.class);
    setting_yyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // llView1 has no field on the target and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.llView1, "method 'clickView'");
    llView1ClickView = view;
    // Like the others, clicks on llView1 reach clickView, which must handle its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, since the fields below are still cleared on
    // that copy.
    dianpuguanli_Fragment target = this.target;
    // The first call nulls target, so a second call to unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before any clearing means a second unbind fails at the check above even if
    // this call stops partway.
    this.target = null;

    // Clearing every field that the constructor set stops the fragment from reaching views of a
    // layout that is no longer shown; display-only fields are cleared here too.
    target.messImage = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line8 = null;
    target.line9 = null;
    target.line10 = null;
    target.text1 = null;
    target.text2 = null;
    target.yuyinkaiguan = null;
    target.kaiguan = null;
    target.kaipiaokaiguan = null;
    target.kaiguantext = null;
    target.yuyintext = null;
    target.kaipiaokaiguantext = null;
    target.sys = null;
    target.yy_img = null;
    target.title = null;
    target.yy_text = null;
    target.setting_yy = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    messImageClickView.setOnClickListener(null);
    // Each view reference is dropped right after its listener is detached; the order within each
    // pair matters because the field must still be non-null when setOnClickListener is called.
    messImageClickView = null;
    line1ClickView.setOnClickListener(null);
    line1ClickView = null;
    line2ClickView.setOnClickListener(null);
    line2ClickView = null;
    line3ClickView.setOnClickListener(null);
    line3ClickView = null;
    line4ClickView.setOnClickListener(null);
    line4ClickView = null;
    line5ClickView.setOnClickListener(null);
    line5ClickView = null;
    line8ClickView.setOnClickListener(null);
    line8ClickView = null;
    line9ClickView.setOnClickListener(null);
    line9ClickView = null;
    line10ClickView.setOnClickListener(null);
    line10ClickView = null;
    text1ClickView.setOnClickListener(null);
    text1ClickView = null;
    text2ClickView.setOnClickListener(null);
    text2ClickView = null;
    yuyinkaiguanClickView.setOnClickListener(null);
    yuyinkaiguanClickView = null;
    kaiguanClickView.setOnClickListener(null);
    kaiguanClickView = null;
    kaipiaokaiguanClickView.setOnClickListener(null);
    kaipiaokaiguanClickView = null;
    sysClickView.setOnClickListener(null);
    sysClickView = null;
    setting_yyClickView.setOnClickListener(null);
    setting_yyClickView = null;
    // llView1 has no fragment field but still gets its listener removed like the others.
    llView1ClickView.setOnClickListener(null);
    llView1ClickView = null;
  }
}
