package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * Stand-in for the Play-services API descriptor (stubs/: Play services can't be had here), made
 * from a name, the builder that makes its Client, and the client's key; it keeps none.
 */
public class Api<O> {

	public <C extends Client> Api(String name, AbstractClientBuilder<C, O> builder, ClientKey<C> key) {
	}

	/** A client of the API. */
	public interface Client {
	}

	/** The key under which a client of type C is kept. */
	public static class ClientKey<C extends Client> {
	}

	/** Makes a client for the given context, looper, settings and options. */
	public static abstract class AbstractClientBuilder<T extends Client, O> {

		public abstract T buildClient(Context context, Looper looper, ClientSettings settings, O options,
				GoogleApiClient.ConnectionCallbacks connectionCallbacks,
				GoogleApiClient.OnConnectionFailedListener connectionFailedListener);

	}

}
