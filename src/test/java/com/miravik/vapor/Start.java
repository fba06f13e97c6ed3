package com.miravik.vapor;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start (see README): launches MainActivity under Robolectric against the server that
 * vapor.server names, prints what it shows, then taps each text of vapor.taps ("|" between them)
 * and prints the requests it caused and the screen that follows. Not run with the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() {
		AppDriver app = new AppDriver();
		app.start();
		SharedPreferences vapor = app.current.getSharedPreferences("VAPOR", Context.MODE_PRIVATE);
		System.out.print(AppDriver.requests() + app.screen());
		System.out.println("  banners: " + Arrays.toString(MainActivity.topBookPics));
		System.out.println("  headers: " + vapor.getString("header1", null) + " / " + vapor.getString("header2", null));
		String taps = System.getProperty("vapor.taps", "");
		for (String text : taps.isEmpty() ? new String[0] : taps.split("\\|")) {
			ShadowToast.reset();
			System.out.println("tap \"" + text + "\"");
			try {
				app.tap(text);
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
				return;
			}
			System.out.print(AppDriver.requests() + app.screen());
		}
	}
}
