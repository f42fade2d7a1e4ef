/*
 * Phone directory screen that fetches an organisation tree and a flat list of people for the
 * current user code. It shows them in two lists and filters people by name on search. getPhones
 * loads both lists and caches them in fields. onClick either restores those cached lists or builds
 * searchPhones by walking the tree through findPhones and then the top-level people. Tapping an
 * organisation with content opens TelephoneDetailActivity with its sub-organisations and people,
 * and tapping a person asks for the call permission and opens the dialer.
 */
package com.ralnodor.xg.view.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.ralnodor.xg.Constants;
import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseFragment;
import com.ralnodor.xg.bean.request.TelephoneRequest;
import com.ralnodor.xg.bean.response.TelephoneResponse;
import com.ralnodor.xg.databinding.FragmentTelephoneLayoutBinding;
import com.ralnodor.xg.manager.AccountManager;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.utils.AppUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.activitys.TelephoneDetailActivity;
import com.ralnodor.xg.view.adapter.UniversalAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TelephoneFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Stays true until a request succeeds, so a failed load is retried the next time
     * onHiddenChanged reports the fragment as shown.
     */
    private boolean isFirst = true;
    private FragmentTelephoneLayoutBinding mViewBinding;
    private UniversalAdapter mOrganizationAdapter;
    private UniversalAdapter mPeoplesAdapter;
    private List<TelephoneResponse.OrganizationsBean> mOrganizationsBean;
    private List<TelephoneResponse.PeoplesBean> mPeoplesBean;
    /**
     * Result list reused across searches. It is created on the first non-empty search, cleared on
     * later ones, and filled by findPhones and onClick.
     */
    private List<TelephoneResponse.PeoplesBean> searchPhones;
    /**
     * Search text read in onClick and matched in findPhones; it is set before the walk starts, so
     * both use the same value.
     */
    private String searchName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_telephone_layout, container, false);
        mOrganizationAdapter = new UniversalAdapter<TelephoneResponse.OrganizationsBean>(R.layout.item_telephone_section, BR.organizaEntity);
        mViewBinding.rvTelephoneOrgan.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.rvTelephoneOrgan.setAdapter(mOrganizationAdapter);
        // Nested scrolling is turned off on both lists, so neither dispatches nested scroll events
        // to an enclosing scrolling parent.
        mViewBinding.rvTelephoneOrgan.setNestedScrollingEnabled(false);

        mPeoplesAdapter = new UniversalAdapter<TelephoneResponse.PeoplesBean>(R.layout.item_telephone_person, BR.personEntity);
        mViewBinding.rvTelephonePeople.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.rvTelephonePeople.addItemDecoration(new DividerItemDecoration(getContext(), OrientationHelper.VERTICAL));
        mViewBinding.rvTelephonePeople.setAdapter(mPeoplesAdapter);
        mViewBinding.rvTelephonePeople.setNestedScrollingEnabled(false);
        mViewBinding.includeSearch.ivSearch.setOnClickListener(this);
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mOrganizationAdapter.setOnItemClickListener((view, position, itemData) -> {
            TelephoneResponse.OrganizationsBean bean = (TelephoneResponse.OrganizationsBean) itemData;
            // An organisation opens the detail screen only if it has at least one sub-organisation
            // or person; otherwise a toast is shown. Each non-empty list goes into the bundle as a
            // Serializable extra, along with the organisation name under key_intent_group.
            if (bean != null && ((bean.getOrganizations() != null && bean.getOrganizations().size() != 0) || (bean.getPeoples() != null && bean.getPeoples().size() != 0))) {
                Bundle bundle = null;
                if (bean.getOrganizations() != null && bean.getOrganizations().size() > 0) {
                    bundle = new Bundle();
                    bundle.putSerializable("key_intent_organization", (Serializable) bean.getOrganizations());
                }
                if (bean.getPeoples() != null && bean.getPeoples().size() > 0) {
                    if (bundle == null) bundle = new Bundle();
                    bundle.putSerializable("key_intent_persons", (Serializable) bean.getPeoples());
                }
                if (bundle != null) {
                    bundle.putString("key_intent_group", bean.getName());
                    TelephoneDetailActivity.startActivity(getActivity(), bundle);
                }
            } else {
                ToastUtils.showShortToast("该部门未添加详细联系人");
            }
        });
        mPeoplesAdapter.setOnItemClickListener((view, position, itemData) -> {
            TelephoneResponse.PeoplesBean bean = (TelephoneResponse.PeoplesBean) itemData;
            // The permission is requested on each tap, and the granted flag arrives in the
            // subscribe callback.
            new RxPermissions(this)
                    .request(Constants.CALLPHONEPERMS)
                    .subscribe(granted -> {
                        if (!granted){
                            ToastUtils.showShortToast("请在设置中开启打电话权限");
                        }
                        else {
                            // ACTION_DIAL opens the dialer with "tel:" plus the person's phone
                            // filled in; it does not place the call itself.
                            @SuppressLint("MissingPermission") Intent intent =new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+bean.getPhone()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
        });
        getPhones();
    }

    @Override
    public void onClick(View v) {
        AppUtils.getInstance().hideIMM(v);
        searchName = mViewBinding.includeSearch.etName.getText().toString();
        // An empty box restores the full lists. The organisation list is shown only if a load has
        // filled mOrganizationsBean.
        if (TextUtils.isEmpty(searchName)) {
            if (mOrganizationsBean != null) {
                mViewBinding.rvTelephoneOrgan.setVisibility(View.VISIBLE);
                mOrganizationAdapter.putOrNotifyItemDatas(mOrganizationsBean);
            } else {
                mViewBinding.rvTelephoneOrgan.setVisibility(View.GONE);
            }
            mPeoplesAdapter.putOrNotifyItemDatas(mPeoplesBean);
        } else {
            // Matching uses String.contains on the name, so it is case-sensitive: "ab" matches
            // "cab" but not "AB". Nested people come first from findPhones, then top-level ones. A
            // person listed in more than one place is added once per listing.
            if (searchPhones == null)
                searchPhones = new ArrayList<>();
            else
                searchPhones.clear();
            if (mOrganizationsBean != null) {
                findPhones(mOrganizationsBean);
            }
            if (mPeoplesBean != null && mPeoplesBean.size() > 0) {
                for (int i = 0; i < mPeoplesBean.size(); i++) {
                    TelephoneResponse.PeoplesBean peopleBean = mPeoplesBean.get(i);
                    if (!TextUtils.isEmpty(peopleBean.getName()) && peopleBean.getName().contains(searchName)) {
                        searchPhones.add(peopleBean);
                    }
                }
            }
            // Search results are people only, so the organisation list stays hidden until the box
            // is emptied and search is tapped again.
            mViewBinding.rvTelephoneOrgan.setVisibility(View.GONE);
            mPeoplesAdapter.putOrNotifyItemDatas(searchPhones);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isFirst) {
            getPhones();
        }
    }

    private void getPhones() {
        showDialog();
        // The request carries the user code from AccountManager. The dialog opened here is closed
        // in both the success and the error callback.
        TelephoneRequest request = new TelephoneRequest(AccountManager.getInstance().getUserCode());
        NetWorkManager.getInstance().getTelephone(request, new RxObserver<TelephoneResponse>() {
            @Override
            protected void onRequestSuccess(TelephoneResponse response) {
                dissmiss();
                isFirst = false;
                // Each list replaces its cache and adapter data only when the response carries it,
                // so a missing part keeps the previous data.
                if (response != null) {
                    if (response.getOrganizations() != null) {
                        mOrganizationsBean = response.getOrganizations();
                        mOrganizationAdapter.putOrNotifyItemDatas(response.getOrganizations());
                    }
                    if (response.getPeoples() != null){
                        mPeoplesBean = response.getPeoples();
                        mPeoplesAdapter.putOrNotifyItemDatas(response.getPeoples());
                    }

                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                dissmiss();
            }
        });
    }

    /**
     * Walks the tree depth-first, adding each organisation's matching people before recursing into
     * its sub-organisations. For A containing B, the results list A's people, then B's. A null or
     * empty list ends that branch. searchPhones must be non-null and searchName set, which onClick
     * does before calling.
     */
    private void findPhones(List<TelephoneResponse.OrganizationsBean> organizationsBean) {
        if (organizationsBean != null && organizationsBean.size() > 0) {
            for (TelephoneResponse.OrganizationsBean organization : organizationsBean) {
                List<TelephoneResponse.PeoplesBean> peoplesBean = organization.getPeoples();
                if (peoplesBean != null && peoplesBean.size() > 0) {
                    for (int i = 0; i < peoplesBean.size(); i++) {
                        TelephoneResponse.PeoplesBean peopleBean = peoplesBean.get(i);
                        if (!TextUtils.isEmpty(peopleBean.getName()) && peopleBean.getName().contains(searchName)) {
                            searchPhones.add(peopleBean);
                        }
                    }
                }
                findPhones(organization.getOrganizations());
            }
        }
    }
}
