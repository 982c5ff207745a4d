package unnamed;

/**
 * Tag type of AutoValue_ScrollToSectionEvent's gated constructor; it carries nothing.
 */
final class ScrollToSectionEventAccess {
    private ScrollToSectionEventAccess() {
    }
}
