/*
 * Defines an enum of operation kinds that protobuf-lite converts to and from integers. getNumber
 * returns each constant's ordinal, and forNumber maps an integer back through an explicit switch.
 * The two therefore have to agree entry for entry, from UNKNOWN at 0 to MAINTAIN_ANN_INDEX at 34.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * Implementing EnumLite lets protobuf-lite code write a constant as its number and read it back.
 */
public enum OperationType implements Internal.EnumLite {
    /**
     * Numbers come from position, so inserting a constant here shifts every later number; stored
     * or sent values would then map to different operations.
     */
    UNKNOWN,
    PERSIST_TO_DISK,
    INITIALIZE,
    SET_SCHEMA,
    GET_SCHEMA,
    GET_SCHEMA_WITH_DATABASE,
    GET_SCHEMA_TYPE,
    BATCH_PUT,
    PUT,
    BATCH_GET,
    GET,
    REPORT_USAGE,
    GET_ALL_NAMESPACES,
    DELETE,
    DELETE_BY_NAMESPACE,
    DELETE_BY_SCHEMA_TYPE,
    DELETE_BY_QUERY,
    SEARCH,
    SEARCH_SUGGESTIONS,
    GET_NEXT_PAGE,
    INVALIDATE_NEXT_PAGE_TOKEN,
    OPEN_READ_BLOB,
    OPEN_WRITE_BLOB,
    COMMIT_BLOB,
    REMOVE_BLOB,
    GET_ALL_BLOB_INFOS,
    PUT_BLOB_INFOS,
    OPTIMIZE,
    GET_OPTIMIZE_INFO,
    GET_STORAGE_INFO,
    GET_DEBUG_INFO,
    RESET,
    CLEAR_AND_DESTROY,
    HANDLE_EXPIRED_DOCUMENTS,
    /**
     * Last constant, at number 34; any constant added after it also needs a matching case in
     * forNumber.
     */
    MAINTAIN_ANN_INDEX;

    /**
     * The number is the constant's position, the same one forNumber maps back.
     */
    @Override
    public final int getNumber() {
        return ordinal();
    }

    /**
     * Reverses getNumber for 0 through 34; any other input, such as -1 or 35, gives null, so
     * callers have to check the result.
     */
    public static OperationType forNumber(int i) {
        // Indexing values() would throw for an out-of-range number, whereas this switch falls
        // through to null.
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return PERSIST_TO_DISK;
            case 2:
                return INITIALIZE;
            case 3:
                return SET_SCHEMA;
            case 4:
                return GET_SCHEMA;
            case 5:
                return GET_SCHEMA_WITH_DATABASE;
            case 6:
                return GET_SCHEMA_TYPE;
            case 7:
                return BATCH_PUT;
            case 8:
                return PUT;
            case 9:
                return BATCH_GET;
            case 10:
                return GET;
            case 11:
                return REPORT_USAGE;
            case 12:
                return GET_ALL_NAMESPACES;
            case 13:
                return DELETE;
            case 14:
                return DELETE_BY_NAMESPACE;
            case 15:
                return DELETE_BY_SCHEMA_TYPE;
            case 16:
                return DELETE_BY_QUERY;
            case 17:
                return SEARCH;
            case 18:
                return SEARCH_SUGGESTIONS;
            case 19:
                return GET_NEXT_PAGE;
            case 20:
                return INVALIDATE_NEXT_PAGE_TOKEN;
            case 21:
                return OPEN_READ_BLOB;
            case 22:
                return OPEN_WRITE_BLOB;
            case 23:
                return COMMIT_BLOB;
            case 24:
                return REMOVE_BLOB;
            case 25:
                return GET_ALL_BLOB_INFOS;
            case 26:
                return PUT_BLOB_INFOS;
            case 27:
                return OPTIMIZE;
            case 28:
                return GET_OPTIMIZE_INFO;
            case 29:
                return GET_STORAGE_INFO;
            case 30:
                return GET_DEBUG_INFO;
            case 31:
                return RESET;
            case 32:
                return CLEAR_AND_DESTROY;
            case 33:
                return HANDLE_EXPIRED_DOCUMENTS;
            case 34:
                return MAINTAIN_ANN_INDEX;
            default:
                return null;
        }
    }
}
