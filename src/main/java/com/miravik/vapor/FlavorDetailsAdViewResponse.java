/*
 * Serves as a do-nothing callback for the Flavor_Details screen, so a request given this handler
 * finishes without its reply changing anything on screen.
 */
package com.miravik.vapor;

import com.miravik.services.Response_string;

/**
 * Response handler that ignores every reply, including errors.
 */
class FlavorDetailsAdViewResponse implements Response_string<java.lang.String>
{
    final Flavor_Details this$0;

    FlavorDetailsAdViewResponse(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void OnRead_response(final java.lang.String result) {
    }
}
