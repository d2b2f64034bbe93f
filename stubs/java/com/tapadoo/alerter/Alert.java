// Stand-in for com.tapadoo.alerter.Alert (Alerter library, not on Maven Central): a banner view
// that inflates the given layout (stubs/res/layout/alerter_alert_default_layout.xml by default)
// and shows a title, a text and a background colour. It sits at the top of the view it is added to.
package com.tapadoo.alerter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Alert extends FrameLayout {
    private final View alertBackground;
    private final TextView titleText;
    private final TextView bodyText;

    public Alert(Context context, int layoutId) {
        super(context);
        inflate(context, layoutId, this);
        alertBackground = findViewById(R.id.llAlertBackground);
        titleText = findViewById(R.id.tvTitle);
        bodyText = findViewById(R.id.tvText);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
        titleText.setVisibility(VISIBLE);
    }

    public void setText(CharSequence text) {
        bodyText.setText(text);
        bodyText.setVisibility(VISIBLE);
    }

    public void setAlertBackgroundColor(int color) {
        alertBackground.setBackgroundColor(color);
    }
}
