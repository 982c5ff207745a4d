/*
 * A plain frame layout that asks its optional ToolbarButtonsController to collapse to its limit
 * every time visibility is set, including repeated calls with the same value.
 */
package com.google.android.libraries.youtube.creation.common.ui.toolbelt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ToolbarButtonsController;

public final class ToolbarView extends FrameLayout {
    public ToolbarButtonsController controller;

    public ToolbarView(Context context) {
        super(context);
    }

    @Override
    public final void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The controller is assigned from outside after construction, and until then visibility
        // changes do nothing extra.
        if (this.controller != null) {
            this.controller.collapseToLimit();
        }
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
