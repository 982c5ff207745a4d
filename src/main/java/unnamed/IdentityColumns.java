/*
 * Names the ten columns the identity table holds once every IdentityMigration step has run, plus a
 * zero default.
 */
package unnamed;

final class IdentityColumns {
    static final String[] IDENTITY_COLUMNS = {"id", "account", "page_id", "is_persona", "datasync_id", "is_unicorn", "is_griffin", "is_teenacorn", "delegation_context", "delegation_type"};
    public static final int DEFAULT_VALUE = 0;
}
