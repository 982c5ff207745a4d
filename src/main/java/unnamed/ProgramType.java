package unnamed;

/**
 * The GL program a frame is drawn with. GlProgramManager builds each program by ordinal, so the
 * order must stay: passthrough, recomposition, bicubic upscaling, convolution, film grain, invert
 * colour.
 */
public enum ProgramType {
    PASSTHROUGH,
    RECOMPOSITION,
    BICUBIC_UPSCALING,
    CONVOLUTION,
    FILM_GRAIN,
    INVERT_COLORS
}
