/*
 * NamedRecord3 subclass that holds two mutable strings, name2 and value.
 */
package unnamed;

public final class AdNameValue extends NamedRecord3 {
    public String name2;
    public String value;
}
