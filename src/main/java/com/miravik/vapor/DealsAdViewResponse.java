/*
 * A Deals reply handler whose OnRead_response ignores the result, so requests routed to it have no
 * visible effect.
 */
package com.miravik.vapor;

import com.miravik.services.Response_string;

class DealsAdViewResponse implements Response_string<String> {
    final Deals this$0;

    DealsAdViewResponse(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void OnRead_response(String result) {
    }
}
