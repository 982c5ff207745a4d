/*
 * Value holder for three strings (a static hash, a dynamic hash and active static config data),
 * whose equality, hash code and text form are all built from those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccountConfigHashes {
    public final String staticHash;
    public final String dynamicHash;
    public final String activeStaticConfigData;

    public AccountConfigHashes(String str, String str2, String str3) {
        this.staticHash = str;
        this.dynamicHash = str2;
        this.activeStaticConfigData = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountConfigHashes)) {
            return false;
        }
        AccountConfigHashes accountConfigHashes = (AccountConfigHashes) obj;
        // Fields are compared pairwise in declaration order, and Intrinsics.areEqual also counts
        // two nulls as equal.
        if (!Intrinsics.areEqual(this.staticHash, accountConfigHashes.staticHash) || !Intrinsics.areEqual(this.dynamicHash, accountConfigHashes.dynamicHash) || !Intrinsics.areEqual(this.activeStaticConfigData, accountConfigHashes.activeStaticConfigData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, (s * 31 + d) * 31 + a, so field order matters; for
        // example, field hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return (((this.staticHash.hashCode() * 31) + this.dynamicHash.hashCode()) * 31) + this.activeStaticConfigData.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountConfigHashes(staticHash=" + this.staticHash + ", dynamicHash=" + this.dynamicHash + ", activeStaticConfigData=" + this.activeStaticConfigData + ")";
    }
}
