/*
 * Binds task rows. A finished task (status 3 or 9) is greyed out; otherwise the type badge colour
 * follows the task source. The time line is built differently per source, and a tap opens one of
 * four activities. Source 1 tasks open the history screen when finished or in record mode, else
 * the execute screen. Other sources open the temp detail or temp confirm screen by the same rule.
 * setWeeks(true) replaces every navigation with a toast.
 */
package com.ralnodor.xg.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.databinding.ItemTaskLayoutBinding;
import com.ralnodor.xg.utils.DateUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.activitys.TaskExecuteActivity;
import com.ralnodor.xg.view.activitys.TaskHistoryActivity;
import com.ralnodor.xg.view.activitys.TempTaskConfirmActivity;
import com.ralnodor.xg.view.activitys.TempTaskDetailActivity;

public class TaskAdapter extends BaseBindingAdapter {
    /**
     * When true, every tap shows a toast instead of opening a screen.
     */
    private boolean isWeeks = false;
    private boolean isRecord;

    public TaskAdapter(int layoutId, int brId, boolean isRecord) {
        super(layoutId, brId);
        this.isRecord = isRecord;
    }

    public void setWeeks(boolean weeks) {
        isWeeks = weeks;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Skips all row styling for an empty list or an item that is not a TaskEntity; the base
        // binding from super still applies.
        if (getData().size() > 0 && getData().get(position) instanceof TaskEntity) {
            TaskEntity entity = (TaskEntity) getData().get(position);
            ItemTaskLayoutBinding binding = (ItemTaskLayoutBinding) holder.binding;

            // Only ever set visible; since isRecord is fixed at construction, all rows of one
            // adapter agree.
            if (isRecord) {
                binding.tvInspector.setVisibility(View.VISIBLE);
            }
            // Statuses 3 and 9 count as finished: time, name, status and both badges all turn
            // grey.
            if (entity.getStatus() == 3 || entity.getStatus() == 9) {
                binding.tvTaskStatus.setText("已完成");
                binding.tvTime.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
                binding.tvTaskName.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
                binding.tvTaskStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
                binding.tvTaskType.setBackgroundResource(R.drawable.shape_bg_aaaaaa_30);
                binding.tvTaskType.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
                binding.tvPunchCodeStatus.setBackgroundResource(R.drawable.shape_bg_aaaaaa_30);
                binding.tvPunchCodeStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
            } else {
                // Statuses 0, 1 and 5 get one label and other unfinished statuses another. For
                // sources other than 1, the label is overwritten with the entity's status name
                // further down.
                if (entity.getStatus() == 0 || entity.getStatus() == 1 || entity.getStatus() == 5) {
                    binding.tvTaskStatus.setText("未执行");
                } else {
                    binding.tvTaskStatus.setText("未完成");
                }
                binding.tvTime.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_333333));
                binding.tvTaskName.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_333333));
                binding.tvTaskStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_f8874f));
                // Badge colour distinguishes source 1 from all other sources on unfinished rows.
                if (entity.getTaskSource() == 1) {
                    binding.tvTaskType.setBackgroundResource(R.drawable.shape_bg_primary_30);
                    binding.tvTaskType.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.colorPrimary));
                } else {
                    binding.tvTaskType.setBackgroundResource(R.drawable.shape_bg_fc7330);
                    binding.tvTaskType.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_fc7330));
                }

                binding.tvPunchCodeStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_fc7330));
                binding.tvPunchCodeStatus.setBackgroundResource(R.drawable.shape_bg_fc7330);
            }

            // Source 1 shows the day part of startdate followed by timenum and endTasktime as
            // stored.
            if (entity.getTaskSource() == 1) {
                //时间布局
                String timeDayStrings = DateUtils.millis2String(DateUtils.string2Millis(entity.getStartdate(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                binding.tvTime.setText(timeDayStrings + " " + entity.getTimenum() + " - " + entity.getEndTasktime());
            } else {
                //时间布局
                String timeDayStrings = DateUtils.millis2String(DateUtils.string2Millis(entity.getStartdate(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                String timeHourStartStrings = DateUtils.millis2String(DateUtils.string2Millis(entity.getStartdate(), "yyyy-MM-dd HH:mm:ss"), "HH:mm");
                String timeHourEndStrings = DateUtils.millis2String(DateUtils.string2Millis(entity.getEnddate(), "yyyy-MM-dd HH:mm:ss"), "HH:mm");
                binding.tvTime.setText(timeDayStrings + " " + timeHourStartStrings + " - " + timeHourEndStrings);
                // Replaces the fixed label chosen above with the server-provided status name for
                // these tasks.
                binding.tvTaskStatus.setText(entity.getStatusName());
            }

            binding.getRoot().setOnClickListener(v -> {
                if (isWeeks) {
                    ToastUtils.showShortToast("暂时无法执行");
                } else {
                    if (entity.getTaskSource() == 1) {
                        // Finished tasks and record mode both route to the history screen. The
                        // source-1 branch casts the view's context to FragmentActivity, so these
                        // rows must live in an activity of that type.
                        if (isRecord || entity.getStatus() == 3 || entity.getStatus() == 9) {
                            TaskHistoryActivity.startActivity((FragmentActivity) binding.tvTime.getContext(), entity);
                        } else {
                            TaskExecuteActivity.startActivity((FragmentActivity) binding.tvTime.getContext(), entity);
                        }
                    } else {
                        // Same rule as source 1 but with the temp-task screens; these take a plain
                        // Context, so no cast is needed.
                        if (isRecord || entity.getStatus() == 3 || entity.getStatus() == 9) {
                            TempTaskDetailActivity.startActivity(binding.tvTime.getContext(), entity);
                        } else {
                            TempTaskConfirmActivity.startActivity(binding.tvTime.getContext(), entity);
                        }
                    }
                }
            });
        }
    }
}
