// Stand-in for the app's server, which can't be had: endpoints of machines.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * machines: sn, partnerId (owner; 0 = the platform), fromId (who handed it on), termModeType,
 * actFlag (1 = activated at a merchant, bname), kfFlag/doneKfFlag/kfAmount (deduction), damaged,
 * locked (1 while an order carries it). Give orders (giveOrders): status 3 waiting, 5 received,
 * 7 refused, 9 cancelled. Change orders (changeOrders; type 2 a partner's, 1 an institution's):
 * 2 waiting for the old machines, 4 refused, 6 new machines sent, 8 done. Unbinds: 0 waiting,
 * 1 refused, 2 unbound.
 */
final class MachineEndpoints {
    static void register(BackendStandIn backend) {
        // my machines
        backend.on("machine/getTypeAndAmount", c -> {
            List<JsonObject> mine = owned(c, id(c.user()), false);
            JsonArray types = new JsonArray();
            for (JsonObject type : c.store.table("machineTypes")) {
                int amount = 0;
                for (JsonObject m : mine) {
                    amount += Store.text(m, "termModeType").equals(Store.text(type, "termModeType")) ? 1 : 0;
                }
                JsonObject row = Store.pick(type, "name", "termModeType");
                row.addProperty("amount", amount);
                types.add(row);
            }
            return Call.ok(types);
        });
        backend.on("machine/list", c -> Call.ok(Store.array(filter(c, owned(c, id(c.user()), false)))));
        backend.on("machine/givedList", c -> {
            int me = id(c.user());
            List<JsonObject> given = new ArrayList<>();
            for (JsonObject m : c.store.table("machines")) {
                if (Store.integer(m, "fromId") == me && Store.integer(m, "partnerId") != me && Store.integer(m, "locked") == 0) {
                    given.add(m);
                }
            }
            return Call.ok(Store.array(filter(c, given)));
        });
        backend.on("machine/machine_damaged", c -> {
            JsonObject m = machine(c, c.need("sn", "请选择机具"), id(c.user()));
            if (Store.integer(m, "actFlag") == 1) {
                throw Call.fail(3, "已激活的机具不能报损");
            }
            m.addProperty("damaged", 1);
            return Call.ok("已加入坏机库", null, null);
        });
        backend.on("unbind/apply_unbind", c -> {
            JsonObject user = c.user();
            JsonObject m = machineById(c, c.integer("machineId", 0), id(user));
            if (Store.integer(m, "actFlag") != 1) {
                throw Call.fail(3, "该机具未绑定商户");
            }
            for (JsonObject u : c.store.where("unbinds", "machineId", Store.text(m, "id"))) {
                if (Store.integer(u, "status") == 0) {
                    throw Call.fail(3, "该机具已有解绑申请在处理中");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("machineId", Store.integer(m, "id"));
            row.addProperty("machineSn", Store.text(m, "sn"));
            row.addProperty("partnerId", id(user));
            row.addProperty("institutionId", Store.integer(institution(c, user), "id"));
            row.addProperty("reason", c.need("reason", "请选择解绑原因"));
            row.addProperty("status", 0);
            c.store.insert("unbinds", row);
            // the organization unbinds its own machines at once
            if (c.role().equals("1")) {
                finishUnbind(c, row, true);
                return Call.ok("解绑成功", Store.integer(row, "id"), null);
            }
            return Call.ok("解绑申请已提交", Store.integer(row, "id"), null);
        });

        // give machines to a partner of my team
        backend.on("statistics/getRelations", c -> {
            String key = c.str("mobile");
            JsonArray found = new JsonArray();
            for (JsonObject u : team(c)) {
                if (key == null || Store.text(u, "mobile").contains(key.trim())) {
                    found.add(Store.pick(u, "id", "realname", "mobile", "status", "grade", "referKey", "icon"));
                }
            }
            return Call.ok(found);
        });
        backend.on("change_order/give_create", c -> {
            JsonObject user = c.user();
            JsonObject receiver = c.store.byId("users", c.integer("receiverId", 0));
            if (receiver == null || !team(c).contains(receiver)) {
                throw Call.fail(2, "请选择您团队中的合伙人");
            }
            if (Store.integer(receiver, "status") != 1) {
                throw Call.fail(3, "当前用户未实名，不可操作");
            }
            List<JsonObject> ms = machines(c, c.need("sns", "请选择机具"), id(user));
            for (JsonObject m : ms) {
                if (Store.integer(m, "actFlag") == 1) {
                    throw Call.fail(3, "已激活的机具不能下发：" + Store.text(m, "sn"));
                }
            }
            return Call.ok("下发成功", Store.integer(giveOrder(c, id(user), id(receiver), ms), "id"), null);
        });

        // unbind request and machine change request
        backend.on("changeBind/init_bind", c -> {
            JsonObject user = c.user();
            JsonObject m = machineById(c, c.integer("machineId", 0), id(user));
            JsonObject ins = institution(c, user);
            JsonObject data = new JsonObject();
            data.addProperty("machineSn", Store.text(m, "sn"));
            data.addProperty("businessName", Store.text(m, "bname"));
            data.addProperty("firstInstitutionName", Store.text(ins, "name"));
            data.addProperty("firstInstitutionMobile", Store.text(ins, "mobile"));
            data.add("bindReasons", Store.array(c.store.table("bindReasons")));
            return Call.ok(data);
        });
        backend.on("change_order/pachange_create", c -> {
            JsonObject user = c.user();
            JsonObject m = machine(c, c.need("sn", "请选择机具"), id(user));
            String memo = c.need("memo", "请选择换机原因");
            if (Store.integer(m, "actFlag") == 1) {
                throw Call.fail(3, "已激活的机具请先申请解绑");
            }
            m.addProperty("locked", 1);
            JsonObject row = new JsonObject();
            row.addProperty("type", 2);
            row.addProperty("partnerId", id(user));
            row.addProperty("handlerId", Store.integer(institution(c, user), "userId"));
            row.add("oldSns", sns(Collections.singletonList(m)));
            row.add("newSns", new JsonArray());
            row.addProperty("quantity", 1);
            row.addProperty("memo", memo);
            row.addProperty("status", 2);
            return Call.ok("换机申请已提交", Store.integer(c.store.insert("changeOrders", row), "id"), null);
        });

        // my records: 1 in, 2 out, 3 machine changes, 4 unbinds
        backend.on("change_order/partner_orders", c -> {
            int me = id(c.user());
            int type = c.integer("type", 1);
            List<JsonObject> rows = new ArrayList<>();
            if (type == 4) {
                for (JsonObject u : c.store.where("unbinds", "partnerId", String.valueOf(me))) {
                    rows.add(unbindView(c, u));
                }
            } else if (type == 3) {
                for (JsonObject o : c.store.where("changeOrders", "partnerId", String.valueOf(me))) {
                    rows.add(orderRow(c, o, Store.integer(o, "handlerId")));
                }
            } else {
                rows = giveRows(c, me, type, null);
            }
            return Call.ok(c.paged(rows));
        });

        // give order detail and its actions
        backend.on("change_order/give_details", c -> {
            JsonObject o = giveOrder(c, null);
            int me = party(c, o, "giverId", "receiverId");
            int other = Store.integer(o, me == Store.integer(o, "giverId") ? "receiverId" : "giverId");
            JsonObject data = Store.pick(o, "quantity", "sns", "createTime", "status");
            data.addProperty("realname", name(c, other));
            data.addProperty("mobile", Store.text(user(c, other), "mobile"));
            return Call.ok(data);
        });
        backend.on("change_order/give_receive", c -> {
            JsonObject o = giveOrder(c, "receiverId");
            receive(c, o.getAsJsonArray("sns"), Store.integer(o, "receiverId"), Store.integer(o, "giverId"));
            o.addProperty("status", 5);
            return Call.ok("已接收", null, null);
        });
        backend.on("change_order/give_refuse", c -> endGiveOrder(c, "receiverId", 7, "已拒收"));
        backend.on("change_order/give_cancel", c -> endGiveOrder(c, "giverId", 9, "已撤销"));

        // unbind detail (the user's own or one of his institution's), approved or refused by the organization
        backend.on("unbind/get_by_id", c -> {
            JsonObject user = c.user();
            JsonObject u = c.store.byId("unbinds", c.integer("unBindId", 0));
            if (u == null || Store.integer(u, "partnerId") != id(user)
                    && Store.integer(u, "institutionId") != Store.integer(institution(c, user), "id")) {
                throw Call.fail(2, "解绑单不存在");
            }
            return Call.ok(unbindView(c, u));
        });
        backend.on("unbind/handle_unbind", c -> {
            JsonObject org = organization(c);
            for (JsonObject u : c.store.where("unbinds", "machineId", c.str("machineId"))) {
                if (Store.integer(u, "status") == 0 && Store.integer(u, "institutionId") == Store.integer(org, "institutionId")) {
                    finishUnbind(c, u, "true".equals(c.str("bPass")));
                    return Call.ok(Store.integer(u, "status") == 2 ? "已同意解绑" : "已拒绝解绑", null, null);
                }
            }
            throw Call.fail(3, "没有待审批的解绑申请");
        });

        // machine change order: both kinds share one table, each path answers in its shape
        backend.on("change_order/pachange_details", c -> {
            JsonObject o = changeOrder(c, null);
            JsonObject data = Store.pick(o, "quantity", "memo", "createTime", "status");
            JsonObject other = user(c, otherParty(c, o));
            data.addProperty("realname", name(c, Store.integer(other, "id")));
            data.addProperty("mobile", Store.text(other, "mobile"));
            data.addProperty("oldSns", join(o.getAsJsonArray("oldSns")));
            data.addProperty("newSns", join(o.getAsJsonArray("newSns")));
            return Call.ok(data);
        });
        backend.on("change_order/inchange_details", c -> {
            JsonObject o = changeOrder(c, null);
            JsonObject other = user(c, otherParty(c, o));
            JsonObject partner = new JsonObject();
            partner.addProperty("realname", name(c, Store.integer(other, "id")));
            partner.addProperty("mobile", Store.text(other, "mobile"));
            JsonObject data = new JsonObject();
            data.add("changeOrder", Store.pick(o, "id", "type", "quantity", "memo", "createTime", "status"));
            data.add("partner", partner);
            data.add("oldSns", o.get("oldSns"));
            data.add("newSns", o.get("newSns"));
            return Call.ok(data);
        });
        for (String kind : new String[]{"pachange", "inchange"}) {
            backend.on("change_order/" + kind + "_refuse", c -> {
                JsonObject o = changeOrder(c, "handlerId");
                status(o, 2, "该换机单已处理");
                lock(bySns(c, o.getAsJsonArray("oldSns")), 0);
                o.addProperty("status", 4);
                return Call.ok("已拒绝换机", null, null);
            });
            backend.on("change_order/" + kind + "_recnew", c -> {
                JsonObject o = changeOrder(c, "partnerId");
                status(o, 6, "新机尚未发出");
                receive(c, o.getAsJsonArray("newSns"), Store.integer(o, "partnerId"), Store.integer(o, "handlerId"));
                o.addProperty("status", 8);
                return Call.ok("已确认收到新机", null, null);
            });
        }

        // deductions and taking machines back from a partner
        backend.on("machine/updateChargeFlag", c -> {
            boolean set = "1".equals(c.need("updateStatus", "请选择操作"));
            int amount = c.integer("kfAmount", 0);
            if (set && amount <= 0) {
                throw Call.fail(1, "请选择扣费金额");
            }
            List<JsonObject> ms = machines(c, c.need("sns", "请选择机具"), id(c.user()));
            for (JsonObject m : ms) {
                if ("1".equals(Store.text(m, "doneKfFlag")) || !set && !"1".equals(Store.text(m, "kfFlag"))) {
                    throw Call.fail(3, "机具" + Store.text(m, "sn") + (set ? "已扣费" : "未设置扣费"));
                }
            }
            for (JsonObject m : ms) {
                m.addProperty("kfFlag", set ? "1" : "2");
                m.addProperty("kfAmount", String.valueOf(set ? amount : 0));
                m.addProperty("doneKfFlag", "2");
            }
            return Call.ok(set ? "扣费设置成功" : "已取消扣费", null, null);
        });
        backend.on("change_order/get_back", c -> {
            int me = id(c.user());
            JsonObject owner = c.store.byId("users", c.integer("machineOwnerId", 0));
            if (owner == null) {
                throw Call.fail(2, "请选择同一个代理商的机具");
            }
            List<JsonObject> ms = machines(c, c.need("sns", "请选择机具"), id(owner));
            for (JsonObject m : ms) {
                if (Store.integer(m, "fromId") != me || Store.integer(m, "actFlag") == 1) {
                    throw Call.fail(3, "机具" + Store.text(m, "sn") + "不能回拨");
                }
            }
            return Call.ok("回拨申请已提交", Store.integer(giveOrder(c, id(owner), me, ms), "id"), null);
        });
    }

    static int id(JsonObject user) {
        return Store.integer(user, "id");
    }

    /** The user row, or an empty row standing for the platform (id 0). */
    static JsonObject user(Call c, int id) {
        JsonObject u = c.store.byId("users", id);
        return u == null ? new JsonObject() : u;
    }

    static String name(Call c, int id) {
        JsonObject u = c.store.byId("users", id);
        if (u == null) {
            return "平台";
        }
        String name = Store.text(u, "insName") != null ? Store.text(u, "insName") : Store.text(u, "realname");
        return name == null || name.isEmpty() ? Store.text(u, "mobile") : name;
    }

    /** The user's institution: its own, or the one it belongs to (the first one when none is named). */
    static JsonObject institution(Call c, JsonObject user) {
        String id = Store.text(user, user.has("institutionId") ? "institutionId" : "firstInstitutionId");
        JsonObject ins = c.store.find("institutions", "id", id);
        return ins != null ? ins : c.store.table("institutions").get(0);
    }

    /** The organization that the session acts for: its user as the organization role, else its institution's user. */
    static JsonObject organization(Call c) {
        JsonObject user = c.user();
        return c.role().equals("1") ? user : user(c, Store.integer(institution(c, user), "userId"));
    }

    /** Whether id is the session's user or the organization that it acts for. */
    static boolean acts(Call c, int id) {
        return id == id(c.user()) || id == id(organization(c));
    }

    /** The order's party that the session stands for: its user when a party, else its organization. */
    private static int party(Call c, JsonObject order, String one, String other) {
        int me = id(c.user());
        return Store.integer(order, one) == me || Store.integer(order, other) == me ? me : id(organization(c));
    }

    /** The organization's partners; for an agent, his whole downline. */
    static List<JsonObject> team(Call c) {
        if (c.role().equals("1")) {
            return members(c, c.user());
        }
        List<JsonObject> team = new ArrayList<>();
        for (String id : HomeEndpoints.team(c, c.user())) {
            team.add(c.store.find("users", "id", id));
        }
        return team;
    }

    /** The partners of the organization's institution. */
    static List<JsonObject> members(Call c, JsonObject org) {
        List<JsonObject> members = new ArrayList<>();
        JsonObject ins = institution(c, org);
        for (JsonObject u : c.store.table("users")) {
            if (!u.has("institutionId") && institution(c, u) == ins) {
                members.add(u);
            }
        }
        return members;
    }

    /** The owner's machines that no order carries, damaged or not. */
    static List<JsonObject> owned(Call c, int owner, boolean damaged) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : c.store.where("machines", "partnerId", String.valueOf(owner))) {
            if (Store.integer(m, "locked") == 0 && Store.integer(m, "damaged") == (damaged ? 1 : 0)) {
                rows.add(m);
            }
        }
        return rows;
    }

