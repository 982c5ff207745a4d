/*
 * Non-final subclass of NamedRecord3 that declares no members of its own.
 */
package unnamed;

public class AdMarker2 extends NamedRecord3 {
}
