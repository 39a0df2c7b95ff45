package app.screens;

import com.fenvador.balkilol.MainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Banner listener of MainActivity; the banner needs nothing done when it has loaded.
 */
public class MainAdListener extends AdListener {

	public final MainActivity activity;

	public MainAdListener(MainActivity activity) {
		super();
		this.activity = activity;
	}

}
