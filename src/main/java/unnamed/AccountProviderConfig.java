/*
 * Value pairing a type string with the AccountFetcher that serves it, with equality and hashing
 * over both fields.
 */
package unnamed;

public final class AccountProviderConfig {
    public final String type;
    public final AccountFetcher provider;

    /**
     * Neither argument is checked; equals and hashCode call methods on both, while toString
     * tolerates nulls through String.valueOf and append.
     */
    public AccountProviderConfig(String str, AccountFetcher accountFetcher) {
        this.type = str;
        this.provider = accountFetcher;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AccountProviderConfig) {
            AccountProviderConfig other = (AccountProviderConfig) obj;
            if (this.type.equals(other.type) && this.provider.equals(other.provider)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with XOR and the multiplier 1000003, over the same fields
        // equals compares.
        return (((this.type.hashCode() ^ 1000003) * 1000003) ^ this.provider.hashCode());
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.provider);
        StringBuilder sb = new StringBuilder(valueOf.length() + 37);
        sb.append("AccountProviderConfig{type=");
        sb.append(this.type);
        sb.append(", provider=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Throwing null raises NullPointerException, so this constructor never returns.
     */
    public AccountProviderConfig() {
        throw null;
    }
}
