package com.fenvador.balkilol;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** The README's start command: launches the app from the manifest's launcher entry. */
public class LaunchTest extends AppTestBase {

	@Test
	public void launcherStartsMainWhosePlayAndSettingOpenTheirScreens() {
		MainActivity main = launch();
		assertNotNull(open(main, R.id.btnPlay, HomeActivity.class));
		assertNotNull(open(main, R.id.btnSetting, SettingActivity.class));
	}

}
