package c.b.b.a.g;

import android.content.Context;
import android.os.Looper;

import c.b.b.a.c.a.a_2;
import c.b.b.a.c.a.d;
import c.b.b.a.c.c.M;

/**
 * Stand-in for the Play-services SafetyNet client (stubs/: Play services can't be had here): it
 * keeps what it was made from and connects to nothing.
 */
public class qi implements a_2.f {

	public final Context context;
	public final Looper looper;
	public final M settings;
	public final d.b_2 connectionCallbacks;
	public final d.c_2 connectionFailedListener;

	public qi(Context context, Looper looper, M settings, d.b_2 connectionCallbacks,
			d.c_2 connectionFailedListener) {
		this.context = context;
		this.looper = looper;
		this.settings = settings;
		this.connectionCallbacks = connectionCallbacks;
		this.connectionFailedListener = connectionFailedListener;
	}

}
