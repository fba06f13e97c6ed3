/*
 * Opens the flavors screen for a tapped category row. It passes the row's name and its position as
 * the r@n@f index into the static MainActivity.Bean_list, so that list must be in the same order
 * as the rows shown. Rows without flavors show a toast instead.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    final Categories_view categoriesView;

    CategoryItemClickListener(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        try {

            // A flavor list that is null or empty both lead to the same "No Flavors" toast.
            if (MainActivity.Bean_list.get(position).getFlaver_list() != null) {

                if (MainActivity.Bean_list.get(position).getFlaver_list().size() > 0) {
                    // Stops banner rotation only when the screen is actually left.
                    if (categoriesView.handler != null)
                        categoriesView.handler.removeCallbacks(
                                categoriesView.runnable);

                    Intent i = new Intent(categoriesView, Common_flavers.class);
                    i.putExtra("r@n@", MainActivity.Bean_list.get(position).getNAME());
                    // The receiving screen uses this index to find the entry in Bean_list.
                    i.putExtra("r@n@f", position);
                    categoriesView.startActivity(i);

                } else {
                    Toast.makeText(categoriesView, "No Flavors available for this Category", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(categoriesView, "No Flavors available for this Category", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }


    }
}
