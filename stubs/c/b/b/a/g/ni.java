package c.b.b.a.g;

/**
 * Stand-in for the Play-services SafetyNet API implementation (stubs/: Play services can't be had
 * here).
 */
public class ni implements c.b.b.a.h.d {
}
