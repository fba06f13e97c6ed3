package com.miravik.vapor;

import com.miravik.services.Response_string;

/**
 * Response callback for a page report; its OnRead_response ignores the reply body entirely.
 */
class MagFlipPageReportResponse implements Response_string<String> {

    final MagFlip magFlip;

    MagFlipPageReportResponse(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void OnRead_response(String buff) {
    }
}
