/*
 * Gives AddFlip a reply handler, stored as its ads_resp, that takes each reply, null included, and
 * does nothing with it.
 */
package com.miravik.vapor;

import com.miravik.services.Response_string;

/**
 * Response handler that discards the reply.
 */
class AdViewResponse implements Response_string<String> {
    final AddFlip addFlip;

    AdViewResponse(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void OnRead_response(String string) {
    }
}
