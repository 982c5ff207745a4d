/*
 * Base type for factories that start a span from a name and support a flush call.
 */
package unnamed;

public abstract class TraceFactory {
    public abstract void flush();

    public abstract FutureListener startSpan(String str);
}
