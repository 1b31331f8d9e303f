/*
 * Attaches wodeqianbao_Activity's title bar, two amount fields and two buttons from a source view.
 * It also routes clicks on but1, but2, line1, line2 and line3 to the activity's clickView. The
 * three rows get listeners only, with no fields. The five click fields keep each clickable view so
 * that unbind can remove its listener. unbind runs once and nulls the activity's fields, and a
 * second call throws IllegalStateException.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class wodeqianbao_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which marks the binding as cleared.
   */
  private wodeqianbao_Activity target;

  private View but1Click;

  private View but2Click;

  private View line1Click;

  private View line2Click;

  private View line3Click;

  public wodeqianbao_Activity_ViewBinding(wodeqianbao_Activity target) {
    // Uses the decor view as the root so that every id from the activity's layout is reachable.
    // This needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public wodeqianbao_Activity_ViewBinding(final wodeqianbao_Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    // A single lookup serves both the field and the listener, which keeps them on the same view.
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1Click = view;
    // Debouncing drops a second tap that arrives right after the first, so clickView does not open
    // the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but2, "field 'but2' and method 'clickView'");
    target.but2 = Utils.castView(view, R.id.but2, "field 'but2'", Button.class);
    but2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The rows are required only as click targets. A missing id still throws, with a message that
    // names the method.
    view = Utils.findRequiredView(source, R.id.line1, "method 'clickView'");
    line1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "method 'clickView'");
    line2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line3, "method 'clickView'");
    line3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    wodeqianbao_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.text1 = null;
    target.text2 = null;
    target.but1 = null;
    target.but2 = null;

    // Detaching the listeners drops the references that each anonymous listener holds to the
    // activity.
    but1Click.setOnClickListener(null);
    but1Click = null;
    but2Click.setOnClickListener(null);
    but2Click = null;
    line1Click.setOnClickListener(null);
    line1Click = null;
    line2Click.setOnClickListener(null);
    line2Click = null;
    line3Click.setOnClickListener(null);
    line3Click = null;
  }
}
