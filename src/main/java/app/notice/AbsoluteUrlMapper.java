package app.notice;

public final class AbsoluteUrlMapper extends d8.h_2 implements c8.l_2 {

  public static final AbsoluteUrlMapper INSTANCE;

  public AbsoluteUrlMapper() {
    super(1);
  }

  @Override
  public Object c(Object obj) {
    String source = (String) obj;
    // The source is returned as is when the "http" check passes; only other values are joined onto
    // the portal base.
    return !k8.n.m1(source, "http", false, 2) ? b6.j_2.m("https://portal.example", source) : source;
  }


  static {
    INSTANCE = new AbsoluteUrlMapper();
  }
}
