package com.miravik.vapor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miravik.beans.Bean_data_set_get;

import java.util.List;

/**
 * Rows of MainActivity.Bean_list: the name and the picture, or for deals the description that
 * the PIC slot holds, on the entry's colour.
 */
class Bean_list_adapter extends BaseAdapter {
	private final Context context;
	private final List<Bean_data_set_get> beans;
	private final boolean picIsText;

	Bean_list_adapter(Context context, List<Bean_data_set_get> beans, boolean picIsText) {
		this.context = context;
		this.beans = beans;
		this.picIsText = picIsText;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.list_row, parent, false);
		Bean_data_set_get bean = beans.get(position);
		((TextView) row.findViewById(R.id.row_name)).setText(bean.getNAME());
		TextView text = (TextView) row.findViewById(R.id.row_text);
		ImageView pic = (ImageView) row.findViewById(R.id.row_pic);
		text.setText(picIsText ? bean.getPIC() : "");
		pic.setVisibility(picIsText ? View.GONE : View.VISIBLE);
		if (!picIsText) {
			Inner_screen.imageLoader(context).displayImage(bean.getPIC(), pic);
		}
		row.setBackgroundColor(color(bean.getClor_code()));
		return row;
	}

	/** The "#rrggbb" colour of an entry; none, or one that can't be read, leaves the row white. */
	static int color(String code) {
		try {
			return Color.parseColor(code);
		} catch (RuntimeException e) {
			return Color.WHITE;
		}
	}
}
