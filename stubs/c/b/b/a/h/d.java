package c.b.b.a.h;

/**
 * Stand-in for the Play-services SafetyNet API type (stubs/: Play services can't be had here);
 * nothing calls a member of it.
 */
public interface d {
}
