/*
 * Shared MessageD that FactoryC.wrap returns for a null message.
 */
package unnamed;

final class DefaultMessageE {
    public static final MessageD defaultMessage = new MessageD();
}
