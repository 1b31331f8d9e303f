/*
 * Butter Knife binding for zhifubao_tixian_fragment. The constructor looks up four EditText fields
 * and one Button in the source view and assigns them straight into the fragment's fields. It then
 * sends button clicks to clickView through a debouncing listener. unbind reverses this: it nulls
 * every bound field and detaches the click listener. It can run only once per binding.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvora.xiandaojiashangjia.R;

public class zhifubao_tixian_fragment_ViewBinding implements Unbinder {
  private zhifubao_tixian_fragment target;

  /**
   * The raw view for but1 is kept here so unbind can remove the click listener even after the
   * fragment's field has been cleared.
   */
  private View but1View;

  public zhifubao_tixian_fragment_ViewBinding(final zhifubao_tixian_fragment target, View source) {
    this.target = target;

    View view;
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'clickView'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    but1View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    zhifubao_tixian_fragment target = this.target;
    // The first call sets target to null, so a second call to unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.but1 = null;

    // Clearing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    but1View.setOnClickListener(null);
    but1View = null;
  }
}
