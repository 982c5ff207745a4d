/*
 * Mutable ListTextBase. setCount, setEnabled and both flushes first call endBuild, which calls
 * cloneMessage if build has handed the current message out. build gives the current message to a
 * new ListTextMessage together with any pending children.
 */
package unnamed;

public final class ListTextBuilder extends ListTextBase implements MessageInterface2 {

    /**
     * Set once the current message has been handed to a built result; the next write clears it and
     * clones before changing anything.
     */
    private boolean building;

    public ListTextBuilder() {
        building = false;
    }

    public final void endBuild() {
        if (building) {
            building = false;
            cloneMessage();
        }
    }

    /**
     * The first call only sets building, with no copy. A second build with no write in between
     * clones first. The result takes the pending children and their dirty flags and runs prepare
     * at once, writing them into the message it wraps.
     */
    public final ListTextMessage build() {
        if (building) {
            cloneMessage();
        } else {
            building = true;
        }

        ListTextMessage result = new ListTextMessage(message);
        if (listField != null) {
            result.listField = listField;
            result.dirtyList = dirtyList;
        }

        if (textField != null) {
            result.textField = textField;
            result.dirtyText = dirtyText;
        }

        result.prepare();
        return result;
    }

    @Override
    public final void flushText() {
        if (dirtyText) {
            endBuild();
            setBitFlags(8, 32);
            setMessage(is64Bit ? 40 : 28, textField);
            dirtyText = false;
        }
    }

    @Override
    public final void flushList() {
        if (dirtyList) {
            endBuild();
            setBitFlags(8, 1);
            setMessage(is64Bit ? 32 : 12, listField);
            dirtyList = false;
        }
    }

    public final void setCount(int countValue) {
        endBuild();
        setBitFlags(8, 2);
        // Sets bit 2, then writes the int at offset 12 on 64-bit and at offset 16 otherwise; here
        // the 64-bit offset is the smaller one.
        setInt(is64Bit ? 12 : 16, countValue);
    }

    public final void setEnabled(boolean isEnabled) {
        endBuild();
        setBitFlags(8, 8);
        // Bit 8 marks the field; the boolean sits at offset 9 in both layouts.
        setBoolean(9, isEnabled);
    }
}
