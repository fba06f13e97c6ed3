package com.miravik.vapor;

import com.miravik.services.Response_string;

/**
 * Response handler that discards the reply.
 */
class ResponseIgnoredA implements Response_string<String> {
    final AddFlip addFlip;

    ResponseIgnoredA(final AddFlip addFlip1) {
        addFlip = addFlip1;
    }

    @Override
    public void OnRead_response(String string) {
    }
}
