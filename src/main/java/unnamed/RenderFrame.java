package unnamed;

/**
 * What a renderer's createSegment or createTrimmedSegment gives for a time: a RenderStep (a frame,
 * an instruction, or WAIT, SKIP or END).
 */
public interface RenderFrame {
}
