/*
 * Click handler whose callback does nothing, so clicks on the view it is set on have no effect.
 */
package com.miravik.vapor;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final Categories_view categoriesView;

    EmptyClickListener(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
    }

    @Override
    public void onClick(View v) {

    }
}
