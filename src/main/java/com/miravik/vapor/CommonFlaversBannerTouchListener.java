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
 * Banner touch listener. It reports a click to the server on a tap and always returns false,
 * so it never consumes the event.
 */
class CommonFlaversBannerTouchListener implements View.OnTouchListener {
    private float pointX;
    private float pointY;
    final Common_flavers this$0;
    /**
     * Half-width in pixels of the box around the down point in which a release counts as a tap. 50
     * gives a 100 by 100 box.
     */
    private int tolerance = 50;

    CommonFlaversBannerTouchListener(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // The down point is stored for the release check.
            case MotionEvent.ACTION_DOWN:
                this.pointX = event.getX();
                this.pointY = event.getY();
                return false;
            // The release must lie strictly inside the box on both
            // axes to be a tap, which reports the banner click to the server. For a down at
            // (100, 100), the release must be between 50 and 150 on each axis.
            case MotionEvent.ACTION_UP:
                if (!(this.pointX + this.tolerance > event.getX() && this.pointX - this.tolerance < event.getX() && this.pointY + this.tolerance > event.getY() && this.pointY - this.tolerance < event.getY())) {
                    return false;
                }
                if (this.this$0.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList();
                    param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("ip_address", this.this$0.con.getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name", this.this$0.con.getDeviceName()));
                    param.add(new BasicNameValuePair("b_os", this.this$0.con.getAndroidVersion()));
                    param.add(new BasicNameValuePair("b_lat", "" + this.this$0.latitude));
                    param.add(new BasicNameValuePair("b_lon", "" + this.this$0.longitude));
                    param.add(new BasicNameValuePair("b_page", "Flavors"));
                    param.add(new BasicNameValuePair("b_appversion", this.this$0.getString(R.string.app_version)));
                    Reuest_Maker_ads r_adds = new Reuest_Maker_ads(this.this$0.click_resp, param, this.this$0);
                    String[] urls = new String[]{Service_urls.BANNER_CLICKS};
                    if (r_adds instanceof AsyncTask) {
                        AsyncTaskInstrumentation.execute(r_adds, urls);
                    } else {
                        r_adds.execute(urls);
                    }
                } else {
                    // Toast duration 0 is Toast.LENGTH_SHORT. When offline, no click is reported.
                    Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                return false;
            default:
                return false;
        }
    }
}
