/*
 * Collects the absolute request URLs the app calls. Each URL is made by appending a fixed
 * "/Store/<controller>/<action>.do" path to the single ServerServiceIP base, and the class also
 * holds four plain string values for dual-SIM detection. Every URL is a static final String built
 * only from constants, so Java treats each as a compile-time constant and copies it into calling
 * classes. Changing the base or a path therefore means recompiling those callers too. The class
 * has no methods, so callers read the fields directly.
 */
package com.zallelio.zqyk.utils;

/**
 * Only static members are declared, so callers refer to fields as CommonStr.UserLogin and the
 * like, and no instance holds any state.
 */
public class CommonStr {
    //请求
    public static final String ServerServiceIP = "https://www.server.example/apis";
    //手机登陆
    public static final String UserLogin = ServerServiceIP + "/Store/user/userLogin.do";
    //短信登录
    public static final String SmsLogin = ServerServiceIP + "/Store/user/smsLogin.do";
    //验证码
    public static final String GetSMSUrl = ServerServiceIP + "/Store/user/getSMS.do";
    //更改密码
    public static final String UpdateUserPassword = ServerServiceIP + "/Store/user/updatePasswordByMess.do";
    //设置用户门店地址
    public static final String SetUserOneShopAddress = ServerServiceIP + "/Store/user/choiceShop.do";
    //获取用户所有门店信息
    public static final String UserAllAddress = ServerServiceIP + "/Store/user/DropShopDto.do";
    //获取用户信息
    public static final String GetInfo = ServerServiceIP + "/Store/mine/getInfo.do";
    //header
    //获取用户信息header
    public static final String GetInderxUserIsVisibleAuth = ServerServiceIP + "/Store/index/getAuth.do";

    //header设置
    //获取用户所有操作权限
    public static final String GetUserAllOperatorAuth = ServerServiceIP + "/Store/fast/authList.do";
    //设置用户操作权限
    public static final String SetUserIsVisibleOperatorAuth = ServerServiceIP + "/Store/fast/settingFast.do";

    //首页
    //获取用户数据
    public static final String GetdealCountIndexNumber = ServerServiceIP + "/Store/index/dealCount.do";
    /**
     * Resolves under the same /Store/index/ controller as GetdealCountIndexNumber; the path
     * segment is the field name minus its Get prefix.
     */
    public static final String GetpaymentHistogramList = ServerServiceIP + "/Store/index/paymentHistogram.do";
    /**
     * Shares the dealOrder stem with GetdealOrderDetails below; the two paths differ only by the
     * List or Details suffix.
     */
    public static final String GetdealOrderList = ServerServiceIP + "/Store/index/dealOrderList.do";

    /**
     * The same dealOrderDetails.do action name does not appear under any other controller in this
     * class.
     */
    public static final String GetdealOrderDetails = ServerServiceIP + "/Store/index/dealOrderDetails.do";

    /**
     * Like GetdealCountIndexNumber, the three IndexNumber fields here drop that suffix in their
     * path (followSchedule.do, worksheetStatistics.do, performance.do), so match server routes by
     * the path text, not the field name.
     */
    public static final String GetfollowScheduleIndexNumber = ServerServiceIP + "/Store/index/followSchedule.do";
    /**
     * Resolves to /Store/index/worksheetStatistics.do; the related list and detail routes use the
     * worksheetData stem instead.
     */
    public static final String GetworksheetStatisticsIndexNumber = ServerServiceIP + "/Store/index/worksheetStatistics.do";
    /**
     * Resolves to /Store/index/performance.do, the shortest action name in the index group.
     */
    public static final String GetperformanceIndexNumber = ServerServiceIP + "/Store/index/performance.do";
    //主页跳转
    //成交客户数跳转
    public static final String GetdealCountList = ServerServiceIP + "/Store/index/dealCountList.do";
    /**
     * Detail route paired with GetdealCountList; the path adds only the Details suffix to
     * dealCountList.
     */
    public static final String GetdealCountListDetails = ServerServiceIP + "/Store/index/dealCountListDetails.do";
    //成交明细数据跳转
    public static final String GetpaymentHistogramDetails = ServerServiceIP + "/Store/index/paymentHistogramDetails.do";
    //跟进计划跳转
    public static final String getfollowScheduleList = ServerServiceIP + "/Store/index/followScheduleList.do";
    /**
     * Starts with a lower-case get, unlike most Get-prefixed fields, so name case carries no
     * meaning here; the path is followScheduleListDetails.do.
     */
    public static final String getfollowScheduleListDetails = ServerServiceIP + "/Store/index/followScheduleListDetails.do";
    //工单统计跳转
    public static final String GetworksheetDataList = ServerServiceIP + "/Store/index/worksheetDataList.do";
    /**
     * Detail route paired with GetworksheetDataList; both sit under /Store/index/.
     */
    public static final String GetworksheetDataListDetails = ServerServiceIP + "/Store/index/worksheetDataListDetails.do";


