package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class QuadImpl extends UpbQuadMessage {
	public static final MessageFactory4 factory = new QuadFactory();

	public QuadImpl() {
		super();
	}

	/**
	 * Used by DefaultQuadHolder. It implicitly runs UpbQuadMessage's no-arg constructor.
	 */
	public QuadImpl(int i) {
	}

	public QuadImpl(UpbMessage message) {
		super(message);
	}
}
