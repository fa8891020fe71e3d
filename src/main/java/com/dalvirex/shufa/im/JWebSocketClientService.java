/*
 * Android service that owns at most one JWebSocketClient for the stored user and keeps it
 * connected. onCreate opens the connection and starts a repeating check on the main thread. The
 * check creates the client if there is none and reconnects a closed one on a background thread.
 * Bound callers reach the instance through the binder's getService().
 */
package com.dalvirex.shufa.im;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.net.URI;

/**
 * 直播课指令通道: 以当前用户(uid)连上直播服务器的WebSocket, 把收到的每条消息("uid,状态", 状态1静音/0取消)
 * 以广播"com.xch.servicecallback.content"(extra "message")转给直播界面; sendMsg把界面的指令发给服务器.
 * 每10秒检查一次连接, 断了就重连. 系统属性"shufa.server"(host:port)设了时连到那里.
 */
public class JWebSocketClientService extends Service {

    public static final String ACTION_MESSAGE = "com.xch.servicecallback.content";
    private static final String WS_HOST = "m.calligraphy.example:8080";
    private static final String WS_PATH = "/websocket/";
    private static final long HEART_BEAT_RATE = 10 * 1000;

    public JWebSocketClient client;
    private final JWebSocketClientBinder binder = new JWebSocketClientBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself every HEART_BEAT_RATE. A client that is still null here means no uid was
     * stored at the last try, so creation is retried each round until one is stored.
     */
    private final Runnable heartBeat = new Runnable() {
        @Override
        public void run() {
            if (client == null) {
                initSocketClient();
            } else if (client.isClosed()) {
                reconnectWs();
            }
            handler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSocketClient();
        handler.postDelayed(heartBeat, HEART_BEAT_RATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and so reconnects.
        return START_STICKY;
    }

    private void initSocketClient() {
        String uid = (String) SharePreferencesUtils.get("uid", "");
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String server = System.getProperty("shufa.server");
        // The user id is the last path segment, so uid "42" connects to the path /websocket/42.
        URI uri = URI.create("ws://" + (TextUtils.isEmpty(server) ? WS_HOST : server) + WS_PATH + uid);
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                Intent intent = new Intent(ACTION_MESSAGE);
                // setPackage limits the broadcast to receivers in this app.
                intent.setPackage(getPackageName());
                intent.putExtra("message", message);
                sendBroadcast(intent);
            }
        };
        client.connect();
    }

    private void reconnectWs() {
        // The client is copied to a local, so the thread works on the instance seen at this
        // moment. reconnectBlocking() blocks until the attempt ends, which is why it runs off the
        // main thread.
        final JWebSocketClient c = client;
        new Thread() {
            @Override
            public void run() {
                try {
                    c.reconnectBlocking();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that the catch swallowed.
                    Thread.currentThread().interrupt();
                }
            }
        }.start();
    }

    /**
     * 发送指令, 如"userId,1"; 未连上时不发
     */
    public void sendMsg(String msg) {
        if (client != null && client.isOpen()) {
            client.send(msg);
        }
    }

    @Override
    public void onDestroy() {
        // Callbacks are removed first so that a pending check cannot recreate the client after it
        // is closed.
        handler.removeCallbacks(heartBeat);
        if (client != null) {
            client.close();
            client = null;
        }
        super.onDestroy();
    }
}
