/*
 * Stand-in for the maker's common library (com.viterbi.common), which no registry serves: the
 * dialog that asks the user to agree to the user agreement and the privacy policy.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public interface d {
        /** The user agreement. */
        void a();

        /** Disagree. */
        void b();

        /** The privacy policy. */
        void c();

        /** Agree. */
        void d();
    }

    private final LinearLayout layout;

    public PermissionsDialog(Context context, d listener) {
        super(context);
        setCancelable(false);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        message.setText("请阅读并同意《用户协议》和《隐私政策》后使用本应用。");
        layout.addView(message);
        addButton("用户协议", listener::a, false);
        addButton("隐私政策", listener::c, false);
        addButton("不同意", listener::b, true);
        addButton("同意", listener::d, true);
        setContentView(layout);
    }

    private void addButton(String text, Runnable action, boolean close) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            if (close) {
                dismiss();
            }
            action.run();
        });
        layout.addView(button);
    }
}
