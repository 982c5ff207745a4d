package unnamed;

import java.util.Set;

/**
 * One row of the notification library's {@code gnp_accounts} table. The fields follow the column
 * order that AccountInsertionAdapter and AccountUpdateAdapter bind; an id of 0 means the row has
 * not been inserted yet (the insert stores it as NULL).
 */
public final class AccountEntity {
    public long id;
    public String accountSpecificId;
    public int accountType;
    public String obfuscatedGaiaId;
    public String actualAccountName;
    public String actualAccountOid;
    public int registrationStatus;
    public String registrationId;
    public Set syncSources;
    public String representativeTargetId;
    /** Zero until the account's threads have been synced once. */
    public long syncVersion;
    public long lastRegistrationTimeMs;
    public int lastRegistrationRequestHash;
    public long firstRegistrationVersion;
    public String internalTargetId;
    public long fitbitDecodedId;
}
