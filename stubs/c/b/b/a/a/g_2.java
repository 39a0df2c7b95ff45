package c.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial ad (stubs/: the SDK itself can't be had here). a(c_2)
 * loads: it posts d() of the listener set on it to the main looper, as the SDK calls back later.
 * Its a_5.a() shows the ad: it draws nothing and only counts the showings.
 */
public class g_2 {

	public final b_2 a_5 = new b_2();
	private a_2 listener;

	public g_2(Context context) {
	}

	/** Sets the ad unit id; the stand-in has no use for it. */
	public void a(String adUnitId) {
	}

	public void a(c_2 request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.d();
			}
		});
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public static class b_2 {

		public int shown;

		public void a() {
			shown++;
		}

	}

}
