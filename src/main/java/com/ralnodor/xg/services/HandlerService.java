/*
 * Runs background jobs on one shared HandlerThread named "service", dispatched by message code
 * through the static Handler that getHandler creates on its first call. Callers send one of the
 * WHAT_ codes: event types are fetched into Constants.sTaskType, the help phone list is filled
 * into Constants.sHelpPhone, and temporary tasks for the current user are fetched and posted on
 * EventBus, repeating every minute. Results land only in static fields or EventBus posts, so
 * readers must cope with them being unset until a reply arrives.
 */
package com.ralnodor.xg.services;

import android.os.Handler;
import android.os.HandlerThread;

import com.ralnodor.xg.Constants;
import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.bean.request.TemporaryTaskRequest;
import com.ralnodor.xg.bean.response.EventTypeResponse;
import com.ralnodor.xg.manager.AccountManager;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HandlerService extends Thread {

    public static final int WHAT_EVENT_TYPES = 0x111;
    public static final int WHAT_TWO = 0x222;
    public static final int WHAT_HELP_PHONE = 0x333;
    public static final int WHAT_TEMPORARY_TASKS = 0x444;
    private static HandlerThread handlerThread = new HandlerThread("service");
    private static  Handler mHandler;

    /**
     * The thread is started and the Handler bound to its Looper only when mHandler is still null;
     * later calls return the same Handler.
     */
    public static Handler getHandler() {
        if (mHandler == null) {
            handlerThread.start();
            mHandler= new Handler(handlerThread.getLooper(), msg -> {
                switch (msg.what) {
                    case WHAT_EVENT_TYPES:
                        NetWorkManager.getInstance().getEventType(new RxObserver<List<EventTypeResponse>>() {

                            @Override
                            protected void onRequestSuccess(List<EventTypeResponse> eventTypeResponses) {
                                // A null reply leaves any earlier list in place; errors are
                                // ignored too.
                                if (eventTypeResponses!=null)
                                    Constants.sTaskType = eventTypeResponses;
                            }

                            @Override
                            protected void onRequestError(Throwable e) {

                            }
                        });
                        break;
                    case WHAT_TWO:

                        break;
                    case WHAT_HELP_PHONE:
                        List<String> list=new ArrayList<>();
                        list.add("0000-00000000");
                        Constants.sHelpPhone=list;
                        break;
                    case WHAT_TEMPORARY_TASKS:
                        TemporaryTaskRequest temporaryTaskRequest = new TemporaryTaskRequest();
                        temporaryTaskRequest.setStaffids(AccountManager.getInstance().getUserCode());
                        NetWorkManager.getInstance().getTemporaryTask(temporaryTaskRequest, new RxObserver<List<TaskEntity>>() {
                            @Override
                            protected void onRequestSuccess(List<TaskEntity> taskEntities) {
                                // Only a non-empty list is posted, wrapped in an EventBusEntity
                                // with code 2184.
                                if (taskEntities != null && taskEntities.size() > 0) {
                                    EventBusEntity<List<TaskEntity>> eventBusEntity = new EventBusEntity<>(2184);
                                    eventBusEntity.setData(taskEntities);
                                    EventBus.getDefault().post(eventBusEntity);
                                }
                            }

                            @Override
                            protected void onRequestError(Throwable e) {
                            }
                        });
                        // Rescheduling happens as soon as the request is issued, not after it
                        // answers, so once started the fetch repeats every 60000 ms (60 s)
                        // whatever the outcome; each extra WHAT_TEMPORARY_TASKS message sent adds
                        // another such cycle.
                        mHandler.sendEmptyMessageDelayed(WHAT_TEMPORARY_TASKS,60000);
                        break;
                }
                return true;
            });
        }
        return mHandler;
    }
}
