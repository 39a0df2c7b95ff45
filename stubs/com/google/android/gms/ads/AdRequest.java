package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request under its plain name (stubs/: the SDK itself can't be had
 * here); it is the same request as c.b.b.a.a.c_2.
 */
public class AdRequest extends c.b.b.a.a.c_2 {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}

	}

}
