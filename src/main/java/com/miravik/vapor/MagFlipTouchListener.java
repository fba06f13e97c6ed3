/*
 * Sends a banner click report to Service_urls.BANNER_CLICKS, carrying the product key, key_imei,
 * device, location, page and app version, with the reply routed to magFlip.click_resp. ACTION_DOWN
 * stores the press point in pointX and pointY, and the next ACTION_UP compares the release point
 * against it using tolerance. Without a connection, a tap shows the internet error toast instead.
 */
package com.miravik.vapor;

import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.miravik.services.Reuest_Maker_ads;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Records where each touch starts and reports a banner click to the server on every tap. It
 * never consumes the event.
 */
class MagFlipTouchListener implements View.OnTouchListener {

    final MagFlip magFlip;

    private float pointX;
    private float pointY;
    /**
     * Allowed distance on each axis between press and release, in the same view-local units as
     * MotionEvent.getX and getY; the constructor sets it to 50.
     */
    private int tolerance;

    MagFlipTouchListener(MagFlip magFlip) {
        this.magFlip = magFlip;
        tolerance = 50;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction is compared unmasked, so multi-touch actions that carry a pointer index fall
        // through to default and change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // These values persist until the next press, so an ACTION_UP with no earlier
                // ACTION_DOWN is compared against the previous press, or against 0,0 at first.
                pointX = event.getX();
                pointY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                // Only a release near the press point on both axes is a tap and sends a report; a
                // swipe sends none.
                if (!((pointX + tolerance) > event.getX() && (pointX - tolerance) < event.getX()
                        && (pointY + tolerance) > event.getY() && (pointY - tolerance) < event.getY())) {
                    // Example: a press at (100, 200) with a release at (140, 230) is within 50 on
                    // both axes and counts as a tap. A release at (150, 200) is exactly 50 away,
                    // fails the strict test and leaves here.
                    break;
                }
                if (magFlip.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey",
                            magFlip.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", magFlip.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("ip_address",
                            magFlip.con.getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name",
                            magFlip.con.getDeviceName()));
                    param.add(new BasicNameValuePair("b_os",
                            magFlip.con.getAndroidVersion()));
                    param.add(new BasicNameValuePair("b_lat", magFlip.latitude + ""));
                    param.add(new BasicNameValuePair("b_lon", magFlip.longitude + ""));
                    param.add(new BasicNameValuePair("b_page", "Magflip"));
                    param.add(new BasicNameValuePair("b_appversion", magFlip.getString(R.string.app_version)));
                    Reuest_Maker_ads requester = new Reuest_Maker_ads(
                            magFlip.click_resp, param,
                            magFlip);
                    String[] urls = new String[] { Service_urls.BANNER_CLICKS};
                    if (!(requester instanceof AsyncTask))
                        requester.execute(urls);
                    else
                        AsyncTaskInstrumentation.execute(requester, urls);
                } else {
                    Toast.makeText(magFlip, magFlip.getString(R.string.internet_error), Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            // Moves are not tracked, so a drag that ends back within tolerance of its start still
            // counts as a tap.
            case MotionEvent.ACTION_MOVE:
                break;

            default:
                break;
        }
        return false;
    }

}
