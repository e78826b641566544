/*
 * Builds a dialog that can be closed by tapping outside it and that shows a list of strings, one
 * button per row, inside a NiftyDialogBuilder with its own buttons hidden. Each constructor
 * inflates the list layout, binds the strings to an adapter and installs the view as the dialog's
 * content. The title setters return this so calls can be chained, and show and dismiss pass
 * straight to the wrapped builder. Tapping a row reports its string, and with the second listener
 * type also an int, then closes the dialog.
 */
package com.peldevan.android.frame.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.peldevan.android.frame.R;
import com.peldevan.android.frame.adapter.CommonAdapter;
import com.peldevan.android.frame.adapter.ViewHolder;

import java.util.List;

public class ForItemDIalogBuilder {
	private Context mContext;
	private String[] datas;

	private OnDialogitemClickLisener itemClicklisener;
	private OnDialogitemClickLisener2 itemClicklisener2;

	private NiftyDialogBuilder dialogBuilder;
	private View view;
	private ListView listView;

	/**
	 * Keeps the listener that receives only the tapped string. The list goes to the adapter as
	 * given, so an empty list gives a dialog with no rows.
	 */
	public ForItemDIalogBuilder(Context context, List<String> datas,
			OnDialogitemClickLisener listener) {
		mContext = context;
		dialogBuilder = new NiftyDialogBuilder(context);
		dialogBuilder.setNd_IsOnTouchOutside(true);
		view = LayoutInflater.from(context).inflate(
				R.layout.frame_yzypmj_dialog_item, null);
		listView = (ListView) view.findViewById(R.id.dilog_item_listview);
		this.itemClicklisener = listener;
		listView.setAdapter(new DialogItemAdapter(context, datas,
				R.layout.frame_yzypmj_dialog_listitem_item));
		dialogBuilder.setND_AddCustomView(view);
		dialogBuilder.setND_NoBtn(true);

	}
	/**
	 * Same setup as the other constructor, but this listener also receives the int the adapter
	 * passes for the tapped row.
	 */
	public ForItemDIalogBuilder(Context context, List<String> datas,
			OnDialogitemClickLisener2 listener) {
		mContext = context;
		dialogBuilder = new NiftyDialogBuilder(context);
		dialogBuilder.setNd_IsOnTouchOutside(true);
		view = LayoutInflater.from(context).inflate(
				R.layout.frame_yzypmj_dialog_item, null);
		listView = (ListView) view.findViewById(R.id.dilog_item_listview);
		this.itemClicklisener2 = listener;
		listView.setAdapter(new DialogItemAdapter(context, datas,
				R.layout.frame_yzypmj_dialog_listitem_item));
		dialogBuilder.setND_AddCustomView(view);
		dialogBuilder.setND_NoBtn(true);
		
	}

	public ForItemDIalogBuilder setTitle(String title) {
		dialogBuilder.setND_Title(title);
		return this;
	}

	public ForItemDIalogBuilder setTitleColor(int resColor) {
		dialogBuilder.setND_TitleTextColor(resColor);
		return this;
	}

	public ForItemDIalogBuilder setTitleSize(int size) {
		dialogBuilder.setND_TitleTextSize(size);
		return this;
	}
	
	/**
	 * This sets the string-only listener even on a builder made with the second listener type; if
	 * both are set, a tap calls each in turn.
	 */
	public void setOnitemClickLisener(OnDialogitemClickLisener listener) {
		this.itemClicklisener = listener;
	}

	public void show() {
		dialogBuilder.show();
	}

	public void dismiss() {
		dialogBuilder.dismiss();
	}

	public interface OnDialogitemClickLisener2 {
		public void onItemClick(ForItemDIalogBuilder dialog, Object result, int positon);
	}
	
	public interface OnDialogitemClickLisener {
		public void onItemClick(ForItemDIalogBuilder dialog, Object result);
	}

	private class DialogItemAdapter extends CommonAdapter<String> {

		public DialogItemAdapter(Context context, List<String> mDatas,
				int itemLayoutId) {
			super(context, mDatas, itemLayoutId);
		}

		@Override
		public void convert(ViewHolder holder, final String item, final int i) {
			holder.setButtonText(R.id.dialog_btn_item, item);
			holder.setOnClick(R.id.dialog_btn_item, new android.view.View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					// A dismiss follows each listener call, so any tap that has a listener closes
					// the dialog; with neither listener set, a tap does nothing.
					if(itemClicklisener != null){
						itemClicklisener.onItemClick(ForItemDIalogBuilder.this, item);
						ForItemDIalogBuilder.this.dismiss();
					}
					if(itemClicklisener2 != null){
						itemClicklisener2.onItemClick(ForItemDIalogBuilder.this, item, i);
						ForItemDIalogBuilder.this.dismiss();
					}
				}
			});

		}

	}
}
