// Stand-in server replacing the app's backend: paintings per user (states 0/1/2), their placeholder pictures, public, top and own lists.
package stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A new work starts at states "0" and is finished by the generator shortly after: its picture is
 * made from the request (prompt, style, artist, base image) and it moves to "1", or to "2" when the
 * picture cannot be made. Works become public once their owner publishes them.
 */
final class Works {
    private static final class Work {
        final int id;
        final String userId, userName, content, proportion, artStyle, artist, createTime;
        final int w, h;
        String states = "0";
        boolean published;

        Work(int id, String userId, String userName, String content, String proportion, String artStyle, String artist, int w, int h) {
            this.id = id;
            this.userId = userId;
            this.userName = userName;
            this.content = content;
            this.proportion = proportion;
            this.artStyle = artStyle;
            this.artist = artist;
            this.w = w;
            this.h = h;
            this.createTime = StubServer.now();
        }
    }

    private final TreeMap<Integer, Work> works = new TreeMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final ScheduledExecutorService generator = Executors.newSingleThreadScheduledExecutor();
    private int nextId = 1;

    synchronized Object create(StubServer.Req r, Accounts.User u, String content, String artStyle, String artist,
                               String proportion, String baseImage, long delayMs) {
        String userName = r.str("userName").isEmpty() ? u.nickName : r.str("userName");
        int w = "HT".equals(proportion) ? 768 : "ST".equals(proportion) ? 576 : 640;
        int h = "HT".equals(proportion) ? 576 : "ST".equals(proportion) ? 768 : 640;
        Work work = new Work(nextId++, u.id, userName, content, proportion.isEmpty() ? "FT" : proportion, artStyle, artist, w, h);
        works.put(work.id, work);
        byte[] base = null;
        try {
            if (!baseImage.isEmpty()) base = Base64.getMimeDecoder().decode(baseImage);
        } catch (IllegalArgumentException e) {
            work.states = "2";
        }
        if (content.isBlank() && base == null) work.states = "2";
        if ("0".equals(work.states)) {
            byte[] source = base;
            generator.schedule(() -> finish(work, source), delayMs, TimeUnit.MILLISECONDS);
        }
        StubServer.log("work " + work.id + " by " + u.id + " created: \"" + content + "\" " + artStyle + "/" + artist + " " + work.proportion);
        return StubServer.obj("id", work.id, "states", work.states);
    }

    private void finish(Work work, byte[] base) {
        String states;
        try {
            byte[] png = Pictures.painting(work.content + "|" + work.artStyle + "|" + work.artist, work.w, work.h, base);
            images.put(work.id + ".png", png);
            images.put(work.id + "_thumb.png", Pictures.scaled(png, work.w / 2, work.h / 2));
            states = "1";
        } catch (IOException | RuntimeException e) {
            states = "2";
        }
        synchronized (this) {
            work.states = states;
        }
        StubServer.log("work " + work.id + " finished, states " + states);
    }

    byte[] image(String name) {
        return images.get(name);
    }

    /** A public work, or any of the caller's own. */
    synchronized Object detail(StubServer.Req r, int id, Accounts.User caller) {
        Work work = works.get(id);
        boolean own = work != null && caller != null && work.userId.equals(caller.id);
        if (work == null || !own && !(work.published && "1".equals(work.states))) throw new StubServer.Fail(404, "作品不存在或未公开");
        return json(work, r.base);
    }

    synchronized Object myDetail(StubServer.Req r, int id, Accounts.User u) {
        return json(own(id, u), r.base);
    }

    /** Public works, newest first, after the cursor id (none: from the newest). */
    synchronized Object newList(StubServer.Req r) {
        int cursor = r.json().has("id") && !r.json().get("id").isJsonNull() ? r.json().get("id").getAsInt() : 0;
        int limit = r.json().has("limit") ? r.json().get("limit").getAsInt() : 10;
        return page(r, null, cursor, limit);
    }

    /** The featured works: the five newest public ones. */
    synchronized Object topList(StubServer.Req r) {
        return page(r, null, 0, 5);
    }

    /** The caller's works in every state, newest first, after the cursor id ("" = from the newest). */
    synchronized Object myList(StubServer.Req r, Accounts.User u) {
        String id = r.str("id");
        String limit = r.str("limit");
        return page(r, u.id, id.isEmpty() ? 0 : Integer.parseInt(id), limit.isEmpty() ? 10 : Integer.parseInt(limit));
    }

    synchronized Object publish(int id, Accounts.User u) {
        Work work = own(id, u);
        if (!"1".equals(work.states)) throw new StubServer.Fail(1003, "作品尚未生成完成");
        work.published = true;
        return true;
    }

    synchronized Object delete(int id, Accounts.User u) {
        works.remove(own(id, u).id);
        images.remove(id + ".png");
        images.remove(id + "_thumb.png");
        return true;
    }

    synchronized void removeUser(String userId) {
        for (Work work : new ArrayList<>(works.values())) {
            if (work.userId.equals(userId)) {
                works.remove(work.id);
                images.remove(work.id + ".png");
                images.remove(work.id + "_thumb.png");
            }
        }
    }

    private Work own(int id, Accounts.User u) {
        Work work = works.get(id);
        if (work == null || !work.userId.equals(u.id)) throw new StubServer.Fail(404, "作品不存在");
        return work;
    }

    private List<Object> page(StubServer.Req r, String ownerId, int cursor, int limit) {
        List<Object> out = new ArrayList<>();
        NavigableMap<Integer, Work> older = cursor > 0 ? works.headMap(cursor, false) : works;
        for (Work work : older.descendingMap().values()) {
            if (out.size() >= limit) break;
            boolean listed = ownerId == null ? work.published && "1".equals(work.states) : work.userId.equals(ownerId);
            if (listed) out.add(json(work, r.base));
        }
        return out;
    }

    private Map<String, Object> json(Work work, String base) {
        boolean done = "1".equals(work.states);
        String img = done ? base + "img/works/" + work.id + ".png" : "";
        return StubServer.obj("id", work.id, "worksNo", String.format("W%08d", work.id), "userId", work.userId,
                "userName", work.userName, "content", work.content, "imgUrl", img,
                "thumbUrl", done ? base + "img/works/" + work.id + "_thumb.png" : "", "artStyle", work.artStyle,
                "artist", work.artist, "proportion", work.proportion, "w", work.w, "h", work.h, "topImgUrl", img,
                "createTime", work.createTime, "states", work.states);
    }
}
