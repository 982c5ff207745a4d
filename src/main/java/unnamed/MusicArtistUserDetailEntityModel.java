/*
 * Wraps an ArtistUserDetailProto as an entity. The key is string c, the value is the proto's
 * serialized bytes, and equality and hashing delegate to the wrapped proto; toBuilder hands the
 * proto's builder to MusicArtistUserDetailEntityBuilder.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

public final class MusicArtistUserDetailEntityModel implements Entity2
{

		static final MusicArtistUserDetailEntityType SERIALIZER = new MusicArtistUserDetailEntityType();

		public static final BuilderTypeDescriptor TYPE = MusicArtistUserDetailEntityModel.SERIALIZER;

		private final ArtistUserDetailProto detail;

		public MusicArtistUserDetailEntityModel(ArtistUserDetailProto detail)
		{
				this.detail = detail;
		}

		@Override
		public final ImmutableSet getSchema()
		{
				ImmutableSet.Builder filters = new ImmutableSet.Builder();
				// For example, b = 3 has bit 0x2 set, so d is added; b = 1 leaves the set empty
				// even when d holds text.
				if ((this.detail.b & 0x2) != 0)
				{
					filters.add(detail.d);
				}

				return filters.build();
		}

		@Override
		public final String getKey()
		{
				return this.detail.c;
		}

		@Override
		public final byte[] getValue3()
		{
				return this.detail.toByteArray();
		}

		@Override
		public final EntityModelBuilder toBuilder()
		{
				return new MusicArtistUserDetailEntityBuilder(this.detail.toBuilder());
		}

		@Override
		public final boolean equals(Object that)
		{
				return that instanceof MusicArtistUserDetailEntityModel && this.detail.equals(((MusicArtistUserDetailEntityModel) that).detail);
		}

		public Boolean getSubscribed()
		{
				return this.detail.e;
		}

		public TypeDescriptor getType()
		{
				return this.getTypeDescriptor();
		}

		@Override
		public final int hashCode()
		{
				// XOR with a fixed constant still gives equal hashes for equal details, matching
				// equals, which compares only the wrapped proto.
				return 0x000F6181 ^ this.detail.hashCode();
		}

		@Override
		public final String toString()
		{
				return "MusicArtistUserDetailEntityModel{" + this.detail + "}";
		}

		public BuilderTypeDescriptor getTypeDescriptor()
		{
				return TYPE;
		}

}
