/*
 * Step that the flattener runs on a frame, and it may throw GlException.
 */
package unnamed;

public interface Instruction {
   int getOpcode();

   void execute(EffectEvent frame) throws GlException;
}
