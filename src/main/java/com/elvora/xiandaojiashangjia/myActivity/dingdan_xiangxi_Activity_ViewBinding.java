/*
 * Binds the views of a dingdan_xiangxi_Activity screen to its fields and routes button clicks to
 * it, using ButterKnife's Unbinder contract. The constructor looks up 41 views by id under a root
 * view, casts each to its declared type and stores it on the activity. Nine buttons also get a
 * debouncing click listener that forwards to the activity's clickView. The binding keeps the
 * target and each clicked button view, so unbind can null the activity's fields and detach every
 * listener; after that the binding cannot be reused.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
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

/**
 * One instance serves one activity. Create it after the layout is inflated and call unbind once,
 * when the activity no longer needs its views.
 */
public class dingdan_xiangxi_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it first, so a second unbind call fails fast.
   */
  private dingdan_xiangxi_Activity target;

  /**
   * These fields keep the raw View behind each clickable button, so unbind can remove the listener
   * it set. That listener holds the activity.
   */
  private View but1ClickedView;

  private View but2ClickedView;

  private View but3ClickedView;

  private View but4ClickedView;

  private View but6ClickedView;

  private View but7ClickedView;

  private View but8ClickedView;

  private View but9ClickedView;

  private View but10ClickedView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content must already be set: a missing id makes the lookup throw, and
   * the constructor stops there.
   */
  @UiThread
  public dingdan_xiangxi_Activity_ViewBinding(dingdan_xiangxi_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree holds all the ids below. The quoted descriptions only
   * appear in the exception thrown when a view is missing or has the wrong type.
   */
  @UiThread
  public dingdan_xiangxi_Activity_ViewBinding(final dingdan_xiangxi_Activity target, View source) {
    this.target = target;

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
    // For clickable views, the lookup and the cast happen in separate steps. The uncast view is
    // reused to store it and to attach the listener.
    View view;
    // The description names both the field and the method, so an error says which binding needed
    // this id.
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1ClickedView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. The activity
    // then gets the clicked view and can switch on its id. The anonymous class captures target, so
    // the button keeps the activity reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but2, "field 'but2' and method 'clickView'");
    target.but2 = Utils.castView(view, R.id.but2, "field 'but2'", Button.class);
    but2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but3, "field 'but3' and method 'clickView'");
    target.but3 = Utils.castView(view, R.id.but3, "field 'but3'", Button.class);
    but3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but4, "field 'but4' and method 'clickView'");
    target.but4 = Utils.castView(view, R.id.but4, "field 'but4'", Button.class);
    but4ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The layouts, the RecyclerView and the TitleBar are only stored and get no listener. The
    // activity decides what they show.
    target.qishou_line = Utils.findRequiredViewAsType(source, R.id.qishou_line, "field 'qishou_line'", LinearLayout.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", LinearLayout.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", LinearLayout.class);
    target.line5 = Utils.findRequiredViewAsType(source, R.id.line5, "field 'line5'", LinearLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The buttons from but6 on follow the same find, cast, store and listen steps as the first
    // four.
    view = Utils.findRequiredView(source, R.id.but6, "field 'but6' and method 'clickView'");
    target.but6 = Utils.castView(view, R.id.but6, "field 'but6'", Button.class);
    but6ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but7, "field 'but7' and method 'clickView'");
    target.but7 = Utils.castView(view, R.id.but7, "field 'but7'", Button.class);
    but7ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but8, "field 'but8' and method 'clickView'");
    target.but8 = Utils.castView(view, R.id.but8, "field 'but8'", Button.class);
    but8ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but9, "field 'but9' and method 'clickView'");
    target.but9 = Utils.castView(view, R.id.but9, "field 'but9'", Button.class);
    but9ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but10, "field 'but10' and method 'clickView'");
    target.but10 = Utils.castView(view, R.id.but10, "field 'but10'", Button.class);
    but10ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Binding runs in source order. If an id is missing here, the exception comes after the
    // earlier fields and listeners have already been set.
    target.text13 = Utils.findRequiredViewAsType(source, R.id.text13, "field 'text13'", TextView.class);
    target.text14 = Utils.findRequiredViewAsType(source, R.id.text14, "field 'text14'", TextView.class);
    target.text15 = Utils.findRequiredViewAsType(source, R.id.text15, "field 'text15'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.text22 = Utils.findRequiredViewAsType(source, R.id.text22, "field 'text22'", TextView.class);
    target.text23 = Utils.findRequiredViewAsType(source, R.id.text23, "field 'text23'", TextView.class);
    target.text24 = Utils.findRequiredViewAsType(source, R.id.text24, "field 'text24'", TextView.class);
    target.text25 = Utils.findRequiredViewAsType(source, R.id.text25, "field 'text25'", TextView.class);
    target.text26 = Utils.findRequiredViewAsType(source, R.id.text26, "field 'text26'", TextView.class);
    target.cz_line = Utils.findRequiredViewAsType(source, R.id.cz_line, "field 'cz_line'", LinearLayout.class);
    target.text100 = Utils.findRequiredViewAsType(source, R.id.text100, "field 'text100'", TextView.class);
    target.text_cc = Utils.findRequiredViewAsType(source, R.id.text_cc, "field 'text_cc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before any other work. If a second call
    // arrives, it meets null and throws instead of touching the fields twice.
    dingdan_xiangxi_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field it bound means the activity holds no views through them after unbind.
    // Touching a field later gives a NullPointerException, not a stale view.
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
    target.but4 = null;
    target.qishou_line = null;
    target.myrecycle = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.titlebar = null;
    target.but6 = null;
    target.but7 = null;
    target.but8 = null;
    target.but9 = null;
    target.but10 = null;
    target.text13 = null;
    target.text14 = null;
    target.text15 = null;
    target.tvTime = null;
    target.text22 = null;
    target.text23 = null;
    target.text24 = null;
    target.text25 = null;
    target.text26 = null;
    target.cz_line = null;
    target.text100 = null;
    target.text_cc = null;

    // Setting each listener to null breaks the link from the button to the captured activity. Each
    // clicked-view field is then cleared, so this binding no longer holds the buttons either.
    but1ClickedView.setOnClickListener(null);
    but1ClickedView = null;
    but2ClickedView.setOnClickListener(null);
    but2ClickedView = null;
    but3ClickedView.setOnClickListener(null);
    but3ClickedView = null;
    but4ClickedView.setOnClickListener(null);
    but4ClickedView = null;
    but6ClickedView.setOnClickListener(null);
    but6ClickedView = null;
    but7ClickedView.setOnClickListener(null);
    but7ClickedView = null;
    but8ClickedView.setOnClickListener(null);
    but8ClickedView = null;
    but9ClickedView.setOnClickListener(null);
    but9ClickedView = null;
    but10ClickedView.setOnClickListener(null);
    but10ClickedView = null;
  }
}
