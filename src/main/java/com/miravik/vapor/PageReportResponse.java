/*
 * Keeps the AddFlip it was made with but never reads it, and drops every reply, null included.
 */
package com.miravik.vapor;

import com.miravik.services.Response_string;

/**
 * Response handler that discards the reply.
 */
class PageReportResponse implements Response_string<String> {
    final AddFlip addFlip;

    PageReportResponse(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void OnRead_response(String string) {
    }
}
