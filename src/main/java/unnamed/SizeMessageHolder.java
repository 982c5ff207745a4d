package unnamed;

public final class SizeMessageHolder {
    /**
     * One shared instance, created when this holder class is first used.
     */
    public static final SizeMessage INSTANCE = new SizeMessage();
}
