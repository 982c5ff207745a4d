package unnamed;

/** A section's saved state, as SectionStateProvider.saveState returns it. */
public interface SavedSectionState {
}
