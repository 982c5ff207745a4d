/*
 * Parses keys with CommonUtils.parseBase64Proto. Both caseId branches call it the same way, so
 * caseId does not change the result.
 */
package unnamed;

public final class SimpleProtoParser implements ProtoParser2 {
	private final int caseId;

	public SimpleProtoParser(int caseId) {
		this.caseId = caseId;
	}

	@Override
	public final RawEvent parse(String base64Proto) {
		return caseId != 0
				? CommonUtils.parseBase64Proto(base64Proto)
				: CommonUtils.parseBase64Proto(base64Proto);
	}
}
