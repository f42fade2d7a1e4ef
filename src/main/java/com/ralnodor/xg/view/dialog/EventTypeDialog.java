/*
 * Dialog that lists event types in a vertical list with dividers between rows. The adapter is
 * created in onCreate, so setDatas and any click listener on the public mAdapter must come after
 * show(). Rows are bound to the eventTypeEntity variable of item_event_type.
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
import com.ralnodor.xg.bean.response.EventTypeResponse;
import com.ralnodor.xg.view.adapter.UniversalAdapter;

import java.util.List;

public class EventTypeDialog extends Dialog {
    private RecyclerView mRecyclerView;

    /**
     * Public so callers can attach an item click listener; it is null until onCreate has run.
     */
    public UniversalAdapter mAdapter;

    private Activity context;

    public EventTypeDialog(Activity context) {
        super(context, R.style.DialogBase);
        this.context = context;
    }

    public void setDatas(List<EventTypeResponse> datas) {
        // A null or empty list is ignored, so the rows from an earlier call stay on screen rather
        // than being cleared.
        if (datas != null && datas.size() > 0) {
            mAdapter.putOrNotifyItemDatas(datas);
        }
    }


    private Window window = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_event_type);

        window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        mRecyclerView = findViewById(R.id.rvEventType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Single layout with no selection.
        mAdapter = new UniversalAdapter(R.layout.item_event_type, BR.eventTypeEntity);
        mRecyclerView.setAdapter(mAdapter);
    }

}
