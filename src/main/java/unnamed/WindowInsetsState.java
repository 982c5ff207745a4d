/*
 * Value wrapper around one InsetsSnapshot: equality and hashing delegate to the snapshot, and the
 * hash is XORed with a fixed constant.
 */
package unnamed;

public final class WindowInsetsState
{
    public final InsetsSnapshot insets;

    public WindowInsetsState(InsetsSnapshot insets)
    {
        this.insets = insets;
    }

    public final boolean equals(Object obj)
    {
        if (obj != this)
        {
            if ((obj instanceof WindowInsetsState))
            {
                WindowInsetsState window = (WindowInsetsState)obj;
                boolean equals = insets.equals(window.insets);
                return equals;
            } else
            {
                return false;
            }
        } else
        {
            return true;
        }
    }

    public final int hashCode()
    {
        return insets.hashCode() ^ 0xf4243;
    }

    public final String toString()
    {
        String stringBuilder = (new StringBuilder("WindowInsets{insets=")).append(insets.toString()).append("}").toString();
        return stringBuilder;
    }

    /**
     * Always throws a NullPointerException through throw null, so instances come only from the
     * one-argument constructor.
     */
    public WindowInsetsState()
    {
        throw null;
    }
}
