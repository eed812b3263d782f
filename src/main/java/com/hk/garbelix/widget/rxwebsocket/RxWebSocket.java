/*
 * Opens one OkHttp websocket per connect and republishes each listener callback as a typed event
 * on a single subject; each on* method filters out its own type. The open flag, written by the
 * callbacks, gates sendMessage, and close is deferred until subscribed. Subscribe before connect,
 * since events are not replayed.
 */
package com.hk.garbelix.widget.rxwebsocket;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * okhttp3 websocket whose events come out as RxJava streams.
 */
public class RxWebSocket {
    /**
     * One client for every instance, so they share its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Serialized because OkHttp calls the listener on its own threads; a PublishSubject drops
     * events that came before a subscription.
     */
    private final Subject<Object> events = PublishSubject.create().toSerialized();
    private final String url;
    private WebSocket webSocket;
    /**
     * True only between onOpen and the first closing, closed or failure callback.
     */
    private boolean open;

    public RxWebSocket(String url) {
        this.url = url;
    }

    public Observable<SocketOpenEvent> onOpen() {
        // Each returned Observable sees only events of its class that arrive after it is
        // subscribed.
        return events.ofType(SocketOpenEvent.class);
    }

    public Observable<SocketClosedEvent> onClosed() {
        return events.ofType(SocketClosedEvent.class);
    }

    public Observable<SocketClosingEvent> onClosing() {
        return events.ofType(SocketClosingEvent.class);
    }

    public Observable<SocketMessageEvent> onTextMessage() {
        return events.ofType(SocketMessageEvent.class);
    }

    public Observable<SocketFailureEvent> onFailure() {
        return events.ofType(SocketFailureEvent.class);
    }

    public synchronized void connect() {
        // Each call starts a fresh websocket and replaces the field.
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                open = true;
                events.onNext(new SocketOpenEvent());
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                events.onNext(new SocketMessageEvent(text));
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                open = false;
                events.onNext(new SocketClosingEvent());
                // Echoing the server's code and reason completes the close handshake, after which
                // OkHttp calls onClosed.
                ws.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                open = false;
                events.onNext(new SocketClosedEvent());
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                open = false;
                events.onNext(new SocketFailureEvent(t));
            }
        });
    }

    public Single<Boolean> close() {
        // Runs on subscription. It returns false when never connected, or when OkHttp has already
        // begun closing; 1000 is the normal-closure code.
        return Single.fromCallable(() -> webSocket != null && webSocket.close(1000, "close"));
    }

    /** Queued at once, not on subscription, so a close asked for after it goes out after it. */
    public Single<Boolean> sendMessage(String text) {
        if (webSocket == null || !open) {
            // Fails at once before onOpen, or after any close or failure.
            return Single.error(new IllegalStateException("websocket not connected"));
        }
        // The Boolean is OkHttp's answer: false if the socket is closing or its outgoing buffer is
        // full.
        return Single.just(webSocket.send(text));
    }

    public static class SocketOpenEvent {
    }

    public static class SocketClosingEvent {
    }

    public static class SocketClosedEvent {
    }

    public static class SocketMessageEvent {
        private final String text;

        SocketMessageEvent(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public static class SocketFailureEvent {
        private final Throwable exception;

        SocketFailureEvent(Throwable exception) {
            this.exception = exception;
        }

        public Throwable getException() {
            return exception;
        }
    }
}
