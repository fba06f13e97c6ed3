package com.miravik.vapor;

import com.miravik.services.Response_string;

/**
 * Ignores every reply, null included, so a request given this handler has no visible result.
 */
class MagFlipSecondEmptyResponse implements Response_string<String> {

    final MagFlip magFlip;

    MagFlipSecondEmptyResponse(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void OnRead_response(String buff) {
    }
}
