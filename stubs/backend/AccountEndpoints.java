// Stand-in for the app's server, which can't be had: endpoints of log-in, register, captchas, passwords, mobile, identity, profile, settings.
package backend;

import com.google.gson.JsonObject;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

final class AccountEndpoints {
    static void register(BackendStandIn backend) {
        // the tt key for p; the app's tokenClient and mobile are RSA-encrypted for a key it has no private half of
        backend.on("login/token", c -> {
            JsonObject data = new JsonObject();
            data.addProperty("tt", c.backend.issueTtKey());
            return Call.ok(data);
        });
        backend.on("login/do_login", c -> {
            JsonObject user = c.store.find("users", "mobile", c.need("mobile", "请输入手机号"));
            if (user == null) {
                throw Call.fail(2, "该手机号未注册");
            }
            if (!Store.text(user, "password").equals(c.str("password"))) {
                throw Call.fail(5, "账号或密码错误");
            }
            if (!user.has("institutionId")) {
                return loginReply(c, user, "0");
            }
            // two roles: the app lets the user pick one and redeems this ticket with login/changeLogin
            String ticket = Store.randomHex(16);
            c.store.roleTickets.put(ticket, Store.integer(user, "id"));
            return Call.ok("请选择登录角色", ticket, expand(partnerView(user, "1")));
        });
        backend.on("login/changeLogin", c -> {
            Integer id = c.store.roleTickets.get(c.str("token"));
            JsonObject user = id == null ? null : c.store.byId("users", id);
            if (user == null || !Store.text(user, "mobile").equals(c.str("mobile"))) {
                throw Call.fail(5, "登录已过期，请重新登录");
            }
            String role = c.need("userType", "请选择登录角色");
            if (!role.equals("0") && !role.equals("1")) {
                throw Call.fail(1, "未知的角色");
            }
            c.store.roleTickets.remove(c.str("token"));
            return loginReply(c, user, role);
        });
        backend.on("common/getSecretsVersion", c -> {
            JsonObject policy = c.store.record("app").getAsJsonObject("policy").deepCopy();
            policy.addProperty("showFlag", Store.text(policy, "policyVersion").equals(c.str("policyVersion")) ? "0" : "1");
            return Call.ok(policy);
        });

        // register
        backend.on("login/send_regist_captcha", c -> {
            String mobile = mobile(c, "mobile");
            if (c.store.find("users", "mobile", mobile) != null) {
                throw Call.fail(2, "该手机号已注册");
            }
            sendCaptcha(c, mobile);
            return Call.ok("验证码已发送", null, null);
        });
        backend.on("login/vallidate_regist_info", c -> {
            checkRegistration(c);
            return Call.ok(null);
        });
        backend.on("common/getCurrentVersion", c -> Call.ok(c.store.record("app").get("registerProtocol")));
        backend.on("login/register", c -> {
            JsonObject referrer = checkRegistration(c);
            String password = c.need("password", "请设置登录密码");
            if (!password.equals(c.str("rePassword"))) {
                throw Call.fail(1, "两次输入的密码不一致");
            }
            JsonObject user = new JsonObject();
            user.addProperty("mobile", c.str("mobile"));
            user.addProperty("password", password);
            user.addProperty("payPassword", "");
            user.addProperty("realname", "");
            user.addProperty("idcard", "");
            user.addProperty("status", 0);
            user.addProperty("grade", Store.integer(referrer, "grade") + 1);
            user.addProperty("referId", Store.integer(referrer, "id"));
            user.addProperty("referName", Store.text(referrer, "realname"));
            user.addProperty("referMobile", Store.text(referrer, "mobile"));
            user.addProperty("userType", 0);
            user.addProperty("activeFlag", "0");
            user.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            c.store.insert("users", user);
            user.addProperty("referKey", String.format("TYF%04d", Store.integer(user, "id")));
            return loginReply(c, user, "0");
        });

        // real-name verification
        backend.on("ocr/identificationOCR", c -> ocr(c, "imgIdCardUp"));
        backend.on("ocr/bankCardOCR", c -> ocr(c, "imgBankCard"));
        backend.on("bank/get_by_grade", c -> {
            String grade = c.str("grade");
            com.google.gson.JsonArray banks = new com.google.gson.JsonArray();
            for (JsonObject bank : c.store.table("banks")) {
                if (grade == null || grade.isEmpty() || grade.equals(Store.text(bank, "grade"))) {
                    banks.add(Store.pick(bank, "id", "name"));
                }
            }
            return Call.ok(banks);
        });
        backend.on("partner/identify", c -> {
            JsonObject user = c.user();
            String realname = c.need("realname", "请输入真实姓名");
            String idcard = c.need("idcard", "请输入身份证号").toUpperCase();
            if (!idcard.matches("\\d{17}[0-9X]")) {
                throw Call.fail(1, "身份证号格式不正确");
            }
            JsonObject other = c.store.find("users", "idcard", idcard);
            if (other != null && other != user) {
                throw Call.fail(2, "该身份证已被认证");
            }
            bankCard(c, user, c.str("cardNum"), c.str("bankId"), c.str("photo"));
            user.addProperty("realname", realname);
            user.addProperty("idcard", idcard);
            user.addProperty("idcardFront", c.str("idcardFront"));
            user.addProperty("idcardBack", c.str("idcardBack"));
            user.addProperty("status", 1);
            user.addProperty("checkTime", String.valueOf(System.currentTimeMillis()));
            return Call.ok("实名认证成功", null, null);
        });

        // captchas, passwords, mobile
        backend.on("common/send_captcha", c -> {
            String mobile = mobile(c, "mobile");
            boolean used = c.store.find("users", "mobile", mobile) != null;
            if ("changeMobile".equals(c.str("captchaType")) && used) {
                throw Call.fail(2, "该手机号已被使用");
            }
            if (!"changeMobile".equals(c.str("captchaType")) && !used) {
                throw Call.fail(2, "该手机号未注册");
            }
            sendCaptcha(c, mobile);
            return Call.ok("验证码已发送", null, null);
        });
        backend.on("common/validate_captcha", c -> {
            checkCaptcha(c, mobile(c, "mobile"), c.str("captcha"));
            return Call.ok(null);
        });
        backend.on("partner/send_captcha_token", c -> {
            sendCaptcha(c, Store.text(c.user(), "mobile"));
            return Call.ok("验证码已发送", null, null);
        });
        backend.on("partner/validate_captcha_token", c -> {
            JsonObject user = c.user();
            checkCaptcha(c, Store.text(user, "mobile"), c.str("captcha"));
            checkIdcard(user, c.str("idcard"));
            return Call.ok(null);
        });
        backend.on("partner/update_password", c -> {
            JsonObject user = c.store.find("users", "mobile", mobile(c, "mobile"));
            if (user == null) {
                throw Call.fail(2, "该手机号未注册");
            }
            checkCaptcha(c, Store.text(user, "mobile"), c.str("captcha"));
            String password = c.need("password", "请输入新密码");
            if (!password.equals(c.str("rePassword"))) {
                throw Call.fail(1, "两次输入的密码不一致");
            }
            user.addProperty("password", password);
            c.store.captchas.remove(Store.text(user, "mobile"));
            return Call.ok("密码修改成功", null, null);
        });
        backend.on("partner/update_paypass", c -> {
            JsonObject user = c.user();
            String payPass = c.need("payPass", "请输入支付密码");
            if (!payPass.equals(c.str("rePayPass"))) {
                throw Call.fail(1, "两次输入的密码不一致");
            }
            checkCaptcha(c, Store.text(user, "mobile"), c.str("captcha"));
            checkIdcard(user, c.str("idcardSuffix"));
            user.addProperty("payPassword", payPass);
            return Call.ok("支付密码设置成功", null, null);
        });
        backend.on("partner/change_mobile", c -> {
            JsonObject user = c.user();
            String old = Store.text(user, "mobile");
            if (c.str("oldMobile") != null && !old.equals(c.str("oldMobile"))) {
                throw Call.fail(1, "原手机号不正确");
            }
            String oldCaptcha = c.str("oldCaptcha");
            if (oldCaptcha == null || oldCaptcha.trim().isEmpty()) {
                // the old phone is lost (ChangeMobileActivity): the whole ID number stands in for its captcha
                if (!String.valueOf(c.str("idcard")).trim().equalsIgnoreCase(Store.text(user, "idcard"))) {
                    throw Call.fail(6, "身份证信息不正确");
                }
            } else {
                checkCaptcha(c, old, oldCaptcha);
            }
            String mobile = mobile(c, "otherMobile");
            if (c.store.find("users", "mobile", mobile) != null) {
                throw Call.fail(2, "该手机号已被使用");
            }
            checkCaptcha(c, mobile, c.str("otherCaptcha"));
            checkIdcard(user, c.str("idcard"));
            user.addProperty("mobile", mobile);
            endSessions(c, Store.integer(user, "id"));
            return Call.ok("手机号修改成功，请重新登录", null, null);
        });

        // update check
        backend.on("common/validate_edition", c -> {
            String number = c.str("number");
            JsonObject latest = null;
            boolean compel = false;
            for (JsonObject edition : c.store.where("editions", "platform", String.valueOf(c.integer("platform", 1)))) {
                if (Store.integer(edition, "bPublish") != 1) {
                    continue;
                }
                if (latest == null || compare(Store.text(edition, "number"), Store.text(latest, "number")) > 0) {
                    latest = edition;
                }
                compel |= Store.integer(edition, "bCompel") == 1 && number != null && compare(Store.text(edition, "number"), number) > 0;
            }
            if (latest == null) {
                throw Call.fail(1, "暂无版本信息");
            }
            JsonObject data = new JsonObject();
            latest = latest.deepCopy();
            latest.addProperty("download", c.backend.here(URI.create(Store.text(latest, "download")).getPath()));
            data.add("lastEdition", latest);
            data.addProperty("bCompel", compel);
            return Call.ok(data);
        });
        backend.on("common/getADSDKConfig", c -> {
            JsonObject data = new JsonObject();
            data.add("showFlag", c.store.record("app").get("adSdkShowFlag"));
            return Call.ok(data);
        });

        // profile and log-out
        backend.on("partner/update_icon", c -> {
            c.user().addProperty("icon", c.need("icon", "请上传头像"));
            return Call.ok("头像修改成功", null, null);
        });
        backend.on("login/do_logout", c -> {
            c.user();
            c.store.sessions.remove(c.str("token"));
            return Call.ok("已退出登录", null, null);
        });
    }

