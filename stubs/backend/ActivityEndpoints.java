// Stand-in for the app's server, which can't be had: endpoints of activity packages and their orders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Gift packages (activityGoods) are bought with a bound quick-pay card (quickPayCards). No money
 * moves here: quick_pay_sms stores the order and "sends" a code to the card's mobile (printed like
 * a captcha, BackendStandIn.lastCaptcha); quick_pay_submit pays it when the code matches.
 * onlineOrders: pay_code 1 paying, 2 paid, 3 failed; status 1 to ship, 2 shipped, 3 received.
 */
final class ActivityEndpoints {
    static void register(BackendStandIn backend) {
        // buy a package
        backend.on("activity/activityList", c -> {
            c.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : c.store.table("activityGoods")) {
                if (MachineEndpoints.blank(c.str("activityId")) || c.str("activityId").equals(Store.text(g, "activityId"))) {
                    JsonObject row = Store.pick(g, "activityId", "goodsId", "firstInstitutionId", "name", "picUrl", "unitPrice", "keywords", "amount");
                    long now = System.currentTimeMillis();
                    row.addProperty("startstatus", now >= Store.number(g, "startTime") ? "1" : "0");
                    row.addProperty("endstatus", now < Store.number(g, "endTime") ? "1" : "0");
                    rows.add(row);
                }
            }
            return Call.ok(c.paged(rows));
        });
        backend.on("activity/goodsinfo", c -> {
            c.user();
            JsonObject g = goods(c, c.need("goodsId", "请选择礼包"));
            if (!MachineEndpoints.blank(c.str("firstInstitutionId")) && !c.str("firstInstitutionId").equals(Store.text(g, "firstInstitutionId"))) {
                throw Call.fail(2, "该礼包不存在");
            }
            return Call.ok(Store.pick(g, "name", "picUrl", "unitPrice", "amount", "remark"));
        });
        backend.on("pay/quick_pay_swpaccidlist", c -> Call.ok(c.paged(
                c.store.where("quickPayCards", "partnerId", Store.text(c.user(), "id")))));
        backend.on("pay/checkcardtype", c -> {
            c.user();
            JsonObject data = new JsonObject();
            data.addProperty("code", Store.text(bin(c, c.need("bank_card_code", "请输入银行卡号")), "type"));
            return Call.ok(data);
        });
        backend.on("pay/hsbindCardBack", c -> {
            JsonObject user = c.user();
            String number = c.need("bank_card_code", "请输入银行卡号").replace(" ", "");
            JsonObject bin = bin(c, number);
            String mobile = AccountEndpoints.mobile(c, "bank_card_tel");
            if ("C".equals(Store.text(bin, "type"))
                    && (!String.valueOf(c.str("cvn2")).matches("\\d{3}") || !String.valueOf(c.str("expired")).matches("\\d{4}"))) {
                throw Call.fail(1, "请输入正确的有效期和CVN2");
            }
            for (JsonObject card : c.store.where("quickPayCards", "partnerId", Store.text(user, "id"))) {
                if (number.equals(Store.text(card, "acc_no"))) {
                    throw Call.fail(3, "该银行卡已绑定");
                }
            }
            JsonObject bank = c.store.byId("banks", Store.integer(bin, "bankId"));
            JsonObject card = new JsonObject();
            card.addProperty("partnerId", MachineEndpoints.id(user));
            card.addProperty("acc_no", number);
            card.addProperty("mobile", mobile);
            card.addProperty("bankname", Store.text(bank, "name"));
            card.addProperty("bankcode", Store.text(bank, "abbr"));
            card.addProperty("banklogourl", Store.text(bank, "logo"));
            card.addProperty("bank_type", Store.text(bin, "type"));
            card.addProperty("man_name", Store.text(user, "realname"));
            c.store.insert("quickPayCards", card);
            card.addProperty("swpaccid", String.format("SWP%04d", Store.integer(card, "id")));
            return Call.ok("绑卡成功", null, null);
        });
        backend.on("pay/quick_pay_sms", c -> {
            JsonObject user = c.user();
            JsonObject g = goods(c, c.need("goodsId", "请选择礼包"));
            if (System.currentTimeMillis() >= Store.number(g, "endTime")) {
                throw Call.fail(3, "活动已结束");
            }
            JsonObject card = c.store.find("quickPayCards", "swpaccid", c.need("swpaccid", "请选择支付银行卡"));
            if (card == null || Store.integer(card, "partnerId") != MachineEndpoints.id(user)) {
                throw Call.fail(2, "请选择支付银行卡");
            }
            int quantity = Math.max(1, c.integer("quantity", 1));
            long now = System.currentTimeMillis();
            JsonObject order = Store.pick(g, "goodsId", "picUrl", "unitPrice", "amount");
            order.addProperty("productName", Store.text(g, "name"));
            order.addProperty("partnerId", MachineEndpoints.id(user));
            order.addProperty("activityId", c.str("activityid"));
            order.addProperty("status", "1");
            order.addProperty("pay_code", "1");
            order.addProperty("createTime", String.valueOf(now));
            order.addProperty("receiveName", c.need("sh_Name", "请选择收货地址"));
            order.addProperty("mobile", c.need("sh_mobile", "请选择收货地址"));
            order.addProperty("address", c.need("address", "请选择收货地址"));
            order.addProperty("quantity", String.valueOf(quantity));
            order.addProperty("payAmount", String.format("%.2f", Store.number(g, "unitPrice") * quantity));
            order.addProperty("bank_code", Store.text(card, "acc_no"));
            order.add("posSns", new JsonArray());
            c.store.insert("onlineOrders", order);
            String stamp = new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%04d", Store.integer(order, "id"));
            order.addProperty("sn", "OL" + stamp);
            order.addProperty("out_trade_no", "T" + stamp);
            order.addProperty("smsCode", AccountEndpoints.sendCaptcha(c, Store.text(card, "mobile")));
            return Call.ok("验证码已发送", Store.pick(order, "out_trade_no", "sn"), null);
        });
        backend.on("pay/quick_pay_submit", c -> {
            JsonObject order = order(c);
            if (!"1".equals(Store.text(order, "pay_code"))) {
                throw Call.fail(3, "订单已失效，请重新下单");
            }
            if (!c.need("password", "请输入短信验证码").equals(Store.text(order, "smsCode"))) {
                order.addProperty("pay_code", "3");
                throw Call.fail(3, "短信验证码错误");
            }
            order.remove("smsCode");
            order.addProperty("pay_code", "2");
            return Call.ok("支付成功", null, null);
        });
        backend.on("pay/orderlineinfo", c -> Call.ok(orderView(order(c))));

