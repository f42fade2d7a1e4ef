/*
 * Binds check-in cards. Each row shows its 1-based index in a coloured ring, optional out-of-range
 * and late tags, and a divider on every row but the last. Unpunched cards outside record mode also
 * get a punch button whose label depends on whether the card's way is QR scanning. Button taps go
 * to an OnRvChildClickListener set by the host, with code 2 for QR cards and 1 for others. In
 * exact mode, set through setExact, a tap is refused until the previous card has left status 0.
 */
package com.ralnodor.xg.view.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.bean.entity.ClockEneity;
import com.ralnodor.xg.databinding.ItemClockCardBinding;
import com.ralnodor.xg.interfaces.OnRvChildClickListener;
import com.ralnodor.xg.utils.ColorUtils;
import com.ralnodor.xg.utils.ToastUtils;

public class PunchCardAdapter extends UniversalAdapter {
    /**
     * Fixed at construction; when true the punch button is hidden on every card.
     */
    private boolean isRecord;
    /**
     * Defaults to false, so order is not enforced until setExact(true) is called.
     */
    private boolean isExact;
    private OnRvChildClickListener mOnRvChildClickListener;

    public void setOnRvChildClickListener(OnRvChildClickListener mOnRvChildClickListener) {
        this.mOnRvChildClickListener = mOnRvChildClickListener;
    }

    public PunchCardAdapter(int layoutId, int brId, boolean isRecord) {
        super(layoutId, brId);
        this.isRecord = isRecord;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Leaves the row with only the base binding when the list is missing or the item is not a
        // ClockEneity.
        if (itemDatas == null || !(itemDatas.get(position) instanceof ClockEneity)) return;
        ItemClockCardBinding binding = (ItemClockCardBinding) holder.binding;
        ClockEneity entity = (ClockEneity) itemDatas.get(position);

        // The button is shown only for status 0 outside record mode. Both branches set visibility
        // because rows are recycled.
        if (entity.getStatus() == 0 && !isRecord) {
            binding.llPunchCard.setVisibility(View.VISIBLE);

            if ("qrcodescanning".equals(entity.getClockin_way())) {
                binding.tvPunchCodeByQR.setVisibility(View.VISIBLE);
                binding.tvSure.setText("扫码打卡");
            } else {
                binding.tvPunchCodeByQR.setVisibility(View.GONE);
                binding.tvSure.setText("打卡");
            }
        } else {
            binding.llPunchCard.setVisibility(View.GONE);
        }

        binding.tvCardIndex.setText(String.valueOf(position + 1));
        // Scope 1 and late 2 each contribute a tag, and both together give the combined text. The
        // empty-string branch is needed so a recycled row does not keep a previous card's tags.
        if (entity.getScope() == 1 && entity.getLate() == 2) {
            binding.tvDescribe.setText("| #范围外#迟打");
        } else if (entity.getScope() == 1 && entity.getLate() != 2) {
            binding.tvDescribe.setText("| #范围外");
        } else if (entity.getScope() != 1 && entity.getLate() == 2) {
            binding.tvDescribe.setText("| #迟打");
        } else {
            binding.tvDescribe.setText("");
        }
        GradientDrawable indexBackground = (GradientDrawable) binding.tvCardIndex.getBackground();
        // Ring and number colour come from COLOR_ARRAY_MARK: positions 0 to 6 index it directly,
        // so it needs at least seven entries. Later positions wrap with % 6, so position 9 uses
        // entry 3. Any status-1 card is grey regardless of position.
        if (position < 7 && entity.getStatus() != 1) {
            indexBackground.setStroke(4, ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[position]));
            binding.tvCardIndex.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[position]));
        } else if (entity.getStatus() != 1) {
            indexBackground.setStroke(4, ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[position % 6]));
            binding.tvCardIndex.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[position % 6]));
        } else {
            indexBackground.setStroke(4, ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_font_aaaaaa));
            binding.tvCardIndex.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_font_888888));
        }

        binding.llPunchCard.setOnClickListener(v -> {
            // In exact mode the previous card must be punched first
            if (isExact && position != 0) {
                // The previous card's status is read from the list at tap time, so a punch
                // recorded there is seen without rebinding; the first card is never blocked.
                if (((ClockEneity) itemDatas.get(position - 1)).getStatus() == 0) {
                    ToastUtils.showShortToast("请按顺序打卡");
                    return;
                }
            }
            // Without a listener the tap is silently ignored.
            if ("qrcodescanning".equals(entity.getClockin_way())) {
                if (mOnRvChildClickListener != null) {
                    mOnRvChildClickListener.onChildClick(binding.llPunchCard, entity, 2);
                }
            } else {
                if (mOnRvChildClickListener != null) {
                    mOnRvChildClickListener.onChildClick(binding.llPunchCard, entity, 1);
                }
            }
        });
        // Only the last row hides its divider; the else branch restores it on recycled rows.
        if (position == itemDatas.size() - 1) {
            binding.viewLine.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    }

    public boolean isExact() {
        return isExact;
    }

    public void setExact(boolean accurate) {
        isExact = accurate;
    }
}
