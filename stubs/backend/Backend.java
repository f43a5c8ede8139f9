/*
 * Stands in for the app's backend server, which can't be had. A small HTTP server on 127.0.0.1
 * answers the app's Api paths with its envelope {"code", "message", "data"} ("0" = success),
 * from records held in memory and loaded at start from a JSON data file (stubs/backend/data.json,
 * or the system property solvivia.backend.data). The data file is one JSON object: each array in
 * it is a collection of records, shaped as the app's beans read them, and "values" holds the
 * fixed replies; "${base}" in it becomes this server's address. A route table maps verb + path to
 * a kind of action over those records; there is no handler per endpoint.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /**
     * VERB path kind [collection keys] [options]. "{name}" in a path takes one segment into the
     * request's parameters under that name (names follow the record fields they select); the
     * query and a JSON object body join them. keys: comma-separated terms "field" (record field =
     * parameter of that name), "field:param" or "field=literal" ("$me": the signed-in user's id);
     * "-" for none. Options:
     * "ret=rec|id|none|FIELD" (what data holds), "no=FIELD" (a new number in FIELD), "tpl=NAME"
     * (defaults from values.NAME; "$now" in it is the time of adding),
     * "join=[!]FIELD/COLLECTION/KEYS[/FROM],..." (FIELD gets the record of COLLECTION matching KEYS,
     * or its field FROM; every matching record when the KEYS parameter is a list; FIELD "." or
     * "NAME." copies the record's fields, or those named in FROM as "a+b", into the record or its
     * object NAME; "!": answer the "miss=" message when none matches; on a list kind each record
     * answered is joined, KEYS naming its own fields), "del=COLLECTION/KEYS" (an add also removes
     * those records), "sum=FIELD/COLLECTION/KEYS/FROM" (an add's FIELD is the sum of FROM over
     * the records of COLLECTION matching KEYS), "me=NAME/FIELD+FIELD" (the signed-in user keeps
     * those fields of the record's object NAME, a field "to:from" renamed: an add copies them, a
     * del clears them), "money=FIELD" (written as 0.00), "map=PARAM/NAME" (the parameter becomes
     * values.NAME's entry for its value, or is dropped), "search=PARAM/FIELD+FIELD" (records with
     * a field, or "list.field" of an element, containing the parameter's text), "by=FIELD" (count:
     * each tpl key numbers the records whose FIELD is the key's digits); any other "field=value"
     * is written into the record, value being a literal ("null", JSON "{...}"), "$now" or "$param"
     * (that parameter, when sent).
     * Kinds: page/list/wrap (records matching keys and every other sent field they have),
     * get/find (one record; find answers null when none), add/edit/save/set/del/toggle/exists,
     * count (the tpl object with the number of matching records in the ret field),
     * value (values.NAME), ok, echo, the sign-in and payment kinds, html (the page values.pages.NAME,
     * NAME the "page" parameter or the "page=" option; with a collection, "{field}" in it is that
     * field of the record matching keys), png; kinds that work out
     * what was sent: prepare/price (a mall order line from the goods and SKU options sent),
     * maxCoupon, chart (the usage records of the device and period asked), balance/acquire/
     * mallOrder (order lines and amounts, then add) and afterSale (the reason's label, the first
     * step, an exchange's new work order, then add). The first match wins.
     */
    private static final String ROUTES = """
            POST base/login                        login
            POST base/register                     register
            POST base/oneClickLogin                oneClickLogin
            GET  base/getOpt/{mobile}/{type}       otp
            POST base/forgetPwd                    forgetPwd
            GET  base/loginWx/{openId}             loginWx
            POST base/registerWx                   registerWx
            GET  base/getUserDetail/{id}           me
            POST user/editUser                     editMe
            GET  qiniu/getUpToken                  value qiniuToken
            GET  qiniu/getUploadToken              value qiniuUploadToken
            GET  im/getUserSig/{userId}            value userSig
            GET  produce/mainRollImages/1          list banners -
            POST home/getGroupList                 list banners -
            POST home/homeInfo                     value homeInfo
            POST home/couponInfo                   find couponInfos -
            POST home/collectCoupon                add coupons - tpl=collectCoupon ret=rec
            POST relation/add                      add couponInfos - tpl=couponInfo ret=rec join=!introduceVO./salesUsers/inviteCode miss=邀请码不存在 me=introduceVO/maintainSalesUserId+maintainSalesUserName+maintainSalesUserAccount+maintainSalesUserImage:maintainSalesUserHeadImage+relateTime
            POST relation/unbind                   del couponInfos kitchenBindId:id me=introduceVO/maintainSalesUserId+maintainSalesUserName+maintainSalesUserAccount+maintainSalesUserImage+relateTime
            POST pay/tradeSuccessHandle            trade
            POST pay/mall/tradeSuccessHandle       mallTrade
            GET  aliPay/appPay/{orderNo}           aliPay
            GET  wxPay/appPay/{orderNo}            wxPay
            GET  bill/payBill/{orderNo}            wxPay
            GET  bill/aliPayBill/{orderNo}         aliPay
            GET  pay/weChatPay/{orderNo}           wxPay
            GET  pay/aliPay/{orderNo}              aliPay
            GET  wxPay/refundForMall/{payOrderNo}  set mallOrders payOrderNo statusShow=4 statusShowName=已退款
            GET  equipment/listEuipment/{userId}   list equipment hasBind=true
            GET  equipment/myEquipments            list equipment hasBind=true
            POST equipment/myBindEquipments        list equipment hasBind=true
            GET  equipment/myEquipmentsInfo        list equipment hasBind=true
            GET  equipment/hasBindStores/{equmentNo}          get equipment equmentNo
            GET  equipment/userStoreByEquipmentNo/{equmentNo} get equipment equmentNo ret=userStore
            GET  equipment/equipmentDetail/{equmentNo}        get equipment equmentNo
            GET  equipment/unBindEquipmentBySelf/{equmentNo}  set equipment equmentNo hasBind=false equipmentUser=null ret=none
            GET  equipment/bindEquipmentToStore/{equmentNo}/{storeId}/{userId} set equipment equmentNo hasStore=true hasBind=true equipmentUser={"isPass":1}
            GET  equipment/selfCheckChart/{equmentNo}         get equipment equmentNo ret=selfCheck
            POST equipment/changeWaterChart        chart usage equipmentNo showWhich=3
            POST equipment/washingFrameChart       chart usage equipmentNo showWhich=1
            POST equipment/uncoveringChart         chart usage equipmentNo showWhich=2
            POST equipment/temperatureChart        chart usage equipmentNo
            POST equipment/smartEquipmentChartData chart usage equipmentNo
            POST equipment/listBindEquipentInfo    page bindRequests -
            POST equipment/modEquipmentUser        edit bindRequests id
            GET  equipment/unBindEquipment/{id}    del bindRequests id
            POST user/listUserStore                page stores -
            POST user/addUserStore                 add stores
            POST user/editUserStore                edit stores id
            GET  user/delUserStore/{id}            del stores id
            GET  store/storeListByInvoiceHeaderId/{invoiceHeaderId} list stores -
            GET  store/storeListByExpressId/{expressId}             list stores -
            GET  user/hasCollect/{userId}/{productId}     exists collects userId,productId
            GET  user/collectProduct/{userId}/{productId} toggle collects userId,productId
            GET  user/listCollect/{userId}         list collects - join=./products/id:productId
            GET  user/listReceiveAddress/{userId}  list addresses -
            GET  user/defaultReceiveAddress        find addresses isDefault=true
            GET  user/delReceiveAddress/{id}       del addresses id
            POST user/addReceiveAddress            add addresses
            POST user/editReceiveAddress           edit addresses id
            GET  produce/productDetail/{id}        get products id
            POST produce/listProduces              list products productCatId:catList
            GET  produce/rentanotherOne/{userId}   value rentAnother
            POST suggestion/addSuggestion          add suggestions
            GET  shoppingCart/listShoppingCart/{userId} list cart -
            POST shoppingCart/addShoppingCart      add cart - join=product/products/id:productId,productSku/productSkus/id:specifications
            POST shoppingCart/editShoppingCart     edit cart id
            POST shoppingCart/batchDelShoppingCart del cart id:idList
            POST shoppingCart/balance              balance orders - no=code ret=code status=1 join=./addresses/id:receiveId/receiverName+receiverMobile+receiverState+receiverCity+receiverDistrict+receiverAddress del=cart/id:idList
            POST basicSetting/applyInvoice         add legacyInvoices - join=userBill/legacyBills/id:orderId
            POST basicSetting/reApplyInvoice       edit legacyInvoices id
            POST basicSetting/listInvoice          page legacyInvoices id
            POST basicSetting/listInvoiceTitle     page invoiceTitles -
            POST basicSetting/addInvoiceTitle      add invoiceTitles
            POST basicSetting/modInvoiceTitle      edit invoiceTitles id
            GET  basicSetting/delInvoiceTitle/{id} del invoiceTitles id
            GET  basicSetting/countMessage         count messages isRead=false,userId=$me tpl=countMessage by=type ret=allUnread
            GET  basicSetting/countOrder/{userId}  count orders userId tpl=countOrder by=status
            GET  basicSetting/readMeassage/{id}    set messages id isRead=true status=1 ret=none
            POST basicSetting/modAllRead           set messages - isRead=true status=1 ret=none
            POST basicSetting/listMessageLog       page messages -
            POST bill/listUserBill                 page legacyBills -
            GET  bill/showBillDetail/{id}          get legacyBills id
            POST bill/rerent                       value rerent
            POST bill/applyRefund                  ok
            POST order/listUserOrder               page orders id
            GET  order/cancelOrder/{id}            set orders id status=5 ret=none
            GET  order/complateOrder/{id}          set orders id status=4 ret=none
            GET  express/listExpressOrder/{orderNo} value expressOrders
            GET  express/comByExpressNo/{expressNo} value expressCompanies
            GET  express/onlineList/{expressCom}/{expressNo}/{phone}/{businessType} value expressDetails
            POST esign/modEsignPerson              ok
            POST esign/authReal                    value authReal
            POST esign/ocrIdCard                   value ocrIdCard
            POST esign/contractList                page contracts -
            GET  esign/getFiles/{orderCode}        value contractFiles
            POST esign/getExecuteUrl               value executeUrl
            GET  esign/getSignflowsDocuments/{flowId} value signFlowDocuments
            POST contract/list                     page contracts status:queryStatus map=queryStatus/contractTabs
            GET  contract/preview/{id}             value contractUrl
            GET  contract/preview                  html contracts id page=contract.html
            GET  contract/download/{id}            value contractUrl
            GET  dict/data/cusServicePhone         value cusServicePhone
            POST goods/list                        page goods -
            GET  goods/category/list               list categories -
            GET  goods/share/{id}                  get goods id
            GET  goods/{id}                        get goods id
            POST coupon/getCouponList              list coupons -
            POST coupon/calcMaxCoupon              maxCoupon coupons busiType=1,type=1,status=1,userId=$me
            POST mall/order/gotoOrder              prepare coupons busiType=2,type=1,status=1,userId=$me tpl=prepareOrder
            POST mall/order/calcPrice              price
            POST mall/order/creMallLeaseBillPayOrd mallOrder mallOrders - no=payOrderNo tpl=newMallOrder ret=rec goods=$goodSpuList goodsGotoOrderSpuList=$goodSpuList join=address/addresses/id:addressId
            POST mall/order/confirmPay             echo billPayOrderNo:payOrderNo orderAmount:totalPrice
            POST mall/order/modifyDeliveryTime     edit mallOrders payOrderNo
            POST mall/order/modifyAddress          edit mallOrders payOrderNo
            POST mall/order/list                   page mallOrders -
            GET  mall/order/my/waitPay             find mallOrders statusShow=0
            GET  mall/order/clickAfter/{payOrderNo}          get mallOrders payOrderNo
            GET  mall/order/orderDetail/{payOrderNo}         get mallOrders payOrderNo
            GET  mall/order/detailConfirmReceive/{payOrderNo} set mallOrders payOrderNo statusShow=3 statusShowName=已完成
            GET  mall/order/detailCancelOrder/{payOrderNo}   set mallOrders payOrderNo statusShow=4 statusShowName=已取消
            GET  mall/order/listConfirmReceive/{payOrderNo}  set mallOrders payOrderNo statusShow=3 statusShowName=已完成
            GET  mall/order/listCancelOrder/{payOrderNo}     set mallOrders payOrderNo statusShow=4 statusShowName=已取消
            GET  mall/record/list/{type}           value searchRecords
            POST mall/after/gotoAfter              get afterPrepares serviceType
            POST mall/after/list                   page afterSales -
            POST mall/after/afterSalesSubmit       afterSale afterSales - tpl=newAfterSale ret=rec goodsGotoOrderSpuList=$mallAfterSaleDetailList orderAmount=$refundAmount join=orderAmount/mallOrders/payOrderNo/orderAmount
            GET  mall/after/express/{payOrderNo}   value mallExpress
            GET  mall/after/refundDetail/{payOrderNo}/{id}     get afterSales payOrderNo,id
            GET  mall/after/changeAfterDetail/{payOrderNo}/{id} get afterSales payOrderNo,id
            GET  repairNew/showRepairDetail/{id}   get repairs id
            GET  repairNew/otherRepairInfoDetail/{id} get otherRepairs id
            POST repairNew/reportForRepair         add repairs - no=repairCode tpl=newRepair reportTime=$now join=storeName/equipment/equmentNo:equipmentNo/storeName,storeName/stores/id:storeId/name,equmentName/equipment/equmentNo:equipmentNo/equmentName,equipmentName/equipment/equmentNo:equipmentNo/equmentName,./faultTypes/faultType
            GET  repairNew/cancelRepair/{id}       set repairs id status=8 ret=none
            GET  repairNew/unFinishedId/{equipmentNo} find repairs equipmentNo,status=1 ret=id
            POST repairNew/listRepair              page repairs status:repairStatus,userId=$me map=repairStatus/repairStatuses
            POST repairNew/listRepairInfo          page repairs status:repairStatus,userId=$me map=repairStatus/repairStatuses
            POST repairNew/listRepairInfoForMall   page repairs payOrderNo,userId=$me
            POST repairNew/listOtherRepairInfo     page otherRepairs -
            POST repairNew/otherRepair             add otherRepairs - no=repairCode tpl=newOtherRepair ret=rec orderPrice=$doorCost firstPayCost=$doorCost reportTime=$now
            POST repairNew/editOtherRepair         edit otherRepairs id
            POST repairNew/cancelOtherRepair       edit otherRepairs repairCode status=8
            POST repairNew/applyRefundOtherRepair  edit otherRepairs id refundStatus=1
            POST repairNew/otherRepairAppendCost   add appendCosts - no=appendCostCode tpl=appendCost ret=rec amount=$appendCost repairId=$id money=amount
            GET  repairNew/otherRepairBasicInfo    value otherRepairBasicInfo
            GET  repairNew/repairerPosition/{repairerId} value repairerPosition
            GET  acquisition/unFinishedId/{equipmentNo} find acquisitions equipmentNo,status=0 ret=id
            POST acquisition/freeGetAcquisition    acquire acquisitions - no=acqCode tpl=newAcquisition join=userStore/stores/id:userStoreId,storeName/stores/id:userStoreId/name
            POST acquisition/listAcquisitionRecord page acquisitions -
            GET  acquisition/detail/{id}           get acquisitions id
            GET  acquisition/getAcquisitionExpress/{id} value acquisitionExpress
            GET  acquisition/cancel/{id}           set acquisitions id status=5 ret=none
            POST question/listCommonQuestion       page questions -
            POST version/listAppVersion            page versions -
            GET  video/listVideoTree               list videos -
            POST xj/getXjHomeDetail                page xjRecords -
            GET  xj/getXjRecord/{id}               get xjRecords id
            POST xj/addXjRecordSign                edit xjRecords id status=1
            POST WashBowlThermal/stats             value emptyList
            GET  WashBowlThermal/cateringCategory  value emptyList
            GET  WashBowlThermal/cityLink/{city}   value emptyList
            POST sysBill/list                      page sysBills -
            GET  sysBill/billTypes                 value billTypes
            GET  sysBill/detail/{billId}           get sysBills billId
            GET  lease/leaseBill/corporateAccountInfo value corporateAccount
            POST lease/leaseBill/info              wrap leaseBills - leaseBillInfo leaseBillTreeVos
            POST lease/leaseBill/pause             value pause
            POST lease/leaseBill/getPauseInfo      value pauseInfo
            POST lease/leaseBill/stats             value leaseBillStats
            POST lease/leaseBill/creLeaseBillPayOrd echo billPayOrderNo# orderAmount:paymentAmount
            GET  lease/leaseBill/pendingRepaymentBillById/{id} get leaseBills id
            POST lease/leaseBill/historyBill       page historyBills -
            POST lease/leaseBill/paidLeaseBillLine page paidLines parentId:id
            POST lease/leaseBill/shareUsers        wrap shareUsers - shareUsersInfo shareUsers search=name/userAccount+shareUserStoreVos.name
            POST lease/leaseBill/addShareUser      add shareUsers
            POST invoice/invoicedList              page invoices -
            POST invoice/list                      page invoices -
            POST invoice/leaseBillLineApplyInvoicing add invoices - tpl=newInvoice applyInvoiceTime=$now sum=billAmount/unInvoicedLines/id:leaseBillLineIds/billAmount join=./invoiceHeaders/id:headerId/purchaserName+purchaserTaxNo+headerType+invoiceType,./unInvoicedLines/id:leaseBillLineIds/storeName+leaseBillLineNo del=unInvoicedLines/id:leaseBillLineIds
            POST invoice/leaseBillLineHeader       find invoiceHeaders -
            POST invoice/unInvoicedLeaseBillLineList list unInvoicedLines -
            GET  invoice/invoiceProblemBasicInfo   value invoiceProblemBasicInfo
            POST invoice/saveInvoiceProblem        ok
            GET  invoice/invoiceHeader/{id}        get invoiceHeaders id
            GET  invoice/expressInfo/{id}          get storeExpress id
            GET  invoice/{invoiceCode}/{invoiceNo} get invoices invoiceCode,invoiceNo
            GET  invoice/{id}                      get invoices id
            GET  storeInvoiceHeader/loginInvoiceHeader       list invoiceHeaders -
            POST storeInvoiceHeader/myInvoiceHeaderList      wrap invoiceHeaders - invoiceHeaderListInfo invoiceHeaderList
            POST storeInvoiceHeader/add            add invoiceHeaders - ret=rec
            POST storeInvoiceHeader/edit           edit invoiceHeaders id
            POST storeExpress/myStoreExpressList   wrap storeExpress - storeExpressInfo expressList
            POST storeExpress/edit                 save storeExpress id
            POST evaluation/add                    add evaluations - tpl=newEvaluation
            POST evaluation/resultAdd              edit evaluations id
            POST evaluation/list                   page evaluations -
            GET  evaluation/labels/{dictType}      list evaluationLabels -
            POST point/save                        ok
            GET  resource/{page}                   html
            GET  img/{name}                        png
            GET  report                            report
            """;

    /** Paths a guest may call; every other path needs a valid token. */
    private static final String[] PUBLIC = {"base/login", "base/register", "base/oneClickLogin", "base/getOpt/",
            "base/forgetPwd", "base/loginWx/", "produce/", "goods/", "home/getGroupList", "home/homeInfo",
            "dict/", "version/", "question/", "video/", "point/", "resource/", "img/", "report"};

    /** Paths whose screens take "401" as the expired-login code; the others take "2". */
    private static final String[] EXPIRE_401 = {"mall/order/list", "mall/after/list", "mall/record/",
            "coupon/", "home/couponInfo", "home/collectCoupon", "relation/", "lease/leaseBill/pause",
            "lease/leaseBill/getPauseInfo", "contract/", "evaluation/list", "xj/"};

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<String[]> routes = new ArrayList<>();
    private final JsonObject db;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> paid = new HashSet<>();
    private String lastPayOrder;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    private int seq = 1000;
    /** The signed-in user's id while a request is answered ("$me" in keys). */
    private JsonElement me;

    private Backend(int port, String dataFile) throws IOException {
        String base = "http://127.0.0.1:" + port + "/";
        db = JsonParser.parseString(Files.readString(Paths.get(dataFile), StandardCharsets.UTF_8)
                .replace("${base}", base)).getAsJsonObject();
        for (String line : ROUTES.split("\n")) {
            if (!line.isBlank()) routes.add(line.trim().split("\\s+"));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static Backend start(int port) throws IOException {
        return start(port, System.getProperty("solvivia.backend.data", "stubs/backend/data.json"));
    }

    public static Backend start(int port, String dataFile) throws IOException {
        return new Backend(port, dataFile);
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * For tests only: marks a pay order as paid, so the payment confirmations for it report
     * success. Nothing else in the stand-in ever marks an order paid.
     */
    public synchronized void markPaid(String orderNo) {
        paid.add(orderNo);
    }

    /** For tests only: the pay order the app last asked WeChat or Alipay to collect, as that service knows it. */
    public synchronized String lastPayOrder() {
        return lastPayOrder;
    }

    /** For tests only: the last SMS code sent to the mobile, as its owner reads it on the phone. */
    public synchronized String smsCodeSentTo(String mobile) {
        return smsCodes.get(mobile);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("solvivia.backend.port", "18080"));
        start(port);
        System.out.println("backend on http://127.0.0.1:" + port + "/");
    }

    /** One reply: an envelope, or raw bytes for the upload host, pages and images. */
    private record Reply(int status, String type, byte[] body) {
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = answer(ex);
        } catch (RuntimeException e) {
            reply = envelope("500", String.valueOf(e.getMessage()), null);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply answer(HttpExchange ex) throws IOException {
        String verb = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        byte[] raw = ex.getRequestBody().readAllBytes();
        if (path.isEmpty() && verb.equals("POST")) return upload(new String(raw, StandardCharsets.ISO_8859_1));
        if (uploads.containsKey(path)) return new Reply(200, Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(path), "application/octet-stream"), uploads.get(path));
        String[] segs = path.split("/");
        for (String[] r : routes) {
            JsonObject p = match(r, verb, segs);
            if (p == null) continue;
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    String[] two = kv.split("=", 2);
                    if (two.length == 2) p.addProperty(dec(two[0]), dec(two[1]));
                }
            }
            String body = new String(raw, StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            }
            // A page opened in a browser sends the token in its query.
            JsonObject user = tokens.get(Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("token"), str(p.get("token"))));
            me = user == null ? null : user.get("id");
            if (user == null && !starts(path, PUBLIC)) {
                return envelope(starts(path, EXPIRE_401) ? "401" : "2", "登录已过期，请重新登录", null);
            }
            return run(r, p, user);
        }
        return envelope("404", "接口不存在: " + path, null);
    }

    private JsonObject match(String[] r, String verb, String[] segs) {
        String[] pat = r[1].split("/");
        if (!r[0].equals(verb) || pat.length != segs.length) return null;
        JsonObject p = new JsonObject();
        for (int i = 0; i < pat.length; i++) {
            if (pat[i].startsWith("{")) p.addProperty(pat[i].substring(1, pat[i].length() - 1), dec(segs[i]));
            else if (!pat[i].equals(segs[i])) return null;
        }
        return p;
    }

    private Reply run(String[] r, JsonObject p, JsonObject user) {
        String kind = r[2];
        JsonArray coll = r.length > 3 && db.has(r[3]) ? db.getAsJsonArray(r[3]) : null;
        String keys = r.length > 4 ? r[4] : "-";
        Map<String, String> opts = new HashMap<>();
        for (int i = 5; i < r.length; i++) {
            String[] kv = r[i].split("=", 2);
            if (kv.length == 2) opts.put(kv[0], kv[1]);
        }
        String ret = opts.remove("ret"), joins = opts.remove("join"), search = opts.remove("search");
        String moneyField = opts.remove("money"), mine = opts.remove("me");
        if (opts.containsKey("map")) {
            String[] m = opts.remove("map").split("/");
            JsonElement to = value(m[1]).getAsJsonObject().get(str(p.get(m[0])));
            if (to == null) p.remove(m[0]);
            else p.add(m[0], to);
        }
        // Kinds that work out a record's fields from what was sent, then add it.
        switch (kind) {
            case "balance" -> {
                JsonArray lines = new JsonArray();
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject line : p.has("idList") ? select(db.getAsJsonArray("cart"), "id:idList", p) : List.of(p)) {
                    JsonObject product = first(db.getAsJsonArray("products"), "id:productId", line);
                    if (product == null) return fail("商品不存在");
                    JsonObject l = new JsonObject();
                    l.add("productId", product.get("id"));
                    l.add("num", line.get("num"));
                    l.addProperty("lease", num(line.get("isLease")) == 1 || str(line.get("isLease")).equals("true"));
                    l.add("leaseCycle", line.get("leaseCycle"));
                    l.add("leaseType", line.get("leaseType"));
                    l.add("product", product);
                    l.add("productSku", line.has("productSku") ? line.get("productSku") : item(product.getAsJsonArray("productSkus"), line.get("skuId")));
                    // As the checkout counts it: a lease is one period's rent and the deposit, a purchase the price.
                    String period = switch ((int) num(l.get("leaseType"))) {
                        case 1 -> "monthPay";
                        case 2 -> "quarterPay";
                        case 3 -> "yearPay";
                        default -> "halfYearPay";
                    };
                    BigDecimal unit = l.get("lease").getAsBoolean()
                            ? money(l.getAsJsonObject("productSku").get(period)).add(money(product.get("depositprice")))
                            : money(product.get("shopPrice"));
                    l.addProperty("price", unit.toPlainString());
                    sum = sum.add(unit.multiply(BigDecimal.valueOf((long) num(l.get("num")))));
                    lines.add(l);
                }
                p.add("listDetail", lines);
                p.addProperty("shouldPrice", sum.toPlainString());
                kind = "add";
            }
            case "acquire" -> {
                JsonArray detail = new JsonArray(), pictures = new JsonArray();
                for (JsonElement e : p.getAsJsonArray("listAcq")) {
                    JsonObject asked = e.getAsJsonObject();
                    JsonObject product = first(db.getAsJsonArray("products"), "id:productId", asked);
                    if (product == null) return fail("商品不存在");
                    JsonObject sku = item(product.getAsJsonArray("productSkus"), asked.get("productSku"));
                    JsonObject d = new JsonObject();
                    d.add("productId", product.get("id"));
                    d.add("productName", product.get("name"));
                    d.add("skuName", sku == null ? null : sku.get("name"));
                    d.addProperty("num", str(asked.get("productNum")));
                    d.add("imgUrl", product.get("mainImgUrl"));
                    d.add("equipmentNo", p.get("equipmentNo"));
                    detail.add(d);
                    pictures.add(product.get("mainImgUrl"));
                }
                p.add("detailList", detail);
                // The records list shows one item's name and a request of several by their pictures.
                if (detail.size() > 1) p.add("imgUrls", pictures);
                kind = "add";
            }
            case "mallOrder" -> {
                JsonArray lines = p.getAsJsonArray("goodSpuList");
                BigDecimal total = BigDecimal.ZERO, coupons = BigDecimal.ZERO;
                int pieces = 0;
                for (JsonElement e : lines) {
                    total = total.add(money(e.getAsJsonObject().get("totalPrice")));
                    pieces += (int) num(e.getAsJsonObject().get("num"));
                }
                for (JsonObject c : p.has("chooseCouponList") ? select(db.getAsJsonArray("coupons"), "id:chooseCouponList", p) : List.<JsonObject>of()) {
                    coupons = coupons.add(money(c.get("freeAmount")));
                }
                JsonObject head = lines.get(0).getAsJsonObject();
                p.add("name", head.get("title"));
                p.add("goodId", head.get("goodId"));
                p.add("spuUrls", head.get("spuUrls"));
                p.addProperty("num", pieces);
                p.addProperty("totalPrice", total.toPlainString());
                p.addProperty("totalAmount", total.toPlainString());
                p.addProperty("couponPrice", coupons.setScale(2).toPlainString());
                p.addProperty("couponAmount", coupons.setScale(2).toPlainString());
                p.addProperty("discountPrice", total.subtract(coupons).toPlainString());
                p.addProperty("orderAmount", total.subtract(coupons).toPlainString());
                kind = "add";
            }
            case "afterSale" -> {
                boolean exchange = norm(str(p.get("serviceType"))).equals("1");
                String at = now();
                JsonObject prepare = first(db.getAsJsonArray("afterPrepares"), "serviceType", p);
                JsonObject reason = prepare == null ? null : first(prepare.getAsJsonArray("sysDictData"), "dictValue:serviceReason", p);
                if (reason != null) p.add("serviceReason", reason.get("dictLabel"));
                JsonObject step = new JsonObject();
                step.addProperty("processCode", "1");
                step.addProperty("processName", "提交申请");
                step.addProperty("processTime", at);
                step.addProperty("createTime", at);
                step.addProperty("processDesc", exchange ? "已提交换货申请" : "已提交退款申请");
                p.add("mallAfterProcessList", array(List.of(step)));
                if (!exchange) {
                    p.addProperty("returnStatus", "1");
                } else {
                    // An exchange is done by a new work order (换机, 待接单) at the user's store, which it points at.
                    JsonObject order = template("newRepair", at);
                    JsonElement title = p.getAsJsonArray("mallAfterSaleDetailList").get(0).getAsJsonObject().get("title");
                    order.addProperty("dispatchType", "D10");
                    order.addProperty("disPatchTypeStr", "换机");
                    order.addProperty("dispatchTypeStr", "换机");
                    order.addProperty("status", 1);
                    order.addProperty("repairCode", number());
                    order.addProperty("reportTime", at);
                    order.add("payOrderNo", p.get("payOrderNo"));
                    order.add("faultDesc", p.get("serviceDesc"));
                    order.add("equmentName", title);
                    order.add("equipmentName", title);
                    join(order, "storeName/stores/userId=$me/name,storeId/stores/userId=$me/id,addressName/stores/userId=$me/address,linkMan/stores/userId=$me/personChange,linkPhone/stores/userId=$me/personPhone", p);
                    insert(db.getAsJsonArray("repairs"), order, user);
                    p.addProperty("workOrderId", str(order.get("id")));
                    JsonObject head = new JsonObject();
                    head.addProperty("goodType", "1");
                    head.addProperty("expressFlag", false);
                    head.addProperty("headTitle", "换机工单");
                    head.addProperty("headTime", at);
                    head.addProperty("headDesc", "换机工单" + str(order.get("repairCode")) + "待接单");
                    p.add("headList", array(List.of(head)));
                }
                kind = "add";
            }
            default -> {
            }
        }
        switch (kind) {
            case "ok":
                return ok(null);
            case "value":
                return ok(value(r[3]));
            case "login": {
                JsonObject u = byAccount(str(p.get("mobile")));
                if (u == null) return fail("用户不存在");
                if (!u.has("password") || !str(p.get("password")).equals(str(u.get("password")))) return fail("密码错误");
                return signIn(u, false);
            }
            case "otp": {
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(str(p.get("mobile")), code);
                return envelope("0", "发送成功", new JsonPrimitive(code));
            }
            case "register":
            case "oneClickLogin":
            case "registerWx":
            case "forgetPwd": {
                String mobile = str(p.get("mobile"));
                if (!str(p.get("kaptcha")).equals(smsCodes.get(mobile))) return fail("验证码错误");
                smsCodes.remove(mobile);
                JsonObject u = byAccount(mobile);
                if (kind.equals("forgetPwd")) {
                    if (u == null) return fail("用户不存在");
                    u.add("password", p.get("password"));
                    return ok(null);
                }
                if (u != null && kind.equals("register")) return fail("该手机号已注册");
                boolean isNew = u == null;
                if (isNew) {
                    u = new JsonObject();
                    u.addProperty("account", mobile);
                    u.addProperty("name", mobile);
                    insert(db.getAsJsonArray("users"), u, null);
                }
                if (kind.equals("registerWx")) {
                    u.add("openId", p.get("openId"));
                    if (p.has("name")) u.add("name", p.get("name"));
                    if (p.has("img")) u.add("defaultImg", p.get("img"));
                }
                return signIn(u, isNew);
            }
            case "loginWx": {
                JsonObject u = first(db.getAsJsonArray("users"), "openId", p);
                return u == null ? fail("该微信未绑定手机号") : signIn(u, false);
            }
            case "me":
                return ok(publicUser(user));
            case "editMe":
                p.entrySet().forEach(e -> {
                    if (!e.getKey().equals("id") && !e.getKey().equals("password")) user.add(e.getKey(), e.getValue());
                });
                return ok(null);
            case "aliPay":
                lastPayOrder = str(p.get("orderNo"));
                return ok(new JsonPrimitive("app_id=stand-in&biz_content={\"out_trade_no\":\"" + str(p.get("orderNo")) + "\"}&sign=unsigned"));
            case "wxPay": {
                lastPayOrder = str(p.get("orderNo"));
                JsonObject w = new JsonObject();
                w.addProperty("appid", "YOUR_WECHAT_APP_ID");
                w.addProperty("partnerid", "stand-in");
                w.addProperty("prepayid", "wx" + str(p.get("orderNo")));
                w.addProperty("package", "Sign=WXPay");
                w.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                w.addProperty("sign", "unsigned");
                return ok(w);
            }
            case "trade":
            case "mallTrade": {
                String no = str(p.get("orderNo"));
                if (!paid.contains(no)) return fail("订单未支付");
                JsonObject t = new JsonObject();
                if (kind.equals("trade")) {
                    t.addProperty("resultCode", "0");
                    t.add("customerServicePhone", value("cusServicePhone"));
                    t.addProperty("payDate", now());
                } else {
                    for (JsonObject o : select(db.getAsJsonArray("mallOrders"), "payOrderNo:orderNo", p)) {
                        o.addProperty("statusShow", "1");
                        o.addProperty("statusShowName", "待发货");
                        t.add("orderAmount", o.get("totalPrice"));
                        t.add("couponAmount", o.get("couponPrice"));
                        t.add("discountAmount", o.get("discountPrice"));
                    }
                    t.addProperty("result", true);
                    t.addProperty("payOrderNo", no);
                    t.add("recommendGoodList", new JsonArray());
                }
                return ok(t);
            }
            case "echo": {
                JsonObject o = new JsonObject();
                for (int i = 3; i < r.length; i++) {
                    String[] kv = r[i].split(":", 2);
                    if (r[i].endsWith("#")) o.addProperty(r[i].substring(0, r[i].length() - 1), number());
                    else o.add(kv[0], p.get(kv[1]));
                }
                return ok(o);
            }
            case "html": {
                String name = opts.getOrDefault("page", str(p.get("page")));
                JsonElement page = value("pages").getAsJsonObject().get(name);
                String body = page == null ? name : page.getAsString();
                if (coll != null) {
                    JsonObject rec = first(coll, keys, p);
                    if (rec == null) return fail("记录不存在");
                    for (String f : rec.keySet()) body = body.replace("{" + f + "}", str(rec.get(f)));
                }
                String html = "<html><body>" + body + "</body></html>";
                return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
            case "price":
            case "prepare": {
                JsonObject line = mallLine(p);
                if (line == null) return fail("请选择商品规格");
                JsonObject o = kind.equals("price") ? new JsonObject() : value(opts.get("tpl")).getAsJsonObject().deepCopy();
                if (kind.equals("price")) {
                    o.add("sellerPrice", line.get("sellerPrice"));
                    o.addProperty("discountPrice", "0.00");
                    o.add("totalPrice", line.get("totalPrice"));
                    return ok(o);
                }
                BigDecimal total = money(line.get("totalPrice"));
                JsonArray coupons = new JsonArray();
                select(coll, keys, p).stream().filter(c -> money(c.get("limitAmount")).compareTo(total) <= 0).forEach(coupons::add);
                JsonObject at = new JsonObject();
                at.add("userId", me);
                o.add("address", first(db.getAsJsonArray("addresses"), "userId,isDefault=true", at));
                o.add("goods", array(List.of(line)));
                o.add("totalPrice", line.get("totalPrice"));
                o.add("discountPrice", line.get("totalPrice"));
                o.addProperty("couponPrice", "0.00");
                o.add("chooseCouponList", coupons);
                return ok(o);
            }
            case "maxCoupon": {
                // The coupon taking most off the amount sent, of those it reaches the threshold of.
                BigDecimal total = money(p.get("totalBillAmount"));
                JsonArray usable = new JsonArray();
                JsonObject best = null;
                for (JsonObject c : select(coll, keys, p)) {
                    if (money(c.get("limitAmount")).compareTo(total) > 0 || money(c.get("freeAmount")).compareTo(total) >= 0) continue;
                    JsonObject copy = c.deepCopy();
                    usable.add(copy);
                    if (best == null || money(copy.get("freeAmount")).compareTo(money(best.get("freeAmount"))) > 0) best = copy;
                }
                JsonObject o = new JsonObject();
                if (best != null) {
                    best.addProperty("isChecked", true);
                    o.add("totalCouponAmount", best.get("freeAmount"));
                }
                o.addProperty("remark", best == null ? "暂无可用优惠券" : "已为您选择最大优惠");
                o.add("couponInfoList", usable);
                return ok(o);
            }
            case "chart": {
                if (opts.containsKey("showWhich")) p.addProperty("showWhich", opts.get("showWhich"));
                if (!"3".equals(opts.get("showWhich")) || p.has("showType")) return ok(chart(coll, keys, p));
                // Water changes: the last 7 days, the month asked and the latest day.
                JsonObject o = new JsonObject();
                String[][] parts = {{"servenData", "2"}, {"monthData", "3"}, {"currentData", "1"}};
                for (String[] part : parts) {
                    p.addProperty("showType", part[1]);
                    JsonObject series = chart(coll, keys, p), counts = new JsonObject(), data = new JsonObject();
                    int changed = 0;
                    for (JsonElement y : series.getAsJsonArray("yaxis")) changed += num(y) > 0 ? 1 : 0;
                    counts.add("changeWaterNum", series.get("totalChangeWater"));
                    counts.addProperty("changeDayNum", changed);
                    counts.addProperty("unChangeDayNum", series.getAsJsonArray("yaxis").size() - changed);
                    data.add("listData", series);
                    data.add("chartData", counts);
                    o.add(part[0], data);
                }
                return ok(o);
            }
            case "page": {
                List<JsonObject> all = listed(coll, keys, p, search, joins);
                int no = p.has("pageNo") ? (int) num(p.get("pageNo")) : 1;
                int size = p.has("pageSize") ? (int) num(p.get("pageSize")) : 10;
                JsonArray recs = new JsonArray();
                for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) recs.add(all.get(i));
                JsonObject o = new JsonObject();
                o.addProperty("pageNo", no);
                o.addProperty("pageSize", size);
                o.addProperty("total", all.size());
                o.add("records", recs);
                return ok(o);
            }
            case "png":
                return new Reply(200, "image/png", Base64.getDecoder().decode(PNG));
            case "report": {
                // The service report page of a device for a period (type 3 本月, 6 上月, 5 本年, 7 上年).
                JsonObject e = first(db.getAsJsonArray("equipment"), "equmentNo:equipmentNo", p);
                String period = Map.of("3", "本月", "6", "上月", "5", "本年", "7", "上年").getOrDefault(str(p.get("type")), "");
                String html = "<html><body><h3>服务报告</h3><p>" + (e == null ? "" : str(e.get("storeName")) + " " + str(e.get("equmentName")))
                        + " " + str(p.get("equipmentNo")) + "</p><p>周期：" + period + "</p></body></html>";
                return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
            case "list":
                return ok(array(listed(coll, keys, p, search, joins)));
            case "wrap": {
                JsonObject o = value(r[5]).getAsJsonObject().deepCopy();
                o.add(r[6], array(listed(coll, keys, p, search, joins)));
                return ok(o);
            }
            case "get":
            case "find": {
                List<JsonObject> hits = select(coll, keys, p);
                if (hits.isEmpty()) return kind.equals("find") ? ok(null) : fail("记录不存在");
                return ok(pick(hits.get(0), ret == null ? "rec" : ret));
            }
            case "count": {
                JsonObject o = value(opts.get("tpl")).getAsJsonObject().deepCopy();
                List<JsonObject> hits = select(coll, keys, p);
                String by = opts.get("by");
                for (Map.Entry<String, JsonElement> e : by == null ? List.<Map.Entry<String, JsonElement>>of() : o.entrySet()) {
                    String v = e.getKey().replaceAll("\\D", "");
                    long n = hits.stream().filter(h -> norm(str(h.get(by))).equals(v)).count();
                    e.setValue(e.getValue().getAsJsonPrimitive().isString() ? new JsonPrimitive(String.valueOf(n)) : new JsonPrimitive(n));
                }
                if (ret != null) o.addProperty(ret, hits.size());
                return ok(o);
            }
            case "exists":
                return ok(new JsonPrimitive(!select(coll, keys, p).isEmpty()));
            case "toggle": {
                List<JsonObject> hits = select(coll, keys, p);
                if (hits.isEmpty()) insert(coll, p, user);
                else hits.forEach(h -> coll.remove(h));
                return ok(null);
            }
            case "save":
                if (select(coll, keys, p).isEmpty()) kind = "add";
                // fall through
            case "add":
            case "edit":
            case "set": {
                JsonObject rec;
                if (kind.equals("add")) {
                    rec = opts.containsKey("tpl") ? template(opts.remove("tpl"), now()) : new JsonObject();
                    p.entrySet().forEach(e -> rec.add(e.getKey(), e.getValue()));
                    // Like the server's typed columns: 0/1 sent for a yes/no field is kept as false/true.
                    JsonObject like = coll.isEmpty() ? new JsonObject() : coll.get(0).getAsJsonObject();
                    rec.entrySet().forEach(e -> {
                        JsonElement w = like.get(e.getKey());
                        if (w != null && w.isJsonPrimitive() && w.getAsJsonPrimitive().isBoolean()
                                && e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()) {
                            e.setValue(new JsonPrimitive(e.getValue().getAsDouble() != 0));
                        }
                    });
                    if (opts.containsKey("no")) rec.addProperty(opts.remove("no"), number());
                    String miss = opts.remove("miss"), del = opts.remove("del"), sum = opts.remove("sum");
                    if (!join(rec, joins, p)) return fail(miss);
                    if (sum != null) {
                        String[] s = sum.split("/");
                        BigDecimal total = BigDecimal.ZERO;
                        for (JsonObject h : select(db.getAsJsonArray(s[1]), s[2], p)) total = total.add(money(h.get(s[3])));
                        rec.addProperty(s[0], total.toPlainString());
                    }
                    insert(coll, rec, user);
                    keep(user, rec, mine);
                    if (del != null) {
                        String[] d = del.split("/");
                        select(db.getAsJsonArray(d[0]), d[1], p).forEach(h -> db.getAsJsonArray(d[0]).remove(h));
                    }
                } else {
                    List<JsonObject> hits = select(coll, keys, p);
                    if (hits.isEmpty()) return fail("记录不存在");
                    rec = hits.get(0);
                    for (JsonObject h : hits) {
                        if (!kind.equals("set")) p.entrySet().forEach(e -> {
                            if (!e.getKey().equals("id")) h.add(e.getKey(), e.getValue());
                        });
                        assign(h, opts, p);
                    }
                }
                if (kind.equals("add")) assign(rec, opts, p);
                if (moneyField != null) rec.addProperty(moneyField, money(rec.get(moneyField)).toPlainString());
                return ok(pick(rec, ret != null ? ret : kind.equals("add") ? "id" : kind.equals("set") ? "rec" : "none"));
            }
            case "del":
                select(coll, keys, p).forEach(h -> coll.remove(h));
                keep(user, null, mine);
                return ok(null);
            default:
                throw new IllegalStateException("unknown route kind " + kind);
        }
    }

    // ---- records ----

    /**
     * The records whose key terms hold (a term whose parameter was not sent is left out) and whose
     * fields equal every other scalar parameter they have (text fields: contain it).
     */
    private List<JsonObject> filter(JsonArray coll, String keys, JsonObject p) {
        List<String> sent = new ArrayList<>();
        for (String term : keys.split(",")) {
            String[] ref = term.split(":", 2);
            if (term.contains("=") || p.has(ref.length == 2 ? ref[1] : term)) sent.add(term);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : select(coll, sent.isEmpty() ? "-" : String.join(",", sent), p)) {
            boolean keep = true;
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                String k = e.getKey();
                if (k.equals("id") || k.equals("pageNo") || k.equals("pageSize") || !rec.has(k)) continue;
                if (!e.getValue().isJsonPrimitive() || str(e.getValue()).isEmpty()) continue;
                String want = norm(str(e.getValue())), have = norm(str(rec.get(k)));
                JsonElement v = rec.get(k);
                boolean text = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && !have.matches("-?\\d+");
                keep &= text ? have.contains(want) : have.equals(want);
            }
            if (keep) out.add(rec);
        }
        return out;
    }

    /** The records for which each key term holds; a parameter holding a list matches any element. */
    private List<JsonObject> select(JsonArray coll, String keys, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        if (coll == null) return out;
        for (JsonElement el : coll) {
            JsonObject rec = el.getAsJsonObject();
            boolean keep = true;
            if (!keys.equals("-")) {
                for (String term : keys.split(",")) {
                    String[] lit = term.split("=", 2), ref = term.split(":", 2);
                    String field = lit.length == 2 ? lit[0] : ref[0];
                    JsonElement want = lit.length == 2 ? (lit[1].equals("$me") ? me : literal(lit[1])) : p.get(ref.length == 2 ? ref[1] : field);
                    String have = norm(str(rec.get(field)));
                    boolean hit = false;
                    if (want != null && want.isJsonArray()) {
                        for (JsonElement w : want.getAsJsonArray()) hit |= norm(str(w)).equals(have);
                    } else {
                        hit = want != null && norm(str(want)).equals(have);
                    }
                    keep &= hit;
                }
            }
            if (keep) out.add(rec);
        }
        return out;
    }

    /** The records page/list/wrap answer: filtered, searched ("search="), each a copy joined ("join="). */
    private List<JsonObject> listed(JsonArray coll, String keys, JsonObject p, String search, String joins) {
        List<JsonObject> out = new ArrayList<>();
        String[] s = search == null ? null : search.split("/");
        String text = s == null ? "" : str(p.get(s[0]));
        for (JsonObject rec : filter(coll, keys, p)) {
            boolean hit = text.isEmpty();
            for (String f : text.isEmpty() ? new String[0] : s[1].split("\\+")) {
                String[] path = f.split("\\.");
                JsonElement v = rec.get(path[0]);
                if (path.length == 1 || v == null || !v.isJsonArray()) hit |= str(v).contains(text);
                else for (JsonElement e : v.getAsJsonArray()) hit |= str(e.getAsJsonObject().get(path[1])).contains(text);
            }
            if (!hit) continue;
            JsonObject copy = joins == null ? rec : rec.deepCopy();
            join(copy, joins, rec);
            out.add(copy);
        }
        return out;
    }

    /** Joins the "join=" terms into the record, their KEYS' parameters taken from p; false when a "!" term finds nothing. */
    private boolean join(JsonObject rec, String joins, JsonObject p) {
        for (String join : joins == null ? new String[0] : joins.split(",")) {
            String[] j = join.replaceFirst("^!", "").split("/");
            JsonElement key = p.get(j[2].substring(j[2].indexOf(':') + 1));
            if (key != null && key.isJsonArray() && j.length == 3 && !j[0].endsWith(".")) {
                rec.add(j[0], array(select(db.getAsJsonArray(j[1]), j[2], p)));
                continue;
            }
            JsonObject src = first(db.getAsJsonArray(j[1]), j[2], p);
            if (src == null && join.startsWith("!")) return false;
            if (src == null) continue;
            if (j[0].endsWith(".")) {
                JsonObject into = j[0].equals(".") ? rec : rec.getAsJsonObject(j[0].substring(0, j[0].length() - 1));
                for (String f : j.length > 3 ? j[3].split("\\+") : src.keySet().toArray(new String[0])) into.add(f, src.get(f));
            } else {
                rec.add(j[0], j.length > 3 ? src.get(j[3]) : src);
            }
        }
        return true;
    }

    /** The element of a list of records whose id is the given one, or null. */
    private static JsonObject item(JsonArray list, JsonElement id) {
        for (JsonElement e : list == null ? new JsonArray() : list) {
            if (norm(str(e.getAsJsonObject().get("id"))).equals(norm(str(id)))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The mall order line of what the SKU dialog sent: the goods of mallSkuOne with the options
     * picked in each group (mallSkuOne/Two/Three, looked up in the goods record), num pieces at the
     * first option's buy price, or its rent price when a picked option is a lease (buyOrRent 2).
     */
    private JsonObject mallLine(JsonObject p) {
        if (!p.has("mallSkuOne")) return null;
        JsonObject goods = first(db.getAsJsonArray("goods"), "id:goodId", p.getAsJsonObject("mallSkuOne"));
        if (goods == null) return null;
        JsonObject sku = null;
        String buyOrRent = "1";
        JsonArray labels = new JsonArray();
        for (String[] group : new String[][] {{"mallSkuOne", "mallGoodsSpuList"}, {"mallSkuTwo", "mallGoodsSpuGoodList"}, {"mallSkuThree", "mallGoodsSpuListPayMethod"}}) {
            if (!p.has(group[0])) continue;
            JsonObject picked = item(goods.getAsJsonObject(group[1]).getAsJsonArray("mallGoodsSpuListOut"), p.getAsJsonObject(group[0]).get("id"));
            if (picked == null) return null;
            if (sku == null) sku = picked;
            if (picked.has("buyOrRent")) buyOrRent = str(picked.get("buyOrRent"));
            JsonObject label = new JsonObject();
            label.addProperty("colour", "#0A84FF");
            label.add("content", picked.get("name"));
            labels.add(label);
        }
        int num = Math.max(1, (int) num(p.get("num")));
        BigDecimal price = money(sku.get(buyOrRent.equals("2") ? "rentPrice" : "buyPrice"));
        JsonObject line = new JsonObject();
        line.addProperty("goodId", str(goods.get("id")));
        line.add("skuId", sku.get("id"));
        line.add("title", goods.get("title"));
        line.add("specs", sku.get("name"));
        line.addProperty("num", num);
        line.addProperty("checkCount", num);
        line.addProperty("sellerPrice", price.toPlainString());
        line.addProperty("totalPrice", price.multiply(BigDecimal.valueOf(num)).toPlainString());
        line.add("spuUrls", goods.get("spuUrls"));
        line.addProperty("buyOrRent", buyOrRent);
        line.addProperty("goodCode", "G" + str(goods.get("id")));
        line.addProperty("goodGiftFlag", "0");
        line.add("labels", labels);
        line.addProperty("ifSelect", false);
        line.addProperty("equipmentNo", "");
        return line;
    }

    /**
     * The usage records (one a day) of the device asked, in the period asked: showType 1 the
     * latest day, 2 the latest 7 days, 3 the month showMonth (yyyyMM); as the chart series of
     * showWhich (1 wash frames, 2 lid openings, 3 water changes), temperatures and totals.
     */
    private JsonObject chart(JsonArray coll, String keys, JsonObject p) {
        List<JsonObject> days = new ArrayList<>(select(coll, keys, p));
        days.sort((a, b) -> str(a.get("day")).compareTo(str(b.get("day"))));
        String type = norm(str(p.get("showType")));
        if (type.equals("3")) days.removeIf(d -> !str(d.get("day")).replace("-", "").startsWith(str(p.get("showMonth"))));
        else days = days.subList(Math.max(0, days.size() - (type.equals("1") ? 1 : 7)), days.size());
        String field = switch (norm(str(p.get("showWhich")))) {
            case "1" -> "wash";
            case "3" -> "changeWater";
            default -> "uncover";
        };
        JsonObject o = new JsonObject();
        JsonArray x = new JsonArray(), y = new JsonArray(), main = new JsonArray(), rince = new JsonArray();
        long wash = 0, uncover = 0, water = 0, mainSum = 0, rinceSum = 0;
        for (JsonObject d : days) {
            x.add(str(d.get("day")).substring(5));
            y.add(d.get(field));
            main.add(d.get("mainTemp"));
            rince.add(d.get("rinceTemp"));
            wash += num(d.get("wash"));
            uncover += num(d.get("uncover"));
            water += num(d.get("changeWater"));
            mainSum += num(d.get("mainTemp"));
            rinceSum += num(d.get("rinceTemp"));
        }
        o.add("xaxis", x);
        o.add("timeList", x);
        o.add("yaxis", y);
        o.add("mainTempList", main);
        o.add("rinceTempList", rince);
        o.addProperty("mainAvg", String.valueOf(days.isEmpty() ? 0 : mainSum / days.size()));
        o.addProperty("rinceAvg", String.valueOf(days.isEmpty() ? 0 : rinceSum / days.size()));
        o.addProperty("totalWash", String.valueOf(wash));
        o.addProperty("totalExcept", String.valueOf(uncover));
        o.addProperty("totalChangeWater", String.valueOf(water));
        return o;
    }

    private JsonObject first(JsonArray coll, String keys, JsonObject p) {
        List<JsonObject> hits = select(coll, keys, p);
        return hits.isEmpty() ? null : hits.get(0);
    }

    /** Adds a record at the head of its collection, with a new id, the owner and a create time. */
    private void insert(JsonArray coll, JsonObject rec, JsonObject user) {
        long max = 0;
        for (JsonElement el : coll) max = Math.max(max, (long) num(el.getAsJsonObject().get("id")));
        rec.addProperty("id", max + 1);
        if (user != null && !rec.has("userId")) rec.add("userId", user.get("id"));
        if (!rec.has("createTime")) rec.addProperty("createTime", now());
        coll.asList().add(0, rec);
    }

    /** "me=": the record's object's fields copied into the signed-in user, or cleared there when no record is given. */
    private static void keep(JsonObject user, JsonObject rec, String me) {
        if (me == null) return;
        String[] m = me.split("/");
        for (String f : m[1].split("\\+")) {
            String[] tf = f.split(":");
            if (rec == null) user.remove(tf[0]);
            else user.add(tf[0], rec.getAsJsonObject(m[0]).get(tf[tf.length - 1]));
        }
    }

    /** Writes the route's "field=value" options: a literal, "$now", or "$param" (when sent). */
    private void assign(JsonObject rec, Map<String, String> opts, JsonObject p) {
        opts.forEach((k, v) -> {
            JsonElement val = v.equals("$now") ? new JsonPrimitive(now()) : v.startsWith("$") ? p.get(v.substring(1)) : literal(v);
            if (val != null) rec.add(k, val);
        });
    }

    private JsonElement pick(JsonObject rec, String what) {
        return switch (what) {
            case "rec" -> rec;
            case "none" -> null;
            default -> rec.get(what);
        };
    }

    // ---- sign-in ----

    private JsonObject byAccount(String mobile) {
        JsonObject p = new JsonObject();
        p.addProperty("account", mobile);
        return first(db.getAsJsonArray("users"), "account", p);
    }

    private Reply signIn(JsonObject user, boolean isNew) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        JsonObject d = new JsonObject();
        d.addProperty("isNew", isNew);
        d.addProperty("token", token);
        d.add("user", publicUser(user));
        return envelope("0", "登录成功", d);
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        return u;
    }

    // ---- replies ----

    private Reply ok(JsonElement data) {
        return envelope("0", "成功", data);
    }

    private Reply fail(String message) {
        return envelope("1", message, null);
    }

    private Reply envelope(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The Qiniu SDK's form upload: keeps the file's bytes under its key (served back at that path)
     * and answers the key and a hash, as the host does.
     */
    private Reply upload(String form) {
        // Only the key and file parts of the form are read. Qiniu's own host also checks the
        // form's upload token and refuses a form without a valid one, which this stub never does.
        // Where no key is sent, Qiniu names the file by its hash rather than by "upload/" and a
        // number as here.
        Matcher m = Pattern.compile("name=\"key\"\r\n(?:[^\r\n]*\r\n)*?\r\n([^\r\n]*)").matcher(form);
        String key = m.find() ? m.group(1) : "upload/" + number();
        Matcher f = Pattern.compile("name=\"file\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\n").matcher(form);
        if (f.find()) {
            int end = form.indexOf("\r\n" + form.substring(0, form.indexOf("\r\n")), f.end());
            uploads.put(key, form.substring(f.end(), end).getBytes(StandardCharsets.ISO_8859_1));
        }
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        // Qiniu answers the file's content hash, whereas this one is Java's hashCode of the whole
        // form text. The same file sent twice with another multipart boundary therefore gets
        // another hash here.
        o.addProperty("hash", "Fh" + Integer.toHexString(form.hashCode()));
        return new Reply(200, "application/json", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    // ---- small helpers ----

    private JsonElement value(String name) {
        return db.getAsJsonObject("values").get(name);
    }

    /** A copy of the record template values.NAME, "$now" in it being the given time. */
    private JsonObject template(String name, String at) {
        return JsonParser.parseString(value(name).toString().replace("\"$now\"", "\"" + at + "\"")).getAsJsonObject();
    }

    private JsonArray array(List<JsonObject> recs) {
        JsonArray a = new JsonArray();
        recs.forEach(a::add);
        return a;
    }

    private String number() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++seq);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean starts(String path, String[] prefixes) {
        for (String s : prefixes) if (path.startsWith(s)) return true;
        return false;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An amount as money, to 2 places. */
    private static BigDecimal money(JsonElement e) {
        return BigDecimal.valueOf(num(e)).setScale(2, RoundingMode.HALF_UP);
    }

    private static double num(JsonElement e) {
        try {
            return Double.parseDouble(str(e));
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    /** "1.0" and "1" are the same value (Gson on the app side writes whole doubles as 1.0). */
    private static String norm(String s) {
        return s.matches("-?\\d+\\.0+") ? s.substring(0, s.indexOf('.')) : s;
    }

    private static JsonElement literal(String v) {
        if (v.equals("null")) return JsonNull.INSTANCE;
        if (v.startsWith("{")) return JsonParser.parseString(v);
        if (v.equals("true") || v.equals("false")) return new JsonPrimitive(Boolean.parseBoolean(v));
        if (v.matches("-?\\d+")) return new JsonPrimitive(Long.parseLong(v));
        return new JsonPrimitive(v);
    }
}
