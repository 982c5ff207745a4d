/*
 * Holds one account's display fields and identifiers and fills them lazily from one of two
 * sources, an AccountFeatureList or a StoredAccount, chosen by the constructor. getResolvedId
 * triggers populateFields on first use, and populateFields copies names, email, photo URL, persona
 * data and service-derived flags into the public fields. When both sources are set, the
 * AccountFeatureList wins and the StoredAccount is ignored. The Boolean flags are only ever set to
 * TRUE, so a flag the source does not grant stays null rather than becoming FALSE.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class AccountInfo7 {
    public String accountName;
    public Boolean hasGriffinPolicy;
    public Boolean isManaged;
    public Boolean isSupervised;
    public Boolean isUnicornChildAccount;
    public Boolean isYoutubePersona;
    public String email;
    public String photoUrl;
    public String personaName;
    /**
     * Null until populateFields sets it; later steps in populateFields may overwrite an earlier
     * value.
     */
    private String resolvedId;
    /**
     * The first RegisteredServicesInfo seen in the feature list; once non-null, later features
     * with bit 64 are skipped.
     */
    private RegisteredServicesInfo serviceFlags;
    private AccountFeatureList accountProto;
    private StoredAccount sourceAccount;

    public AccountInfo7(AccountFeatureList proto) {
        accountProto = proto;
    }

    public AccountInfo7(StoredAccount proto) {
        sourceAccount = proto;
    }

    /**
     * With neither source set, populateFields changes nothing and getResolvedId returns null.
     */
    public AccountInfo7() {}

    public AccountInfo7(int i) {}

    // Fields are filled lazily on first access.
    public final String getResolvedId() {
        // If populateFields leaves resolvedId null, as it does with no source or no matching
        // feature, every call runs populateFields again.
        if (resolvedId == null) populateFields();
        return resolvedId;
    }

    /**
     * Callers that read the public fields directly must call this first, since only getResolvedId
     * calls it.
     */
    public final void populateFields() {
        if (accountProto != null) {
            if (accountProto.features.size() != 0) {
                Internal.ProtobufList features = accountProto.features;
                int count = features.size();
                // Features are applied in list order, so a later feature's id, email, name, photo
                // or persona replaces an earlier one's.
                for (int i = 0; i < count; i++) {
                    AccountFeature feature = (AccountFeature) features.get(i);
                    // Each bit in bitField marks one sub-message as present; a set bit with a null
                    // sub-message falls back to the default instance.
                    if ((feature.bitField & 2) != 0) {
                        AccountIdInfo id = feature.id;
                        if (id == null) id = AccountIdInfo.DEFAULT_INSTANCE;
                        resolvedId = id.id;
                    }
                    if ((feature.bitField & 4) != 0) {
                        AccountEmailInfo emailObj = feature.email;
                        if (emailObj == null) emailObj = AccountEmailInfo.DEFAULT_INSTANCE;
                        // An empty email is not copied, so a value from an earlier feature
                        // survives it.
                        if (!emailObj.email.isEmpty()) {
                                AccountEmailInfo emailObj2 = feature.email;
                                if (emailObj2 == null) emailObj2 = AccountEmailInfo.DEFAULT_INSTANCE;
                            email = emailObj2.email;
                        }
                    }
                    if ((feature.bitField & 1) != 0) {
                        AccountNameInfo nameObj = feature.name;
                        if (nameObj == null) nameObj = AccountNameInfo.DEFAULT_INSTANCE;
                        // Empty names are skipped in the same way as empty emails.
                        if (!nameObj.name.isEmpty()) {
                                AccountNameInfo nameObj2 = feature.name;
                                if (nameObj2 == null) nameObj2 = AccountNameInfo.DEFAULT_INSTANCE;
                            accountName = nameObj2.name;
                        }
                    }
                    if ((feature.bitField & 512) != 0) {
                        SupervisionInfo supervisedObj = feature.supervision;
                        if (supervisedObj == null) supervisedObj = SupervisionInfo.DEFAULT_INSTANCE;
                        isSupervised = supervisedObj.supervised;
                    }
                    if ((feature.bitField & 1024) != 0) {
                        PhotoInfo photoObj = feature.photo;
                        if (photoObj == null) photoObj = PhotoInfo.DEFAULT_INSTANCE;
                        photoUrl = photoObj.url;
                    }
                    if ((feature.bitField & 64) != 0 && serviceFlags == null) {
                        RegisteredServicesInfo serviceObj = feature.services;
                        if (serviceObj == null) serviceObj = RegisteredServicesInfo.DEFAULT_INSTANCE;
                        serviceFlags = serviceObj;
                        if (new Internal.ListAdapter(serviceObj.registeredServices, RegisteredServicesInfo.SERVICES_CONVERTER).contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_IS_UNICORN_CHILD_ACCOUNT)) {
                            isUnicornChildAccount = Boolean.TRUE;
                        }
                            RegisteredServicesInfo serviceObj2 = serviceFlags;
                        if (new Internal.ListAdapter(serviceObj2.registeredServices, RegisteredServicesInfo.SERVICES_CONVERTER).contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_HAS_GRIFFIN_POLICY)) {
                            hasGriffinPolicy = Boolean.TRUE;
                        }
                    }
                    // This check follows the id check for the same feature, so a persona's name
                    // replaces an id set by bit 2; for example, a feature with bitField 10 (2 and
                    // 8) ends with resolvedId equal to the persona name.
                    if ((feature.bitField & 8) != 0) {
                        isYoutubePersona = Boolean.TRUE;
                        PersonaInfo personaObj = feature.persona;
                        if (personaObj == null) personaObj = PersonaInfo.DEFAULT_INSTANCE;
                        personaName = personaObj.name;
                        PersonaInfo personaObj2 = feature.persona;
                        if (personaObj2 == null) personaObj2 = PersonaInfo.DEFAULT_INSTANCE;
                        resolvedId = personaObj2.name;
                        if (personaObj2 == null) personaObj2 = PersonaInfo.DEFAULT_INSTANCE;
                                String personaDescription = personaObj2.description;
                    }
                }
            }
        } else if (sourceAccount != null) {
            // Each later service check may replace this account id, so the final value comes from
            // the last matching step: account id, then persona identifier, then the identifier
            // from the child-account and policy checks.
            resolvedId = sourceAccount.accountId;
            if (new Internal.ListAdapter(sourceAccount.registeredServices, StoredAccount.SERVICES_CONVERTER).contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_IS_MADISON_ACCOUNT)) {
                // Email is taken from the identifier only for accounts listing the Madison
                // service; otherwise it stays null.
                email = sourceAccount.identifier;
            }
                StoredAccount sourceAccount2 = sourceAccount;
            if (new Internal.ListAdapter(sourceAccount2.registeredServices, StoredAccount.SERVICES_CONVERTER).contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_IS_YOUTUBE_PERSONA)) {
                isYoutubePersona = Boolean.TRUE;
                StoredAccount sourceAccount3 = sourceAccount;
                resolvedId = personaName = sourceAccount3.identifier;
                String accountDescription = sourceAccount3.description;
            }
                StoredAccount sourceAccount4 = sourceAccount;
            if (new Internal.ListAdapter(sourceAccount4.registeredServices, StoredAccount.SERVICES_CONVERTER).contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_IS_UNICORN_CHILD_ACCOUNT)) {
                isUnicornChildAccount = Boolean.TRUE;
                StoredAccount sourceAccount5 = sourceAccount;
                // Only accountType number 3 makes the identifier the resolved id and marks the
                // account managed; other types keep the earlier id.
                if (SharedHelpers.toEnumNumber(sourceAccount5.accountType) == 3) {
                    resolvedId = sourceAccount5.identifier;
                    isManaged = isUnicornChildAccount;
                }
            }
                StoredAccount sourceAccount6 = sourceAccount;
            if (new Internal.ListAdapter(sourceAccount6.registeredServices, StoredAccount.SERVICES_CONVERTER).contains(RegisteredGaiaService.REGISTERED_GAIA_SERVICES_HAS_GRIFFIN_POLICY)) {
                hasGriffinPolicy = Boolean.TRUE;
                StoredAccount sourceAccount3 = sourceAccount;
                if (SharedHelpers.toEnumNumber(sourceAccount3.accountType) == 3) {
                    resolvedId = sourceAccount3.identifier;
                    isManaged = hasGriffinPolicy;
                }
            }
                StoredAccount proto = sourceAccount;
            // Name and photo URL are copied unconditionally, with a missing photo giving the
            // default instance's URL.
            accountName = proto.accountName;
            PhotoInfo photoProto = proto.photo;
            if (photoProto == null) photoProto = PhotoInfo.DEFAULT_INSTANCE;
            photoUrl = photoProto.url;
        }
    }
}
