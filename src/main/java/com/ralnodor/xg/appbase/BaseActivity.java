/*
 * Base activity that ties a presenter, optional EventBus registration and a loading dialog to the
 * activity lifecycle. onCreate gets a presenter from the onCreatePresenter hook and attaches this
 * activity as its view. It also registers with EventBus and builds the dialog when their hooks
 * return true. onDestroy undoes each step under the same hooks, so a hook's answer must not change
 * in between. onResume and onPause toggle isShowIng, which gates the task dialogs raised by
 * events.
 */
package com.ralnodor.xg.appbase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.view.dialog.LoadingDialog;
import com.ralnodor.xg.view.dialog.TempoaryTaskDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<V, P extends BasePresenter> extends AppCompatActivity {
    protected P mPresenter;
    protected LoadingDialog mLoadingDialog;
    /**
     * This is true only between onResume and onPause.
     */
    private boolean isShowIng = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPresenter == null) {
            mPresenter = onCreatePresenter();
        }
        if (mPresenter != null) {
            mPresenter.attacthView((V) this);
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (isShowWaitDialog()) {
            mLoadingDialog = new LoadingDialog.Builder(this).setMessage("加载中...").setCancelable(false).create();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detacthView();
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (isShowWaitDialog()) {
            if (mLoadingDialog != null) {
                // In onDestroy isFinishing is normally true, so dissmiss skips its dismiss and
                // cancel is what actually closes the dialog.
                dissmiss();
                mLoadingDialog.cancel();
                mLoadingDialog = null;
            }
        }
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    protected boolean isShowWaitDialog() {
        return true;
    }

    protected P onCreatePresenter() {
        return null;
    }

    /**
     * 加载等待框
     */
    protected void showDialog() {
        if (isShowWaitDialog()) {
            if (mLoadingDialog != null && !mLoadingDialog.isShowing() && !isFinishing()) {
                mLoadingDialog.show();
            }
        }
    }

    /**
     * 关闭等待框
     */
    public void dissmiss() {
        if (isShowWaitDialog()) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isFinishing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowIng = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShowIng = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    // This method will be called when a EventBusEntity is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMain(EventBusEntity event) {
        // Only code 2184 with non-null data is handled. Its data must be a List of TaskEntity,
        // because the unchecked cast below fails otherwise.
        if (event.getCode() == 2184) {
            if (event.getData() != null) {
                if (!isFinishing() && isShowIng) {
                    // One TempoaryTaskDialog opens per entity, so a list of three tasks opens
                    // three dialogs. When the activity is paused or finishing, the event is simply
                    // dropped.
                    for (TaskEntity entity : (List<TaskEntity>) event.getData()) {
                        TempoaryTaskDialog dialog = new TempoaryTaskDialog(this, entity);
                        dialog.show();
                    }
                }
            }
        }
    }
}
