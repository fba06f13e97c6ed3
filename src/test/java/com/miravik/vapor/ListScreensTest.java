/*
 * Tests the list screens reached from the main menu and from the header buttons. It covers their
 * rows, a row tap's index extra, each screen's toast for rows without flavors, the timed banner
 * impression report, the banner tap report and a failed request.
 */
package com.miravik.vapor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

public class ListScreensTest extends AppTest {

	@Test
	public void eachListScreenOpensFromTheMenuWithItsRows() {
		// Each case gives the menu text, the expected screen and one or two row texts; null means
		// no second row is checked.
		Object[][] cases = {
				{"Flavor Categories", Categories_view.class, "Fruit", "Tobacco"},
				{"Brands", Brands_view.class, "Cloudy", null},
				{"Search by Ingredients", Ingrediants.class, "Menthol", null},
				{"Deals", Deals.class, "Two for one", "Buy one, get one"}};
		for (Object[] c : cases) {
			// The app restarts for each case, so every menu tap begins from MainActivity.
			app.start();
			tapOpens((String) c[0], ((Class<?>) c[1]).asSubclass(Activity.class));
			assertTrue(c[0] + " shows " + c[2], shown().contains(c[2]));
			if (c[3] != null) {
				assertTrue(c[0] + " shows " + c[3], shown().contains(c[3]));
			}
		}
	}

	@Test
	public void aRowTapOpensItsFlavorsByIndex() {
		app.start();
		tapOpens("Flavor Categories", Categories_view.class);
		Common_flavers flavors = tapOpens("Fruit", Common_flavers.class);
		// Fruit is the second entry of Bean_list, after an entry without flavors, so its index
		// extra is 1.
		assertEquals(1, flavors.getIntent().getIntExtra("r@n@f", -1));
		assertTrue(shown().containsAll(Arrays.asList("Fruit", "Mango Ice", "Berry Mix")));
	}

	@Test
	public void aRowWithNoFlavorsShowsTheScreensOwnToast() {
		app.start();
		tapOpens("Flavor Categories", Categories_view.class);
		assertNull(app.tap("Tobacco"));
		assertEquals("No Flavors available for this Category", ShadowToast.getTextOfLatestToast());
		app.start();
		tapOpens("Deals", Deals.class);
		assertNull(app.tap("Winter"));
		assertEquals("Ask us about this promotion", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void headerButtonsSendTheirRequestAndOpenTheNextScreen() {
		app.start();
		tapOpens("Flavor Categories", Categories_view.class);
		// The requests from opening Categories are cleared, so each only call below counts the
		// header buttons' requests alone.
		server.reset();
		tapOpens("Deals", Deals.class);
		only("get_deals");
		tapOpens("Ingredients", Ingrediants.class);
		only("get_ingredient_wise");
		tapOpens("Brands", Brands_view.class);
		// Opening Brands sends get_banners as well as get_brand_wise.
		only("get_banners");
		only("get_brand_wise");
		tapOpens("New Arrivals", Common_flavers.class);
		tapOpens("Categories", Categories_view.class);
		tapOpens("Magflip", MagFlip.class);
		tapOpens("Home", MainActivity.class);
	}

	@Test
	public void theRotationReportsAnImpressionOfTheBannerAndPage() {
		app.start();
		tapOpens("Brands", Brands_view.class);
		server.reset();
		// Five seconds of looper time must produce exactly one ad_analytics report, whose picture
		// is one of the banners loaded at start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		app.settle();
		Map<String, String> report = only("ad_analytics");
		assertTrue(Arrays.asList(MainActivity.topBookPics).contains(report.get("b_pic")));
		assertEquals("Brands", report.get("b_page"));
	}

	@Test
	public void aBannerTapReportsTheClickThenOpensAddFlip() {
		app.start();
		Categories_view screen = tapOpens("Flavor Categories", Categories_view.class);
		server.reset();
		touchBanner(screen, 10);
		assertEquals("Categories", only("banner_clicks").get("b_page"));
		only("get_addflip");
		assertEquals(AddFlip.class, app.follow().getClass());
	}

	@Test
	public void aFailedListRequestLeavesTheScreenInPlace() {
		app.start();
		tapOpens("Search by Ingredients", Ingrediants.class);
		server.failing.add("get_category_wise");
		// A 500 reply opens nothing, so the current screen stays in place.
		assertNull(app.tap("Categories"));
		assertEquals(Ingrediants.class, app.current.getClass());
	}
}
