package unnamed;

/**
 * The fade FadeEffectApplier last applied to its view, so an identical next call is skipped.
 * startSize and endSize are the strengths after clamping to 0..1.
 */
final class FadeParams {
    final boolean isHorizontal;
    final boolean alignEnd;
    final int size;
    final int startFadeLength;
    final int endFadeLength;
    final float startSize;
    final float endSize;

    FadeParams(boolean isHorizontal, boolean alignEnd, int size, int startFadeLength, int endFadeLength, float startSize, float endSize) {
        this.isHorizontal = isHorizontal;
        this.alignEnd = alignEnd;
        this.size = size;
        this.startFadeLength = startFadeLength;
        this.endFadeLength = endFadeLength;
        this.startSize = startSize;
        this.endSize = endSize;
    }
}
