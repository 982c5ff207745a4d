/*
 * Collects Insets per type bit, from 1 to 512, and copies the source's rect lists into two
 * ten-slot arrays. Callers store insets with assignTarget; getSource then runs applyTargets, which
 * passes the stored values to the onCombined, onTertiary, onSecondary and onQuaternary hooks
 * before returning the source. The hooks are empty here, so subclasses supply any behaviour.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.graphics.Rect;

import java.util.List;
import androidx.core.view.WindowInsetsCompat;

/**
 * Collects insets per type and copies the bounding rects of a source insets object.
 */
public class RectLayoutBuilder {
    private final WindowInsetsCompat source;
    /**
     * Stays null until the first assignTarget call, and applyTargets does nothing while it is
     * null.
     */
    Insets[] targets;

    Rect[][] primaryRects;
    /**
     * The slot for type 8 stays null, because loadRects copies no secondary rects for that type.
     */
    Rect[][] secondaryRects;

    public RectLayoutBuilder(WindowInsetsCompat source) {
        // Both arrays must exist before loadRects runs, or its stores would throw
        // NullPointerException.
        Rect[][] rects = new Rect[10][];
        this.primaryRects = rects;
        this.secondaryRects = new Rect[10][];
        this.source = source;
        this.loadRects(source);
    }

    public WindowInsetsCompat getSource() {
        this.applyTargets();
        return this.source;
    }

    public void onInitial(final Insets extendedInsets) {
    }

    public void onCombined(final Insets insets) {
    }

    public void onSecondary(final Insets insets) {
    }

    public void onTertiary(final Insets insets) {
    }

    public void onQuaternary(final Insets insets) {
    }

    /**
     * Example: typeMask 3 sets bits 1 and 2, so the same insets go into the slots for types 1 and
     * 2; bits above 512 are ignored.
     */
    public void assignTarget(final int typeMask, final Insets insets) {
        if (this.targets == null) {
            this.targets = new Insets[10];
        }

        int mask = typeMask;

        // Store the insets for every type bit set in the mask
        for(int type = 1; type <= 512; type <<= 1) {
            if ((mask & type) != 0) {
                Insets value = insets;
                this.targets[WindowInsets2.toIndex(type)] = value;
            }
        }

    }

    public void loadRects(final WindowInsetsCompat insets) {
        for(int type = 1; type <= 512; type <<= 1) {
            RectSource rectSource = insets.rects;
            List primary = rectSource.getPrimary(type);
            int index = WindowInsets2.toIndex(type);
            // Presizing the array lets toArray fill and return it instead of allocating another
            // one.
            Rect[] array = new Rect[primary.size()];
            this.primaryRects[index] = (Rect[]) primary.toArray(array);
            if (type != 8) {
                List secondary = rectSource.getSecondary(type);
                Rect[] secondaryArray = new Rect[secondary.size()];
                this.secondaryRects[index] = (Rect[]) secondary.toArray(secondaryArray);
            } else {
                type = 8;
            }
        }

    }

    protected final void applyTargets() {
        Insets[] stored = this.targets;
        if (stored != null) {
            // Types 1 and 2 are merged: each missing value falls back to the source's insets for
            // that type, and Insets.max keeps the larger value on each side. Example: a stored
            // left of 10 against a source left of 4 gives onCombined a left of 10.
            Insets first = stored[WindowInsets2.toIndex(1)];
            Insets second = stored[WindowInsets2.toIndex(2)];
            if (second == null) {
                second = this.source.getInsets(2);
            }

            this.onCombined(Insets.max(first == null ? this.source.getInsets(1) : first, second));
            // Types 16, 32 and 64 reach their hooks only when a value was stored for them.
            Insets tertiary = this.targets[WindowInsets2.toIndex(16)];
            if (tertiary != null) {
                this.onTertiary(tertiary);
            }

            first = this.targets[WindowInsets2.toIndex(32)];
            if (first != null) {
                this.onSecondary(first);
            }

            first = this.targets[WindowInsets2.toIndex(64)];
            if (first != null) {
                this.onQuaternary(first);
            }

        }
    }

    public RectLayoutBuilder() {
        this(new WindowInsetsCompat());
    }
}
