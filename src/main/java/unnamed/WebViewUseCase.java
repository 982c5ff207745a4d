/*
 * Lists the web-view use cases as protobuf enum constants, each carrying a fixed wire number that
 * is independent of where it is declared. fromNumber maps a number back to its constant, while
 * getNumber and toString both expose the stored number rather than the constant name. The thirty
 * constants use every number from 0 to 29 exactly once, so a new constant needs an unused number
 * and a matching case in fromNumber.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum WebViewUseCase implements EnumLite {
  WEB_VIEW_USE_CASE_UNSPECIFIED(0),
  /**
   * Deprecated constants stay declared so their numbers still resolve through fromNumber and are
   * not reused for a different case.
   */
  @Deprecated
  WEB_VIEW_USE_CASE_SHOPPING_CART_CHECKOUT(1),
  WEB_VIEW_USE_CASE_SHOPPING_DIRECT_CHECKOUT(2),
  @Deprecated
  WEB_VIEW_USE_CASE_SHOPPING_REVIEWS(3),
  @Deprecated
  WEB_VIEW_USE_CASE_SHOPPING_ORDER_HISTORY(4),
  /**
   * Declared among the shopping cases but numbered 19, so its ordinal (5) differs from its wire
   * number; use getNumber, not ordinal, for anything stored or sent.
   */
  WEB_VIEW_USE_CASE_SHOPPING_PRODUCT_DETAILS(19),
  WEB_VIEW_USE_CASE_SHOPPING_UNIVERSAL_CART(22),
  WEB_VIEW_USE_CASE_SHOPPING_UCP_CHECKOUT(23),
  /**
   * Numbering resumes at 5 here, after the out-of-order shopping entries above.
   */
  WEB_VIEW_USE_CASE_SEARCH_WEB_RESULT(5),
  WEB_VIEW_USE_CASE_SEARCH_WEATHER_RESULT(6),
  WEB_VIEW_USE_CASE_SEARCH_AIR_QUALITY_RESULT(7),
  WEB_VIEW_USE_CASE_SEARCH_MOVIE_SHOWTIMES_RESULT(8),
  WEB_VIEW_USE_CASE_SEARCH_PLACE_RESULT(9),
  WEB_VIEW_USE_CASE_SEARCH_HOTEL_RESULT(10),
  WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP(11),
  WEB_VIEW_USE_CASE_COURSE_FILES(12),
  WEB_VIEW_USE_CASE_ADS(13),
  WEB_VIEW_USE_CASE_QUESTION_AND_ANSWERS(14),
  WEB_VIEW_USE_CASE_EOM_CONSENT(15),
  WEB_VIEW_USE_CASE_MY_AD_CENTER(16),
  WEB_VIEW_USE_CASE_PLACE_UGC_IMAGE_ATTRIBUTION(17),
  WEB_VIEW_USE_CASE_IDENTITY_VERIFICATION(18),
  WEB_VIEW_USE_CASE_MODAC(20),
  WEB_VIEW_USE_CASE_GEN_LIKENESS_IDENTITY_VERIFICATION(21),
  WEB_VIEW_USE_CASE_DESCRIPTION_LINKS(24),
  WEB_VIEW_USE_CASE_CHANNEL_LINKS(25),
  WEB_VIEW_USE_CASE_CREATOR_STUDIO_COPYRIGHT_TAKEDOWN(26),
  WEB_VIEW_USE_CASE_LIVE_CHAT_LINKS(27),
  WEB_VIEW_USE_CASE_COMMENTS_LINKS(28),
  WEB_VIEW_USE_CASE_SEARCH_INLINE_MAP(29);

  /**
   * Switches on the wire number, not declaration order: fromNumber(19) returns
   * WEB_VIEW_USE_CASE_SHOPPING_PRODUCT_DETAILS even though that constant is the sixth declared.
   */
  public static WebViewUseCase fromNumber(final int value) {
      final WebViewUseCase webViewUseCase;
      switch (value) {
          case 0:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
              break;
          case 1:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_SHOPPING_CART_CHECKOUT;
              break;
          case 2:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_SHOPPING_DIRECT_CHECKOUT;
              break;
          case 3:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_SHOPPING_REVIEWS;
              break;
          case 4:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_SHOPPING_ORDER_HISTORY;
              break;
          case 5:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_SEARCH_WEB_RESULT;
              break;
          case 6:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_SEARCH_WEATHER_RESULT;
              break;
          case 7:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_SEARCH_AIR_QUALITY_RESULT;
              break;
          case 8:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_SEARCH_MOVIE_SHOWTIMES_RESULT;
              break;
          case 9:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_SEARCH_PLACE_RESULT;
              break;
          case 10:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_SEARCH_HOTEL_RESULT;
              break;
          case 11:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP;
              break;
          case 12:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_COURSE_FILES;
              break;
          case 13:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_ADS;
              break;
          case 14:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_QUESTION_AND_ANSWERS;
              break;
          case 15:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_EOM_CONSENT;
              break;
          case 16:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER;
              break;
          case 17:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_PLACE_UGC_IMAGE_ATTRIBUTION;
              break;
          case 18:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_IDENTITY_VERIFICATION;
              break;
          case 19:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_SHOPPING_PRODUCT_DETAILS;
              break;
          case 20:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_MODAC;
              break;
          case 21:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_GEN_LIKENESS_IDENTITY_VERIFICATION;
              break;
          case 22:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_SHOPPING_UNIVERSAL_CART;
              break;
          case 23:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_SHOPPING_UCP_CHECKOUT;
              break;
          case 24:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_DESCRIPTION_LINKS;
              break;
          case 25:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_CHANNEL_LINKS;
              break;
          case 26:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_CREATOR_STUDIO_COPYRIGHT_TAKEDOWN;
              break;
          case 27:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_LIVE_CHAT_LINKS;
              break;
          case 28:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_COMMENTS_LINKS;
              break;
          case 29:
              webViewUseCase = WebViewUseCase.WEB_VIEW_USE_CASE_SEARCH_INLINE_MAP;
              break;
          // A number without a case, such as 30 or any negative value, yields null instead of an
          // exception, so callers must null-check the result.
          default:
              webViewUseCase = null;
              break;
      }
      return webViewUseCase;
  }

  /**
   * Public and final; holds the wire number given to the constructor, the same value getNumber
   * returns.
   */
  public final int value;

  private WebViewUseCase(final int value) {
    this.value = value;
  }

  /**
   * Returns the number as text, e.g. "22" for WEB_VIEW_USE_CASE_SHOPPING_UNIVERSAL_CART, so code
   * wanting the constant's name must call name().
   */
  @Override
  public final String toString() {
    return Integer.toString(this.value);
  }

  /**
   * Required by EnumLite; protobuf code writes this number, not the ordinal, when serializing the
   * enum.
   */
  @Override
  public final int getNumber() {
    return this.value;
  }
}
