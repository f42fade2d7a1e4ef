/*
 * Fills one row of an event list that mixes events fetched from the server
 * (EventListResponse.ListBean) with events saved locally while offline (SaveEventRequest, the type
 * the cache DAO stores). Both kinds show their first image, title, address and reporter the same
 * way. Server items also show their report date and a status whose colour depends on its code.
 * Local items instead show a fixed prompt to open and resubmit them, marked as unreported in
 * orange.
 */
package com.ralnodor.xg.view.adapter;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.bean.request.SaveEventRequest;
import com.ralnodor.xg.bean.response.EventListResponse;
import com.ralnodor.xg.databinding.ItemRecordEnentBinding;

public class EventAdapter extends BaseBindingAdapter {
    public EventAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }


    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Skips the rest of binding when the list is null or the position lies past its end.
        if (getData() == null || getData().size() <= position) {
            return;
        }
        ItemRecordEnentBinding binding = (ItemRecordEnentBinding)holder.binding;
        // An item of any other type gets no fields set here, so a recycled row keeps whatever it
        // showed before.
        if (getData().get(position) instanceof EventListResponse.ListBean){
            EventListResponse.ListBean response = (EventListResponse.ListBean)getData().get(position);
            String urls = response.getImages();
            if (urls != null){
                // Only the first of the comma-separated URLs is shown; for "a.jpg,b.jpg" the row
                // loads "a.jpg".
                String[] split = urls.split(",");
                if (split != null && split.length > 0){
                    // The placeholder shows while the image loads, and the corners are rounded
                    // with a radius of 10 pixels.
                    Glide.with(binding.ivEvent.getContext())
                            .load(split[0])
                            .placeholder(R.mipmap.icon_default)
                            .apply(new RequestOptions().transform(new RoundedCorners(10)))
                            .into(binding.ivEvent);
                }
            }else {
                // With no image list, the default icon itself is loaded with the same rounding, so
                // the row does not keep a recycled image.
                Glide.with(binding.ivEvent.getContext())
                        .load(R.mipmap.icon_default)
                        .apply(new RequestOptions().transform(new RoundedCorners(10)))
                        .into(binding.ivEvent);
            }
            binding.tvEventTitle.setText(response.getName());
            binding.tvEventDescription.setText(response.getIncidentAddress());
            // Server items show their report date here, where local items show the resubmit prompt
            // instead.
            binding.tvEventTime.setText(response.getReportDate());
            // Reset from the orange of an unsent local record that this view may have shown.
            binding.tvEventTime.setTextColor(ContextCompat.getColor(XGApplication.getInstances(),R.color.bbt_color_aaaaaa));
            binding.tvReportName1.setText(response.getReportperson());
            binding.tvTaskStatus.setText(response.getStatusName());
            // Status 1 is shown in grey and any other status in orange.
            if (response.getStatus() == 1){
                binding.tvTaskStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(),R.color.bbt_color_aaaaaa));
            }else {
                binding.tvTaskStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(),R.color.bbt_color_fb560A));
            }
        }else if (getData().get(position) instanceof SaveEventRequest){
            // Local items get fixed status and date texts rather than values read from the record.
            SaveEventRequest response = (SaveEventRequest)getData().get(position);
            String urls = response.getImages();
            if (urls != null){
                String[] split = urls.split(",");
                if (split != null && split.length > 0){
                    Glide.with(binding.ivEvent.getContext())
                            .load(split[0])
                            .placeholder(R.mipmap.icon_default)
                            .apply(new RequestOptions().transform(new RoundedCorners(10)))
                            .into(binding.ivEvent);
                }
            }else {
                Glide.with(binding.ivEvent.getContext())
                        .load(R.mipmap.icon_default)
                        .apply(new RequestOptions().transform(new RoundedCorners(10)))
                        .into(binding.ivEvent);
            }
            binding.tvEventTitle.setText(response.getName());
            binding.tvEventDescription.setText(response.getIncidentAddress());
            binding.tvReportName1.setText(response.getReportperson());
            // The prompt tells the user to tap the row and resubmit the event from its detail
            // screen.
            binding.tvEventTime.setText("点击内容  进入详情后重新上报");
            binding.tvTaskStatus.setText("未上报");
            binding.tvTaskStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(),R.color.bbt_color_aaaaaa));
            binding.tvTaskStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(),R.color.bbt_color_fb560A));
            // Orange on the date line marks the row as not yet sent.
            binding.tvEventTime.setTextColor(ContextCompat.getColor(XGApplication.getInstances(),R.color.bbt_color_fb560A));
        }
    }
}
