/*
 * One insets listener class serves four kinds of target, chosen by kind, and casts target to
 * match: 0 a VoiceSearchFragment, 1 a TasteBuilderFragment, 2 an ElementHintSheetFragment, and any
 * other value a SuggestEditableText. A target of the wrong type for its kind fails with
 * ClassCastException. Kinds 0 and 1 return without passing the insets to the view's own handling,
 * while kind 2 and the default pass them on.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    private final int kind;
    public final Object target;

    public WindowInsetsListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        boolean keyboardVisible;
        switch (this.kind) {
            case 0:
                // isVisible(Type.ime()) and getInsets(Type) require API level 30.
                keyboardVisible = insets.isVisible(WindowInsets.Type.ime());
                VoiceSearchFragment fragment = (VoiceSearchFragment) this.target;
                // Focus is cleared only when the keyboard goes from shown to hidden, which is
                // detected by comparing against the flag stored on the previous call.
                if (fragment.keyboardRequested && !keyboardVisible) {
                    EditText editText = fragment.searchEditText;
                    if (editText != null && editText.isFocused()) {
                        fragment.searchEditText.clearFocus();
                    }
                }
                fragment.keyboardRequested = keyboardVisible;
                fragment.updateUiState();
                // Example: with top 80 and bottom 300 while the keyboard is up, noAnimation sets
                // the sheet's expanded offset to 80 and the padding to (left, 0, right, 300).
                // Without noAnimation, the padding becomes (left, 80, right, 300). Either way, the
                // top inset is applied once.
                Insets extraInsets = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.ime());
                VoiceSearchFragment fragment2 = (VoiceSearchFragment) this.target;
                if (fragment2.noAnimation) {
                    BottomSheetDialog bottomSheetDialog = fragment2.dialog;
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.getBehavior().setExpandedOffset(extraInsets.top);
                    }
                }
                ViewGroup viewGroup = ((VoiceSearchFragment) this.target).rootContainer;
                int i = extraInsets.left;
                int i2 = !((VoiceSearchFragment) this.target).noAnimation ? extraInsets.top : 0;
                if (viewGroup != null) {
                    viewGroup.setPadding(i, i2, extraInsets.right, extraInsets.bottom);
                }
                // Consumed insets are not passed on to child views.
                return WindowInsets.CONSUMED;
            case 1:
                TasteBuilderFragment fragment3 = (TasteBuilderFragment) this.target;
                View content = fragment3.contentView;
                if (content != null) {
                    // The content view gets only the side and bottom insets; the top inset goes to
                    // the controller's content layout instead.
                    content.setPadding(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                }
                SearchBarController controller = fragment3.tasteBuilderController;
                if (controller != null) {
                    int top = insets.getSystemWindowInsetTop();
                    int result = controller.getTopInset();
                    controller.contentLayout.setPadding(0, top, 0, result);
                    controller.titleContainer.setMinimumHeight(controller.getPaddingHeight());
                }
                return insets;
            case 2:
                ElementHintSheetFragment fragment4 = (ElementHintSheetFragment) this.target;
                fragment4.ensureContextWrapper();
                break;
            default:
                int configValue = SuggestEditableTextDefaults.value;

                // Focus is dropped when the bottom system-window inset is no larger than the
                // stable bottom inset, meaning nothing such as the keyboard is adding to the
                // bottom.
                if (insets.getSystemWindowInsetBottom() <= insets.getStableInsetBottom()) {
                    SuggestEditableText text = (SuggestEditableText) this.target;
                    if (text.isFocused()) {
                        text.clearFocus();
                    }
                }
                break;
        }

        return view.onApplyWindowInsets(insets);
    }
}
