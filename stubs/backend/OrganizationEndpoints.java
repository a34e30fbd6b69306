// Stand-in for the app's server, which can't be had: endpoints of the organization area.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The organization is the user with an institutionId (institutions.userId); a session of another role
 * acts for its institution's (MachineEndpoints.organization). Purchase orders
 * (purchaseOrders, by sn): proposerId ordered from partnerId (0 = the platform); status 1 to ship,
 * 4 shipped, 7 received, 0 cancelled. inventoryRecords log the organization's stock going in ("1")
 * and out ("2").
 */
final class OrganizationEndpoints {
    static void register(BackendStandIn backend) {
        // dashboard
        backend.on("statistics/myInsStatisstics", c -> {
            JsonObject org = MachineEndpoints.organization(c);
            JsonObject data = new JsonObject();
            data.addProperty("insName", Store.text(MachineEndpoints.institution(c, org), "name"));
            data.addProperty("bad", MachineEndpoints.owned(c, MachineEndpoints.id(org), true).size());
            return Call.ok(data);
        });
        backend.on("app/getinstitutionDetail", c -> {
            JsonObject org = MachineEndpoints.organization(c);
            List<JsonObject> members = MachineEndpoints.members(c, org);
            int newMembers = 0;
            int active = 0;
            int activated = 0;
            double money = 0;
            String month = new SimpleDateFormat("yyyy-MM").format(System.currentTimeMillis());
            for (JsonObject u : members) {
                newMembers += String.valueOf(Store.text(u, "createTime")).startsWith(month) ? 1 : 0;
                for (JsonObject m : c.store.where("machines", "partnerId", Store.text(u, "id"))) {
                    active += Store.integer(m, "actFlag");
                }
                for (JsonObject t : c.store.where("trades", "partnerId", Store.text(u, "id"))) {
                    if (Store.integer(t, "daysAgo") < 30) {
                        money += Store.number(t, "moneyCount");
                        activated += Store.integer(t, "activateCount");
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", members.size());
            data.addProperty("subcount", newMembers);
            data.addProperty("allActive", String.valueOf(active));
            data.addProperty("subAllmoneryByM", String.format("%.2f", money));
            data.addProperty("subAllActivateByM", String.valueOf(activated));
            return Call.ok(data);
        });
        backend.on("activity/getinitposcount", c -> {
            JsonObject data = new JsonObject();
            data.addProperty("amount", String.valueOf(stock(c, MachineEndpoints.organization(c))));
            return Call.ok(data);
        });

        // inventory records, by type and time (yyyy-MM-dd HH:mm)
        backend.on("activity/getinitposcountrecode", c -> {
            JsonObject org = MachineEndpoints.organization(c);
            long from = time(c.str("starttime"), Long.MIN_VALUE);
            long to = time(c.str("endtime"), Long.MAX_VALUE);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : c.store.where("inventoryRecords", "institutionId", Store.text(org, "institutionId"))) {
                long at = (long) Store.number(r, "createTime");
                if ((MachineEndpoints.blank(c.str("type")) || c.str("type").equals(Store.text(r, "type"))) && at >= from && at <= to) {
                    rows.add(r);
                }
            }
            return Call.ok(c.paged(rows));
        });

        // damaged machines to a change order
        backend.on("machine/damagedMachines", c -> Call.ok(Store.array(MachineEndpoints.filter(c,
                MachineEndpoints.owned(c, MachineEndpoints.id(MachineEndpoints.organization(c)), true)))));
        backend.on("partner/direct_ins", c -> {
            JsonObject ins = MachineEndpoints.institution(c, c.user());
            return Call.ok(Store.pick(ins, "name", "mobile"));
        });
        backend.on("change_order/inchange_create", c -> {
            JsonObject org = MachineEndpoints.organization(c);
            List<JsonObject> ms = new ArrayList<>();
            for (String sn : c.need("sns", "请选择坏机").split(",")) {
                JsonObject m = sn.trim().isEmpty() ? null : MachineEndpoints.machine(c, sn, MachineEndpoints.id(org));
                if (m != null && Store.integer(m, "damaged") != 1) {
                    throw Call.fail(3, "机具" + sn.trim() + "不在坏机库中");
                }
                if (m != null && !ms.contains(m)) {
                    ms.add(m);
                }
            }
            MachineEndpoints.lock(ms, 1);
            JsonObject row = new JsonObject();
            row.addProperty("type", c.integer("type", 1));
            row.addProperty("partnerId", MachineEndpoints.id(org));
            row.addProperty("handlerId", 0);
            row.add("oldSns", MachineEndpoints.sns(ms));
            row.add("newSns", new JsonArray());
            row.addProperty("quantity", ms.size());
            row.addProperty("memo", "坏机换新");
            row.addProperty("status", 2);
            return Call.ok("换机单已提交", Store.integer(c.store.insert("changeOrders", row), "id"), null);
        });

        // in (type 1) and out (type 2) give orders; change orders received (3) and sent (4)
        backend.on("change_order/ins_gives", c -> Call.ok(c.paged(
                MachineEndpoints.giveRows(c, MachineEndpoints.id(MachineEndpoints.organization(c)), c.integer("type", 1), c.str("status")))));
        backend.on("change_order/ins_changes", c -> {
            int me = MachineEndpoints.id(MachineEndpoints.organization(c));
            boolean received = c.integer("type", 3) == 3;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : c.store.where("changeOrders", received ? "handlerId" : "partnerId", String.valueOf(me))) {
                if (c.str("status") == null || c.str("status").equals(Store.text(o, "status"))) {
                    rows.add(MachineEndpoints.orderRow(c, o, Store.integer(o, received ? "partnerId" : "handlerId")));
                }
            }
            return Call.ok(c.paged(rows));
        });

        // unbind orders: of the session's institution (institutionId given; an agent's app sends -1) or the organization's own
        backend.on("unbind/get_unbinds", c -> {
            String ins = c.str("institutionId") == null ? null : Store.text(MachineEndpoints.institution(c, c.user()), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : c.store.where("unbinds", ins != null ? "institutionId" : "partnerId",
                    ins != null ? ins : Store.text(MachineEndpoints.organization(c), "id"))) {
                if (c.str("status") == null || c.str("status").equals(Store.text(u, "status"))) {
                    rows.add(MachineEndpoints.unbindView(c, u));
                }
            }
            return Call.ok(c.paged(rows));
        });

        // purchase orders, as the supplier (partnerId) or the buyer (proposerId): the user's and his organization's
        for (String side : new String[]{"partnerId", "proposerId"}) {
            backend.on("orders/get_order_by_" + side, c -> {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : c.store.table("purchaseOrders")) {
                    if (MachineEndpoints.acts(c, Store.integer(o, side)) && (c.str("status") == null || c.str("status").equals(Store.text(o, "status")))) {
                        JsonObject row = Store.pick(o, "sn", "status", "quantity", "productName", "productPic", "productGold", "deductibleGold", "createTime");
                        row.addProperty("proposerName", MachineEndpoints.name(c, Store.integer(o, "proposerId")));
                        row.addProperty("partnerName", MachineEndpoints.name(c, Store.integer(o, "partnerId")));
                        rows.add(row);
                    }
                }
                return Call.ok(c.paged(rows));
            });
            backend.on("orders/get_orderdetail_by_" + side, c -> {
                JsonObject o = purchaseOrder(c, side, -1);
                JsonObject info = Store.pick(o, "sn", "status", "quantity", "expressWay", "expressNo", "productName", "productPic",
                        "productPrice", "deductibleGold", "receiveName", "mobile", "address", "createTime");
                info.addProperty("proposerName", MachineEndpoints.name(c, Store.integer(o, "proposerId")));
                info.addProperty("partnerName", MachineEndpoints.name(c, Store.integer(o, "partnerId")));
                JsonObject data = new JsonObject();
                data.add("orderInfo", info);
                data.add("machineInfo", o.get("machineInfo"));
                return Call.ok(data);
            });
        }
        backend.on("orders/cancel_orders", c -> {
            JsonObject o = purchaseOrder(c, null, 1);
            o.addProperty("status", 0);
            return Call.ok("订单已取消", null, null);
        });
        backend.on("orders/confirm_orders", c -> {
            JsonObject o = purchaseOrder(c, "proposerId", 4);
            MachineEndpoints.receive(c, o.getAsJsonArray("machineInfo"), Store.integer(o, "proposerId"), Store.integer(o, "partnerId"));
            o.addProperty("status", 7);
            return Call.ok("已确认收货", null, null);
        });

        // ship new machines for a purchase order or a change order
        backend.on("orders/get_express_list", c -> {
            c.user();
            JsonArray list = new JsonArray();
            for (JsonObject e : c.store.table("expressCompanies")) {
                list.add(Store.pick(e, "id", "name"));
            }
            return Call.ok(list);
        });
        backend.on("orders/confirm_give_order", c -> {
            JsonObject o = purchaseOrder(c, "partnerId", 1);
            boolean express = Store.integer(o, "expressWay") == 2;
            String company = express ? c.need("expressCompany", "请选择快递公司") : "";
            String number = express ? c.need("expressNo", "请输入快递单号") : "";
            List<JsonObject> ms = shipped(c, c.need("sns", "请选择机具"), Store.integer(o, "quantity"));
            o.addProperty("expressCompany", company);
            o.addProperty("expressNo", number);
            MachineEndpoints.lock(ms, 1);
            o.add("machineInfo", MachineEndpoints.sns(ms));
            o.addProperty("status", 4);
            return Call.ok("机具已发放", null, null);
        });
        backend.on("change_order/pachange_receive", c -> receiveChange(c, "sn"));
        backend.on("change_order/inchange_receive", c -> receiveChange(c, "sns"));
    }

