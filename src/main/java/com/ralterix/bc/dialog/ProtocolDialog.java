/*
 * Shows a consent dialog that tapping outside cannot close. Its agree and disagree buttons dismiss
 * the dialog and then notify the optional ProtocolListener. Its two link views open
 * PolicyToolActivity with a title and a page address as extras. All views are inflated and wired
 * once, from either constructor.
 */
package com.ralterix.bc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.ralterix.bc.PolicyToolActivity;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

public class ProtocolDialog extends Dialog {

    /**
     * Stays null until setListener; both button handlers check it, so with no listener a click
     * only dismisses the dialog.
     */
    private ProtocolListener listener;

    private Context context;

    public ProtocolDialog(Context context) {
        super(context);
        // Must be assigned before initView, which inflates from this context and later starts
        // activities with it.
        this.context = context;
        initView();
    }

    public ProtocolDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    private void initView() {
        // Only outside taps are blocked; the back key still cancels the dialog, and then neither
        // listener method runs.
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(LayoutIds.dialog_protocol_layout, null);
        setContentView(view);
        view.findViewById(ViewIds.agreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != listener) {
                    listener.onAgree();
                }
            }
        });

        view.findViewById(ViewIds.not_agreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != listener) {
                    listener.onNotAgree();
                }
            }
        });

        view.findViewById(ViewIds.protocol_url_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the privacy-policy title and page address to PolicyToolActivity under the
                // keys TITLE and CONTENT; the dialog stays open behind it.
                Intent intent = new Intent(context, PolicyToolActivity.class);
                intent.putExtra("TITLE", "隐私政策");
                intent.putExtra("CONTENT", "https://apps.example/reader/agreement/privacy.html");
                context.startActivity(intent);
            }
        });
        view.findViewById(ViewIds.protocol_url_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same keys as the link above, carrying the user-agreement title and page instead.
                Intent intent = new Intent(context, PolicyToolActivity.class);
                intent.putExtra("TITLE", "用户协议");
                intent.putExtra("CONTENT", "https://apps.example/reader/agreement/user.html");
                context.startActivity(intent);
            }
        });
    }

    public interface ProtocolListener {
        void onAgree();
        void onNotAgree();
    }

    /**
     * Replaces any earlier listener; passing null makes both buttons only dismiss.
     */
    public void setListener(ProtocolListener listener) {
        this.listener = listener;
    }
}
