/*
 * WebSocket client whose callbacks only write to the log. It neither reconnects nor forwards
 * anything itself, so an owner that needs the messages overrides onMessage, as
 * JWebSocketClientService does.
 */
package com.dalvirex.shufa.im;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * 直播课的WebSocket连接; 收到的消息由JWebSocketClientService重写onMessage处理
 */
public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        // Draft_6455 makes the handshake and framing follow standard RFC 6455.
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("JWebSocketClient", "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        Log.e("JWebSocketClient", "onMessage() " + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("JWebSocketClient", "onClose() " + code + " " + reason);
    }

    @Override
    public void onError(Exception ex) {
        Log.e("JWebSocketClient", "onError()", ex);
    }
}
