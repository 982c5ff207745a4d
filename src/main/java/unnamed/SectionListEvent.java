package unnamed;

/**
 * An event a section list posts about one of its loads: loading (ReloadState), content
 * (ContinuationHolder2), a titled continuation (TitledContinuation) or an error (ErrorEvent).
 * NavigationController2 hands it to its next or previous slot by the continuation type it carries.
 */
public interface SectionListEvent {
}
