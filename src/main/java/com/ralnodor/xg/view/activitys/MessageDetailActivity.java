/*
 * Shows one message passed in through an Intent: start packs it under a string key, and onCreate
 * reads it back, renders its HTML content, binds it to the layout and then sets up the navigation
 * bar.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.response.MessageResponse;
import com.ralnodor.xg.databinding.ActivityMessageDatailBinding;
import com.ralnodor.xg.view.widget.CommonNavigationBar;

public class MessageDetailActivity extends BaseActivity {

    private ActivityMessageDatailBinding binding;

    public static void start(Context context, MessageResponse messageBean) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        // The key must match the one read in onCreate, or the detail screen receives null.
        intent.putExtra("key_intent_event", messageBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_datail);


        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();

        MessageResponse messageBean = getIntent().getParcelableExtra("key_intent_event");
        // Without a message, the method returns early, so the layout stays unbound and the
        // navigation bar is never set up.
        if (messageBean == null) return;

        // TextUtils.isEmpty covers both null and "", so Html.fromHtml only runs on real content.
        if (!TextUtils.isEmpty(messageBean.getContent()))
            binding.tvContent.setText(Html.fromHtml(messageBean.getContent()));

        binding.setMessage(messageBean);
        // The title comes from the title view's current text rather than from the message object.
        CommonNavigationBar.with(this).setNavigationView(binding.llRoot).setTvTitle(binding.tvMessageTitle.getText().toString()).setTvRightTwo("一键求助").setTvRightOne("事件上报").builder();
    }
}
