/*
 * Final subclass of NamedRecord3 that declares no members of its own.
 */
package unnamed;

public final class AdSignalInfo extends NamedRecord3 {
}
