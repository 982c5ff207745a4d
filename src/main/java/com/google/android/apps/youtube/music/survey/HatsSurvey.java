/*
 * A grid view that holds a survey's message, its options and an optional action, with its child
 * views found by id in onFinishInflate. Callers then fill it through setMessage, setOptions and
 * setAction. Subclasses change how options are spaced by overriding isHorizontal.
 */
package com.google.android.apps.youtube.music.survey;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import java.util.List;

import unnamed.CommonUtils;
import unnamed.FormattedText;
import unnamed.LargeRendererRequest;
import unnamed.TextFormatter;
import unnamed.UiUtil;

public class HatsSurvey extends GridLayout {
    public ViewGroup optionsContainer;
    TextView messageText;
    TextView actionText;
    View actionContainer;

    public HatsSurvey(Context context) {
        super(context);
    }

    public HatsSurvey(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HatsSurvey(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Checked by setOptions for each option. The base returns false, so no spacers are added.
     */
    protected boolean isHorizontal() {
        return false;
    }

    public final void setMessage(CharSequence charSequence) {
        TextView textView = messageText;
        // getClass serves as a null check: it throws if messageText was not found at inflation,
        // before any text is set.
        textView.getClass();
        UiUtil.setTextOrHide(textView, charSequence);
    }

    /**
     * Clears earlier options first, so repeated calls replace the options instead of adding to
     * them. Each element of the raw list is cast to View, and nothing happens if optionsContainer
     * is null.
     */
    public final void setOptions(List list) {
        if (optionsContainer != null) {
            optionsContainer.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                optionsContainer.addView((View) list.get(i));
                if (isHorizontal()) {
                    // With three options in a horizontal survey, the children become option,
                    // space, option, space, option: two spaces, and none after the last option.
                    if (i < list.size() - 1) {
                        // Spreads the options evenly in a horizontal layout.
                        ViewGroup viewGroup = optionsContainer;
                        Space space = new Space(getContext());
                        // Zero size with weight 1 gives each space an equal share of the leftover
                        // room, which takes effect in a LinearLayout parent.
                        space.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1.0f));
                        viewGroup.addView(space);
                    }
                }
            }
        }
    }

    /**
     * A null request hides both the action text and its container. Otherwise both are shown, and
     * the text comes from requestConfig, or from FormattedText.DEFAULT_INSTANCE when that field is
     * null. The listener is attached only for a non-null request.
     */
    public final void setAction(LargeRendererRequest largeRendererRequest, OnClickListener onClickListener) {
        boolean z = largeRendererRequest != null;
        CommonUtils.setVisibleOrGone(actionText, z);
        CommonUtils.setVisibleOrGone(actionContainer, z);
        if (z && actionText != null) {
            TextView textView = actionText;
            FormattedText text = largeRendererRequest.requestConfig;
            if (text == null) {
                text = FormattedText.DEFAULT_INSTANCE;
            }
            textView.setText(TextFormatter.format(null, text, null, false));
            actionText.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Any view whose id is absent stays null. setOptions and setAction check their fields for
        // null, while setMessage does not.
        messageText = (TextView) findViewById(2131428778);
        actionText = (TextView) findViewById(2131428775);
        actionContainer = findViewById(2131428776);
        optionsContainer = (ViewGroup) findViewById(2131428779);
    }
}
