/*
 * Binds one AccountEntity to the sixteen placeholders of an INSERT OR ABORT statement on the
 * accounts table. createQuery supplies the SQL, and each bind call fills the placeholders for one
 * entity in the same order as the column list.
 */
package unnamed;
import androidx.sqlite.SQLiteStatement;

final class AccountInsertionAdapter extends IdInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, while an id of 7 is inserted as 7. Per
        // SQLite, OR ABORT makes a constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `gnp_accounts` (`id`,`account_specific_id`,`account_type`,`obfuscated_gaia_id`,`actual_account_name`,`actual_account_oid`,`registration_status`,`registration_id`,`sync_sources`,`representative_target_id`,`sync_version`,`last_registration_time_ms`,`last_registration_request_hash`,`first_registration_version`,`internal_target_id`,`fitbit_decoded_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        // Each nullable String field binds SQL NULL when null and text otherwise. The numeric
        // fields are bound directly with bindLong.
        AccountEntity entity = (AccountEntity) obj;
        statement.bindLong(1, entity.id);
        String str = entity.accountSpecificId;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, str);
        }
        // The account type is passed through AndroidUtils.requireNonZero before binding rather
        // than being bound as it stands.
        statement.bindLong(3, AndroidUtils.requireNonZero(entity.accountType));
        String str2 = entity.obfuscatedGaiaId;
        if (str2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, str2);
        }
        String str3 = entity.actualAccountName;
        if (str3 == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, str3);
        }
        String str4 = entity.actualAccountOid;
        if (str4 == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, str4);
        }
        statement.bindLong(7, entity.registrationStatus);
        String str5 = entity.registrationId;
        if (str5 == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, str5);
        }
        // syncSources is always bound as text produced by serializeNotificationChannels. Unlike
        // the other text columns, it has no null branch.
        statement.bindText(9, AndroidUtils.serializeNotificationChannels(entity.syncSources));
        String str6 = entity.representativeTargetId;
        if (str6 == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, str6);
        }
        statement.bindLong(11, entity.syncVersion);
        statement.bindLong(12, entity.lastRegistrationTimeMs);
        statement.bindLong(13, entity.lastRegistrationRequestHash);
        statement.bindLong(14, entity.firstRegistrationVersion);
        String str7 = entity.internalTargetId;
        if (str7 == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15, str7);
        }
        statement.bindLong(16, entity.fitbitDecodedId);
    }

    public AccountInsertionAdapter() {}
}