    /** Machines as the lists show them, filtered by the query's sn, range, type, activation and deduction. */
    static List<JsonObject> filter(Call c, List<JsonObject> rows) {
        String sn = c.str("sn");
        String start = c.str("startSn");
        String end = c.str("endSn");
        String type = c.str("termModeType");
        int active = c.integer("activeStatus", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : rows) {
            String s = Store.text(m, "sn");
            boolean act = Store.integer(m, "actFlag") == 1;
            if (active == 1 && !act || active == 2 && act || !blank(sn) && !s.contains(sn.trim())
                    || !blank(start) && s.compareTo(start.trim()) < 0 || !blank(end) && s.compareTo(end.trim()) > 0
                    || !blank(type) && !type.equals(Store.text(m, "termModeType"))
                    || !flag(c.str("chargeFlag"), Store.text(m, "kfFlag")) || !flag(c.str("chargeStatus"), Store.text(m, "doneKfFlag"))) {
                continue;
            }
            JsonObject view = m.deepCopy();
            int owner = Store.integer(m, "partnerId");
            view.addProperty("partnerId", String.valueOf(owner));
            view.addProperty("partnerName", name(c, owner));
            view.addProperty("partnerMobile", Store.text(user(c, owner), "mobile"));
            view.addProperty("showWordFlag", "1".equals(Store.text(m, "kfFlag")) ? 1 : 0);
            out.add(view);
        }
        out.sort(Comparator.comparing((JsonObject m) -> Store.text(m, "sn")));
        if (c.integer("sort", 2) == 1) {
            Collections.reverse(out);
        }
        return out;
    }

