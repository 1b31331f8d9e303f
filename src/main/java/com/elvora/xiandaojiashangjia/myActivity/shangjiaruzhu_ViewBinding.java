/*
 * Finds each view the shangjiaruzhu screen uses inside a given root view, stores it in the
 * matching field of that screen, and routes clicks on eleven of those views to the screen's single
 * clickView method. The constructor does all the lookups and listener wiring at once, so it must
 * run after the screen's layout is in place. unbind reverses every step: it drops the screen
 * reference, nulls the 23 view fields and detaches the eleven listeners. It can run only once; a
 * second call throws.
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

/**
 * Holds the screen plus the clickable views, because unbind needs those views after the screen's
 * own fields have been nulled.
 */
public class shangjiaruzhu_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private shangjiaruzhu target;

  /**
   * Each ...ClickView field keeps the exact view that got a listener, so unbind can remove that
   * listener.
   */
  private View text1ClickView;

  private View text2ClickView;

  private View text3ClickView;

  private View mentouImgClickView;

  private View mentouClosedClickView;

  private View yyzzImgClickView;

  private View yyzzClosedClickView;

  private View xieyiClickView;

  private View tijiaoClickView;

  private View text4ClickView;

  private View but1ClickView;

  /**
   * Uses the window's decor view as the search root, so the screen must already have set its
   * content view or every required lookup fails.
   */
  public shangjiaruzhu_ViewBinding(shangjiaruzhu target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the field in its message, when the
   * id is absent from source or the view has the wrong type. Fields assigned before the failing
   * lookup stay set.
   */
  public shangjiaruzhu_ViewBinding(final shangjiaruzhu target, View source) {
    this.target = target;

    // Reused for every clickable view: it is fetched untyped, cast into the screen's field and
    // also stored in the click field, so both refer to the same object.
    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed5 = Utils.findRequiredViewAsType(source, R.id.ed5, "field 'ed5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1ClickView = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handled, which keeps a double tap from calling clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, and all eleven listeners call the same method, so
        // clickView has to tell the sources apart from that view.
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
    view = Utils.findRequiredView(source, R.id.text3, "field 'text3' and method 'clickView'");
    target.text3 = Utils.castView(view, R.id.text3, "field 'text3'", TextView.class);
    text3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // line1 and the two RecyclerViews are bound as fields only and get no click listener.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mentou_img, "field 'mentou_img' and method 'clickView'");
    target.mentou_img = Utils.castView(view, R.id.mentou_img, "field 'mentou_img'", ImageView.class);
    mentouImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mentou_closed, "field 'mentou_closed' and method 'clickView'");
    target.mentou_closed = Utils.castView(view, R.id.mentou_closed, "field 'mentou_closed'", ImageView.class);
    mentouClosedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.img_recycle = Utils.findRequiredViewAsType(source, R.id.img_recycle, "field 'img_recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.yyzz_img, "field 'yyzz_img' and method 'clickView'");
    target.yyzz_img = Utils.castView(view, R.id.yyzz_img, "field 'yyzz_img'", ImageView.class);
    yyzzImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yyzz_closed, "field 'yyzz_closed' and method 'clickView'");
    target.yyzz_closed = Utils.castView(view, R.id.yyzz_closed, "field 'yyzz_closed'", ImageView.class);
    yyzzClosedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.img_recycle2 = Utils.findRequiredViewAsType(source, R.id.img_recycle2, "field 'img_recycle2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'clickView'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The checkbox gets no listener here, so its state has to be read when it is needed.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'clickView'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", Button.class);
    tijiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text4, "field 'text4' and method 'clickView'");
    target.text4 = Utils.castView(view, R.id.text4, "field 'text4'", TextView.class);
    text4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ed55 = Utils.findRequiredViewAsType(source, R.id.ed55, "field 'ed55'", EditText.class);
    target.ed555 = Utils.findRequiredViewAsType(source, R.id.ed555, "field 'ed555'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Bound last, so a missing ed4 fails only after every other field and listener has already
    // been set.
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first while the old screen's fields are still
    // reachable.
    shangjiaruzhu target = this.target;
    // Calling unbind twice is treated as a usage error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the screen's view fields means it stops referencing the view tree once the bindings
    // are cleared.
    target.titlebar = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed5 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.line1 = null;
    target.mentou_img = null;
    target.mentou_closed = null;
    target.img_recycle = null;
    target.yyzz_img = null;
    target.yyzz_closed = null;
    target.img_recycle2 = null;
    target.xieyi = null;
    target.checkbox = null;
    target.tijiao = null;
    target.text4 = null;
    target.ed55 = null;
    target.ed555 = null;
    target.but1 = null;
    target.ed4 = null;

    // Each anonymous listener captures the screen, so removing it breaks the link from the view
    // back to the screen; the view field is then dropped as well.
    text1ClickView.setOnClickListener(null);
    text1ClickView = null;
    text2ClickView.setOnClickListener(null);
    text2ClickView = null;
    text3ClickView.setOnClickListener(null);
    text3ClickView = null;
    mentouImgClickView.setOnClickListener(null);
    mentouImgClickView = null;
    mentouClosedClickView.setOnClickListener(null);
    mentouClosedClickView = null;
    yyzzImgClickView.setOnClickListener(null);
    yyzzImgClickView = null;
    yyzzClosedClickView.setOnClickListener(null);
    yyzzClosedClickView = null;
    xieyiClickView.setOnClickListener(null);
    xieyiClickView = null;
    tijiaoClickView.setOnClickListener(null);
    tijiaoClickView = null;
    text4ClickView.setOnClickListener(null);
    text4ClickView = null;
    but1ClickView.setOnClickListener(null);
    but1ClickView = null;
  }
}
