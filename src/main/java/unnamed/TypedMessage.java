/*
 * Base message whose type is a fixed int that each subclass passes up from its constructors.
 */
package unnamed;

class TypedMessage {
    public final int type;

    public TypedMessage(int i) {
        this.type = i;
    }
}
