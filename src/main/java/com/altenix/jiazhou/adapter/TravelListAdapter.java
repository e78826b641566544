/*
 * Binds a travel entry to a row showing a SimpleDraweeView image, the title, the price, a
 * struck-through market price and two tag lines. Each tag line joins a list of strings with 丨
 * between them: the holiday tags for tv_tag_1 and the general tags for tv_tag_2.
 */
package com.altenix.jiazhou.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.jiazhou.R;
import com.altenix.jiazhou.entity.TravelInfo;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class TravelListAdapter extends CommonAdapter<TravelInfo> {

  public TravelListAdapter(Context context, List<TravelInfo> mList, int itemLayoutId) {
	super(context, mList, itemLayoutId);
  }

  @Override
  public void convert(ViewHolder holder, TravelInfo item, int positon) {
	SimpleDraweeView draweeView = (SimpleDraweeView) holder.getView(R.id.imgv_head);
	// The thumb string is parsed into a Uri because the drawee view loads from a Uri.
	draweeView.setImageURI(Uri.parse(item.getThumb()));
	holder.setTextViewText(R.id.tv_title, item.getTitle());
	holder.setTextViewText(R.id.tv_price, item.getPrice());
	TextView textView = (TextView) holder.getView(R.id.tv_market_price);
	// OR-ing in the strike-through flag keeps the view's other paint flags and sets it again on
	// every bind, so reused rows always show the market price struck through.
	textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	textView.setText(item.getMarket_price());
	StringBuffer stringBuffer = new StringBuffer();
	// A separator is added before every tag once the buffer holds text, e.g. [A, B, C] gives
	// "A丨B丨C", and an empty list gives an empty line.
	for (String s : item.getHoliday_tag()) {
	  if (stringBuffer.length() != 0) {
		stringBuffer.append("丨");
		stringBuffer.append(s);
	  } else {
		stringBuffer.append(s);
	  }
	}
	holder.setTextViewText(R.id.tv_tag_1, stringBuffer.toString());

	// A fresh buffer keeps the holiday tags out of the second line.
	stringBuffer = new StringBuffer();
	for (String s : item.getTags()) {
	  if (stringBuffer.length() != 0) {
		stringBuffer.append("丨");
		stringBuffer.append(s);
	  } else {
		stringBuffer.append(s);
	  }
	}
	holder.setTextViewText(R.id.tv_tag_2, stringBuffer.toString());
  }
}