    /** The organization took the old machines (now damaged, its own) and sends new ones. */
    private static JsonObject receiveChange(Call c, String snsParam) {
        JsonObject o = MachineEndpoints.changeOrder(c, "handlerId");
        MachineEndpoints.status(o, 2, "该换机单已处理");
        List<JsonObject> ms = shipped(c, c.need(snsParam, "请选择新机"), Store.integer(o, "quantity"));
        for (JsonObject old : MachineEndpoints.bySns(c, o.getAsJsonArray("oldSns"))) {
            MachineEndpoints.move(Collections.singletonList(old), Store.integer(o, "handlerId"), Store.integer(o, "partnerId"));
            old.addProperty("damaged", 1);
            old.addProperty("actFlag", 0);
        }
        MachineEndpoints.lock(ms, 1);
        o.add("newSns", MachineEndpoints.sns(ms));
        o.addProperty("status", 6);
        return Call.ok("新机已发出", null, null);
    }

    /** The user's new machines to send (those that his machine list shows): in his stock, exactly quantity of them; logged as going out. */
    private static List<JsonObject> shipped(Call c, String sns, int quantity) {
        JsonObject user = c.user();
        List<JsonObject> ms = MachineEndpoints.machines(c, sns, MachineEndpoints.id(user));
        for (JsonObject m : ms) {
            if (Store.integer(m, "damaged") == 1 || Store.integer(m, "actFlag") == 1) {
                throw Call.fail(3, "机具" + Store.text(m, "sn") + "不能发放");
            }
        }
        if (ms.size() != quantity) {
            throw Call.fail(3, "请选择" + quantity + "台机具");
        }
        inventory(c, MachineEndpoints.id(user), "2", ms.size());
        return ms;
    }

