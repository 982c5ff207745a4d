package unnamed;
import com.google.common.base.Supplier;

/** Supplier2 of a clip Rect, set as a view tag */
public interface ClipRectProvider extends Supplier
{
}
