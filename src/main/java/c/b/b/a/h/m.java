package c.b.b.a.h;

import android.content.Context;
import android.os.Looper;

import c.b.b.a.c.c.M;
import c.b.b.a.g.qi;

/**
 * Factory stored as b in c_2; every call returns a new qi for the given looper.
 */
public final class m extends c.b.b.a.c.a.a_2.b_2 {

  @Override
  public final c.b.b.a.c.a.a_2.f a(Context context, Looper looper, M settings, Object obj,
      c.b.b.a.c.a.d.b_2 connectionCallbacks, c.b.b.a.c.a.d.c_2 connectionFailedListener) {
    return new qi(context, looper, settings, connectionCallbacks, connectionFailedListener);
  }

}
