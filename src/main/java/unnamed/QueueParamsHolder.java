package unnamed;

/**
 * Where a queue request stands, as StateHolder5 carries it on the status bus. EventConsumer4 reads
 * it by ordinal: REQUESTED (1) marks a request pending, SUCCESSFUL (2) acts on a pending one and
 * ERROR (3) clears it; IDLE (0) is before any request.
 */
public enum QueueParamsHolder {
    IDLE,
    REQUESTED,
    SUCCESSFUL,
    ERROR
}
