package unnamed;

import android.os.Parcelable;

/**
 * A signed-in (or incognito session) identity. The values are fixed at creation; the parcelable
 * form is DelegatedAccountKey, which writes them in constructor order.
 *
 * The six flags: incognito marks a session identity, signedOut an identity that no longer counts
 * as active, persona a brand (delegated) account, unicorn a supervised child account, griffin an
 * account under a supervision policy, and childOver13 a supervised account past 13.
 */
public abstract class AccountIdentity2 implements Parcelable, Identity {
    // Stored in delegation_context for an identity that has no delegation; readers treat it as null.
    static final String NO_DELEGATION_CONTEXT = "NO_DELEGATION_CONTEXT";

    public final String id;
    public final String accountName;
    public final String userIdentity;
    public final boolean incognito;
    public final boolean signedOut;
    public final boolean persona;
    public final String dataSyncId;
    public final boolean unicorn;
    public final boolean griffin;
    public final boolean childOver13;
    public final int delegationType;
    public final String delegationContext;

    public AccountIdentity2(String id, String accountName, String userIdentity, boolean incognito,
                            boolean signedOut, boolean persona, String dataSyncId, boolean unicorn,
                            boolean griffin, boolean childOver13, int delegationType,
                            String delegationContext) {
        this.id = id;
        this.accountName = accountName;
        this.userIdentity = userIdentity;
        this.incognito = incognito;
        this.signedOut = signedOut;
        this.persona = persona;
        this.dataSyncId = dataSyncId;
        this.unicorn = unicorn;
        this.griffin = griffin;
        this.childOver13 = childOver13;
        this.delegationType = delegationType;
        this.delegationContext = delegationContext;
    }

    public static AccountIdentity2 create(String id, String accountName, String userIdentity,
                                          boolean incognito, boolean signedOut, boolean persona,
                                          boolean unicorn, boolean griffin, boolean childOver13,
                                          int delegationType, String dataSyncId) {
        return new DelegatedAccountKey(id, accountName, userIdentity, incognito, signedOut, persona,
                dataSyncId, unicorn, griffin, childOver13, delegationType, NO_DELEGATION_CONTEXT);
    }

    public static AccountIdentity2 createDelegated(String id, String accountName, String dataSyncId,
                                                   int delegationType, String delegationContext) {
        return new DelegatedAccountKey(id, accountName, null, false, false, false, dataSyncId,
                false, false, false, delegationType, delegationContext);
    }

    /**
     * The name a delegation type (1 to 4) is stored and parcelled under, the names the parcel
     * reader maps back to 1 to 4; null for any other value.
     */
    static String delegationTypeName(int delegationType) {
        switch (delegationType) {
            case 1:
                return "GAIA_DELEGATION_TYPE_UNKNOWN";
            case 2:
                return "GAIA_DELEGATION_TYPE_NONE";
            case 3:
                return "GAIA_DELEGATION_TYPE_EARLY";
            case 4:
                return "GAIA_DELEGATION_TYPE_LATE";
            default:
                return null;
        }
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getAccountName() {
        return accountName;
    }

    /** The page id of a brand account; stored in the page_id column. */
    @Override
    public final String getPageId() {
        return userIdentity;
    }

    @Override
    public final boolean hasPageId() {
        return userIdentity != null;
    }

    @Override
    public final String getDataSyncId() {
        return dataSyncId;
    }

    @Override
    public final boolean isIncognito() {
        return incognito;
    }

    @Override
    public final boolean isSignedOut() {
        return signedOut;
    }
}
