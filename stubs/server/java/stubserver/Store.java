// Stand-in for the shop platform's backend (商家端 API): in-memory data and one handler per endpoint,
// written from the app's callers (ApiUrl, its beans, the screens' handlers). Routing and HTTP are in StubServer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The data (one JsonObject holding the collections of seed.json) and the endpoint handlers. Each
 * handler gets the request parameters and returns the payload fields of the flat response; a
 * business error is thrown as {@link Fail} and becomes result "1" (or "401") with its note.
 */
class Store {

    /** A refused request: result code and the Chinese note shown to the user. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String note) {
            super(note);
            this.code = code;
        }

        Fail(String note) {
            this("1", note);
        }
    }

    private record Sms(String code, long expires) {
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** Endpoints that are called without uid. */
    private static final Set<String> NO_UID = Set.of("login", "yzm", "zhmm", "ruzhu", "banben");

    private final JsonObject db;
    private final Map<String, Sms> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 90001;
    /** Counts the pins, so that of two pins within one second (topDate) the later one sorts first. */
    private int pins;

    Store(JsonObject db) {
        this.db = db;
    }

    JsonObject call(String name, Map<String, String> p) {
        JsonObject m = NO_UID.contains(name) ? null : merchant(get(p, "uid"));
        return switch (name) {
            // account
            case "login" -> login(p);
            case "yzm" -> yzm(p);
            case "zhmm" -> zhmm(p);
            case "ruzhu" -> ruzhu(p);
            case "xiugaimima" -> xiugaimima(p, m);
            case "xiugaimimaBycode" -> xiugaimimaBycode(p, m);
            // shop profile and settings
            case "myinfo" -> myinfo(m);
            case "xiugaidianpu" -> xiugaidianpu(p, m);
            case "shangjiafenleiList" -> shangjiafenleiList();
            case "yingyezhuangtaixiugai" -> setFlag(p, m, "opening");
            case "zidongjiedan" -> setFlag(p, m, "autoOrder");
            case "fapiaoshezhi" -> setFlag(p, m, "supportInvoice");
            case "xiugaiyingyeshijian" -> xiugaiyingyeshijian(p, m);
            case "tuidanshijianshezhi" -> setMinutes(p, m, "forbidCancelDuration");
            case "yuyuetime" -> setMinutes(p, m, "preorderToReaderTime");
            case "editTableGuidelines" -> editTableGuidelines(p, m);
            case "dayinjishezhi" -> dayinjishezhi(p, m);
            case "peisongfei" -> peisongfei(m);
            case "peisongfei_shezhi" -> peisongfeiShezhi(p, m);
            // goods and categories
            case "shangpinList" -> shangpinList(p, m);
            case "shangpinxiangxi" -> goodsJson(own("goods", need(p, "id", "商品不存在"), m, "商品不存在"));
            case "addshangpin" -> addshangpin(p, m);
            case "shangpinshangjia" -> shangpinshangjia(p, m);
            case "shangpinzhiding" -> shangpinzhiding(p, m);
            case "shangpindell" -> shangpindell(p, m);
            case "shangpinfenleiList" -> shangpinfenleiList(m);
            case "shangpinfenlei" -> shangpinfenlei(p, m);
            case "shangpinfenleidell" -> shangpinfenleidell(p, m);
            case "shangpinfenleipaixu" -> shangpinfenleipaixu(p, m);
            case "waimaishangpinfenleiList" -> waimaishangpinfenleiList(p);
            // orders
            case "dingdanList" -> dingdanList(p, m);
            case "dingdanxiangxi" -> orderDetail(order(p, m));
            case "hexiaodingdan" -> hexiaodingdan(p, m);
            case "jiedan" -> jiedan(p, m);
            case "jujuejiedan" -> jujuejiedan(p, m);
            case "chucan" -> chucan(p, m);
            case "tongyituidan" -> tongyituidan(p, m);
            case "jujuetuidan" -> jujuetuidan(p, m);
            // dining tables
            case "canzhuoList" -> canzhuoList(m);
            case "addcanzhuo" -> addcanzhuo(p, m);
            case "dellcanzhuo" -> dellcanzhuo(p, m);
            case "addcanzhuotime" -> addcanzhuotime(p, m);
            case "dellcanzhuotime" -> dellcanzhuotime(p, m);
            // coupons
            case "youhuiquan_zhichi" -> youhuiquanZhichi(m);
            case "youhuiquan_pingtai" -> all(couponJson(list("coupons", this::couponActive)));
            case "youhuiquan_baocun" -> youhuiquanBaocun(p, m);
            // reviews and messages
            case "pingjiaList" -> pingjiaList(p, m);
            case "pingjiaHuifu" -> pingjiaHuifu(p, m);
            case "xiaoxiList" -> xiaoxiList(p, m);
            case "xiaoxinum" -> xiaoxinum(m);
            case "duxiaoxi" -> duxiaoxi(m);
            case "dellxiaoxi" -> dellxiaoxi(m);
            // wallet
            case "qianbaos" -> qianbaos(m);
            case "tixian" -> tixian(p, m);
            case "tixianjilu" -> tixianjilu(p, m);
            case "shouyijilu" -> shouyijilu(p, m);
            case "zhongzi" -> zhongzi(p, m);
            case "zhongzishouyi" -> zhongzishouyi(p, m);
            // membership and sharing programme
            case "huiyuanxinxi" -> huiyuanxinxi(m);
            case "chengweihuiyuan" -> chengweihuiyuan(p, m);
            case "huiyuanjiage" -> huiyuanjiage();
            case "huiyuantijiao" -> huiyuantijiao(p, m);
            case "huiyuanzhifu" -> huiyuanzhifu(p, m);
            case "huliangongxiang_xinxi" -> huliangongxiangXinxi(m);
            case "huliangongxiang_kaitong" -> huliangongxiangKaitong(p, m);
            // statistics, misc
            case "tongji_dingdan" -> tongjiDingdan(p, m);
            case "tongji" -> tongji(p, m);
            case "yijian" -> yijian(p, m);
            case "banben" -> db.getAsJsonObject("version").deepCopy();
            default -> throw new Fail("接口不存在：" + name);
        };
    }

    // ------------------------------------------------------------------ account

    private JsonObject login(Map<String, String> p) {
        JsonObject m = byMobile(need(p, "mobile", "请输入手机号"));
        if (m == null || !str(m, "password").equals(get(p, "password"))) {
            throw new Fail("手机号或密码错误");
        }
        if (num(m, "auditState") == 0) {
            throw new Fail("店铺审核中，请耐心等待");
        }
        if (num(m, "auditState") == 2) {
            throw new Fail("店铺审核未通过");
        }
        m.addProperty("rid", get(p, "rid"));
        m.addProperty("lastLoginDate", now());
        JsonObject r = note("登录成功");
        r.addProperty("uid", str(m, "id"));
        r.addProperty("mobile", str(m, "mobile"));
        r.addProperty("name", str(m, "name"));
        return r;
    }

