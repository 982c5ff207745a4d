/*
 * Shared SectionMessage3 that ListMessage5.getSection returns when its check fails.
 */
package unnamed;

final class DefaultSection {
    public static final SectionMessage3 defaultSection = new SectionMessage3();
}
