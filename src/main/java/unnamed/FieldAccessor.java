package unnamed;

/** Reads an int and a boolean field of an object it knows the type of. */
public interface FieldAccessor {
    int getIntField(Object obj);

    boolean getBooleanField(Object obj);
}
