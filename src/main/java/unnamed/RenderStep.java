package unnamed;
import com.google.common.base.Preconditions;

/**
 * Outcome of asking a renderer for a frame: a frame ({@link StepType#OK}), an instruction
 * ({@link StepType#INSTRUCTION}), or one of the shared WAIT, END and SKIP steps.
 */
public final class RenderStep implements RenderFrame {
   public static final RenderStep WAIT;
   public static final RenderStep END;
   public static final RenderStep SKIP;
   public final StepType type;
   private final EffectEvent frame;
   public final Instruction instruction;

   /**
    * Used only for the shared WAIT, END and SKIP constants, which carry neither frame nor
    * instruction.
    */
   private RenderStep(StepType type) {
      Preconditions.checkArgument(!type.equals(StepType.OK));
      this.type = type;
      this.frame = null;
      this.instruction = null;
   }

   /**
    * Throws NullPointerException unless this step holds a frame; only OK steps do.
    */
   public EffectEvent getFrame() {
      EffectEvent frame = this.frame;
      frame.getClass();
      return frame;
   }

   public boolean isReady() {
      return this.type.equals(StepType.OK);
   }

   public boolean isWaiting() {
      return this.type.equals(StepType.WAIT);
   }

   /**
    * Any frame step is OK; check isReady before calling getFrame.
    */
   public RenderStep(EffectEvent frame) {
      this.frame = frame;
      this.type = StepType.OK;
      this.instruction = null;
   }

   public RenderStep(Instruction instruction) {
      this.type = StepType.INSTRUCTION;
      this.frame = null;
      this.instruction = instruction;
   }

   static {
      WAIT = new RenderStep(StepType.WAIT);
      END = new RenderStep(StepType.END);
      SKIP = new RenderStep(StepType.SKIP);
   }
}
