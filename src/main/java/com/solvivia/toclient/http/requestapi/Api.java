/*
 * Declares the client's HTTP endpoints as a Retrofit service interface. Each method pairs an HTTP
 * verb and a path relative to the base URL with the types used to build the request and parse the
 * response. Request data travels in `@Path` segments, `@Body` maps or beans, a `@QueryMap`, one
 * `@Header` or a full `@Url`. Older methods return a Retrofit `Call` of a response class, and
 * newer ones return an RxJava `Observable` of `BaseAppEntity` wrapping the payload. Several paths
 * are declared in both styles, and some with different payload types, so the same route is parsed
 * according to whichever method the caller picks.
 */
package com.solvivia.toclient.http.requestapi;

import com.solvivia.toclient.http.ExchangeDetailBean;
import com.solvivia.toclient.http.bean.AcquisitionDetailBean;
import com.solvivia.toclient.http.bean.AfterSalesSubmitBean;
import com.solvivia.toclient.http.bean.AppendCostBean;
import com.solvivia.toclient.http.bean.AuthRealData;
import com.solvivia.toclient.http.bean.BankPayBean;
import com.solvivia.toclient.http.bean.BasePagerData;
import com.solvivia.toclient.http.bean.BillBean;
import com.solvivia.toclient.http.bean.BillData;
import com.solvivia.toclient.http.bean.BillDetailData;
import com.solvivia.toclient.http.bean.BillPayOrdBean;
import com.solvivia.toclient.http.bean.CateringCategoryBean;
import com.solvivia.toclient.http.bean.CityLinkBean;
import com.solvivia.toclient.http.bean.ClickeAfterBean;
import com.solvivia.toclient.http.bean.CommonQuestionData;
import com.solvivia.toclient.http.bean.ContractRecordData;
import com.solvivia.toclient.http.bean.CountMessageData;
import com.solvivia.toclient.http.bean.CouponInfo;
import com.solvivia.toclient.http.bean.DefaultReceiveAddressBean;
import com.solvivia.toclient.http.bean.EditCartRequestBean;
import com.solvivia.toclient.http.bean.EquipmentDetailBean;
import com.solvivia.toclient.http.bean.EquipmentDetailRxBean;
import com.solvivia.toclient.http.bean.ExecuteUrlData;
import com.solvivia.toclient.http.bean.ExpressComBean;
import com.solvivia.toclient.http.bean.GetCouponInfoBean;
import com.solvivia.toclient.http.bean.HistoryBillBean;
import com.solvivia.toclient.http.bean.InvoiceDetailBean;
import com.solvivia.toclient.http.bean.InvoiceExpressInfoBean;
import com.solvivia.toclient.http.bean.InvoiceHeader;
import com.solvivia.toclient.http.bean.InvoiceHeaderBean;
import com.solvivia.toclient.http.bean.InvoiceHeaderListBean;
import com.solvivia.toclient.http.bean.InvoiceHeaderStoreBean;
import com.solvivia.toclient.http.bean.InvoiceListV2Bean;
import com.solvivia.toclient.http.bean.InvoicePostAddressBean;
import com.solvivia.toclient.http.bean.InvoiceProblemBasicInfoBean;
import com.solvivia.toclient.http.bean.LeaseBillInfoBean;
import com.solvivia.toclient.http.bean.LeaseBillTreeVo;
import com.solvivia.toclient.http.bean.ListAcquisitionData;
import com.solvivia.toclient.http.bean.ListAddressBean;
import com.solvivia.toclient.http.bean.ListAppVersion;
import com.solvivia.toclient.http.bean.ListBindEquipmentData;
import com.solvivia.toclient.http.bean.ListExpressResponseData;
import com.solvivia.toclient.http.bean.ListMessage;
import com.solvivia.toclient.http.bean.ListMessageData;
import com.solvivia.toclient.http.bean.ListRepairData;
import com.solvivia.toclient.http.bean.ListRepairInfo;
import com.solvivia.toclient.http.bean.ListVideoData;
import com.solvivia.toclient.http.bean.MallDetailBean;
import com.solvivia.toclient.http.bean.MallExpressBean;
import com.solvivia.toclient.http.bean.MaxCouponBean;
import com.solvivia.toclient.http.bean.OrcIdCardData;
import com.solvivia.toclient.http.bean.OtherRepairBasicInfoBean;
import com.solvivia.toclient.http.bean.OtherRepairBean;
import com.solvivia.toclient.http.bean.PageNoAndSizeData;
import com.solvivia.toclient.http.bean.PreViewContractData;
import com.solvivia.toclient.http.bean.PreviewCommitReportBean;
import com.solvivia.toclient.http.bean.RantAnotherData;
import com.solvivia.toclient.http.bean.ReasonBean;
import com.solvivia.toclient.http.bean.RepairDetailData;
import com.solvivia.toclient.http.bean.RepairePositionBean;
import com.solvivia.toclient.http.bean.ReturnGoodsPrepareBean;
import com.solvivia.toclient.http.bean.ShareUsersBean;
import com.solvivia.toclient.http.bean.ShowRepairDetailRxBean;
import com.solvivia.toclient.http.bean.SignFlowDocumentData;
import com.solvivia.toclient.http.bean.StatsBean;
import com.solvivia.toclient.http.bean.SysBillDetailBean;
import com.solvivia.toclient.http.bean.TemperatureChartData;
import com.solvivia.toclient.http.bean.TradeBean;
import com.solvivia.toclient.http.bean.TradeSuccessBean;
import com.solvivia.toclient.http.bean.UnInvoicedLeaseBillLineListBean;
import com.solvivia.toclient.http.bean.WaitPayBean;
import com.solvivia.toclient.http.bean.WashBowlThermalBean;
import com.solvivia.toclient.http.response.BaseResponse;
import com.solvivia.toclient.http.response.ChangeWaterChartResponse;
import com.solvivia.toclient.http.response.CollectCouponBean;
import com.solvivia.toclient.http.response.CommonResponse;
import com.solvivia.toclient.http.response.ContractListBean;
import com.solvivia.toclient.http.response.ContranceBean;
import com.solvivia.toclient.http.response.CreGoodsBillBean;
import com.solvivia.toclient.http.response.DeviceAddressBean;
import com.solvivia.toclient.http.response.EvaluationLsitBean;
import com.solvivia.toclient.http.response.ExecuteBean;
import com.solvivia.toclient.http.response.GetOptResponse;
import com.solvivia.toclient.http.response.GoodCategoryBean;
import com.solvivia.toclient.http.response.GoodsDetailBean;
import com.solvivia.toclient.http.response.GoodsListBean;
import com.solvivia.toclient.http.response.HasBindStoresResponse;
import com.solvivia.toclient.http.response.HasCollectResponse;
import com.solvivia.toclient.http.response.HomeBannerBean;
import com.solvivia.toclient.http.response.HomeBannerResponse;
import com.solvivia.toclient.http.response.HomeInfoBean;
import com.solvivia.toclient.http.response.ListDeviceResponse;
import com.solvivia.toclient.http.response.ListExpressResponse;
import com.solvivia.toclient.http.response.ListInvoiceResponse;
import com.solvivia.toclient.http.response.ListOrderListResponse;
import com.solvivia.toclient.http.response.ListOtherRepairInfoBean;
import com.solvivia.toclient.http.response.ListReceiveAddressResponse;
import com.solvivia.toclient.http.response.ListShoppingCartResponse;
import com.solvivia.toclient.http.response.ListUserStoreResponse;
import com.solvivia.toclient.http.response.LoginResponse;
import com.solvivia.toclient.http.response.MyEuipmentsInfoBean;
import com.solvivia.toclient.http.response.MyequipmentBean;
import com.solvivia.toclient.http.response.OrderBean;
import com.solvivia.toclient.http.response.OrderListBean;
import com.solvivia.toclient.http.response.PaidListBean;
import com.solvivia.toclient.http.response.PrepareOrderBean;
import com.solvivia.toclient.http.response.PriceBean;
import com.solvivia.toclient.http.response.ProductDetailResponse;
import com.solvivia.toclient.http.response.ProductListResponse;
import com.solvivia.toclient.http.response.QiNiuTokenBean;
import com.solvivia.toclient.http.response.RefoundDetailBean;
import com.solvivia.toclient.http.response.ShareGoodsBean;
import com.solvivia.toclient.http.response.SmartEquipmentChartDataBean;
import com.solvivia.toclient.http.response.UserDetailResponse;
import com.solvivia.toclient.http.response.WashingFrameChartReponse;
import com.solvivia.toclient.http.response.WeChatPayResponse;
import com.solvivia.toclient.http.response.XjHomeDetailBean;
import com.solvivia.toclient.http.response.XjRecordBean;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.rxbus.event.PointEventBean;
import com.solvivia.toclient.wxapi.WXAuth;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface Api {


    /**********************************************************************************************
     ***********************************公用接口开始*******************************************************
     **********************************************************************************************/
    //登录接口
    @POST("base/login")
    Call<LoginResponse> login(@Body Map<String,String> map);

    //注册接口
    @POST("base/register")
    Call<LoginResponse> register(@Body Map<String,String> map);

    /**
     * 一键登录
     * @param msg
     * @return
     */
    @POST("base/oneClickLogin")
    Call<LoginResponse> oneClickLogin(@Body Map<String,String> msg);


    //获取验证码
    @GET("base/getOpt/{mobile}/{type}")
    Call<GetOptResponse> getOpt(@Path("mobile") String mobile, @Path("type") int type, @Header("sign") String sign);

    //忘记密码
    @POST("base/forgetPwd")
    Call<BaseResponse> forgetPwd(@Body Map<String,String> msg);

    //微信获取ACCESSTOKEN
    @GET()
    Call<WXAuth>getWXAccessToken(@Url String url);

    //微信获取用户个人信息
    @GET()
    Call<JsonObject> getWXUserInfo(@Url String url);
    //微信点登录
    @GET("base/loginWx/{opernId}")
    Call<LoginResponse> loginByWechat(@Path("opernId") String opernId);


    /**
     * 微信注册
     */
    @POST("base/registerWx")
    Call<LoginResponse> registerByWechat(@Body Map<String,String> map);

    /**
     * 微信注册新
     */
    @POST("base/registerWx")
    Observable<BaseAppEntity<LoginResponse>> registerByWechatRx(@Body Map<String, String> map);


    /**
     * 获取七牛上传token
     */
    @GET("qiniu/getUpToken")
    Call<GetOptResponse>getQiNiuUpToen();

    /**
     * 获取IM通信的 usersig
     */
    @GET("im/getUserSig/{userId}")
    Call<GetOptResponse> getUserSig(@Path("userId") String userId);
    /**
     * 获取IM通信的 usersig 新
     */
    @GET("im/getUserSig/{userId}")
    Observable<BaseAppEntity<String>> getUserSigRx(@Path("userId") String userId);

    /**
     * 获取七牛上传token 新
     */
    @GET("qiniu/getUploadToken")
    Observable<BaseAppEntity<QiNiuTokenBean>> getUploadTokenRx();



    /**********************************************************************************************
     ***********************************公用接口结束*******************************************************
     **********************************************************************************************/





    /**********************************************************************************************
     ***********************************首页接口开始*******************************************************
     ***********************************Rx*******************************************************
     **********************************************************************************************/
    /**
     * 获取首页Banner轮播图(Rx)
     */
    @GET("produce/mainRollImages/1")
    Observable<BaseAppEntity<List<HomeBannerBean>>> getBannerDataRx();
    /**
     * 获取首页Banner轮播图
     */
    @GET("produce/mainRollImages/1")
    Call<HomeBannerResponse> getBannerData();
    /**
     * 支付成功处理
     */
    @POST("pay/tradeSuccessHandle")
    Observable<BaseAppEntity<TradeBean>> tradeSuccessHandle(@Body Map<String, Object> map);

    /**
     * 商城支付成功处理
     */
    @POST("pay/mall/tradeSuccessHandle")
    Observable<BaseAppEntity<TradeSuccessBean>> mallTradeSuccessHandle(@Body Map<String, Object> map);

    /**
     * 获取团购列表
     */
    @POST("home/getGroupList")
    Observable<BaseAppEntity<List<HomeBannerBean>>> getGroupList(@Body Map<String, Object> map);
    /**
     * 首页
     */
    @POST("home/homeInfo")
    Observable<BaseAppEntity<HomeInfoBean>> homeInfo(@Body Map<String, Object> map);

    /**
     * 获取当前分销码优惠内容
     */
    @POST("home/couponInfo")
    Observable<BaseAppEntity<GetCouponInfoBean>> getCouponInfo(@Body Map<String, Object> map);
    /**
     * 领取优惠内容
     */
    @POST("home/collectCoupon")
    Observable<BaseAppEntity<CollectCouponBean>> collectCoupon(@Body Map<String, Object> map);
    /**
     * 下单前准备
     */
    @POST("mall/order/gotoOrder")
    Observable<BaseAppEntity<PrepareOrderBean>> gotoOrder(@Body Map<String, Object> map);

    /**
     * 关联店铺页面
     */
    @POST("relation/add")
    Observable<BaseAppEntity<GetCouponInfoBean>> relationAdd(@Body Map<String, Object> map);

    /**********************************************************************************************
     ***********************************首页接口结束*******************************************************
     **********************************************************************************************/





    /**********************************************************************************************
     ***********************************个人用户界面*******************************************************
     **********************************************************************************************/

    //通过userId获取user信息
    @GET("base/getUserDetail/{id}")
    Call<UserDetailResponse> getUserDetail(@Path("id") String userId);

    //获取用户绑定的设备
    @GET("equipment/listEuipment/{userId}")
    Call<ListDeviceResponse> listEuipment(@Path("userId") String userId);


    //绑定设备,根据设备号，店铺id，用户id
    @GET("equipment/bindEquipmentToStore/{equipmentNo}/{userStoreid}/{userid}")
    Call<BaseResponse> bindEquipmentToStore(@Path("equipmentNo") String equipmentNo,@Path("userStoreid") String userStoreId,@Path("userid") String userId);


    //user更新信息
    @POST("user/editUser")
    Call<BaseResponse> editUser(@Body Map<String,String>msg);

    //user添加店铺信息
    @POST("user/addUserStore")
    Call<BaseResponse> addUserStore(@Body Map<String,String>msg);

    //user编辑店铺信息
    @POST("user/editUserStore")
    Call<BaseResponse> editUserStore(@Body Map<String,String>msg);

    //user 删除店铺信息
    @GET("user/delUserStore/{id}")
    Call<BaseResponse> delUserStore(@Path("id") String storeId);

    //user 检查是否收藏
    @GET("user/hasCollect/{userId}/{productId}")
    Call<HasCollectResponse>isProductCollect(@Path("userId") String userId, @Path("productId") String productId);
    //user 获取店铺信息
    @POST("user/listUserStore")
    Call<ListUserStoreResponse>listUserStore(@Body Map<String,String> msg);

    //获取产品详情
    @GET("produce/productDetail/{id}")
    Call<ProductDetailResponse> getProductDetail(@Path("id") String id);

    //获取产品列表信息
    @POST("produce/listProduces")
    Call<ProductListResponse> listProduces(@Body Map<String,Object> msg);

    //user 收藏产品
    @GET("user/collectProduct/{userId}/{productId}")
    Call<BaseResponse>doCollectProduct(@Path("userId") String userId, @Path("productId") String productId);


    //user 获取收藏列表
    @GET("user/listCollect/{userId}")
    Call<ProductListResponse>listCollect(@Path("userId") String userId);

    //换水图表
    @POST("equipment/changeWaterChart") Call<ChangeWaterChartResponse> changeWaterChart(@Body Map<String,Object> msg);
    //洗碗架图表
    @POST("equipment/washingFrameChart") Call<WashingFrameChartReponse> washingFrameChart(@Body Map<String,String> msg);
    //揭盖图表
    @POST("equipment/uncoveringChart") Call<WashingFrameChartReponse> uncoveringChart(@Body Map<String,Object> msg);
    //温度图表
    @POST("equipment/temperatureChart") Call<CommonResponse<TemperatureChartData>> temperatureChart(@Body Map<String,Object> msg);


    /**
     * 我的设备
     */
    @GET("equipment/myEquipments?")
    Observable<BaseAppEntity<ArrayList<MyequipmentBean>>> myEquipments(@QueryMap Map<String, Object> map);
    /**
     * 绑定新设备前提查询
     */
    @GET("equipment/hasBindStores/{equipmentNo}")
    Call<HasBindStoresResponse> hasBindStores(@Path("equipmentNo")String equipmentNo);
    /**
     * 我的绑定的设备
     */
    @POST("equipment/myBindEquipments")
    Observable<BaseAppEntity<List<MyEuipmentsInfoBean>>>myBindEquipments(@Body Map<String,String>map);
    /**
     * 设备列表
     */
    @GET("equipment/myEquipmentsInfo")
    Observable<BaseAppEntity<List<MyEuipmentsInfoBean>>>myEuipmentsInfo();

    /**
     * 设备所在店铺
     */
    @GET("equipment/userStoreByEquipmentNo/{equipmentNo}")
    Observable<BaseAppEntity<DeviceAddressBean>> userStoreByEquipmentNo(@Path("equipmentNo") String equipmentNo);

    /**
     * 留言反馈
     */
    @POST("suggestion/addSuggestion")
    Call<BaseResponse> addSuggestion(@Body Map<String,Object> msg);

    //User解绑定设备
    @GET("equipment/unBindEquipment/{id}")
    Call<BaseResponse> unBindEquipment(@Path("id") int id);

    //User 获取已选产品
    @GET("shoppingCart/listShoppingCart/{userId}")
    Call<ListShoppingCartResponse> listShoppingCart(@Path("userId") String userId);

    //doAdd产品到购物车
    @POST("shoppingCart/addShoppingCart")
    Call<BaseResponse> addShoppingCart(@Body Map<String,Object>msg);


    //doEdit产品修改
    @POST("shoppingCart/editShoppingCart")
    Call<BaseResponse> editShoppingCart(@Body EditCartRequestBean bean);

    //doEdit产品修改
    @POST("shoppingCart/editShoppingCart")
    Call<BaseResponse> editShoppingCart(@Body Map<String,Object> map);
    //doDel产品删除
    @POST("shoppingCart/batchDelShoppingCart")
    Call<BaseResponse> batchDelShoppingCart(@Body Map<String,List> map);

    /**
     * 开发票执行
     */
    @POST("basicSetting/applyInvoice")
    Call<BaseResponse> applyInvoice(@Body Map<String, Object> map);

    /**
     * 再次开发票执行
     */
    @POST("basicSetting/reApplyInvoice")
    Call<BaseResponse> reApplyInvoice(@Body Map<String, Object> msg);

    /**
     * 开发票的发票列表
     */
    @POST("basicSetting/listInvoice")
    Call<ListInvoiceResponse>listInvoice(@Body Map<String, Object> msg);

    /**
     * 开发票的发票抬头
     */
    @POST("basicSetting/listInvoiceTitle")
    Call<ListInvoiceResponse>listInvoiceTitle(@Body Map<String, Object> map);

    /**
     * 开发票的发票抬头添加
     */
    @POST("basicSetting/addInvoiceTitle")
    Call<BaseResponse>addInvoiceTitle(@Body Map<String, Object> map);

    /**
     * 开发票的发票修改

     */
    @POST("basicSetting/modInvoiceTitle")
    Call<BaseResponse>modInvoiceTitle(@Body Map<String, Object> map);

    /**
     * 开发票的发票删除
     */
    @GET("basicSetting/delInvoiceTitle/{id}")
    Call<BaseResponse>delInvoiceTitle(@Path("id") String id);

    /**
     * 消息数量
     */
    @GET("basicSetting/countMessage")
    Call<CommonResponse<CountMessageData>>countMessage();

    /**
     * 各种类型的数量

     */
    @GET("basicSetting/countOrder/{userId}")
    Call<CommonResponse<HashMap<String,String>>>countOrder(@Path("userId") String userId);

    /**
     *  标记该用户的消息为已读
     */
    @GET("basicSetting/readMeassage/{id}")
    Call<GetOptResponse> readMeassage(@Path("id") String id);

    /**
     *  支付宝支付
     */
    @GET("aliPay/appPay/{orderNo}")
    Call<GetOptResponse> aliPay(@Path("orderNo") String orderNo);

    /**
     * `orderNo` is URL-encoded and placed in the single path segment, so `"A1"` gives
     * `wxPay/appPay/A1`. A null `orderNo` makes Retrofit throw `IllegalArgumentException` while it
     * builds the request, before anything is sent. The body is parsed as `WeChatPayResponse`,
     * while `aliPay` above, with the same path shape, parses into `GetOptResponse`. The two
     * payment methods therefore cannot share response handling.
     */
    @GET("wxPay/appPay/{orderNo}")
    Call<WeChatPayResponse> wxPay(@Path("orderNo") String orderNo);
    /**
     * 租金：微信支付

     */
    @GET("bill/payBill/{id}")
    Call<WeChatPayResponse>weChatPayBill(@Path("id")String id);

    /**
     * 租金：支付宝支付

     */
    @GET("bill/aliPayBill/{id}")
    Call<GetOptResponse>zhifubaoPayBill(@Path("id")String id);

    /**
     * 当前设备自检

     */
    @GET("equipment/selfCheckChart/{equipmentNo}")
    Call<GetOptResponse>selfCheckChart(@Path("equipmentNo")String equipmentNo);
    /**
     * 获取账单列表
     */
    @POST("bill/listUserBill")
    Call<CommonResponse<PageNoAndSizeData<BillData>>>listUserBill(@Body Map<String,Object> msg);


    /**
     * 获取设备列表

     */
    @POST("equipment/listBindEquipentInfo")
    Call<CommonResponse<PageNoAndSizeData<ListBindEquipmentData>>> listBindEquipentInfo(@Body Map<String,Object> msg);
    /**
     * 获取账单详情

     */
    @GET("bill/showBillDetail/{id}")
    Call<CommonResponse<BillDetailData>>showBillDetail(@Path("id") int id);

    /**
     * 账单再次租赁

     */
    @POST("bill/rerent")
    Call<GetOptResponse>rerent(@Body Map<String,Object> msg);


    /**
     * 请求延租进行
     */
    @GET("produce/rentanotherOne/{userId}")
    Call<CommonResponse<RantAnotherData>> rentanotherOne(@Path("userId") String userId);

    /**
     * 获取收货地址列表
     */
    @GET("user/listReceiveAddress/{userId}")
    Call<ListReceiveAddressResponse>listReceiveAddress(@Path("userId") String userid);

    /**
     * 获取收货地址列表Rx
     */
    @GET("user/listReceiveAddress/{userId}")
    Observable<BaseAppEntity<List<ListAddressBean>>> listReceiveAddressRx(@Path("userId") String userId);

    /**
     * 默认收货地址
     */
    @GET("user/defaultReceiveAddress")
    Observable<BaseAppEntity<DefaultReceiveAddressBean>> defaultReceiveAddress();

    /**
     * 删除收货地址

     */
    @GET("user/delReceiveAddress/{id}")
    Call<BaseResponse>delReceiveAddress(@Path("id") String id);

    /**
     * 删除收货地址Rx
     */
    @GET("user/delReceiveAddress/{id}")
    Observable<BaseAppEntity<Object>> delReceiveAddressRx(@Path("id") int id);

    /**
     * 新增加app用户的收货人地址

     */
    @POST("user/addReceiveAddress")
    Call<BaseResponse>addReceiveAddress(@Body Map<String,Object> msg);

    /**
     * 新增加app用户的收货人地址Rx
     */
    @POST("user/addReceiveAddress")
    Observable<BaseAppEntity<String>> addReceiveAddressRx(@Body Map<String, Object> msg);
    /**
     * 编辑用户地址信息

     */
    @POST("user/editReceiveAddress")
    Call<BaseResponse>editReceiveAddress(@Body Map<String,Object> msg);

    /**
     * 编辑用户地址信息Rx
     */
    @POST("user/editReceiveAddress")
    Observable<BaseAppEntity<String>> editReceiveAddressRx(@Body Map<String, Object> msg);

    /**
     * 变更结算接口
     */
    @POST("shoppingCart/balance")
    Call<GetOptResponse>balance(@Body Map<String,Object> msg);

    /**
     * 变更结算接口
     */
    @POST("shoppingCart/balance")
    Observable<BaseAppEntity<String>> balanceRx(@Body Map<String, Object> msg);

    /**
     * 用户订单列表
     */
    @POST("order/listUserOrder")
    Call<ListOrderListResponse>listUserOrder(@Body Map<String,Object> msg);
    /**
     * This hits the same route as `listUserOrder`, but the converter expects the whole body to be
     * a `BaseAppEntity` envelope with a `ListOrderListResponse` nested inside. The `Call` variant
     * instead parses the entire body as `ListOrderListResponse`. If the server's JSON changes
     * shape, only one of the two will keep parsing. The `msg` map is serialized as the JSON body,
     * and a null map makes Retrofit throw when the request is built.
     */
    @POST("order/listUserOrder")
    Observable<BaseAppEntity<ListOrderListResponse>> listUserOrderRx(@Body Map<String, Object> msg);

    /**
     * 物流
     */
    @GET("express/listExpressOrder/{orderNo}")
    Call<ListExpressResponse>listExpressOrder(@Path("orderNo") String orderNo);

    /**
     * 根据快递单号查询快递公司
     */
    @GET("express/comByExpressNo/{expressNo}")
    Observable<BaseAppEntity<List<ExpressComBean>>> comByExpressNo(@Path("expressNo") String expressNo);

    /**
     * 取消订单

     */
    @GET("order/cancelOrder/{orderNo}")
    Call<BaseResponse>delUserOrder(@Path("orderNo") int orderNo);

    /**
     * 微信生成支付单
     * @param orderNo
     */
    @GET("pay/weChatPay/{orderNo}")
    Call<WeChatPayResponse> weChatPay(@Path("orderNo") String orderNo);

    /**
     * 支付宝生成支付单
     * @param orderNo
     */
    @GET("pay/aliPay/{orderNo}")
    Call<GetOptResponse> zhifubaoPay(@Path("orderNo") String orderNo);

    /**
     * 提前还款
     */
    @GET("order/complateOrder/{id}")
    Call<BaseResponse>complateOrder(@Path("id") String id);

    /**
     * 提前还款Rx
     */
    @GET("order/complateOrder/{id}")
    Observable<BaseAppEntity<String>> complateOrderRx(@Path("id") String id);

    /**
     * 修改签约人信息
     */
    @POST("esign/modEsignPerson")
    Call<BaseResponse> modEsignPerson(@Body Map<String,Object> msg);

    /**
     * 修改设备用户
     */

    @POST("equipment/modEquipmentUser")
    Call<BaseResponse> modEquipmentUser(@Body Map<String,Object> msg);

    /**
     * 取消报修
     */
    @GET("repairNew/cancelRepair/{id}")
    Call<BaseResponse>cancelRepair(@Path("id") int id);


    /**
     * 读取一个消息体

     */
    @GET("basicSetting/readMeassage/{id}")
    Call<CommonResponse<Object>>readOneMessge(@Path("id")int id);

    /**
     * 全部已读
     */
    @POST("basicSetting/modAllRead")
    Call<CommonResponse<Object>>modAllRead();

    /**
     *  获取消息body
     */
    @POST("basicSetting/listMessageLog")
    Call<CommonResponse<ListMessage>>listMessage(@Body Map<String,Object> msg);

    /**
     * 申请退款

     */
    @POST("bill/applyRefund")
    Call<BaseResponse>applyRefund(@Body Map<String,Object> msg);
    /**
     * 智能设备图表数据

     */
    @POST("equipment/smartEquipmentChartData")
    Observable<BaseAppEntity<SmartEquipmentChartDataBean>>smartEquipmentChartData(@Body Map<String,Object> msg);

    /**
     * 下载图片
     */
    @GET
    Call<ResponseBody> downloadImage(@Url String url);

    /**
     * 保存埋点
     */
    @POST
    Observable<BaseAppEntity<Object>> saveKitchenPoint(@Url String url, @Body List<PointEventBean> map);

    /**
     * 商城产品展示列表
     */
    @POST("goods/list")
    Observable<BaseAppEntity<GoodsListBean>> goodsList(@Body Map<String,Object> map);

    /**
     * 是否实名认证
     */
    @POST("esign/authReal")
    Call<CommonResponse<AuthRealData>> authReal(@Body Map<String,Object> map);

    /**
     * 身份证审核
     */
    @POST("esign/ocrIdCard")
    Call<CommonResponse<OrcIdCardData>>ocrIdCard(@Body Map<String,Object> map);

    /**********************************************************************************************
     ***********************************个人用户界面结束*******************************************************
     **********************************************************************************************/





    /**********************************************************************************************
     ***********************************商城接口开始*******************************************************
     ***********************************Rx*******************************************************
     **********************************************************************************************/

    /**
     * 商品分类
     */
    @GET("goods/category/list")
    Observable<BaseAppEntity<List<GoodCategoryBean>>> category();

    /**
     * 查询优惠券
     */
    @POST("coupon/getCouponList")
    Observable<BaseAppEntity<List<CouponInfo>>> getCouponList(@Body Map<String, Object> map);
    /**
     * 计算价格
     */
    @POST("mall/order/calcPrice")
    Observable<BaseAppEntity<PriceBean>> calcPrice(@Body Map<String, Object> map);

    /**
     * 最大优惠金额
     */
    @POST("coupon/calcMaxCoupon")
    Observable<BaseAppEntity<MaxCouponBean>> calcMaxCoupon(@Body Map<String, Object> map);
    /**
     * 下单
     */
    @POST("mall/order/confirmPay")
    Observable<BaseAppEntity<BillPayOrdBean>> confirmPay(@Body Map<String, Object> map);

    /**
     * 商品详情
     */
    @GET("goods/{id}")
    Observable<BaseAppEntity<GoodsDetailBean>> getGoodsDetailRx(@Path("id") int id);

    /**
     * 修改配送时间
     */
    @POST("mall/order/modifyDeliveryTime")
    Observable<BaseAppEntity<Object>> modifyDeliveryTime(@Body Map<String, Object> map);
    /**
     * 修改配送地址
     */
    @POST("mall/order/modifyAddress")
    Observable<BaseAppEntity<Object>> modifyAddress(@Body Map<String, Object> map);
    /**
     * 订单列表
     */
    @POST("mall/order/list")
    Observable<BaseAppEntity<OrderListBean>> orderList(@Body Map<String, Object> map);

    /**
     * 点击售后
     */
    @GET("mall/order/clickAfter/{payOrderNo}")
    Observable<BaseAppEntity<ClickeAfterBean>> clickAfter(@Path("payOrderNo") String payOrderNo);

    /**
     * 步骤2>>准备退货
     */
    @POST("mall/after/gotoAfter")
    Observable<BaseAppEntity<ReturnGoodsPrepareBean>> gotoAfter(@Body Map<String, Object> map);
    /**
     * 售后列表
     */
    @POST("mall/after/list")
    Observable<BaseAppEntity<OrderListBean>> afterList(@Body Map<String, Object> map);

    /**
     * 步骤3>>申请售后
     */
    @POST("mall/after/afterSalesSubmit")
    Observable<BaseAppEntity<AfterSalesSubmitBean>> afterSalesSubmit(@Body Map<String, Object> map);

    /**
     * 售后物流
     */
    @GET("mall/after/express/{payOrderNo}")
    Observable<BaseAppEntity<MallExpressBean>> mallExpress(@Path("payOrderNo") String payOrderNo);

    /**
     *  订单详情--根据订单号查订单详情
     */
    @GET("mall/order/orderDetail/{id}")
    Observable<BaseAppEntity<MallDetailBean>> mallOrderDetail(@Path("id") String id);

    /**
     * 订单详情--确认收货
     */
    @GET("mall/order/detailConfirmReceive/{payOrderNo}")
    Observable<BaseAppEntity<MallDetailBean>> detailConfirmReceive(@Path("payOrderNo") String payOrderNo);

    /**
     *  订单详情--取消订单 订单详情
     */
    @GET("mall/order/detailCancelOrder/{payOrderNo}")
    Observable<BaseAppEntity<MallDetailBean>> detailCancelOrder(@Path("payOrderNo") String payOrderNo);

    /**
     *  确认收货页面
     */
    @GET("mall/order/listConfirmReceive/{payOrderNo}")
    Observable<BaseAppEntity<OrderBean>> confirmReceive(@Path("payOrderNo") String payOrderNo);

    /**
     *  取消订单 列表
     */
    @GET("mall/order/listCancelOrder/{payOrderNo}")
    Observable<BaseAppEntity<OrderBean>> listCancelOrder(@Path("payOrderNo") String payOrderNo);

    /**
     *  商城退款
     */
    @GET("wxPay/refundForMall/{payOrderNo}")
    Observable<BaseAppEntity<OrderBean>> refundForMall(@Path("payOrderNo") String payOrderNo);

    /**********************************************************************************************
     ***********************************商城接口结束********Rx***********************************************
     **********************************************************************************************/







    /**********************************************************************************************
     ***********************************维修Activity开始*******************************************************
     **********************************************************************************************/
    /**
     * 解除关联
     */
    @POST("relation/unbind")
    Observable<BaseAppEntity<Object>> relationUnbind(@Body Map<String, Object> map);
    /**
     * 获取用户保修单详情
     */
    @GET("repairNew/showRepairDetail/{id}")
    Call<CommonResponse<ListRepairData>> showRepairDetail(@Path("id") int id);

    /**
     * 获取用户维修单详情
     */
    @GET("repairNew/showRepairDetail/{id}")
    Call<CommonResponse<RepairDetailData>> showRepairDetailNew(@Path("id") int id);

    /**
     * 获取其他维修单详情
     */
    @GET("repairNew/otherRepairInfoDetail/{id}")
    Observable<BaseAppEntity<ShowRepairDetailRxBean>> showRepairDetailNewRx(@Path("id") int id);

    /**
     * 获取用户维修单详情
     */
    @GET("repairNew/showRepairDetail/{id}")
    Observable<BaseAppEntity<RepairDetailData>> showRepairDetailNewRx(@Path("id") String id);

    /**
     * 发起报修操作
     */
    @POST("repairNew/reportForRepair")
    Call<BaseResponse> reportForRepair(@Body Map<String, Object> map);


    /**
     * 发起报修操作Rx
     */
    @POST("repairNew/reportForRepair")
    Observable<BaseAppEntity<Integer>> reportForRepairRx(@Body Map<String, Object> map);


    /**
     * 获取报修单详情
     */
    @GET("repairNew/showRepairDetail/{id}")
    Observable<BaseAppEntity<PreviewCommitReportBean>>showRepairDetailRx(@Path("id") int id);

    /**
     * 获取设备no是否有未领取的领用单
     */
    @GET("acquisition/unFinishedId/{equipmentNo}")
    Call<CommonResponse<Integer>>acqUnFinishedId(@Path("equipmentNo") String equipmentNo);

    /**
     * 0元领取上传单子，
     */
    @POST("acquisition/freeGetAcquisition")
    Call<BaseResponse> freeGetAcquisition(@Body Map<String, Object> map);

    /**
     * 获取设备未完成的维修单id
     */
    @GET("repairNew/unFinishedId/{equipmentNo}")
    Call<CommonResponse<Integer>>unFinishedId(@Path("equipmentNo") String equipmentNo);

    /**********************************************************************************************
     ***********************************维修Activity结束*******************************************************
     **********************************************************************************************/





    /**********************************************************************************************
     ***********************************客服*******************************************************
     **********************************************************************************************/
    /**
     * 常见问题列表
     * @return
     */
    @POST("question/listCommonQuestion")
    Call<CommonResponse<PageNoAndSizeData<CommonQuestionData>>> listCommonQuestion(@Body Map<String,Object> map);

    /**
     * 查询版本信息
     * @return
     */
    @POST("version/listAppVersion")
    Call<CommonResponse<ListAppVersion>> listAppVersion(@Body Map<String,Object> map);

    /**********************************************************************************************
     ***********************************客服*******************************************************
     **********************************************************************************************/





    /**********************************************************************************************
     ***********************************设备管理开始*******************************************************
     **********************************************************************************************/

    /**
     * 用户报修单
     */
    @POST("repairNew/listRepair")
    Call<CommonResponse<PageNoAndSizeData<ListRepairData>>> listRepair(@Body Map<String,Object> map);

    /**
     * 保修单
     */
    @POST("repairNew/listRepairInfo")
    Call<CommonResponse<PageNoAndSizeData<ListRepairInfo>>> listRepairInfo(@Body Map<String,Object> map);

    /**
     * 保修单
     */
    @POST("repairNew/listRepairInfoForMall")
    Call<CommonResponse<PageNoAndSizeData<ListRepairInfo>>> listRepairInfoForMall(@Body Map<String,Object> map);

    /**
     * 其他维修单列表
     */
    @POST("repairNew/listOtherRepairInfo")
    Call<ListOrderListResponse> listOtherRepairInfo(@Body Map<String,Object> map);

    /**
     * 其他维修单列表 Rx
     */
    @POST("repairNew/listOtherRepairInfo")
    Observable<BaseAppEntity<ListOtherRepairInfoBean>> listOtherRepairInfoRx(@Body Map<String,Object> map);


    /**
     * 视频列表
     */
    @GET("video/listVideoTree")
    Call<CommonResponse<List<ListVideoData>>> listVideoTree();


    /**
     * 领用单
     */
    @POST("acquisition/listAcquisitionRecord")
    Call<CommonResponse<ListAcquisitionData>>listAcquisitionRecord(@Body Map<String,Object> map);

    /**
     * 领用单Rx
     */
    @POST("acquisition/listAcquisitionRecord")
    Observable<BaseAppEntity<ListAcquisitionData>> listAcquisitionRecordRx(@Body Map<String, Object> map);

    /**
     * 领用单详情Rx
     */
    @GET("acquisition/detail/{id}")
    Observable<BaseAppEntity<AcquisitionDetailBean>> acquisitionDetail(@Path("id") int id);

    /**
     * 物流信息
     */
    @GET("acquisition/getAcquisitionExpress/{id}")
    Call<CommonResponse<ListExpressResponseData>> getAcquisitionExpress(@Path("id") String id);

    /**
     * 线上物流信息Rx
     */
    @GET("express/onlineList/{expressCom}/{expressNo}/{phone}/{businessType}")
    Observable<BaseAppEntity<List<ListExpressResponseData.ExpressDetail>>> expressOnlineListRx(@Path("expressCom") String expressCom,
                                                                                  @Path("expressNo") String expressNo,
                                                                                  @Path("phone") String phone,
                                                                                  @Path("businessType") String businessType);
    /**
     * 取消领用单
     */
    @GET("acquisition/cancel/{id}")
    Call<BaseResponse> cancelAcquisition(@Path("id") int id);

    /**
     * 取消领用单Rx
     */
    @GET("acquisition/cancel/{id}")
    Observable<BaseAppEntity<Object>> cancelAcquisitionRx(@Path("id") int id);

    /**
     * 请求合同列表
     */
    @POST("esign/contractList")
    Call<CommonResponse<BasePagerData<ContractRecordData>>> contractList();

    /**
     * 合同列表Rx
     */
    @POST("contract/list")
    Observable<BaseAppEntity<ContranceBean>> contractListRx(@Body Map<String, Object> map);

    /**
     * 合同列表Rx 新
     */
    @POST("contract/list")
    Observable<BaseAppEntity<ContractListBean>> contractListNewRx(@Body Map<String, Object> map);

    /**
     * 合同预览
     */
    @GET("contract/preview/{id}")
    Observable<BaseAppEntity<String>> contractPreview(@Path("id") int id);

    /**
     * 合同下载
     */
    @GET("contract/download/{id}")
    Observable<BaseAppEntity<String>> contractDownload(@Path("id") int id);


    /**
     * 保修单查看合同
     */
    @GET("esign/getFiles/{orderCode}")
    Call<CommonResponse<List<PreViewContractData>>> getFiles(@Path("orderCode") String orderCode);


    /**
     * 前往签约，返回URL
     */
    @POST("esign/getExecuteUrl")
    Call<CommonResponse<ExecuteUrlData>> getExecuteUrl(@Body Map<String,Object> map);

    /**
     * 前往签约，返回URL Rx
     */
    @POST("esign/getExecuteUrl")
    Observable<BaseAppEntity<ExecuteBean>> getExecuteUrlRx(@Body Map<String, String> map);

    /**
     * 领取合同返回的文件内容
     */
    @GET("esign/getSignflowsDocuments/{flowId}")
    Call<CommonResponse<SignFlowDocumentData>> getSignflowsDocuments(@Path("flowId") String flowId);
    /**
     * 客服电话Rx
     */
    @GET("dict/data/cusServicePhone")
    Observable<BaseAppEntity<String>> cusServicePhone();

    /**********************************巡检*********************************************/
    /**
     * 巡检首页请求接口
     */
    @POST("xj/getXjHomeDetail")
    Observable<BaseAppEntity<XjHomeDetailBean>> getXjHomeDetail(@Body Map<String, Object> map);

    /**
     * 巡检记录
     */
    @GET("xj/getXjRecord/{id}")
    Observable<BaseAppEntity<XjRecordBean>> getXjRecord(@Path("id") int id);

    /**
     * Posts the map as the JSON body to record a signature on an inspection record. The payload
     * type is `Object`, so the converter gives back untyped data, and callers can only rely on the
     * `BaseAppEntity` envelope fields to learn whether the call worked. A null map makes Retrofit
     * throw `IllegalArgumentException` for a null body value when the request is created. Nothing
     * is sent until the returned `Observable` is subscribed.
     */
    @POST("xj/addXjRecordSign")
    Observable<BaseAppEntity<Object>> addXjRecordSign(@Body Map<String, Object> map);

    /**
     * 洗碗热力统计
     */
    @POST("WashBowlThermal/stats")
    Observable<BaseAppEntity<List<WashBowlThermalBean>>> WashBowlThermal(@Body Map<String, Object> map);
    /**
     * 餐饮类别
     */
    @GET("WashBowlThermal/cateringCategory")
    Observable<BaseAppEntity<List<CateringCategoryBean>>> cateringCategory();
    /**
     * 城市联动
     */
    @GET("WashBowlThermal/cityLink/{city}")
    Observable<BaseAppEntity<List<CityLinkBean>>> cityLink(@Path("city") String city);


    /**********************************************************************************************
     ***********************************设备管理结束*******************************************************
     **********************************************************************************************/





    /**********************************************************************************************
     ***********************************账单界面开始*******************************************************
     ***********************************Rx*******************************************************
     **********************************************************************************************/

    /**
     * 还款计划
     */
    @POST("sysBill/list")
    Observable<BaseAppEntity<BillBean>> list(@Body Map<String, Object> map);

    /**
     * 账单类型
     */
    @GET("sysBill/billTypes")
    Observable<BaseAppEntity<List<Map<String, String>>>> billTypes();

    /**
     * 账单详情
     */
    @GET("sysBill/detail/{billId}")
    Observable<BaseAppEntity<SysBillDetailBean>> sysBillDetail(@Path("billId") String billId);

    /**********************************************************************************************
     ***********************************账单界面结束**********************************************************
     ***********************************Rx*******************************************************
     **********************************************************************************************/





     /**********************************************************************************************
     ***********************************租金账单界面开始*******************************************************
     **********************************************************************************************/

    /**
     * 查询对公账户信息
     */
    @GET("lease/leaseBill/corporateAccountInfo")
    Observable<BaseAppEntity<BankPayBean>> corporateAccountInfo();

    /**
     * 已开票列表
     */
    @POST("invoice/invoicedList")
    Observable<BaseAppEntity<InvoiceListV2Bean>> invoicedList(@Body Map<String, Object> map);

    /**
     * 发票详情
     */
    @GET("invoice/{id}")
    Observable<BaseAppEntity<InvoiceDetailBean>> invoiceDetail(@Path("id") Integer id);


    /**
     * 开票记录
     */
    @POST("invoice/list")
    Observable<BaseAppEntity<InvoiceListV2Bean>> invoiceList(@Body Map<String, Object> map);

    /**
     * 确认开票
     */
    @POST("invoice/leaseBillLineApplyInvoicing")
    Observable<BaseAppEntity<Object>>leaseBillLineApplyInvoicing(@Body Map<String, Object> map);

    /**
     * 账单开票抬头
     */
    @POST("invoice/leaseBillLineHeader")
    Observable<BaseAppEntity<InvoiceHeader>>leaseBillLineHeader(@Body Map<String, Object> map);

    /**
     * 发票寄送地址列表
     */
    @POST("storeExpress/myStoreExpressList")
    Observable<BaseAppEntity<InvoicePostAddressBean>>myStoreExpressList(@Body Map<String, Object> map);

    /**
     * 我的抬头列表
     */
    @GET("storeInvoiceHeader/loginInvoiceHeader")
    Observable<BaseAppEntity<List<InvoiceHeader>>> loginInvoiceHeader();

    /**
     * 发票抬头列表
     */
    @POST("storeInvoiceHeader/myInvoiceHeaderList")
    Observable<BaseAppEntity<InvoiceHeaderListBean>> myInvoiceHeaderList(@Body Map<String, Object> map);


    /**
     * 未开票账单列表
     */
    @POST("invoice/unInvoicedLeaseBillLineList")
    Observable<BaseAppEntity<List<UnInvoicedLeaseBillLineListBean>>> unInvoicedLeaseBillLineList(@Body Map<String, Object> map);

    /**
     * Looks up an invoice by two path segments, so `invoiceCode` `"A1"` and `invoiceNo` `"7"` give
     * `invoice/A1/7`. This cannot collide with `invoiceDetail`, whose `invoice/{id}` has one
     * segment. Both values are URL-encoded, so a slash inside either one does not add a segment.
     * Null for either value makes Retrofit throw when the request is built. The result parses into
     * the same `InvoiceDetailBean` as `invoiceDetail`, so screens showing either lookup can share
     * one binding.
     */
    @GET("invoice/{invoiceCode}/{invoiceNo}")
    Observable<BaseAppEntity<InvoiceDetailBean>> querryInvoice(@Path("invoiceCode") String invoiceCode,
                                                               @Path("invoiceNo") String invoiceNo);
    /**
     * 租金账单信息
     */
    @POST("lease/leaseBill/info")
    Observable<BaseAppEntity<LeaseBillInfoBean>> leaseBillInfo(@Body Map<String, Object> map);
    /**
     * 停租
     */
     @POST("lease/leaseBill/pause")
     Observable<BaseAppEntity<String>> pause(@Body Map<String, Object> map);
    /**
     * 统计信息
     */
    @POST("lease/leaseBill/stats")
    Observable<BaseAppEntity<StatsBean>> leaseBillStats(@Body Map<String, Object> map);

    /**
     * 发票抬头详情
     */
    @GET("invoice/invoiceHeader/{invoiceHeaderId}")
    Observable<BaseAppEntity<InvoiceHeaderBean>> invoiceHeader(@Path("invoiceHeaderId") Integer invoiceHeaderId);

    /**
     * 生成租金账单支付单
     */
    @POST("lease/leaseBill/creLeaseBillPayOrd")
    Observable<BaseAppEntity<BillPayOrdBean>> creLeaseBillPayOrd(@Body Map<String, Object> map);

    /**
     * 生成商城账单支付单
     */
    @POST("mall/order/creMallLeaseBillPayOrd")
    Observable<BaseAppEntity<CreGoodsBillBean>> creMallLeaseBillPayOrd(@Body Map<String, Object> map);

    /**
     * 发票问题基础信息
     */
    @GET("invoice/invoiceProblemBasicInfo")
    Observable<BaseAppEntity<InvoiceProblemBasicInfoBean>> invoiceProblemBasicInfo();


    /**
     * 查询租金单个账单
     */
    @GET("lease/leaseBill/pendingRepaymentBillById/{id}")
    Observable<BaseAppEntity<LeaseBillTreeVo>>pendingRepaymentBillById(@Path("id") int id);

    /**
     * 保存发票问题
     */
    @POST("invoice/saveInvoiceProblem")
    Observable<BaseAppEntity<Object>>saveInvoiceProblem(@Body Map<String, Object> map);

    /**
     * 停租信息
     */
    @POST("lease/leaseBill/getPauseInfo")
    Observable<BaseAppEntity<String>>getPauseInfo(@Body Map<String, Object> map);

    /**
     * 发票抬头编辑
     */
    @POST("storeInvoiceHeader/edit")
    Observable<BaseAppEntity<Object>>storeInvoiceHeaderEdit(@Body Map<String, Object> map);

    /**
     * 租赁发票抬头增加
     */
    @POST("storeInvoiceHeader/add")
    Observable<BaseAppEntity<InvoiceHeaderBean>>storeInvoiceHeaderAdd(@Body Map<String, Object> map);

    /**
     * 编辑寄送地址
     */
    @POST("storeExpress/edit")
    Observable<BaseAppEntity<Object>>storeExpress(@Body Map<String, Object> map);


    /**
     * 寄送地址详情
     */
    @GET("invoice/expressInfo/{expressId}")
    Observable<BaseAppEntity<InvoiceExpressInfoBean>>invoiceExpressInfo(@Path("expressId") Integer expressId);

    /**
     * 对应抬头的关联店铺
     */
    @GET("store/storeListByInvoiceHeaderId/{invoiceHeaderId}")
    Observable<BaseAppEntity<List<InvoiceHeaderStoreBean>>>storeListByInvoiceHeaderId(@Path("invoiceHeaderId") Integer invoiceHeaderId);

    /**
     * 对应寄送地址的关联店铺
     */
    @GET("store/storeListByExpressId/{invoiceHeaderId}")
    Observable<BaseAppEntity<List<InvoiceHeaderStoreBean>>> storeListByExpressId(@Path("invoiceHeaderId") Integer expressId);
    /**
     * 历史账单
     */
    @POST("lease/leaseBill/historyBill")
    Observable<BaseAppEntity<HistoryBillBean>> historyBill(@Body Map<String, Object> map);

    /**
     * 已支付账单
     */
    @POST("lease/leaseBill/paidLeaseBillLine")
    Observable<BaseAppEntity<PaidListBean>> paidLeaseBillLine(@Body Map<String, Object> map);

     /**********************************************************************************************
     ***********************************租金账单界面结束*****************************************************
     **********************************************************************************************/


    /**********************************************************************************************
     ***********************************退换货*******************************************************
     ***********************************Rx*******************************************************
     **********************************************************************************************/
    /**
     * 待支付账单数
     */
    @GET("mall/order/my/waitPay")
    Observable<BaseAppEntity<WaitPayBean>> waitPay();

    /**
     * 其他维修
     */
    @POST("repairNew/otherRepair")
    Observable<BaseAppEntity<OtherRepairBean>> otherRepair(@Body Map<String, Object> map);

    /**
     * 消息列表
     */
    @POST("basicSetting/listMessageLog")
    Call<CommonResponse<ListMessageData>> listMessageLog(@Body Map<String, Object> map);

    /**
     * 搜索记录
     */
    @GET("mall/record/list/{type}")
    Observable<BaseAppEntity<List<String>>> recordList(@Path("type") String type);

    /**
     * 其他维修申请退款
     */
    @POST("repairNew/applyRefundOtherRepair")
    Observable<BaseAppEntity<Object>> applyRefundOtherRepair(@Body Map<String, Object> map);

    /**
     * 其他维修基础信息
     */
    @GET("repairNew/otherRepairBasicInfo")
    Observable<BaseAppEntity<OtherRepairBasicInfoBean>> otherRepairBasicInfo();

    /**
     * 评价结果
     */
    @POST("evaluation/resultAdd")
    Observable<BaseAppEntity<Object>> evaluationResultAdd(@Body Map<String, Object> map);

    /**
     * 评价列表
     */
    @POST("evaluation/list")
    Observable<BaseAppEntity<EvaluationLsitBean>> evaluationList(@Body Map<String, Object> map);

    /**
     * 退款详情
     */
    @GET("mall/after/refundDetail/{payOrderNo}/{afterSaleId}")
    Observable<BaseAppEntity<RefoundDetailBean>> refundDetail(@Path("payOrderNo") String payOrderNo,
                                                              @Path("afterSaleId") int afterSaleId);

    /**
     * 添加评价
     */
    @POST("evaluation/add")
    Observable<BaseAppEntity<Object>> evaluationAdd(@Body Map<String, Object> map);

    /**
     * 评价标签
     */
    @GET("evaluation/labels/{type}")
    Observable<BaseAppEntity<List<ReasonBean>>> evaluationLabels(@Path("type") String type);

    /**
     * 追加费用
     */
    @POST("repairNew/otherRepairAppendCost")
    Observable<BaseAppEntity<AppendCostBean>>otherRepairAppendCost(@Body Map<String, Object> map);

    /**
     * 维修员位置
     */
    @GET("repairNew/repairerPosition/{repairerId}")
    Observable<BaseAppEntity<RepairePositionBean>> repairerPosition(@Path("repairerId") String repairerId);

    /**
     * 自助解绑设备
     */
    @GET("equipment/unBindEquipmentBySelf/{id}")
    Observable<BaseAppEntity<Object>> unBindEquipmentBySelf(@Path("id") String id);

    /**
     * 其他维修编辑单子
     */
    @POST("repairNew/editOtherRepair")
    Observable<BaseAppEntity<Object>> editOtherRepair(@Body Map<String, Object> map);

    /**
     * 其他维修取消单子
     */
    @POST("repairNew/cancelOtherRepair")
    Observable<BaseAppEntity<Object>> cancelOtherRepair(@Body Map<String, Object> map);

    /**
     * 设备详情
     */
    @GET("equipment/equipmentDetail/{id}")
    Observable<BaseAppEntity<EquipmentDetailBean>> equipmentDetail(@Path("id") String id);

    /**
     * 换货详情
     */
    @GET("mall/after/changeAfterDetail/{payOrderNo}/{afterSaleId}")
    Observable<BaseAppEntity<ExchangeDetailBean>> changeAfterDetail(@Path("payOrderNo") String payOrderNo,
                                                                    @Path("afterSaleId") int afterSaleId);

    /**
     * 设备详情Rx
     */
    @GET("equipment/equipmentDetail/{equipmentNo}")
    Observable<BaseAppEntity<EquipmentDetailRxBean>> equipmentDetailRx(@Path("equipmentNo") String equipmentNo);

    /**
     * 分享用户列表
     */
    @POST("lease/leaseBill/shareUsers")
    Observable<BaseAppEntity<ShareUsersBean>> shareUsers(@Body Map<String, Object> map);

    /**
     * 商品分享
     */
    @GET("goods/share/{id}")
    Observable<BaseAppEntity<ShareGoodsBean>> shareGoods(@Path("id") int id);

    /**
     * 添加分享用户
     */
    @POST("lease/leaseBill/addShareUser")
    Observable<BaseAppEntity<Object>> addShareUser(@Body Map<String, Object> map);

}
