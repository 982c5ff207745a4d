/*
 * Value type for a transport encoding name, which is always "proto" because the only constructor
 * sets it; equality and hashing both follow the name.
 */
package unnamed;

public final class Encoding {
    private final String name;

    public Encoding()
    {
        this.name = "proto";
    }

    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof Encoding))
        {
            return false;
        }
        Encoding encoding = (Encoding) o;
        return this.name.equals(encoding.name);
    }

    public final int hashCode()
    {
        // The name's hash XOR-ed with a fixed constant, which stays consistent with equals
        // comparing names.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString()
    {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