    /**
     * Here the path segment keeps the get prefix (getLatestList.do), unlike most constants whose
     * path drops it.
     */
    public static final String GetLatestList = ServerServiceIP + "/Store/index/getLatestList.do";
    //添加地图位置信息
    public static final String SaveMapuploadLngAndLat = ServerServiceIP + "/Store/index/uploadLngAndLat.do";

    //跟进跳转
    //意向商品
    public static final String GetintentionGoodsList = ServerServiceIP + "/Store/index/getIntentionOrder.do";


    //订单查询所有门店销售人员
    public static final String GetSpecialRoleId = ServerServiceIP + "/Store/index/getSpecialRoleId.do";

    //催单处理
    public static final String GethandleAlertList = ServerServiceIP + "/Store/index/handleAlertList.do";
    //催单处理跳转页面
    public static final String GethandleCautionDetails = ServerServiceIP + "/Store/index/handleCautionDetails.do";
    //催单处理标题数据统计
    public static final String GetindexCautionCount = ServerServiceIP + "/Store/index/indexCautionCount.do";

    //动态
    //最新消息列表
    public static final String GetLatestAnnouncement = ServerServiceIP + "/Store/index/getLatestAnnouncement.do";
    //最新消息已读
    public static final String cautionRead = ServerServiceIP + "/Store/index/cautionRead.do";
    //工单列表界面
    public static final String GetworksheetAlertList = ServerServiceIP + "/Store/index/worksheetAlertList.do";
    //工单详情
    public static final String GetworksheetCautionDetails = ServerServiceIP + "/Store/index/worksheetCautionDetails.do";

    //工单列表
    public static final String GetworksheetFinishList = ServerServiceIP + "/Store/index/worksheetFinishList.do";
    //附近工单标题统计数
    public static final String GetworksheetFinishDetails = ServerServiceIP + "/Store/index/worksheetFinishDetails.do";
    //根据模糊名字或型号或规格获取商品列表
    public static final String GetnameOrModelOrRuleByLike = ServerServiceIP + "/Store/index/getGoodsListByModelAndName.do";
    //填写处理信息
    public static final String AdddealOrderImgsUpdate = ServerServiceIP + "/Store/index/dealOrderImgsUpdate.do";
    //意向操作
    //更改客户进展
    public static final String updateCustomerProgress = ServerServiceIP + "/Store/index/updateCustomerProgress.do";
    //添加跟进记录
    public static final String AddwriteFollowUp = ServerServiceIP + "/Store/index/writeFollowUp.do";
    //添加仓库商品
    public static final String AddgoodsStorage = ServerServiceIP + "/Store/goods/goodsStorage.do";
    //同维修申请
    public static final String applicationInvalid = ServerServiceIP + "/Store/work/applicationInvalid.do";
    //服务申请
    public static final String ApplicationAfterPart = ServerServiceIP + "/Store/work/applicationAfterPart.do";

    //成交处理
    //发货安装完成
    public static final String AdddeliveryOrInstallFinish = ServerServiceIP + "/Store/index/deliveryOrInstallFinish.do";
    /**
     * The path says deliveryAndInstall while AdddeliveryOrInstallFinish above says
     * deliveryOrInstall, so these are two distinct routes despite the similar names.
     */
    public static final String GetdeliveryAndInstallDetails = ServerServiceIP + "/Store/index/deliveryAndInstallDetails.do";


    //维修
    //跟新意向单状态
    public static final String updateWaitDetermineOrder = ServerServiceIP + "/Store/order/updateWaitDetermineOrder.do";

    //维修
    public static final String AddservicesFinish = ServerServiceIP + "/Store/work/servicesFinish.do";

    //维修处理
    //维修完成跳转
    public static final String GetservicesDetails = ServerServiceIP + "/Store/work/servicesDetails.do";

    //客户界面
    public static final String batchTransfer = ServerServiceIP + "/Store/customer/batchTransfer.do";
    //添加客户
    public static final String AddaddCustomer = ServerServiceIP + "/Store/customer/addCustomer.do";

