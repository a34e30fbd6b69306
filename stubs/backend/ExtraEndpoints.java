// Stand-in for the app's server, which can't be had: endpoints of the screens that open by their route alone (gold coins and product exchange, income, gift bags, rewards, service sheets, trends, leaderboard, merchant transfer).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Gold: a user's balances are users.myGold (general) and users.flexibleGold (activity); the table
 * golds is the ledger (type 0 spent, 1 income, 2 income from a machine; source is a JSON text whose
 * "gold" is 0 for the activity account, else general). An exchange order (orders/saveOrder) takes
 * its deductible gold off the chosen account, writes a ledger row and a purchaseOrders row for the
 * supplier: the chosen pickup point, or the user's institution.
 */
final class ExtraEndpoints {
    static void register(BackendStandIn backend) {
        // gold coins
        backend.on("gold/get_mygold", c -> Call.ok(Store.number(c.user(), "myGold")));
        backend.on("gold/getAllGold", c -> {
            JsonObject user = c.user();
            JsonObject data = new JsonObject();
            data.addProperty("myGold", Store.number(user, "myGold"));
            data.addProperty("flexibleGold", Store.number(user, "flexibleGold"));
            return Call.ok(data);
        });
        backend.on("gold/get_gold_list", c -> {
            int type = c.integer("type", 3);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : c.store.where("golds", "partnerId", Store.text(c.user(), "id"))) {
                int gold = Store.integer(g, "gold");
                if (type == 1 ? gold > 0 : type != 2 || gold < 0) {
                    rows.add(g);
                }
            }
            return Call.ok(c.paged(rows));
        });
        backend.on("gold/get_gold_detail", c -> Call.ok(c.own("golds", "detailId", "积分记录不存在")));

        // products bought with gold
        backend.on("product/get_change_products", c -> Call.ok(Store.array(c.store.table("products"))));
        backend.on("orders/get_self_services", c -> {
            c.user();
            JsonArray list = new JsonArray();
            for (JsonObject ins : c.store.table("institutions")) {
                JsonObject row = new JsonObject();
                row.add("id", ins.get("userId"));
                row.add("name", ins.get("name"));
                row.add("alias", ins.get("mobile"));
                list.add(row);
            }
            return Call.ok(list);
        });
        backend.on("partner/check_paypassword", c -> {
            if (MachineEndpoints.blank(Store.text(c.user(), "payPassword"))) {
                throw Call.fail(11, "请先设置支付密码");
            }
            return Call.ok(null);
        });
        backend.on("orders/check_paypwd", c -> {
            String pwd = Store.text(c.user(), "payPassword");
            if (MachineEndpoints.blank(pwd)) {
                throw Call.fail(11, "请先设置支付密码");
            }
            if (!pwd.equals(c.str("paypwd"))) {
                throw Call.fail(2, "支付密码错误");
            }
            return Call.ok(null);
        });
        backend.on("orders/saveOrder", c -> {
            JsonObject user = c.user();
            JsonObject product = c.store.byId("products", c.integer("productId", 0));
            if (product == null) {
                throw Call.fail(2, "商品不存在");
            }
            int quantity = c.integer("quantity", 0);
            int deductible = c.integer("deductibleGold", 0);
            String account = c.integer("payWay", 1) == 1 ? "myGold" : "flexibleGold";
            if (quantity < 1) {
                throw Call.fail(1, "请选择数量");
            }
            if (deductible < 0 || deductible > Store.integer(product, "price") * quantity) {
                throw Call.fail(2, "抵扣积分有误");
            }
            if (deductible > Store.number(user, account)) {
                throw Call.fail(2, "积分不足");
            }
            boolean pickup = c.integer("expressWay", 2) == 1;
            int supplier = pickup ? c.integer("receivePartnerId", 0)
                    : Store.integer(MachineEndpoints.institution(c, user), "userId");
            if (pickup && c.store.find("institutions", "userId", String.valueOf(supplier)) == null) {
                throw Call.fail(1, "请选择自提点");
            }
            JsonObject order = new JsonObject();
            order.addProperty("proposerId", MachineEndpoints.id(user));
            order.addProperty("partnerId", supplier);
            order.addProperty("status", 1);
            order.addProperty("quantity", quantity);
            order.addProperty("expressWay", pickup ? 1 : 2);
            order.addProperty("expressNo", "");
            order.add("productName", product.get("name"));
            order.add("productPic", product.get("picture"));
            order.add("productPrice", product.get("price"));
            order.add("productGold", product.get("gold"));
            order.addProperty("deductibleGold", deductible);
            order.addProperty("payAmount", c.number("payAmount", 0));
            order.addProperty("receiveName", pickup ? Store.text(user, "realname") : c.need("receiveName", "请选择收货地址"));
            order.addProperty("mobile", pickup ? Store.text(user, "mobile") : c.need("mobile", "请选择收货地址"));
            order.addProperty("address", pickup ? "" : c.need("address", "请选择收货地址"));
            order.add("machineInfo", new JsonArray());
            c.store.insert("purchaseOrders", order);
            order.addProperty("sn", String.format("PO%s%04d", LocalDate.now().toString().replace("-", ""), Store.integer(order, "id")));
            user.addProperty(account, Store.number(user, account) - deductible);
            JsonObject source = new JsonObject();
            source.addProperty("gold", account.equals("myGold") ? "1" : "0");
            source.add("orderSn", order.get("sn"));
            JsonObject spent = new JsonObject();
            spent.addProperty("partnerId", MachineEndpoints.id(user));
            spent.addProperty("type", 0);
            spent.addProperty("gold", -deductible);
            spent.addProperty("description", "兑换" + Store.text(product, "name"));
            spent.addProperty("source", source.toString());
            c.store.insert("golds", spent);
            return Call.ok(Store.pick(order, "sn"));
        });

