/* Part of the backend stand-in (see BackendStandIn): the community area, the feed service's discussions
 * (feed.example /1.0/weibo/mobile/...): discussions of a stock (discussType 1), announcements (5), news (6), a
 * strategy's discussions (4), comments and replies (2) and drafts (status 10). Starts from this area's data file
 * (src/test/resources/server/community_data.json) and keeps what the app publishes, saves, likes and deletes:
 * - getDiscuss: a stock's discussions of one type, a user's discussions, or the signed-in user's drafts (recUid and
 *   status 10), newest first, a page at a time; getStrategyDiscuss: a strategy's (everyone's, the teacher's or one
 *   user's) with the three counts; getDiscussDetail: a discussion, its hot comments (most liked) and a page of its
 *   comments and replies (newest first);
 * - publishDiscuss (POST form appId, sign, data): publishes (no status), saves a draft (10), updates a draft (11) or
 *   publishes a draft (12); needs a sign and a content; a comment on a discussion that is gone is not kept;
 * - discussClick (like once), deleteDiscuss (one's own only).
 * It also registers the recorded videos (RecordEndpoints).
 * A discussion is {weiboDiscussId,discussCode,discussType,status,uid,nickName,headUrl,userType,level,title,content,
 * summary,createTime,stockCodeList,strategyId,replyTo{uid,nickName},commentCount,clickCount,isClicked}. */
