/*
 * Tests the new-arrivals list and the flavor details screen it opens, against FakeServer's
 * replies. This covers a normal reply, an error reply and the Back button.
 */
package com.miravik.vapor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class FlavorScreensTest extends AppTest {

	@Test
	public void newArrivalsListsTheNewFlavors() {
		app.start();
		tapOpens("New Arrivals", Common_flavers.class);
		// Brand and price show as one text, such as "Cloudy  9.50", so these strings must match
		// the row text exactly, including the two spaces.
		assertTrue(shown().containsAll(Arrays.asList("Mango Ice", "Cloudy  9.50", "Berry Mix", "Vaporo  8.00")));
	}

	@Test
	public void aFlavorTapSendsItsIdAndShowsTheDetails() {
		app.start();
		tapOpens("New Arrivals", Common_flavers.class);
		tapOpens("Mango Ice", Flavor_Details.class);
		assertEquals("11", only("get_flavor_details").get("f_id"));
		assertTrue(shown().containsAll(Arrays.asList("Mango Ice", "Cloudy", "9.50", "Fruit", "Ripe mango")));
	}

	@Test
	public void anErrorReplyShowsItsToastAndOpensNothing() {
		server.replies.put("get_flavor_details", "{\"error\":\"Flavor withdrawn\"}");
		app.start();
		tapOpens("New Arrivals", Common_flavers.class);
		// tap returns null when no screen started, so the error reply only shows a toast.
		assertNull(app.tap("Mango Ice"));
		assertEquals("Flavor withdrawn", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backClosesTheDetails() {
		app.start();
		tapOpens("New Arrivals", Common_flavers.class);
		Flavor_Details details = tapOpens("Mango Ice", Flavor_Details.class);
		// Back finishes the details screen, so follow pops back to Common_flavers.
		assertEquals(Common_flavers.class, app.tap("Back").getClass());
		assertTrue(details.isFinishing());
	}
}
