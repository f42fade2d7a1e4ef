/*
 * Dialog that lists grid entries in a vertical list with dividers, built the same way as
 * EventTypeDialog but with item_grid rows bound to the gridEntity variable. The adapter exists
 * only after onCreate, so setDatas and listeners on mAdapter must follow show().
 */
package com.ralnodor.xg.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.response.GridResponse;
import com.ralnodor.xg.view.adapter.UniversalAdapter;

import java.util.List;

public class GridDialog extends Dialog {
    private RecyclerView mRecyclerView;

    public UniversalAdapter mAdapter;

    private Activity context;

    public GridDialog(Activity context) {
        super(context, R.style.DialogBase);
        this.context = context;
    }

    /**
     * Null or empty input leaves the current rows unchanged; non-empty input replaces them with a
     * full refresh.
     */
    public void setDatas(List<GridResponse> datas) {
        if (datas != null && datas.size() > 0) {
            mAdapter.putOrNotifyItemDatas(datas);
        }
    }


    private Window window = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the event type dialog's layout, so the list is found under the rvEventType id.
        setContentView(R.layout.dialog_event_type);

        window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        mRecyclerView = findViewById(R.id.rvEventType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The two-argument constructor leaves selection off, so clicks only reach a listener if
        // one is set.
        mAdapter = new UniversalAdapter(R.layout.item_grid, BR.gridEntity);
        mRecyclerView.setAdapter(mAdapter);
    }

}
