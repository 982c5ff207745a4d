/*
 * Value wrapper around an Integer product id, with equality, hashing and printing all based on
 * that id.
 */
package unnamed;

public final class ProductData
{
    private final Integer productId;

    public ProductData(Integer productId )
    {
        this.productId = productId;
    }

    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof ProductData))
        {
            return false;
        }

        ProductData productData = (ProductData) o;

        // Both equals and hashCode dereference productId, so the id must be non-null for either of
        // them to work.
        return this.productId.equals(productData.productId);
    }

    public final int hashCode()
    {
        return this.productId.hashCode() ^ 1000003;
    }

    public final String toString()
    {
        return "ProductData{productId=" + this.productId + "}";
    }

    /**
     * The no-argument constructor always throws, so instances can only be made with an id.
     */
    public ProductData()
    {
        throw null;
    }
}
