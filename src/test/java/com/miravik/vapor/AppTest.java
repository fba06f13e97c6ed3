package com.miravik.vapor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

/**
 * Base of the app's tests: the in-test server, a fresh app state and the driver.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static final FakeServer server = FakeServer.INSTANCE;
	final AppDriver app = new AppDriver();

	@Before
	public void freshApp() {
		server.reset();
		ShadowLog.reset();
		MainActivity.Bean_list.clear();
		MainActivity.topBookPics = null;
	}

	/** Taps a text and checks which screen opened. */
	<T extends Activity> T tapOpens(String text, Class<T> screen) {
		Activity next = app.tap(text);
		assertNotNull("\"" + text + "\" opened no screen", next);
		assertEquals(screen, next.getClass());
		return screen.cast(next);
	}

	/** The texts the current screen shows. */
	List<String> shown() {
		return AppDriver.texts(app.current.getWindow().getDecorView());
	}

	/** The one request sent to a path. */
	Map<String, String> only(String path) {
		List<Map<String, String>> sent = server.to(path);
		assertEquals("requests to " + path, 1, sent.size());
		return sent.get(0);
	}
}
