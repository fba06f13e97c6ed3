/*
 * Remembers where a touch was pressed and compares that point with the release point. A release
 * close enough counts as a tap and sends the product key, device identifier, IP, device name, OS,
 * location, page name and app version to the banner-click endpoint. The reply goes to the screen's
 * click_resp handler. The stored press point is the only state carried from one event to the next.
 */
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
 * Touch listener for the category screen. It reports a banner click to the server on each tap
 * and never consumes the event.
 */
class CategoriesTouchListener implements View.OnTouchListener {

    final Categories_view categoriesView;
    private float pointX;
    private float pointY;
    /**
     * Allowed distance, in view pixels, between press and release on each axis.
     */
    private int tolerance;

    CategoriesTouchListener(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
        this.tolerance = 50;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                pointX = event.getX();
                pointY = event.getY();
                break;

            // The report is sent on release, and only for a tap: a release near the press point
            // on both axes. A swipe sends none.
            case MotionEvent.ACTION_UP:
                // The bounds are strict, so each offset must be under 50. For example, a press at
                // (100, 200) and a release at (140, 230) send a report, but a release at (150,
                // 230) does not.
                if (!((pointX + tolerance) > event.getX() &&
                        (pointX - tolerance) < event.getX() &&
                        (pointY + tolerance) > event.getY() &&
                        (pointY - tolerance) < event.getY())) {
                    break;
                }
                // Offline taps show the internet error toast instead of a report.
                if (categoriesView.conn.isConnectingToInternet()) {


                    final ArrayList<NameValuePair> param;
                    param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey", categoriesView.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", categoriesView.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("ip_address", categoriesView.con.getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name", categoriesView.con.getDeviceName()));
                    param.add(new BasicNameValuePair("b_os", categoriesView.con.getAndroidVersion()));
                    param.add(new BasicNameValuePair("b_lat", categoriesView.latitude + ""));
                    param.add(new BasicNameValuePair("b_lon", categoriesView.longitude + ""));
                    param.add(new BasicNameValuePair("b_page", "Categories"));
                    param.add(new BasicNameValuePair("b_appversion", categoriesView.getString(R.string.app_version)));


                    Reuest_Maker_ads maker_ads = new Reuest_Maker_ads(categoriesView.click_resp, param, categoriesView);
                    // The single URL is passed directly as the varargs parameter.
                    maker_ads.execute(Service_urls.BANNER_CLICKS);

                } else {
                    Toast.makeText(categoriesView, categoriesView.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
                break;

            // Moves are not consumed and change no stored state.
            case MotionEvent.ACTION_MOVE:
                return false;
        }

        // Returning false leaves every event to the view's own handling, so clicks and swipes on
        // it still work.
        return false;
    }
}
