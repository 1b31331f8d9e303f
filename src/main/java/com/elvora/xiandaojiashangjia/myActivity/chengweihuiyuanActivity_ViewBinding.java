/*
 * Connects the views of chengweihuiyuanActivity's layout to the activity's fields using
 * ButterKnife. The two-argument constructor looks up each view by id, casts it and stores it in
 * the activity. On ten of those views it also installs a debouncing click listener that forwards
 * the clicked view to target.clickView. unbind undoes all of this in one pass and can only run
 * once per instance.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

/**
 * Binds twenty fields of chengweihuiyuanActivity. It must be created after the activity's content
 * view is set, or the required lookups fail.
 */
public class chengweihuiyuanActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind. That null is how a second unbind call is detected.
   */
  private chengweihuiyuanActivity target;

  /**
   * This field and the nine like it keep the clickable views so that unbind can detach their
   * listeners. The target's own fields have already been set to null by that point.
   */
  private View img1View;

  private View img2View;

  private View img1ClosedView;

  private View img2ClosedView;

  private View text1View;

  private View bianjiView;

  private View ed3View;

  private View xieyiView;

  private View but1View;

  private View dizhiView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's hierarchy can
   * be found by id.
   */
  @UiThread
  public chengweihuiyuanActivity_ViewBinding(chengweihuiyuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is "required": a missing id or a view of the wrong class throws at once. The
   * quoted text names the field or method in that error.
   */
  @UiThread
  public chengweihuiyuanActivity_ViewBinding(final chengweihuiyuanActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // Views that are both a field and a click source are found once as a plain View and then cast.
    // The same instance serves the field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'clickView'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks. Every click listener
    // here sends its view to the same clickView, which has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'clickView'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1_closed, "field 'img1_closed' and method 'clickView'");
    target.img1_closed = Utils.castView(view, R.id.img1_closed, "field 'img1_closed'", ImageView.class);
    img1ClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2_closed, "field 'img2_closed' and method 'clickView'");
    target.img2_closed = Utils.castView(view, R.id.img2_closed, "field 'img2_closed'", ImageView.class);
    img2ClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'clickView'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", TextView.class);
    bianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The views bound from here to ed2 get a field only, with no click handling.
    target.mywebview = Utils.findRequiredViewAsType(source, R.id.mywebview, "field 'mywebview'", WebView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    // ed3 is cast to TextView, not EditText. Unlike ed1, ed2, ed4 and ed5, it is treated as a
    // clickable view.
    view = Utils.findRequiredView(source, R.id.ed3, "field 'ed3' and method 'clickView'");
    target.ed3 = Utils.castView(view, R.id.ed3, "field 'ed3'", TextView.class);
    ed3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    target.ed5 = Utils.findRequiredViewAsType(source, R.id.ed5, "field 'ed5'", EditText.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'clickView'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.top_line = Utils.findRequiredViewAsType(source, R.id.top_line, "field 'top_line'", LinearLayout.class);
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'", TextView.class);
    // dizhi is the last binding. Changing the layout id or the field type here must be matched in
    // unbind and in the activity.
    view = Utils.findRequiredView(source, R.id.dizhi, "field 'dizhi' and method 'clickView'");
    target.dizhi = Utils.castView(view, R.id.dizhi, "field 'dizhi'", ImageView.class);
    dizhiView = view;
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
    chengweihuiyuanActivity target = this.target;
    // The reference is taken and cleared first. A repeated call therefore sees null and throws
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the twenty fields lets the views be collected with the activity, and makes any later
    // use of them fail fast with a null reference.
    target.titlebar = null;
    target.img1 = null;
    target.img2 = null;
    target.img1_closed = null;
    target.img2_closed = null;
    target.text1 = null;
    target.bianji = null;
    target.mywebview = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.ed5 = null;
    target.line1 = null;
    target.check = null;
    target.xieyi = null;
    target.but1 = null;
    target.top_line = null;
    target.top_text = null;
    target.dizhi = null;

    // Each anonymous listener captures target. Removing the listeners keeps the views from holding
    // on to the activity after unbind.
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    img1ClosedView.setOnClickListener(null);
    img1ClosedView = null;
    img2ClosedView.setOnClickListener(null);
    img2ClosedView = null;
    text1View.setOnClickListener(null);
    text1View = null;
    bianjiView.setOnClickListener(null);
    bianjiView = null;
    ed3View.setOnClickListener(null);
    ed3View = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    but1View.setOnClickListener(null);
    but1View = null;
    dizhiView.setOnClickListener(null);
    dizhiView = null;
  }
}
