package unnamed;

/**
 * Adds nothing to Fragment2; subclasses get its behaviour unchanged.
 */
public class ReelFragmentBase extends Fragment2 {}