        // my package orders
        backend.on("orderonline/orderlinelist", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : c.store.where("onlineOrders", "partnerId", Store.text(c.user(), "id"))) {
                if ("2".equals(Store.text(o, "pay_code")) && (MachineEndpoints.blank(c.str("status")) || c.str("status").equals(Store.text(o, "status")))) {
                    rows.add(orderView(o));
                }
            }
            return Call.ok(c.paged(rows));
        });
        backend.on("orderonline/ordersonlinepos", c -> {
            JsonObject o = c.own("onlineOrders", "orderid", "订单不存在");
            JsonArray sns = new JsonArray();
            for (JsonElement sn : o.getAsJsonArray("posSns")) {
                JsonObject row = new JsonObject();
                row.add("sn", sn);
                sns.add(row);
            }
            return Call.ok(sns);
        });
        backend.on("orderonline/confirmationreceipt", c -> {
            JsonObject o = order(c);
            if (!"2".equals(Store.text(o, "status"))) {
                throw Call.fail(3, "订单尚未发货或已完成");
            }
            o.addProperty("status", "3");
            // the package's machines become the buyer's
            JsonObject g = c.store.find("activityGoods", "goodsId", Store.text(o, "goodsId"));
            for (JsonElement sn : o.getAsJsonArray("posSns")) {
                if (c.store.find("machines", "sn", sn.getAsString()) == null) {
                    JsonObject m = new JsonObject();
                    m.addProperty("sn", sn.getAsString());
                    m.addProperty("termModeType", Store.integer(g, "termModeType"));
                    m.addProperty("actFlag", 0);
                    m.addProperty("bname", "");
                    m.addProperty("standname", Store.text(g, "name"));
                    m.addProperty("damaged", 0);
                    MachineEndpoints.move(Collections.singletonList(m), Store.integer(o, "partnerId"), 0);
                    c.store.insert("machines", m);
                }
            }
            return Call.ok("已确认收货", null, null);
        });
    }

    private static JsonObject goods(Call c, String goodsId) {
        JsonObject g = c.store.find("activityGoods", "goodsId", goodsId);
        if (g == null) {
            throw Call.fail(2, "该礼包不存在");
        }
        return g;
    }

    /** The card's bank and type ("D" debit, "C" credit) by its first digits. */
    private static JsonObject bin(Call c, String number) {
        String digits = number.replace(" ", "");
        if (!digits.matches("\\d{12,19}")) {
            throw Call.fail(1, "请输入正确的银行卡号");
        }
        for (JsonObject bin : c.store.table("cardBins")) {
            if (digits.startsWith(Store.text(bin, "prefix"))) {
                return bin;
            }
        }
        throw Call.fail(2, "暂不支持该银行的卡");
    }

    /** The user's online order of the query's out_trade_no. */
    private static JsonObject order(Call c) {
        JsonObject o = c.store.find("onlineOrders", "out_trade_no", c.need("out_trade_no", "订单号不能为空"));
        if (o == null || Store.integer(o, "partnerId") != MachineEndpoints.id(c.user())) {
            throw Call.fail(2, "订单不存在");
        }
        return o;
    }

    /** The order as ActivitysPurchaseOrderInfoBean/ListBean read it: all text, field11 = out_trade_no. */
    private static JsonObject orderView(JsonObject o) {
        JsonObject view = Store.pick(o, "sn", "status", "pay_code", "createTime", "deliveryDate", "receiveName", "mobile", "address",
                "expressCompany", "expressNo", "productName", "picUrl", "unitPrice", "amount", "quantity", "payAmount", "bank_code");
        view.addProperty("id", Store.text(o, "id"));
        view.addProperty("sn_count", String.valueOf(o.getAsJsonArray("posSns").size()));
        view.addProperty("field11", Store.text(o, "out_trade_no"));
        return view;
    }
}
