/*
 * Value that pairs an array of byte pages with a size.
 */
package unnamed;

import java.util.Objects;

public final class PageArray extends AbstractValue {
    public final byte[][] pages;
    public final int size;

    public PageArray(byte[][] pages, int size) {
        this.pages = pages;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        // Objects.equals on arrays compares references, so two PageArrays whose pages have equal
        // contents but are distinct arrays are unequal. hashCode likewise uses the array's
        // identity hash.
        return (o instanceof PageArray)
                && (size == ((PageArray) o).size)
                && Objects.equals(pages, ((PageArray) o).pages);
    }

    @Override
    public final int hashCode() {
        return (31 * size) + Objects.hashCode(pages);
    }

    @Override
    public final String toString() {
        // The pages print in the array's default type-and-hash form, under the label strings.
        Object[] values = new Object[]{pages, size};
        String[] names = "strings;size".split(";");
        StringBuilder builder = new StringBuilder("ttk[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
