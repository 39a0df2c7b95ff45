package com.google.android.gms.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Stand-in for the Play-services SafetyNet client (stubs/: Play services can't be had here): it
 * keeps what it was made from and connects to nothing.
 */
public class SafetyNetClientImpl implements Api.Client {

	public final Context context;
	public final Looper looper;
	public final ClientSettings settings;
	public final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
	public final GoogleApiClient.OnConnectionFailedListener connectionFailedListener;

	public SafetyNetClientImpl(Context context, Looper looper, ClientSettings settings,
			GoogleApiClient.ConnectionCallbacks connectionCallbacks,
			GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
		this.context = context;
		this.looper = looper;
		this.settings = settings;
		this.connectionCallbacks = connectionCallbacks;
		this.connectionFailedListener = connectionFailedListener;
	}

}
