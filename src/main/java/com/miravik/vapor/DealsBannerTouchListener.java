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
 * Touch listener that reports a banner click on a tap. It always returns false, so the touch
 * is never consumed and the view still gets its normal touch handling.
 */
class DealsBannerTouchListener implements View.OnTouchListener {
    private int tolerance;
    private float x;
    private float y;
    final Deals this$0;

    DealsBannerTouchListener(Deals deals) {
        this.this$0 = deals;
        // Pixel slack around the touch-down point; only the ACTION_UP comparisons read it.
        this.tolerance = 50;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // The press position is stored.
            case MotionEvent.ACTION_DOWN:
                this.x = event.getX();
                this.y = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // With tolerance 50 and x = 100, an up at 149 is inside the
                // window and one at 150 is not. Only an up inside it on both axes is a tap, and
                // the click report goes out for it.
                if (!(this.x + this.tolerance > event.getX() && this.x - this.tolerance < event.getX()
                        && this.y + this.tolerance > event.getY() && this.y - this.tolerance < event.getY())) {
                    break;
                }
                if (this.this$0.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList();
                    param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("ip_address", this.this$0.con.getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name", this.this$0.con.getDeviceName()));
                    param.add(new BasicNameValuePair("b_os", this.this$0.con.getAndroidVersion()));
                    // Coordinates are sent in their string form, for example "12.5".
                    param.add(new BasicNameValuePair("b_lat", this.this$0.latitude + ""));
                    param.add(new BasicNameValuePair("b_lon", this.this$0.longitude + ""));
                    param.add(new BasicNameValuePair("b_page", "Deals"));
                    param.add(new BasicNameValuePair("b_appversion", this.this$0.getString(R.string.app_version)));
                    Reuest_Maker_ads reuest_Maker_ads = new Reuest_Maker_ads(this.this$0.click_resp, param, this.this$0);
                    String[] strArr = new String[1];
                    strArr[0] = Service_urls.BANNER_CLICKS;
                    if (!(reuest_Maker_ads instanceof AsyncTask)) {
                        reuest_Maker_ads.execute(strArr);
                        break;
                    } else {
                        AsyncTaskInstrumentation.execute(reuest_Maker_ads, strArr);
                        break;
                    }
                }
                // Reached only when there is no connection; 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                break;
        }
        return false;
    }
}
