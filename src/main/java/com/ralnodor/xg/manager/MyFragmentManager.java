/*
 * Switches the fragment shown in the launcher's fl_content container in one transaction. A
 * fragment is looked up by its class name used as tag, created only the first time, and afterwards
 * shown again instead of recreated. Every other visible fragment in that container is hidden.
 */
package com.ralnodor.xg.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralnodor.xg.R;
import com.ralnodor.xg.interfaces.OnManagerFragmentListener;
import com.ralnodor.xg.view.activitys.LauncherActivity;

/**
 * 首页 Fragment 切换：每个 Fragment 只创建一次，切换时显示目标、隐藏容器内其余 Fragment
 */
public class MyFragmentManager implements OnManagerFragmentListener {

    private final FragmentManager mFragmentManager;

    public MyFragmentManager(LauncherActivity activity) {
        mFragmentManager = activity.getSupportFragmentManager();
    }

    @Override
    public void onSwitchFragment(Class tClass) {
        String tag = tClass.getName();
        Fragment target = mFragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (Fragment fragment : mFragmentManager.getFragments()) {
            // Hides only fragments in fl_content that are visible and are not the target, so
            // fragments in other containers and the target itself are left alone.
            if (fragment != target && fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        if (target == null) {
            // Created through the fragment factory and added under the class-name tag, so the next
            // switch to the same class finds it with findFragmentByTag.
            target = mFragmentManager.getFragmentFactory().instantiate(tClass.getClassLoader(), tag);
            transaction.add(R.id.fl_content, target, tag);
        } else {
            transaction.show(target);
        }
        // Allows a switch after onSaveInstanceState without throwing, at the cost that this change
        // may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }
}
