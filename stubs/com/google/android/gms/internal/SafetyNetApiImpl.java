package com.google.android.gms.internal;

/**
 * Stand-in for the Play-services SafetyNet API implementation (stubs/: Play services can't be had
 * here).
 */
public class SafetyNetApiImpl implements com.google.android.gms.safetynet.SafetyNetApi {
}
