/*
 * Makes a NiftyDialogBuilder whose custom content is a ListView, and hides the builder's buttons
 * when built with the one-argument constructor.
 */
package com.peldevan.android.frame.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.peldevan.android.frame.R;

public class RadioItemDialog extends NiftyDialogBuilder{
	protected ListView mlistview;
	protected Context mContext;
	/**
	 * Delegates to the themed constructor first; mContext is set only here, so it stays null when
	 * the two-argument constructor is called directly.
	 */
	public RadioItemDialog(Context context) {
		this(context, R.style.dialog_untran);
		mContext = context;
		this.setND_NoBtn(true);
	}
	public RadioItemDialog(Context context, int theme) {
		super(context, theme);
		
	}
	@Override 
	protected void init(Context context){
		// Base setup runs first; only the ListView, not the inflated root layout, is added as the
		// custom view.
		super.init(context);
		View view = LayoutInflater.from(context).inflate(R.layout.frame_yzypmj_dialog_item, null);
		mlistview = (ListView) view.findViewById(R.id.dilog_item_listview);
		setND_AddCustomView(mlistview);
		
	}
	private void setItemAdapter(BaseAdapter adapter){
		// A null adapter is ignored, leaving any adapter already set in place.
		if(adapter != null){
			mlistview.setAdapter(adapter);
		}
	}
	private void setOnItemClick(AdapterView.OnItemClickListener listener){
		
		mlistview.setOnItemClickListener(listener);
	}
}
