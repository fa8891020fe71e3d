/*
 * Service whose only job is to run AudioPlayer.init once when the system creates it; onBind
 * returns null, so it cannot be bound.
 */
package com.dalvirex.shufa.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started from MyApp.initApplication (after the database is ready); it loads the stored queue into
 * AudioPlayer. Nothing binds to it.
 */
public class PlayService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        AudioPlayer.get().init(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
