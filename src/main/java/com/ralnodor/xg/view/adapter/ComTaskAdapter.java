/*
 * Binds rows of inspection tasks, adding per-row colours and click behaviour on top of the generic
 * binding done by UniversalAdapter. Each InspectionEntity row is styled from its status and type.
 * The isRecord flag given at construction decides whether a row shows the punch-code badge or
 * instead opens the inspection map for its task when tapped.
 */
package com.ralnodor.xg.view.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.bean.entity.InspectionEntity;
import com.ralnodor.xg.databinding.ItemTaskLayoutBinding;
import com.ralnodor.xg.view.activitys.InspectionMapActivity;

public class ComTaskAdapter extends UniversalAdapter {

    /**
     * Fixed for the adapter's lifetime; true shows the punch-code badge and sets no row click
     * listener, false hides the badge and makes each row open the map.
     */
    private boolean isRecord;

    public ComTaskAdapter(int layoutId, int brId, boolean isRecord) {
        super(layoutId, brId);
        this.isRecord = isRecord;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base binding runs first so the colours and listener set below override it rather
        // than being overwritten by it.
        super.onBindViewHolder(holder, position);
        // Items that are not InspectionEntity keep only the base binding.
        if (null != itemDatas && itemDatas.get(position) instanceof InspectionEntity) {
            InspectionEntity taskEntity = (InspectionEntity) itemDatas.get(position);
            ItemTaskLayoutBinding binding = (ItemTaskLayoutBinding) holder.binding;
            // Both branches set colour and background on the same views because holders are
            // recycled, and a row would otherwise keep the styling of the task it showed before.
            // Status 2 greys out all text and both badges.
            if (taskEntity.getTaskStatus() == 2) {//已结束
                binding.tvTime.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
                binding.tvTaskName.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
                binding.tvTaskStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
                binding.tvTaskType.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
                binding.tvTaskType.setBackgroundResource(R.drawable.shape_bg_aaaaaa_30);
                binding.tvPunchCodeStatus.setBackgroundResource(R.drawable.shape_bg_aaaaaa_30);
                binding.tvPunchCodeStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));

            } else {
                binding.tvTime.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_333333));
                binding.tvTaskName.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_333333));
                binding.tvTaskStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_f8874f));
                // Type 0 gets the primary-colour badge; any other value, e.g. 1, gets the orange
                // badge.
                if (taskEntity.getTaskType() == 0) {//常规
                    binding.tvTaskType.setBackgroundResource(R.drawable.shape_bg_primary_30);
                    binding.tvTaskType.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.colorPrimary));
                } else {
                    binding.tvTaskType.setBackgroundResource(R.drawable.shape_bg_fc7330);
                    binding.tvTaskType.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_fc7330));
                }
                binding.tvPunchCodeStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_fc7330));
                binding.tvPunchCodeStatus.setBackgroundResource(R.drawable.shape_bg_fc7330);
            }
            if (isRecord) {
                binding.tvPunchCodeStatus.setVisibility(View.VISIBLE);
            } else {
                binding.tvPunchCodeStatus.setVisibility(View.GONE);
                // The lambda captures this row's task, so a tap launches the map with that task's
                // id, using the row's context.
                binding.getRoot().setOnClickListener(view -> {
                    InspectionMapActivity.startActivity(binding.tvTime.getContext(), taskEntity.getId());
                });
            }
        }
    }
}
