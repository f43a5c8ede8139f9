/*
 * Binds bound-equipment records into item_equipment_bind_list rows showing store, equipment name
 * with its number passed through TextTools.PassWordHead, applicant and phone. All lines except the
 * second are formatted through string resources. The unbind button reports the row's adapter
 * position to the callback given to setUnbindClickCallBack, and taps do nothing while it is unset.
 */
package com.solvivia.toclient.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.http.bean.ListBindEquipmentData;
import com.solvivia.toclient.utils.TextTools;

public class EquipmentBindListAdapter extends BaseQuickAdapter<ListBindEquipmentData, EquipmentBindListAdapter.ViewHolder>
{
	BaseItemClickListener unbindClickCallBack;

	public EquipmentBindListAdapter ()
	{
		super(R.layout.item_equipment_bind_list);
	}

	@Override
	protected void convert (ViewHolder helper, ListBindEquipmentData item)
	{
		helper.fillData(item);
	}

	public void setUnbindClickCallBack (BaseItemClickListener unbindClickCallBack)
	{
		this.unbindClickCallBack = unbindClickCallBack;
	}

	public class ViewHolder extends BaseViewHolder
	{
	    private final TextView contnet1;
	    private final TextView contnet2;
	    private final TextView contnet3;
	    private final TextView contnet4;
	    private final TextView btnUnBind;

	    public ViewHolder (View view)
		{
			super(view);
	        contnet1 = view.findViewById(R.id.contnet1);
	        contnet2 = view.findViewById(R.id.contnet2);
	        contnet3 = view.findViewById(R.id.contnet3);
	        contnet4 = view.findViewById(R.id.contnet4);
	        btnUnBind = view.findViewById(R.id.btnUnBind);


			// Registered once per holder. The position is read when tapped, so the callback gets
			// the row the holder shows at that moment.
			btnUnBind.setOnClickListener(v -> {
				if (unbindClickCallBack != null){
					unbindClickCallBack.onClick(getAdapterPosition());
				}
			});
        }

        private void fillData (ListBindEquipmentData item)
		{
			contnet1.setText(mContext.getString(R.string.store_adapter,item.getStoreName()));
			// The name and the processed number are joined with a slash and no spaces.
			contnet2.setText(item.getEquipmentName() + "/" + TextTools.PassWordHead(item.getEquipmentNo()));
			contnet3.setText(mContext.getString(R.string.apply_adapter,item.getUserName()));
			contnet4.setText(mContext.getString(R.string.mobile_adapter,item.getPhone()));
		}
	}
}