        // monthly income: incomeId names a month (yyyy-MM); any other id is this month
        backend.on("account/get_income", c -> {
            JsonObject user = c.user();
            String id = c.str("incomeId");
            String month = id != null && id.matches("\\d{4}-\\d{2}") ? id : LocalDate.now().toString().substring(0, 7);
            JsonObject own = monthSum(HomeEndpoints.trades(c, HomeEndpoints.ids(user)), month);
            JsonObject team = monthSum(HomeEndpoints.trades(c, HomeEndpoints.team(c, user)), month);
            double share = Store.number(own, "income");
            double allowance = Store.number(own, "dbIncome");
            double crown = Store.number(own, "kfIncome");
            double money = Store.number(own, "moneyCount");
            JsonObject d = new JsonObject();
            d.addProperty("incomeDate", month);
            d.addProperty("partnerId", MachineEndpoints.id(user));
            d.add("realname", user.get("realname"));
            d.addProperty("selfTransactionsNum", Store.integer(own, "payCount"));
            d.addProperty("selfTransactionMoney", money);
            d.addProperty("selfT0Money", Store.number(own, "qpMoneyCount"));
            d.addProperty("selfT1Money", money - Store.number(own, "qpMoneyCount"));
            d.addProperty("subsetTransactionNum", Store.integer(team, "payCount"));
            d.addProperty("subsetTransactionMoney", Store.number(team, "moneyCount"));
            d.addProperty("subsetT0Money", Store.number(team, "qpMoneyCount"));
            d.addProperty("subsetT1Money", Store.number(team, "moneyCount") - Store.number(team, "qpMoneyCount"));
            d.addProperty("ratio", money == 0 ? 0 : Math.round(share / money * 10000 * 100) / 100.0);
            d.addProperty("transactionMoney", share);
            d.addProperty("transactionManageMoney", allowance);
            d.addProperty("crownMoney", crown);
            d.addProperty("allMoney", share + allowance + crown);
            d.addProperty("taxAllMoney", share + allowance + crown);
            return Call.ok(d);
        });

