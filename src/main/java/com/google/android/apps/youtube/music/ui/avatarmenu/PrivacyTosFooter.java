/*
 * Footer view that inflates its privacy and terms layout into itself on construction; bindText
 * later sets both text lines from fixed string resource ids.
 */
package com.google.android.apps.youtube.music.ui.avatarmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PrivacyTosFooter extends LinearLayout {
    public PrivacyTosFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.privacy_tos_footer, this);
    }

    /**
     * Requires the inflated layout to contain both text view ids; otherwise findViewById returns
     * null and setText throws.
     */
    public final void bindText() {
        TextView leadingText = (TextView) findViewById(R.id.privacy_tos_footer_leading_text);
        TextView secondaryText = (TextView) findViewById(R.id.privacy_tos_footer_secondary_text);
        leadingText.setText(2132019269);
        secondaryText.setText(2132019866);
    }
}
