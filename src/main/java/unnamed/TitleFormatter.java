/*
 * Declares one operation that turns a Snapshot3 into a CharSequence.
 */
package unnamed;

public interface TitleFormatter {
    CharSequence format(Snapshot3 snapshot);
}
