/*
 * Wraps one in-app message for display and relays its status callbacks. Statuses 0 and 3 are
 * posted to the handler supplied by the creator, and status 2 hands the message to
 * InAppDisplayManager with this task as its callback. show reports the message, may issue a
 * position command when the current page matches, and sets the allow-running-process flag the
 * first time. It then submits an InAppCheckTask that receives this task as its callback.
 */
package cn.jpush.android.inapp.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.display.InAppPageChecker;
import cn.jpush.android.display.InAppCheckTask;
import cn.jpush.android.display.InAppDisplayManager;
import cn.jpush.android.callback.InAppTaskBase;
import cn.jpush.android.core.EventReporter;
import cn.jpush.android.core.TaskExecutor;
import cn.jpush.android.global.GlobalConfig;
import cn.jpush.android.log.Logger;
import cn.jpush.android.inapp.InAppMessage;
import cn.jpush.android.pos.InAppPosManager;
import cn.jpush.android.prefs.PreferenceHelper;
import helper.ErrorLogger;

public class InAppAdTask extends InAppTaskBase {
    private InAppMessage entity;
    private Context context;
    private Handler handler;
    public InAppAdTask(Context context, InAppMessage entity, Handler handler) {
        this.context = context;
        this.entity = entity;
        this.handler = handler;
    }

    /**
     * Fills what, arg1 and obj in the layout that AdMessageHandler reads. obtainMessage sets the
     * handler as the message's target.
     */
    private void notifyUpdate(InAppMessage inAppMessage, int eventType){
        if(handler != null){
            Message msg = handler.obtainMessage();
            msg.what = eventType;
            msg.arg1 = inAppMessage.style;
            msg.obj = inAppMessage;
            handler.sendMessage(msg);
        }else {
            Logger.warn("JInAppAdTask", "notifyUpdate handler is null");
        }
    }

    public InAppMessage getEntity(){
        return entity;
    }

    @Override
    public void onInAppStatusChanged(Context context, InAppMessage inAppMessage, int status) {
        if(inAppMessage == null){
            Logger.warn("JInAppAdTask", "onInAppStatusChanged entity is null");
            return;
        }
        try{
            Logger.debug("JInAppAdTask", "[onInAppStatusChanged], style: " + inAppMessage.style + ", status: " + status + ", msgId: " + inAppMessage.msgId);

            switch (status){
                // Statuses 0 and 3 are the event types the queue handler acts on. Any status other
                // than 0, 2 and 3 is ignored.
                case 0:
                case 3:
                    // 交给队列处理
                    notifyUpdate(inAppMessage, status);
                    break;
                case 2:
                    InAppDisplayManager.getInstance().display(context, inAppMessage, this);
                    break;
            }
        }catch (Throwable throwable){
            ErrorLogger.logError(throwable, new StringBuilder("handle inapp status change failed, "), "JInAppAdTask");
        }
    }

    public void show(){
        EventReporter.report(context, entity.msgId, 1446, 0);

        if(!TextUtils.isEmpty(entity.curPageName)){
            if(InAppPageChecker.isTargetPage(entity.curPageName)){
                Logger.debug("JInAppAdTask", "inapp message receive, call cmd3, posId: " + entity.posId + ", posGap: " + entity.posGap + ", curPageName: " + entity.curPageName);
                // Runs only when curPageName is non-empty and InAppPageChecker accepts it; the
                // call passes a final argument of 0.
                InAppPosManager.getInstance().callPosCommand(context, entity.posId, entity.posGap, 0L);
            }
        }

        // A null value means the flag was never set. It is then set to true in both memory and
        // preferences, and a value set earlier, true or false, is left unchanged.
        if(GlobalConfig.getConfig().isAllowRunningProcess() == null){
            GlobalConfig.getConfig().setAllowRunningProcess(true);
            PreferenceHelper.setAllowRunningProcess(context, true);
        }
        // TaskExecutor runs the check under this tag, with this task as the callback.
        TaskExecutor.execute(context, "JInAppAdTask", new InAppCheckTask(context, entity, this));
    }
}
