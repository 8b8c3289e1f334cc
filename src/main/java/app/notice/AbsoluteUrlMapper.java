/*
 * Prefixes the fixed portal host to any string not starting with "http", so a path like "/a.png"
 * gains the host while full addresses pass through unchanged; the shared INSTANCE holds no state.
 */
package app.notice;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AbsoluteUrlMapper extends Lambda<String> implements Function1<String, String> {

  public static final AbsoluteUrlMapper INSTANCE;

  public AbsoluteUrlMapper() {
    super(1);
  }

  @Override
  public String invoke(String obj) {
    String source = (String) obj;
    return !source.startsWith("http") ? "https://portal.example" + source : source;
  }


  static {
    INSTANCE = new AbsoluteUrlMapper();
  }
}
