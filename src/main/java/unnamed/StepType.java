package unnamed;

/**
 * Kind of PlaybackStep; only OK carries a frame, only INSTRUCTION an instruction.
 */
public enum StepType {
   OK,
   INSTRUCTION,
   WAIT,
   SKIP,
   END;
}
