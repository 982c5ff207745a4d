/*
 * Immutable value pairing an account id with its protobuf info and an int state, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class Account {
    public final AccountId id;
    public final AccountInfo2 info;
    public final int state;

    public Account(AccountId accountId, AccountInfo2 accountInfo, int i) {
        this.id = accountId;
        if (accountInfo == null) {
            throw new NullPointerException("Null info");
        }
        this.info = accountInfo;
        this.state = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Account) {
            Account account = (Account) obj;
            if (this.id.equals(account.id) && this.info.equals(account.info) && this.state == account.state) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds id, info and state together with XOR and the multiplier 1000003, so accounts that
        // equals finds equal, by the same three fields, hash alike.
        return ((((this.id.hashCode() ^ 1000003) * 1000003) ^ this.info.hashCode()) * 1000003) ^ this.state;
    }

    @Override
    public final String toString() {
        // The state is printed one lower than stored: state 1 shows as state=0.
        String num = Integer.toString(this.state - 1);
        String valueOf = String.valueOf(this.id.toString());
        String valueOf2 = String.valueOf(this.info.toString());
        StringBuilder sb = new StringBuilder(valueOf.length() + 70 + valueOf2.length() + String.valueOf(num).length());
        sb.append("Account{id=");
        sb.append(valueOf);
        sb.append(", info=");
        sb.append(valueOf2);
        sb.append(", state=");
        sb.append(num);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Throwing null raises NullPointerException, so this constructor never yields an instance.
     */
    public Account() {
        throw null;
    }
}
