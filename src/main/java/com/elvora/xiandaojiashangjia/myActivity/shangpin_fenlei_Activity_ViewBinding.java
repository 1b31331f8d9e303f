/*
 * Finds the title bar, the list and the empty-state view for shangpin_fenlei_Activity inside a
 * root view and stores them in that activity's fields. unbind nulls those fields and refuses a
 * second call.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myView.NormalLvLoadingView;

public class shangpin_fenlei_Activity_ViewBinding implements Unbinder {
  private shangpin_fenlei_Activity target;

  public shangpin_fenlei_Activity_ViewBinding(shangpin_fenlei_Activity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public shangpin_fenlei_Activity_ViewBinding(shangpin_fenlei_Activity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException naming the field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.myrecycle = Utils.findRequiredViewAsType(source, R.id.myrecycle, "field 'myrecycle'", RecyclerView.class);
    target.no_loading_lay = Utils.findRequiredViewAsType(source, R.id.no_loading_lay, "field 'no_loading_lay'", NormalLvLoadingView.class);
  }

  @Override
  public void unbind() {
    shangpin_fenlei_Activity target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.myrecycle = null;
    target.no_loading_lay = null;
  }
}
