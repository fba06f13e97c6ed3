package com.miravik.vapor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FlipScreensTest extends AppTest {

	private List<String> reported(String path, String key) {
		List<String> ids = new ArrayList<>();
		for (Map<String, String> report : server.to(path)) {
			ids.add(report.get(key));
		}
		return ids;
	}

	@Test
	public void magflipShowsPageZeroAndTheHeadersWithoutAReport() {
		app.start();
		MagFlip flip = tapOpens("Magflip", MagFlip.class);
		assertEquals(0, flip.currentPosition);
		assertEquals(3, flip.magflipsize);
		assertTrue(AppDriver.texts(flip.getWindow().getDecorView()).containsAll(Arrays.asList("Spring issue", "New pages")));
		assertTrue(server.to("an_magflip").isEmpty());
	}

	@Test
	public void nextWrapsToTheFirstPageAndReportsEachPage() {
		app.start();
		tapOpens("Magflip", MagFlip.class);
		app.tap("Next");
		app.tap("Next");
		app.tap("Next");
		assertEquals(Arrays.asList("m2", "m3", "m1"), reported("an_magflip", "mfid"));
		assertEquals(server.base + "pics/m1a.png", server.to("an_magflip").get(2).get("pic1"));
	}

	@Test
	public void previousFromTheFirstPageGoesToTheLast() {
		app.start();
		MagFlip flip = tapOpens("Magflip", MagFlip.class);
		app.tap("Previous");
		assertEquals(2, flip.currentPosition);
		assertEquals(Arrays.asList("m3"), reported("an_magflip", "mfid"));
	}

	@Test
	public void aBannerTapOpensAddFlipWhoseNextReportsTheShownPair() {
		app.start();
		Deals deals = tapOpens("Deals", Deals.class);
		long now = SystemClock.uptimeMillis();
		deals.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		app.settle();
		AddFlip flip = (AddFlip) app.follow();
		assertEquals(2, flip.addflipsize);
		app.tap("Next");
		assertEquals(Arrays.asList("a2"), reported("an_addflip", "afid"));
		assertEquals(1, flip.currentPosition);
	}
}
