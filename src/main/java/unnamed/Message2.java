/*
 * Describable message exposing options, a number, a copy and serialization.
 */
package unnamed;

public interface Message2 extends Describable {
    MessageOptions getOptions();

    int getNumber();

    CloneableMessage newCopy();

    void writeTo(CodedOutput output);
}
