/*
 * Value pairing a required account id with its protobuf info, compared, hashed and printed by both
 * fields.
 */
package unnamed;

public final class AccountContext {
    public final AccountId id;
    private final AccountInfo2 info;

    public AccountContext(AccountId accountId, AccountInfo2 accountInfo) {
        // Only the id is checked here; info is kept as given, and equals, hashCode and toString
        // call methods on it.
        if (accountId == null) {
            throw new NullPointerException("Null id");
        }
        this.id = accountId;
        this.info = accountInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AccountContext) {
            AccountContext accountContext = (AccountContext) obj;
            if (this.id.equals(accountContext.id) && this.info.equals(accountContext.info)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.id.hashCode() ^ 1000003) * 1000003) ^ this.info.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.id.toString());
        String valueOf2 = String.valueOf(this.info.toString());
        // The capacity is only a sizing hint: the two field strings plus 38 for the fixed text.
        StringBuilder sb = new StringBuilder(valueOf.length() + 38 + valueOf2.length());
        sb.append("AccountContext{id=");
        sb.append(valueOf);
        sb.append(", info=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Throwing null raises NullPointerException, so no instance comes from here.
     */
    public AccountContext() {
        throw null;
    }
}
