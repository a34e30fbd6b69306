// Stand-in for the app's server, which can't be had: endpoints of home, data, mine, help, web pages and notifications.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeEndpoints {
    /** The summed fields of a trades row (daily figures of one partner, dated daysAgo days before today). */
    private static final String[] SUMS = {"moneyCount", "payCount", "qpMoneyCount", "qpPayCount", "qrcodeMoney", "qrcodePayCount",
            "standardAmt", "standardCount", "unstandardAmt", "unstandardCount", "activateCount", "registerCount", "income", "dbIncome", "kfIncome"};

    static void register(BackendStandIn backend) {
        // home
        backend.on("adver/get_adver", c -> {
            JsonArray banners = new JsonArray();
            for (JsonObject row : c.store.where("banners", "type", String.valueOf(c.integer("type", 1)))) {
                banners.add(Store.pick(row, "title", "image", "extendedField"));
            }
            return Call.ok(banners);
        });
        backend.on("app/getAppmenu", c -> {
            JsonArray menus = new JsonArray();
            for (JsonObject row : c.store.table("menus")) {
                if (c.str("appType") == null || c.str("appType").equalsIgnoreCase(Store.text(row, "appType"))) {
                    menus.add(Store.pick(row, "id", "name", "iconUrl"));
                }
            }
            return Call.ok(menus);
        });
        backend.on("app/v1/getindex", c -> {
            JsonObject user = c.userOrNull();
            List<JsonObject> own = user == null ? new ArrayList<>() : trades(c, ids(user));
            List<JsonObject> team = user == null ? new ArrayList<>() : trades(c, team(c, user));
            JsonObject gr = sum(own, 0, 0);
            JsonObject hb = sum(team, 0, 0);
            JsonObject month = sum(own, 0, LocalDate.now().getDayOfMonth() - 1);
            JsonObject index = new JsonObject();
            index.addProperty("grTradeAmt", money(gr, "moneyCount"));
            index.addProperty("grTradeCount", count(gr, "payCount"));
            index.addProperty("grQPTradeAmt", money(gr, "qpMoneyCount"));
            index.addProperty("grQPTradeCount", count(gr, "qpPayCount"));
            index.addProperty("grQRTradeAmt", money(gr, "qrcodeMoney"));
            index.addProperty("grQRTradeCount", count(gr, "qrcodePayCount"));
            index.addProperty("hbTradeAmt", money(hb, "moneyCount"));
            index.addProperty("hbTradeCount", count(hb, "payCount"));
            index.addProperty("hbQPTradeAmt", money(hb, "qpMoneyCount"));
            index.addProperty("hbQPTradeCount", count(hb, "qpPayCount"));
            index.addProperty("hbQRTradeAmt", money(hb, "qrcodeMoney"));
            index.addProperty("hbQRTradeCount", count(hb, "qrcodePayCount"));
            index.addProperty("shareMoney", money(month, "income"));
            index.addProperty("standMonery", money(month, "dbIncome"));
            index.addProperty("pKFIncome", money(month, "kfIncome"));
            return Call.ok(index);
        });
        backend.on("notice/show_top_notice", c -> {
            JsonObject user = c.userOrNull();
            JsonArray top = new JsonArray();
            if (user != null) {
                for (JsonObject row : c.store.where("notices", "partnerId", Store.text(user, "id"))) {
                    if (Store.integer(row, "top") == 1) {
                        top.add(row);
                    }
                }
            }
            return Call.ok(top);
        });
        backend.on("statistics/partnerSurveyData", c -> Call.ok(survey(c, c.user())));
        backend.on("activity/activityClick", c -> Call.ok(c.store.record("app").get("activity")));
        backend.on("app/locationinfo", c -> {
            JsonObject user = c.userOrNull();
            JsonObject row = new JsonObject();
            row.addProperty("partnerId", user == null ? 0 : Store.integer(user, "id"));
            for (String f : new String[]{"longitude", "latitude", "cityName", "provinceName", "phoneModel", "phoneId"}) {
                row.addProperty(f, c.str(f));
            }
            c.store.insert("locations", row);
            return Call.ok(null);
        });

        // performance
        backend.on("app/v1/getPerformanceDetail", c -> {
            JsonObject user = c.user();
            List<JsonObject> own = trades(c, ids(user));
            JsonObject all = sum(own, 0, Integer.MAX_VALUE);
            JsonObject month = sum(own, 0, LocalDate.now().getDayOfMonth() - 1);
            List<JsonObject> businesses = c.store.where("businesses", "partnerId", Store.text(user, "id"));
            int active = 0;
            int five = 0;
            int six = 0;
            for (JsonObject b : businesses) {
                active += "1".equals(Store.text(b, "status")) ? 1 : 0;
                five += Store.number(b, "allMoneyCount") >= 50000 ? 1 : 0;
                six += Store.number(b, "allMoneyCount") >= 60000 ? 1 : 0;
            }
            JsonObject d = new JsonObject();
            d.addProperty("shareMoney", money(month, "income"));
            d.addProperty("standMonery", money(month, "dbIncome"));
            d.addProperty("pKFIncome", money(month, "kfIncome"));
            d.addProperty("thisDBAmt", money(month, "dbIncome"));
            d.addProperty("thisIncomeFr", money(month, "income"));
            d.addProperty("thisMonthIncome", String.format("%.2f", Store.number(month, "income") + Store.number(month, "dbIncome") + Store.number(month, "kfIncome")));
            d.addProperty("allMoneyCount", money(all, "moneyCount"));
            d.addProperty("allPayCount", count(all, "payCount"));
            d.addProperty("allPartnerAmt", money(sum(trades(c, team(c, user)), 0, Integer.MAX_VALUE), "moneyCount"));
            d.addProperty("allActivateCount", count(all, "activateCount"));
            d.addProperty("activatedMachine", String.valueOf(active));
            d.addProperty("unActivatedMachine", String.valueOf(businesses.size() - active));
            d.addProperty("allBusinessAmount", String.valueOf(businesses.size()));
            d.addProperty("fiveBusinessAmount", five);
            d.addProperty("sixBusinessAmount", six);
            for (int i = 1; i <= 4; i++) {
                d.addProperty("stage" + i, Store.text(user, "standMoney" + i));
            }
            return Call.ok(d);
        });
        // personal trades (Gryjday / Getgryjmonth) and income (GryjDataInfo) by day and month, newest first
        backend.on("app/getgryjday", c -> Call.ok(c.page(grouped(trades(c, ids(c.user())), false, "payDate"))));
        backend.on("app/getgryjmonth", c -> Call.ok(c.page(grouped(trades(c, ids(c.user())), true, "month"))));
        backend.on("app/getgrsyday", c -> Call.ok(c.page(income(grouped(trades(c, ids(c.user())), false, "payDate"), "payDate"))));
        backend.on("app/getgrsymonth", c -> Call.ok(c.page(income(grouped(trades(c, ids(c.user())), true, "month"), "month"))));

        // mine, feedback
        backend.on("partner/v2/getMyPartnerInfo", c -> Call.ok(AccountEndpoints.ownView(c, c.user(), c.role()), fix(c.user())));
        backend.on("common/getCusServiceTel", c -> {
            JsonObject data = new JsonObject();
            data.add("tel", c.store.record("app").get("serviceTel"));
            return Call.ok(data);
        });
        backend.on("suggest/save_suggest", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("partnerId", Store.integer(c.user(), "id"));
            row.addProperty("type", c.str("type"));
            row.addProperty("content", c.need("content", "请填写反馈内容"));
            row.addProperty("picture", c.str("picture"));
            c.store.insert("suggests", row);
            return Call.ok("提交成功，感谢您的反馈", null, null);
        });

        // web pages
        backend.on("common/policyProtocol", c -> {
            JsonObject urls = c.store.record("app").getAsJsonObject("protocolUrls");
            String type = c.need("urlType", "缺少协议类型");
            if (!urls.has(type)) {
                throw Call.fail(1, "协议不存在");
            }
            JsonObject data = new JsonObject();
            data.add("policyProtocolUrl", urls.get(type));
            return Call.ok(data);
        });
        backend.on("common/redirect_by_type", c -> {
            JsonObject urls = c.store.record("app").getAsJsonObject("redirectUrls");
            String type = String.valueOf(c.integer("type", 0));
            if (!urls.has(type)) {
                throw Call.fail(1, "页面不存在");
            }
            return Call.ok(urls.get(type));
        });
        backend.on("activity/activityAuth", c -> {
            JsonObject user = c.user();
            if (Store.integer(user, "status") == 0) {
                throw Call.fail(1, "请先完成实名认证");
            }
            JsonObject data = new JsonObject();
            data.addProperty("Auth", "1");
            user.addProperty("activityAuth", c.str("activityId"));
            return Call.ok("授权成功", data, null);
        });

        // notifications
        backend.on("notice/get_notice_by_id", c -> Call.ok(c.paged(c.store.where("notices", "partnerId", Store.text(c.user(), "id")))));
        backend.on("notice/read_notice_by_id", c -> {
            notice(c).addProperty("status", 1);
            return Call.ok(null);
        });
        backend.on("notice/delete_notice", c -> {
            JsonObject row = notice(c);
            c.store.table(isSys(c) ? "sysMessages" : "notices").remove(row);
            return Call.ok("删除成功", null, null);
        });
        backend.on("common/getSysMessage", c -> Call.ok(c.page(newestFirst(c.store.where("sysMessages", "partnerId", Store.text(c.user(), "id"))))));
        backend.on("common/getSysMessageDetail", c -> {
            JsonObject row = c.own("sysMessages", "noticeId", "消息不存在");
            row.addProperty("status", 1);
            return Call.ok(row);
        });
        backend.on("billslog/get_bills_by_id", c -> Call.ok(Store.pick(c.own("bills", "billsLogId", "账单不存在"),
                "id", "type", "money", "remark", "createTime", "extendedField")));
    }

    /** SingleFixBean: the user's merchant-fee settings. */
    static JsonObject fix(JsonObject user) {
        JsonObject fix = new JsonObject();
        fix.addProperty("businessConfig", Store.integer(user, "mdfyMerTxJud"));
        fix.addProperty("standard", Store.number(user, "businessFee1"));
        fix.addProperty("unStandard", Store.number(user, "businessFee2"));
        fix.addProperty("unbindAuthConfig", Store.integer(user, "unbindAuth"));
        return fix;
    }

    /** PartnerSurveyDataBean of the user: own and team figures, this month and in all. */
    static JsonObject survey(Call c, JsonObject user) {
        int day = LocalDate.now().getDayOfMonth() - 1;
        List<String> team = team(c, user);
        List<JsonObject> own = trades(c, ids(user));
        List<JsonObject> teamTrades = trades(c, team);
        int businesses = c.store.where("businesses", "partnerId", Store.text(user, "id")).size();
        int teamBusinesses = 0;
        for (String id : team) {
            teamBusinesses += c.store.where("businesses", "partnerId", id).size();
        }
        JsonObject d = new JsonObject();
        d.addProperty("month", LocalDate.now().toString().substring(0, 7));
        d.addProperty("moneyCount", Store.number(sum(own, 0, day), "moneyCount"));
        d.addProperty("allMoneyCount", Store.number(sum(own, 0, Integer.MAX_VALUE), "moneyCount"));
        d.addProperty("partnerTeamMoneyCount", Store.number(sum(teamTrades, 0, day), "moneyCount"));
        d.addProperty("allTeamMoneyCount", Store.number(sum(teamTrades, 0, Integer.MAX_VALUE), "moneyCount"));
        d.addProperty("partnerCount", c.store.where("users", "referId", Store.text(user, "id")).size());
        d.addProperty("businessCount", businesses);
        d.addProperty("allBusinessCount", businesses);
        d.addProperty("allTeamBusinessCount", teamBusinesses);
        return d;
    }

    static List<String> ids(JsonObject user) {
        List<String> ids = new ArrayList<>();
        ids.add(Store.text(user, "id"));
        return ids;
    }

    /** Ids of the user's whole downline (partners, their partners, ...). */
    static List<String> team(Call c, JsonObject user) {
        List<String> team = new ArrayList<>();
        List<String> next = ids(user);
        while (!next.isEmpty()) {
            List<String> found = new ArrayList<>();
            for (String id : next) {
                for (JsonObject u : c.store.where("users", "referId", id)) {
                    if (!team.contains(Store.text(u, "id"))) {
                        found.add(Store.text(u, "id"));
                    }
                }
            }
            team.addAll(found);
            next = found;
        }
        return team;
    }

    /** The trades rows of these partners, each with payDate (yyyy-MM-dd) and month (yyyy-MM) filled in. */
    static List<JsonObject> trades(Call c, List<String> partnerIds) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : c.store.table("trades")) {
            if (partnerIds.contains(Store.text(row, "partnerId"))) {
                String date = LocalDate.now().minusDays(Store.integer(row, "daysAgo")).toString();
                row.addProperty("payDate", date);
                row.addProperty("month", date.substring(0, 7));
                rows.add(row);
            }
        }
        return rows;
    }

    /** Sums of the rows dated from..to days ago. */
    static JsonObject sum(List<JsonObject> rows, int from, int to) {
        JsonObject total = new JsonObject();
        for (String f : SUMS) {
            double s = 0;
            for (JsonObject row : rows) {
                int ago = Store.integer(row, "daysAgo");
                s += ago >= from && ago <= to ? Store.number(row, f) : 0;
            }
            total.addProperty(f, s);
        }
        return total;
    }

    /** One row per day (or month), newest first, figures as text (money with 2 decimals). */
    static List<JsonObject> grouped(List<JsonObject> rows, boolean byMonth, String key) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            groups.computeIfAbsent(Store.text(row, byMonth ? "month" : "payDate"), k -> new ArrayList<>()).add(row);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : groups.entrySet()) {
            JsonObject total = sum(e.getValue(), 0, Integer.MAX_VALUE);
            JsonObject row = new JsonObject();
            row.addProperty(key, e.getKey());
            for (String f : SUMS) {
                row.addProperty(f, f.endsWith("Count") && !f.startsWith("money") && !f.startsWith("qpMoney") ? count(total, f) : money(total, f));
            }
            out.add(row);
        }
        out.sort(Comparator.comparing((JsonObject r) -> Store.text(r, key)).reversed());
        return out;
    }

    /** GryjDataInfo rows from grouped rows: pIncome is the day's total, pFrIncome / selfIncome the share income. */
    private static List<JsonObject> income(List<JsonObject> rows, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject r = new JsonObject();
            r.add(key.equals("month") ? "incomeMonth" : "incomeDay", row.get(key));
            r.addProperty("pIncome", String.format("%.2f", Store.number(row, "income") + Store.number(row, "dbIncome") + Store.number(row, "kfIncome")));
            r.add("pFrIncome", row.get("income"));
            r.add("selfIncome", row.get("income"));
            r.add("pDbIncome", row.get("dbIncome"));
            r.add("pKFIncome", row.get("kfIncome"));
            out.add(r);
        }
        return out;
    }

    static String money(JsonObject row, String field) {
        return String.format("%.2f", Store.number(row, field));
    }

    static String count(JsonObject row, String field) {
        return String.valueOf((long) Store.number(row, field));
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject r) -> (long) Store.number(r, "createTime")).reversed());
        return rows;
    }

    private static boolean isSys(Call c) {
        return "noticeSys".equals(c.str("type"));
    }

    /** The user's notice (or system message, type noticeSys) named by noticeId. */
    private static JsonObject notice(Call c) {
        return c.own(isSys(c) ? "sysMessages" : "notices", "noticeId", "消息不存在");
    }
}