        // gift bags, reward activities (type 10001 running, 10000 ended) and service sheets
        backend.on("activity/getActList", c -> Call.ok(c.paged(c.store.table("acts"))));
        backend.on("activity/myward", c -> {
            boolean running = !"10000".equals(c.str("type"));
            JsonArray list = new JsonArray();
            for (JsonObject r : c.store.where("rewards", "partnerId", Store.text(c.user(), "id"))) {
                if (running == Store.number(r, "endTime") > System.currentTimeMillis()) {
                    list.add(r);
                }
            }
            return Call.ok(list);
        });
        backend.on("app/getservicesheet", c -> Call.ok(Store.array(c.store.where("serviceSheets", "appType", c.str("appType")))));

        // the team's trend (PerformanceTrend's second page) and yesterday's activations of the direct partners
        backend.on("statistics/getRecommendPartnerData", c -> {
            List<JsonObject> rows = HomeEndpoints.trades(c, HomeEndpoints.team(c, c.user()));
            JsonObject month = monthSum(rows, LocalDate.now().toString().substring(0, 7));
            JsonObject all = HomeEndpoints.sum(rows, 0, Integer.MAX_VALUE);
            JsonObject d = new JsonObject();
            d.addProperty("moneyCount", Store.number(month, "moneyCount"));
            d.addProperty("activateCount", Store.integer(month, "activateCount"));
            d.addProperty("allMoneyCount", Store.number(all, "moneyCount"));
            d.addProperty("allActivateCount", Store.integer(all, "activateCount"));
            return Call.ok(d);
        });
        backend.on("statistics/getPartnerTeamLineEveryDayStatistics", c -> {
            List<JsonObject> rows = HomeEndpoints.trades(c, HomeEndpoints.team(c, c.user()));
            JsonArray days = new JsonArray();
            for (int ago = 0; ago < Math.max(1, c.integer("flag", 7)); ago++) {
                JsonObject sum = HomeEndpoints.sum(rows, ago, ago);
                JsonObject day = new JsonObject();
                day.addProperty("payDate", LocalDate.now().minusDays(ago).toString());
                day.addProperty("moneyCount", Store.number(sum, "moneyCount"));
                day.addProperty("activateCount", Store.integer(sum, "activateCount"));
                days.add(day);
            }
            return Call.ok(days);
        });
        backend.on("statistics/getYesterdayPartnerActivateCount", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : c.store.where("users", "referId", Store.text(c.user(), "id"))) {
                JsonObject sum = HomeEndpoints.sum(HomeEndpoints.trades(c, HomeEndpoints.ids(p)), 1, 1);
                JsonObject row = new JsonObject();
                row.add("partnerId", p.get("id"));
                row.addProperty("partnerName", MachineEndpoints.name(c, MachineEndpoints.id(p)));
                row.addProperty("payDate", LocalDate.now().minusDays(1).toString());
                row.addProperty("activateCount", Store.integer(sum, "activateCount"));
                rows.add(row);
            }
            rows.sort((a, b) -> Store.integer(b, "activateCount") - Store.integer(a, "activateCount"));
            return Call.ok(Store.array(rows));
        });

        // move one of the user's merchants (and its machine) to a direct partner
        backend.on("business/change_partner", c -> {
            JsonObject user = c.user();
            JsonObject business = c.own("businesses", "businessId", "商户不存在");
            JsonObject partner = c.store.byId("users", c.integer("neoPartnerId", 0));
            if (partner == null || Store.integer(partner, "referId") != MachineEndpoints.id(user)) {
                throw Call.fail(2, "只能转移给直属伙伴");
            }
            business.add("partnerId", partner.get("id"));
            JsonObject machine = c.store.find("machines", "sn", Store.text(business, "sn"));
            if (machine != null) {
                machine.add("partnerId", partner.get("id"));
            }
            return Call.ok("转移成功", null, null);
        });
    }

    /** Sums of the trades rows of one month (yyyy-MM). */
    private static JsonObject monthSum(List<JsonObject> rows, String month) {
        List<JsonObject> inMonth = new ArrayList<>();
        for (JsonObject row : rows) {
            if (month.equals(Store.text(row, "month"))) {
                inMonth.add(row);
            }
        }
        return HomeEndpoints.sum(inMonth, 0, Integer.MAX_VALUE);
    }
}
