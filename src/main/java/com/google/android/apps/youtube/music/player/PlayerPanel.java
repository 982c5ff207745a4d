/*
 * A frame layout that, after inflation, looks up one child as its content view and makes itself
 * focusable, including in touch mode; hide() later sets that child's visibility to 8.
 */
package com.google.android.apps.youtube.music.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PlayerPanel extends FrameLayout {
	public View contentView;

	public PlayerPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void hide() {
		this.contentView.setVisibility(8);
	}

	protected final void onFinishInflate() {
		super.onFinishInflate();
		View contentView = this.findViewById(2131429700);
		contentView.getClass();

		this.contentView = contentView;
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);

	}
}
