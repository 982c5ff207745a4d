/*
 * Value type pairing a button label with a Function0 click listener. Equality compares text and
 * listener, and the hash combines the same two fields, so equal buttons hash equally. toString
 * prints both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PopupButton {
    public final String text;
    public final Function0 listener;

    public PopupButton(String str, Function0 listener) {
        // Throws NullPointerException on null text, so hashCode can hash text without a check.
        str.getClass();
        this.text = str;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof PopupButton) {
                PopupButton popupButton = (PopupButton) obj;
                if (Intrinsics.areEqual(this.text, popupButton.text)) {
                    if (Intrinsics.areEqual(this.listener, popupButton.listener)) {
                        return z;
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final String toString() {
        String str = this.text;
        Function0 function0 = this.listener;
        StringBuilder sb = new StringBuilder();
        sb.append("PopupButton(text=");
        sb.append(str);
        sb.append(", listener=");
        sb.append(function0);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination of text and listener hashes; the listener is
        // hashed without a null check.
        return (this.text.hashCode() * 31) + this.listener.hashCode();
    }
}
