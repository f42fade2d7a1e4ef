/*
 * Shows one level of a contact directory: a breadcrumb label, a list of sub-organizations and a
 * list of people, all passed in through a Bundle. Tapping a sub-organization that has children
 * opens another instance of this page with that organization's lists and a longer breadcrumb.
 * Tapping a person asks for call permission and opens the dialer with that number. The search
 * button lists every person whose name contains the query, from this level and from all nested
 * organizations. An empty query restores the original lists.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.BR;
import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.response.TelephoneResponse;
import com.ralnodor.xg.databinding.ActivityTelephoneDetailBinding;
import com.ralnodor.xg.utils.AppUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.adapter.UniversalAdapter;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 通讯录详情页
 */
public class TelephoneDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTelephoneDetailBinding mViewBinding;
    private List<TelephoneResponse.OrganizationsBean> mOrganizationsBean;
    private List<TelephoneResponse.PeoplesBean> mPeoplesBean;
    private UniversalAdapter mOrganizationAdapter;
    private UniversalAdapter mPeoplesAdapter;
    /**
     * Reused between searches and cleared at the start of each, so results never pile up.
     */
    private List<TelephoneResponse.PeoplesBean> searchPhones;
    /**
     * Written by onClick before findPhones runs, because findPhones matches names against it.
     */
    private String searchName;

    /**
     * The caller's bundle is nested inside the intent under one key; onCreate unwraps it and
     * expects the group, organization and persons keys inside.
     */
    public static void startActivity(Context mContext, Bundle mBundle) {
        Intent intent = new Intent(mContext, TelephoneDetailActivity.class);
        intent.putExtra("key_intent_telephone", mBundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_telephone_detail);
        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();
        CommonNavigationBar.with(this).setNavigationView(mViewBinding.llRoot).setTvBack("通讯录").setTvRightTwo("一键求助").setTvRightOne("事件上报")
                .builder();

        mViewBinding.includeSearch.ivSearch.setOnClickListener(this);

        // The bundle is used without a null check, so this page must be started through
        // startActivity with a bundle.
        Bundle mBundle = getIntent().getBundleExtra("key_intent_telephone");
        String parentGroup = mBundle.getString("key_intent_group");
        mViewBinding.tvOrgan.setText(parentGroup);

        mOrganizationsBean = (List<TelephoneResponse.OrganizationsBean>) mBundle.getSerializable("key_intent_organization");
        mOrganizationAdapter = new UniversalAdapter<TelephoneResponse.OrganizationsBean>(R.layout.item_telephone_section, BR.organizaEntity);
        mViewBinding.rvTelephoneOrgan.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvTelephoneOrgan.setNestedScrollingEnabled(false);
        mViewBinding.rvTelephoneOrgan.setAdapter(mOrganizationAdapter);
        if (mOrganizationsBean != null) {
            mOrganizationAdapter.putOrNotifyItemDatas(mOrganizationsBean);
            // An organization with neither sub-organizations nor people only shows a toast;
            // otherwise the child bundle holds only the lists that are non-empty.
            mOrganizationAdapter.setOnItemClickListener((view, position, item) -> {
                TelephoneResponse.OrganizationsBean mOrgBean = (TelephoneResponse.OrganizationsBean) item;
                if (mOrgBean == null || ((mOrgBean.getOrganizations() == null || mOrgBean.getOrganizations().size() == 0) && (mOrgBean.getPeoples() == null || mOrgBean.getPeoples().size() == 0))) {
                    ToastUtils.showShortToast("该部门未添加详细联系人");
                    return;
                }
                Bundle childBundle = null;
                if (mOrgBean.getOrganizations() != null && mOrgBean.getOrganizations().size() > 0) {
                    childBundle = new Bundle();
                    childBundle.putSerializable("key_intent_organization", (Serializable) mOrgBean.getOrganizations());
                }

                if (mOrgBean.getPeoples() != null && mOrgBean.getPeoples().size() > 0) {
                    if (childBundle == null) {
                        childBundle = new Bundle();
                    }
                    childBundle.putSerializable("key_intent_persons", (Serializable) mOrgBean.getPeoples());
                }

                if (childBundle != null) {
                    // The breadcrumb grows by one level per step: parent "A" and child "B" give
                    // "A>B". If the current label is empty, no group key is set for the child
                    // page.
                    String parentName = mViewBinding.tvOrgan.getText().toString();
                    if (!TextUtils.isEmpty(parentName)) {
                        childBundle.putString("key_intent_group", (parentName + ">" + mOrgBean.getName()));
                    }
                    startActivity(TelephoneDetailActivity.this, childBundle);
                }
            });
        } else {
            mViewBinding.rvTelephoneOrgan.setVisibility(View.GONE);
        }

        mPeoplesBean = (List<TelephoneResponse.PeoplesBean>) mBundle.getSerializable("key_intent_persons");
        mPeoplesAdapter = new UniversalAdapter<TelephoneResponse.PeoplesBean>(R.layout.item_telephone_person, BR.personEntity);
        mViewBinding.rvTelephonePeople.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvTelephonePeople.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mViewBinding.rvTelephonePeople.setNestedScrollingEnabled(false);
        mViewBinding.rvTelephonePeople.setAdapter(mPeoplesAdapter);
        if (mPeoplesBean != null) {
            mPeoplesAdapter.putOrNotifyItemDatas(mPeoplesBean);
        }
        // Also set without people of its own: a search shows the people it finds in this list.
        mPeoplesAdapter.setOnItemClickListener((view, position, item) -> {
            TelephoneResponse.PeoplesBean mPeoples = (TelephoneResponse.PeoplesBean) item;
            // The dialer opens only after the call permission is granted; otherwise a toast asks
            // the user to enable it.
            new RxPermissions(this).request(Constants.CALLPHONEPERMS).subscribe(aBoolean -> {
                if (!aBoolean) {
                    ToastUtils.showShortToast("请在设置中开启打电话权限");
                    return;
                }
                Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPeoples.getPhone()));
                // The intent is started with the new-task flag set.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mIntent);
            });
        });
    }

    /**
     * Handles the search icon: it hides the keyboard, reads the query, then either restores the
     * lists or shows the matches in the people list.
     */
    @Override
    public void onClick(View v) {
        AppUtils.getInstance().hideIMM(v);
        searchName = mViewBinding.includeSearch.etName.getText().toString();
        if (TextUtils.isEmpty(searchName)) { // 恢复原来的数据
            // When there are no organizations, the organization list stays hidden even after a
            // reset.
            if (mOrganizationsBean != null) {
                mViewBinding.rvTelephoneOrgan.setVisibility(View.VISIBLE);
                mOrganizationAdapter.putOrNotifyItemDatas(mOrganizationsBean);
            } else {
                mViewBinding.rvTelephoneOrgan.setVisibility(View.GONE);
            }
            mPeoplesAdapter.putOrNotifyItemDatas(mPeoplesBean);
            return;
        }

        if (searchPhones == null) {
            searchPhones = new ArrayList<>();
        } else {
            searchPhones.clear();
        }

        // 递归查找所有包含该姓名的联系人
        if (mOrganizationsBean != null) {
            // Nested organizations are searched first, so their matches come before matches among
            // this level's own people.
            findPhones(mOrganizationsBean);
        }

        if (mPeoplesBean != null && mPeoplesBean.size() > 0) {
            for (TelephoneResponse.PeoplesBean person : mPeoplesBean) {
                // Matching is a plain substring test on the name; an empty query never reaches
                // this point.
                if (person.getName().contains(searchName)) {
                    this.searchPhones.add(person);
                }
            }
        }
        // Only the people list is shown with the results; the next empty query brings the
        // organization list back.
        mViewBinding.rvTelephoneOrgan.setVisibility(View.GONE);   // 搜索时不显示组织架构
        mPeoplesAdapter.putOrNotifyItemDatas(searchPhones);

    }

    /**
     * Walks the tree depth-first. For each organization it adds matching people, then recurses
     * into its sub-organizations. A null or empty list ends that branch. A person who appears
     * under two organizations is added twice.
     */
    private void findPhones(List<TelephoneResponse.OrganizationsBean> organizations) {
        if (organizations != null && organizations.size() > 0) {
            for (TelephoneResponse.OrganizationsBean organization : organizations) {
                List<TelephoneResponse.PeoplesBean> peoples = organization.getPeoples();
                if (peoples != null && peoples.size() > 0) {
                    for (TelephoneResponse.PeoplesBean person : peoples) {
                        if (person.getName().contains(searchName)) {
                            searchPhones.add(person);
                        }
                    }
                }
                findPhones(organization.getOrganizations());
            }
        }
    }
}
