/*
 * Drives the Send_email screen under Robolectric. Each test opens it, sets its address field, taps
 * a button by its label, then checks the requests the server recorded, the latest toast and
 * whether the screen is finishing.
 */
package com.miravik.vapor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class SendEmailTest extends AppTest {

	/**
	 * Storing the screen as app.current before returning matters because the later app.tap calls
	 * go through app, not through the screen itself.
	 */
	private Send_email open() {
		Send_email screen = Robolectric.buildActivity(Send_email.class).setup().get();
		app.current = screen;
		return screen;
	}

	@Test
	public void aValidAddressIsSentWithKeyAndImeiThenTheScreenCloses() {
		Send_email screen = open();
		// The surrounding spaces are deliberate: the expected address below has none, so the test
		// expects the input to be trimmed before sending.
		screen.email_id.setText(" reader@example.com ");
		app.tap("Send");
		Map<String, String> mail = only("send_mail");
		assertEquals("reader@example.com", mail.get("email"));
		assertEquals("unregistered", mail.get("key_productkey"));
		// Only the presence of the IMEI field is checked, because the test does not fix its value.
		assertTrue(mail.containsKey("key_imei"));
		assertEquals("Mail sent", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aBadAddressIsRefusedAndNothingSent() {
		Send_email screen = open();
		screen.email_id.setText("not-an-address");
		app.tap("Send");
		assertEquals("Invalid email address", ShadowToast.getTextOfLatestToast());
		// An empty request list shows the address is refused before any request is made.
		assertTrue(server.requests.isEmpty());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void categoriesOpensTheCategoryList() {
		open();
		// After the tap opens Categories_view, the following line checks for a get_category_wise
		// request.
		tapOpens("Categories", Categories_view.class);
		only("get_category_wise");
	}
}
