package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request (stubs/: the SDK itself can't be had here); its Builder's
 * build() makes it.
 */
public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}

	}

}
