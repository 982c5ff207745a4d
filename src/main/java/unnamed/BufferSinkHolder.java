/*
 * Holds one shared FlagBufferStore reference; being volatile, a replacement is seen by every
 * thread.
 */
package unnamed;

public final class BufferSinkHolder
{
    public static volatile FlagBufferStore sink;
}
