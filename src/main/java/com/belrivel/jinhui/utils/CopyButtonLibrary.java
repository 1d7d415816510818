/*
 * The constructor only stores the context and text; nothing reaches the clipboard until init() is
 * called.
 */
package com.belrivel.jinhui.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * Puts a text on the clipboard: new CopyButtonLibrary(context, text).init().
 */
public class CopyButtonLibrary {

    private Context context;
    private String text;

    public CopyButtonLibrary(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public void init() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label, and the copied content is the stored text. The new clip
        // replaces whatever was on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        // Confirms the copy with a short toast.
        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }
}
