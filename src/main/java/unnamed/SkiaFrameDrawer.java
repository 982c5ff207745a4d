/*
 * Render instruction that draws the SkiaRenderer processor's output onto the current frame. Its
 * opcode comes from the ImageEffect content of the owning renderer's composition.
 */
package unnamed;

import com.google.android.libraries.video.mediaengine.textures.processors.SkiaTextureProcessor;

/** An instruction to draw the current frame content. */
final class SkiaFrameDrawer implements Instruction {
    final SkiaRenderer owner;
    
    public SkiaFrameDrawer(SkiaRenderer owner) {
            this.owner = owner;
            }
    
    @Override
    public int getOpcode() {
      return ((ImageEffect) owner.parent.composition.content).opcode;
            }
    
    @Override
    public void execute(EffectEvent target) throws RenderException {
      SkiaTextureProcessor processor = this.owner.processor;
      synchronized (processor.c) {
        // A false result becomes a RenderException. The GL error check runs after the synchronized
        // block ends.
        if (!(processor.l(target, true))) {
          throw new RenderException("Failed to render the frame.");
        }
      }
            GlUtil2.checkGlError("SkiaTextureProcessor.drawOnCurrentFrame");
            }
}