    /** "0" or nothing: any; "1": the flag is "1"; else: it is not. */
    private static boolean flag(String want, String have) {
        return blank(want) || want.equals("0") || want.equals("1") == "1".equals(have);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The owner's machine with this sn that no order carries; fails otherwise. */
    static JsonObject machine(Call c, String sn, int owner) {
        JsonObject m = c.store.find("machines", "sn", sn.trim());
        if (m == null || Store.integer(m, "partnerId") != owner || Store.integer(m, "locked") == 1) {
            throw Call.fail(2, "机具" + sn.trim() + "不存在或正在处理中");
        }
        return m;
    }

    private static JsonObject machineById(Call c, int id, int owner) {
        JsonObject m = c.store.byId("machines", id);
        return machine(c, m == null ? "#" + id : Store.text(m, "sn"), owner);
    }

    /** The machines of a comma separated sn list, each checked as by machine(). */
    static List<JsonObject> machines(Call c, String sns, int owner) {
        Map<String, JsonObject> ms = new LinkedHashMap<>();
        for (String sn : sns.split(",")) {
            if (!sn.trim().isEmpty()) {
                ms.put(sn.trim(), machine(c, sn, owner));
            }
        }
        return new ArrayList<>(ms.values());
    }

    static List<JsonObject> bySns(Call c, JsonArray sns) {
        List<JsonObject> ms = new ArrayList<>();
        for (JsonElement sn : sns) {
            JsonObject m = c.store.find("machines", "sn", sn.getAsString());
            if (m != null) {
                ms.add(m);
            }
        }
        return ms;
    }

    static JsonArray sns(List<JsonObject> ms) {
        JsonArray sns = new JsonArray();
        for (JsonObject m : ms) {
            sns.add(Store.text(m, "sn"));
        }
        return sns;
    }

    private static String join(JsonArray sns) {
        List<String> list = new ArrayList<>();
        for (JsonElement sn : sns) {
            list.add(sn.getAsString());
        }
        return String.join(",", list);
    }

    static void lock(List<JsonObject> ms, int locked) {
        for (JsonObject m : ms) {
            m.addProperty("locked", locked);
        }
    }

    /** Hands the machines to a new owner, fresh: not activated, no deduction. */
    static void move(List<JsonObject> ms, int owner, int from) {
        for (JsonObject m : ms) {
            m.addProperty("partnerId", owner);
            m.addProperty("fromId", from);
            m.addProperty("locked", 0);
            m.addProperty("kfFlag", "2");
            m.addProperty("doneKfFlag", "2");
            m.addProperty("kfAmount", "0");
        }
    }

    /** The machines of these sns reach owner from from, into owner's stock log if he keeps one. */
    static void receive(Call c, JsonArray sns, int owner, int from) {
        List<JsonObject> ms = bySns(c, sns);
        move(ms, owner, from);
        OrganizationEndpoints.inventory(c, owner, "1", ms.size());
    }

    static void status(JsonObject order, int expected, String msg) {
        if (Store.integer(order, "status") != expected) {
            throw Call.fail(3, msg);
        }
    }

    /** A list row of an order (OrganizationOrderBean): the other party's name. */
    static JsonObject orderRow(Call c, JsonObject order, int other) {
        JsonObject row = Store.pick(order, "id", "type", "quantity", "status", "createTime");
        row.addProperty("name", name(c, other));
        return row;
    }

    /** Give orders the user received (type 1) or sent (type 2), with that status when given. */
    static List<JsonObject> giveRows(Call c, int me, int type, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : c.store.where("giveOrders", type == 1 ? "receiverId" : "giverId", String.valueOf(me))) {
            if (status == null || status.equals(Store.text(o, "status"))) {
                rows.add(orderRow(c, o, Store.integer(o, type == 1 ? "giverId" : "receiverId")));
            }
        }
        return rows;
    }