    /** The purchase order of the query's orderSn where the session acts for that side (null: either) and it has that status (-1: any). */
    private static JsonObject purchaseOrder(Call c, String side, int status) {
        JsonObject o = c.store.find("purchaseOrders", "sn", c.need("orderSn", "订单号不能为空"));
        if (o == null || (side == null ? !MachineEndpoints.acts(c, Store.integer(o, "partnerId")) && !MachineEndpoints.acts(c, Store.integer(o, "proposerId"))
                : !MachineEndpoints.acts(c, Store.integer(o, side)))) {
            throw Call.fail(2, "订单不存在");
        }
        if (status >= 0) {
            MachineEndpoints.status(o, status, "订单状态已变更，请刷新");
        }
        return o;
    }

    /** The organization's stock: its machines not activated, not damaged, in no order. */
    private static int stock(Call c, JsonObject org) {
        int n = 0;
        for (JsonObject m : MachineEndpoints.owned(c, MachineEndpoints.id(org), false)) {
            n += Store.integer(m, "actFlag") == 1 ? 0 : 1;
        }
        return n;
    }

    /** Logs machines going in or out of an organization's stock (users without an institution keep no log). */
    static void inventory(Call c, int userId, String type, int amount) {
        JsonObject user = c.store.byId("users", userId);
        if (user == null || !user.has("institutionId")) {
            return;
        }
        JsonObject row = new JsonObject();
        row.addProperty("institutionId", Store.integer(user, "institutionId"));
        row.addProperty("type", type);
        row.addProperty("amount", String.valueOf(amount));
        row.addProperty("availAmount", String.valueOf(stock(c, user) + (type.equals("2") ? -amount : 0)));
        row.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        c.store.insert("inventoryRecords", row);
    }

    private static long time(String text, long otherwise) {
        try {
            return MachineEndpoints.blank(text) ? otherwise : new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text.trim()).getTime();
        } catch (ParseException e) {
            throw Call.fail(1, "时间格式不正确");
        }
    }
}
