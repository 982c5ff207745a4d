/*
 * Exposes one shared UpbMessageWrapper; the cast picks its short[][][] constructor for the null
 * argument.
 */
package unnamed;

public final class EmptyMessageView {

    public static final UpbMessageWrapper emptyView = new UpbMessageWrapper((short[][][]) null);

}
