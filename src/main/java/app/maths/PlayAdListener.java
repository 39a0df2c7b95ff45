package app.maths;

import com.fenvador.balkilol.maths.PlayActivity;

/**
 * Banner listener of PlayActivity; the banner needs nothing done when it has loaded.
 */
public class PlayAdListener extends c.b.b.a.a.a_2 {

	public final PlayActivity activity;

	public PlayAdListener(PlayActivity activity) {
		super();
		this.activity = activity;
	}

}