    /** A new give order waiting for the receiver; it carries (locks) the machines. */
    private static JsonObject giveOrder(Call c, int giver, int receiver, List<JsonObject> ms) {
        lock(ms, 1);
        JsonObject row = new JsonObject();
        row.addProperty("giverId", giver);
        row.addProperty("receiverId", receiver);
        row.add("sns", sns(ms));
        row.addProperty("quantity", ms.size());
        row.addProperty("status", 3);
        return c.store.insert("giveOrders", row);
    }

    /** The give order of the query's orderId; side names who must act on it (null: either party), see acts. */
    private static JsonObject giveOrder(Call c, String side) {
        JsonObject o = c.store.byId("giveOrders", c.integer("orderId", 0));
        if (o == null || (side == null ? !acts(c, Store.integer(o, "giverId")) && !acts(c, Store.integer(o, "receiverId"))
                : !acts(c, Store.integer(o, side)))) {
            throw Call.fail(2, "订单不存在");
        }
        if (side != null) {
            status(o, 3, "该订单已处理");
        }
        return o;
    }

    private static JsonObject endGiveOrder(Call c, String side, int status, String msg) {
        JsonObject o = giveOrder(c, side);
        lock(bySns(c, o.getAsJsonArray("sns")), 0);
        o.addProperty("status", status);
        return Call.ok(msg, null, null);
    }

