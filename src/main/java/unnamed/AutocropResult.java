/*
 * Pairs a crop frame with a format and exposes their dimensions. Equality and hashing use six
 * numbers, the frame's x, y, width and height and the format's width and height, rather than the
 * two wrapped objects, so results built from different objects with the same numbers are equal.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.AutocropFormat;
import com.google.android.libraries.youtube.media.interfaces.AutocropFrame;

import java.util.Objects;

public final class AutocropResult {
    private final AutocropFrame frame;
    private final AutocropFormat format;

    public AutocropResult(AutocropFrame frame, AutocropFormat format) {
        this.frame = frame;
        this.format = format;
    }

    public final int getFrameHeight() {
        return this.frame.getHeight();
    }

    public final int getFrameWidth() {
        return this.frame.getWidth();
    }

    public final int getFrameX() {
        return this.frame.getX();
    }

    public final int getFrameY() {
        return this.frame.getY();
    }

    public final int getFormatHeight() {
        return this.format.getHeight();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Stays false unless all six values match; the same-instance case skips to the final
        // return true.
        boolean z = false;
        if (obj != this) {
            if (!(obj instanceof AutocropResult)) {
                return false;
            }
            AutocropResult autocropResult = (AutocropResult) obj;
            if (getFrameX() == autocropResult.getFrameX() && getFrameY() == autocropResult.getFrameY() && getFrameWidth() == autocropResult.getFrameWidth() && getFrameHeight() == autocropResult.getFrameHeight() && getFormatWidth() == autocropResult.getFormatWidth() && getFormatHeight() == autocropResult.getFormatHeight()) {
                z = true;
            }
            return z;
        }
        return true;
    }

    public final int getFormatWidth() {
        return this.format.getWidth();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same six values that equals compares, keeping the two consistent.
        return Objects.hash(getFrameX(), getFrameY(), getFrameWidth(), getFrameHeight(), getFormatWidth(), getFormatHeight());
    }

    @Override // java.lang.Object
    public final String toString() {
        // Relies on the frame's and format's own toString, joined by a newline.
        return String.format("%s\n%s", this.frame, this.format);
    }
}
