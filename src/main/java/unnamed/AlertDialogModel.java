/*
 * Immutable value holding an alert dialog's title, optional message and confirm button, with
 * value-style equality, hashing and text form. Equality and the hash depend on title, message and
 * confirm button. The cancel button is always null and prints as null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogModel extends UiUtils2 {
    public final String title;
    public final String message;
    public final PopupButton confirmButton;
    /**
     * Always null, because the only constructor assigns null here.
     */
    private final PopupButton cancelButton;

    public AlertDialogModel(String title, String message, PopupButton confirmButton) {
        super();
        // Throws NullPointerException on a null title, so hashCode can call title.hashCode without
        // a check.
        title.getClass();
        this.title = title;
        // May be null; equals and hashCode both accept a null message.
        this.message = message;
        this.confirmButton = confirmButton;
        this.cancelButton = null;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (o instanceof AlertDialogModel) {
                AlertDialogModel alertDialogModel = (AlertDialogModel) o;
                if (Intrinsics.areEqual(this.title, alertDialogModel.title)) {
                    if (Intrinsics.areEqual(this.message, alertDialogModel.message)
                            && Intrinsics.areEqual(this.confirmButton, alertDialogModel.confirmButton)) {
                        PopupButton popupButton = alertDialogModel.cancelButton;
                        PopupButton popupButton2 = null;
                        if (Intrinsics.areEqual(popupButton2, popupButton2)) {
                            return z;
                        }
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: ((title * 31 + message) * 31 + confirmButton) * 31,
        // where a null message adds 0.
        int hashCode = this.title.hashCode() * 31;
        String str = this.message;

        return (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.confirmButton.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String str = this.title;
        String str2 = this.message;
        PopupButton popupButton = this.confirmButton;
        PopupButton popupButton2 = null;

        String sb = "AlertDialog(title=" + str + ", message=" + str2 + ", confirmButton=" + popupButton + ", cancelButton=" + popupButton2 + ")";
        return sb;
    }
}
