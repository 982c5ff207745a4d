/*
 * Binds one AccountEntity to an UPDATE OR REPLACE statement that rewrites every column of the
 * accounts row with a matching id. createQuery gives the SQL, and each bind call fills its
 * seventeen placeholders: the first sixteen in SET order and the last for the WHERE clause.
 */
package unnamed;
import androidx.sqlite.SQLiteStatement;

final class AccountUpdateAdapter extends InsertionAdapter {
    @Override
    protected final String createQuery() {
        // id is both set and matched, so the row keeps its id. Per SQLite, OR REPLACE removes a
        // row that conflicts on a uniqueness constraint instead of failing. Unlike the insert SQL,
        // an id of 0 is not turned into NULL.
        return "UPDATE OR REPLACE `gnp_accounts` SET `id` = ?,`account_specific_id` = ?,`account_type` = ?,`obfuscated_gaia_id` = ?,`actual_account_name` = ?,`actual_account_oid` = ?,`registration_status` = ?,`registration_id` = ?,`sync_sources` = ?,`representative_target_id` = ?,`sync_version` = ?,`last_registration_time_ms` = ?,`last_registration_request_hash` = ?,`first_registration_version` = ?,`internal_target_id` = ?,`fitbit_decoded_id` = ? WHERE `id` = ?";
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object obj) {
        AccountEntity entity = (AccountEntity) obj;
        // The id is read once and bound at positions 1 and 17. An entity with id 7 therefore
        // updates the row with id 7 and leaves its id as 7.
        long id = entity.id;
        statement.bindLong(1, id);
        String str = entity.accountSpecificId;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, str);
        }
        // Binding follows the insert adapter: nullable strings become NULL or text, the account
        // type goes through requireNonZero, and sync sources become serialized text.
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
        // WHERE `id` = ?
        statement.bindLong(17, id);
    }

    public AccountUpdateAdapter() {}
}
