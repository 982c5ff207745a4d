package unnamed;

/**
 * Which step of an account/notification task failed; carried by a failed task result.
 * Only the constants that callers name (their order is not known, so nothing may depend on it).
 */
public enum AuthErrorCode {
    GNP_ACCOUNT_STORAGE_EXCEPTION,
    GNP_AUTH_FETCH_TOKEN_FAILURE,
    GOOGLE_AUTH_UTIL_ACCOUNTS_FAILURE,
    GOOGLE_AUTH_UTIL_ACCOUNT_ID_FAILURE,
    IMAGE_DOWNLOAD_FAILURE,
    IMAGE_TIMEOUT_FAILURE,
    MAX_NOTIFICATION_REFRESH_RETRY_COUNT_REACHED,
    REFRESH_NOTIFICATION_JOB_EMPTY_THREAD_ID,
    REFRESH_NOTIFICATION_JOB_FAILED_TO_LOAD_IMAGES,
    ROOM_DATABASE_ERROR,
    UNCAUGHT_EXCEPTION,
    THREAD_NOT_FOUND_IN_STORAGE
}
