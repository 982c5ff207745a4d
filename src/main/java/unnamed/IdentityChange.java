/*
 * Value object pairing an AccountId with a Throwable, either of which may be null; equals and
 * hashCode compare both fields with null equal only to null, so two changes holding different
 * exception instances are unequal unless that Throwable class overrides equals.
 */
package unnamed;

public final class IdentityChange {
    public final AccountId accountId;
    public final Throwable error;

    public IdentityChange(
            AccountId accountId,
            Throwable accessTokenException) {
        this.accountId = accountId;
        this.error = accessTokenException;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IdentityChange))
            return false;
        IdentityChange identity = (IdentityChange) o;
        return (accountId == null ? identity.accountId == null : accountId.equals(identity.accountId)) && (error == null ? identity.error == null : error.equals(identity.error));
    }

    public int hashCode() {
        // Each field is folded in with the 1000003 multiplier, and a null field contributes 0.
        return (((1000003 ^ (accountId == null ? 0 : accountId.hashCode())) * 1000003) ^ (error == null ? 0 : error.hashCode()));
    }

    public String toString() {
        return "IdentityChange{accountId=" + accountId + ", error=" + error + "}";
    }

    public IdentityChange() {
        throw null;
    }
}