package com.yy.a.fe.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class CommunityEndpoints implements BackendStandIn.Endpoints {

    static final String FEED = "feed.example";
    static final String PATH = "/1.0/weibo/mobile/";

    static final int REPLY = 2;
    static final int DRAFT = 10;

    /** one discussion as the service keeps it */
    static final class Discuss {
        long id;
        long code;
        int type;
        int status;
        long uid;
        String nickName = "";
        String title = "";
        String content = "";
        String summary = "";
        long createTime;
        List<String> stockCodes = new ArrayList<String>();
        String strategyId = "";
        long targetId;
        long rootId;
        boolean deleted;
        final Set<Long> clickers = new HashSet<Long>();
    }

    private final List<Discuss> discussions = new ArrayList<Discuss>();
    private final RecordEndpoints records = new RecordEndpoints();
    private long nextId = 1000;
    private StandInData data;

    CommunityEndpoints() {
        long now = System.currentTimeMillis();
        for (JsonElement e : TeacherEndpoints.load("/server/community_data.json").getAsJsonArray("discussions")) {
            JsonObject json = e.getAsJsonObject();
            Discuss d = newDiscuss(json.get("discussType").getAsInt());
            JsonObject author = json.getAsJsonObject("author");
            d.uid = author.get("uid").getAsLong();
            d.nickName = author.get("nickName").getAsString();
            d.title = string(json, "title");
            d.content = string(json, "content");
            d.summary = string(json, "summary");
            d.strategyId = string(json, "strategyId");
            d.createTime = now - json.get("ageMinutes").getAsLong() * 60000L;
            if (json.has("stockCodeList")) {
                for (JsonElement code : json.getAsJsonArray("stockCodeList")) {
                    d.stockCodes.add(code.getAsString());
                }
            }
        }
    }

    private static String string(JsonObject json, String name) {
        return json.has(name) ? json.get(name).getAsString() : "";
    }

    private synchronized Discuss newDiscuss(int type) {
        Discuss d = new Discuss();
        d.id = ++nextId;
        d.code = 7000 + (d.id * 37) % 1000;
        d.type = type;
        discussions.add(d);
        return d;
    }

    @Override
    public void register(BackendStandIn server, StandInData data) {
        this.data = data;
        records.register(server, data);
        server.route(FEED, new BackendStandIn.Route() {
            @Override
            public StandInReply answer(StandInRequest request) {
                if (!request.path.startsWith(PATH)) {
                    return StandInReply.notFound(request.host + request.path);
                }
                String method = request.path.substring(PATH.length());
                synchronized (CommunityEndpoints.this) {
                    if (method.equals("getDiscuss")) {
                        return getDiscuss(request);
                    } else if (method.equals("getStrategyDiscuss")) {
                        return getStrategyDiscuss(request);
                    } else if (method.equals("getDiscussDetail")) {
                        return getDiscussDetail(request);
                    } else if (method.equals("publishDiscuss")) {
                        return publishDiscuss(request);
                    } else if (method.equals("discussClick")) {
                        return discussClick(request);
                    } else if (method.equals("deleteDiscuss")) {
                        return deleteDiscuss(request);
                    }
                }
                return StandInReply.notFound(request.host + request.path);
            }
        });
    }

    // ------------------------------------------------------------------ lists

    private StandInReply getDiscuss(StandInRequest request) {
        long self = request.signedInUid();
        List<Discuss> found = new ArrayList<Discuss>();
        long recUid = request.dataLong("recUid", 0);
        if (request.dataInt("status", 0) == DRAFT) {
            if (self == 0 || recUid != self) {
                return StandInReply.fail(0, "请先登录");
            }
            for (Discuss d : discussions) {
                if (!d.deleted && d.status == DRAFT && d.uid == self) {
                    found.add(d);
                }
            }
        } else {
            String stockCode = request.dataString("stockCode", "");
            int type = request.dataInt("discussType", 0);
            for (Discuss d : discussions) {
                if (d.deleted || d.status == DRAFT || (type != 0 && d.type != type)) {
                    continue;
                }
                if (stockCode.length() > 0 ? d.stockCodes.contains(stockCode) : recUid != 0 && d.uid == recUid) {
                    found.add(d);
                }
            }
        }
        return page(found, request.dataInt("startIndex", 0), request.dataInt("count", 10), self, new JsonObject());
    }

    private StandInReply getStrategyDiscuss(StandInRequest request) {
        long self = request.signedInUid();
        String strategyId = request.dataString("strategyId", "");
        long ownerUid = request.dataLong("ownerUid", 0);
        long queryUid = request.dataLong("queryUid", 0);
        List<Discuss> all = new ArrayList<Discuss>();
        int teacher = 0;
        int mine = 0;
        for (Discuss d : discussions) {
            if (!d.deleted && d.status != DRAFT && d.type == 4 && d.strategyId.equals(strategyId)) {
                all.add(d);
                teacher += d.uid == ownerUid ? 1 : 0;
                mine += self != 0 && d.uid == self ? 1 : 0;
            }
        }
        List<Discuss> found = new ArrayList<Discuss>();
        for (Discuss d : all) {
            if (queryUid == 0 || d.uid == queryUid) {
                found.add(d);
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("squareDiscussCount", all.size());
        counts.addProperty("teacherDiscussCount", teacher);
        counts.addProperty("myDiscussCount", mine);
        return page(found, request.dataInt("startIndex", 0), request.dataInt("count", 10), self, counts);
    }

    private StandInReply getDiscussDetail(StandInRequest request) {
        long self = request.signedInUid();
        Discuss d = find(request.dataLong("weiboDiscussId", 0), request.dataLong("weiboDiscussCode", 0));
        JsonObject payload = new JsonObject();
        if (d == null || d.status == DRAFT) {
            return StandInReply.ok(payload);
        }
        List<Discuss> comments = commentsOf(d);
        List<Discuss> hot = new ArrayList<Discuss>();
        for (Discuss c : comments) {
            if (!c.clickers.isEmpty()) {
                hot.add(c);
            }
        }
        Collections.sort(hot, new Comparator<Discuss>() {
            @Override
            public int compare(Discuss a, Discuss b) {
                return b.clickers.size() - a.clickers.size();
            }
        });
        int start = request.dataInt("commentStartIndex", 0);
        int count = request.dataInt("commentCount", 10);
        payload.add("discuss", json(d, self));
        payload.add("hotCommentList", list(start == 0 ? hot.subList(0, Math.min(3, hot.size())) : new ArrayList<Discuss>(), self));
        payload.add("commentList", list(comments.subList(Math.min(start, comments.size()), Math.min(start + count, comments.size())), self));
        payload.addProperty("commentCount", comments.size());
        return StandInReply.ok(payload);
    }

    private StandInReply page(List<Discuss> found, int start, int count, long self, JsonObject payload) {
        newestFirst(found);
        payload.addProperty("startIndex", start);
        payload.addProperty("total", found.size());
        payload.add("discussList", list(found.subList(Math.min(start, found.size()), Math.min(start + Math.max(count, 0), found.size())), self));
        return StandInReply.ok(payload);
    }

    // ------------------------------------------------------------------ changes

    private StandInReply publishDiscuss(StandInRequest request) {
        long self = request.signedInUid();
        if (self == 0) {
            return StandInReply.fail(0, "请先登录");
        }
        String content = request.dataString("content", "").trim();
        if (content.length() == 0) {
            return StandInReply.fail(0, "内容不能为空");
        }
        int status = request.dataInt("status", 0);
        int type = request.dataInt("discussType", 1);
        long id = request.dataLong("weiboDiscussId", 0);
        long code = request.dataLong("discussCode", 0);
        JsonObject payload = new JsonObject();
        Discuss d;
        if (status == 11 || status == 12) {
            d = find(id, code);
            if (d == null || d.status != DRAFT || d.uid != self) {
                return StandInReply.fail(0, "草稿不存在");
            }
            d.content = content;
            if (status == 12) {
                if (d.type == REPLY && !attach(d, find(d.targetId, -1))) {
                    payload.addProperty("targetDeleted", true);
                    return StandInReply.ok(payload);
                }
                d.status = 0;
                d.createTime = System.currentTimeMillis();
            }
        } else {
            Discuss target = type == REPLY ? find(id, code) : null;
            if (type == REPLY && (target == null || target.status == DRAFT)) {
                payload.addProperty("targetDeleted", true);
                return StandInReply.ok(payload);
            }
            d = newDiscuss(type);
            d.uid = self;
            d.nickName = nickOf(self);
            d.content = content;
            d.status = status == DRAFT ? DRAFT : 0;
            d.createTime = System.currentTimeMillis();
            if (type == 4) {
                d.strategyId = request.dataString("strategyId", "");
            } else if (type == 1 && request.data().has("stockCodeList")) {
                for (JsonElement e : request.data().getAsJsonArray("stockCodeList")) {
                    d.stockCodes.add(e.getAsString());
                }
            }
            if (type == REPLY) {
                attach(d, target);
            }
        }
        payload.addProperty("weiboDiscussId", d.id);
        payload.addProperty("discussCode", d.code);
        if (d.type == REPLY && d.status != DRAFT) {
            Discuss target = find(d.targetId, -1);
            payload.addProperty("targetCommentCount", target != null ? commentsOf(target).size() : 0);
        }
        return StandInReply.ok(payload);
    }

    /** makes d a comment on target (in target's thread); false when the target is gone */
    private boolean attach(Discuss d, Discuss target) {
        if (target == null) {
            return false;
        }
        d.targetId = target.id;
        d.rootId = target.type == REPLY && target.rootId != 0 ? target.rootId : target.id;
        return true;
    }

    private StandInReply discussClick(StandInRequest request) {
        long self = request.signedInUid();
        if (self == 0) {
            return StandInReply.fail(0, "请先登录");
        }
        Discuss d = find(request.dataLong("weiboDiscussId", 0), request.dataLong("discussCode", 0));
        if (d == null) {
            return StandInReply.fail(0, "该讨论已被删除");
        }
        d.clickers.add(self);
        JsonObject payload = new JsonObject();
        payload.addProperty("clickCount", d.clickers.size());
        return StandInReply.ok(payload);
    }

    private StandInReply deleteDiscuss(StandInRequest request) {
        long self = request.signedInUid();
        Discuss d = find(request.dataLong("weiboDiscussId", 0), request.dataLong("discussCode", 0));
        if (d == null) {
            return StandInReply.fail(0, "该讨论已被删除");
        }
        if (self == 0 || d.uid != self) {
            return StandInReply.fail(0, "只能删除自己的讨论");
        }
        d.deleted = true;
        return StandInReply.ok(new JsonObject());
    }

    // ------------------------------------------------------------------ helpers

    /** the discussion of the id (and code, unless 0 or negative: the news page sends 0) that is not deleted */
    private Discuss find(long id, long code) {
        for (Discuss d : discussions) {
            if (d.id == id && (code <= 0 || d.code == code) && !d.deleted) {
                return d;
            }
        }
        return null;
    }

    /** the published comments and replies of a discussion's thread, newest first */
    private List<Discuss> commentsOf(Discuss d) {
        List<Discuss> comments = new ArrayList<Discuss>();
        for (Discuss c : discussions) {
            if (!c.deleted && c.status != DRAFT && c.type == REPLY && (d.type == REPLY ? c.targetId == d.id : c.rootId == d.id)) {
                comments.add(c);
            }
        }
        newestFirst(comments);
        return comments;
    }

    private static void newestFirst(List<Discuss> list) {
        Collections.sort(list, new Comparator<Discuss>() {
            @Override
            public int compare(Discuss a, Discuss b) {
                return a.createTime != b.createTime ? Long.compare(b.createTime, a.createTime) : Long.compare(b.id, a.id);
            }
        });
    }

    private String nickOf(long uid) {
        JsonObject user = data != null ? data.user(uid) : null;
        return user != null && user.has("nickName") ? user.get("nickName").getAsString() : "用户" + uid;
    }

    private JsonArray list(List<Discuss> list, long self) {
        JsonArray array = new JsonArray();
        for (Discuss d : list) {
            array.add(json(d, self));
        }
        return array;
    }

    private JsonObject json(Discuss d, long self) {
        JsonObject o = new JsonObject();
        o.addProperty("weiboDiscussId", d.id);
        o.addProperty("discussCode", d.code);
        o.addProperty("discussType", d.type);
        o.addProperty("status", d.status);
        o.addProperty("uid", d.uid);
        o.addProperty("nickName", d.nickName);
        o.addProperty("headUrl", "http://img.example/u/" + d.uid + ".png");
        o.addProperty("userType", 0);
        o.addProperty("level", 0);
        o.addProperty("title", d.title);
        o.addProperty("content", d.content);
        o.addProperty("summary", d.summary);
        o.addProperty("createTime", d.createTime);
        JsonArray codes = new JsonArray();
        for (String code : d.stockCodes) {
            codes.add(code);
        }
        o.add("stockCodeList", codes);
        o.addProperty("strategyId", d.strategyId);
        Discuss target = d.type == REPLY ? find(d.targetId, -1) : null;
        if (target != null && (target.id != d.rootId || d.status == DRAFT)) {
            JsonObject replyTo = new JsonObject();
            replyTo.addProperty("uid", target.uid);
            replyTo.addProperty("nickName", target.nickName);
            o.add("replyTo", replyTo);
        }
        o.addProperty("commentCount", d.status == DRAFT ? 0 : commentsOf(d).size());
        o.addProperty("clickCount", d.clickers.size());
        o.addProperty("isClicked", d.clickers.contains(self));
        return o;
    }
}
