/*
 * Immutable value of a tab's header, sticky header and content views plus its tab data. Both pager
 * adapters use it as their element type, and the containers match it by value when removing tabs.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class TabEntry {
    /**
     * Not read by either adapter shown here; only content and tab are used for pages and titles.
     */
    public final View header;
    public final View stickyHeader;
    public final View content;
    public final SectionTabBuilder tab;

    public TabEntry(View header, View stickyHeader, View content, SectionTabBuilder tab) {
        this.header = header;
        this.stickyHeader = stickyHeader;
        this.content = content;
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object o) {
        // All four fields must match, and the views match only by identity, since View does not
        // override equals.
        boolean isEntry = o instanceof TabEntry;
        boolean result = false;
        if (isEntry) {
            TabEntry other = (TabEntry) o;
            if (Objects.equals(header, other.header) && Objects.equals(stickyHeader, other.stickyHeader)
                    && Objects.equals(content, other.content) && Objects.equals(tab, other.tab)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Must stay consistent with equals, which uses the same four fields.
        return SharedHelpers.hashCode4(header, stickyHeader, content, tab);
    }

    @Override
    public final String toString() {
        View header = this.header;
        View stickyHeader = this.stickyHeader;
        View content = this.content;
        SectionTabBuilder tab = this.tab;
        Object[] values = new Object[4];
        int i = 0;
        values[0] = header;
        values[1] = stickyHeader;
        values[2] = content;
        values[3] = tab;
        // Produces jgn[header=H, stickyHeader=S, content=C, tab=T].
        String[] names = "header;stickyHeader;content;tab".split(";");
        StringBuilder builder = new StringBuilder("jgn[");
        while (true) {
            int length = names.length;
            if (i >= length) {
                return builder.append(']').toString();
            }
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            // --length makes this the last index, so no separator follows the final field.
            if (i != --length) {
                builder.append(", ");
            }
            i++;
        }
    }
}
