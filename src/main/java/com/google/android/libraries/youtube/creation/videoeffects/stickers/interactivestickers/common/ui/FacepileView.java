/*
 * Provides a FrameLayout whose content comes from a layout resource, inflated once the view
 * finishes inflating from XML.
 */
package com.google.android.libraries.youtube.creation.videoeffects.stickers.interactivestickers.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class FacepileView extends FrameLayout {

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // With attachToRoot true, the inflated views are added after any children declared in XML.
        // onFinishInflate runs only for XML-inflated instances, so a view built in code gets no
        // content from here.
        LayoutInflater.from(getContext()).inflate(2131624242, this, true);
    }

    public FacepileView(Context context) {
        super(context, (AttributeSet) null);
    }

    public FacepileView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FacepileView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
