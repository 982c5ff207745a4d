package unnamed;

final class EmptyMessageHolderOne{
    /**
     * Shared default that OptionsMessageFactory returns for a null message.
     */
    public static final OptionsMessage instance = 
	new OptionsMessage();
}
