/*
 * Holds the SafetyNet API registration as statics: a client key and a SafetyNetClientBuilder are
 * combined into the named Api object, next to a SafetyNetApiImpl instance.
 */
package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.SafetyNetApiImpl;
import com.google.android.gms.internal.SafetyNetClientImpl;

public final class SafetyNet
{
  public static Api.ClientKey<SafetyNetClientImpl> CLIENT_KEY = new Api.ClientKey<SafetyNetClientImpl>();
  public static Api.AbstractClientBuilder<SafetyNetClientImpl, Object> CLIENT_BUILDER = new SafetyNetClientBuilder();
  @Deprecated
  public static final Api<Object> API = new Api<Object>("SafetyNet.API", CLIENT_BUILDER, CLIENT_KEY);
  @Deprecated
  public static final SafetyNetApi SafetyNetApi = new SafetyNetApiImpl();
}
