package unnamed;

/**
 * Gives access to the ElementsRuntime held by the implementing object.
 */
public interface ElementsHolder {
    ElementsRuntime getElements();
}
