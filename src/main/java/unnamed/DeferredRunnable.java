/*
 * Runs one of three deferred UI actions chosen by caseIndex: case 0 applies a text size, text and
 * cursor to a text editor, case 1 makes a new toolbar button active and plays its slide-in and
 * icon animation, and any other value passes offset and argument to applyScale. Each constructor
 * fills receiver and argument with a different pair of types, and run casts them by caseIndex
 * alone.
 */
package unnamed;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.widget.ImageView;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;

public final class DeferredRunnable implements Runnable {
    /**
     * Must match the constructor used, since run casts receiver and argument by this value alone;
     * a mismatch throws ClassCastException.
     */
    private final int caseIndex;
    public final Object receiver;
    public final Object argument;
    public final float offset;

    public DeferredRunnable(ToolbarButtonsController receiver, CreationButtonView argument, float offset, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
        this.offset = offset;
    }

    public DeferredRunnable(TextEditorController argument, float offset, String receiver, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.argument = argument;
        this.offset = offset;
        this.receiver = receiver;
    }

    public DeferredRunnable(AppConfig2 receiver, float offset, ScaleTarget argument, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.offset = offset;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch(this.caseIndex) {
            case 0: {
                float textSize = this.offset;
                TextEditorController editor = (TextEditorController) this.argument;
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so offset is read as scaled pixels.
                editor.editText.setTextSize(2, textSize);
                editor.editText.setText((CharSequence) this.receiver);
                // Text is set before the selection, so the cursor position is checked against the
                // new text rather than the old.
                editor.editText.setSelection(editor.getCursorPosition());
                editor.onTextApplied();
                break;
            }
            case 1: {
                ToolbarButtonsController controller = (ToolbarButtonsController) this.receiver;
                CreationButtonView activeButton = controller.activeButton;

                if(activeButton != null) {
                    activeButton.clearAnimation();
                    ImageView iconView = controller.activeButton.iconView;
                    if(iconView != null) {
                        iconView.clearAnimation();
                    }
                }

                float offsetY = this.offset;
                controller.activeButton = (CreationButtonView) this.argument;
                int[] location = new int[2];
                controller.activeButton.getLocationOnScreen(location);
                // Starts the button at screen y equal to offset: offset 800 with the button
                // reported at y 600 gives translationY 200, which the animation brings back to 0
                // over 200 ms.
                controller.activeButton.setTranslationY(offsetY - location[1]);
                controller.activeButton.setAlpha(1f);
                controller.activeButton.animate().translationY(0f).setInterpolator(new EaseInterpolator()).setDuration(200L).start();
                boolean isExpanded = controller.actionHandler.isExpanded();
                // With isExpanded false the first id of each pair is used, and the collapse button
                // takes the collapse id; both ids must be animated vector drawables or the cast
                // below fails.
                int buttonDrawableId = true != isExpanded ? 2131231400 : 2131231123;
                int collapseDrawableId = true != isExpanded ? 2131231398 : 2131231121;
                CreationButtonView button = controller.activeButton;
                if(button != null) {
                    int drawResId = button == controller.collapseButton ? collapseDrawableId : buttonDrawableId;
                    AnimatedVectorDrawable drawable = (AnimatedVectorDrawable) button.getResources().getDrawable(drawResId);
                    controller.activeButton.iconView.setImageDrawable(drawable);
                    drawable.start();
                }
                break;
            }
            default: {
                ((AppConfig2) this.receiver).applyScale(this.offset, (ScaleTarget) this.argument);
            }
        }
    }
}
