/*
 * Lists the event codes delivered to ErrorListener3.onError. OperationResult counts only SUCCESS
 * as success. The other constants report failed memory mapping, compression or loading, overflow
 * storage problems, capacity limits, compaction outcomes and detected corruption.
 */
package unnamed;

/**
 * All error codes.
 *
 * <p>This is used to notify external observers of particular events. Note that events are not necessarily errors.
 */
public enum ErrorCode {
    SUCCESS,
    FAILED_MMAP,
    FAILED_UNMAP,
    FAILED_MMAP_COULD_NOT_GROW,
    FAILED_MMAP_OPEN,
    FAILED_MMAP_FSTAT,
    FAILED_MMAP_FTRUNCATE,
    FAILED_MMAP_WRITE,
    FAILED_MMAP_MMAP,
    FAILED_MMAP_MPROTECT,
    FAILED_CHANGE_SIZE,
    FAILED_UNSAFE,
    FAILED_COMPRESS,
    FAILED_DECOMPRESS,
    FAILED_LOAD,
    LOST_OVERFLOW,

    COULD_NOT_SERIALIZE_OVERFLOW,
    COULD_NOT_DESERIALIZE_OVERFLOW,
    COULD_NOT_DELETE_OVERFLOW,
    COULD_NOT_DELETE_BACKING_FILE,

    ADD_EXCEEDED_EPOCH,
    ADD_NO_SPACE,

    MMAP_ATTEMPTED_GROW_FILE,
    MMAP_ATTEMPTED_SHRINK_FILE,
    MMAP_USED_RAM_BACKUP,

    ITEM_USED_OVERFLOW,
    CONDENSED,
    CONDENSE_FAILED,
    FAILED_REPOCH,


    /**
     * Codes from here on name the kinds of corrupted data found in the list, in items, in overflow
     * storage or in the header.
     */
    CORRUPT_LIST_INFINITE_LOOP,
    CORRUPT_LIST_OUT_OF_RANGE,
    CORRUPT_ITEM_CHECKSUM,
    CORRUPT_ITEM_OUT_OF_RANGE,
    CORRUPT_ITEM_GEN_OUT_OF_RANGE,
    CORRUPT_ITEM_SIZE_TOO_SMALL,
    CORRUPT_OVERFLOW_CHECKSUM,
    CORRUPT_HEADER,
    CORRUPT_HEADER_CHECKSUM,
    CORRUPT_USER_CHECKSUM,
    CORRUPT_NO_ROOTS,
}
