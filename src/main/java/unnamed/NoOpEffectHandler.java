/*
 * Package-private EffectHandler with no members, used as EffectHandler.NO_OP.
 */
package unnamed;

final class NoOpEffectHandler implements EffectHandler {
    public NoOpEffectHandler() {
    }
}
