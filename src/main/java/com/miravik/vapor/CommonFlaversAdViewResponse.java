/*
 * Receives a request's reply and discards it; OnRead_response has an empty body, so nothing is
 * parsed or shown.
 */
package com.miravik.vapor;

import com.miravik.services.Response_string;

class CommonFlaversAdViewResponse implements Response_string<String> {
    final Common_flavers this$0;

    CommonFlaversAdViewResponse(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public void OnRead_response(String response) {
    }
}
