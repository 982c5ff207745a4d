package unnamed;

/**
 * A token that EntityEditor.clearAllowlist takes to commit writes made through an allowlisted
 * path. The callers only pass the legacy API's token.
 */
public enum AllowlistToken {
    LEGACY_API_ALLOWLIST_TOKEN
}
