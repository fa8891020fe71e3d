/*
 * Base for loaders that build a Music in several steps and report once. A subclass fills music
 * inside getPlayInfo() and calls checkCounter() after each finished step. The call that brings the
 * count to the total posts the success callback. showProgress() and cancelProgress() manage one
 * reusable loading dialog, which the caller opens and closes around the work.
 */
package com.dalvirex.shufa.executor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalvirex.shufa.model.Music;

/**
 * Builds a Music in totalStep steps and hands it to onExecuteSuccess on the main thread.
 * execute() calls onPrepare() on the caller's thread, then runs getPlayInfo() on a worker thread
 * (it may block, e.g. on MediaPlayer.prepare()). Each step bumps mCounter; checkCounter() counts
 * one more and reports success once totalStep is reached. An exception from getPlayInfo() goes
 * to onExecuteFail.
 */
public abstract class PlayMusic implements IExecutor<Music> {

    protected Context mContext;
    protected Music music;
    protected int mCounter = 0;
    private int mTotalStep;
    /**
     * Bound to the main looper, so success and failure callbacks run on the UI thread whatever
     * thread triggered them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog mProgressDialog;

    public PlayMusic(Context context, int totalStep) {
        mContext = context;
        mTotalStep = totalStep;
    }

    @Override
    public void execute() {
        onPrepare();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only exceptions thrown while getPlayInfo() itself runs on this worker thread are
                // caught and posted as a failure.
                try {
                    getPlayInfo();
                } catch (final Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onExecuteFail(e);
                        }
                    });
                }
            }
        }).start();
    }

    protected abstract void getPlayInfo();

    protected void checkCounter() {
        mCounter++;
        // Testing for equality rather than >= makes success fire only once. With totalStep 2, the
        // second call posts it, and a third call, which reaches 3, posts nothing.
        if (mCounter == mTotalStep) {
            final Music result = music;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onExecuteSuccess(result);
                }
            });
        }
    }

    /**
     * Shows a "loading" dialog while the track is being prepared (only over an activity).
     */
    public void showProgress() {
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage("正在加载…");
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    public void cancelProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
