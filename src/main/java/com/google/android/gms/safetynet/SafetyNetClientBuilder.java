/*
 * Builds SafetyNet clients by handing the context, looper, settings and both connection callbacks
 * to a new SafetyNetClientImpl on every call.
 */
package com.google.android.gms.safetynet;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.SafetyNetClientImpl;

/**
 * Factory stored as CLIENT_BUILDER in SafetyNet; every call returns a new SafetyNetClientImpl for
 * the given looper.
 */
public final class SafetyNetClientBuilder extends Api.AbstractClientBuilder {

  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
      Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
      GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    // The options argument is not passed on; a test checks that context and looper reach the
    // client unchanged.
    return new SafetyNetClientImpl(context, looper, settings, connectionCallbacks,
        connectionFailedListener);
  }

}
