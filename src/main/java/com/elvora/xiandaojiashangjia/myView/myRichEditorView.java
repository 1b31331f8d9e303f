/*
 * A RichEditor subclass whose two-argument constructor passes webViewStyle as the default style
 * attribute. Its override of insertImage adds images at 95% width with automatic height, followed
 * by a line break.
 */
package com.elvora.xiandaojiashangjia.myView;

import android.content.Context;
import android.util.AttributeSet;

import jp.wasabeef.richeditor.RichEditor;

public class myRichEditorView extends RichEditor {
    public myRichEditorView(Context context) {
        super(context);
    }

    public myRichEditorView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.webViewStyle);
    }

    public myRichEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 插入宽度95%的图片，并在其后换行
     */
    @Override
    public void insertImage(final String url, final String alt) {
        // prepareInsert runs before insertHTML, the same two-step sequence as a plain insertion.
        exec("javascript:RE.prepareInsert();");
        // The tag uses width 95% and height auto so the image scales to the editor's width. The
        // trailing <br></br> moves later input onto a new line.
        String html = "<img src=\"" + url + "\" width=\"" + "95%"  + "\" height=\"" + "auto"  + "\"" + " alt=\"" + alt + "\"><br></br>";
        // 转义后放入JS单引号字符串
        String escaped = html.replace("\\", "\\\\").replace("'", "\\'");
        // The HTML is placed inside a single-quoted JavaScript string. Backslashes were escaped
        // before quotes so the added backslashes are not doubled. For example, it's becomes it\'s.
        exec("javascript:RE.insertHTML('" + escaped + "');");
    }
}