    /** The user as the app reads it (UserEntity), without its secrets; role "0" hides the organization. */
    static JsonObject partnerView(JsonObject user, String role) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.remove("payPassword");
        if (role.equals("0")) {
            view.remove("institutionId");
            view.addProperty("userType", 0);
        } else {
            view.addProperty("userType", 1);
        }
        return view;
    }

    /** The user's own view: his schemes (standTypes) as the list, status 2 once they are set, as statistics/getPartnerInfo shows a partner. */
    static JsonObject ownView(Call c, JsonObject user, String role) {
        JsonObject view = partnerView(user, role);
        java.util.List<JsonObject> schemes = c.store.where("standTypes", "partnerId", Store.text(user, "id"));
        view.add("list", Store.array(schemes));
        if (!schemes.isEmpty()) {
            view.addProperty("status", 2);
        }
        return view;
    }

    private static JsonObject expand(JsonObject partner) {
        JsonObject expand = new JsonObject();
        expand.add("partner", partner);
        expand.addProperty("pushPre", "alPush");
        return expand;
    }

    /** A new session: data = its token, expandData = {partner, pushPre}. */
    private static JsonObject loginReply(Call c, JsonObject user, String role) {
        String token = Store.randomHex(16);
        c.store.sessions.put(token, new Store.Session(Store.integer(user, "id"), role));
        return Call.ok("登录成功", token, expand(ownView(c, user, role)));
    }

    private static void endSessions(Call c, int userId) {
        for (Iterator<Map.Entry<String, Store.Session>> it = c.store.sessions.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue().userId == userId) {
                it.remove();
            }
        }
    }

    /** Checks referKey, mobile and captcha of a registration; returns the referrer. */
    private static JsonObject checkRegistration(Call c) {
        JsonObject referrer = c.store.find("users", "referKey", c.need("referKey", "请输入邀请码"));
        if (referrer == null) {
            throw Call.fail(4, "邀请码不存在");
        }
        String mobile = mobile(c, "mobile");
        if (c.store.find("users", "mobile", mobile) != null) {
            throw Call.fail(2, "该手机号已注册");
        }
        checkCaptcha(c, mobile, c.str("captcha"));
        return referrer;
    }

    /** The parameter name as a mobile number (11 digits from 1). */
    static String mobile(Call c, String name) {
        String mobile = c.need(name, "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw Call.fail(1, "请输入正确的手机号");
        }
        return mobile;
    }

    /** "Sends" a 6-digit captcha: stored for checkCaptcha and BackendStandIn.lastCaptcha, printed on the console. */
    static String sendCaptcha(Call c, String mobile) {
        String code = String.format("%06d", Store.RANDOM.nextInt(1000000));
        c.store.captchas.put(mobile, code);
        System.out.println("[backend stand-in] captcha for " + mobile + ": " + code);
        return code;
    }

    static void checkCaptcha(Call c, String mobile, String code) {
        if (code == null || code.trim().isEmpty()) {
            throw Call.fail(1, "请输入验证码");
        }
        if (!code.trim().equals(c.store.captchas.get(mobile))) {
            throw Call.fail(3, "验证码错误");
        }
    }

    /** The ID number, or its last digits, must be the user's (nothing to check when none is sent). */
    private static void checkIdcard(JsonObject user, String idcard) {
        if (idcard != null && !idcard.trim().isEmpty()
                && !String.valueOf(Store.text(user, "idcard")).toUpperCase().endsWith(idcard.trim().toUpperCase())) {
            throw Call.fail(6, "身份证信息不正确");
        }
    }

    /** Sets the user's settlement card to the given number and bank (a new row when the user has none yet). */
    static void bankCard(Call c, JsonObject user, String cardNum, String bankId, String photo) {
        String num = cardNum == null ? "" : cardNum.replace(" ", "");
        if (!num.matches("\\d{12,19}")) {
            throw Call.fail(1, "请输入正确的银行卡号");
        }
        if (bankId == null || c.store.find("banks", "id", bankId) == null) {
            throw Call.fail(1, "请选择开户银行");
        }
        JsonObject card = c.store.find("bankCards", "partnerId", Store.text(user, "id"));
        if (card == null) {
            card = new JsonObject();
            card.addProperty("partnerId", Store.integer(user, "id"));
            c.store.insert("bankCards", card);
        }
        card.addProperty("cardNum", num);
        card.addProperty("bankId", Integer.parseInt(bankId));
        card.addProperty("photo", photo == null ? "" : photo);
    }

    /** The OCR service can't be had: the image must be one the stand-in stored; its text isn't read. */
    private static JsonObject ocr(Call c, String imageParam) {
        c.user();
        String url = c.need(imageParam, "请先上传图片");
        if (!c.backend.hasFile(url)) {
            throw Call.fail(1, "图片不存在，请重新上传");
        }
        throw Call.fail(2, "未能识别图片，请手动填写");
    }

    /** Compares dotted version numbers ("1.10.0" > "1.9"). */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? parse(x[i]) : 0, i < y.length ? parse(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
