/*
 * Binds equipment binding requests into item_equipment_bind_apply rows showing the applicant's
 * name and phone, a formatted equipment and store line, and the request time. isPass picks what a
 * row shows: agree and reject buttons for 0, a passed label for 1, and a rejected label with a
 * revoke button for any other value. Button taps report the row's adapter position to whichever of
 * the three BaseItemClickListener callbacks is set.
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

public class EquipmentBindApplyAdapter extends BaseQuickAdapter<ListBindEquipmentData, EquipmentBindApplyAdapter.ViewHolder>
{
	/**
	 * Each callback may stay null, and taps on its button are ignored until the matching setter is
	 * called.
	 */
	BaseItemClickListener revocateClickCallBack;
	BaseItemClickListener rejectClickCallBack;
	BaseItemClickListener agreeClickCallBack;

	public EquipmentBindApplyAdapter ()
	{
		super(R.layout.item_equipment_bind_apply);
	}

	@Override
	protected void convert (ViewHolder helper, ListBindEquipmentData item)
	{
		helper.fillData(item);
	}

	public void setAgreeClickCallBack (BaseItemClickListener agreeClickCallBack)
	{
		this.agreeClickCallBack = agreeClickCallBack;
	}

	public void setRejectClickCallBack (BaseItemClickListener rejectClickCallBack)
	{
		this.rejectClickCallBack = rejectClickCallBack;
	}

	public void setRevocateClickCallBack (BaseItemClickListener revocateClickCallBack)
	{
		this.revocateClickCallBack = revocateClickCallBack;
	}

	public class ViewHolder extends BaseViewHolder
	{
	    private final TextView contnet1;
	    private final TextView contnet2;
	    private final TextView createTime;
	    private final TextView btnReject;
	    private final TextView btnAgree;
	    private final TextView btnRevocation;
	    private final TextView statusReject;
	    private final TextView statusPass;

	    public ViewHolder (View view)
		{
			super(view);
	        contnet1 = view.findViewById(R.id.contnet1);
	        contnet2 = view.findViewById(R.id.contnet2);
	        createTime = view.findViewById(R.id.createTime);

	        btnReject = view.findViewById(R.id.btnReject);
	        btnAgree = view.findViewById(R.id.btnAgree);
	        btnRevocation = view.findViewById(R.id.btnRevocation);

	        statusReject = view.findViewById(R.id.statusReject);
	        statusPass = view.findViewById(R.id.statusPass);

			// Listeners are attached once when the holder is created. The position is read at tap
			// time, so a recycled holder reports the row it currently shows. During removal,
			// RecyclerView.NO_POSITION (-1) is passed on unchanged.
			btnRevocation.setOnClickListener(v -> {
				if (revocateClickCallBack != null){
					revocateClickCallBack.onClick(getAdapterPosition());
				}
			});
			btnReject.setOnClickListener(v -> {
				if (rejectClickCallBack != null){
					rejectClickCallBack.onClick(getAdapterPosition());
				}
			});
			btnAgree.setOnClickListener(v -> {
				if (agreeClickCallBack != null){
					agreeClickCallBack.onClick(getAdapterPosition());
				}
			});
	    }

		private void fillData (ListBindEquipmentData item)
		{
			contnet1.setText(item.getUserName() + "(" + item.getPhone() + ")");
			// The resource receives three arguments in order: the equipment name, the equipment
			// number passed through TextTools.PassWordHead, and the store name.
			contnet2.setText(mContext.getString(R.string.bind_apply_content_adapter,item.getEquipmentName(),TextTools.PassWordHead(item.getEquipmentNo()),item.getStoreName()));
			createTime.setText(item.getCreateTime());

			// Every button and label is hidden first so nothing carries over from a recycled row.
			// The branches below then show only what this status needs.
			btnAgree.setVisibility(View.GONE);
			btnReject.setVisibility(View.GONE);
			btnRevocation.setVisibility(View.GONE);

			statusReject.setVisibility(View.GONE);
			statusPass.setVisibility(View.GONE);

			// For example, isPass 2 or -1 both fall to the final else branch.
			if (item.isPass() == 0)
			{
				btnAgree.setVisibility(View.VISIBLE);
				btnReject.setVisibility(View.VISIBLE);
			} else if (item.isPass() == 1)
			{
				statusPass.setVisibility(View.VISIBLE);
			} else {
				statusReject.setVisibility(View.VISIBLE);
				btnRevocation.setVisibility(View.VISIBLE);
			}
		}
	}
}
