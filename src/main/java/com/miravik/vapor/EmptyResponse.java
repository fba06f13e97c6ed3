/*
 * Reply handler whose callback ignores every result it receives, including null.
 */
package com.miravik.vapor;

import com.miravik.services.Response_string;

class EmptyResponse implements Response_string<String> {

    final Categories_view categoriesView;

    EmptyResponse(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
    }

    @Override
    public void OnRead_response(String result) {

    }
}
