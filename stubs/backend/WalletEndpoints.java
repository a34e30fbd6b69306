// Stand-in for the app's server, which can't be had: endpoints of wallet, bills, withdrawals, bank card and addresses.
package backend;

import com.google.gson.JsonObject;

import java.util.List;

final class WalletEndpoints {
    static void register(BackendStandIn backend) {
        // wallet and bills
        backend.on("account/getMyAccountInfo", c -> {
            List<JsonObject> accounts = c.store.where("accounts", "partnerId", Store.text(c.user(), "id"));
            JsonObject total = new JsonObject();
            for (String f : new String[]{"accountAmt", "accountFrozenAmt", "accountFreeAmt"}) {
                double s = 0;
                for (JsonObject a : accounts) {
                    s += Store.number(a, f);
                }
                total.addProperty(f, Math.round(s * 100) / 100.0);
            }
            JsonObject data = total.deepCopy();
            data.add("account", total);
            data.add("accountList", Store.array(accounts));
            return Call.ok(data);
        });
        backend.on("billslog/get_bills_log", c -> {
            List<JsonObject> bills = c.store.where("bills", "partnerId", Store.text(c.user(), "id"));
            String type = c.str("type");
            if (type != null && !type.isEmpty() && !type.equals("0")) {
                bills.removeIf(b -> !type.equals(Store.text(b, "type")));
            }
            return Call.ok(c.paged(bills));
        });
        backend.on("account/get_drawcash_info", c -> Call.ok(c.own("drawCashes", "drawCashId", "提现记录不存在")));

        // withdraw: apply (sends an SMS code), then handle with that code
        backend.on("common/getTaxAmt", c -> {
            double amount = amount(c);
            double fee = fee(c, amount);
            JsonObject data = new JsonObject();
            data.addProperty("title", String.format("手续费%.2f元，实际到账", fee));
            data.addProperty("actMoeny", String.format("%.2f", amount - fee));
            return Call.ok(data);
        });
        backend.on("account/apply_drawcash", c -> {
            JsonObject user = c.user();
            double amount = amount(c);
            JsonObject account = account(c, user, c.str("accountType"));
            if (amount > Store.number(account, "accountFreeAmt")) {
                throw Call.fail(2, "可提现余额不足");
            }
            double min = Store.number(c.store.record("app"), "drawCashMin");
            if (amount < min) {
                throw Call.fail(2, String.format("单笔提现不能少于%.0f元", min));
            }
            JsonObject card = c.store.find("bankCards", "partnerId", Store.text(user, "id"));
            if (card == null) {
                throw Call.fail(3, "请先绑定结算银行卡");
            }
            double fee = fee(c, amount);
            JsonObject draw = new JsonObject();
            draw.addProperty("partnerId", Store.integer(user, "id"));
            draw.addProperty("accountTypeId", Store.integer(account, "accountTypeId"));
            draw.addProperty("sn", "D" + System.currentTimeMillis());
            draw.addProperty("money", amount);
            draw.addProperty("serviceCost", fee);
            draw.addProperty("actMoney", Math.round((amount - fee) * 100) / 100.0);
            draw.addProperty("bankName", Store.text(c.store.byId("banks", Store.integer(card, "bankId")), "name"));
            draw.addProperty("remark", "待验证");
            draw.addProperty("status", 0);
            c.store.insert("drawCashes", draw);
            draw.addProperty("smsSeq", Store.integer(draw, "id"));
            draw.addProperty("drawCashId", Store.integer(draw, "id"));
            AccountEndpoints.sendCaptcha(c, Store.text(user, "mobile"));
            return Call.ok("验证码已发送", Store.pick(draw, "sn", "smsSeq", "drawCashId"), null);
        });
        backend.on("account/handle_drawcash", c -> {
            JsonObject user = c.user();
            JsonObject draw = c.own("drawCashes", "drawCashId", "提现申请不存在");
            if (!Store.text(draw, "sn").equals(c.str("sn"))) {
                throw Call.fail(1, "提现申请不存在");
            }
            if (Store.integer(draw, "status") != 0) {
                throw Call.fail(2, "该提现申请已处理");
            }
            AccountEndpoints.checkCaptcha(c, Store.text(user, "mobile"), c.str("code"));
            JsonObject account = account(c, user, Store.text(draw, "accountTypeId"));
            double money = Store.number(draw, "money");
            if (money > Store.number(account, "accountFreeAmt")) {
                throw Call.fail(2, "可提现余额不足");
            }
            account.addProperty("accountFreeAmt", Math.round((Store.number(account, "accountFreeAmt") - money) * 100) / 100.0);
            account.addProperty("accountAmt", Math.round((Store.number(account, "accountAmt") - money) * 100) / 100.0);
            draw.addProperty("status", 1);
            draw.addProperty("remark", "提现成功");
            JsonObject bill = new JsonObject();
            bill.addProperty("partnerId", Store.integer(user, "id"));
            bill.addProperty("accountTypeId", Store.integer(account, "accountTypeId"));
            bill.addProperty("type", 3);
            bill.addProperty("money", -money);
            bill.addProperty("remark", "提现");
            bill.addProperty("drawCashId", Store.integer(draw, "id"));
            bill.addProperty("extendedField", "{\"accountFreeAmt\":\"" + Store.text(account, "accountFreeAmt") + "\",\"drawCashId\":\"" + Store.text(draw, "id") + "\"}");
            c.store.insert("bills", bill);
            c.store.captchas.remove(Store.text(user, "mobile"));
            return Call.ok("提现申请已提交", Store.pick(draw, "sn", "drawCashId"), null);
        });

        // settlement bank card
        backend.on("bankCard/get_by_partner", c -> {
            JsonObject card = c.store.find("bankCards", "partnerId", Store.text(c.user(), "id"));
            if (card == null) {
                throw Call.fail(1, "未绑定银行卡");
            }
            JsonObject bank = c.store.byId("banks", Store.integer(card, "bankId"));
            JsonObject data = Store.pick(bank, "logo", "backGround", "bgColor", "abbr");
            data.add("bankName", bank.get("name"));
            data.add("cardNum", card.get("cardNum"));
            return Call.ok(data);
        });
        backend.on("bankCard/change_card", c -> {
            JsonObject user = c.user();
            AccountEndpoints.checkCaptcha(c, Store.text(user, "mobile"), c.str("captcha"));
            AccountEndpoints.bankCard(c, user, c.str("cardNum"), c.str("bankId"), c.str("photo"));
            return Call.ok("银行卡更换成功", null, null);
        });

        // addresses
        backend.on("address/get_by_partner", c -> {
            List<JsonObject> rows = c.store.where("addresses", "partnerId", Store.text(c.user(), "id"));
            if ("true".equals(c.str("bDefault"))) {
                rows.removeIf(a -> Store.integer(a, "bDefault") != 1);
            }
            JsonObject expand = new JsonObject();
            expand.addProperty("total", rows.size());
            return Call.ok(Store.array(rows), expand);
        });
        backend.on("address/save_address", c -> {
            JsonObject address = new JsonObject();
            address.addProperty("partnerId", Store.integer(c.user(), "id"));
            fill(c, address);
            c.store.insert("addresses", address);
            return Call.ok("保存成功", null, null);
        });
        backend.on("address/update_address", c -> {
            JsonObject address = c.own("addresses", "addressId", "地址不存在");
            if (c.str("receiveName") == null || c.str("receiveName").isEmpty()) {
                // the list's check mark sends only the id and bDefault
                setDefault(c, address, "1".equals(c.str("bDefault")));
            } else {
                fill(c, address);
            }
            return Call.ok("保存成功", null, null);
        });
        backend.on("address/delete_address", c -> {
            JsonObject address = c.own("addresses", "addressId", "地址不存在");
            c.store.table("addresses").remove(address);
            List<JsonObject> rest = c.store.where("addresses", "partnerId", Store.text(address, "partnerId"));
            if (Store.integer(address, "bDefault") == 1 && !rest.isEmpty()) {
                rest.get(0).addProperty("bDefault", 1);
            }
            return Call.ok("删除成功", null, null);
        });
    }

