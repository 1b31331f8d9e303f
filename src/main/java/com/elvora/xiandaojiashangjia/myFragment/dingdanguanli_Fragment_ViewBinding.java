/*
 * Binds the order-management fragment's views into its fields and sends clicks on ts, text1,
 * text2, but1 and but2 to the fragment's single clickView method, using ButterKnife's lookup
 * helpers on an already inflated view tree. The constructor must run once the layout exists in
 * source, because each required lookup throws if its id is missing or its type does not match.
 * unbind undoes both halves: it nulls the fragment's fields and detaches the five listeners, and a
 * second call throws.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elvora.xiandaojiashangjia.R;

public class dingdanguanli_Fragment_ViewBinding implements Unbinder {
  private dingdanguanli_Fragment target;

  /**
   * Each clickable view is kept here as well as in the fragment, so unbind can still remove its
   * listener after the fragment's fields are nulled.
   */
  private View tsClickTarget;

  private View text1ClickTarget;

  private View text2ClickTarget;

  private View but1ClickTarget;

  private View but2ClickTarget;

  public dingdanguanli_Fragment_ViewBinding(final dingdanguanli_Fragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; the raw View is needed both for the cast and to attach the
    // listener.
    View view;
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.frag_page = Utils.findRequiredViewAsType(source, R.id.frag_page, "field 'frag_page'", ViewPager.class);
    // Looking the view up first and casting it separately keeps the untyped View for the listener;
    // castView fails with the quoted field description if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.ts, "field 'ts' and method 'clickView'");
    target.ts = Utils.castView(view, R.id.ts, "field 'ts'", Button.class);
    tsClickTarget = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same clickView, so the fragment has to tell them apart by
        // the clicked view's id.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'clickView'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'clickView'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but2, "field 'but2' and method 'clickView'");
    target.but2 = Utils.castView(view, R.id.but2, "field 'but2'", Button.class);
    but2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // ed1 and messImage are bound as fields only, with no click handling.
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.messImage = Utils.findRequiredViewAsType(source, R.id.messImage, "field 'messImage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    dingdanguanli_Fragment target = this.target;
    // The target doubles as the bound flag: null means unbind already ran, so a repeat call fails
    // here instead of on null listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.frag_page = null;
    target.ts = null;
    target.text1 = null;
    target.text2 = null;
    target.but1 = null;
    target.but2 = null;
    target.ed1 = null;
    target.messImage = null;

    // Listeners are cleared through the kept views because the fragment's fields were nulled just
    // above.
    tsClickTarget.setOnClickListener(null);
    tsClickTarget = null;
    text1ClickTarget.setOnClickListener(null);
    text1ClickTarget = null;
    text2ClickTarget.setOnClickListener(null);
    text2ClickTarget = null;
    but1ClickTarget.setOnClickListener(null);
    but1ClickTarget = null;
    but2ClickTarget.setOnClickListener(null);
    but2ClickTarget = null;
  }
}
