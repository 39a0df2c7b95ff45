package c.b.b.a.a;

/**
 * Stand-in for the ad SDK's ad request (stubs/: the SDK itself can't be had here); a_2 is its
 * builder, whose a() builds it.
 */
public class c_2 {

	public static class a_2 {

		public c_2 a() {
			return new c_2();
		}

	}

}
