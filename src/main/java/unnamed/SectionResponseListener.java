package unnamed;

/**
 * A single-method listener that receives a rendered response message.
 */
public interface SectionResponseListener {

  void onResponse(RenderMessage response);
}
