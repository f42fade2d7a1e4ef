/*
 * Shows a tabbed message screen: a three-tab header above a vertical list bound through
 * UniversalAdapter. The selected tab title is drawn bold at size 18 and the others plain at size
 * 16. onCreateView inflates the data-binding layout, and onActivityCreated then fills the tabs and
 * the list, so the binding must exist before the second call runs. The loading dialog from
 * BaseFragment is shown and closed on a one-second timer, whatever the list holds.
 */
package com.ralnodor.xg.view.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseFragment;
import com.ralnodor.xg.bean.entity.TabEntity;
import com.ralnodor.xg.bean.response.MessageResponseBean;
import com.ralnodor.xg.databinding.FragmentMessageLayoutBinding;
import com.ralnodor.xg.view.adapter.UniversalAdapter;

import java.util.ArrayList;

public class MessageFragment extends BaseFragment {

    private FragmentMessageLayoutBinding mViewBinding;
    /**
     * Tab entries handed to the tab layout. They are appended in onActivityCreated, so the list
     * grows again if that method runs more than once on the same instance.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<MessageResponseBean> mMessageDatas;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_layout, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //TODO:假加载
        showDialog();
        // The dismissal is posted on the tab layout with a 1000 ms delay, so the dialog closes one
        // second after it opens.
        mViewBinding.tablayout.postDelayed(()->{dissmiss();},1000L);

        mTabEntities.add(new TabEntity("全部"));
        mTabEntities.add(new TabEntity("系统公告"));
        mTabEntities.add(new TabEntity("系统告警"));
        mViewBinding.tablayout.setTabData(mTabEntities);
        // Tab 0 starts selected, so its title gets the selected style here; the listener restyles
        // titles only on later selections.
        mViewBinding.tablayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        mViewBinding.tablayout.getTitleView(0).setTextSize(18);
        mViewBinding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Walks every tab, so the previously selected title is reset to plain 16 while the
                // new one becomes bold 18.
                for (int i = 0; i < mViewBinding.tablayout.getTabCount(); i++) {
                    if (i == position) {
                        mViewBinding.tablayout.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                        mViewBinding.tablayout.getTitleView(position).setTextSize(18);
                    } else {
                        mViewBinding.tablayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                        mViewBinding.tablayout.getTitleView(i).setTextSize(16);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mMessageDatas = new ArrayList<>();
        // Thirty default-constructed beans fill the list, and each row binds its bean to
        // BR.message in item_message_layout.
        for (int i = 0; i <30; i++) {
            mMessageDatas.add(new MessageResponseBean());
        }
        mViewBinding.rvMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        final UniversalAdapter<MessageResponseBean> messageadapter = new UniversalAdapter<>(R.layout.item_message_layout,BR.message);
        messageadapter.putOrNotifyItemDatas(mMessageDatas);
        mViewBinding.rvMessage.setAdapter(messageadapter);
    }
}
