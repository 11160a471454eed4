// Stand-in server replacing the app's backend: painting config, free presets, prompts, AI-chat characters and replies, app config, VIP plans and (always unpaid) orders.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

/** The server's catalogues, and the orders made against its plans. No order is ever marked paid. */
final class Catalog {
    private static final String[] STYLES = {"二次元", "动漫风", "水彩", "油画", "国风", "赛博朋克", "像素风", "素描"};
    private static final String[] ARTISTS = {"梵高", "莫奈", "毕加索", "达利", "葛饰北斋", "齐白石"};
    private static final String[][] PRESETS = {{"free_1", "星空下的小木屋"}, {"free_2", "樱花树下的少女"},
            {"free_3", "海边的白色灯塔"}, {"free_4", "雪山倒映在湖面"}, {"free_5", "雨夜霓虹街道"}, {"free_6", "森林里的小鹿"}};
    private static final String[] PROMPTS = {"清晨薄雾中的江南小镇", "漂浮在云端的城堡", "穿着宇航服的橘猫",
            "秋天金色的银杏大道", "深海里发光的水母群", "夕阳下骑单车的少年", "蒸汽朋克风格的火车站", "月光下盛开的昙花",
            "沙漠中的绿洲与驼队", "冬夜窗边的热可可"};
    /** rcode, name, description and greeting, reply pattern (%s = the user's message). */
    private static final String[][] ROLES = {
            {"teacher", "知心老师", "你好，我是知心老师，有什么烦恼都可以和我说说。", "关于“%s”，我先听懂了你的意思。能说说这件事里最让你在意的是哪一部分吗？"},
            {"poet", "诗人小白", "在下诗人小白，给我一个词，还你一首小诗。", "以“%s”为题：风过处，心事轻；一句%s，半生情。"},
            {"traveler", "旅行达人", "嗨，我去过很多地方，想聊哪里的风景？", "“%s”呀，这让我想起路上的见闻。出发前先定好想看的风景，再慢慢走。"},
            {"chef", "美食家", "我是美食家，想吃什么、怎么做，问我就对了。", "说到“%s”，最要紧的是食材新鲜、火候刚好，你打算怎么做？"}};
    /** code, name, price, underlined price, days counted for the price per day. */
    private static final String[][] PLANS = {{"month", "月度会员", "28", "58", "30"},
            {"year", "年度会员", "98", "298", "365"}, {"permanent", "永久会员", "168", "498", "3650"}};

    private record Order(String orderNo, String userId, String vipType, int payType, double price, String status) {
    }

    private final Map<String, Order> orders = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long orderSeq = 1;

    Object artConfig(StubServer.Req r) {
        return StubServer.obj("artStyle", arts(r, "style", STYLES), "artist", arts(r, "artist", ARTISTS));
    }

