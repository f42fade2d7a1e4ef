/*
 * Dialog that lists phone numbers and, when one is tapped, opens the dialer prefilled with it and
 * closes itself. Unlike the other list dialogs, the list, layout manager and adapter are all set
 * up in setDatas rather than onCreate. onCreate only sets the content view and the window's
 * position, size and animation.
 */
package com.ralnodor.xg.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;
import com.ralnodor.xg.view.adapter.UniversalAdapter;

import java.util.List;

public class HelpPhoneDialog extends Dialog {
    private RecyclerView mRecyclerView;

    private UniversalAdapter mAdapter;

    private Activity context;

    public HelpPhoneDialog(Activity context) {
        super(context, R.style.DialogBase);
        this.context = context;
    }

    /**
     * Must run after show(), because findViewById needs the content view set in onCreate; each
     * call with non-empty data builds a new adapter, and null or empty data does nothing.
     */
    public void setDatas(List datas) {
        if (datas != null && datas.size() > 0) {
            mRecyclerView = findViewById(R.id.rvHelpPhone);
            mAdapter = new UniversalAdapter(R.layout.item_help_phone, BR.phone);
            mAdapter.putOrNotifyItemDatas(datas);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((rv, position, data) -> {
                // The row item itself is appended to the scheme, so an item "12345" yields
                // "tel:12345"; ACTION_DIAL only opens the dialer and does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data));
                // Starts the dialer in its own task rather than stacking it onto the hosting
                // activity's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent); //启动拨号
                dismiss();
            });
        }
    }


    private Window window = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_help_phone);

        window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.animation_style);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }
}
