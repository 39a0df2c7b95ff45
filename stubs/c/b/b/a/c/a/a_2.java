package c.b.b.a.c.a;

import android.content.Context;
import android.os.Looper;

import c.b.b.a.c.c.M;

/**
 * Stand-in for the Play-services API descriptor (stubs/: Play services can't be had here), made
 * from a name, the builder b_2 that makes its client f, and the client's key g; it keeps none.
 */
public class a_2<O> {

	public <C extends f> a_2(String name, b_2<C, O> builder, g<C> key) {
	}

	/** A client of the API. */
	public interface f {
	}

	/** The key under which a client of type C is kept. */
	public static class g<C extends f> {
	}

	/** Makes a client for the given context, looper, settings and options. */
	public static abstract class b_2<T extends f, O> {

		public abstract T a(Context context, Looper looper, M settings, O options,
				d.b_2 connectionCallbacks, d.c_2 connectionFailedListener);

	}

}
