/*
 * A checked exception whose message and cause, when given, are passed unchanged to Exception.
 */
package unnamed;

public class FlagException extends Exception
{
    public FlagException() {}

    public FlagException(String paramString)
    {
        super(paramString);
    }

    public FlagException(String paramString, Throwable obj)
    {
        super(paramString, obj);
    }
}
