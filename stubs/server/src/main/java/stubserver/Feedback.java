// Stand-in server replacing the app's backend: feedback threads with replies and unread flags, and the image upload storage (OSS token + upload).
package stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Each message a user sends gets a reply from the service desk a few seconds later, which marks the
 * thread unread until the user opens it. Uploads: PUT endpoint + path + name with the header
 * "x-oss-security-token"; a GET of the same URL serves the file.
 */
final class Feedback {
    private static final long TOKEN_VALID_MS = 30 * 60_000;

    private static final class Topic {
        final int id;
        final String userId;
        final List<Map<String, Object>> messages = new ArrayList<>();
        boolean unread;

        Topic(int id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    private record Upload(String userId, long expires) {
    }

    private final Map<Integer, Topic> threads = new LinkedHashMap<>();
    private final Map<String, Upload> uploadTokens = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final ScheduledExecutorService desk = Executors.newSingleThreadScheduledExecutor();
    private int nextThread = 1;
    private int nextMessage = 1;

    synchronized Object submit(StubServer.Req r, Accounts.User u) {
        String content = r.str("content");
        if (content.isBlank()) throw new StubServer.Fail(1006, "请填写反馈内容");
        String parentId = r.str("parentId");
        Topic thread;
        if (parentId.isEmpty()) {
            thread = new Topic(nextThread++, u.id);
            threads.put(thread.id, thread);
        } else {
            thread = own(parentId, u);
        }
        add(thread, 0, content, r.str("imgUrl"), r.str("phoneNumber"));
        String topic = content.length() > 20 ? content.substring(0, 20) + "…" : content;
        desk.schedule(() -> reply(thread, "您好，已收到您的反馈“" + topic + "”，我们会尽快核实处理，感谢您的支持。"), 5, TimeUnit.SECONDS);
        return String.valueOf(thread.id);
    }

    private synchronized void reply(Topic thread, String content) {
        if (threads.get(thread.id) != thread) return;
        add(thread, 1, content, "", "");
        thread.unread = true;
    }

    private void add(Topic thread, int type, String content, String imgUrl, String phone) {
        String now = StubServer.now();
        thread.messages.add(StubServer.obj("id", nextMessage++, "content", content, "imgUrl", imgUrl, "phoneNumber", phone,
                "createTime", now, "modifyTime", now, "parentId", String.valueOf(thread.id), "status", 0, "type", type,
                "messageReminder", type == 0 ? 0 : 1));
    }

    synchronized Object hasUnread(Accounts.User u) {
        return threads.values().stream().anyMatch(t -> t.userId.equals(u.id) && t.unread);
    }

    synchronized Object threads(Accounts.User u) {
        List<Object> out = new ArrayList<>();
        for (Topic t : threads.values()) {
            if (!t.userId.equals(u.id)) continue;
            out.add(0, StubServer.obj("id", String.valueOf(t.id), "content", t.messages.get(0).get("content"), "messageReminder", t.unread ? 1 : 0));
        }
        return out;
    }

    synchronized Object messages(String parentId, Accounts.User u) {
        return new ArrayList<>(own(parentId, u).messages);
    }

    synchronized Object markRead(String parentId, Accounts.User u) {
        Topic t = own(parentId, u);
        t.unread = false;
        for (Map<String, Object> m : t.messages) m.put("messageReminder", 0);
        return StubServer.obj("parentId", parentId);
    }

    synchronized void removeUser(String userId) {
        threads.values().removeIf(t -> t.userId.equals(userId));
        uploadTokens.values().removeIf(up -> up.userId().equals(userId));
        files.keySet().removeIf(k -> k.startsWith("upload/" + userId + "/"));
    }

    private Topic own(String parentId, Accounts.User u) {
        Topic t;
        try {
            t = threads.get(Integer.parseInt(parentId));
        } catch (NumberFormatException e) {
            t = null;
        }
        if (t == null || !t.userId.equals(u.id)) throw new StubServer.Fail(404, "反馈不存在");
        return t;
    }

    synchronized Object ossToken(StubServer.Req r, Accounts.User u) {
        String token = UUID.randomUUID().toString();
        long expires = System.currentTimeMillis() + TOKEN_VALID_MS;
        uploadTokens.put(token, new Upload(u.id, expires));
        return StubServer.obj("accessKeyId", "stub-" + u.id, "accessKeySecret", UUID.randomUUID().toString().replace("-", ""),
                "token", token, "expiration", java.time.Instant.ofEpochMilli(expires).toString(),
                "endpoint", r.base, "path", "upload/" + u.id + "/");
    }

    /** PUT stores a file under the token's user folder; GET serves it. */
    void file(StubServer.Req r) throws IOException {
        if (r.method.equals("PUT")) {
            boolean allowed;
            synchronized (this) {
                Upload up = uploadTokens.get(r.header("x-oss-security-token"));
                // Aliyun OSS also needs a signed Authorization header next to the STS security
                // token; this check looks only at the token, its expiry and the path prefix.
                allowed = up != null && up.expires() > System.currentTimeMillis() && r.path.startsWith("upload/" + up.userId() + "/");
            }
            if (allowed) files.put(r.path, r.body);
            StubServer.send(r.ex, allowed ? 200 : 403, "text/plain", (allowed ? r.base + r.path : "forbidden").getBytes());
        } else {
            byte[] data = files.get(r.path);
            String type = r.path.endsWith(".png") ? "image/png" : r.path.endsWith(".jpg") || r.path.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
            StubServer.send(r.ex, data == null ? 404 : 200, type, data == null ? new byte[0] : data);
        }
    }
}
