package c.b.b.a.c.c;

/**
 * Stand-in for the Play-services client settings (stubs/: Play services can't be had here); it
 * carries nothing.
 */
public class M {
}
