package app.maths;

import com.fenvador.balkilol.maths.PlayMathsMainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Banner listener of PlayMathsMainActivity; the banner needs nothing done when it has loaded.
 */
public class MathsAdListener extends AdListener {

	public final PlayMathsMainActivity activity;

	public MathsAdListener(PlayMathsMainActivity activity) {
		super();
		this.activity = activity;
	}

}
