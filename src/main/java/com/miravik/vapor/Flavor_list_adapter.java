/*
 * Binds each flavor bean in the given list to one list_row row, reusing a recycled row when one is
 * offered. The list is stored as passed, not copied.
 */
package com.miravik.vapor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miravik.beans.Flavers_bean_set_get;

import java.util.List;

/**
 * Rows of a flavor list: name, brand and price on the flavor's colour. getItem hands out the
 * Flavers_bean_set_get itself.
 */
class Flavor_list_adapter extends BaseAdapter {
	private final Context context;
	private final List<Flavers_bean_set_get> flavors;

	Flavor_list_adapter(Context context, List<Flavers_bean_set_get> flavors) {
		this.context = context;
		this.flavors = flavors;
	}

	@Override
	public int getCount() {
		return flavors.size();
	}

	@Override
	public Object getItem(int position) {
		return flavors.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever the list order changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.list_row, parent, false);
		// Name goes on the first text line; brand and price share the second, two spaces apart, so
		// brand "B" and price "12" give "B  12".
		Flavers_bean_set_get flavor = flavors.get(position);
		// Set on every bind, recycled rows included; these rows never show a picture.
		row.findViewById(R.id.row_pic).setVisibility(View.GONE);
		((TextView) row.findViewById(R.id.row_name)).setText(flavor.getFNAME());
		((TextView) row.findViewById(R.id.row_text)).setText(flavor.getF_BRAND() + "  " + flavor.getF_PRICE());
		row.setBackgroundColor(Bean_list_adapter.color(flavor.getFCOLOR()));
		return row;
	}
}
