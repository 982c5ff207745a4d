/*
 * Parcelable outcome carrying a validity flag, a clear-state flag and an optional Intent, with
 * value equality and a lazily created shared default that is valid, does not clear state and has
 * no intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ValidationResult implements Parcelable {
    private static ValidationResult cachedInstance;
    public static final Creator CREATOR = new ParcelCreator(5);
    public final boolean clearState;
    public final Intent intent;
    public final boolean isValid;

    public ValidationResult(boolean z, boolean z2, Intent intent) {
        this.isValid = z;
        this.clearState = z2;
        this.intent = intent;
    }

    public static ValidationResult getInstance() {
        ValidationResult validationResult;
        // The class lock makes concurrent first calls agree on one cached instance.
        synchronized (ValidationResult.class) {
            ValidationResult validationResult2 = cachedInstance;
            if (validationResult2 == null) {
                cachedInstance = new ValidationResult(true, false, null);
            }
            validationResult = cachedInstance;
        }
        return validationResult;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ValidationResult) {
            ValidationResult other = (ValidationResult) obj;
            if (this.isValid == other.isValid && this.clearState == other.clearState) {
                Intent intent = this.intent;
                // Intents compare null-safely: two null intents match.
                if (intent == null ? other.intent == null : intent.equals(other.intent)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Intent intent = this.intent;
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does, and a null
        // intent adds 0; the default instance mixes 1231, then 1237, then 0.
        return ((((true != this.isValid ? 1237 : 1231) ^ 1000003) * 1000003 ^ (true != this.clearState ? 1237 : 1231)) * 1000003) ^ (intent == null ? 0 : intent.hashCode());
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.intent);
        StringBuilder sb = new StringBuilder();
        sb.append("ValidationResult{isValid=");
        sb.append(this.isValid);
        sb.append(", clearState=");
        sb.append(this.clearState);
        // The intent is labelled getIntentToMeet in the text form.
        sb.append(", getIntentToMeet=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes isValid, clearState, then the intent, each flag as 1 or 0; whatever reads the
        // parcel must use this order.
        parcel.writeInt(this.isValid ? 1 : 0);
        parcel.writeInt(this.clearState ? 1 : 0);
        parcel.writeParcelable(this.intent, 0);
    }

    /**
     * Throwing null raises NullPointerException, so this constructor never returns.
     */
    public ValidationResult() {
        throw null;
    }
}