    private static double amount(Call c) {
        double amount = c.number("amount", -1);
        if (amount <= 0) {
            throw Call.fail(1, "请输入正确的提现金额");
        }
        return amount;
    }

    private static double fee(Call c, double amount) {
        return Math.round(amount * Store.number(c.store.record("app"), "drawCashFeeRate") * 100) / 100.0;
    }

    private static JsonObject account(Call c, JsonObject user, String accountTypeId) {
        for (JsonObject a : c.store.where("accounts", "partnerId", Store.text(user, "id"))) {
            if (Store.text(a, "accountTypeId").equals(accountTypeId)) {
                return a;
            }
        }
        throw Call.fail(1, "账户不存在");
    }

    /** Sets the address from the request; a default address makes the user's others not default. */
    private static void fill(Call c, JsonObject address) {
        String mobile = AccountEndpoints.mobile(c, "mobile");
        address.addProperty("receiveName", c.need("receiveName", "请输入收货人"));
        address.addProperty("mobile", mobile);
        for (String f : new String[]{"provinceId", "cityId", "countyId"}) {
            address.addProperty(f, c.integer(f, 0));
        }
        address.addProperty("fullAddr", c.need("fullAddr", "请选择所在地区"));
        address.addProperty("detailAddr", c.need("detailAddr", "请输入详细地址"));
        setDefault(c, address, "1".equals(c.str("bDefault")) || "true".equals(c.str("bDefault")));
    }

    private static void setDefault(Call c, JsonObject address, boolean isDefault) {
        if (isDefault) {
            for (JsonObject other : c.store.where("addresses", "partnerId", Store.text(address, "partnerId"))) {
                other.addProperty("bDefault", 0);
            }
        }
        address.addProperty("bDefault", isDefault ? 1 : 0);
    }
}
