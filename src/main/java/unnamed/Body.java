/*
 * Abstract payload exposing raw bytes, a format code and a parsed result.
 */
package unnamed;

public abstract  class Body {

    public abstract byte[] getData();

    public abstract int getFormat();

    public abstract ParsedResult getParsedResult();

}
