/*
 * Holds the Brands_view it was built with and takes each reply through OnRead_response without
 * reading it.
 */
package com.miravik.vapor;

import com.miravik.services.Response_string;

class BrandsViewAdViewResponse implements Response_string<java.lang.String>
{
    final Brands_view this$0;
    
    BrandsViewAdViewResponse(final Brands_view this$0) {
        this.this$0 = this$0;
    }
    
    /**
     * Response handler that ignores the reply.
     */
    public void OnRead_response(final java.lang.String string) {
    }
}
