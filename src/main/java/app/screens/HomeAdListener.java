package app.screens;

import com.fenvador.balkilol.HomeActivity;

/**
 * Banner listener of HomeActivity; the banner needs nothing done when it has loaded.
 */
public class HomeAdListener extends c.b.b.a.a.a_2 {

	public final HomeActivity activity;

	public HomeAdListener(HomeActivity activity) {
		super();
		this.activity = activity;
	}

}
