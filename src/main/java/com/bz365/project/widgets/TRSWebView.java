/*
 * Watches the rendered page height of this web view and reports changes. Each draw compares the
 * content height with the last value seen; on a change it queues a message, and the handler then
 * calls the registered listener after the draw pass rather than inside it.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;

import com.tencent.smtt.sdk.WebView;

public class TRSWebView extends WebView {
    private static final int MSG_CONTENT_CHANGE=1;
    private int lastContentHeight=0;
    //高度改变时的监听回调
    private onContentChangeListener onContentChangeListener =null;

    public TRSWebView(Context context){
        this(context,null);
    }

    public TRSWebView(Context context, AttributeSet attrs){
        super(context, attrs);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The first draw with a non-zero height always counts as a change, since lastContentHeight
        // starts at 0.
        if(getContentHeight()!=lastContentHeight){
            handler.sendEmptyMessage(MSG_CONTENT_CHANGE);
            lastContentHeight=getContentHeight();
            Log.e("www", "contentChange height=" + getContentHeight());
        }
    }

    /**
     * Created while the view is constructed, so messages run on that thread's looper.
     */
    private Handler handler=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            if(msg.what==MSG_CONTENT_CHANGE && onContentChangeListener != null){
                onContentChangeListener.onContentChange();
            }
        }
    };

    public interface onContentChangeListener{
        public void onContentChange();
    }

    public void setOnContentChangeListener(onContentChangeListener listener){
        this.onContentChangeListener =listener;
    }

}
