/*
 * Finds webviewActivity's title bar and WebView in a source view and assigns them to the
 * activity's fields. unbind nulls both once and throws if called again. This binding registers no
 * click listeners, so it keeps no extra view references.
 */
package com.elvora.xiandaojiashangjia.myActivity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;

public class webviewActivity_ViewBinding implements Unbinder {
  private webviewActivity target;

  public webviewActivity_ViewBinding(webviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public webviewActivity_ViewBinding(webviewActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing or belongs to a view of another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    webviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.webview = null;
  }
}
