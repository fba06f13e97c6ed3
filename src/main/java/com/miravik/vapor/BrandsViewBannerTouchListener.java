/*
 * Turns a short press on the Brands_view banner into a click report sent to the banner clicks
 * address. ACTION_DOWN stores the press point and ACTION_UP compares the release with it. Only a
 * release within the tolerance on both axes sends the report when online, or shows the offline
 * toast otherwise. Moves and all other actions do nothing.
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

class BrandsViewBannerTouchListener implements View.OnTouchListener
{
    private float pointX;
    private float pointY;
    final Brands_view this$0;
    /**
     * Distance from the press point, in the pixel units of MotionEvent.getX and getY, at which a
     * release stops counting as a tap. It is set to 50, and that distance itself already fails.
     */
    private int tolerance;
    
    BrandsViewBannerTouchListener(final Brands_view this$0) {
        this.this$0 = this$0;
        this.tolerance = 50;
    }
    
    /**
     * Returns false for every action, so this listener never consumes the touch and the view's own
     * handling, such as a swipe, still runs.
     */
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getAction()) {
            default: {
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                return false;
            }
            // The press point is kept for the release.
            case MotionEvent.ACTION_DOWN: {
                this.pointX = event.getX();
                this.pointY = event.getY();
                break;
            }
            // The press point stored on ACTION_DOWN is compared with the release point
            // here: only a release near it on both axes is a tap and is reported as a click.
            case MotionEvent.ACTION_UP: {
                // Leaves without a click once the release is 50 or more from the press on either
                // axis. A press at (100, 200) released at (140, 210) is a click; released at (150,
                // 200) it is not, since 100 + 50 <= 150.
                if (this.pointX + this.tolerance <= event.getX() || this.pointX - this.tolerance >= event.getX() || this.pointY + this.tolerance <= event.getY() || this.pointY - this.tolerance >= event.getY()) {
                    break;
                }
                // When offline, nothing is sent and the toast further down is shown instead.
                if (this.this$0.conn.isConnectingToInternet()) {
                    final ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("ip_address", this.this$0.con.getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name", this.this$0.con.getDeviceName()));
                    param.add(new BasicNameValuePair("b_os", this.this$0.con.getAndroidVersion()));
                    param.add(new BasicNameValuePair("b_lat", this.this$0.latitude + ""));
                    param.add(new BasicNameValuePair("b_lon", this.this$0.longitude + ""));
                    param.add(new BasicNameValuePair("b_page", "Brands"));
                    param.add(new BasicNameValuePair("b_appversion", this.this$0.getString(R.string.app_version)));
                    // Carries the same device fields as the rotator's view report, minus b_pic and
                    // ip_address_new. Its reply goes to click_resp.
                    final Reuest_Maker_ads req = new Reuest_Maker_ads(this.this$0.click_resp, param, this.this$0);
                    final String[] url = { Service_urls.BANNER_CLICKS };
                    // Started like the other requests: through AsyncTaskInstrumentation.execute
                    // when it is an AsyncTask, otherwise through its own execute, with the single
                    // BANNER_CLICKS URL.
                    if (!(req instanceof AsyncTask)) {
                        req.execute(url);
                    }
                    else {
                        AsyncTaskInstrumentation.execute(req, url);
                    }
                    break;
                }
                Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                break;
            }
        }
        return false;
    }
}
