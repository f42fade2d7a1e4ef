/*
 * Fragment counterpart of BaseActivity, scoped to the view rather than to the fragment.
 * onActivityCreated creates and attaches the presenter, registers with EventBus when
 * isRegisterEventBus returns true and always builds a loading dialog. onDestroyView detaches the
 * presenter, unregisters and dismisses the dialog, so this pairing repeats each time the view is
 * recreated.
 */
package com.ralnodor.xg.appbase;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.view.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<V, P extends BasePresenter> extends Fragment {
    protected P mPresenter;
    protected LoadingDialog mLoadingDialog;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mPresenter == null) {
            mPresenter = onCreatePresenter();
        }
        if (mPresenter != null) {
            mPresenter.attacthView((V) this);
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        // A new dialog is built on every onActivityCreated, replacing any previous one.
        mLoadingDialog = new LoadingDialog.Builder(getActivity()).setMessage("加载中...").setCancelable(false).create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detacthView();
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        dissmiss();
    }

    protected P onCreatePresenter() {
        return null;
    }

    /**
     * 加载等待框
     */
    protected void showDialog() {
        // isAdded guards getActivity, which returns null once the fragment is detached.
        if (isAdded()) {
            if (mLoadingDialog != null && !mLoadingDialog.isShowing() && !getActivity().isFinishing()) {
                mLoadingDialog.show();
            }
        }
    }

    /**
     * 关闭等待框
     */
    public void dissmiss() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !getActivity().isFinishing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMain(EventBusEntity event) {
    }
}
