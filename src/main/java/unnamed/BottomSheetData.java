/*
 * Immutable value pair of an interaction logger and an element renderer, both held as plain
 * Objects, with equality, hashing and text form derived only from those two fields.
 */
package unnamed;

public final class BottomSheetData
{
    public final Object interactionLogger;
    public final Object elementRenderer;

    public BottomSheetData(Object interactionLogger, Object elementRenderer) {
        this.interactionLogger = interactionLogger;
        this.elementRenderer = elementRenderer;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BottomSheetData) {
            BottomSheetData that = (BottomSheetData) o;
            // Each field compares with its own equals and two nulls count as equal, so instances
            // built from equal arguments are interchangeable as map keys.
            return (interactionLogger == null ? that.interactionLogger == null : interactionLogger.equals(that.interactionLogger))
                && (elementRenderer == null ? that.elementRenderer == null : elementRenderer.equals(that.elementRenderer));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both field hashes with the prime 1000003; a null field adds 0, so two null fields
        // give 1000003 times 1000003, wrapped by int overflow.
        int h = 1000003;
        h ^= interactionLogger == null ? 0 : interactionLogger.hashCode();
        h *= 1000003;
        h ^= elementRenderer == null ? 0 : elementRenderer.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "BottomSheetData{interactionLogger=" + interactionLogger + ", elementRenderer=" + elementRenderer + "}";
    }

    // Always throws; instances are created with the two-argument constructor.
    public BottomSheetData() {
        throw null;
    }
}
