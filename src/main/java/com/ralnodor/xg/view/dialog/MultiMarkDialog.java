/*
 * Shows a list of items in a translucent, centred dialog whose layout is set in onCreate and whose
 * content is filled by setDatas. setDatas finds the RecyclerView inside that layout, so it needs
 * onCreate to have run, which for a Dialog happens the first time it is shown.
 */
package com.ralnodor.xg.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnodor.xg.R;
import com.ralnodor.xg.view.adapter.UniversalAdapter;

import java.util.List;

public class MultiMarkDialog extends Dialog {

    private Window window;
    private Activity context;
    private RecyclerView mRecyclerView;
    private UniversalAdapter mAdapter;

    public MultiMarkDialog(Activity context) {
        super(context, R.style.DialogBase);
        this.context = context;
    }

    public void setDatas(List datas) {
        // A null or empty list leaves the dialog unchanged and keeps any adapter from an earlier
        // call.
        if (null != datas && datas.size() > 0) {
            mRecyclerView = findViewById(R.id.rvPointInfo);
            // Each call builds a fresh adapter for the item_multi_mark layout rather than reusing
            // the previous one.
            mAdapter = new UniversalAdapter<>(R.layout.item_multi_mark, 5);
            mAdapter.putOrNotifyItemDatas(datas);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_multi_mark);
        window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.animation_style);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Setting alpha on the window attributes makes the whole dialog, content included, 80%
        // opaque.
        lp.alpha = 0.8f;
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
        findViewById(R.id.ivCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiMarkDialog.this.dismiss();
            }
        });
    }
}
