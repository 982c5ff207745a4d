/*
 * Holds the shared UpbOptionsMessage that OptionsMessageFactory.wrap returns for a null message.
 */
package unnamed;

final class EmptyMessageHolderOne{
    public static final UpbOptionsMessage instance = 
	new UpbOptionsMessage();
}
