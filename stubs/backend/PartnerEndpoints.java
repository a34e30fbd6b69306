// Stand-in for the app's server, which can't be had: endpoints of partners, clients and rates.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class PartnerEndpoints {
    /** Settlement rates of a scheme, as fractions (0.0055 = 0.55%) ... */
    private static final List<String> RATES = Arrays.asList("shareRate1", "shareRate2", "shareRate", "qrcodeRate");
    /** ... reward amounts per merchant ... */
    private static final List<String> REWARDS = Arrays.asList("standMoney1", "standMoney2", "standMoney3", "standMoney4");
    /** ... and fixed fees per transaction. */
    private static final List<String> FEES = Arrays.asList("shareFee1", "shareFee2");
    private static final List<String> SCHEME = Stream.of(RATES, REWARDS, FEES).flatMap(List::stream).collect(Collectors.toList());
    /** The fields that each updateType 0-4 changes. */
    private static final List<List<String>> EDITS = Arrays.asList(Arrays.asList("shareRate1", "shareFee1"),
            Arrays.asList("shareRate2", "shareFee2"), Arrays.asList("shareRate"), Arrays.asList("qrcodeRate"), REWARDS);

    static void register(BackendStandIn backend) {
        // invite
        backend.on("partner/getExtensionPartnerInfo", c -> {
            JsonObject user = c.user();
            JsonObject data = Store.pick(user, "mobile", "icon", "referKey");
            data.add("realName", user.get("realname"));
            data.addProperty("jumpUrl", c.backend.baseUrl() + "register?referKey=" + Store.text(user, "referKey"));
            return Call.ok(data);
        });

        // partners (showType 1: by this month's trade amount, else by new merchants; orderType 1: ascending)
        backend.on("statistics/recommendPartnerList", c -> {
            JsonObject user = c.user();
            String key = c.str("nameOrTel");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : c.store.where("users", "referId", Store.text(user, "id"))) {
                if (key == null || key.isEmpty() || String.valueOf(Store.text(u, "realname")).contains(key) || Store.text(u, "mobile").contains(key)) {
                    out.add(partnerRow(c, u));
                }
            }
            Comparator<JsonObject> order = Comparator.comparingDouble(r -> Store.number(r, c.integer("showType", 1) == 1 ? "moneyCount" : "activateCount"));
            out.sort(c.integer("orderType", 0) == 1 ? order : order.reversed());
            JsonObject expand = new JsonObject();
            expand.addProperty("recommendCount", out.size());
            return Call.ok(c.page(out), expand);
        });
        backend.on("statistics/getPartnerInfo", c -> {
            JsonObject user = c.user();
            String id = String.valueOf(c.integer("partnerId", 0));
            if (!HomeEndpoints.team(c, user).contains(id)) {
                throw Call.fail(1, "伙伴不存在");
            }
            JsonObject partner = c.store.byId("users", Integer.parseInt(id));
            JsonObject data = partnerRow(c, partner);
            data.add("list", Store.array(standTypes(c, partner)));
            // 2: verified and opened as an agent (his schemes are set)
            data.addProperty("status", standTypes(c, partner).isEmpty() ? Store.integer(partner, "status") : 2);
            return Call.ok(data, HomeEndpoints.fix(user));
        });
        // The user's own schemes are the limits of what he hands down; fee options start at his own fee.
        backend.on("partner/v1/settingRateAndFeeCnf", c -> {
            JsonObject user = c.user();
            JsonObject data = new JsonObject();
            data.add("list", Store.array(standTypes(c, user)));
            data.add("standard", feeOptions(Store.number(user, "businessFee1")));
            data.add("unStandard", feeOptions(Store.number(user, "businessFee2")));
            for (String f : FEES) {
                data.addProperty(f, Store.number(user, f));
            }
            data.addProperty("unbindAuth", Store.integer(user, "unbindAuth"));
            data.addProperty("businessConfig", Store.integer(user, "mdfyMerTxJud"));
            return Call.ok(data);
        });
        // updateType 0-3 settlement rate (+ fee), 4 rewards: filed, pending; 7/8 merchant fees, 9 and 11 authorities: at once.
        backend.on("updateRateLog/v2/modify", c -> {
            JsonObject user = c.user();
            JsonObject partner = directPartner(c, user, c.str("changedId"));
            int type = c.integer("updateType", -1);
            int standType = c.integer("standType", 0);
            JsonObject log = new JsonObject();
            log.addProperty("changedId", Store.integer(partner, "id"));
            log.addProperty("upId", Store.integer(user, "id"));
            log.add("name", partner.get("realname"));
            log.add("tel", partner.get("mobile"));
            log.add("upName", user.get("realname"));
            log.addProperty("updateType", type);
            log.addProperty("standType", standType);
            for (String f : new String[]{"businessFee1", "businessFee2", "unbindAuth", "mdfyMerTxJud"}) {
                log.add("old" + capital(f), partner.get(f));
                log.add(f, partner.get(f));
            }
            if (type >= 0 && type <= 4) {
                JsonObject scheme = scheme(c, partner, standType);
                if (scheme == null) {
                    throw Call.fail(1, "该伙伴未开通此方案");
                }
                for (JsonObject l : c.store.where("rateLogs", "changedId", Store.text(partner, "id"))) {
                    if (Store.integer(l, "updateType") == type && Store.integer(l, "standType") == standType && Store.integer(l, "updateStatus") <= 1) {
                        throw Call.fail(2, "该项已有等待变更的申请");
                    }
                }
                JsonObject own = scheme(c, user, standType) == null ? user : scheme(c, user, standType);
                List<String> edits = EDITS.get(type);
                boolean changed = false;
                log.addProperty("stages", Store.integer(scheme, "stages"));
                for (String f : SCHEME) {
                    log.add("old" + capital(f), scheme.get(f));
                    log.add(f, scheme.get(f));
                    String v = c.str(f);
                    if (edits.contains(f) && v != null && !v.isEmpty()) {
                        double value = number(v);
                        checkLimit(own, f, value);
                        changed |= Math.abs(value - Store.number(scheme, f)) > 1e-9;
                        log.addProperty(f, value);
                    }
                }
                if (!changed) {
                    throw Call.fail(1, "没有修改任何内容");
                }
                log.addProperty("updateStatus", 0);
            } else {
                String field = type == 7 || type == 8 ? null : type == 9 ? "mdfyMerTxJud" : type == 11 ? "unbindAuth" : "";
                if (field == null) {
                    for (String f : new String[]{"businessFee1", "businessFee2"}) {
                        double value = number(c.need(f, "请选择单笔费率"));
                        checkLimit(user, f, value);
                        log.addProperty(f, value);
                    }
                } else if (field.isEmpty()) {
                    throw Call.fail(1, "未知的变更类型");
                } else if (Store.integer(user, field) != 1) {
                    throw Call.fail(4, "您没有该权限");
                } else {
                    log.addProperty(field, c.integer(field, Store.integer(partner, field)));
                }
                for (String f : new String[]{"businessFee1", "businessFee2", "unbindAuth", "mdfyMerTxJud"}) {
                    partner.add(f, log.get(f));
                }
                log.addProperty("updateStatus", 2);
            }
            log.addProperty("updateTime", System.currentTimeMillis());
            c.store.insert("rateLogs", log);
            return Call.ok(Store.integer(log, "updateStatus") == 0 ? "变更申请已提交，次日生效" : "修改成功", null, null);
        });
        // partner data
        backend.on("app/gethuobanyjday", c -> Call.ok(c.page(HomeEndpoints.grouped(HomeEndpoints.trades(c, HomeEndpoints.team(c, c.user())), false, "payDate"))));
        backend.on("app/gethuobanyjmonth", c -> Call.ok(c.page(HomeEndpoints.grouped(HomeEndpoints.trades(c, HomeEndpoints.team(c, c.user())), true, "month"))));

        // new agents: verified direct partners whose rates are not set yet
        backend.on("app/getpartnerList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : c.store.where("users", "referId", Store.text(c.user(), "id"))) {
                if (Store.integer(u, "status") == 1 && standTypes(c, u).isEmpty()) {
                    JsonObject row = Store.pick(u, "realname", "mobile", "icon", "checkTime");
                    row.addProperty("id", Store.text(u, "id"));
                    rows.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", c.page(rows));
            return Call.ok(data);
        });
        // listB: URL-encoded Base64 of a JSON array of schemes, rates in percent.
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
                String listB = URLDecoder.decode(c.need("listB", "最少设置一个达标方案"), "UTF-8");
                items = new JsonParser().parse(new String(Base64.getDecoder().decode(listB), StandardCharsets.UTF_8)).getAsJsonArray();
            } catch (RuntimeException | java.io.UnsupportedEncodingException e) {
                throw Call.fail(1, "费率格式不正确");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : items) {
                JsonObject item = element.getAsJsonObject();
                JsonObject own = scheme(c, user, Store.integer(item, "type"));
                if (own == null) {
                    throw Call.fail(3, "您未开通该方案");
                }
                JsonObject row = new JsonObject();
                row.addProperty("partnerId", Store.integer(partner, "id"));
                row.addProperty("type", Store.integer(item, "type"));
                row.addProperty("stages", Store.integer(own, "stages"));
                row.addProperty("enFlag", 1);
                row.addProperty("comFlag", 1);
                for (String f : SCHEME) {
                    double value = Store.number(item, f) / (RATES.contains(f) ? 100 : 1);
                    if (value != 0 || !FEES.contains(f)) {
                        checkLimit(own, f, value);
                    }
                    row.addProperty(f, value);
                }
                rows.add(row);
            }
            if (rows.isEmpty()) {
                throw Call.fail(1, "最少设置一个达标方案");
            }
            for (String f : new String[]{"businessFee1", "businessFee2"}) {
                double fee = c.number(f, Store.number(user, f));
                checkLimit(user, f, fee);
                partner.addProperty(f, fee);
            }
            for (JsonObject row : rows) {
                c.store.insert("standTypes", row);
            }
            for (String f : SCHEME) {
                partner.add(f, rows.get(0).get(f));
            }
            partner.addProperty("mdfyMerTxJud", c.integer("mdfyMerTxJud", 0));
            partner.addProperty("unbindAuth", c.integer("unbindAuth", 0));
            return Call.ok("设置成功", null, null);
        });

        // rate-change records (BaseListJson: data.list); updateStatus 0/1 pending, 2 done, 3 failed, 4 cancelled
        backend.on("updateRateLog/getList", c -> rateLogs(c, "upId"));
        backend.on("updateRateLog/getMyList", c -> rateLogs(c, "changedId"));
        backend.on("updateRateLog/cancelUpdate", c -> {
            JsonObject log = c.store.byId("rateLogs", c.integer("id", 0));
            if (log == null || Store.integer(log, "upId") != Store.integer(c.user(), "id")) {
                throw Call.fail(1, "变更记录不存在");
            }
            if (Store.integer(log, "updateStatus") > 1) {
                throw Call.fail(2, "该变更已处理，无法取消");
            }
            log.addProperty("updateStatus", 4);
            log.addProperty("updateTime", System.currentTimeMillis());
            return Call.ok("已取消", null, null);
        });

        // clients (merchants): chooseType 2 by this month's amount, 1 by join time; orderType 1 descending; status: levels "0,2"
        backend.on("statistics/businessList", c -> {
            String key = c.str("businessNameOrTel");
            List<String> levels = c.str("status") == null || c.str("status").isEmpty() ? null : Arrays.asList(c.str("status").split(","));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : c.store.where("businesses", "partnerId", Store.text(c.user(), "id"))) {
                boolean match = key == null || key.isEmpty() || Store.text(b, "fullName").contains(key) || Store.text(b, "telephone").contains(key);
                if (match && (levels == null || levels.contains(Store.text(b, "status")))) {
                    JsonObject row = Store.pick(b, "id", "fullName", "moneyCount", "allMoneyCount", "createTime");
                    row.addProperty("payCount", Store.text(b, "payCount"));
                    rows.add(row);
                }
            }
            Comparator<JsonObject> order = Comparator.comparingDouble(r -> Store.number(r, c.integer("chooseType", 2) == 2 ? "moneyCount" : "createTime"));
            rows.sort(c.integer("orderType", 1) == 1 ? order.reversed() : order);
            JsonObject expand = new JsonObject();
            expand.addProperty("count", rows.size());
            return Call.ok(c.page(rows), expand);
        });
        backend.on("statistics/getBusinessInfo", c -> {
            JsonObject business = c.own("businesses", "businessId", "商户不存在");
            JsonObject expand = Store.pick(business, "qpMoney", "qpPaycount", "address", "standardFee", "createTime", "payCount", "fullName",
                    "telephone", "sn", "unStandardFee", "activeTime", "qrcodeMoney", "qrcodePayCount");
            expand.add("monthMoney", business.get("moneyCount"));
            return Call.ok(business, expand);
        });
        backend.on("app/modifyMerTxJud", c -> {
            JsonObject data = new JsonObject();
            data.addProperty("modifyFlag", String.valueOf(Store.integer(c.user(), "mdfyMerTxJud")));
            data.addProperty("unbindAuth", Store.integer(c.user(), "unbindAuth"));
            return Call.ok(data);
        });

        // fee rates of merchants and machines (version is the app's version)
        backend.on("business/updateBusinessFee", c -> {
            JsonObject user = c.user();
            JsonObject business = c.own("businesses", "businessId", "商户不存在");
            if (Store.integer(user, "mdfyMerTxJud") != 1) {
                throw Call.fail(4, "您没有修改该商户费率的权限");
            }
            setFees(c, user, business);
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
        row.addProperty("allPayCount", (long) Store.number(all, "payCount"));
        row.addProperty("qpMoneyCount", Store.number(all, "qpMoneyCount"));
        row.addProperty("allQpPayCount", (long) Store.number(all, "qpPayCount"));
        row.addProperty("allQrcodeMoney", Store.number(all, "qrcodeMoney"));
        row.addProperty("allQrcodePayCount", (long) Store.number(all, "qrcodePayCount"));
        row.addProperty("ownMachinAmout", c.store.where("machines", "partnerId", Store.text(partner, "id")).size());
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

    private static JsonObject scheme(Call c, JsonObject user, int type) {
        for (JsonObject row : standTypes(c, user)) {
            if (Store.integer(row, "type") == type) {
                return row;
            }
        }
        return null;
    }

    /** A superior can't give away more than he has: rates and rewards at most his own, fees from his own up to 3 yuan. */
    private static void checkLimit(JsonObject own, String field, double value) {
        if (value < 0) {
            throw Call.fail(3, "数值不能为负");
        }
        double limit = Store.number(own, field);
        if (RATES.contains(field) && value > limit + 1e-9) {
            throw Call.fail(3, "费率不能高于您的费率" + Math.round(limit * 100000) / 1000.0 + "%");
        }
        if (REWARDS.contains(field) && value > limit) {
            throw Call.fail(3, "金额不能高于您的" + Store.text(own, field) + "元");
        }
        if ((field.contains("Fee")) && (value < limit - 1e-9 || value > 3)) {
            throw Call.fail(3, "单笔金额需在" + Store.text(own, field) + "至3元之间");
        }
    }

    private static JsonObject rateLogs(Call c, String ownerField) {
        List<JsonObject> logs = c.store.where("rateLogs", ownerField, Store.text(c.user(), "id"));
        String status = c.str("updateStatus");
        if ("1".equals(status)) {
            logs.removeIf(l -> Store.integer(l, "updateStatus") > 1);
        } else if (status != null && !status.equals("4")) {
            logs.removeIf(l -> !status.equals(Store.text(l, "updateStatus")));
        }
        return Call.ok(c.paged(logs));
    }

    /** Sets standardFee/unStandardFee per transaction: from the user's own fees up to 3 yuan. */
    private static void setFees(Call c, JsonObject user, JsonObject row) {
        double standard = number(c.need("standardFee", "请选择消费费率"));
        double unStandard = number(c.need("unStandardFee", "请选择优享费率"));
        checkLimit(user, "businessFee1", standard);
        checkLimit(user, "businessFee2", unStandard);
        row.addProperty("standardFee", standard);
        row.addProperty("unStandardFee", unStandard);
    }

    /** Fees per transaction in steps of 0.5 yuan, from the first step not below the given fee up to 3. */
    private static JsonArray feeOptions(double from) {
        JsonArray options = new JsonArray();
        for (double fee = Math.ceil(from * 2) / 2; fee <= 3; fee += 0.5) {
            options.add(String.format("%.1f", fee));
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

    private static String capital(String field) {
        return Character.toUpperCase(field.charAt(0)) + field.substring(1);
    }
}
