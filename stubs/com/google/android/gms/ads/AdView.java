package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.b.b.a.a.a_2;
import c.b.b.a.a.c_2;
import c.b.b.a.a.g_2;

/**
 * Stand-in for the ad SDK's banner view (stubs/: the SDK itself can't be had here); it draws
 * nothing. A load keeps the request and loads as the interstitial stand-in g_2 does, which calls
 * back d() of the listener set on it. Pause, resume and destroy do nothing.
 */
public class AdView extends View {

	public c_2 request;
	private final g_2 loader;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loader = new g_2(context);
	}

	public void setAdListener(a_2 listener) {
		loader.a(listener);
	}

	public void a(c_2 request) {
		this.request = request;
		loader.a(request);
	}

	public void loadAd(AdRequest request) {
		a(request);
	}

	/** destroy(): the stand-in has nothing to free. */
	public void a() {
	}

	public void destroy() {
		a();
	}

	/** pause(): nothing to do. */
	public void b() {
	}

	public void pause() {
		b();
	}

	/** resume(): nothing to do. */
	public void c() {
	}

	public void resume() {
		c();
	}

}
