/*
 * Immutable value grouping a tab, its content view and its section controller, with value-based
 * equals, hashCode and toString. The stickyHeader field is set to null by the only constructor,
 * yet it still takes part in equality, hashing and the string form.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class TabContentEntry {
    public final SectionTabBuilder tab;
    /**
     * Always null, so two entries never differ by this field.
     */
    private final View stickyHeader;
    public final View contentView;
    public final SectionController controller;

    public TabContentEntry(SectionTabBuilder tab, View contentView, SectionController controller) {
        this.tab = tab;
        stickyHeader = null;
        this.contentView = contentView;
        this.controller = controller;
    }

    @Override
    public final boolean equals(Object o) {
        // Views are compared with View.equals, which is identity, so two entries match only if
        // they hold the same content view objects.
        boolean isEntry = o instanceof TabContentEntry;
        boolean result = false;
        if (isEntry) {
            TabContentEntry other = (TabContentEntry) o;
            if (Objects.equals(tab, other.tab)) {
                if (Objects.equals(stickyHeader, other.stickyHeader) && Objects.equals(contentView, other.contentView)
                        && Objects.equals(controller, other.controller)) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain. With tab hash 1 and every other field null:
        // ((1*31+0)*31+0)*31+0 = 29791.
        return ((Objects.hashCode(tab) * 31 + Objects.hashCode(stickyHeader)) * 31 + Objects.hashCode(contentView)) * 31
                + Objects.hashCode(controller);
    }

    @Override
    public final String toString() {
        SectionTabBuilder tab = this.tab;
        View contentView = this.contentView;
        SectionController controller = this.controller;
        Object[] values = new Object[4];
        int i = 0;
        values[0] = tab;
        values[1] = stickyHeader;
        values[2] = contentView;
        values[3] = controller;
        // Produces jgo[tab=T, stickyHeader=null, contentView=V, controller=C], with each value
        // shown by String.valueOf.
        String[] names = "tab;stickyHeader;contentView;controller".split(";");
        StringBuilder builder = new StringBuilder("jgo[");
        while (true) {
            int length = names.length;
            if (i >= length) {
                return builder.append(']').toString();
            }
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            // --length turns the local count into the last index. A separator follows every field
            // except the last, and length is reread from names.length each pass.
            if (i != --length) {
                builder.append(", ");
            }
            i++;
        }
    }
}