    private JsonObject yzm(Map<String, String> p) {
        String mobile = need(p, "mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, new Sms(code, System.currentTimeMillis() + 5 * 60 * 1000));
        // No SMS goes out here, unlike a real verification-code service. The six-digit code is
        // only printed to standard output and kept for five minutes, so it has to be read from the
        // server's console.
        System.out.println("[StubServer] 验证码 " + mobile + " : " + code);
        return note("验证码已发送");
    }

    /** The SMS code last sent to mobile and not yet used, or null. */
    String smsCode(String mobile) {
        Sms sms = smsCodes.get(mobile);
        return sms == null ? null : sms.code();
    }

    /** Checks (and uses up) the SMS code last sent to mobile. */
    private void checkCode(String mobile, String code) {
        Sms sms = smsCodes.get(mobile);
        if (code.isEmpty()) {
            throw new Fail("请输入验证码");
        }
        if (sms == null || !sms.code().equals(code)) {
            throw new Fail("验证码错误");
        }
        if (System.currentTimeMillis() > sms.expires()) {
            throw new Fail("验证码已过期");
        }
        smsCodes.remove(mobile);
    }

    private JsonObject zhmm(Map<String, String> p) {
        String mobile = need(p, "mobile", "请输入手机号");
        String password = need(p, "password", "请输入新密码");
        JsonObject m = byMobile(mobile);
        if (m == null) {
            throw new Fail("该手机号未注册");
        }
        checkCode(mobile, get(p, "authCode"));
        m.addProperty("password", password);
        return note("密码已重置");
    }

    private JsonObject ruzhu(Map<String, String> p) {
        String mobile = need(p, "mobile", "请输入手机号");
        need(p, "password", "请输入登录密码");
        need(p, "name", "请输入店铺名称");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        if (byMobile(mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        checkCode(mobile, get(p, "authCode"));
        JsonObject m = db.getAsJsonObject("merchantDefaults").deepCopy();
        m.addProperty("id", newId());
        m.addProperty("createDate", now());
        copy(p, m, "mobile", "password", "name", "businessLicense", "cardNo", "province", "city", "district",
                "lat", "lng", "location", "address", "headImage", "legalPerson");
        m.add("images", split(get(p, "images"), "\\|"));
        m.add("otherLicenses", split(get(p, "otherLicenses"), "\\|"));
        int supermarket = flag(p, "supermarket", 0);
        m.addProperty("supermarket", supermarket);
        m.addProperty("enableDineIn", supermarket == 1 ? 0 : flag(p, "enableDineIn", 0));
        m.addProperty("enableTakeout", flag(p, "enableTakeout", 0));
        m.addProperty("logo", get(p, "headImage"));
        m.addProperty("phone", mobile);
        db.getAsJsonArray("merchants").add(m);
        return note("提交成功，请等待审核");
    }

    private JsonObject xiugaimima(Map<String, String> p, JsonObject m) {
        String key = passwordKey(p);
        String password = need(p, "password", "请输入新密码");
        if (!str(m, key).equals(get(p, "oldPassword"))) {
            throw new Fail("原密码错误");
        }
        m.addProperty(key, password);
        return note("修改成功");
    }

    private JsonObject xiugaimimaBycode(Map<String, String> p, JsonObject m) {
        String key = passwordKey(p);
        String password = need(p, "password", "请输入新密码");
        checkCode(str(m, "mobile"), get(p, "authCode"));
        m.addProperty(key, password);
        return note("修改成功");
    }

    /** type 1 = login password, 2 = withdrawal (pay) password. */
    private String passwordKey(Map<String, String> p) {
        return switch (get(p, "type")) {
            case "1" -> "password";
            case "2" -> "payPassword";
            default -> throw new Fail("参数错误");
        };
    }

    // ------------------------------------------------------------------ shop profile and settings

    private JsonObject myinfo(JsonObject m) {
        JsonObject r = new JsonObject();
        r.addProperty("uid", str(m, "id"));
        for (String k : List.of("name", "logo", "legalPerson", "phone", "mobile", "province", "city", "district",
                "location", "address", "lat", "lng", "introDetail", "announcement", "beginOpenTime", "endOpenTime",
                "tableGuidelines", "printName", "printSn", "printKey")) {
            r.addProperty(k, str(m, k));
        }
        for (String k : List.of("opening", "autoOrder", "supportInvoice", "enableDineIn", "enableTakeout",
                "supermarket", "forbidCancelDuration", "preorderToReaderTime", "printType", "vipState",
                "internetShareState")) {
            r.addProperty(k, num(m, k));
        }
        r.add("images", arr(m, "images"));
        r.add("shopCategory", type("shopCategories", str(m, "shopCategoryId")));
        r.addProperty("minDeliveryAmount", plain(dbl(m, "minDeliveryAmount")));
        return r;
    }

    private JsonObject xiugaidianpu(Map<String, String> p, JsonObject m) {
        if (p.containsKey("name")) {
            need(p, "name", "请输入店铺名称");
        }
        String categoryId = get(p, "shopCategoryId");
        if (!categoryId.isEmpty() && find("shopCategories", categoryId) == null) {
            throw new Fail("店铺分类不存在");
        }
        if (p.containsKey("minDeliveryAmount")) {
            m.addProperty("minDeliveryAmount", money(p, "minDeliveryAmount", "请输入正确的起送价"));
        }
        copy(p, m, "logo", "shopCategoryId", "legalPerson", "phone", "province", "city", "district", "lat", "lng",
                "location", "address", "name", "announcement", "introDetail");
        if (p.containsKey("images")) {
            m.add("images", split(get(p, "images"), "\\|"));
        }
        return note("保存成功");
    }

    private JsonObject shangjiafenleiList() {
        List<JsonObject> out = new ArrayList<>();
        list("shopCategories", null).forEach(c -> out.add(idName(c)));
        return all(out);
    }

    private JsonObject setFlag(Map<String, String> p, JsonObject m, String key) {
        String state = get(p, "state");
        if (!state.equals("0") && !state.equals("1")) {
            throw new Fail("参数错误");
        }
        m.addProperty(key, Integer.parseInt(state));
        return note("设置成功");
    }

    private JsonObject xiugaiyingyeshijian(Map<String, String> p, JsonObject m) {
        String begin = get(p, "beginTime");
        String end = get(p, "endTime");
        if (!begin.matches("([01]\\d|2[0-3]):[0-5]\\d") || !end.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
            throw new Fail("营业时间格式不正确");
        }
        m.addProperty("beginOpenTime", begin);
        m.addProperty("endOpenTime", end);
        return note("营业时间已修改");
    }

    private JsonObject setMinutes(Map<String, String> p, JsonObject m, String key) {
        int minutes = integer(p, "duration", "请输入正确的时长");
        if (minutes < 0) {
            throw new Fail("请输入正确的时长");
        }
        m.addProperty(key, minutes);
        return note("设置成功");
    }

    private JsonObject editTableGuidelines(Map<String, String> p, JsonObject m) {
        m.addProperty("tableGuidelines", get(p, "tableGuidelines"));
        return note("保存成功");
    }

    private JsonObject dayinjishezhi(Map<String, String> p, JsonObject m) {
        int type = integer(p, "printType", "请选择打印机类型");
        if (type < 0 || type > 2) {
            throw new Fail("请选择打印机类型");
        }
        need(p, "printSn", "请输入打印机编号");
        if (type == 0) {
            need(p, "printKey", "请输入打印机KEY");
        }
        m.addProperty("printType", type);
        m.addProperty("printName", get(p, "printName"));
        m.addProperty("printSn", get(p, "printSn"));
        m.addProperty("printKey", type == 0 ? get(p, "printKey") : "");
        return note("保存成功");
    }

    private JsonObject peisongfei(JsonObject m) {
        JsonObject r = new JsonObject();
        for (String k : List.of("maxDeliveryDistance", "minFreeDeliveryAmount", "minDeliveryAmount", "defaultDeliveryCost")) {
            r.add(k, number(dbl(m, k)));
        }
        r.add("platformDeliveryDistance", number(dbl(db.getAsJsonObject("platform"), "platformDeliveryDistance")));
        return r;
    }

    private JsonObject peisongfeiShezhi(Map<String, String> p, JsonObject m) {
        JsonObject platform = db.getAsJsonObject("platform");
        double distance = money(p, "maxDeliveryDistance", "请填写最大配送距离");
        double cost = money(p, "defaultDeliveryCost", "请填写配送费");
        double minAmount = money(p, "minDeliveryAmount", "请填写最低配送金额");
        double freeAmount = money(p, "minFreeDeliveryAmount", "请填写免配送费金额");
        if (distance > dbl(platform, "platformDeliveryDistance")) {
            throw new Fail("超出平台最大配送距离");
        }
        if (cost > dbl(platform, "maxDeliveryCost")) {
            throw new Fail("配送费不能超过" + plain(dbl(platform, "maxDeliveryCost")) + "元");
        }
        m.addProperty("maxDeliveryDistance", distance);
        m.addProperty("defaultDeliveryCost", cost);
        m.addProperty("minDeliveryAmount", minAmount);
        m.addProperty("minFreeDeliveryAmount", freeAmount);
        return note("保存成功");
    }

    // ------------------------------------------------------------------ goods and categories

    private JsonObject goodsJson(JsonObject g) {
        JsonObject r = new JsonObject();
        for (String k : List.of("id", "name", "image", "video", "detail", "takeoutPrice", "dineInPrice",
                "vipDineInPrice", "packingCharge", "weight", "zhekouPrice", "zhekouNum", "createDate")) {
            r.addProperty(k, str(g, k));
        }
        for (String k : List.of("goodsState", "top", "sales", "enableCoupon")) {
            r.addProperty(k, num(g, k));
        }
        r.add("carousel", arr(g, "carousel"));
        r.add("specs", arr(g, "specs"));
        r.add("skuList", arr(g, "skuList"));
        r.add("shopGoodsClassify", type("classifies", str(g, "shopGoodsClassifyId")));
        r.add("shopGoodsCategory", type("goodsCategories", str(g, "shopGoodsCategoryId")));
        return r;
    }

    private JsonObject shangpinList(Map<String, String> p, JsonObject m) {
        String state = get(p, "goodsState");
        String name = get(p, "name");
        List<JsonObject> goods = newestFirst(list("goods", g -> mine(g, m) && !bool(g, "deleted")
                && (state.isEmpty() || str(g, "goodsState").equals(state)) && str(g, "name").contains(name)), "createDate");
        // pinned goods first, the latest pinned on top
        goods.sort(Comparator.comparing((JsonObject g) -> num(g, "top") == 1 ? str(g, "topDate") : "")
                .thenComparingInt(g -> num(g, "topOrder")).reversed());
        List<JsonObject> out = new ArrayList<>();
        goods.forEach(g -> out.add(goodsJson(g)));
        return page(p, out);
    }

    private JsonObject addshangpin(Map<String, String> p, JsonObject m) {
        String id = get(p, "id");
        JsonObject g = id.isEmpty() ? new JsonObject() : own("goods", id, m, "商品不存在");
        need(p, "name", "请输入商品名称");
        own("classifies", need(p, "shopGoodsClassifyId", "请选择商品分类"), m, "商品分类不存在");
        if (find("goodsCategories", need(p, "shopGoodsCategoryId", "请选择平台分类")) == null) {
            throw new Fail("平台分类不存在");
        }
        for (String k : List.of("takeoutPrice", "dineInPrice", "vipDineInPrice", "packingCharge", "zhekouPrice", "weight")) {
            if (!get(p, k).isEmpty()) {
                money(p, k, "价格格式不正确");
            }
        }
        JsonArray specs = jsonArray(get(p, "specs"));
        JsonArray skus = jsonArray(get(p, "skuList"));
        copy(p, g, "name", "image", "video", "detail", "takeoutPrice", "dineInPrice", "vipDineInPrice",
                "packingCharge", "weight", "zhekouPrice", "zhekouNum", "shopGoodsClassifyId", "shopGoodsCategoryId");
        g.addProperty("enableCoupon", flag(p, "enableCoupon", 1));
        g.add("carousel", split(get(p, "carousel"), "\\|"));
        g.add("specs", specs);
        g.add("skuList", skus);
        if (id.isEmpty()) {
            g.addProperty("id", newId());
            g.addProperty("merchantId", str(m, "id"));
            g.addProperty("goodsState", 0);
            g.addProperty("top", 0);
            g.addProperty("sales", 0);
            g.addProperty("createDate", now());
            for (String k : List.of("video", "detail", "takeoutPrice", "dineInPrice", "vipDineInPrice", "packingCharge",
                    "weight", "zhekouPrice", "zhekouNum")) {
                if (!g.has(k)) {
                    g.addProperty(k, k.equals("video") || k.equals("detail") ? "" : "0");
                }
            }
            db.getAsJsonArray("goods").add(g);
            return note("添加成功");
        }
        return note("修改成功");
    }

    private JsonObject shangpinshangjia(Map<String, String> p, JsonObject m) {
        String type = get(p, "type");
        if (!type.equals("0") && !type.equals("1")) {
            throw new Fail("参数错误");
        }
        for (JsonObject g : owned("goods", p, m, "商品不存在")) {
            g.addProperty("goodsState", Integer.parseInt(type));
        }
        return note(type.equals("1") ? "上架成功" : "下架成功");
    }

    private JsonObject shangpinzhiding(Map<String, String> p, JsonObject m) {
        JsonObject g = own("goods", need(p, "id", "商品不存在"), m, "商品不存在");
        boolean pin = !get(p, "type").equals("0");
        g.addProperty("top", pin ? 1 : 0);
        g.addProperty("topDate", pin ? now() : "");
        g.addProperty("topOrder", pin ? ++pins : 0);
        return note(pin ? "置顶成功" : "已取消置顶");
    }

    private JsonObject shangpindell(Map<String, String> p, JsonObject m) {
        for (JsonObject g : owned("goods", p, m, "商品不存在")) {
            g.addProperty("deleted", true);
        }
        return note("删除成功");
    }

    private List<JsonObject> classifies(JsonObject m) {
        List<JsonObject> list = list("classifies", c -> mine(c, m));
        list.sort(Comparator.comparingInt(c -> num(c, "sort")));
        return list;
    }

    private JsonObject shangpinfenleiList(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        classifies(m).forEach(c -> out.add(idName(c)));
        return all(out);
    }

    private JsonObject shangpinfenlei(Map<String, String> p, JsonObject m) {
        String id = get(p, "id");
        String name = need(p, "name", "请输入分类名称");
        JsonObject c = id.isEmpty() ? new JsonObject() : own("classifies", id, m, "分类不存在");
        for (JsonObject other : classifies(m)) {
            if (other != c && str(other, "name").equals(name)) {
                throw new Fail("分类名称已存在");
            }
        }
        c.addProperty("name", name);
        if (id.isEmpty()) {
            c.addProperty("id", newId());
            c.addProperty("merchantId", str(m, "id"));
            c.addProperty("sort", classifies(m).stream().mapToInt(o -> num(o, "sort")).max().orElse(0) + 1);
            db.getAsJsonArray("classifies").add(c);
            return note("添加成功");
        }
        return note("修改成功");
    }

    private JsonObject shangpinfenleidell(Map<String, String> p, JsonObject m) {
        List<JsonObject> cs = owned("classifies", p, m, "分类不存在");
        for (JsonObject c : cs) {
            if (!list("goods", g -> !bool(g, "deleted") && str(g, "shopGoodsClassifyId").equals(str(c, "id"))).isEmpty()) {
                throw new Fail("分类“" + str(c, "name") + "”下还有商品，无法删除");
            }
        }
        cs.forEach(c -> remove("classifies", c));
        return note("删除成功");
    }

    private JsonObject shangpinfenleipaixu(Map<String, String> p, JsonObject m) {
        List<JsonObject> cs = owned("classifies", p, m, "分类不存在");
        for (int i = 0; i < cs.size(); i++) {
            cs.get(i).addProperty("sort", i + 1);
        }
        return note("排序成功");
    }

    private JsonObject waimaishangpinfenleiList(Map<String, String> p) {
        String productType = get(p, "productType");
        List<JsonObject> out = new ArrayList<>();
        list("goodsCategories", c -> productType.isEmpty() || str(c, "productType").equals(productType))
                .forEach(c -> out.add(idName(c)));
        return all(out);
    }

    // ------------------------------------------------------------------ orders

    private JsonObject dingdanList(Map<String, String> p, JsonObject m) {
        List<Integer> group = switch (get(p, "state")) {
            case "" -> null;
            case "1" -> List.of(2);
            case "2" -> List.of(3, 4, 5, 6, 7);
            case "3" -> List.of(8, 9, 10, 11);
            case "4" -> List.of(12, 13, 14);
            default -> throw new Fail("参数错误");
        };
        String shopOrderType = get(p, "shopOrderType");
        String begin = date(p, "beginDate");
        String end = date(p, "endDate");
        String phone = get(p, "phone");
        List<JsonObject> orders = newestFirst(list("orders", o -> mine(o, m)
                && (group == null ? num(o, "orderState") >= 2 : group.contains(num(o, "orderState")))
                && (shopOrderType.isEmpty() || str(o, "shopOrderType").equals(shopOrderType))
                && inRange(str(o, "placeDate"), begin, end)
                && (phone.isEmpty() || str(o, "phone").contains(phone)
                || str(member(str(o, "memberId")), "mobile").contains(phone))), "placeDate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) {
            JsonObject r = new JsonObject();
            JsonArray goods = arr(o, "orderGoodsList");
            JsonObject first = goods.size() > 0 ? goods.get(0).getAsJsonObject() : new JsonObject();
            r.addProperty("id", str(o, "id"));
            r.addProperty("goodsImage", str(first, "goodsImage"));
            r.addProperty("goodsName", str(first, "goodsName"));
            r.addProperty("goodsCount", goodsCount(o));
            r.addProperty("ccDate", str(o, "ccDate"));
            r.addProperty("ccStatus", ccStatus(o));
            for (String k : List.of("orderState", "number", "preorder", "shopOrderType", "selfPick", "payRemainDuration")) {
                r.addProperty(k, num(o, k));
            }
            r.addProperty("placeDate", str(o, "placeDate"));
            r.add("payAmount", number(dbl(o, "payAmount")));
            r.add("member", member(str(o, "memberId")));
            out.add(r);
        }
        return page(p, out);
    }

    private JsonObject orderDetail(JsonObject o) {
        JsonObject r = new JsonObject();
        for (String k : List.of("id", "cancelDate", "cancelReason", "province", "city", "district", "location", "lat",
                "lng", "memberRemarks", "name", "phone", "tablewareCount", "dinersNumber", "diningTableNumber",
                "diningTablePersonNumber", "diningTableMinConsume", "diningTableBeginTime", "diningTableEndTime",
                "placeDate", "payDate", "predictDeliveryTime", "receiveDate", "riderReceiveDate", "takeDate",
                "sendDate", "useDate", "commentDate", "refundApplyDate", "refundAuditDate", "refundReason",
                "refundRemarks", "ccDate")) {
            r.addProperty(k, str(o, k));
        }
        for (String k : List.of("packingCharge", "deliveryCost", "couponValue", "payAmount", "applyRefundAmount",
                "realRefundAmount")) {
            r.addProperty(k, fixed(dbl(o, k)));
        }
        for (String k : List.of("orderState", "selfPick", "shopOrderType", "sex", "invoice", "number", "preorder")) {
            r.addProperty(k, num(o, k));
        }
        r.addProperty("ccStatus", ccStatus(o));
        r.addProperty("payRemainDuration", String.valueOf(num(o, "payRemainDuration")));
        r.add("refundImages", arr(o, "refundImages"));
        r.add("member", member(str(o, "memberId")));
        JsonObject rider = find("riders", str(o, "riderId"));
        r.add("rider", rider != null ? rider.deepCopy() : blank("id", "name", "mobile"));
        r.add("orderGoodsList", arr(o, "orderGoodsList"));
        return r;
    }

    private JsonObject hexiaodingdan(Map<String, String> p, JsonObject m) {
        JsonObject o = order(p, m);
        int state = num(o, "orderState");
        if (state != 3 && state != 4) {
            throw new Fail("订单状态不可核销");
        }
        o.addProperty("orderState", 8);
        o.addProperty("useDate", now());
        if (state == 4) {
            o.addProperty("takeDate", now());
        }
        bookIncome(m, o);
        return note("核销成功");
    }

    /** Accept: 2 → 3 (dine-in / in-store), 4 (self pick-up) or 5 (delivery, awaiting a rider). */
    private JsonObject jiedan(Map<String, String> p, JsonObject m) {
        JsonObject o = orderInState(p, m, 2, "该订单不是待接单状态");
        int type = num(o, "shopOrderType");
        o.addProperty("orderState", type == 1 || type == 4 ? 3 : num(o, "selfPick") == 1 ? 4 : 5);
        o.addProperty("receiveDate", now());
        return note("接单成功");
    }

    private JsonObject jujuejiedan(Map<String, String> p, JsonObject m) {
        JsonObject o = orderInState(p, m, 2, "该订单不是待接单状态");
        o.addProperty("orderState", 11);
        o.addProperty("cancelDate", now());
        o.addProperty("cancelReason", get(p, "reason").isEmpty() ? "商家拒单" : get(p, "reason"));
        return note("已拒单");
    }

    private JsonObject chucan(Map<String, String> p, JsonObject m) {
        JsonObject o = order(p, m);
        if (!List.of(3, 4, 5, 6).contains(num(o, "orderState"))) {
            throw new Fail("当前订单状态不可出餐");
        }
        if (ccStatus(o).equals("1")) {
            throw new Fail("该订单已出餐");
        }
        o.addProperty("ccStatus", "1");
        o.addProperty("ccDate", now());
        return note("出餐成功");
    }

    private JsonObject tongyituidan(Map<String, String> p, JsonObject m) {
        JsonObject o = orderInState(p, m, 12, "该订单不在退款审核中");
        double refund = o.has("applyRefundAmount") ? dbl(o, "applyRefundAmount") : dbl(o, "payAmount");
        o.addProperty("orderState", 13);
        o.addProperty("refundAuditDate", now());
        o.addProperty("realRefundAmount", refund);
        if (bool(o, "incomeBooked")) {
            m.addProperty("balance", round(dbl(m, "balance") - refund));
            addIncome(m, "订单退款 " + str(o, "id"), -refund, "orderId", str(o, "id"));
            o.addProperty("incomeBooked", false);
        }
        addMessage(m, 2, "退款已同意", "订单" + str(o, "id"), fixed(refund));
        return note("已同意退款");
    }

    private JsonObject jujuetuidan(Map<String, String> p, JsonObject m) {
        JsonObject o = orderInState(p, m, 12, "该订单不在退款审核中");
        o.addProperty("orderState", 14);
        o.addProperty("refundAuditDate", now());
        return note("已拒绝退款");
    }

    private JsonObject order(Map<String, String> p, JsonObject m) {
        return own("orders", need(p, "oid", "订单不存在"), m, "订单不存在");
    }

    private JsonObject orderInState(Map<String, String> p, JsonObject m, int state, String note) {
        JsonObject o = order(p, m);
        if (num(o, "orderState") != state) {
            throw new Fail(note);
        }
        return o;
    }

    /** Credits an order's amount to the sales balance once. */
    private void bookIncome(JsonObject m, JsonObject o) {
        if (bool(o, "incomeBooked")) {
            return;
        }
        double value = dbl(o, "payAmount");
        m.addProperty("balance", round(dbl(m, "balance") + value));
        addIncome(m, "订单收入 " + str(o, "id"), value, "orderId", str(o, "id"));
        o.addProperty("incomeBooked", true);
        addMessage(m, 3, "订单收入", "订单" + str(o, "id") + "已核销", fixed(value));
    }

    private int goodsCount(JsonObject o) {
        int count = 0;
        for (JsonElement e : arr(o, "orderGoodsList")) {
            count += num(e.getAsJsonObject(), "number");
        }
        return count;
    }

    private String ccStatus(JsonObject o) {
        return str(o, "ccStatus").isEmpty() ? "0" : str(o, "ccStatus");
    }

    private JsonObject member(String id) {
        JsonObject u = find("members", id);
        JsonObject r = blank("id", "nickname", "avatar", "mobile");
        if (u != null) {
            copy(u, r, "id", "nickname", "avatar", "mobile");
        }
        return r;
    }

    // ------------------------------------------------------------------ dining tables

    private JsonObject canzhuoList(JsonObject m) {
        String now = LocalDateTime.now().format(MINUTE);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : list("tables", t -> mine(t, m))) {
            List<JsonObject> slots = list("reservations", s -> str(s, "tableId").equals(str(t, "id"))
                    && str(s, "endTime").compareTo(now) > 0);
            slots.sort(Comparator.comparing(s -> str(s, "beginTime")));
            JsonArray timeList = new JsonArray();
            slots.forEach(s -> timeList.add(copy(s, new JsonObject(), "id", "beginTime", "endTime")));
            JsonObject r = copy(t, new JsonObject(), "id", "image", "minConsume", "number");
            r.addProperty("personNumber", num(t, "personNumber"));
            r.addProperty("preOrder", slots.isEmpty() ? 0 : 1);
            r.add("timeList", timeList);
            out.add(r);
        }
        return all(out);
    }

    private JsonObject addcanzhuo(Map<String, String> p, JsonObject m) {
        String id = get(p, "id");
        JsonObject t = id.isEmpty() ? new JsonObject() : own("tables", id, m, "餐桌不存在");
        String number = need(p, "number", "请输入桌号");
        int persons = integer(p, "personNumber", "请输入可坐人数");
        if (persons <= 0) {
            throw new Fail("请输入可坐人数");
        }
        double minConsume = money(p, "minConsume", "请输入最低消费");
        if (!list("tables", o -> mine(o, m) && o != t && str(o, "number").equals(number)).isEmpty()) {
            throw new Fail("桌号已存在");
        }
        t.addProperty("number", number);
        t.addProperty("personNumber", persons);
        t.addProperty("minConsume", plain(minConsume));
        t.addProperty("image", get(p, "image"));
        if (id.isEmpty()) {
            t.addProperty("id", newId());
            t.addProperty("merchantId", str(m, "id"));
            db.getAsJsonArray("tables").add(t);
            return note("添加成功");
        }
        return note("修改成功");
    }

    private JsonObject dellcanzhuo(Map<String, String> p, JsonObject m) {
        for (JsonObject t : owned("tables", p, m, "餐桌不存在")) {
            list("reservations", s -> str(s, "tableId").equals(str(t, "id"))).forEach(s -> remove("reservations", s));
            remove("tables", t);
        }
        return note("删除成功");
    }

    private JsonObject addcanzhuotime(Map<String, String> p, JsonObject m) {
        JsonObject t = own("tables", need(p, "tid", "餐桌不存在"), m, "餐桌不存在");
        LocalDateTime begin;
        LocalDateTime end;
        try {
            begin = LocalDateTime.parse(get(p, "beginTime"), MINUTE);
            end = LocalDateTime.parse(get(p, "endTime"), MINUTE);
        } catch (DateTimeParseException e) {
            throw new Fail("预约时间格式不正确");
        }
        if (!end.isAfter(begin)) {
            throw new Fail("结束时间必须晚于开始时间");
        }
        if (!end.isAfter(LocalDateTime.now())) {
            throw new Fail("预约时间已过");
        }
        String b = begin.format(MINUTE);
        String e = end.format(MINUTE);
        if (!list("reservations", s -> str(s, "tableId").equals(str(t, "id"))
                && str(s, "beginTime").compareTo(e) < 0 && b.compareTo(str(s, "endTime")) < 0).isEmpty()) {
            throw new Fail("该时段已有预约");
        }
        JsonObject s = new JsonObject();
        s.addProperty("id", newId());
        s.addProperty("tableId", str(t, "id"));
        s.addProperty("beginTime", b);
        s.addProperty("endTime", e);
        db.getAsJsonArray("reservations").add(s);
        return note("预约成功");
    }

    private JsonObject dellcanzhuotime(Map<String, String> p, JsonObject m) {
        List<JsonObject> slots = new ArrayList<>();
        for (String id : ids(p)) {
            JsonObject s = find("reservations", id);
            if (s == null) {
                throw new Fail("预约不存在");
            }
            own("tables", str(s, "tableId"), m, "预约不存在");
            slots.add(s);
        }
        slots.forEach(s -> remove("reservations", s));
        return note("预约已删除");
    }

    // ------------------------------------------------------------------ coupons

    private boolean couponActive(JsonObject c) {
        return str(c, "expireDate").isEmpty() || str(c, "expireDate").compareTo(LocalDate.now().format(DAY)) >= 0;
    }

    private List<JsonObject> couponJson(List<JsonObject> coupons) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : coupons) {
            JsonObject r = copy(c, new JsonObject(), "id", "amountLimit", "money", "price", "durationLimit",
                    "effectDate", "expireDate");
            for (String k : List.of("couponType", "couponUseScope", "couponDurationLimitType")) {
                r.addProperty(k, num(c, k));
            }
            out.add(r);
        }
        return out;
    }

