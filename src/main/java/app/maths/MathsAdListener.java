package app.maths;

import com.fenvador.balkilol.maths.PlayMathsMainActivity;

/**
 * Banner listener of PlayMathsMainActivity; the banner needs nothing done when it has loaded.
 */
public class MathsAdListener extends c.b.b.a.a.a_2 {

	public final PlayMathsMainActivity activity;

	public MathsAdListener(PlayMathsMainActivity activity) {
		super();
		this.activity = activity;
	}

}
