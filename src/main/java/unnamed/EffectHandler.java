/*
 * Interface with no methods; its shared NO_OP constant is a NoOpEffectHandler instance.
 */
package unnamed;

public interface EffectHandler {
    EffectHandler NO_OP = new NoOpEffectHandler();
}
