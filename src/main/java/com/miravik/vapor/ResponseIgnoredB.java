package com.miravik.vapor;

import com.miravik.services.Response_string;

/**
 * Response handler that discards the reply.
 */
class ResponseIgnoredB implements Response_string<String> {
    final AddFlip addFlip;

    ResponseIgnoredB(final AddFlip addFlip1) {
        addFlip = addFlip1;
    }

    @Override
    public void OnRead_response(String string) {
    }
}
