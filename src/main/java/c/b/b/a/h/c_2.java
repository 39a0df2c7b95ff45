package c.b.b.a.h;

import c.b.b.a.g.ni;
import c.b.b.a.g.qi;

public final class c_2
{
  public static c.b.b.a.c.a.a_2.g<qi> a = new c.b.b.a.c.a.a_2.g<qi>();
  public static c.b.b.a.c.a.a_2.b_2<qi, Object> b = new m();
  @Deprecated
  public static final c.b.b.a.c.a.a_2<Object> c = new c.b.b.a.c.a.a_2<Object>("SafetyNet.API", b, a);
  @Deprecated
  public static final d d = new ni();
}
