/*
 * Frame producer backed by a SkiaTextureProcessor for SkiaRenderer2. Any of ten graphical, text,
 * Skottie, image or timing changes passes the parent's composition and ensureStarted result to the
 * processor. Each pull returns a fresh SkiaFrameDrawer step, so drawing happens when that step's
 * instruction executes, not here.
 */
package unnamed;

import com.google.android.libraries.video.mediaengine.textures.processors.SkiaTextureProcessor;

import java.time.Duration;

/**
 * {@link FrameProducer} for {@link SkiaRenderer2}.
 */
final class SkiaRenderer extends FrameProducer {
    final SkiaRenderer2 parent;
    public final SkiaTextureProcessor processor;
    
    public SkiaRenderer(SkiaRenderer2 parent, SkiaTextureProcessor processor) {
                super(parent);
                this.parent = parent;
                this.processor = processor;
                }
    
    @Override
    public void seekTo(Duration target) {}
    
    @Override
    public boolean onEvent(ClipDiff delta) {
      boolean modified = false;
      if (delta.hasChange(ChangeKind.GRAPHICAL_BACKGROUND_COLOR)
              || delta.hasChange(ChangeKind.GRAPHICAL_MODEL_MATRIX)
              || delta.hasChange(ChangeKind.GRAPHICAL_Z_INDEX)
              || delta.hasChange(ChangeKind.CANVAS_SIZE)
              || delta.hasChange(ChangeKind.GRAPHICAL_OPACITY)
              || delta.hasChange(ChangeKind.TEXT_PROPERTIES)
              || delta.hasChange(ChangeKind.SKOTTIE_SOURCE)
              || delta.hasChange(ChangeKind.SKOTTIE_TEXT)
              || delta.hasChange(ChangeKind.IMAGE_SOURCE)
              || delta.hasChange(ChangeKind.TIMING)) {
        SkiaTextureProcessor processor = this.processor;
        SkiaRenderer2 parent = this.parent;
        processor.j(parent.composition);
        processor.i(parent.ensureStarted());
        modified = true;
      }
      return modified;
            }
    
    @Override
    protected RenderStep pullFrame(Duration time) {
                      // Never returns WAIT or SKIP, unlike the other producers.
                      SkiaFrameDrawer instruction = new SkiaFrameDrawer(this);
                return new RenderStep(instruction);
              }
    
    @Override
    public void close() {
                // Only the processor is closed; no sink is touched.
                processor.close();
                }
}
