/*
 * Concrete TripleBase that carries the static TripleFactory; both constructors defer to
 * TripleBase.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TripleImpl extends TripleBase {
	public static final MessageFactory4 factory = new TripleFactory();

	public TripleImpl() {
		super();
	}

	public TripleImpl(UpbMessage message) {
		super(message);
	}
}
