// Stand-in for the app's server, which can't be had: endpoints of partners, clients and rates (J21-J29).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PartnerEndpoints {
    /** Rates a superior may hand down: not below his own (his cost) for these ... */
    private static final String[] RATES = {"shareRate1", "shareRate2", "shareRate", "qrcodeRate"};
    /** ... and not above his own for these rewards. */
    private static final String[] REWARDS = {"standMoney1", "standMoney2", "standMoney3", "standMoney4", "shareFee1", "shareFee2"};

    private PartnerEndpoints() {
    }

    static void register(BackendStandIn backend) {
        // J21 invite
        backend.on("partner/getExtensionPartnerInfo", c -> {
            JsonObject user = c.user();
            JsonObject data = Store.pick(user, "mobile", "icon", "referKey");
            data.add("realName", user.get("realname"));
            data.addProperty("jumpUrl", c.backend.baseUrl() + "register?referKey=" + Store.text(user, "referKey"));
            return Call.ok(data);
        });

        // J22 partners, J23 rate changes, J24 partner data
        backend.on("statistics/recommendPartnerList", c -> {
            JsonObject user = c.user();
            List<JsonObject> direct = c.store.where("users", "referId", Store.text(user, "id"));
            List<JsonObject> rows = new ArrayList<>();
            if (c.integer("showType", 1) == 2) {
                for (String id : HomeEndpoints.team(c, user)) {
                    JsonObject u = c.store.byId("users", Integer.parseInt(id));
                    if (!direct.contains(u)) {
                        rows.add(u);
                    }
                }
            } else {
                rows.addAll(direct);
            }
            String key = c.str("nameOrTel");
            int order = c.integer("orderType", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : rows) {
                boolean match = key == null || key.isEmpty() || String.valueOf(Store.text(u, "realname")).contains(key) || Store.text(u, "mobile").contains(key);
                if (match && (order != 1 || "1".equals(Store.text(u, "activeFlag"))) && (order != 2 || !"1".equals(Store.text(u, "activeFlag")))) {
                    out.add(partnerRow(c, u));
                }
            }
            out.sort(Comparator.comparingDouble((JsonObject r) -> Store.number(r, "allMoneyCount")).reversed());
            JsonObject expand = new JsonObject();
            expand.addProperty("recommendCount", direct.size());
            expand.addProperty("count", out.size());
            return Call.ok(c.page(out), expand);
        });
        backend.on("partner/v2/getPartnerDetail", PartnerEndpoints::partnerDetail);
        backend.on("statistics/getPartnerInfo", PartnerEndpoints::partnerDetail);
        backend.on("partner/v1/settingRateAndFeeCnf", c -> {
            JsonObject user = c.user();
            JsonObject partner = c.str("partnerId") == null ? null : c.store.byId("users", c.integer("partnerId", 0));
            JsonObject owner = partner != null && HomeEndpoints.team(c, user).contains(Store.text(partner, "id")) ? partner : user;
            JsonObject data = new JsonObject();
            data.add("list", Store.array(standTypes(c, owner)));
            data.add("standard", feeOptions(Store.number(user, "businessFee1")));
            data.add("unStandard", feeOptions(Store.number(user, "businessFee2")));
            for (String f : new String[]{"shareFee1", "shareFee2"}) {
                data.addProperty(f, Store.number(owner, f));
            }
            data.addProperty("unbindAuth", Store.integer(owner, "unbindAuth"));
            data.addProperty("businessConfig", Store.integer(owner, "mdfyMerTxJud"));
            return Call.ok(data);
        });
        backend.on("updateRateLog/v2/modify", c -> {
            JsonObject user = c.user();
            JsonObject partner = directPartner(c, user, c.str("changedId"));
            for (JsonObject log : c.store.where("rateLogs", "changedId", Store.text(partner, "id"))) {
                if (Store.integer(log, "updateStatus") == 0) {
                    throw Call.fail(2, "该伙伴已有待审核的变更");
                }
            }
            JsonObject old = standTypes(c, partner).isEmpty() ? partner : standTypes(c, partner).get(0);
            JsonObject log = new JsonObject();
            log.addProperty("changedId", Store.integer(partner, "id"));
            log.addProperty("upId", Store.integer(user, "id"));
            log.add("name", partner.get("realname"));
            log.add("tel", partner.get("mobile"));
            log.add("upName", user.get("realname"));
            log.addProperty("updateType", c.integer("updateType", 1));
            log.addProperty("updateStatus", 0);
            log.addProperty("standType", c.integer("standType", 1));
            log.addProperty("stages", Store.integer(old, "stages"));
            boolean changed = false;
            for (String f : concat(RATES, REWARDS)) {
                String v = c.str(f);
                log.add("old" + Character.toUpperCase(f.charAt(0)) + f.substring(1), old.get(f));
                if (v == null || v.isEmpty()) {
                    log.add(f, old.get(f));
                    continue;
                }
                double value = number(v);
                checkLimit(user, f, value);
                changed |= value != Store.number(old, f);
                log.addProperty(f, value);
            }
            for (String f : new String[]{"businessFee1", "businessFee2"}) {
                String v = c.str(f);
                log.addProperty("old" + Character.toUpperCase(f.charAt(0)) + f.substring(1), Store.text(partner, f));
                log.addProperty(f, v == null || v.isEmpty() ? Store.text(partner, f) : v);
                changed |= v != null && !v.isEmpty() && number(v) != Store.number(partner, f);
            }
            log.addProperty("oldUnbindAuth", Store.integer(partner, "unbindAuth"));
            log.addProperty("unbindAuth", c.integer("unbindAuth", Store.integer(partner, "unbindAuth")));
            changed |= Store.integer(log, "unbindAuth") != Store.integer(partner, "unbindAuth");
            if (!changed) {
                throw Call.fail(1, "没有修改任何内容");
            }
            log.addProperty("updateTime", System.currentTimeMillis());
            c.store.insert("rateLogs", log);
            return Call.ok("变更申请已提交", null, null);
        });
        backend.on("app/gethuobanyjday", c -> Call.ok(c.page(HomeEndpoints.grouped(HomeEndpoints.trades(c, HomeEndpoints.team(c, c.user())), false, "payDate"))));
        backend.on("app/gethuobanyjmonth", c -> Call.ok(c.page(HomeEndpoints.grouped(HomeEndpoints.trades(c, HomeEndpoints.team(c, c.user())), true, "month"))));

        // J25 new agents: verified direct partners whose rates are not set yet
        backend.on("app/getpartnerList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : c.store.where("users", "referId", Store.text(c.user(), "id"))) {
                if (Store.integer(u, "status") == 1 && standTypes(c, u).isEmpty()) {
                    rows.add(Store.pick(u, "id", "realname", "mobile", "icon", "checkTime"));
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", c.page(rows));
            return Call.ok(data);
        });
        backend.on("partner/v2/settingRateAndFee", c -> {
            JsonObject user = c.user();
            JsonObject partner = directPartner(c, user, c.str("partnerId"));
            if (!standTypes(c, partner).isEmpty()) {
                throw Call.fail(2, "该伙伴已设置过费率");
            }
            if (Store.integer(partner, "status") != 1) {
                throw Call.fail(2, "该伙伴尚未实名认证");
            }
            JsonArray items;
            try {
                items = new JsonParser().parse(c.need("listB", "请设置费率")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw Call.fail(1, "费率格式不正确");
            }
            if (items.size() == 0) {
                throw Call.fail(1, "请设置费率");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement item : items) {
                JsonObject row = new JsonObject();
                row.addProperty("partnerId", Store.integer(partner, "id"));
                row.addProperty("type", Store.integer(item.getAsJsonObject(), "type"));
                row.addProperty("stages", Store.integer(item.getAsJsonObject(), "stages"));
                row.addProperty("enFlag", 1);
                row.addProperty("comFlag", 0);
                for (String f : concat(RATES, REWARDS)) {
                    double value = Store.number(item.getAsJsonObject(), f);
                    checkLimit(user, f, value);
                    row.addProperty(f, value);
                }
                rows.add(row);
            }
            for (JsonObject row : rows) {
                c.store.insert("standTypes", row);
            }
            for (String f : concat(RATES, REWARDS)) {
                partner.add(f, rows.get(0).get(f));
            }
            partner.addProperty("mdfyMerTxJud", c.integer("mdfyMerTxJud", 0));
            partner.addProperty("unbindAuth", c.integer("unbindAuth", 0));
            partner.addProperty("businessFee1", c.number("businessFee1", Store.number(user, "businessFee1")));
            partner.addProperty("businessFee2", c.number("businessFee2", Store.number(user, "businessFee2")));
            return Call.ok("设置成功", null, null);
        });

        // J26 rate-change records (BaseListJson: data.list)
        backend.on("updateRateLog/getList", c -> rateLogs(c, "upId"));
        backend.on("updateRateLog/getMyList", c -> rateLogs(c, "changedId"));
        backend.on("updateRateLog/cancelUpdate", c -> {
            JsonObject log = c.store.byId("rateLogs", c.integer("id", 0));
            if (log == null || Store.integer(log, "upId") != Store.integer(c.user(), "id")) {
                throw Call.fail(1, "变更记录不存在");
            }
            if (Store.integer(log, "updateStatus") != 0) {
                throw Call.fail(2, "该变更已处理，无法取消");
            }
            log.addProperty("updateStatus", 3);
            log.addProperty("updateTime", System.currentTimeMillis());
            return Call.ok("已取消", null, null);
        });

        // J27, J28 clients (merchants)
        backend.on("statistics/businessList", c -> businesses(c, c.str("businessNameOrTel"), c.integer("chooseType", 1), c.integer("orderType", 0), c.str("status")));
        backend.on("app/businessList", c -> businesses(c, c.str("keyword"), c.integer("chooseType", 1), c.integer("desc", 0), null));
        backend.on("statistics/getBusinessInfo", c -> {
            JsonObject business = business(c);
            JsonObject expand = Store.pick(business, "qpMoney", "qpPaycount", "address", "standardFee", "createTime", "payCount", "fullName",
                    "telephone", "sn", "unStandardFee", "activeTime", "qrcodeMoney", "qrcodePayCount");
            expand.add("monthMoney", business.get("moneyCount"));
            return Call.ok(business, expand);
        });
        backend.on("statistics/businessTransctionInfo", c -> {
            JsonObject business = business(c);
            List<JsonObject> trades = HomeEndpoints.newestFirst(c.store.where("businessTrades", "businessId", Store.text(business, "id")));
            JsonObject expand = new JsonObject();
            expand.add("beforeMonthMoneyCount", business.get("beforeMonthMoneyCount"));
            expand.add("allMoneyCount", business.get("allMoneyCount"));
            expand.addProperty("beforeMonth", LocalDate.now().minusMonths(1).toString().substring(0, 7));
            return Call.ok(c.page(trades), expand);
        });
        backend.on("app/modifyMerTxJud", c -> {
            JsonObject data = new JsonObject();
            data.addProperty("modifyFlag", String.valueOf(Store.integer(c.user(), "mdfyMerTxJud")));
            return Call.ok(data);
        });

        // J29 fee rates of merchants and machines
        backend.on("business/updateBusinessFee", c -> {
            JsonObject user = c.user();
            JsonObject business = business(c);
            if (Store.integer(business, "partnerId") != Store.integer(user, "id") || Store.integer(user, "mdfyMerTxJud") != 1) {
                throw Call.fail(4, "您没有修改该商户费率的权限");
            }
            if (c.str("version") != null && !c.str("version").equals(Store.text(business, "version"))) {
                throw Call.fail(5, "商户信息已更新，请刷新后重试");
            }
            setFees(c, user, business);
            business.addProperty("version", Store.integer(business, "version") + 1);
            return Call.ok("费率修改成功", null, null);
        });
        backend.on("machine/updateMachineFee", c -> {
            JsonObject user = c.user();
            List<JsonObject> machines = new ArrayList<>();
            for (String sn : c.need("sns", "请选择机具").split(",")) {
                JsonObject machine = c.store.find("machines", "sn", sn.trim());
                if (machine == null || Store.integer(machine, "partnerId") != Store.integer(user, "id")) {
                    throw Call.fail(1, "机具" + sn.trim() + "不存在");
                }
                machines.add(machine);
            }
            for (JsonObject machine : machines) {
                setFees(c, user, machine);
            }
            return Call.ok("费率修改成功", null, null);
        });
    }

    private static JsonObject partnerDetail(Call c) {
        JsonObject user = c.user();
        String id = String.valueOf(c.integer("partnerId", 0));
        if (!HomeEndpoints.team(c, user).contains(id)) {
            throw Call.fail(1, "伙伴不存在");
        }
        JsonObject partner = c.store.byId("users", Integer.parseInt(id));
        JsonObject data = partnerRow(c, partner);
        data.add("list", Store.array(standTypes(c, partner)));
        data.add("fixBean", HomeEndpoints.fix(partner));
        return Call.ok(data, HomeEndpoints.fix(partner));
    }

    /** A partner as the lists read it: the user without secrets, with his trade totals. */
    private static JsonObject partnerRow(Call c, JsonObject partner) {
        JsonObject row = AccountEndpoints.partnerView(partner, "0");
        JsonObject all = HomeEndpoints.sum(HomeEndpoints.trades(c, HomeEndpoints.ids(partner)), 0, Integer.MAX_VALUE);
        JsonObject month = HomeEndpoints.sum(HomeEndpoints.trades(c, HomeEndpoints.ids(partner)), 0, LocalDate.now().getDayOfMonth() - 1);
        row.addProperty("moneyCount", Store.number(month, "moneyCount"));
        row.addProperty("payCount", (long) Store.number(month, "payCount"));
        row.addProperty("activateCount", (long) Store.number(month, "activateCount"));
        row.addProperty("allMoneyCount", Store.number(all, "moneyCount"));
        row.addProperty("allActivateCount", (long) Store.number(all, "activateCount"));
        row.addProperty("activeFlag", Store.integer(partner, "activeFlag"));
        return row;
    }

    private static JsonObject directPartner(Call c, JsonObject user, String id) {
        JsonObject partner = id == null ? null : c.store.find("users", "id", id);
        if (partner == null || Store.integer(partner, "referId") != Store.integer(user, "id")) {
            throw Call.fail(1, "只能设置您直推的伙伴");
        }
        return partner;
    }

    private static List<JsonObject> standTypes(Call c, JsonObject user) {
        return c.store.where("standTypes", "partnerId", Store.text(user, "id"));
    }

    /** A superior can't give away more than he has: rates not below his own, rewards not above. */
    private static void checkLimit(JsonObject user, String field, double value) {
        if (value < 0) {
            throw Call.fail(3, "数值不能为负");
        }
        boolean rate = java.util.Arrays.asList(RATES).contains(field);
        if (user.has(field) && (rate ? value < Store.number(user, field) : value > Store.number(user, field))) {
            throw Call.fail(3, (rate ? "费率不能低于您的费率 " : "金额不能高于您的 ") + Store.text(user, field));
        }
    }

    private static JsonObject rateLogs(Call c, String ownerField) {
        List<JsonObject> logs = HomeEndpoints.newestFirst(c.store.where("rateLogs", ownerField, Store.text(c.user(), "id")));
        String status = c.str("updateStatus");
        if (status != null && !status.isEmpty() && !status.equals("-1")) {
            logs.removeIf(l -> !status.equals(Store.text(l, "updateStatus")));
        }
        JsonObject data = new JsonObject();
        data.add("list", c.page(logs));
        return Call.ok(data);
    }

    /** The user's merchants (chooseType 2: his team's) matching the key, active or not by status, ordered. */
    private static JsonObject businesses(Call c, String key, int chooseType, int order, String status) {
        JsonObject user = c.user();
        List<String> owners = chooseType == 2 ? HomeEndpoints.team(c, user) : HomeEndpoints.ids(user);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : c.store.table("businesses")) {
            boolean match = key == null || key.isEmpty() || Store.text(b, "fullName").contains(key) || Store.text(b, "telephone").contains(key);
            if (owners.contains(Store.text(b, "partnerId")) && match && (status == null || status.isEmpty() || status.equals(Store.text(b, "status")))) {
                JsonObject row = Store.pick(b, "id", "fullName", "moneyCount", "allMoneyCount");
                row.addProperty("payCount", Store.text(b, "payCount"));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingDouble((JsonObject r) -> Store.number(r, order == 2 ? "allMoneyCount" : "moneyCount")).reversed());
        JsonObject expand = new JsonObject();
        expand.addProperty("count", rows.size());
        return Call.ok(c.page(rows), expand);
    }

    /** A merchant of the user or of his team. */
    private static JsonObject business(Call c) {
        JsonObject user = c.user();
        JsonObject business = c.store.byId("businesses", c.integer("businessId", 0));
        if (business == null || !(Store.integer(business, "partnerId") == Store.integer(user, "id")
                || HomeEndpoints.team(c, user).contains(Store.text(business, "partnerId")))) {
            throw Call.fail(1, "商户不存在");
        }
        return business;
    }

    /** Sets standardFee/unStandardFee: numbers not below the user's own fees and at most 1%. */
    private static void setFees(Call c, JsonObject user, JsonObject row) {
        double standard = number(c.need("standardFee", "请选择标准费率"));
        double unStandard = number(c.need("unStandardFee", "请选择非标费率"));
        if (standard < Store.number(user, "businessFee1") || unStandard < Store.number(user, "businessFee2") || standard > 1 || unStandard > 1) {
            throw Call.fail(3, "费率超出可设置范围");
        }
        row.addProperty("standardFee", standard);
        row.addProperty("unStandardFee", unStandard);
    }

    private static JsonArray feeOptions(double from) {
        JsonArray options = new JsonArray();
        for (int i = 0; i < 4; i++) {
            options.add(String.format("%.2f", from + i * 0.01));
        }
        return options;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.replace("%", "").trim());
        } catch (NumberFormatException e) {
            throw Call.fail(1, "请输入正确的数值：" + text);
        }
    }

    private static String[] concat(String[] a, String[] b) {
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