    private List<Object> arts(StubServer.Req r, String kind, String[] names) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            out.add(StubServer.obj("artCode", names[i], "artName", names[i], "sort", String.valueOf(i + 1),
                    "imgUrl", r.base + "img/art/" + kind + "_" + i + ".png"));
        }
        return out;
    }

    /** The stored name for a style or artist code ("不指定" when none). */
    String artName(String code) {
        for (String name : STYLES) if (name.equals(code)) return name;
        for (String name : ARTISTS) if (name.equals(code)) return name;
        return "不指定";
    }

    Object freePresets() {
        List<Object> out = new ArrayList<>();
        for (String[] p : PRESETS) out.add(StubServer.obj("code", p[0], "content", p[1]));
        return out;
    }

    String presetContent(String code) {
        for (String[] p : PRESETS) if (p[0].equals(code)) return p[1];
        throw new StubServer.Fail(404, "模板不存在");
    }

    Object randomPrompts() {
        List<String> out = new ArrayList<>(List.of(PROMPTS));
        Collections.shuffle(out, random);
        return out;
    }

    Object characters(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (String[] role : ROLES) {
            out.add(StubServer.obj("rcode", role[0], "rname", role[1], "ravatar", r.base + "img/role/" + role[0] + ".png", "rinfo", role[2]));
        }
        return out;
    }

    /** A plain reply made from the message (no language model stands behind it). */
    Object chatReply(String rcode, String content) {
        for (String[] role : ROLES) {
            if (!role[0].equals(rcode)) continue;
            if (content.isBlank()) return new StubServer.Result(7009, "你还没有输入内容哦，想和我聊点什么？", null, false);
            String topic = content.strip();
            if (topic.length() > 20) topic = topic.substring(0, 20) + "…";
            return StubServer.obj("content", role[3].replace("%s", topic));
        }
        throw new StubServer.Fail(404, "角色不存在");
    }

    Object config(StubServer.Req r) {
        return StubServer.obj("ai_chat_image", r.base + "img/banner/ai_chat.png", "ai_chat_switch", 1,
                "vip_time_limit_duration", 43200, "ai_chat_image_index", r.base + "img/banner/ai_chat_index.png");
    }

    /** The discount dialog's plans: year and permanent. */
    Object combos() {
        List<Object> out = new ArrayList<>();
        for (String[] p : PLANS) {
            if (p[0].equals("month")) continue;
            out.add(StubServer.obj("code", p[0], "name", p[1], "payPrice", p[2], "price", p[3], "dayPriceDesc", dayPrice(p)));
        }
        return out;
    }

    Object vipRights(StubServer.Req r) {
        List<Object> prices = new ArrayList<>();
        // No plan comes marked "checked": the app selects its default (the first plan) itself.
        for (String[] p : PLANS) {
            prices.add(StubServer.obj("vipCode", p[0], "vipName", p[1], "actualPrice", p[2], "underlinedPrice", p[3],
                    "dayPrice", dayPrice(p), "countdownTime", p[0].equals("permanent") ? 43200 : 0, "checked", false));
        }
        List<Object> rights = new ArrayList<>();
        String[] texts = {"无限次创作", "专属艺术风格", "高清原图下载", "AI角色畅聊"};
        for (int i = 0; i < texts.length; i++) rights.add(StubServer.obj("content", texts[i], "imgUrl", r.base + "img/right/" + i + ".png"));
        return StubServer.obj("title", "开通会员 解锁全部创作权益", "vipNum", "", "vipComments", List.of(),
                "vipRightTexts", rights, "vipPriceInfos", prices, "payInfo", List.of("wxPay", "alipay"));
    }

    private static String dayPrice(String[] plan) {
        return String.format("%.2f元/天", Double.parseDouble(plan[2]) / Integer.parseInt(plan[4]));
    }

    /** Creates an order for a plan; it stays unpaid (no payment provider stands behind it). */
    synchronized Object preOrder(StubServer.Req r, Accounts.User u) {
        String[] plan = null;
        for (String[] p : PLANS) if (p[0].equals(r.str("vipType"))) plan = p;
        if (plan == null) throw new StubServer.Fail(1004, "会员套餐不存在");
        String payType = r.str("payType");
        if (!payType.equals("1") && !payType.equals("2")) throw new StubServer.Fail(1005, "不支持的支付方式");
        String orderNo = String.format("%s%06d", StubServer.now().replaceAll("\\D", ""), orderSeq++);
        double price = Double.parseDouble(plan[2]);
        orders.put(orderNo, new Order(orderNo, u.id, plan[0], Integer.parseInt(payType), price, "NOTPAY"));
        StubServer.log("order " + orderNo + " for " + u.id + ": " + plan[1] + " " + price + " (unpaid)");
        Object wx = null;
        String ali = null;
        if (payType.equals("1")) {
            byte[] nonceBytes = new byte[16];
            random.nextBytes(nonceBytes);
            String nonce = HexFormat.of().formatHex(nonceBytes);
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            String prepayId = "wx" + orderNo;
            // WeChat Pay's app-pay sign is made with the merchant's key over the app id,
            // timestamp, nonce and prepay id; this value is a keyless upper-case SHA-256 of the
            // prepay id, nonce and time only.
            wx = StubServer.obj("appId", "YOUR_WX_APP_ID", "partnerId", "stub", "prepayId", prepayId, "packageValue", "Sign=WXPay",
                    "nonceStr", nonce, "timeStamp", time, "sign", sha256(prepayId + nonce + time));
        } else {
            // Alipay's app-pay order string also carries app_id, method, charset, timestamp,
            // biz_content (which holds out_trade_no and total_amount) and sign; this one has just
            // three plain, unencoded fields.
            ali = "out_trade_no=" + orderNo + "&total_amount=" + price + "&subject=" + plan[1];
        }
        return StubServer.obj("orderNo", orderNo, "prepayResponse", ali, "vipType", plan[0], "payType", Integer.parseInt(payType),
                "price", price, "appPayParam", wx);
    }

    private static String sha256(String s) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
