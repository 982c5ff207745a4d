package unnamed;

/**
 * The kind of request header a header writer adds: the identity headers for a delegated child
 * account, a datasync id or a plus page id, and the rollout token. Header filters accept or
 * refuse writers by this type.
 */
public enum HeaderType {
    DELEGATED_CHILD,
    DATASYNC_ID,
    PLUS_PAGE_ID,
    ROLLOUT_TOKEN
}
