package app.maths;

import com.fenvador.balkilol.maths.PlayActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Banner listener of PlayActivity; the banner needs nothing done when it has loaded.
 */
public class PlayAdListener extends AdListener {

	public final PlayActivity activity;

	public PlayAdListener(PlayActivity activity) {
		super();
		this.activity = activity;
	}

}
