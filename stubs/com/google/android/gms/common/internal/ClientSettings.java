package com.google.android.gms.common.internal;

/**
 * Stand-in for the Play-services client settings (stubs/: Play services can't be had here); it
 * carries nothing.
 */
public class ClientSettings {
}
