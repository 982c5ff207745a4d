package unnamed;

public final class Defaults2
{
    public static final int VALUE;

    static
    {
        // Being set in a static block, VALUE is not a compile-time constant.
        VALUE = 0;
        // Reading the constant makes sure Config2 is initialized.
        long timeout = Config2.DEFAULT_TIMEOUT;
    }
}
