/*
 * Backs a list view with the hotspot list it is given, which it holds rather than copies. Counts
 * and items come straight from that list, and an item's id is its position. Each row inflates
 * pj_layout_msg_item once and then is reused, with only its msg_content_tv text reset to the
 * hotspot's title.
 */
package com.solnevio.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solnevio.sdk.bean.common.Hotspot;
import com.solnevio.sdk.utils.ResourceUtil;

import java.util.ArrayList;

/** The user center's hotspot list: a row a Hotspot, showing its title. */
public class NewsHotspotAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<Hotspot> hotspots;

	public NewsHotspotAdapter(Context context, ArrayList<Hotspot> hotspots) {
		mContext = context;
		this.hotspots = hotspots;
	}

	@Override
	public int getCount() {
		return hotspots.size();
	}

	@Override
	public Object getItem(int position) {
		return hotspots.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already has the layout and its text view, so only the text is set below.
		if (convertView == null) {
			convertView = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "pj_layout_msg_item"), null);
		}
		TextView content = (TextView) convertView.findViewById(ResourceUtil.getId(mContext, "msg_content_tv"));
		content.setText(hotspots.get(position).getTitle());
		return convertView;
	}
}
