/*
 * An immutable result record, built either from a list of items and a byte-array cause or from a
 * message and a Throwable; getBufferSize() maps kind to a size.
 */
package unnamed;


import java.util.Collections;
import java.util.List;

public final class ServiceResult
{
    public final int status;
    public final String label;
    public final Object items;
    public final int kind;
    public final Object cause;

    public ServiceResult(int status, String label, int kind, List items, byte[] cause)
    {
        this.status = status;
        this.label = label;
        this.kind = kind;
        // A null list becomes the shared empty list, so items is never null here; a given list is
        // wrapped read-only, not copied.
        this.items = items != null ? java.util.Collections.unmodifiableList(items) : Collections.EMPTY_LIST;
        this.cause = cause;
    }

    /**
     * Here items holds the message string rather than a list, and label is always null.
     */
    public ServiceResult(int status, int kind, String message, String unused, Throwable cause)
    {
        this.status = status;
        this.kind = kind;
        this.items = message;
        this.label = null;
        this.cause = cause;
    }

    public static ServiceResult fromException(int status, Throwable cause)
    {
        return new ServiceResult(status, -1, cause.getMessage(), null, cause);
    }

    /**
     * kind 2 gives 2048, kind 3 gives 512, and every other value, including the -1 set by
     * fromException, gives 0.
     */
    public final int getBufferSize()
    {
        switch(kind) {
            case 2:
                return 2048;
            case 3:
                return 512;
            default:
                return 0;
        }
    }
}
