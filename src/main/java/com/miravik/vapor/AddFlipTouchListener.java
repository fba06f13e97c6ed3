package com.miravik.vapor;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.miravik.services.Reuest_Maker_ads;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Touch listener for the banner area. A tap logs a banner click, and every path returns false,
 * so the touch is never consumed and later handlers still see the whole gesture.
 */
class AddFlipTouchListener implements View.OnTouchListener {
    final AddFlip addFlip;
    private float pointX;
    private float pointY;
    /**
     * Movement radius in pixels, fixed at 50 by the constructor.
     */
    private int tolerance;

    AddFlipTouchListener(final AddFlip addFlip) {
        this.addFlip = addFlip;
        tolerance = 50;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The press point is kept so ACTION_UP can measure how far the finger moved.
                pointX = motionEvent.getX();
                pointY = motionEvent.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float x2 = motionEvent.getX();
                float y2 = motionEvent.getY();

                // A release within 50 px of the press point on both axes is a tap and logs a banner
                // click. For example, a press at x=100 matches a release at x=51 through 149. A
                // swipe logs nothing, and the result is false either way.
                if (!(pointX + tolerance > x2 && pointX - tolerance < x2
                        && pointY + tolerance > y2 && pointY - tolerance < y2)) {
                    break;
                }
                if (addFlip.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey", addFlip.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", addFlip.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("ip_address", addFlip.con.getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name", addFlip.con.getDeviceName()));
                    param.add(new BasicNameValuePair("b_os", addFlip.con.getAndroidVersion()));
                    param.add(new BasicNameValuePair("b_lat", "" + addFlip.latitude));
                    param.add(new BasicNameValuePair("b_lon", "" + addFlip.longitude));
                    param.add(new BasicNameValuePair("b_page", "Addflip"));
                    param.add(new BasicNameValuePair("b_appversion", addFlip.getString(R.string.app_version)));
                    Reuest_Maker_ads nb = new Reuest_Maker_ads(addFlip.click_resp, param, addFlip);
                    nb.execute(Service_urls.BANNER_CLICKS);
                } else {
                    Toast.makeText(addFlip, addFlip.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                return false;
            }
        }
        return false;
    }
}