    //客户详情
    //跟进情况
    public static final String getCustomer = ServerServiceIP + "/Store/customerDetails/getCustomer.do";
    /**
     * The dealOrderList action also exists under /Store/index/ through GetdealOrderList; only the
     * customerDetails controller segment tells the two URLs apart.
     */
    public static final String GetcustomerDetailsdealOrderList = ServerServiceIP + "/Store/customerDetails/dealOrderList.do";
    /**
     * The field name reads dealfollowUpList, but the path segment is just followUpList.do under
     * /Store/customerDetails/.
     */
    public static final String GetcustomerDetailsdealfollowUpList = ServerServiceIP + "/Store/customerDetails/followUpList.do";
    //客户资料
    public static final String GetInformationDetails = ServerServiceIP + "/Store/customerDetails/informationDetails.do";
    //意向记录
    //添加
    public static final String GetintentionRemarksAndSumPrice = ServerServiceIP + "/Store/customerDetails/intentionRemarksAndSumPrice.do";
    /**
     * This and the next two fields form an add, update and delete trio on intentionGoods, all
     * under /Store/customerDetails/.
     */
    public static final String intentionGoodsAdd = ServerServiceIP + "/Store/customerDetails/intentionGoodsAdd.do";
    /**
     * Resolves to /Store/customerDetails/updateIntentionGoods.do; its name has no Get or Add
     * prefix.
     */
    public static final String updateIntentionGoods = ServerServiceIP + "/Store/customerDetails/updateIntentionGoods.do";
    /**
     * Carries a Get prefix although the path action is deleteIntentionGoods.do.
     */
    public static final String GetdeleteIntentionGoods = ServerServiceIP + "/Store/customerDetails/deleteIntentionGoods.do";
    /**
     * Unlike its neighbours, this lives under /Store/dropDown/, as does GetsalesListByShopId
     * further down.
     */
    public static final String goodsTypeList = ServerServiceIP + "/Store/dropDown/goodsTypeList.do";
    //编辑客户姓名
    public static final String updateCustomer = ServerServiceIP + "/Store/customerDetails/updateCustomer.do";
    //工作台
    //提交售后申请
    public static final String AddafterFinish = ServerServiceIP + "/Store/work/afterFinish.do";
    //售后完成跳转
    public static final String GetafterDetails = ServerServiceIP + "/Store/work/afterDetails.do";
    /**
     * Differs from GetafterDetails only by the Part segment; ApplicationAfterPart uses the same
     * afterPart stem for its request.
     */
    public static final String GetafterPartDetails = ServerServiceIP + "/Store/work/afterPartDetails.do";

    //接单
    //抢单列表
    public static final String GetintentionOrder = ServerServiceIP + "/Store/work/intentionOrder.do";
    //抢单讲话
    public static final String AddrobbingCustomers = ServerServiceIP + "/Store/work/robbingCustomers.do";

    //工单
    //成交明细
    public static final String GetsalesAdministrationList = ServerServiceIP + "/Store/work/salesAdministration.do";

    //维修工单
    public static final String GetservicesWorksheet = ServerServiceIP + "/Store/work/servicesWorksheet.do";
    //售后工单
    public static final String GetAfterWorksheet = ServerServiceIP + "/Store/work/afterWorksheet.do";
    //安装工单
    public static final String GetinstallWorksheet = ServerServiceIP + "/Store/work/installWorksheet.do";
    //配送工单
    public static final String GetdeliveryWorksheet = ServerServiceIP + "/Store/work/deliveryWorksheet.do";
    //所有门店销售列表
    public static final String GetAllShopSalesList = ServerServiceIP + "/Store/work/salesList.do";
    //上传录音
    public static final String getUploadImgReturnUrl = ServerServiceIP + "/Store/work/uploadRecording.do";
    //仓库预警
    public static final String GetinventoryAlarmList = ServerServiceIP + "/Store/goods/inventoryAlarm.do";
    //文件上传
    public static final String getUploadImgReturnUrlFile = ServerServiceIP + "/Store/temp/getUploadImgReturnUrl.do";
    //根据门店获取销售列表
    public static final String GetsalesListByShopId = ServerServiceIP + "/Store/dropDown/salesListByShopId.do";

    //门店公告详情
    public static final String getLatestDetails = ServerServiceIP + "/Store/workbench/shopAnnouncementDetails.do";

    //意见反馈
    public static final String addFeedback = ServerServiceIP + "/Store/mine/addFeedback.do";

    /**
     * Builds exactly the same string as getVersionRenewal further down; the two names differ only
     * in first-letter case, so either reaches /Store/mine/getVersionRenewal.do.
     */
    public static final String GetVersionRenewal = ServerServiceIP + "/Store/mine/getVersionRenewal.do";

    //判断用户手机是手否You双卡
    public static String SIMCARD = "SIMCARD";
    /**
     * Like SIMCARD above, this and the next two fields are not final, so any class can reassign
     * them at run time. Each starts out holding its own field name as its value. Since they are
     * not compile-time constants, readers see the current value rather than an inlined copy.
     */
    public static String SIMCARD_1 = "SIMCARD_1";
    public static String SIMCARD_2 = "SIMCARD_2";
    /**
     * Follows the same pattern: the initial value equals the field name.
     */
    public static String PHONE_IS_DOUBLE = "PHONE_IS_DOUBLE";
    //最新版本检测
    public static final String getVersionRenewal = ServerServiceIP + "/Store/mine/getVersionRenewal.do";

    //我的消息
    public static final String GetAppMyMessage = ServerServiceIP+"/Store/mine/appMyMessage.do";
    //我的消息详情
    public static final String GetAppMyMessageDetails = ServerServiceIP+"/Store/mine/appMyMessageDetails.do";

}
