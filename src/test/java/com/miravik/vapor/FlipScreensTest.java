/*
 * Tests the MagFlip and AddFlip page screens. It checks which page shows, how Next and Previous
 * wrap, what each page change reports to an_magflip or an_addflip, and that only a banner tap
 * reports to banner_clicks, not a drag.
 */
package com.miravik.vapor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FlipScreensTest extends AppTest {

	/**
	 * Collects one field from each request to a path, in the order the requests arrived.
	 */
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
		// With three pages, three Next taps from page 0 show pages 1, 2 and then 0, so the reports
		// arrive as m2, m3 and then m1.
		assertEquals(Arrays.asList("m2", "m3", "m1"), reported("an_magflip", "mfid"));
		assertEquals(server.base + "pics/m1a.png", server.to("an_magflip").get(2).get("pic1"));
	}

	@Test
	public void previousFromTheFirstPageGoesToTheLast() {
		app.start();
		MagFlip flip = tapOpens("Magflip", MagFlip.class);
		app.tap("Previous");
		assertEquals(2, flip.currentPosition);
		// Previous from page 0 wraps to page 2, the last of three, and reports only that page.
		assertEquals(Arrays.asList("m3"), reported("an_magflip", "mfid"));
	}

	@Test
	public void aBannerTapOpensAddFlipWhoseNextReportsTheShownPair() {
		app.start();
		Deals deals = tapOpens("Deals", Deals.class);
		touchBanner(deals, 10);
		AddFlip flip = (AddFlip) app.follow();
		assertEquals(2, flip.addflipsize);
		app.tap("Next");
		assertEquals(Arrays.asList("a2"), reported("an_addflip", "afid"));
		assertEquals(1, flip.currentPosition);
	}

	@Test
	public void onlyATapOnTheFlipBannersReportsAClick() {
		app.start();
		MagFlip mag = tapOpens("Magflip", MagFlip.class);
		// A press at x 10 dragged to x 200 counts as a swipe and reports nothing. A press and lift
		// both at x 10 counts as a tap.
		touchBanner(mag, 200);
		assertTrue(server.to("banner_clicks").isEmpty());
		touchBanner(mag, 10);
		assertEquals("Magflip", only("banner_clicks").get("b_page"));
		AddFlip add = (AddFlip) app.follow();
		touchBanner(add, 200);
		assertEquals(1, server.to("banner_clicks").size());
		touchBanner(add, 10);
		assertEquals("Addflip", server.to("banner_clicks").get(1).get("b_page"));
	}

	@Test
	public void anErrorReplyInAddFlipLeavesTheEarlierListWorking() {
		app.start();
		Ingrediants ingredients = tapOpens("Search by Ingredients", Ingrediants.class);
		touchBanner(ingredients, 10);
		app.follow();
		server.replies.put("get_ingredient_wise", "{\"error\":\"No ingredients\"}");
		assertNull(app.tap("Ingredients"));
		assertEquals("No ingredients", ShadowToast.getTextOfLatestToast());
		// AddFlip stays open after the error, so the earlier list is reached by setting current
		// directly. The Menthol tap then shows that list's rows still work.
		app.current = ingredients;
		tapOpens("Menthol", Common_flavers.class);
	}
}
