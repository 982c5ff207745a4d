/*
 * Builder over AbstractBuilderMessage. The setters stage first and second as pending, and build
 * gives a new wrapper over the same message the staged values, then flushes them there. The
 * building flag makes the next write or build call cloneMessage first.
 */
package unnamed;

public final class MutableBuilderMessage extends AbstractBuilderMessage implements MessageInterface2 {
    private boolean building = false;

    private void clearBuilding() {
        if (building) {
            building = false;
            cloneMessage();
        }
    }

    @Override
    public final void writeSecond() {
        if (hasSecond) {
            clearBuilding();
            setBitFlags(8, 2);
            setMessage(is64Bit ? 24 : 16, second);
            hasSecond = false;
        }
    }

    @Override
    public final void writeFirst() {
        if (hasFirst) {
            clearBuilding();
            setBitFlags(8, 1);
            setMessage(is64Bit ? 16 : 12, first);
            hasFirst = false;
        }
    }

    /**
     * Trace: the first build only sets building. A second build calls cloneMessage first. A
     * setFirst and writeFirst after a build calls cloneMessage once and clears building.
     */
    public final AbstractBuilderMessage build() {
        if (building) {
            cloneMessage();
        } else {
            building = true;
        }
        AbstractBuilderMessage msg = new AbstractBuilderMessage(message);

        // Only non-null values are copied, so a field cleared with setFirst(null) is not carried
        // to msg.
        if (this.first != null) {
            msg.first = this.first;
            msg.hasFirst = this.hasFirst;
        }
        if (this.second != null) {
            msg.second = this.second;
            msg.hasSecond = this.hasSecond;
        }
        msg.flushPendingFields();

        return msg;
    }

    public final void setFirst(SharedMessage newFirst) {
        // Compared by reference: passing the current object again leaves hasFirst untouched, so no
        // rewrite is queued.
        if (newFirst != this.first) {
            this.first = newFirst;
            hasFirst = true;
        }
    }

    public final void setSecond(SharedMessage newSecond) {
        if (newSecond != this.second) {
            this.second = newSecond;
            hasSecond = true;
        }
    }
}
