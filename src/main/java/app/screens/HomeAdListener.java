package app.screens;

import com.fenvador.balkilol.HomeActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Banner listener of HomeActivity; the banner needs nothing done when it has loaded.
 */
public class HomeAdListener extends AdListener {

	public final HomeActivity activity;

	public HomeAdListener(HomeActivity activity) {
		super();
		this.activity = activity;
	}

}
