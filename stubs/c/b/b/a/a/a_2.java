package c.b.b.a.a;

/**
 * Stand-in for the ad SDK's ad listener (stubs/: the SDK itself can't be had here). The stand-in
 * ads call d() once an ad has loaded.
 */
public class a_2 {

	public void d() {
	}

}
