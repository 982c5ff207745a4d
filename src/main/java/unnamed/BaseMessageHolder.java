/*
 * One shared default BaseMessage, created on first use of this holder.
 */
package unnamed;

public final class BaseMessageHolder {
    public static final BaseMessage defaultMessage = new BaseMessage();
}
