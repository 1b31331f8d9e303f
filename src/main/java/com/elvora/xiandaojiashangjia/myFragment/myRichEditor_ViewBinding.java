/*
 * Binds the title bar and the rich editor view of myRichEditor into its fields, either from an
 * explicit view tree or from the target's window. unbind nulls both fields and throws if it is
 * called a second time.
 */
package com.elvora.xiandaojiashangjia.myFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.elvora.xiandaojiashangjia.R;
import com.elvora.xiandaojiashangjia.myView.myRichEditorView;

public class myRichEditor_ViewBinding implements Unbinder {
  private myRichEditor target;

  public myRichEditor_ViewBinding(myRichEditor target) {
    // Uses the window's decor view as the root, so it only finds the views after the target's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public myRichEditor_ViewBinding(myRichEditor target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", myRichEditorView.class);
  }

  @Override
  public void unbind() {
    myRichEditor target = this.target;
    // The target field is the only record of whether the bindings are live; it is cleared right
    // after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.editor = null;
  }
}
