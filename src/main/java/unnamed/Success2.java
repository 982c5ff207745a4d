/*
 * Wraps a single AccountSource as an immutable result value whose equality, hash and Success(...)
 * string all delegate to that one field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Success2 {


    public Success2(AccountSource formatStreamModel) {
        this.formatStreamModel = formatStreamModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Success2) {
                final Success2 that = (Success2)other;
                // Intrinsics.areEqual counts two null fields as equal.
                if (Intrinsics.areEqual(this.formatStreamModel, that.formatStreamModel)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is the field's own hash, so wrappers of equal models hash alike.
        return this.formatStreamModel.hashCode();
    }


    @Override
    public String toString() {
        return "Success(formatStreamModel=" + this.formatStreamModel + ')';
    }

    public final AccountSource formatStreamModel;

}
