/*
 * Switches the presenter's password field between masked and visible text on each click, swapping
 * the toggle button's icon and content description to match. The presenter's isBusy flag holds the
 * mode: it is flipped first, then false means masked and true means visible. In both modes the
 * cursor is moved to the end of the text afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class PasswordVisibilityListener implements View.OnClickListener {
    public final CharSequence visibleDescription;
    public final ModalFirstTimeUnicornPasswordPresenter presenter;
    public final CharSequence hiddenDescription;
    public final Dimensions3 visibleIcon;
    public final Dimensions3 hiddenIcon;

    public PasswordVisibilityListener(ModalFirstTimeUnicornPasswordPresenter modalFirstTimeUnicornPasswordPresenter, Dimensions3 dimensions3, CharSequence charSequence, Dimensions3 dimensions32, CharSequence charSequence2) {
        this.presenter = modalFirstTimeUnicornPasswordPresenter;
        this.visibleIcon = dimensions3;
        this.visibleDescription = charSequence;
        this.hiddenIcon = dimensions32;
        this.hiddenDescription = charSequence2;
    }

    @Override
    public final void onClick(View view) {
        ModalFirstTimeUnicornPasswordPresenter modalFirstTimeUnicornPasswordPresenter = this.presenter;
        // Flipped before it is read, so the branch below reflects the new mode; two clicks return
        // the field to its starting state.
        modalFirstTimeUnicornPasswordPresenter.isBusy = !modalFirstTimeUnicornPasswordPresenter.isBusy;
        if (!modalFirstTimeUnicornPasswordPresenter.isBusy) {
            Dimensions3 dimensions3 = this.hiddenIcon;
            // 129 is TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD, which masks the
            // characters.
            modalFirstTimeUnicornPasswordPresenter.passwordField.setInputType(129);
            IconType iconType = IconType.fromValue(dimensions3.iconType);
            ImageView helpButton = modalFirstTimeUnicornPasswordPresenter.helpButton;
            // An icon value that IconType does not recognise falls back to UNKNOWN, so setIcon
            // never receives null.
            modalFirstTimeUnicornPasswordPresenter.setIcon(iconType == null ? IconType.UNKNOWN : iconType, helpButton);
            helpButton.setContentDescription(this.hiddenDescription);
        } else {
            Dimensions3 dimensions32 = this.visibleIcon;
            // 145 is TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, which
            // shows the characters.
            modalFirstTimeUnicornPasswordPresenter.passwordField.setInputType(145);
            IconType iconType2 = IconType.fromValue(dimensions32.iconType);
            ImageView helpButton2 = modalFirstTimeUnicornPasswordPresenter.helpButton;
            modalFirstTimeUnicornPasswordPresenter.setIcon(iconType2 == null ? IconType.UNKNOWN : iconType2, helpButton2);
            helpButton2.setContentDescription(this.visibleDescription);
        }
        EditText editText = modalFirstTimeUnicornPasswordPresenter.passwordField;
        // Places the cursor after the last character, so typing continues at the end after the
        // switch.
        editText.setSelection(editText.getText().length());
    }
}
