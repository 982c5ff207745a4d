/*
 * An IOException that carries an integer error code in a public field.
 */
package unnamed;

import java.io.IOException;

public final class CodedIOException extends IOException
{
    public final int code;

    public CodedIOException(int error)
    {
        code = error;
    }
}
