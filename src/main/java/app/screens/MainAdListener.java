package app.screens;

import com.fenvador.balkilol.MainActivity;

/**
 * Banner listener of MainActivity; the banner needs nothing done when it has loaded.
 */
public class MainAdListener extends c.b.b.a.a.a_2 {

	public final MainActivity activity;

	public MainAdListener(MainActivity activity) {
		super();
		this.activity = activity;
	}

}
