/*
 * Tells a tap on the Flavor_Details banner apart from a swipe by comparing the press and release
 * points. For a tap it reports a banner click with device, location and page details, and hands
 * the reply to the screen's click_resp handler. It returns false for every event, so the view's
 * own touch handling still runs and the pager can scroll.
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

class FlavorDetailsBannerTouchListener implements View.OnTouchListener
{
    /**
     * pointX and pointY hold the last ACTION_DOWN position in view coordinates. Both are 0 until
     * the first press.
     */
    private float pointX;
    private float pointY;
    final Flavor_Details this$0;
    /**
     * tolerance is the allowed movement, in pixels, on each axis between press and release.
     */
    private int tolerance = 50;

    FlavorDetailsBannerTouchListener(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getAction()) {
            // The press point is kept.
            case MotionEvent.ACTION_DOWN: {
                this.pointX = event.getX();
                this.pointY = event.getY();
                break;
            }
            // Only a release near the press point on both axes is a tap and
            // reports a click; a swipe reports nothing.
            case MotionEvent.ACTION_UP: {
                // The bounds are strict. With a press at x 100, a release at x 149 is a tap, but
                // one at x 150 is not. The same test applies to y.
                if (!(this.pointX + this.tolerance > event.getX() && this.pointX - this.tolerance < event.getX()
                        && this.pointY + this.tolerance > event.getY() && this.pointY - this.tolerance < event.getY())) {
                    break;
                }
                // Offline, a tap only shows the short internet error toast.
                if (this.this$0.conn.isConnectingToInternet()) {
                    // The click report carries nine pairs. Unlike the impression report it has no
                    // b_pic and no ip_address_new, so the request does not name the tapped banner.
                    final ArrayList<NameValuePair> Param = new ArrayList<>();
                    Param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                    Param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                    Param.add(new BasicNameValuePair("ip_address", this.this$0.con.getIpAddress()));
                    Param.add(new BasicNameValuePair("b_dev_name", this.this$0.con.getDeviceName()));
                    Param.add(new BasicNameValuePair("b_os", this.this$0.con.getAndroidVersion()));
                    Param.add(new BasicNameValuePair("b_lat", this.this$0.latitude + ""));
                    Param.add(new BasicNameValuePair("b_lon", this.this$0.longitude + ""));
                    Param.add(new BasicNameValuePair("b_page", "Flavor Details"));
                    Param.add(new BasicNameValuePair("b_appversion", this.this$0.getString(R.string.app_version)));
                    // Reuest_Maker_ads is given the screen's click_resp handler and started with
                    // the BANNER_CLICKS URL.
                    final Reuest_Maker_ads maker_ads = new Reuest_Maker_ads(this.this$0.click_resp, Param, this.this$0);
                    final String[] array = new String[1];
                    array[0] = Service_urls.BANNER_CLICKS;
                    if (maker_ads instanceof AsyncTask) {
                        AsyncTaskInstrumentation.execute(maker_ads, array);
                    }
                    else {
                        maker_ads.execute(array);
                    }
                    break;
                }
                Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                break;
            }
            // Moves are ignored; only the down and up points decide.
            case MotionEvent.ACTION_MOVE: {
                break;
            }
        }
        return false;
    }
}
