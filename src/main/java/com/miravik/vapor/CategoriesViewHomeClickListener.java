/*
 * On click, stops banner rotation and returns to MainActivity. FLAG_ACTIVITY_CLEAR_TOP finishes
 * any activities above an existing MainActivity in the task.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.view.View;

class CategoriesViewHomeClickListener implements View.OnClickListener {

    final Categories_view categoriesView;

    CategoriesViewHomeClickListener(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
    }

    @Override
    public void onClick(View v) {

        if (categoriesView.handler != null) {
            categoriesView.handler.removeCallbacks(categoriesView.runnable);
        }
        Intent intent = new Intent(categoriesView.getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        categoriesView.startActivity(intent);
    }
}
