/*
 * Causes of an anchor update, carried by AnchorState and AnchorOutput.
 */
package unnamed;

public enum ScrollTrigger {
	UNSPECIFIED,
	AUTO_SCROLL,
	USER_SCROLL_SETTLED,
	USER_SCROLLING,
	REWIND,
	REQUEST_ANCHOR;

	private ScrollTrigger() {

	}

}
