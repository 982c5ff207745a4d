/*
 * A SimpleUpbMessage subclass adding a public enabled flag, initially false.
 */
package unnamed;

public final class FlaggedUpbMessage extends SimpleUpbMessage implements AdlMessage {
    public boolean enabled = false;
}
