/*
 * Immutable value holding two account flags, whether the account is a child under 13 and whether
 * it is an education child account. It compares and hashes by both flags and prints them as a
 * bracketed list of name=value pairs.
 */
package unnamed;

public final class AccountChildFlags extends AbstractValue {

    public final boolean isAccountChildUnder13;
    public final boolean isAccountEduChild;

    public AccountChildFlags(boolean isAccountChildUnder13, boolean isAccountEduChild) {
        this.isAccountChildUnder13 = isAccountChildUnder13;
        this.isAccountEduChild = isAccountEduChild;
    }

    @Override
    public final boolean equals(Object obj) {
        // The result stays false unless obj is an AccountChildFlags with both flags equal.
        // instanceof is false for null, so null and other types compare unequal.
        boolean z = false;
        if (obj instanceof AccountChildFlags) {
            AccountChildFlags accountChildFlags = (AccountChildFlags) obj;
            if (this.isAccountChildUnder13 == accountChildFlags.isAccountChildUnder13 && this.isAccountEduChild == accountChildFlags.isAccountEduChild) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the two flag hashes as 31*h1 + h2, so objects that are equal under equals
        // always get equal hashes.
        return SharedHelpers.hashBoolean(this.isAccountChildUnder13) * 31 + SharedHelpers.hashBoolean(this.isAccountEduChild);
    }

    @Override
    public final String toString() {
        Object[] values = new Object[2];
        values[0] = this.isAccountChildUnder13;
        values[1] = this.isAccountEduChild;
        // The names must stay in the same order as the values array, because index i pairs them.
        // For example, (true, false) prints as xjl[isAccountChildUnder13=true,
        // isAccountEduChild=false].
        String[] names = "isAccountChildUnder13;isAccountEduChild".split(";");
        StringBuilder builder = new StringBuilder("xjl[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            // The separator is skipped after the last pair, so the output has no trailing comma
            // before the closing bracket.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }

}
