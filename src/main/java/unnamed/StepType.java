package unnamed;

/**
 * Kind of RenderStep; only OK carries a frame, only INSTRUCTION an instruction.
 */
public enum StepType {
   OK,
   INSTRUCTION,
   WAIT,
   SKIP,
   END;
}