    private JsonObject youhuiquanZhichi(JsonObject m) {
        JsonArray chosen = arr(m, "couponIds");
        JsonObject r = all(couponJson(list("coupons", c -> chosen.contains(c.get("id")))));
        r.addProperty("isOpen", str(m, "couponOpen"));
        return r;
    }

    private JsonObject youhuiquanBaocun(Map<String, String> p, JsonObject m) {
        if (!str(m, "couponOpen").equals("1")) {
            throw new Fail("暂未开放优惠券设置");
        }
        JsonArray chosen = new JsonArray();
        for (String id : ids(p)) {
            JsonObject c = find("coupons", id);
            if (c != null && couponActive(c) && !chosen.contains(c.get("id"))) {
                chosen.add(id);
            }
        }
        m.add("couponIds", chosen);
        return note("保存成功");
    }

    // ------------------------------------------------------------------ reviews and messages

    private JsonObject pingjiaList(Map<String, String> p, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : newestFirst(list("reviews", v -> mine(v, m)), "createDate")) {
            JsonObject r = copy(v, new JsonObject(), "id", "orderId", "content", "createDate", "replyContent", "replyDate");
            JsonObject u = member(str(v, "memberId"));
            r.addProperty("nickname", str(u, "nickname"));
            r.addProperty("avatar", str(u, "avatar"));
            r.addProperty("score", num(v, "score"));
            r.add("images", arr(v, "images"));
            List<String> names = new ArrayList<>();
            JsonObject o = find("orders", str(v, "orderId"));
            if (o != null) {
                arr(o, "orderGoodsList").forEach(e -> names.add(str(e.getAsJsonObject(), "goodsName")));
            }
            r.addProperty("goodsNames", String.join("、", names));
            out.add(r);
        }
        return page(p, out);
    }

    private JsonObject pingjiaHuifu(Map<String, String> p, JsonObject m) {
        JsonObject v = own("reviews", need(p, "id", "评价不存在"), m, "评价不存在");
        v.addProperty("replyContent", need(p, "replyContent", "请输入回复内容"));
        v.addProperty("replyDate", now());
        return note("回复成功");
    }

    private List<JsonObject> messages(JsonObject m) {
        return list("messages", x -> mine(x, m) && !bool(x, "deleted"));
    }

    private JsonObject xiaoxiList(Map<String, String> p, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : newestFirst(messages(m), "createDate")) {
            JsonObject r = copy(x, new JsonObject(), "id", "title", "subhead", "money", "createDate", "url");
            r.addProperty("messageType", num(x, "messageType"));
            out.add(r);
        }
        return page(p, out);
    }

    private JsonObject xiaoxinum(JsonObject m) {
        JsonObject r = new JsonObject();
        r.addProperty("count", messages(m).stream().filter(x -> !bool(x, "read")).count());
        return r;
    }

    private JsonObject duxiaoxi(JsonObject m) {
        messages(m).forEach(x -> x.addProperty("read", true));
        return note("操作成功");
    }

    private JsonObject dellxiaoxi(JsonObject m) {
        messages(m).forEach(x -> x.addProperty("deleted", true));
        return note("消息已清空");
    }

    private void addMessage(JsonObject m, int type, String title, String subhead, String money) {
        JsonObject x = new JsonObject();
        x.addProperty("id", newId());
        x.addProperty("merchantId", str(m, "id"));
        x.addProperty("messageType", type);
        x.addProperty("title", title);
        x.addProperty("subhead", subhead);
        x.addProperty("money", money);
        x.addProperty("url", "");
        x.addProperty("createDate", now());
        x.addProperty("read", false);
        x.addProperty("deleted", false);
        db.getAsJsonArray("messages").add(x);
    }

    // ------------------------------------------------------------------ wallet and rewards

    private JsonObject qianbaos(JsonObject m) {
        JsonObject r = new JsonObject();
        r.add("balance", number(dbl(m, "balance")));
        r.add("shareBalance", number(dbl(m, "shareBalance")));
        return r;
    }

    /** type 1 withdraws from the sales balance, type 2 from the platform bonus (shareBalance). */
    private JsonObject tixian(Map<String, String> p, JsonObject m) {
        String type = get(p, "type");
        String balanceKey = switch (type) {
            case "1" -> "balance";
            case "2" -> "shareBalance";
            default -> throw new Fail("参数错误");
        };
        double value = money(p, "value", "请输入正确的提现金额");
        if (value <= 0) {
            throw new Fail("请输入正确的提现金额");
        }
        String channel = get(p, "withdrawChannel");
        switch (channel) {
            case "1", "3" -> {
                need(p, "accountName", "请输入姓名");
                need(p, "account", channel.equals("1") ? "请输入支付宝账号" : "请输入银行卡号");
                if (channel.equals("3")) {
                    need(p, "accountBank", "请输入开户行");
                }
            }
            case "2" -> need(p, "openid", "请先进行微信授权");
            default -> throw new Fail("请选择提现方式");
        }
        if (str(m, "payPassword").isEmpty()) {
            throw new Fail("请先设置提现密码");
        }
        if (!str(m, "payPassword").equals(get(p, "payPassword"))) {
            throw new Fail("提现密码错误");
        }
        if (value > dbl(m, balanceKey)) {
            throw new Fail("余额不足");
        }
        m.addProperty(balanceKey, round(dbl(m, balanceKey) - value));
        JsonObject w = new JsonObject();
        w.addProperty("id", newId());
        w.addProperty("merchantId", str(m, "id"));
        w.addProperty("type", Integer.parseInt(type));
        w.addProperty("value", value);
        w.addProperty("withdrawChannel", Integer.parseInt(channel));
        copy(p, w, "accountName", "account", "accountBank", "openid", "remarks");
        w.addProperty("withdrawState", 0);
        w.addProperty("createDate", now());
        w.addProperty("auditDate", "");
        db.getAsJsonArray("withdrawals").add(w);
        if (type.equals("1")) {
            addIncome(m, "提现", -value, "withdrawalId", str(w, "id"));
        }
        addMessage(m, 3, "提现申请已提交", type.equals("1") ? "销售提现" : "平台奖金提现", fixed(value));
        return note("提交成功，请等待审核");
    }

    private JsonObject tixianjilu(Map<String, String> p, JsonObject m) {
        String type = get(p, "type");
        List<JsonObject> ws = newestFirst(list("withdrawals", w -> mine(w, m)
                && (type.isEmpty() || str(w, "type").equals(type))), "createDate");
        double total = 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : ws) {
            if (num(w, "withdrawState") != 2) {
                total += dbl(w, "value");
            }
            JsonObject r = copy(w, new JsonObject(), "id", "createDate");
            r.addProperty("type", num(w, "type"));
            r.addProperty("withdrawChannel", num(w, "withdrawChannel"));
            r.addProperty("withdrawState", num(w, "withdrawState"));
            r.addProperty("value", fixed(dbl(w, "value")));
            out.add(r);
        }
        JsonObject r = page(p, out);
        r.add("totalValue", number(round(total)));
        return r;
    }

    private void addIncome(JsonObject m, String title, double value, String refKey, String refId) {
        JsonObject i = new JsonObject();
        i.addProperty("id", newId());
        i.addProperty("merchantId", str(m, "id"));
        i.addProperty("title", title);
        i.addProperty("value", round(value));
        i.addProperty(refKey, refId);
        i.addProperty("createDate", now());
        db.getAsJsonArray("incomes").add(i);
    }

    private JsonObject shouyijilu(Map<String, String> p, JsonObject m) {
        String begin = date(p, "beginDate");
        String end = date(p, "endDate");
        List<JsonObject> incomes = newestFirst(list("incomes", i -> mine(i, m)
                && inRange(str(i, "createDate"), begin, end)), "createDate");
        double total = 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : incomes) {
            total += Math.max(0, dbl(i, "value"));
            JsonObject r = copy(i, new JsonObject(), "id", "title", "createDate");
            r.add("value", number(dbl(i, "value")));
            out.add(r);
        }
        JsonObject r = page(p, out);
        r.add("totalEarnings", number(round(total)));
        return r;
    }

    private JsonObject zhongzi(Map<String, String> p, JsonObject m) {
        String begin = date(p, "beginDate");
        String end = date(p, "endDate");
        List<JsonObject> invited = list("members", u -> str(u, "inviterMerchantId").equals(str(m, "id")));
        String month = LocalDate.now().format(DAY).substring(0, 7);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : newestFirst(list("members", u -> invited.contains(u)
                && inRange(str(u, "createDate"), begin, end)), "createDate")) {
            out.add(copy(u, new JsonObject(), "id", "avatar", "nickname", "createDate"));
        }
        JsonObject r = page(p, out);
        r.addProperty("monthCollectedCount", invited.stream().filter(u -> str(u, "createDate").startsWith(month)).count());
        r.addProperty("totalCollectedCount", invited.size());
        return r;
    }

    private JsonObject zhongzishouyi(Map<String, String> p, JsonObject m) {
        String begin = date(p, "beginDate");
        String end = date(p, "endDate");
        List<JsonObject> earnings = list("shareEarnings", e -> mine(e, m));
        String month = LocalDate.now().format(DAY).substring(0, 7);
        double monthly = 0;
        double total = 0;
        for (JsonObject e : earnings) {
            total += dbl(e, "value");
            monthly += str(e, "createDate").startsWith(month) ? dbl(e, "value") : 0;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : newestFirst(list("shareEarnings", e -> earnings.contains(e)
                && inRange(str(e, "createDate"), begin, end)), "createDate")) {
            JsonObject r = copy(e, new JsonObject(), "id", "title", "createDate");
            r.addProperty("value", fixed(dbl(e, "value")));
            out.add(r);
        }
        JsonObject r = page(p, out);
        r.add("monthEarnings", number(round(monthly)));
        r.add("totalEarnings", number(round(total)));
        return r;
    }

    // ------------------------------------------------------------------ membership and sharing programme

    /** The state plus the latest application, or the shop's own data when there is none. */
    private JsonObject application(JsonObject m, String key, String stateKey, String... fields) {
        JsonObject a = m.has(key) ? m.getAsJsonObject(key) : m;
        JsonObject r = new JsonObject();
        r.addProperty(stateKey, num(m, stateKey));
        for (String k : fields) {
            r.addProperty(k, str(a, k));
        }
        return r;
    }

    private JsonObject huiyuanxinxi(JsonObject m) {
        JsonObject r = application(m, "vipApplication", "vipState", "logo", "businessLicense", "introDetail",
                "province", "city", "district", "lat", "lng", "name", "legalPerson", "location", "mobile");
        JsonObject a = m.has("vipApplication") ? m.getAsJsonObject("vipApplication") : m;
        r.add("shopCategory", type("shopCategories", str(a, "shopCategoryId")));
        return r;
    }

    private void checkApplicable(JsonObject m, String stateKey) {
        switch (num(m, stateKey)) {
            case 1 -> throw new Fail("已开通，无需重复申请");
            case 2 -> throw new Fail("已被冻结，请联系平台");
            case 4 -> throw new Fail("申请审核中，请耐心等待");
            default -> {
            }
        }
    }

    private JsonObject chengweihuiyuan(Map<String, String> p, JsonObject m) {
        checkApplicable(m, "vipState");
        need(p, "logo", "请上传门店照片");
        need(p, "businessLicense", "请上传营业执照");
        need(p, "name", "请输入店铺名称");
        if (find("shopCategories", need(p, "shopCategoryId", "请选择店铺分类")) == null) {
            throw new Fail("店铺分类不存在");
        }
        JsonObject a = copy(p, new JsonObject(), "logo", "businessLicense", "name", "shopCategoryId", "legalPerson",
                "province", "city", "district", "lat", "lng", "location", "mobile", "introDetail");
        a.addProperty("submitDate", now());
        m.add("vipApplication", a);
        m.addProperty("vipState", 4);
        return note("提交成功，请等待审核");
    }

    private JsonObject huiyuanjiage() {
        List<JsonObject> out = new ArrayList<>();
        list("vipPrices", null).forEach(v -> out.add(copy(v, new JsonObject(), "id", "monthly", "price")));
        return all(out);
    }

    private JsonObject huiyuantijiao(Map<String, String> p, JsonObject m) {
        String monthly = need(p, "monthly", "请选择会员套餐");
        JsonObject price = list("vipPrices", v -> str(v, "monthly").equals(monthly)).stream().findFirst()
                .orElseThrow(() -> new Fail("会员套餐不存在"));
        JsonObject o = new JsonObject();
        o.addProperty("oid", "VIP" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + newId());
        o.addProperty("merchantId", str(m, "id"));
        o.addProperty("monthly", monthly);
        o.addProperty("price", str(price, "price"));
        o.addProperty("payChannel", "");
        o.addProperty("state", 0);
        o.addProperty("createDate", now());
        db.getAsJsonArray("vipOrders").add(o);
        JsonObject r = new JsonObject();
        r.addProperty("oid", str(o, "oid"));
        return r;
    }

    /** Payment parameters only (no gateway): Alipay gets an order string, WeChat a parameter map. */
    private JsonObject huiyuanzhifu(Map<String, String> p, JsonObject m) {
        String oid = need(p, "oid", "订单不存在");
        JsonObject o = list("vipOrders", v -> mine(v, m) && str(v, "oid").equals(oid)).stream().findFirst()
                .orElseThrow(() -> new Fail("订单不存在"));
        if (num(o, "state") == 1) {
            throw new Fail("订单已支付");
        }
        String channel = get(p, "payChannel");
        JsonObject r = new JsonObject();
        switch (channel) {
            case "2" -> r.addProperty("body", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + oid
                    + "&total_amount=" + str(o, "price") + "&sign=stub");
            case "3" -> {
                JsonObject body = new JsonObject();
                body.addProperty("appid", "wxstub");
                body.addProperty("partnerid", "1900000109");
                body.addProperty("prepayid", "wx" + oid);
                body.addProperty("package", "Sign=WXPay");
                body.addProperty("noncestr", Long.toHexString(random.nextLong()));
                body.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                body.addProperty("sign", "stub");
                r.add("body", body);
            }
            default -> throw new Fail("不支持的支付方式");
        }
        o.addProperty("payChannel", channel);
        return r;
    }

    private JsonObject huliangongxiangXinxi(JsonObject m) {
        JsonObject r = application(m, "shareApplication", "internetShareState", "businessLicense", "province",
                "city", "district", "lat", "lng", "name", "legalPerson", "location", "mobile", "cardNo");
        r.add("otherLicenses", arr(m.has("shareApplication") ? m.getAsJsonObject("shareApplication") : m, "otherLicenses"));
        return r;
    }

    private JsonObject huliangongxiangKaitong(Map<String, String> p, JsonObject m) {
        checkApplicable(m, "internetShareState");
        need(p, "businessLicense", "请上传营业执照");
        need(p, "name", "请输入店铺名称");
        need(p, "legalPerson", "请输入法人姓名");
        need(p, "cardNo", "请输入身份证号");
        JsonObject a = copy(p, new JsonObject(), "businessLicense", "name", "legalPerson", "cardNo", "province",
                "city", "district", "lat", "lng", "location", "mobile");
        a.add("otherLicenses", split(get(p, "otherLicenses"), "\\|"));
        a.addProperty("submitDate", now());
        m.add("shareApplication", a);
        m.addProperty("internetShareState", 4);
        return note("提交成功，请等待审核");
    }

    // ------------------------------------------------------------------ statistics

    /** Orders that count as business: paid and not cancelled, rejected or refunded. */
    private List<JsonObject> paidOrders(JsonObject m) {
        return list("orders", o -> mine(o, m) && num(o, "orderState") >= 2 && !List.of(10, 11, 13).contains(num(o, "orderState")));
    }

    private JsonObject tongjiDingdan(Map<String, String> p, JsonObject m) {
        String begin = date(p, "beginDate");
        String end = date(p, "endDate");
        if (begin.isEmpty() || end.isEmpty()) {
            LocalDate today = LocalDate.now();
            begin = today.withDayOfMonth(1).format(DAY);
            end = today.withDayOfMonth(today.lengthOfMonth()).format(DAY);
        } else if (begin.compareTo(end) > 0) {
            throw new Fail("开始日期不能晚于结束日期");
        }
        List<JsonObject> orders = paidOrders(m);
        Map<String, String> firstOrder = new HashMap<>();
        for (JsonObject o : orders) {
            firstOrder.merge(str(o, "memberId"), day(str(o, "placeDate")), (a, b) -> a.compareTo(b) <= 0 ? a : b);
        }
        int count = 0;
        int newcomers = 0;
        double amount = 0;
        for (JsonObject o : orders) {
            if (inRange(str(o, "placeDate"), begin, end)) {
                count++;
                amount += dbl(o, "payAmount");
                newcomers += firstOrder.get(str(o, "memberId")).compareTo(begin) >= 0 ? 1 : 0;
            }
        }
        int newViews = 0;
        int oldViews = 0;
        for (JsonObject v : list("visits", v -> mine(v, m))) {
            if (inRange(str(v, "date"), begin, end)) {
                String first = firstOrder.get(str(v, "memberId"));
                if (first == null || first.compareTo(str(v, "date")) >= 0) {
                    newViews++;
                } else {
                    oldViews++;
                }
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("monthlyOrderCount", String.valueOf(count));
        r.addProperty("orderAmount", fixed(amount));
        r.addProperty("newcomersPlaceOrderCount", newcomers);
        r.addProperty("oldCustomerPlaceOrderCount", count - newcomers);
        r.addProperty("newcomersViewCount", newViews);
        r.addProperty("oldCustomerViewCount", oldViews);
        return r;
    }

    /**
     * Chart series. type 1 order count, 2 goods sold, 3 turnover; dateType 1 today by hour
     * ("0".."23"), 2 the last 7 days, 3 the last 30 days ("MM-dd").
     */
    private JsonObject tongji(Map<String, String> p, JsonObject m) {
        String type = get(p, "type");
        String dateType = get(p, "dateType");
        if (!List.of("1", "2", "3").contains(type) || !List.of("1", "2", "3").contains(dateType)) {
            throw new Fail("参数错误");
        }
        LocalDate today = LocalDate.now();
        Map<String, Double> buckets = new LinkedHashMap<>();
        if (dateType.equals("1")) {
            for (int h = 0; h < 24; h++) {
                buckets.put(today.format(DAY) + " " + String.format("%02d", h), 0.0);
            }
        } else {
            int days = dateType.equals("2") ? 7 : 30;
            for (int d = days - 1; d >= 0; d--) {
                buckets.put(today.minusDays(d).format(DAY), 0.0);
            }
        }
        for (JsonObject o : paidOrders(m)) {
            String placeDate = str(o, "placeDate");
            String key = dateType.equals("1") ? placeDate.substring(0, Math.min(13, placeDate.length())) : day(placeDate);
            if (buckets.containsKey(key)) {
                double value = switch (type) {
                    case "1" -> 1;
                    case "2" -> goodsCount(o);
                    default -> dbl(o, "payAmount");
                };
                buckets.put(key, buckets.get(key) + value);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        buckets.forEach((key, value) -> {
            JsonObject r = new JsonObject();
            r.addProperty("time", dateType.equals("1") ? String.valueOf(Integer.parseInt(key.substring(11))) : key.substring(5));
            r.add("value", number(round(value)));
            out.add(r);
        });
        return all(out);
    }

    private JsonObject yijian(Map<String, String> p, JsonObject m) {
        JsonObject f = new JsonObject();
        f.addProperty("id", newId());
        f.addProperty("merchantId", str(m, "id"));
        f.addProperty("content", need(p, "content", "请输入反馈内容"));
        f.addProperty("createDate", now());
        db.getAsJsonArray("feedback").add(f);
        return note("感谢您的反馈");
    }

    // ------------------------------------------------------------------ helpers: data access

    private JsonObject merchant(String uid) {
        JsonObject m = uid.isEmpty() ? null : find("merchants", uid);
        if (m == null || num(m, "auditState") != 1) {
            throw new Fail("401", "登录已失效，请重新登录");
        }
        return m;
    }

    private JsonObject byMobile(String mobile) {
        return list("merchants", m -> str(m, "mobile").equals(mobile)).stream().findFirst().orElse(null);
    }

    /** The items of a collection (live objects) that pass the filter (all when null). */
    private List<JsonObject> list(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(collection)) {
            if (filter == null || filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject find(String collection, String id) {
        return list(collection, o -> str(o, "id").equals(id)).stream().findFirst().orElse(null);
    }

    private void remove(String collection, JsonObject o) {
        db.getAsJsonArray(collection).remove(o);
    }

    private boolean mine(JsonObject o, JsonObject m) {
        return str(o, "merchantId").equals(str(m, "id"));
    }

    /** An item of the merchant (not deleted), or a Fail with the note. */
    private JsonObject own(String collection, String id, JsonObject m, String note) {
        JsonObject o = find(collection, id);
        if (o == null || !mine(o, m) || bool(o, "deleted")) {
            throw new Fail(note);
        }
        return o;
    }

    /** The merchant's items named by the comma-separated "ids", in that order. */
    private List<JsonObject> owned(String collection, Map<String, String> p, JsonObject m, String note) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids(p)) {
            out.add(own(collection, id, m, note));
        }
        if (out.isEmpty()) {
            throw new Fail(note);
        }
        return out;
    }

    private List<String> ids(Map<String, String> p) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : split(get(p, "ids"), ",")) {
            out.add(e.getAsString());
        }
        return out;
    }

    /** {id, name} of a category, empty strings when it does not exist (the app calls getName() on it). */
    private JsonObject type(String collection, String id) {
        JsonObject o = find(collection, id);
        return o != null ? idName(o) : blank("id", "name");
    }

    private JsonObject idName(JsonObject o) {
        return copy(o, new JsonObject(), "id", "name");
    }

    /** Newest first: latest dateKey first, later-added first among equal dates. */
    private List<JsonObject> newestFirst(List<JsonObject> items, String dateKey) {
        Collections.reverse(items);
        items.sort(Comparator.comparing((JsonObject o) -> str(o, dateKey)).reversed());
        return items;
    }

    /** A list response with every item (lists the app loads without paging). */
    private JsonObject all(List<JsonObject> items) {
        JsonObject r = new JsonObject();
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        r.add("dataList", list);
        r.addProperty("pageNo", 1);
        r.addProperty("pageSize", items.size());
        r.addProperty("totalCount", items.size());
        r.addProperty("totalPage", 1);
        return r;
    }

    /** A page of a list response: pageNo (1-based) and pageSize from the request. */
    private JsonObject page(Map<String, String> p, List<JsonObject> items) {
        int pageNo = Math.max(1, get(p, "pageNo").isEmpty() ? 1 : integer(p, "pageNo", "参数错误"));
        int pageSize = Math.max(1, get(p, "pageSize").isEmpty() ? 10 : integer(p, "pageSize", "参数错误"));
        JsonArray list = new JsonArray();
        long from = (long) (pageNo - 1) * pageSize;
        for (long i = from; i < Math.min(items.size(), from + pageSize); i++) {
            list.add(items.get((int) i));
        }
        JsonObject r = new JsonObject();
        r.add("dataList", list);
        r.addProperty("pageNo", pageNo);
        r.addProperty("pageSize", pageSize);
        r.addProperty("totalCount", items.size());
        r.addProperty("totalPage", (items.size() + pageSize - 1) / pageSize);
        return r;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    // ------------------------------------------------------------------ helpers: values

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    private static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static boolean bool(JsonObject o, String key) {
        return str(o, key).equals("true");
    }

    /** A copy of an array member, an empty array when absent. */
    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static JsonObject blank(String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            r.addProperty(k, "");
        }
        return r;
    }

    private static JsonObject note(String resultNote) {
        JsonObject r = new JsonObject();
        r.addProperty("resultNote", resultNote);
        return r;
    }

    /** Copies the named request parameters that were sent. */
    private static JsonObject copy(Map<String, String> p, JsonObject to, String... keys) {
        for (String k : keys) {
            if (p.containsKey(k)) {
                to.addProperty(k, get(p, k));
            }
        }
        return to;
    }

    /** Copies the named fields as strings ("" when absent). */
    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            to.addProperty(k, str(from, k));
        }
        return to;
    }

    private static JsonArray split(String value, String separator) {
        JsonArray out = new JsonArray();
        Arrays.stream(value.split(separator)).map(String::trim).filter(s -> !s.isEmpty()).forEach(out::add);
        return out;
    }

    private static JsonArray jsonArray(String json) {
        if (json.isEmpty()) {
            return new JsonArray();
        }
        try {
            return JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail("规格数据格式错误");
        }
    }

    static String get(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static String need(Map<String, String> p, String key, String note) {
        String v = get(p, key);
        if (v.isEmpty()) {
            throw new Fail(note);
        }
        return v;
    }

    private static int integer(Map<String, String> p, String key, String note) {
        try {
            return Integer.parseInt(need(p, key, note));
        } catch (NumberFormatException e) {
            throw new Fail(note);
        }
    }

    /** A non-negative amount rounded to cents. */
    private static double money(Map<String, String> p, String key, String note) {
        try {
            double v = Double.parseDouble(need(p, key, note));
            if (!(v >= 0) || Double.isInfinite(v)) {
                throw new Fail(note);
            }
            return round(v);
        } catch (NumberFormatException e) {
            throw new Fail(note);
        }
    }

    /** A 0/1 switch, def when not sent. */
    private static int flag(Map<String, String> p, String key, int def) {
        String v = get(p, key);
        return v.isEmpty() ? def : v.equals("1") ? 1 : 0;
    }

    /** A yyyy-MM-dd filter date, "" when not sent. */
    private static String date(Map<String, String> p, String key) {
        String v = get(p, key);
        if (!v.isEmpty()) {
            try {
                LocalDate.parse(v, DAY);
            } catch (DateTimeParseException e) {
                throw new Fail("日期格式不正确");
            }
        }
        return v;
    }

    private static String day(String dateTime) {
        return dateTime.length() >= 10 ? dateTime.substring(0, 10) : dateTime;
    }

    /** Whether the day of dateTime lies in [begin, end]; an empty bound is open. */
    private static boolean inRange(String dateTime, String begin, String end) {
        String d = day(dateTime);
        return (begin.isEmpty() || d.compareTo(begin) >= 0) && (end.isEmpty() || d.compareTo(end) <= 0);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** "12.50" */
    private static String fixed(double v) {
        return String.format("%.2f", v);
    }

    /** "20" or "20.5" */
    private static String plain(double v) {
        return number(v).getAsString();
    }

    /** A JSON number, written without ".0" when whole. */
    private static JsonPrimitive number(double v) {
        return v == Math.rint(v) ? new JsonPrimitive((long) v) : new JsonPrimitive(round(v));
    }
}
