// Stand-in server replacing the app's backend: the agreement and privacy pages that the app's ServiceFactory links to.
package stubserver;

import java.util.Map;

/** Plain pages under /h5/, one per URL getter of the app's ServiceFactory. */
final class Pages {
    private static final Map<String, String> TITLES = Map.of(
            "privacy_policy.html", "隐私保护政策",
            "privacy_value.html", "隐私保护价值观",
            "privacy_guide.html", "产品隐私保护指南",
            "privacy_skill.html", "隐私保护技术措施",
            "user_agreement.html", "用户协议",
            "vip_agreement.html", "会员服务协议",
            "ai_agreement.html", "AI创作说明");

    private Pages() {
    }

    static String page(String name) {
        String title = TITLES.get(name);
        if (title == null) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>"
                + "<p>本页面由本机的替代服务器提供。该服务器只在内存中保存账号、作品、反馈和订单，不向任何第三方发送数据；"
                + "停止服务器后，所有数据随之清除。</p></body></html>";
    }
}
