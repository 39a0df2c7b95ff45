package com.google.android.gms.safetynet;

/**
 * Stand-in for the Play-services SafetyNet API type (stubs/: Play services can't be had here);
 * nothing calls a member of it.
 */
public interface SafetyNetApi {
}
