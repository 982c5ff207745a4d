/*
 * Lists surface kinds, each with an integer code. The codes skip values, so code differs from
 * ordinal; SECURE_SURFACE, for example, has ordinal 4 and code 5.
 */
package unnamed;

public enum SurfaceType
{
	UNKNOWN(0),
	NONE(1),
	TEXTURE(2),
	SURFACE(3),
	SECURE_SURFACE(5),
	GL_CARDBOARD(6),
	APPLICATION(8),
	VIDEO_DECODER_GL_SURFACE_VIEW(9),
	GL_SURFACE(10),
	DUAL_SURFACE(11);
	
	public final int code;
	
	private SurfaceType(int code)
	{
		this.code = code;
	}
}
