// Stand-in for the unserved RongCloud IMLib: an in-process IM client. A token "<userId>:<anything>" connects as that user;
// sent messages are kept as history per (conversation type, target) for both sides and handed to the receive listener
// when their target is the user connected in this process. Callbacks run on the main Looper; nothing leaves the process.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * Keeps every conversation, blacklist and pending message in static maps of this process, read and
 * changed under the class lock, so they outlive a disconnect and are shared by all users who
 * connect here in turn. Results and listeners are reached only through Runnables posted to the
 * main Looper, so none of them runs inside a locked section.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener statusListener;
    private static String currentUserId;
    private static int lastMessageId;
    // Keyed by owner, conversation type and target; in creation order.
    private static final Map<String, Conv> CONVERSATIONS = new LinkedHashMap<>();
    private static final Map<String, Set<String>> BLACKLISTS = new HashMap<>();
    // Messages received while their owner was not connected; handed over at the owner's connect.
    private static final Map<String, List<Message>> PENDING = new HashMap<>();

    private RongIMClient() {
    }

    public enum ErrorCode {
        REJECTED_BY_BLACKLIST(405, "rejected by blacklist"),
        RC_NET_CHANNEL_INVALID(30001, "Socket does not exist");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum BlacklistStatus {
        IN_BLACK_LIST, NOT_IN_BLACK_LIST
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class GetBlacklistCallback extends ResultCallback<String[]> {
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }

    private static final class Conv {
        final Conversation.ConversationType type;
        final String owner;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        int unread;
        Conversation.ConversationNotificationStatus notificationStatus = Conversation.ConversationNotificationStatus.NOTIFY;

        Conv(String owner, Conversation.ConversationType type, String targetId) {
            this.owner = owner;
            this.type = type;
            this.targetId = targetId;
        }
    }

    /**
     * Does nothing here, unlike RongCloud's init, which sets up the SDK for the app before connect
     * is used.
     */
    public static void init(Context context) {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static RongIMClient connect(String token, final ConnectCallback callback) {
        int colon = token == null ? -1 : token.indexOf(':');
        if (colon <= 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onTokenIncorrect();
                }
            });
            return INSTANCE;
        }
        final String userId = token.substring(0, colon);
        final List<Message> pending;
        synchronized (RongIMClient.class) {
            currentUserId = userId;
            pending = PENDING.remove(userId);
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(userId);
                changeStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                deliver(pending);
            }
        });
        return INSTANCE;
    }

    public void disconnect() {
        synchronized (RongIMClient.class) {
            currentUserId = null;
        }
        post(new Runnable() {
            @Override
            public void run() {
                changeStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
            }
        });
    }

    /**
     * pushContent and pushData are ignored here because nothing leaves the process; in RongCloud
     * they set the remote push notification shown to a receiver who is offline.
     */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        final Message sent = newSent(type, targetId, content);
        final ErrorCode error = transmit(sent);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onAttached(sent);
                if (error == null) {
                    callback.onSuccess(sent);
                } else {
                    callback.onError(sent, error);
                }
            }
        });
    }

    /** No upload server here: the image's remote uri is its local uri. */
    public void sendImageMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                 String pushContent, String pushData, final SendImageMessageCallback callback) {
        if (content instanceof ImageMessage && ((ImageMessage) content).getRemoteUri() == null) {
            ((ImageMessage) content).setRemoteUri(((ImageMessage) content).getLocalUri());
        }
        final Message sent = newSent(type, targetId, content);
        final ErrorCode error = transmit(sent);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onAttached(sent);
                if (error == null) {
                    // Progress is reported once, at 100, with no upload, unlike RongCloud, which
                    // reports progress in steps while the image uploads.
                    callback.onProgress(sent, 100);
                    callback.onSuccess(sent);
                } else {
                    callback.onError(sent, error);
                }
            }
        });
    }

    /** Newest first, at most count messages older than oldestMessageId (0 or less: from the latest). */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   final ResultCallback<List<Message>> callback) {
        final List<Message> result = new ArrayList<>();
        synchronized (RongIMClient.class) {
            if (currentUserId == null) {
                fail(callback);
                return;
            }
            Conv conv = CONVERSATIONS.get(key(currentUserId, type, targetId));
            if (conv != null) {
                for (int i = conv.messages.size() - 1; i >= 0 && result.size() < count; i--) {
                    Message message = conv.messages.get(i);
                    if (oldestMessageId <= 0 || message.getMessageId() < oldestMessageId) {
                        result.add(message);
                    }
                }
            }
        }
        succeed(callback, result);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        synchronized (RongIMClient.class) {
            for (Conv conv : CONVERSATIONS.values()) {
                for (int i = conv.messages.size() - 1; i >= 0; i--) {
                    for (int id : messageIds) {
                        if (conv.messages.get(i).getMessageId() == id) {
                            conv.messages.remove(i);
                            break;
                        }
                    }
                }
            }
        }
        succeed(callback, Boolean.TRUE);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (RongIMClient.class) {
            if (currentUserId == null) {
                fail(callback);
                return;
            }
            Conv conv = conv(currentUserId, type, targetId);
            conv.messages.clear();
            conv.unread = 0;
        }
        succeed(callback, Boolean.TRUE);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (RongIMClient.class) {
            if (currentUserId == null) {
                fail(callback);
                return;
            }
            conv(currentUserId, type, targetId).unread = 0;
        }
        succeed(callback, Boolean.TRUE);
    }

    /** The current user's conversations that hold messages, the latest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        final List<Conversation> result = new ArrayList<>();
        synchronized (RongIMClient.class) {
            if (currentUserId == null) {
                fail(callback);
                return;
            }
            for (Conv conv : CONVERSATIONS.values()) {
                if (!conv.owner.equals(currentUserId) || conv.messages.isEmpty()) {
                    continue;
                }
                Message latest = conv.messages.get(conv.messages.size() - 1);
                Conversation conversation = new Conversation();
                conversation.setConversationType(conv.type);
                conversation.setTargetId(conv.targetId);
                conversation.setLatestMessage(latest.getContent());
                conversation.setSenderUserId(latest.getSenderUserId());
                conversation.setReceivedTime(latest.getReceivedTime() != 0 ? latest.getReceivedTime() : latest.getSentTime());
                conversation.setUnreadMessageCount(conv.unread);
                conversation.setNotificationStatus(conv.notificationStatus);
                result.add(conversation);
            }
        }
        Collections.sort(result, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getReceivedTime(), a.getReceivedTime());
            }
        });
        succeed(callback, result);
    }

    /**
     * Both arguments are ignored and no room is joined; RongCloud joins the room on its server and
     * pulls up to defMessageCount of the room's recent messages.
     */
    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        operation(callback);
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        operation(callback);
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        synchronized (RongIMClient.class) {
            if (currentUserId != null) {
                blacklist(currentUserId).add(userId);
            }
        }
        operation(callback);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        synchronized (RongIMClient.class) {
            if (currentUserId != null) {
                blacklist(currentUserId).remove(userId);
            }
        }
        operation(callback);
    }

    public void getBlacklist(GetBlacklistCallback callback) {
        String[] ids;
        synchronized (RongIMClient.class) {
            if (currentUserId == null) {
                fail(callback);
                return;
            }
            ids = blacklist(currentUserId).toArray(new String[0]);
        }
        succeed(callback, ids);
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        BlacklistStatus status;
        synchronized (RongIMClient.class) {
            if (currentUserId == null) {
                fail(callback);
                return;
            }
            status = blacklist(currentUserId).contains(userId) ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST;
        }
        succeed(callback, status);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation.ConversationNotificationStatus status;
        synchronized (RongIMClient.class) {
            if (currentUserId == null) {
                fail(callback);
                return;
            }
            status = conv(currentUserId, type, targetId).notificationStatus;
        }
        succeed(callback, status);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        synchronized (RongIMClient.class) {
            if (currentUserId == null) {
                fail(callback);
                return;
            }
            conv(currentUserId, type, targetId).notificationStatus = status;
        }
        succeed(callback, status);
    }

    private static synchronized Message newSent(Conversation.ConversationType type, String targetId, MessageContent content) {
        Message message = new Message();
        message.setConversationType(type);
        message.setTargetId(targetId);
        message.setContent(content);
        message.setObjectName(content instanceof TextMessage ? "RC:TxtMsg"
                : content instanceof ImageMessage ? "RC:ImgMsg" : content instanceof VoiceMessage ? "RC:VcMsg" : null);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setUId(UUID.randomUUID().toString());
        message.setSentStatus(Message.SentStatus.SENDING);
        return message;
    }

    /**
     * Keeps the sent message in the sender's history and, for a private chat, a received copy in the
     * target's history; the copy goes to the receive listener if the target is connected here, else
     * it waits for the target's connect. Returns the error, or null when sent.
     */
    private static ErrorCode transmit(Message sent) {
        Message received = null;
        synchronized (RongIMClient.class) {
            String self = sent.getSenderUserId();
            if (self == null || !self.equals(currentUserId)) {
                sent.setSentStatus(Message.SentStatus.FAILED);
                return ErrorCode.RC_NET_CHANNEL_INVALID;
            }
            sent.setMessageId(++lastMessageId);
            conv(self, sent.getConversationType(), sent.getTargetId()).messages.add(sent);
            if (sent.getConversationType() == Conversation.ConversationType.PRIVATE
                    && blacklist(sent.getTargetId()).contains(self)) {
                sent.setSentStatus(Message.SentStatus.FAILED);
                return ErrorCode.REJECTED_BY_BLACKLIST;
            }
            sent.setSentStatus(Message.SentStatus.SENT);
            if (sent.getConversationType() == Conversation.ConversationType.PRIVATE) {
                Message copy = new Message();
                copy.setConversationType(sent.getConversationType());
                copy.setTargetId(self);
                copy.setContent(sent.getContent());
                copy.setObjectName(sent.getObjectName());
                copy.setMessageDirection(Message.MessageDirection.RECEIVE);
                copy.setSenderUserId(self);
                copy.setSentTime(sent.getSentTime());
                copy.setReceivedTime(System.currentTimeMillis());
                copy.setUId(sent.getUId());
                copy.setSentStatus(Message.SentStatus.SENT);
                copy.setMessageId(++lastMessageId);
                Conv target = conv(sent.getTargetId(), Conversation.ConversationType.PRIVATE, self);
                target.messages.add(copy);
                target.unread++;
                if (sent.getTargetId().equals(currentUserId)) {
                    received = copy;
                } else {
                    List<Message> pending = PENDING.get(sent.getTargetId());
                    if (pending == null) {
                        pending = new ArrayList<>();
                        PENDING.put(sent.getTargetId(), pending);
                    }
                    pending.add(copy);
                }
            }
        }
        if (received != null) {
            final List<Message> now = Collections.singletonList(received);
            post(new Runnable() {
                @Override
                public void run() {
                    deliver(now);
                }
            });
        }
        return null;
    }

    private static void deliver(List<Message> messages) {
        if (messages == null) {
            return;
        }
        for (int i = 0; i < messages.size(); i++) {
            OnReceiveMessageListener listener = receiveListener;
            if (listener != null) {
                listener.onReceived(messages.get(i), messages.size() - 1 - i);
            }
        }
    }

    private static void changeStatus(ConnectionStatusListener.ConnectionStatus status) {
        ConnectionStatusListener listener = statusListener;
        if (listener != null) {
            listener.onChanged(status);
        }
    }

    private static String key(String owner, Conversation.ConversationType type, String targetId) {
        return owner + "\n" + type + "\n" + targetId;
    }

    private static Conv conv(String owner, Conversation.ConversationType type, String targetId) {
        String key = key(owner, type, targetId);
        Conv conv = CONVERSATIONS.get(key);
        if (conv == null) {
            conv = new Conv(owner, type, targetId);
            CONVERSATIONS.put(key, conv);
        }
        return conv;
    }

    private static Set<String> blacklist(String owner) {
        Set<String> ids = BLACKLISTS.get(owner);
        if (ids == null) {
            ids = new LinkedHashSet<>();
            BLACKLISTS.put(owner, ids);
        }
        return ids;
    }

    private static void operation(final OperationCallback callback) {
        final boolean connected;
        synchronized (RongIMClient.class) {
            connected = currentUserId != null;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (connected) {
                    callback.onSuccess();
                } else {
                    callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
                }
            }
        });
    }

    private static <T> void succeed(final ResultCallback<T> callback, final T result) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    private static void fail(final ResultCallback<?> callback) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