    /** The change order of the query's orderId; side names who must act on it (null: either party), see acts. */
    static JsonObject changeOrder(Call c, String side) {
        JsonObject o = c.store.byId("changeOrders", c.integer("orderId", 0));
        if (o == null || (side == null ? !acts(c, Store.integer(o, "partnerId")) && !acts(c, Store.integer(o, "handlerId"))
                : !acts(c, Store.integer(o, side)))) {
            throw Call.fail(2, "换机单不存在");
        }
        return o;
    }

    private static int otherParty(Call c, JsonObject o) {
        return Store.integer(o, Store.integer(o, "partnerId") == party(c, o, "partnerId", "handlerId") ? "handlerId" : "partnerId");
    }

    static JsonObject unbindView(Call c, JsonObject u) {
        JsonObject view = u.deepCopy();
        JsonObject partner = user(c, Store.integer(u, "partnerId"));
        view.addProperty("partnerName", name(c, id(partner)));
        view.addProperty("partnerMobile", Store.text(partner, "mobile"));
        view.addProperty("institutionName", Store.text(c.store.find("institutions", "id", Store.text(u, "institutionId")), "name"));
        return view;
    }

    /** Approves (the machine leaves its merchant) or refuses a waiting unbind. */
    private static void finishUnbind(Call c, JsonObject u, boolean pass) {
        u.addProperty("status", pass ? 2 : 1);
        if (pass) {
            JsonObject m = c.store.byId("machines", Store.integer(u, "machineId"));
            m.addProperty("actFlag", 0);
            m.addProperty("bname", "");
        }
    }
}
