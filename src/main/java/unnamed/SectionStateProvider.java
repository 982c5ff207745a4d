package unnamed;

/**
 * Provides saved section state.
 */
public interface SectionStateProvider 
{
	/**
	 * Returns the saved state.
	 */
	SavedSectionState saveState();
}
