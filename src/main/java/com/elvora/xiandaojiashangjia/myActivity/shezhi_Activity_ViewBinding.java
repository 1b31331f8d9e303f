/*
 * Binds the settings screen. titlebar, text1 and line7 are found and stored in fields, and each of
 * line1 to line7 gets a debouncing click listener that calls clickView. line1 to line6 are only
 * click targets and have no field in the activity, but their views are still held here so that
 * unbind can detach their listeners.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class shezhi_Activity_ViewBinding implements Unbinder {
  private shezhi_Activity target;

  /**
   * One saved view per clickable row. These are the references unbind uses to clear the listeners.
   */
  private View line7View;

  private View line1View;

  private View line2View;

  private View line3View;

  private View line4View;

  private View line5View;

  private View line6View;

  public shezhi_Activity_ViewBinding(shezhi_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public shezhi_Activity_ViewBinding(final shezhi_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    // line7 is both a field and a click target, so it is looked up once and then cast, which also
    // checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.line7, "field 'line7' and method 'clickView'");
    target.line7 = Utils.castView(view, R.id.line7, "field 'line7'", LinearLayout.class);
    line7View = view;
    // Debouncing ignores a click that arrives while an earlier one is pending, so one quick double
    // tap on line7 does not start two version requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These rows only have to exist, not to be of a particular type, because the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.line1, "method 'clickView'");
    line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "method 'clickView'");
    line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "method 'clickView'");
    line3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "method 'clickView'");
    line4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line5, "method 'clickView'");
    line5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line6, "method 'clickView'");
    line6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    shezhi_Activity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.text1 = null;
    // Only the three bound fields are nulled; the row views are released below by detaching their
    // listeners.
    target.line7 = null;

    line7View.setOnClickListener(null);
    line7View = null;
    line1View.setOnClickListener(null);
    line1View = null;
    line2View.setOnClickListener(null);
    line2View = null;
    line3View.setOnClickListener(null);
    line3View = null;
    line4View.setOnClickListener(null);
    line4View = null;
    line5View.setOnClickListener(null);
    line5View = null;
    line6View.setOnClickListener(null);
    line6View = null;
  }
}
