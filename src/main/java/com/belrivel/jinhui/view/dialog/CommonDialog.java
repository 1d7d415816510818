/*
 * A two-button confirmation dialog inflated from view_common_dialog with the transparent dialog
 * style. Subclasses supply onAffirm, and the cancel button always dismisses the dialog.
 */
package com.belrivel.jinhui.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.dialog.BaseDialog;

/**
 * A question with a title and two buttons: cancel closes it, affirm calls onAffirm (which closes
 * it itself when it should).
 */
public abstract class CommonDialog extends BaseDialog {

    public CommonDialog(Context context, String title, String content) {
        super(context, R.style.myTransparentDialog);
        // setContentView must come before the findViewById calls below, which look up views in
        // this layout.
        setContentView(R.layout.view_common_dialog);
        ((TextView) findViewById(R.id.common_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.common_dialog_content)).setText(content);
        findViewById(R.id.common_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.common_dialog_affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Affirm does not dismiss the dialog; a subclass that wants it gone calls
                // dismiss() inside onAffirm.
                onAffirm();
            }
        });
    }

    public abstract void onAffirm();
}
