package com.miravik.vapor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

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

	/** Presses the banner pager at (10, 10), drags to (toX, 10) and lifts there, then lets it finish. */
	void touchBanner(Inner_screen screen, float toX) {
		long now = SystemClock.uptimeMillis();
		screen.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		screen.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, 10, 0));
		screen.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 10, 0));
		app.settle();
	}

	/** The one request sent to a path. */
	Map<String, String> only(String path) {
		List<Map<String, String>> sent = server.to(path);
		assertEquals("requests to " + path, 1, sent.size());
		return sent.get(0);
	}
}
