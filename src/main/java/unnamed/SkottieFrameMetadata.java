/*
 * Immutable value holding a frame size, frame interval, total duration and frame rate, with
 * equality, hashing and text built from all four. Only frameSize may be null; the constructor
 * rejects a null interval or duration with NullPointerException.
 */
package unnamed;

import android.util.Size;

import java.time.Duration;

public final class SkottieFrameMetadata {
    private final Duration totalDuration;
    public final Size frameSize;
    private final Duration frameDelta;
    private final long frameRate;

    public SkottieFrameMetadata(Size frameSize, Duration frameDelta, Duration totalDuration, long frameRate) {
        this.frameSize = frameSize;
        // frameDelta is checked before totalDuration, so when both are null the exception names
        // frameDelta.
        if (frameDelta != null) {
            this.frameDelta = frameDelta;
            if (totalDuration != null) {
                this.totalDuration = totalDuration;
                this.frameRate = frameRate;
                return;
            }
            throw new NullPointerException("Null totalDuration");
        }
        throw new NullPointerException("Null frameDelta");
    }

    @Override
    public final boolean equals(Object object) {
        boolean frameSizeEquals = true;
        if (object != this) {
            if (!(object instanceof SkottieFrameMetadata)) {
                return false;
            }
            SkottieFrameMetadata upstream = (SkottieFrameMetadata) object;
            // Two null frame sizes compare equal; a null size never equals a set one.
            if (null != this.frameSize) {
                frameSizeEquals = this.frameSize.equals(upstream.frameSize);
            } else if (null != upstream.frameSize) {
                frameSizeEquals = false;
            }
            if (!(frameSizeEquals && this.frameDelta.equals(upstream.frameDelta) && this.totalDuration.equals(upstream.totalDuration) && this.frameRate == upstream.frameRate)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // A null frame size contributes 0 to the hash, matching equals, which treats two nulls as
        // equal.
        if (null != this.frameSize) {
            hash = this.frameSize.hashCode();
        }
        int result = this.frameDelta.hashCode();
        int result2 = this.totalDuration.hashCode();
        // Fields are mixed by xor and multiplication by 1000003, in the same order equals compares
        // them. The long rate folds its high 32 bits into the low ones, so a rate of 30
        // contributes 30 because its high half is zero.
        return ((((((1000003 ^ hash) * 1000003) ^ result) * 1000003) ^ result2) * 1000003) ^ ((int) (this.frameRate ^ (this.frameRate >>> 32)));
    }

    @Override
    public final String toString() {
        // The label reads SkottieMetadata. frameSize is concatenated directly, so a null size
        // prints as null.
        return "SkottieMetadata{frameSize=" + this.frameSize + ", frameDelta=" +
            this.frameDelta.toString() + ", totalDuration=" +
            this.totalDuration.toString() + ", frameRate=" + this.frameRate + "}";
    }

    public SkottieFrameMetadata() {
        throw null;
    }
}
