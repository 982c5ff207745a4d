package unnamed;

/**
 * Empty base type that declares no fields or methods.
 */
public class OverlayBase {

}
