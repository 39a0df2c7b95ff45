package c.b.b.a.c.a;

/**
 * Stand-in for the Play-services API client (stubs/: Play services can't be had here): only its
 * two callback types, connection callbacks b_2 and the connection-failed listener c_2.
 */
public abstract class d {

	public interface b_2 {
	}

	public interface c_2 {
	}

}
