package com.google.android.gms.common.api;

/**
 * Stand-in for the Play-services API client (stubs/: Play services can't be had here): only its
 * two callback types.
 */
public abstract class GoogleApiClient {

	public interface ConnectionCallbacks {
	}

	public interface OnConnectionFailedListener {
	}

}
