/*
 * Shows in-app messages one at a time from per-style queues. handleInAppMessage parses a payload
 * and reports it, then drops it, replaces a timed-out queue of the same style, or starts a new
 * queue. startNextAd pops the queue head into an InAppAdTask, records it in adTaskMap and calls
 * show. The task posts status events to AdMessageHandler: event 0 moves on to the next message,
 * and event 3 reports whatever is still queued and clears the style. queueMap and adTaskMap are
 * both keyed by style and are cleared together by removeQueue.
 */
package cn.jpush.android.inapp.connect;

import helper.ErrorLogger;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cn.jpush.android.inapp.task.InAppAdTask;
import cn.jpush.android.core.EventReporter;
import cn.jpush.android.display.InAppDisplayManager;
import cn.jpush.android.global.GlobalConfig;
import cn.jpush.android.inapp.InAppMessage;
import cn.jpush.android.log.Logger;
import cn.jpush.android.report.InAppReporter;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InAppAdConnect {

    private static volatile InAppAdConnect instance;

    /**
     * Maps a style to its running task, keyed by message id. startNextAd always stores a fresh map
     * with exactly one entry.
     */
    private ConcurrentHashMap<Integer, HashMap<String, InAppAdTask>> adTaskMap;
    private ConcurrentHashMap<Integer, List<InAppMessage>> queueMap;
    private AdMessageHandler handler;

    /**
     * The maps are assigned before the looper is created, so they exist even when the fallback
     * path runs. The handler then uses the main looper so that it is never null.
     */
    private InAppAdConnect(){
        try {
            adTaskMap = new ConcurrentHashMap<>();
            queueMap = new ConcurrentHashMap<>();
            handler = new AdMessageHandler(InAppAdConnect.createLooper());
        }catch (Throwable throwable){
            Logger.warn("JInAppAdConnect", "create handler failed,error: " + throwable.getMessage());
            handler = new AdMessageHandler(Looper.getMainLooper());
        }
    }

    public static InAppAdConnect getInstance(){
        if (instance == null) {
            synchronized (InAppAdConnect.class) {
                if (instance == null) {
                    instance = new InAppAdConnect();
                }
            }
        }
        return instance;
    }

    public static class AdMessageHandler extends Handler {
        public AdMessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int style = msg.arg1;
            InAppMessage inAppMessage = (InAppMessage) msg.obj;
            try {
                Context context = GlobalConfig.getContext();
                Logger.debug("JInAppAdConnect", "handle ad message, ad style: " + style + ", eventType: " + msg.what);

                if(context == null || inAppMessage == null){
                    Logger.warn("JInAppAdConnect", "handleMessage param is null, context: " + context);
                    // The style is cleared so that a later payload of this style is not rejected
                    // by hasRunningStyle.
                    InAppAdConnect.getInstance().removeQueue(style);
                    return;
                }

                switch (msg.what){
                    case 0:
                        //直接显示下一条
                        InAppAdConnect.getInstance().removeAdTask(style);
                        // The finished task entry is dropped first. If the queue turns out to be
                        // empty, startNextAd clears the style; otherwise it records the next task.
                        InAppAdConnect.getInstance().startNextAd(context, style);
                        break;
                    case 3:
                        //展示成功 报送整个队列的剩余推送数据

                        List<InAppMessage> messages = InAppAdConnect.getInstance().getQueue(style);
                        // A successful display ends the whole queue. All messages still waiting
                        // are reported together, and removeQueue below discards them, so each
                        // queue shows at most one message successfully.
                        if(messages != null && messages.size() > 0){
                            Logger.debug("JInAppAdConnect", "ad exposure success, package report left not dealt ideas, count: " + messages.size());
                            InAppReporter.reportAll(context, messages, 1444, 0);
                        }else {
                            // No messages are left waiting, so only the displayed message is
                            // reported, by its own id.
                            EventReporter.report(context, inAppMessage.msgId, 1478, 0);
                            Logger.debug("JInAppAdConnect", "ad exposure success of the queue last one idea");
                        }
                        InAppAdConnect.getInstance().removeQueue(style);

                        break;
                }
            }catch (Throwable throwable){
                // Any failure clears the style so that it does not keep looking busy and block
                // later payloads.
                InAppAdConnect.getInstance().removeQueue(style);
                ErrorLogger.logError(throwable, new StringBuilder().append("message handle failed, "), "JInAppAdConnect");
            }
        }
    }

    private static Looper createLooper(){
        // The run override swallows any Throwable from the looper loop, so the thread ends quietly
        // instead of crashing the process.
        HandlerThread handlerThread = new HandlerThread("jg_union_ad_inp"){
            @Override
            public void run() {
                try {
                    super.run();
                }catch (Throwable t){}
            }
        };
        handlerThread.start();
        // getLooper blocks until the started thread has prepared its looper, so the returned value
        // can be used straight away.
        return handlerThread.getLooper();
    }

    /**
     * Synchronized so that the check-then-start on the two maps for one style cannot interleave
     * with another incoming payload. The whole list is filed under the style of its first message.
     */
    public synchronized void handleInAppMessage(Context context, String message){
        try{
            Logger.info("JInAppAdConnect", "load inapp message success start to parse");
            List<InAppMessage> messageList = InAppMessage.parse(message);
            if(messageList == null || messageList.size() == 0){
                Logger.warn("JInAppAdConnect", "[receive] parse inapp data failed");
                return;
            }

            InAppReporter.reportAll(context, messageList, 1474, 0);

            int style = messageList.get(0).style;

            if(hasRunningStyle(style)){
                //同样式队列在处理中
                if(isQueueTimeout(style)){
                    //同样式队列处理超时了 使用新的队列
                    Logger.error("JInAppAdConnect", "receive inapp queue dealt timeout, use new queue");

                    List<InAppMessage> queue = getQueue(style);

                    // The stale queue is reported and removed before startQueue installs the new
                    // list under the same style.
                    InAppReporter.reportAll(context, queue, 1477, 0);
                    removeQueue(style);
                }else {
                    Logger.warn("JInAppAdConnect", "new receive is same as dealing queue, drop the new, style: " + style + ", queueSize: " + messageList.size());

                    InAppReporter.reportAll(context, messageList, 1445, 0);
                    return;
                }
            }

            startQueue(context, messageList);
        }catch (Throwable throwable){
            Logger.error("JInAppAdConnect", "[receive] failed, error: " + throwable.getMessage());
        }
    }

    /**
     * The reference message is the running task's message when a task exists; otherwise it is the
     * queue head. With neither present, the result is false. That means a style held busy only by
     * the display manager causes new payloads to be dropped.
     */
    private boolean isQueueTimeout(int adStyle){
        boolean isTimeout = false;

        HashMap<String, InAppAdTask> taskHashMap = adTaskMap.get(adStyle);
        List<InAppMessage> queue = getQueue(adStyle);

        InAppMessage entity = null;

        if(taskHashMap == null){
            if(queue == null || queue.size() == 0){
                Logger.debug("JInAppAdConnect", "isQueueTimeout - dealt queue is null");
                return false;
            }

            entity = queue.get(0);
        }else {
            InAppAdTask adTask = taskHashMap.values().iterator().next();
            entity = adTask.getEntity();
        }

        if(!entity.isFixed){
            // The deadline is the delay plus the timeout plus a 10 s margin. For example,
            // delaySeconds 5 and timeoutSeconds 30 give 5000 + 30000 + 10000 = 45000 ms, so a
            // queue dealt 50000 ms ago counts as timed out.
            long maxTimeoutTime = (entity.delaySeconds * 1000) + (entity.timeoutSeconds * 1000) + (10 * 1000);
            long dealtQueueCostTime = System.currentTimeMillis() - entity.dealtTime;

            Logger.debug("JInAppAdConnect", "isQueueTimeout - dealtQueueCostTime: " + dealtQueueCostTime + ", maxTimeoutTime: " + maxTimeoutTime);

            if(dealtQueueCostTime > maxTimeoutTime) {
                isTimeout = true;
            }
        }else {
            Logger.debug("JInAppAdConnect", "isQueueTimeout - fixed style no timeout, style: " + adStyle);
        }

        return isTimeout;
    }

    private boolean hasRunningStyle(int adStyle){
        boolean hasStyleTask = adTaskMap.containsKey(adStyle);
        boolean hasStyleQueue = queueMap.containsKey(adStyle);
        // hasAdDisplayed actually holds isStyleIdle, so it is negated both in the log and in the
        // result. The style counts as busy if a task or queue exists or the display manager
        // reports it not idle.
        boolean hasAdDisplayed = InAppDisplayManager.getInstance().isStyleIdle(adStyle);

        Logger.debug("JInAppAdConnect","checkSameStyleQueueRunning, hasStyleTask: " + hasStyleTask + ", hasStyleQueue: " + hasStyleQueue + ", hasAdDisplayed: " + (!hasAdDisplayed));

        return hasStyleTask || hasStyleQueue || (!hasAdDisplayed);
    }

    private void startQueue(Context context, List<InAppMessage> afterTimeoutTrigger){
        int queueStyle = afterTimeoutTrigger.get(0).style;

        // The list is copied so that the removals in startNextAd do not change the caller's list.
        List<InAppMessage> messages = new ArrayList<>(afterTimeoutTrigger);
        queueMap.put(queueStyle, messages);

        startNextAd(context, queueStyle);
    }

    private synchronized void startNextAd(Context context, int adStyle){
        List<InAppMessage> adQueue = getQueue(adStyle);

        if(adQueue == null || adQueue.size() == 0){
            Logger.debug("JInAppAdConnect", "[startADTask]no ad left, styleType: " + adStyle);
            removeQueue(adStyle);
        }else {
            InAppMessage inAppMessage = adQueue.get(0);
            // The head is removed before it is shown, so each message is taken from the queue
            // exactly once.
            adQueue.remove(0);

            if(adQueue.size() <= 0){
                Logger.debug("JInAppAdConnect", "startADTask ad queue dealt completed, remove it");
                // This runs before the put below. removeQueue also clears adTaskMap, so the last
                // message's task is re-recorded afterwards and keeps the style busy even though it
                // no longer has a queue.
                removeQueue(adStyle);
            }

            HashMap<String, InAppAdTask> taskHashMap = new HashMap<>();
            InAppAdTask adTask = new InAppAdTask(context, inAppMessage, handler);
            taskHashMap.put(inAppMessage.msgId, adTask);
            // The entry is keyed by the popped message's own style and replaces any earlier task
            // entry for that style.
            adTaskMap.put(inAppMessage.style, taskHashMap);

            adTask.show();
        }
    }

    private synchronized void removeAdTask(int adStyle){
        adTaskMap.remove(adStyle);
    }

    private synchronized void removeQueue(int inAppStyle){
        queueMap.remove(inAppStyle);
        adTaskMap.remove(inAppStyle);
    }

    /**
     * Returns the live list stored in queueMap, not a copy, so callers that remove from it change
     * the queue.
     */
    private List<InAppMessage> getQueue(int adStyle){
        return queueMap.get(adStyle);
    }
}
